/*
 * Holds collection settings: the method (single, accumulate or read at once), duplicate rejection,
 * output on every read, several code counts and timeouts. The ints start at 0 and method starts
 * null.
 */
package com.fendelin.autoid.sdk.scan.scanparams.scanParams;

/**
 * @Brief Code collection parameters
 */
public class Collection {
    public enum Method{
        SINGLE,
        ACCUMULATE,
        READ_AT_ONCE
    }

    public Method method;
    public boolean rejectSameCode;
    public boolean outputEveryTime;
    public int codeCountAccumulate;
    public int codeCountAccumulateAtOnce;
    public int codeCountReadAtOnce;
    public int searchTimeout;
    public boolean codeCountLimitation;
    public int redundancyTimeout;
}
