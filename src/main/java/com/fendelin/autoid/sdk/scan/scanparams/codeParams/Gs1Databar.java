/*
 * Holds GS1 DataBar settings as public fields: one boolean for each DataBar variant, length
 * limits, stacked row limits and a match count, all starting at false or 0.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * @Brief GS1 DataBar parameters
 */
public class Gs1Databar {
    public int minLength;
    public int maxLength;
    public boolean gs1DatabarExpanded;
    public boolean gs1DatabarExpandStacked;
    public int gs1DatabarExpandStackedMinNumberOfRows;
    public int gs1DatabarExpandStackedMaxNumberOfRows;
    public boolean gs1DatabarLimited;
    public boolean gs1Databar;
    public boolean gs1DatabarStacked;
    public int decodeMatchCount;
}
