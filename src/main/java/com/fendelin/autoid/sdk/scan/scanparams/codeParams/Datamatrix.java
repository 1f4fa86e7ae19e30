/*
 * Groups the Data Matrix decode settings: length bounds, rectangular symbols, GS1 handling, ECI
 * and DMRE. setDefault allows lengths of 1 to 3116 and selects plain GS1. Each GS1Type carries the
 * integer code that getValue returns.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * @Brief Datamatrix parameters
 */
public class Datamatrix {
    public enum GS1Type{
        GS1(1),
        PLAIN_GS1(2),
        ;
        private int mValue;

        GS1Type(int i) {
            mValue = i;
        }

        public int getValue() {
            return mValue;
        }
    }

    public int minLength;
    public int maxLength;
    public boolean rectangular;
    public GS1Type gs1type;
    public boolean eci;
    public boolean dmre;


    public void setDefault(){
        minLength = 1;
        maxLength = 3116;
        rectangular = true;
        gs1type = GS1Type.PLAIN_GS1;
        eci = false;
        dmre = false;
    }
}
