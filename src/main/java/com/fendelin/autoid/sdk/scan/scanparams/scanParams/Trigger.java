package com.fendelin.autoid.sdk.scan.scanparams.scanParams;

/**
 * @Brief Trigger parameters
 */
public class Trigger {
    /**
     * The codes are not contiguous: FLOAT is 6. Use getValue rather than ordinal.
     */
    public enum TriggerMode{
        NORMAL(0),
        PRESENTATION(1),
        CONTINUOUS(2),
        TOGGLE(3),
        FLOAT(6);
        int value;

        TriggerMode(int value) { this.value = value; }
        public int getValue() {
            return value;
        }
    }

    /**
     * Presentation (hands-free) reading
     */
    public class HandsFreeMode{
        public int redundancyTimeout;
    }

    public TriggerMode triggerMode;
    public int scannerTimeout;
    public int scannerRendencyTimeout;
    public HandsFreeMode handsFreeMode;

    /**
     * コンストラクタ
     */
    public Trigger(){
        handsFreeMode = new HandsFreeMode();
    }
}
