/*
 * Holds intent output settings: an enabled flag, action, category, component, class name, delivery
 * type, and three key strings that match DecodeResult's code type, raw data and text.
 */
package com.fendelin.autoid.sdk.scan.scanparams.dataoutput;

/**
 * @Brief Output of the read data as an intent
 */
public class IntentOutput {
    public enum DeliveryType{
        BROADCAST,
        START_ACTIVITY,
        START_SERVICE
    }

    public boolean enabled;
    public String action;
    public String category;
    public String component;
    public String className;
    public DeliveryType deliveryType;
    public String keyCodeType;
    public String keyRawData;
    public String keyData;
}
