/*
 * Plain public holder for Code39 settings; the booleans start false, the enums null and the ints
 * 0.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * @Brief Code39 parameters
 */
public class Code39 {
    /**
     * This is a separate type from Code128.ClassDecodeLevel, even though the constants are the
     * same.
     */
    public enum ClassDecodeLevel{
        LOW,
        NORMAL,
        HIGH
    }

    public int minLength;
    public int maxLength;
    public boolean verifyCheckDigit;
    public boolean reportCheckDigit;
    public boolean reportStartStopCode;
    public boolean fullAsciiConversion;
    public ClassMarginCheck marginCheck;
    public int decodeMatchCount;
    public ClassDecodeLevel decodeLevel;
}
