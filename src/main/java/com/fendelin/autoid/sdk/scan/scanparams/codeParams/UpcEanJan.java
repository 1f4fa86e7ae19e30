/*
 * Holds UPC/EAN/JAN settings: flags for which variants are read, for supplementals and for output
 * conversions, plus a margin check and a match count. Every flag starts false and marginCheck
 * starts null.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * @Brief UPC/EAN/JAN parameters
 */
public class UpcEanJan {
    public boolean eanJan13Support;
    public boolean eanJan8Support;
    public boolean upcE0Support;
    public boolean enableUpcE1;
    public boolean addNumberSystemToUpcE;
    public boolean supplemental2;
    public boolean supplemental5;
    public boolean ignoreUpcWithoutSupplemental;
    public boolean gtin14DigitsOutput;
    public boolean convertUpcAToEan13;
    public boolean convertUpcEToUpcA;
    public boolean convertEan8ToEan13;
    public ClassMarginCheck marginCheck;
    public int decodeMatchCount;
}
