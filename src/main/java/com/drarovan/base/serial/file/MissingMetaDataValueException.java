package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

// A required metadata value that a file lacks.
public class MissingMetaDataValueException extends InvalidDocumentException {
    /**
     * Only the message is handed on to the document exception; no cause is attached.
     */
    public MissingMetaDataValueException(String message) {
        super(message);
    }
}
