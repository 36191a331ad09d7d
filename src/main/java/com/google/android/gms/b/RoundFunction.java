package com.google.android.gms.b;

/**
 * One round of the cipher: the rounds read and rewrite the CipherState they were built on.
 */
interface RoundFunction {
    void apply(byte[] input, byte[] output);
}
