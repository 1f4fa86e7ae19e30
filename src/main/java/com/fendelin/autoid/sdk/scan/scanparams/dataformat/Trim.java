package com.fendelin.autoid.sdk.scan.scanparams.dataformat;

/**
 * @Brief Trimming of the read data
 */
public class Trim {
    public enum TrimMode{
        NONE,
        FROM_START,
        FROM_END
    }

    public TrimMode trimMode;
    public int startPosition;
    public int length;
}
