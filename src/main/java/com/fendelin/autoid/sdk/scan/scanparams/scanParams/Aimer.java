/*
 * Holds aimer settings: a timeout int and an LED flag.
 */
package com.fendelin.autoid.sdk.scan.scanparams.scanParams;

/**
 * @Brief Aimer parameters
 */
public class Aimer {
    public int aimerTimeout;
    public boolean aimerLed;
}
