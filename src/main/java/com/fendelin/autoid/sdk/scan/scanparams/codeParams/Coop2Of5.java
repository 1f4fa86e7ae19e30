/*
 * Plain holder for COOP 2 of 5 settings; marginCheck starts null and the ints start at 0.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * @Brief COOP 2 of 5 parameters
 */
public class Coop2Of5 {
    public int minLength;
    public int maxLength;
    public ClassMarginCheck marginCheck;
    public int decodeMatchCount;
}
