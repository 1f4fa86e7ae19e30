/*
 * Plain holder for Industrial 2 of 5 settings, including check digit verify and report flags;
 * fields start false, null or 0.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * @Brief Industrial 2 of 5 parameters
 */
public class Industrial2Of5 {
    public int minLength;
    public int maxLength;
    public ClassMarginCheck marginCheck;
    public boolean verifyCheckDigit;
    public boolean reportCheckDigit;
    public int decodeMatchCount;
}
