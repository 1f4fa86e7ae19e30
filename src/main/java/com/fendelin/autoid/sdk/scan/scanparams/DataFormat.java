/*
 * Holds formatting settings for read data; the constructor creates only trim, so prefix, suffix
 * and characterSetEncoding start null and the booleans start false.
 */
package com.fendelin.autoid.sdk.scan.scanparams;

import com.fendelin.autoid.sdk.scan.scanparams.dataformat.Trim;

/**
 * @Brief Data format parameters
 */
public class DataFormat {
    public enum Encoding{
        UTF_8,
        SHIFT_JIS,
        ISO_8859_1
    }

    public Trim trim;
    public boolean hexConversion;
    public boolean prefixAimId;
    public String prefix;
    public String suffix;
    public Encoding characterSetEncoding;

    /**
     * コンストラクタ
     */
    public DataFormat(){
        trim = new Trim();
    }
}
