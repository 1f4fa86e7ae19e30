package com.fendelin.autoid.sdk.scan.scanparams.ocr;

/**
 * @Brief OCR string output parameters
 */
public class OcrStringOutput {
    public boolean removeSpaces;
    public boolean removeMarks;
    public String trimmingWordLists;
}
