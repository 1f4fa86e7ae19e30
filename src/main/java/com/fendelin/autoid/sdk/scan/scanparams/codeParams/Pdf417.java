/*
 * Plain holder for PDF417 settings; type picks PDF417, MicroPDF417 or both, and fields start null,
 * 0 or false.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * @Brief PDF417 parameters
 */
public class Pdf417 {
    public enum DecodeType{
        PDF417,
        MICRO_PDF417,
        BOTH
    }

    public enum ClassDecodeLevel{
        LOW,
        NORMAL,
        HIGH
    }

    public int minLength;
    public int maxLength;
    public DecodeType type;
    public ClassDecodeLevel decodeLevel;
    public boolean checkCodewordNum;
}
