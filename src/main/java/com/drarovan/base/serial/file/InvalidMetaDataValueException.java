package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

// A metadata value of a file that has the wrong type.
public class InvalidMetaDataValueException extends InvalidDocumentException {
    /**
     * Only the message is handed on to the document exception; no cause is attached.
     */
    public InvalidMetaDataValueException(String message) {
        super(message);
    }
}
