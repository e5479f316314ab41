package com.lanvolix.anixartd.utils.paper;

/** Thrown when a book can't be read or written. */
public class PaperDbException extends RuntimeException {

    public PaperDbException(String message) {
        super(message);
    }

    public PaperDbException(String message, Throwable cause) {
        super(message, cause);
    }
}
