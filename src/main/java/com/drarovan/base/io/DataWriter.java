package com.drarovan.base.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Writes values (numbers, strings) in a form that a DataReader reads back.
public class DataWriter extends DataOutputStream {
    public DataWriter(OutputStream out) {
        super(out);
    }

    public void writeString(String s) throws IOException {
        writeUTF(s);
    }
}
