/*
 * Plain holder for Interleaved 2 of 5 settings with check digit flags; fields start false, null or
 * 0.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * @Brief Interleaved 2 of 5 parameters
 */
public class Itf {
    public int minLength;
    public int maxLength;
    public boolean verifyCheckDigit;
    public boolean reportCheckDigit;
    public ClassMarginCheck marginCheck;
    public int decodeMatchCount;
}
