/*
 * Holds a substring count and the Ocr.SubstringType of each of four fixed substring slots, all
 * starting at 0 or null.
 */
package com.fendelin.autoid.sdk.scan.scanparams.ocr;

import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Ocr;

/**
 * @Brief OCR target parameters
 */
public class OcrTarget {
    public int substringCounts;
    public Ocr.SubstringType substring1Type;
    public Ocr.SubstringType substring2Type;
    public Ocr.SubstringType substring3Type;
    public Ocr.SubstringType substring4Type;
}
