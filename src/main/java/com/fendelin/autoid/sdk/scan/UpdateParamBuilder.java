/*
 * Collects scanner settings and turns them into a flat list of key/value UpdateParam entries.
 * Callers pass whole settings objects to setParam(Object), which keeps the latest one of each
 * type, and pass single keys to addParam, which writes an entry at once. build() copies the
 * current list and then writes every stored object's fields into it under fixed string keys. Every
 * write goes through the private key/value setParam overloads, which look the key up with getParam
 * and either update the existing entry or append a new one. Some keys are written only when
 * ModelUtil.is4D() or ModelUtil.isDD() returns true. build() returns null when reading a settings
 * object throws a NullPointerException.
 */
package com.fendelin.autoid.sdk.scan;

import android.text.TextUtils;

import com.fendelin.autoid.sdk.ModelUtil;
import com.fendelin.autoid.sdk.scan.floattrigparams.FloattrigParams;
import com.fendelin.autoid.sdk.scan.scanparams.CodeType;
import com.fendelin.autoid.sdk.scan.scanparams.DataFormat;
import com.fendelin.autoid.sdk.scan.scanparams.DataOutput;
import com.fendelin.autoid.sdk.scan.scanparams.ScanParams;
import com.fendelin.autoid.sdk.scan.scanparams.UpdateParam;
import com.fendelin.autoid.sdk.scan.scanparams.UserFeedback;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Aztec;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.CodabarNw7;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Code128;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Code39;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Code93;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.CompositeGs1_128;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Coop2Of5;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Datamatrix;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Gs1Databar;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Industrial2Of5;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Itf;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Maxi;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Ocr;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Pdf417;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Postal;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.QrCode;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.UpcEanJan;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Decoder;

import java.util.ArrayList;
import java.util.List;

/**
 * UpdateParamのリストを生成する
 */
public class UpdateParamBuilder {

    /**
     * Copied afresh by every build() and returned by it, so the builder keeps a reference to the
     * list it last handed out. Entries stay in first-insertion order, and each key appears at most
     * once because the typed setters update an existing entry instead of adding another.
     */
    private List<UpdateParam> mParams = new ArrayList<>();

    /**
     * One slot per settings type. Only setParam(Object) fills these slots, and every build() reads
     * them. A slot holds a reference to the last object of its type and never goes back to null.
     * So an object, once given, is turned into entries again by every later build(), and changes
     * made to it after setParam show up at the next build().
     */
    private CodabarNw7 mCodabarNw7;
    private Code39 mCode39;
    private Code93 mCode93;
    private Code128 mCode128;
    private CompositeGs1_128 mCompositeGs1_128;
    private Coop2Of5 mCoop2Of5;
    private Datamatrix mDatamatrix;
    private Gs1Databar mGs1Databar;
    private Industrial2Of5 mIndustrial2Of5;
    private Itf mItf;
    private Ocr mOcr;
    private Pdf417 mPdf417;
    private Postal mPostal;
    private QrCode mQrCode;
    private UpcEanJan mUpcEanJan;
    private ScanParams mScanParams;
    private UserFeedback mUserFeedback;
    private CodeType mCodeType;
    private DataFormat mDataFormat;
    private DataOutput mDataOutput;
    private FloattrigParams mFloattrigParams;
    private Maxi mMaxi;
    private Aztec mAztec;

    /**
     * パラメータを追加する
     */
    public UpdateParamBuilder setParam(Object value) {
        // The value is stored in the first slot whose type it matches. A value that matches no
        // type, null included, is ignored without error, so passing null cannot clear a slot.
        // Nothing is read from the object here, and its fields are converted to keys only when
        // build() runs.
        if (value instanceof CodabarNw7) {
            mCodabarNw7 = (CodabarNw7) value;
        } else if (value instanceof Code39) {
            mCode39 = (Code39) value;
        } else if (value instanceof Code93) {
            mCode93 = (Code93) value;
        } else if (value instanceof Code128) {
            mCode128 = (Code128) value;
        } else if (value instanceof CompositeGs1_128) {
            mCompositeGs1_128 = (CompositeGs1_128) value;
        } else if (value instanceof Coop2Of5) {
            mCoop2Of5 = (Coop2Of5) value;
        } else if (value instanceof Datamatrix) {
            mDatamatrix = (Datamatrix) value;
        } else if (value instanceof Gs1Databar) {
            mGs1Databar = (Gs1Databar) value;
        } else if (value instanceof Industrial2Of5) {
            mIndustrial2Of5 = (Industrial2Of5) value;
        } else if (value instanceof Itf) {
            mItf = (Itf) value;
        } else if (value instanceof Ocr) {
            mOcr = (Ocr) value;
        } else if (value instanceof Pdf417) {
            mPdf417 = (Pdf417) value;
        } else if (value instanceof Postal) {
            mPostal = (Postal) value;
        } else if (value instanceof QrCode) {
            mQrCode = (QrCode) value;
        } else if (value instanceof UpcEanJan) {
            mUpcEanJan = (UpcEanJan) value;
        } else if (value instanceof ScanParams) {
            mScanParams = (ScanParams) value;
        } else if (value instanceof UserFeedback) {
            mUserFeedback = (UserFeedback) value;
        } else if (value instanceof CodeType) {
            mCodeType = (CodeType) value;
        } else if (value instanceof DataFormat) {
            mDataFormat = (DataFormat) value;
        } else if (value instanceof DataOutput) {
            mDataOutput = (DataOutput) value;
        } else if (value instanceof FloattrigParams) {
            mFloattrigParams = (FloattrigParams) value;
        } else if (value instanceof Maxi) {
            mMaxi = (Maxi) value;
        } else if (value instanceof Aztec) {
            mAztec = (Aztec) value;
        }

        return this;
    }

    /**
     * パラメータを追加する
     */
    public UpdateParamBuilder addParam(String key, boolean value) {
        // Writes straight into mParams. After a build() the entry goes into the list that call
        // returned, and the next build() copies it into its own list.
        setParam(key, value);
        return this;
    }

    /**
     * パラメータを追加する
     */
    public UpdateParamBuilder addParam(String key, int value) {
        // byte, short and char arguments widen to int and resolve to this overload.
        setParam(key, value);
        return this;
    }

    /**
     * パラメータを追加する
     */
    public UpdateParamBuilder addParam(String key, float value) {
        // A long argument also widens to float and lands here, so addParam(key, 16777217L) stores
        // 1.6777216E7. A double does not compile without a cast.
        setParam(key, value);
        return this;
    }

    /**
     * パラメータを追加する
     */
    public UpdateParamBuilder addParam(String key, String value) {
        // A literal null resolves to this overload, because no primitive overload can take it. It
        // appends an entry built with a null string, or sets an existing entry's stringValue to
        // null.
        setParam(key, value);
        return this;
    }

    /**
     * パラメータの設定をListに変換して返す
     */
    public List<UpdateParam> build() {
        // A new list on each call that starts with the entries added so far, those added through
        // addParam included.
        mParams = new ArrayList<>(mParams);

        // Objects are turned into entries in the fixed order below. A found key is updated in
        // place, so this order decides only where new keys go, after any added earlier, and which
        // write wins when two sources share a key. For example, if Code39.minLength is an int,
        // addParam("code_params_code39_min_length", 5) followed by a Code39 with minLength 10
        // leaves the entry at 10 after build(), because these writes run last. An addParam made
        // after build() stands only until the next build() writes 10 again.
        try {
            setParam(mCodabarNw7);
            setParam(mCode39);
            setParam(mCode93);
            setParam(mCode128);
            setParam(mCompositeGs1_128);
            setParam(mCoop2Of5);
            setParam(mDatamatrix);
            setParam(mGs1Databar);
            setParam(mIndustrial2Of5);
            setParam(mItf);
            setParam(mOcr);
            setParam(mPdf417);
            setParam(mPostal);
            setParam(mQrCode);
            setParam(mUpcEanJan);
            setParam(mScanParams);
            setParam(mUserFeedback);
            setParam(mCodeType);
            setParam(mDataFormat);
            setParam(mDataOutput);
            setParam(mFloattrigParams);
            setParam(mMaxi);
            setParam(mAztec);
        } catch (NullPointerException e) {
            return null;
        }

        // The same list object stays in mParams, so later addParam calls change what this call
        // returned, and so does a later build(), whose list holds the same entry objects.
        return mParams;
    }

    /**
     * Updates an entry by key or adds one. When getParam finds an entry with an equal key, only
     * its boolValue is assigned, and whatever other typed fields it holds are left alone; a
     * missing key is appended at the end. So a key first written as an int and later as a boolean
     * keeps its intValue and also gets the boolValue.
     */
    private void setParam(String key, boolean value) {
        UpdateParam param = getParam(key);
        if (param == null) {
            mParams.add(new UpdateParam(key, value));
        } else {
            param.boolValue = value;
        }
    }

    /**
     * Same update-or-append as the boolean overload, assigning floatValue on a hit. Calls reach it
     * whenever the value's static type is float, and also when it is long.
     */
    private void setParam(String key, float value) {
        UpdateParam param = getParam(key);
        if (param == null) {
            mParams.add(new UpdateParam(key, value));
        } else {
            param.floatValue = value;
        }
    }

    /**
     * Same update-or-append, assigning intValue on a hit. Each enum setting converted by ordinal()
     * or whose getValue() returns an int ends up here.
     */
    private void setParam(String key, int value) {
        UpdateParam param = getParam(key);
        if (param == null) {
            mParams.add(new UpdateParam(key, value));
        } else {
            param.intValue = value;
        }
    }

    /**
     * Same update-or-append, assigning stringValue on a hit. A null value is stored as it is.
     */
    private void setParam(String key, String value) {
        UpdateParam param = getParam(key);
        if (param == null) {
            mParams.add(new UpdateParam(key, value));
        } else {
            param.stringValue = value;
        }
    }

    /**
     * Writes eight codabar keys. checkDigitType, reportStartStopCode and marginCheck go out as
     * ordinal(), the position of the constant in its enum declaration. Reordering those enum
     * constants changes the numbers sent for them, and a null one makes build() return null.
     */
    private void setParam(CodabarNw7 param){
        if (param != null) {
            setParam("code_params_codabar_nw7_min_length", param.minLength);
            setParam("code_params_codabar_nw7_max_length", param.maxLength);
            setParam("code_params_codabar_nw7_check_digit_type", param.checkDigitType.ordinal());
            setParam("code_params_codabar_nw7_report_check_digit", param.reportCheckDigit);
            setParam("code_params_codabar_nw7_report_start_stop_code", param.reportStartStopCode.ordinal());
            setParam("code_params_codabar_nw7_clsi_conversion", param.clsiConversion);
            setParam("code_params_codabar_nw7_margin_check", param.marginCheck.ordinal());
            setParam("code_params_codabar_nw7_decode_match_count", param.decodeMatchCount);
        }
    }

    /**
     * Always writes eight keys. decode_level is added only when ModelUtil.is4D() returns true at
     * build time. On other models this method writes no entry for that key, though one set through
     * addParam stays in the list.
     */
    private void setParam(Code39 param){
        if (param != null) {
            setParam("code_params_code39_min_length", param.minLength);
            setParam("code_params_code39_max_length", param.maxLength);
            setParam("code_params_code39_verify_check_digit", param.verifyCheckDigit);
            setParam("code_params_code39_report_check_digit", param.reportCheckDigit);
            setParam("code_params_code39_report_start_stop_code", param.reportStartStopCode);
            setParam("code_params_code39_full_ascii_conversion", param.fullAsciiConversion);
            setParam("code_params_code39_margin_check", param.marginCheck.ordinal());
            setParam("code_params_code39_decode_match_count", param.decodeMatchCount);
            if (ModelUtil.is4D()) {
                setParam("code_params_code39_decode_level", param.decodeLevel.ordinal());
            }
        }
    }

    /**
     * Four keys. marginCheck is dereferenced by ordinal(), so a Code93 with it null makes build()
     * return null.
     */
    private void setParam(Code93 param){
        if (param != null) {
            setParam("code_params_code93_min_length", param.minLength);
            setParam("code_params_code93_max_length", param.maxLength);
            setParam("code_params_code93_margin_check", param.marginCheck.ordinal());
            setParam("code_params_code93_decode_match_count", param.decodeMatchCount);
        }
    }

    /**
     * Like Code39, decode_level is written only when is4D() is true. type and marginCheck are sent
     * by their ordinal position.
     */
    private void setParam(Code128 param){
        if (param != null) {
            setParam("code_params_code128_min_length", param.minLength);
            setParam("code_params_code128_max_length", param.maxLength);
            setParam("code_params_code128_separator_code", param.separatorCode);
            setParam("code_params_code128_type", param.type.ordinal());
            setParam("code_params_code128_margin_check", param.marginCheck.ordinal());
            setParam("code_params_code128_decode_match_count", param.decodeMatchCount);
            if (ModelUtil.is4D()) {
                setParam("code_params_code128_decode_level", param.decodeLevel.ordinal());
            }
        }
    }

    /**
     * Writes a single key, the ordinal of type. A null type makes build() return null.
     */
    private void setParam(CompositeGs1_128 param){
        if (param != null) {
            setParam("code_params_cc_abc_gs1_128_comp_type", param.type.ordinal());
        }
    }

    /**
     * Four keys. Only marginCheck is converted, by ordinal().
     */
    private void setParam(Coop2Of5 param){
        if (param != null) {
            setParam("code_params_coop2of5_min_length", param.minLength);
            setParam("code_params_coop2of5_max_length", param.maxLength);
            setParam("code_params_coop2of5_margin_check", param.marginCheck.ordinal());
            setParam("code_params_coop2of5_decode_match_count", param.decodeMatchCount);
        }
    }

    /**
     * gs1type is sent as whatever getValue() returns, not as its position, so reordering its enum
     * constants does not change the key's value the way it would for ordinal() settings.
     */
    private void setParam(Datamatrix param){
        if (param != null) {
            setParam("code_params_datamatrix_min_length", param.minLength);
            setParam("code_params_datamatrix_max_length", param.maxLength);
            setParam("code_params_datamatrix_rectangular", param.rectangular);
            setParam("code_params_datamatrix_gs1_type", param.gs1type.getValue());
            setParam("code_params_datamatrix_eci", param.eci);
            setParam("code_params_datamatrix_dmre", param.dmre);
        }
    }

    /**
     * Copies ten fields across with no enum conversion. Lengths and the expand-stacked row bounds
     * are passed on as given, and no range check happens in this class.
     */
    private void setParam(Gs1Databar param){
        if (param != null) {
            setParam("code_params_gs1_databar_min_length", param.minLength);
            setParam("code_params_gs1_databar_max_length", param.maxLength);
            setParam("code_params_gs1_databar_gs1_databar_expanded", param.gs1DatabarExpanded);
            setParam("code_params_gs1_databar_gs1_databar_expand_stacked", param.gs1DatabarExpandStacked);
            setParam("code_params_gs1_databar_gs1_databar_expand_stacked_min_number_of_rows", param.gs1DatabarExpandStackedMinNumberOfRows);
            setParam("code_params_gs1_databar_gs1_databar_expand_stacked_max_number_of_rows", param.gs1DatabarExpandStackedMaxNumberOfRows);
            setParam("code_params_gs1_databar_gs1_databar_limited", param.gs1DatabarLimited);
            setParam("code_params_gs1_databar_gs1_databar", param.gs1Databar);
            setParam("code_params_gs1_databar_gs1_databar_stacked", param.gs1DatabarStacked);
            setParam("code_params_gs1_databar_decode_match_count", param.decodeMatchCount);
        }
    }

    /**
     * Six keys. Only marginCheck goes through ordinal().
     */
    private void setParam(Industrial2Of5 param){
        if (param != null) {
            setParam("code_params_industrial2of5_min_length", param.minLength);
            setParam("code_params_industrial2of5_max_length", param.maxLength);
            setParam("code_params_industrial2of5_margin_check", param.marginCheck.ordinal());
            setParam("code_params_industrial2of5_verify_check_digit", param.verifyCheckDigit);
            setParam("code_params_industrial2of5_report_check_digit", param.reportCheckDigit);
            setParam("code_params_industrial2of5_decode_match_count", param.decodeMatchCount);
        }
    }

    /**
     * Six keys, with the same fields as Industrial2Of5 written in a different order. Only
     * marginCheck goes through ordinal().
     */
    private void setParam(Itf param){
        if (param != null) {
            setParam("code_params_itf_min_length", param.minLength);
            setParam("code_params_itf_max_length", param.maxLength);
            setParam("code_params_itf_verify_check_digit", param.verifyCheckDigit);
            setParam("code_params_itf_report_check_digit", param.reportCheckDigit);
            setParam("code_params_itf_margin_check", param.marginCheck.ordinal());
            setParam("code_params_itf_decode_match_count", param.decodeMatchCount);
        }
    }

    /**
     * Writes 48 keys from the objects under ocrTarget, ocrMultiTarget, ocrStringFormat,
     * ocrDateInput, ocrStringOutput, ocrDateOutput and ocrDetection. Each of those, and the
     * separator, year, jpnCalendar1, jpnCalendar2, month, date, jochuge and confidenceLevel
     * objects under them, must be non-null, or build() returns null. A throw partway leaves the
     * keys written before it in mParams.
     */
    private void setParam(Ocr param){
        if (param != null) {
            setParam("code_params_ocr_substring_counts", param.ocrTarget.substringCounts);
            setParam("code_params_ocr_substring_string_1_type", param.ocrTarget.substring1Type.ordinal());
            setParam("code_params_ocr_substring_string_2_type", param.ocrTarget.substring2Type.ordinal());
            setParam("code_params_ocr_substring_string_3_type", param.ocrTarget.substring3Type.ordinal());
            setParam("code_params_ocr_substring_string_4_type", param.ocrTarget.substring4Type.ordinal());
            setParam("code_params_ocr_multitarget_arrangement", param.ocrMultiTarget.substringArrangement.ordinal());
            setParam("code_params_ocr_multitarget_output_format_separator_enable", param.ocrMultiTarget.separatorEnable);
            setParam("code_params_ocr_multitarget_output_format_separator", param.ocrMultiTarget.separator);
            setParam("code_params_ocr_string_format", param.ocrStringFormat.format);
            setParam("code_params_ocr_date_input_date_from", param.ocrDateInput.dateFrom);
            setParam("code_params_ocr_date_input_date_to", param.ocrDateInput.dateTo);
            setParam("code_params_ocr_date_input_year_month_date_order", param.ocrDateInput.yearMonthDateOrder.ordinal());
            setParam("code_params_ocr_date_input_separator_slash", param.ocrDateInput.separator.slash);
            setParam("code_params_ocr_date_input_separator_period", param.ocrDateInput.separator.period);
            setParam("code_params_ocr_date_input_separator_hyphen", param.ocrDateInput.separator.hyphen);
            setParam("code_params_ocr_date_input_separator_space", param.ocrDateInput.separator.space);
            setParam("code_params_ocr_date_input_separator_no_separator", param.ocrDateInput.separator.no_separator);
            setParam("code_params_ocr_date_input_separator_nen_getsu", param.ocrDateInput.separator.nen_getsu);
            setParam("code_params_ocr_date_input_1_digit_month_date", param.ocrDateInput.one_digit_month_date.ordinal());
            setParam("code_params_ocr_date_input_year_format", param.ocrDateInput.year.format.ordinal());
            setParam("code_params_ocr_date_input_treat_yy_as_jpn_calendar", param.ocrDateInput.year.treatYYasJPNCalendar.ordinal());
            // Each of the two calendar ranges writes the same three keys, rangeFrom, rangeTo and
            // startYear, read from its own object.
            setParam("code_params_ocr_date_input_jpn_calendar_1_range_from", param.ocrDateInput.year.jpnCalendar1.rangeFrom);
            setParam("code_params_ocr_date_input_jpn_calendar_1_range_to", param.ocrDateInput.year.jpnCalendar1.rangeTo);
            setParam("code_params_ocr_date_input_jpn_calendar_1_start_year", param.ocrDateInput.year.jpnCalendar1.startYear);
            setParam("code_params_ocr_date_input_jpn_calendar_2_range_from", param.ocrDateInput.year.jpnCalendar2.rangeFrom);
            setParam("code_params_ocr_date_input_jpn_calendar_2_range_to", param.ocrDateInput.year.jpnCalendar2.rangeTo);
            setParam("code_params_ocr_date_input_jpn_calendar_2_start_year", param.ocrDateInput.year.jpnCalendar2.startYear);
            setParam("code_params_ocr_date_input_month_in_english", param.ocrDateInput.month.monthInEnglish.ordinal());
            setParam("code_params_ocr_date_input_date_format", param.ocrDateInput.date.format.ordinal());
            setParam("code_params_ocr_date_input_date_jochuge_enable", param.ocrDateInput.date.jochuge.enable);
            setParam("code_params_ocr_date_input_date_jo_date", param.ocrDateInput.date.jochuge.jo_date);
            setParam("code_params_ocr_date_input_date_chu_date", param.ocrDateInput.date.jochuge.chu_date);
            setParam("code_params_ocr_date_input_date_ge_date", param.ocrDateInput.date.jochuge.ge_date);
            setParam("code_params_ocr_string_output_remove_spaces", param.ocrStringOutput.removeSpaces);
            setParam("code_params_ocr_string_output_remove_marks", param.ocrStringOutput.removeMarks);
            setParam("code_params_ocr_string_output_trimming_word_lists", param.ocrStringOutput.trimmingWordLists);
            setParam("code_params_ocr_date_output_year_month_date_order", param.ocrDateOutput.yearMonthDateOutputOrder.ordinal());
            setParam("code_params_ocr_date_output_separator", param.ocrDateOutput.separator.ordinal());
            setParam("code_params_ocr_detection_success_alert_boundary", param.ocrDetection.confidenceLevel.successAlertBoundary);
            setParam("code_params_ocr_detection_alert_failure_boundary", param.ocrDetection.confidenceLevel.alertFailureBoundary);
            setParam("code_params_ocr_detection_color_inversion", param.ocrDetection.colorInversion.ordinal());
            setParam("code_params_ocr_detection_string_rotation", param.ocrDetection.stringRotation.ordinal());
            setParam("code_params_ocr_detection_height_variation", param.ocrDetection.heightVariation);
            setParam("code_params_ocr_detection_background_irregular_level", param.ocrDetection.backgroundIrregularLevel.ordinal());
            setParam("code_params_ocr_detection_no_margin_at_top_or_bottom", param.ocrDetection.noMarginAtTopOrBottom);
            setParam("code_params_ocr_detection_characters_crossing_over_lines", param.ocrDetection.charactersCrossingOverLines);
            setParam("code_params_ocr_detection_horizontally_contacting_characters", param.ocrDetection.horizontallyContactingCharacters);
            setParam("code_params_ocr_detection_vertically_contacting_characters", param.ocrDetection.verticallyContactingCharacters);
        }
    }

    /**
     * min and max length and the ordinal of type are always written. decode_level and
     * check_codeword_num are written only when is4D() is true.
     */
    private void setParam(Pdf417 param){
        if (param != null) {
            setParam("code_params_pdf417_min_length", param.minLength);
            setParam("code_params_pdf417_max_length", param.maxLength);
            setParam("code_params_pdf417_type", param.type.ordinal());
            if (ModelUtil.is4D()) {
                setParam("code_params_pdf417_decode_level", param.decodeLevel.ordinal());
                setParam("code_params_pdf417_check_codeword_num", param.checkCodewordNum);
            }
        }
    }

    /**
     * These two keys begin with code_param_ rather than code_params_, so a lookup or an addParam
     * for them must use that exact spelling.
     */
    private void setParam(Maxi param){
        if (param != null) {
            setParam("code_param_maxi_min_length", param.minLength);
            setParam("code_param_maxi_max_length", param.maxLength);
        }
    }

    /**
     * Four keys copied straight across, with no enum conversion.
     */
    private void setParam(Postal param){
        if (param != null) {
            setParam("code_params_postal_min_length", param.minLength);
            setParam("code_params_postal_max_length", param.maxLength);
            setParam("code_params_postal_intelligent_mail_barcodes", param.intelligentMailBarcodes);
            setParam("code_params_postal_japan_post_codes", param.japanPostCodes);
        }
    }

    /**
     * Writes only the min and max length keys.
     */
    private void setParam(Aztec param){
        if (param != null) {
            setParam("code_params_aztec_min_length", param.minLength);
            setParam("code_params_aztec_max_length", param.maxLength);
        }
    }

    /**
     * gs1type is sent through getValue(), like Datamatrix. relax_misread_check is written only
     * when is4D() is true.
     */
    private void setParam(QrCode param){
        if (param != null) {
            setParam("code_params_qrcode_min_length", param.minLength);
            setParam("code_params_qrcode_max_length", param.maxLength);
            setParam("code_params_qrcode_gs1_type", param.gs1type.getValue());
            setParam("code_params_qrcode_micro_qr", param.microQr);
            setParam("code_params_qrcode_eci", param.eci);
            if (ModelUtil.is4D()) {
                setParam("code_params_qrcode_relax_misread_check", param.relaxMisreadCheck);
            }
        }
    }

    /**
     * Fourteen keys. Only marginCheck is converted, by ordinal(), and the rest are copied as they
     * are.
     */
    private void setParam(UpcEanJan param){
        if (param != null) {
            setParam("code_params_upc_ean_jan_ean_jan_13_support", param.eanJan13Support);
            setParam("code_params_upc_ean_jan_ean_jan_8_support", param.eanJan8Support);
            setParam("code_params_upc_ean_jan_upc_e0_support", param.upcE0Support);
            setParam("code_params_upc_ean_jan_upc_e1_support", param.enableUpcE1);
            setParam("code_params_upc_ean_jan_add_number_system_to_upc_e", param.addNumberSystemToUpcE);
            setParam("code_params_upc_ean_jan_two_digit_supplemental", param.supplemental2);
            setParam("code_params_upc_ean_jan_five_digit_supplemental", param.supplemental5);
            setParam("code_params_upc_ean_jan_ignore_upc_without_supplemental", param.ignoreUpcWithoutSupplemental);
            setParam("code_params_upc_ean_jan_gtin_14_digits_output", param.gtin14DigitsOutput);
            setParam("code_params_upc_ean_jan_convert_upc_a_to_ean13", param.convertUpcAToEan13);
            setParam("code_params_upc_ean_jan_convert_upc_e_to_upc_a", param.convertUpcEToUpcA);
            setParam("code_params_upc_ean_jan_convert_ean8_to_ean13", param.convertEan8ToEan13);
            setParam("code_params_upc_ean_jan_margin_check", param.marginCheck.ordinal());
            setParam("code_params_upc_ean_jan_decode_match_count", param.decodeMatchCount);
        }
    }

    /**
     * Reads trigger, target, collection, decoder and aimer for every model, and reads camera only
     * when isDD() is true. So a ScanParams with a null camera still builds on models where isDD()
     * is false. trigger.handsFreeMode is dereferenced on every model.
     */
    private void setParam(ScanParams param){
        if (param != null) {
            setParam("scan_params_trigger_trigger_mode", param.trigger.triggerMode.getValue());
            setParam("scan_params_trigger_scanning_timeout", param.trigger.scannerTimeout);
            setParam("scan_params_trigger_presentation_scanning_timeout", param.trigger.scannerRendencyTimeout);
            setParam("scan_params_trigger_presentation_redundancy_timeout", param.trigger.handsFreeMode.redundancyTimeout);
            setParam("scan_params_target_aimer_target", param.target.aimerTarget.getValue());
            setParam("scan_params_target_decode_area", param.target.decodeArea.ordinal());
            setParam("scan_params_target_scanning_format", param.target.scanningFormat);
            setParam("scan_params_collection_method", param.collection.method.ordinal());
            setParam("scan_params_collection_reject_same_code", param.collection.rejectSameCode);
            setParam("scan_params_collection_code_count_accumulate_at_once", param.collection.codeCountAccumulateAtOnce);
            setParam("scan_params_collection_code_count_accumulate", param.collection.codeCountAccumulate);
            setParam("scan_params_collection_accumulate_output_every_time", param.collection.outputEveryTime);
            setParam("scan_params_collection_code_count_read_at_once", param.collection.codeCountReadAtOnce);
            setParam("scan_params_collection_search_timeout", param.collection.searchTimeout);
            setParam("scan_params_collection_code_count_limitation", param.collection.codeCountLimitation);
            setParam("scan_params_collection_redundancy_timeout", param.collection.redundancyTimeout);
            setParam("scan_params_decoder_mirror", param.decoder.mirrorInversion.ordinal());
            setParam("scan_params_decoder_illumination_led", param.decoder.illuminationLed.getValue());
            setParam("scan_params_decoder_scanning_level", param.decoder.scanningLevel.ordinal());
            setParam("scan_params_decoder_filter_setting", param.decoder.filterSetting.ordinal());
            setParam("scan_params_decoder_check_count", param.decoder.checkCount);
            setParam("scan_params_aimer_aimer_timeout", param.aimer.aimerTimeout);
            if (ModelUtil.is4D()) {
                // Writes the same color-inversion key that the isDD() block below can write as
                // well.
                setParam("scan_params_target_read_distance", param.target.readDistance.ordinal());
                setParam("scan_params_decoder_color_inversion", param.decoder.colorInversion.ordinal());
            }
            // The aimer LED and all camera keys are read only here. So on other models
            // aimer.aimerLed and camera are never touched.
            if (ModelUtil.isDD()) {
                setParam("scan_params_aimer_aimer_led", param.aimer.aimerLed);
                setParam("scan_params_camera_camera_type", param.camera.cameraType.ordinal());
                setParam("scan_params_camera_capture_mode", param.camera.captureMode.ordinal());
                setParam("scan_params_camera_focus", param.camera.focus.ordinal());
                setParam("scan_params_camera_camera_access_other_than_scanner", param.camera.cameraAccessOtherThanScanner);
                // When is4D() and isDD() are both true, this write replaces the value the 4D block
                // just stored for the same key. For AUTO_QR_DM the 4D value stands. When only
                // isDD() is true and the setting is AUTO_QR_DM, this call writes no
                // color-inversion entry.
                if (param.decoder.colorInversion != Decoder.ColorInversion.AUTO_QR_DM) {
                    setParam("scan_params_decoder_color_inversion", param.decoder.colorInversion.ordinal());
                }
            }
        }
    }

    /**
     * Writes sound, tone, vibrator, LED and on, off and repeat pattern keys for success, ocrAlert,
     * error and trigger, with ocrAlert adding the result-check display mode. dataSend gets only
     * sound, tone, vibrator and LED. Every one of those groups, and its pattern where one is read,
     * must be non-null, or build() returns null.
     */
    private void setParam(UserFeedback param){
        if (param != null) {
            setParam("user_feedback_success_sound", param.success.sound.ordinal());
            setParam("user_feedback_success_sound_tone", param.success.soundTone);
            setParam("user_feedback_success_vibrator", param.success.vibrator);
            setParam("user_feedback_success_led", param.success.led.ordinal());
            setParam("user_feedback_success_on_period", param.success.pattern.onPeriod);
            setParam("user_feedback_success_off_period", param.success.pattern.offPeriod);
            setParam("user_feedback_success_repeat_count", param.success.pattern.repeatCount);
            setParam("user_feedback_alert_sound", param.ocrAlert.sound.ordinal());
            setParam("user_feedback_alert_sound_tone", param.ocrAlert.soundTone);
            setParam("user_feedback_alert_vibrator", param.ocrAlert.vibrator);
            setParam("user_feedback_alert_led", param.ocrAlert.led.ordinal());
            setParam("user_feedback_alert_on_period", param.ocrAlert.pattern.onPeriod);
            setParam("user_feedback_alert_off_period", param.ocrAlert.pattern.offPeriod);
            setParam("user_feedback_alert_repeat_count", param.ocrAlert.pattern.repeatCount);
            setParam("user_feedback_alert_ocr_result_check_display", param.ocrAlert.resultMode.ordinal());
            setParam("user_feedback_error_sound", param.error.sound.ordinal());
            setParam("user_feedback_error_sound_tone", param.error.soundTone);
            setParam("user_feedback_error_vibrator", param.error.vibrator);
            setParam("user_feedback_error_led", param.error.led.ordinal());
            setParam("user_feedback_error_on_period", param.error.pattern.onPeriod);
            setParam("user_feedback_error_off_period", param.error.pattern.offPeriod);
            setParam("user_feedback_error_repeat_count", param.error.pattern.repeatCount);
            setParam("user_feedback_data_send_sound", param.dataSend.sound.ordinal());
            setParam("user_feedback_data_send_sound_tone", param.dataSend.soundTone);
            setParam("user_feedback_data_send_vibrator", param.dataSend.vibrator);
            setParam("user_feedback_data_send_led", param.dataSend.led.ordinal());
            setParam("user_feedback_trigger_sound", param.trigger.sound.ordinal());
            setParam("user_feedback_trigger_sound_tone", param.trigger.soundTone);
            setParam("user_feedback_trigger_vibrator", param.trigger.vibrator);
            setParam("user_feedback_trigger_led", param.trigger.led.ordinal());
            setParam("user_feedback_trigger_on_period", param.trigger.pattern.onPeriod);
            setParam("user_feedback_trigger_off_period", param.trigger.pattern.offPeriod);
            setParam("user_feedback_trigger_repeat_count", param.trigger.pattern.repeatCount);
            if (ModelUtil.isDD()) {
                // This key starts with data_output_ though it is read from UserFeedback.
                // success.image is read only when isDD() is true, so it may be null on other
                // models.
                setParam("data_output_image_save", param.success.image.save.ordinal());
            }
        }
    }

    /**
     * One key per code type, nineteen in all, each copied straight from its field with no
     * conversion.
     */
    private void setParam(CodeType param){
        if (param != null) {
            setParam("code_type_upc_ean_jan", param.upcEanJan);
            setParam("code_type_code128", param.code128);
            setParam("code_type_code39", param.code39);
            setParam("code_type_itf", param.itf);
            setParam("code_type_gs1_databar", param.gs1DataBar);
            setParam("code_type_datamatrix", param.datamatrix);
            setParam("code_type_qrcode", param.qrCode);
            setParam("code_type_pdf417", param.pdf417);
            setParam("code_type_maxicode", param.maxi);
            setParam("code_type_industrial_2of5", param.industrial2Of5);
            setParam("code_type_codabar_nw7", param.codabarNw7);
            setParam("code_type_coop2of5", param.coop2Of5);
            setParam("code_type_code93", param.code93);
            setParam("code_type_composite_ab_gs1_databar", param.compositeAb_Gs1Databar);
            setParam("code_type_composite_ab_ean_upc", param.compositeAb_EanUpc);
            setParam("code_type_composite_gs1_128", param.composite_Gs1_128);
            setParam("code_type_postal", param.postal);
            setParam("code_type_aztec", param.aztec);
            setParam("code_type_ocr", param.ocr);
        }
    }

    /**
     * trim must be non-null. trimMode and characterSetEncoding are sent as ordinals, and prefix
     * and suffix are passed on as they are.
     */
    private void setParam(DataFormat param){
        if (param != null) {
            setParam("data_format_trim_mode", param.trim.trimMode.ordinal());
            setParam("data_format_trim_start_position", param.trim.startPosition);
            setParam("data_format_trim_length", param.trim.length);
            setParam("data_format_hex_conversion", param.hexConversion);
            setParam("data_format_prefix_aim_id", param.prefixAimId);
            setParam("data_format_prefix", param.prefix);
            setParam("data_format_suffix", param.suffix);
            setParam("data_format_character_set_encoding", param.characterSetEncoding.ordinal());
        }
    }

    /**
     * keyStrokeOutput, collection and intentOutput must all be non-null. collection.anyCharacter
     * is written under the data_format_code_separator key, so a lookup for it must use that name
     * even though it comes from DataOutput.
     */
    private void setParam(DataOutput param){
        if (param != null) {
            setParam("data_output_keystroke_enabled", param.keyStrokeOutput.enabled);
            setParam("data_output_keystroke_terminator", param.keyStrokeOutput.terminator.ordinal());
            setParam("data_output_keystroke_key_event_delay", param.keyStrokeOutput.keyEventDelay);
            setParam("data_output_keystroke_delivery_type", param.keyStrokeOutput.deliveryType.ordinal());
            setParam("data_output_keystroke_key_event_convert", param.keyStrokeOutput.keyEventConversion);
            setParam("data_output_code_sub_order", param.collection.subOrder);
            setParam("data_output_code_order", param.collection.order);
            setParam("data_output_code_separator", param.collection.separator.ordinal());
            setParam("data_output_code_inter_delay", param.collection.interDelay);
            setParam("data_format_code_separator", param.collection.anyCharacter);
            setParam("data_output_intent_enabled", param.intentOutput.enabled);
            setParam("data_output_intent_action", param.intentOutput.action);
            setParam("data_output_intent_category", param.intentOutput.category);
            setParam("data_output_intent_component", param.intentOutput.component);
            setParam("data_output_intent_class", param.intentOutput.className);
            setParam("data_output_intent_delivery_type", param.intentOutput.deliveryType.ordinal());
            setParam("data_output_intent_key_code_type", param.intentOutput.keyCodeType);
            setParam("data_output_intent_key_raw_data", param.intentOutput.keyRawData);
            setParam("data_output_intent_key_data", param.intentOutput.keyData);
        }
    }

    /**
     * Reads liveview, liveviewPosition and liveviewSize. Only transparent is converted, by
     * ordinal().
     */
    private void setParam(FloattrigParams param){
        if (param != null) {
            setParam("floattrig_params_liveview_mode", param.liveview.mode);
            setParam("floattrig_params_liveview_transparent", param.liveview.transparent.ordinal());
            setParam("floattrig_params_liveview_full_image_area", param.liveview.fullImageArea);
            setParam("floattrig_params_liveview_focusbar", param.liveview.focusbar);
            setParam("floattrig_params_liveview_position_top", param.liveviewPosition.top);
            setParam("floattrig_params_liveview_position_left", param.liveviewPosition.left);
            setParam("floattrig_params_liveview_size_height", param.liveviewSize.height);
            setParam("floattrig_params_liveview_size_width", param.liveviewSize.width);
        }
    }

    /**
     * Walks mParams from the start and returns the first entry with an equal key. TextUtils.equals
     * treats two null keys as equal, so a null key is updated in place like any other. Each lookup
     * is a linear scan, so every key written during build() costs one pass over the list built so
     * far.
     */
    private UpdateParam getParam(String key) {
        for (UpdateParam param : mParams) {
            if (TextUtils.equals(param.key, key)) {
                return param;
            }
        }
        return null;
    }

}
