package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

// A property element of a document that is not of the type an upgrade reads.
public class IncorrectPropertyElementTypeException extends InvalidDocumentException {
    /**
     * Only the message is handed on to the document exception; no cause is attached.
     */
    public IncorrectPropertyElementTypeException(String message) {
        super(message);
    }
}
