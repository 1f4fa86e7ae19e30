/*
 * Defines the enums used across the OCR settings and bundles the seven OCR groups from the ocr
 * package. The constructor creates each group so none starts null. The ocr classes refer back to
 * these nested enums, for example OcrTarget's substring types and the date orders in OcrDateInput
 * and OcrDateOutput.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

import com.fendelin.autoid.sdk.scan.scanparams.ocr.OcrDateInput;
import com.fendelin.autoid.sdk.scan.scanparams.ocr.OcrDateOutput;
import com.fendelin.autoid.sdk.scan.scanparams.ocr.OcrDetection;
import com.fendelin.autoid.sdk.scan.scanparams.ocr.OcrMultiTarget;
import com.fendelin.autoid.sdk.scan.scanparams.ocr.OcrStringFormat;
import com.fendelin.autoid.sdk.scan.scanparams.ocr.OcrStringOutput;
import com.fendelin.autoid.sdk.scan.scanparams.ocr.OcrTarget;

/**
 * @Brief OCR parameters
 */
public class Ocr {
    public enum SubstringType{
        NONE,
        NUMERIC,
        ALPHABETIC,
        ALPHANUMERIC,
        DATE
    }

    public enum SubstringArrangement{
        HORIZONTAL,
        VERTICAL
    }

    /**
     * Input and output orders are separate enums with the same constants; OcrDateInput uses this
     * one and OcrDateOutput uses YearMonthDateOutputOrder.
     */
    public enum YearMonthDateInputOrder{
        YMD,
        MDY,
        DMY
    }

    public enum OneDigitMonthDate{
        DISABLE,
        ENABLE
    }

    public enum YearFormat{
        FOUR_DIGITS,
        TWO_DIGITS
    }

    public enum YearJPN_Calendar{
        DISABLE,
        ENABLE
    }

    public enum MonthInEnglish{
        DISABLE,
        ENABLE
    }

    public enum DateFormat{
        NUMERIC,
        JOCHUGE
    }

    public enum YearMonthDateOutputOrder{
        YMD,
        MDY,
        DMY
    }

    public enum DateOutputSeparator{
        NONE,
        SLASH,
        PERIOD,
        HYPHEN
    }

    /**
     * This is separate from Decoder.ColorInversion in scanParams, which has AUTO_QR_DM where this
     * one has AUTO.
     */
    public enum ColorInversion{
        AUTO,
        NORMAL,
        INVERSE
    }

    /**
     * No angle value is stored; the ordinal, 0 to 3, is the only number each constant carries.
     */
    public enum StringRotation{
        ZERO_DEGREES,
        NINETY_DEGREES,
        ONE_HUNDRED_EIGHTY_DEGREES,
        TWO_HUNDRED_SEVENTY_DEGREES
    }

    public enum BackgroundIrregularLevel{
        NONE,
        LOW,
        HIGH
    }

    public OcrTarget ocrTarget;
    public OcrMultiTarget ocrMultiTarget;
    public OcrStringFormat ocrStringFormat;
    public OcrDateInput ocrDateInput;
    public OcrStringOutput ocrStringOutput;
    public OcrDateOutput ocrDateOutput;
    public OcrDetection ocrDetection;

    /**
     * コンストラクタ
     */
    public Ocr(){
        ocrTarget = new OcrTarget();
        ocrMultiTarget = new OcrMultiTarget();
        ocrStringFormat = new OcrStringFormat();
        ocrDateInput = new OcrDateInput();
        ocrStringOutput = new OcrStringOutput();
        ocrDateOutput = new OcrDateOutput();
        ocrDetection = new OcrDetection();
    }
}
