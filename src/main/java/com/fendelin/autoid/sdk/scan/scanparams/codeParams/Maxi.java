/*
 * Plain holder for MaxiCode length limits; both start at 0.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * @Brief MaxiCode parameters
 */
public class Maxi {
    public int minLength;
    public int maxLength;
}
