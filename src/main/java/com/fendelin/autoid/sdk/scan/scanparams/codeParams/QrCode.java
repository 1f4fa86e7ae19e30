/*
 * Groups the QR Code decode settings: length bounds, Micro QR, GS1 handling, ECI and a relaxed
 * misread check. setDefault allows lengths of 1 to 7089, enables Micro QR and selects plain GS1.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * @Brief QrCode parameters
 */
public class QrCode {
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
    public boolean microQr;
    public GS1Type gs1type;
    public boolean eci;
    public boolean relaxMisreadCheck;

    public void setDefault(){
        minLength = 1;
        maxLength = 7089;
        microQr = true;
        gs1type = GS1Type.PLAIN_GS1;
        eci = false;
        relaxMisreadCheck = false;
    }
}
