/*
 * Bundles the OCR reading options. Several fields reuse enums from Ocr (color inversion, rotation,
 * background level), while two local enums choose the character shape and the reading mode. Apart
 * from confidenceLevel, every field stays null or false until setDefault runs. ConfidenceLevel is
 * an inner class, so it can only be created through an OcrDetection instance.
 */
package com.fendelin.autoid.sdk.scan.scanparams.ocr;

import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Ocr;

/**
 * @Brief OCR parameters
 */
public class OcrDetection {

    /**
     * Character Shape Type
     */
    public enum CharactersShapeType{
        NORMAL,
        HAND_WRITE,
        DPM,
        SEVEN_SEGMENT
    }

    public enum Mode{
        AUTO,
        NORMAL,
        HIGH_ACCURACY
    }

    public Ocr.ColorInversion colorInversion;
    public Ocr.StringRotation stringRotation;
    public boolean heightVariation;
    public Ocr.BackgroundIrregularLevel backgroundIrregularLevel;
    public boolean noMarginAtTopOrBottom;
    public boolean charactersCrossingOverLines;
    public boolean horizontallyContactingCharacters;
    public boolean verticallyContactingCharacters;
    public ConfidenceLevel confidenceLevel;
    public Mode mode;
    public CharactersShapeType charactersShapeType;


    public class ConfidenceLevel{
        public int successAlertBoundary;
        public int alertFailureBoundary;

        /**
         * The defaults place the success/alert boundary at 1 and the alert/failure boundary at 4,
         * keeping the first below the second.
         */
        public void setDefault(){
            successAlertBoundary = 1;
            alertFailureBoundary = 4;
        }
    }

    /**
     * コンストラクタ
     */
    public OcrDetection(){
        // Created once here rather than in setDefault. This lets setDefault reset the same object
        // in place, so anyone holding a reference to it sees the new values.
        confidenceLevel = new ConfidenceLevel();
    }

    public void setDefault(){
        colorInversion = Ocr.ColorInversion.AUTO;
        stringRotation = Ocr.StringRotation.ZERO_DEGREES;
        heightVariation = false;
        backgroundIrregularLevel = Ocr.BackgroundIrregularLevel.NONE;
        noMarginAtTopOrBottom = true;
        charactersCrossingOverLines = false;
        horizontallyContactingCharacters = true;
        verticallyContactingCharacters = false;
        confidenceLevel.setDefault();
        mode = Mode.AUTO;
        charactersShapeType = CharactersShapeType.NORMAL;
    }
}
