package com.drarovan.base.io;

// A process that could not be started or did not end in time.
public class ProcessException extends Exception {

    public ProcessException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
