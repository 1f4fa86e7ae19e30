/*
 * Holds the aimer and scan-area options for the scanner. AimerTarget maps each choice to an
 * integer code (0, 1 or 3) through getValue. setDefault turns the aimer off, selects the normal
 * decode area and read distance, and sets scanningFormat to an empty string.
 */
package com.fendelin.autoid.sdk.scan.scanparams.scanParams;

/**
 * @Brief Aimer Target parameters
 */
public class Target {
    public enum AimerTarget{
        DISABLE(0),
        CENTER(1),
        HORIZONTAL_LINE(3);
        int value;

        AimerTarget(int value) { this.value = value; }
        public int getValue() {
            return value;
        }
    }
    public enum DecodeArea{
        NARROW_1D,
        NARROW_2D,
        NORMAL;
    }
    public enum ReadDistance{
        NORMAL,
        NEAR;
    }

    public AimerTarget aimerTarget;
    public DecodeArea decodeArea;
    public String scanningFormat;
    public ReadDistance readDistance;

    public void setDefault(){
        aimerTarget = AimerTarget.DISABLE;
        decodeArea = DecodeArea.NORMAL;
        scanningFormat = "";
        readDistance = ReadDistance.NORMAL;
    }
}
