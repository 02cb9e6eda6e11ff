package com.drarovan.base.serial;

// A file or document that can't be read: wrong magic, refused version, bad metadata or property tree.
public class InvalidDocumentException extends Exception {
    public InvalidDocumentException(String message) {
        super(message);
    }
}
