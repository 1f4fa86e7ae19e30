package com.fendelin.autoid.sdk.scan.scanparams.ocr;

/**
 * @Brief OCR string format parameters
 */
public class OcrStringFormat {
    public String format;
}
