/*
 * Plain public holder for Code128 settings; the enums start null and the ints start at 0.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * @Brief Code128 parameters
 */
public class Code128 {
    public enum DecodeType{
        CODE128,
        GS1_128,
        BOTH
    }

    /**
     * Code39 and Pdf417 each nest their own ClassDecodeLevel, and the three types do not mix.
     */
    public enum ClassDecodeLevel{
        LOW,
        NORMAL,
        HIGH
    }

    public int minLength;
    public int maxLength;
    public int separatorCode;
    public DecodeType type;
    public ClassMarginCheck marginCheck;
    public int decodeMatchCount;
    public ClassDecodeLevel decodeLevel;
}
