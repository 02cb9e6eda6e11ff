package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

// A property element that an upgrade needs and the document lacks.
public class MissingPropertyElementException extends InvalidDocumentException {
    /**
     * Only the message is handed on to the document exception; no cause is attached.
     */
    public MissingPropertyElementException(String message) {
        super(message);
    }
}
