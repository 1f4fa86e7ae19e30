package com.fendelin.autoid.sdk.scan.scanparams.scanParams;

/**
 * @Brief Decoder parameters
 */
public class Decoder {
    public enum ColorInversion{
        NORMAL,
        INVERSE,
        AUTO_QR_DM
    }

    public enum MirrorInversion{
        NORMAL,
        MIRROR,
        AUTO
    }

    public enum ScanningLevel{
        NORMAL,
        HIGH
    }

    public enum FilterSetting{
        NONE,
        SMOOTH,
        SHARPEN
    }

    /**
     * Sent by getValue and read back as an ordinal, so the value is the ordinal.
     */
    public enum IlluminationLed{
        OFF,
        ON,
        AUTO;

        public int getValue() {
            return ordinal();
        }
    }

    public ColorInversion colorInversion;
    public MirrorInversion mirrorInversion;
    public ScanningLevel scanningLevel;
    public FilterSetting filterSetting;
    public IlluminationLed illuminationLed;
    public int checkCount;
}
