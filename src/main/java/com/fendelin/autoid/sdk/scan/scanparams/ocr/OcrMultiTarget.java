/*
 * Holds arrangement and separator settings for several OCR substrings; separator is an int kept
 * beside its separatorEnable flag.
 */
package com.fendelin.autoid.sdk.scan.scanparams.ocr;

import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Ocr;

/**
 * @Brief OCR multiple target parameters
 */
public class OcrMultiTarget {
    public Ocr.SubstringArrangement substringArrangement;
    public boolean separatorEnable;
    public int separator;
}
