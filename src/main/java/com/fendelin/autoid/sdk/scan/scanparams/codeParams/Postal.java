/*
 * Plain holder for postal code settings with two code family flags; all fields start at 0 or
 * false.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * @Brief Postal code parameters
 */
public class Postal {
    public int minLength;
    public int maxLength;
    public boolean intelligentMailBarcodes;
    public boolean japanPostCodes;
}
