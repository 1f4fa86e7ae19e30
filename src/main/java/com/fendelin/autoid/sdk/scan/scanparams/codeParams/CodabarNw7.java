/*
 * Holds Codabar settings as plain public fields; with no constructor, the enum fields start null
 * and the ints start at 0.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * @Brief Codabar (NW-7) parameters
 */
public class CodabarNw7 {
    public enum CheckDigitType{
        NONE,
        MOD16,
        MOD11
    }

    public enum ReportStartStopCode{
        DISABLE,
        UPPER_CASE,
        LOWER_CASE
    }

    public int minLength;
    public int maxLength;
    public CheckDigitType checkDigitType;
    public boolean reportCheckDigit;
    public ReportStartStopCode reportStartStopCode;
    public boolean clsiConversion;
    /**
     * Uses the shared ClassMarginCheck enum, not a nested one.
     */
    public ClassMarginCheck marginCheck;
    public int decodeMatchCount;
}
