/*
 * Holds one on/off flag for each symbology the decoder may read. Callers can set the flags
 * directly or through three presets. setDefault turns on nine of them (UPC/EAN/JAN, Code 128, Code
 * 39, ITF, GS1 DataBar, Data Matrix, QR, PDF417 and Codabar/NW-7) and turns off the other ten.
 * setAllEnable and setAllDisable both route through setAll to force all nineteen flags to one
 * value. Every flag starts false until a preset runs, and the last preset called wins.
 */
package com.fendelin.autoid.sdk.scan.scanparams;

/**
 * @Brief Decode Codes
 */
public class CodeType {
    public boolean upcEanJan;
    public boolean code128;
    public boolean code39;
    public boolean itf;
    public boolean gs1DataBar;
    public boolean datamatrix;
    public boolean qrCode;
    public boolean pdf417;
    public boolean maxi;
    public boolean industrial2Of5;
    public boolean codabarNw7;
    public boolean coop2Of5;
    public boolean code93;
    public boolean compositeAb_Gs1Databar;
    public boolean compositeAb_EanUpc;
    public boolean composite_Gs1_128;
    public boolean postal;
    public boolean aztec;
    public boolean ocr;


    public void setDefault(){
        upcEanJan = true;
        code128 = true;
        code39 = true;
        itf = true;
        gs1DataBar = true;
        datamatrix = true;
        qrCode = true;
        pdf417 = true;
        maxi = false;
        industrial2Of5 = false;
        codabarNw7 = true;
        coop2Of5 = false;
        code93 = false;
        compositeAb_Gs1Databar = false;
        compositeAb_EanUpc = false;
        composite_Gs1_128 = false;
        postal = false;
        aztec = false;
        ocr = false;
    }
    public void setAllEnable(){setAll(true);}
    public void setAllDisable(){setAll(false);}
    /**
     * Shared by setAllEnable and setAllDisable. A flag added to the class must also be assigned
     * here and in setDefault, or the presets will leave it unchanged.
     */
    private void setAll(boolean flag){
        upcEanJan = flag;
        code128 = flag;
        code39 = flag;
        itf = flag;
        gs1DataBar = flag;
        datamatrix = flag;
        qrCode = flag;
        pdf417 = flag;
        maxi = flag;
        industrial2Of5 = flag;
        codabarNw7 = flag;
        coop2Of5 = flag;
        code93 = flag;
        compositeAb_Gs1Databar = flag;
        compositeAb_EanUpc = flag;
        composite_Gs1_128 = flag;
        postal = flag;
        aztec = flag;
        ocr = flag;
    }

}
