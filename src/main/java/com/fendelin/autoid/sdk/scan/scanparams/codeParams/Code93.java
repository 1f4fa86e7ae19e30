/*
 * Plain holder for Code93 settings; marginCheck starts null and the ints start at 0.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * @Brief Code93 parameters
 */
public class Code93 {
    public int minLength;
    public int maxLength;
    public ClassMarginCheck marginCheck;
    public int decodeMatchCount;
}
