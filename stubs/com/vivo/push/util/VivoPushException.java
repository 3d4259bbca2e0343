package com.vivo.push.util;

/** Stand-in for vivo push's checked exception (closed vendor SDK, not served). */
public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
