/*
 * Holds the output order and the separator for OCR dates, using the output enums nested in Ocr.
 */
package com.fendelin.autoid.sdk.scan.scanparams.ocr;

import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Ocr;

/**
 * @Brief OCR date output parameters
 */
public class OcrDateOutput {
    public Ocr.YearMonthDateOutputOrder yearMonthDateOutputOrder;
    public Ocr.DateOutputSeparator separator;
}
