/*
 * Plain holder for Aztec length limits; both fields start at 0.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * @Brief Aztec parameters
 */
public class Aztec {
    public int minLength;
    public int maxLength;
}
