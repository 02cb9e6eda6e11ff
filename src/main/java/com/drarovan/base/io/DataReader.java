package com.drarovan.base.io;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

// Reads the values that a DataWriter wrote.
public class DataReader extends DataInputStream {
    public DataReader(InputStream in) {
        super(in);
    }

    public String readString() throws IOException {
        return readUTF();
    }
}
