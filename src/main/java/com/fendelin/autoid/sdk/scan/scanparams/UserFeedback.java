/*
 * Holds feedback settings for each event (success, error, data send and trigger) plus an OcrAlert,
 * which is itself a FeedbackParams subclass. The constructor builds all five so none starts null.
 */
package com.fendelin.autoid.sdk.scan.scanparams;

import com.fendelin.autoid.sdk.scan.scanparams.userfeedback.FeedbackParams;
import com.fendelin.autoid.sdk.scan.scanparams.userfeedback.OcrAlert;

/**
 * @Brief User feedback parameters
 */
public class UserFeedback {
    public FeedbackParams success;
    public OcrAlert ocrAlert;
    public FeedbackParams error;
    public FeedbackParams dataSend;
    public FeedbackParams trigger;

    /**
     * コンストラクタ
     */
    public UserFeedback(){
        success = new FeedbackParams();
        ocrAlert = new OcrAlert();
        error = new FeedbackParams();
        dataSend = new FeedbackParams();
        trigger = new FeedbackParams();
    }
}
