package com.bun.miitmdid.interfaces;

/** Stand-in for the MSA device-id SDK's id answer (not served). */
public interface IdSupplier {
    String getOAID();
}
