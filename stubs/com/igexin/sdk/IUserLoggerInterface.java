package com.igexin.sdk;

/** Stand-in for Getui push's log hook (the SDK is not served). */
public interface IUserLoggerInterface {
    void log(String message);
}
