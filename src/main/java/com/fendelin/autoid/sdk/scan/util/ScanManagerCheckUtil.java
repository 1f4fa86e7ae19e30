/*
 * Validates scanner configuration objects field by field and returns the keys of the values that
 * fail, in the order the fields are checked; an empty list means every checked value passed. Each
 * public check method builds its own list and passes it, with one key and one value, to one of
 * four private check overloads. Java picks the overload at compile time from the field's declared
 * type: int and String values go to the remote scan manager service, enum values fail only when
 * null, and boolean values never fail. checkParams instead hands a whole batch to the service in
 * one call, and some fields are checked only when ModelUtil reports a particular device model, so
 * the same object can give different lists on different devices. mService is the only shared
 * state, and setService must run before any check that reaches the service.
 */
package com.fendelin.autoid.sdk.scan.util;

import android.os.RemoteException;
import android.util.Log;

import com.fendelin.autoid.sdk.ModelUtil;
import com.fendelin.autoid.sdk.scan.IScanManagerService;
import com.fendelin.autoid.sdk.scan.floattrigparams.FloattrigParams;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the service reference, so one instance can run any mix of checks once
 * setService has been called; every public method creates a new list on each call and hands it to
 * the caller.
 */
public class ScanManagerCheckUtil {
    private static final String TAG = "ScanManagerCheckUtil";
    /**
     * Set only through setService; while it is null, any check routed to the service throws
     * NullPointerException, which the RemoteException handlers below do not catch.
     */
    private IScanManagerService mService;

    /**
     * Every later int, String and batch check uses the service given here; passing null makes
     * those checks throw NullPointerException instead of reporting keys.
     */
    public void setService(IScanManagerService service) {
        mService = service;
    }

    /**
     * Accepts any enum type and returns true for every non-null constant, false only for null, so
     * an enum value is never compared against the service or a range.
     */
    public static <E extends Enum<E>> boolean isValidEnumMember(E arg) {
        boolean ret = false;
        if (arg != null) {
            ret = true;
        }
        return ret;
    }

    /**
     * Enum values never reach the service: the key is added exactly when arg is null, and nothing
     * is thrown.
     */
    private <E extends Enum<E>> void check(String key, E arg, ArrayList<String> errorList) {
        if (!isValidEnumMember(arg)) {
            errorList.add(key);
        }
    }

    /**
     * Asks the service whether this value is allowed for this key. If the call throws
     * RemoteException the key is added too, so a lost service connection never makes the value
     * count as valid.
     */
    private void check(String key, int arg, ArrayList<String> errorList) {
        try {
            if (!mService.checkIntParam(key, arg)) {
                errorList.add(key);
            }
        }catch(RemoteException e){
            // The failure does not end the calling public check method, so later fields are still
            // checked, each with its own service call.
            e.printStackTrace();
            errorList.add(key);
        }
    }

    /**
     * Same contract as the int overload, but through checkStringParam; arg is passed to the
     * service unchanged.
     */
    private void check(String key, String arg, ArrayList<String> errorList) {
        try {
            if (!mService.checkStringParam(key, arg)) {
                errorList.add(key);
            }
        }catch(RemoteException e){
            // As with the int overload, a RemoteException adds the key and lets the calling method
            // go on with its next field.
            e.printStackTrace();
            errorList.add(key);
        }
    }

    /**
     * Leaves errorList unchanged for every input, so a field whose declared type is boolean is
     * never reported, whatever its value.
     */
    private void check(String key, boolean arg, ArrayList<String> errorList) {
        // nothing
    }

    /**********************************************************************************************/
    // Check Batch Params
    /**********************************************************************************************/
    public ArrayList<String> checkParams(List<UpdateParam> params) {
        // The whole batch is validated by the service in one call, and its result is copied into a
        // fresh list. On RemoteException every key of the batch is listed, since none was checked.
        ArrayList<String> ret = new ArrayList<>();
        try {
            ret.addAll(mService.checkParams(params));
        }catch(RemoteException e){
            e.printStackTrace();
            // Keys are added in batch order, one per UpdateParam, so a batch holding the same key
            // twice lists it twice, and an empty batch gives an empty list even when the call
            // fails.
            for (UpdateParam param : params) {
                ret.add(param.key);
            }
        }
        return ret;
    }

    /**********************************************************************************************/
    // Check ScanParams
    /**********************************************************************************************/
    public ArrayList <String> checkScanParams(ScanParams scanParams){
        // Every check below runs even after one fails, so the list gathers all failing keys of
        // this ScanParams instead of stopping at the first. scanParams and each of its nested
        // groups must be non-null, because reading a field of a null group throws
        // NullPointerException before its check runs.
        ArrayList <String> errorList = new ArrayList<>();

        // Each key is also the exact string added to the returned list, so callers can match an
        // entry back to the field it came from.
        check("scan_params_trigger_trigger_mode", scanParams.trigger.triggerMode, errorList);
        check("scan_params_trigger_scanning_timeout", scanParams.trigger.scannerTimeout, errorList);
        check("scan_params_trigger_presentation_scanning_timeout", scanParams.trigger.scannerRendencyTimeout, errorList);

        check("scan_params_target_aimer_target", scanParams.target.aimerTarget, errorList);
        check("scan_params_target_decode_area", scanParams.target.decodeArea, errorList);
        check("scan_params_target_scanning_format", scanParams.target.scanningFormat, errorList);

        check("scan_params_collection_method", scanParams.collection.method, errorList);
        check("scan_params_collection_code_count_accumulate", scanParams.collection.codeCountAccumulate, errorList);
        check("scan_params_collection_code_count_accumulate_at_once", scanParams.collection.codeCountAccumulateAtOnce, errorList);
        check("scan_params_collection_code_count_read_at_once", scanParams.collection.codeCountReadAtOnce, errorList);
        check("scan_params_collection_search_timeout", scanParams.collection.searchTimeout, errorList);
        check("scan_params_collection_redundancy_timeout", scanParams.collection.redundancyTimeout, errorList);

        check("scan_params_decoder_color_inversion", scanParams.decoder.colorInversion, errorList);
        check("scan_params_decoder_mirror", scanParams.decoder.mirrorInversion, errorList);
        check("scan_params_decoder_scanning_level", scanParams.decoder.scanningLevel, errorList);
        check("scan_params_decoder_filter_setting", scanParams.decoder.filterSetting, errorList);
        check("scan_params_decoder_check_count", scanParams.decoder.checkCount, errorList);
        check("scan_params_decoder_illumination_led", scanParams.decoder.illuminationLed, errorList);

        check("scan_params_aimer_aimer_timeout", scanParams.aimer.aimerTimeout, errorList);

        // The gated checks come after the 19 unconditional ones. On a model where neither
        // ModelUtil test holds, the list has at most 19 keys, and if both hold it can have up to
        // 25.
        if (ModelUtil.is4D()) {
            check("scan_params_target_read_distance", scanParams.target.readDistance, errorList);
        }

        // Aimer LED and the four camera fields are checked only when ModelUtil.isDD() is true; on
        // other models their values are ignored whatever they hold.
        if (ModelUtil.isDD()){
            check("scan_params_aimer_aimer_led", scanParams.aimer.aimerLed, errorList);

            check("scan_params_camera_camera_type", scanParams.camera.cameraType, errorList);
            check("scan_params_camera_capture_mode", scanParams.camera.captureMode, errorList);
            check("scan_params_camera_focus", scanParams.camera.focus, errorList);
            check("scan_params_camera_camera_access_other_than_scanner", scanParams.camera.cameraAccessOtherThanScanner, errorList);
        }

        return errorList;
    }

    /**********************************************************************************************/
    // Check CodeParams
    /**********************************************************************************************/
    public ArrayList <String> checkCodeParamsUpcEanJan(UpcEanJan params){
        // Two fields only, so the result is empty, holds one key, or holds both in the order
        // decode match count, then margin check.
        ArrayList <String> errorList = new ArrayList<>();

        check("code_params_upc_ean_jan_decode_match_count",params.decodeMatchCount,errorList);
        check("code_params_upc_ean_jan_margin_check",params.marginCheck,errorList);

        return errorList;
    }

    public ArrayList <String> checkCodeParamsCode128(Code128 params){
        // Worked order: when ModelUtil.is4D() is true seven fields are checked, otherwise six. If
        // only the two length checks fail, the result is code_params_code128_min_length followed
        // by code_params_code128_max_length, minimum first because that check runs first.
        ArrayList <String> errorList = new ArrayList<>();

        check("code_params_code128_min_length",params.minLength,errorList);
        check("code_params_code128_max_length",params.maxLength,errorList);
        check("code_params_code128_separator_code",params.separatorCode,errorList);
        check("code_params_code128_type", params.type, errorList);
        check("code_params_code128_margin_check",params.marginCheck,errorList);
        check("code_params_code128_decode_match_count",params.decodeMatchCount,errorList);
        if (ModelUtil.is4D()) {
            check("code_params_code128_decode_level",params.decodeLevel,errorList);
        }

        return errorList;
    }

    public ArrayList <String> checkCodeParamsCode39(Code39 params){
        // Follows the Code128 pattern without separator and type: four fields always, plus decode
        // level when ModelUtil.is4D() is true, so at most five keys.
        ArrayList <String> errorList = new ArrayList<>();

        check("code_params_code39_min_length",params.minLength,errorList);
        check("code_params_code39_max_length",params.maxLength,errorList);
        check("code_params_code39_decode_match_count",params.decodeMatchCount,errorList);
        check("code_params_code39_margin_check",params.marginCheck,errorList);
        if (ModelUtil.is4D()) {
            check("code_params_code39_decode_level",params.decodeLevel,errorList);
        }

        return errorList;
    }

    public ArrayList <String> checkCodeParamsItf(Itf params){
        // Four fields, none gated by model, so given the same service answers the result is the
        // same on every device.
        ArrayList <String> errorList = new ArrayList<>();

        check("code_params_itf_min_length",params.minLength,errorList);
        check("code_params_itf_max_length",params.maxLength,errorList);
        check("code_params_itf_decode_match_count",params.decodeMatchCount,errorList);
        check("code_params_itf_margin_check",params.marginCheck,errorList);

        return errorList;
    }

    public ArrayList <String> checkCodeParamsGs1Databar(Gs1Databar params){
        // Each length limit and each expanded stacked row limit is sent on its own, and no check
        // here compares a minimum with its maximum.
        ArrayList <String> errorList = new ArrayList<>();

        check("code_params_gs1_databar_min_length",params.minLength,errorList);
        check("code_params_gs1_databar_max_length",params.maxLength,errorList);
        check("code_params_gs1_databar_gs1_databar_expand_stacked_min_number_of_rows",params.gs1DatabarExpandStackedMinNumberOfRows,errorList);
        check("code_params_gs1_databar_gs1_databar_expand_stacked_max_number_of_rows",params.gs1DatabarExpandStackedMaxNumberOfRows,errorList);
        check("code_params_gs1_databar_decode_match_count",params.decodeMatchCount,errorList);

        return errorList;
    }

    public ArrayList <String> checkCodeParamsDatamatrix(Datamatrix params){
        // Three fields, none gated by model, so the list holds at most three keys.
        ArrayList <String> errorList = new ArrayList<>();

        check("code_params_datamatrix_min_length",params.minLength,errorList);
        check("code_params_datamatrix_max_length",params.maxLength,errorList);
        check("code_params_datamatrix_gs1_type",params.gs1type,errorList);

        return errorList;
    }


    public ArrayList <String> checkCodeParamsQrCode(QrCode params){
        // relaxMisreadCheck is checked only when ModelUtil.is4D() is true, so the list can hold up
        // to four keys on such models and up to three elsewhere.
        ArrayList <String> errorList = new ArrayList<>();

        check("code_params_qrcode_min_length",params.minLength,errorList);
        check("code_params_qrcode_max_length",params.maxLength,errorList);
        check("code_params_qrcode_gs1_type",params.gs1type,errorList);
        if (ModelUtil.is4D()) {
            check("code_params_qrcode_relax_misread_check",params.relaxMisreadCheck,errorList);
        }

        return errorList;
    }

    public ArrayList <String> checkCodeParamsPdf417(Pdf417 params){
        // Two of the five checks depend on ModelUtil.is4D(); when it is false, the codeword count
        // and decode level are never examined.
        ArrayList <String> errorList = new ArrayList<>();

        check("code_params_pdf417_min_length",params.minLength,errorList);
        check("code_params_pdf417_max_length",params.maxLength,errorList);
        check("code_params_pdf417_type",params.type,errorList);
        if (ModelUtil.is4D()) {
            check("code_params_pdf417_check_codeword_num",params.checkCodewordNum,errorList);
            check("code_params_pdf417_decode_level",params.decodeLevel, errorList);
        }

        return errorList;
    }

    public ArrayList <String> checkCodeParamsMaxi(Maxi params){
        // Only the two length limits are checked here.
        ArrayList <String> errorList = new ArrayList<>();

        check("code_param_maxi_min_length",params.minLength,errorList);
        check("code_param_maxi_max_length",params.maxLength,errorList);

        return errorList;
    }

    public ArrayList <String> checkCodeParamsIndustrial2Of5(Industrial2Of5 params){
        // Same four checks, in the same order, as Itf, Coop2Of5 and Code93: min length, max
        // length, decode match count, margin check.
        ArrayList <String> errorList = new ArrayList<>();

        check("code_params_industrial2of5_min_length",params.minLength,errorList);
        check("code_params_industrial2of5_max_length",params.maxLength,errorList);
        check("code_params_industrial2of5_decode_match_count",params.decodeMatchCount,errorList);
        check("code_params_industrial2of5_margin_check",params.marginCheck,errorList);

        return errorList;
    }

    public ArrayList <String> checkCodeParamsCodabarNw7(CodabarNw7 params){
        // Six fields, none gated by model; check digit type and start/stop reporting sit between
        // the length limits and the margin and match checks.
        ArrayList <String> errorList = new ArrayList<>();

        check("code_params_codabar_nw7_min_length",params.minLength,errorList);
        check("code_params_codabar_nw7_max_length",params.maxLength,errorList);
        check("code_params_codabar_nw7_check_digit_type",params.checkDigitType,errorList);
        check("code_params_codabar_nw7_report_start_stop_code",params.reportStartStopCode,errorList);
        check("code_params_codabar_nw7_margin_check",params.marginCheck,errorList);
        check("code_params_codabar_nw7_decode_match_count",params.decodeMatchCount,errorList);

        return errorList;
    }

    public ArrayList <String> checkCodeParamsCoop2Of5(Coop2Of5 params){
        // Listed in the same order as the Itf check, so the same failures put keys in the same
        // positions.
        ArrayList <String> errorList = new ArrayList<>();

        check("code_params_coop2of5_min_length",params.minLength,errorList);
        check("code_params_coop2of5_max_length",params.maxLength,errorList);
        check("code_params_coop2of5_decode_match_count",params.decodeMatchCount,errorList);
        check("code_params_coop2of5_margin_check",params.marginCheck,errorList);

        return errorList;
    }

    public ArrayList <String> checkCodeParamsCode93(Code93 params){
        // Four unconditional checks, the same set as Itf and Coop2Of5.
        ArrayList <String> errorList = new ArrayList<>();

        check("code_params_code93_min_length",params.minLength,errorList);
        check("code_params_code93_max_length",params.maxLength,errorList);
        check("code_params_code93_decode_match_count",params.decodeMatchCount,errorList);
        check("code_params_code93_margin_check",params.marginCheck,errorList);

        return errorList;
    }

    public ArrayList <String> checkCodeParamsCompositeGs1_128(CompositeGs1_128 params){
        // A single field, so the result is either empty or holds just this key.
        ArrayList <String> errorList = new ArrayList<>();

        check("code_params_cc_abc_gs1_128_comp_type",params.type,errorList);

        return errorList;
    }

    public ArrayList <String> checkCodeParamsPostal(Postal params){
        // Like Maxi and Aztec, only the length limits are checked.
        ArrayList <String> errorList = new ArrayList<>();

        check("code_params_postal_min_length",params.minLength,errorList);
        check("code_params_postal_max_length",params.maxLength,errorList);

        return errorList;
    }

    public ArrayList <String> checkCodeParamsAztec(Aztec params){
        // Two length limits only, none gated by model.
        ArrayList <String> errorList = new ArrayList<>();

        check("code_params_aztec_min_length",params.minLength,errorList);
        check("code_params_aztec_max_length",params.maxLength,errorList);

        return errorList;
    }

    public ArrayList <String> checkCodeParamsOcr(Ocr params){
        // Reaches deep into nested OCR groups, so params and every object on the way down,
        // including jpnCalendar1, jpnCalendar2, month, date and jochuge, must be non-null. A null
        // one throws NullPointerException, and no list is returned.
        ArrayList <String> errorList = new ArrayList<>();

        // The substring count and the four substring types are checked separately, so all four
        // types are checked whatever the count holds.
        check("code_params_ocr_substring_counts", params.ocrTarget.substringCounts, errorList);
        check("code_params_ocr_substring_string_1_type", params.ocrTarget.substring1Type, errorList);
        check("code_params_ocr_substring_string_2_type", params.ocrTarget.substring2Type, errorList);
        check("code_params_ocr_substring_string_3_type", params.ocrTarget.substring3Type, errorList);
        check("code_params_ocr_substring_string_4_type", params.ocrTarget.substring4Type, errorList);

        check("code_params_ocr_multitarget_arrangement", params.ocrMultiTarget.substringArrangement, errorList);
        check("code_params_ocr_multitarget_output_format_separator", params.ocrMultiTarget.separator, errorList);

        check("code_params_ocr_string_format", params.ocrStringFormat.format, errorList);

        // Date range, ordering and calendar fields are each checked alone; dateFrom is never
        // compared with dateTo here, nor rangeFrom with rangeTo.
        check("code_params_ocr_date_input_date_from", params.ocrDateInput.dateFrom, errorList);
        check("code_params_ocr_date_input_date_to", params.ocrDateInput.dateTo, errorList);
        check("code_params_ocr_date_input_year_month_date_order", params.ocrDateInput.yearMonthDateOrder, errorList);
        check("code_params_ocr_date_input_year_format", params.ocrDateInput.year.format, errorList);
        check("code_params_ocr_date_input_treat_yy_as_jpn_calendar", params.ocrDateInput.year.treatYYasJPNCalendar, errorList);
        check("code_params_ocr_date_input_jpn_calendar_1_range_from", params.ocrDateInput.year.jpnCalendar1.rangeFrom, errorList);
        check("code_params_ocr_date_input_jpn_calendar_1_range_to", params.ocrDateInput.year.jpnCalendar1.rangeTo, errorList);
        check("code_params_ocr_date_input_jpn_calendar_1_start_year", params.ocrDateInput.year.jpnCalendar1.startYear, errorList);
        check("code_params_ocr_date_input_jpn_calendar_2_range_from", params.ocrDateInput.year.jpnCalendar2.rangeFrom, errorList);
        check("code_params_ocr_date_input_jpn_calendar_2_range_to", params.ocrDateInput.year.jpnCalendar2.rangeTo, errorList);
        check("code_params_ocr_date_input_jpn_calendar_2_start_year", params.ocrDateInput.year.jpnCalendar2.startYear, errorList);
        check("code_params_ocr_date_input_month_in_english", params.ocrDateInput.month.monthInEnglish, errorList);
        check("code_params_ocr_date_input_date_format", params.ocrDateInput.date.format, errorList);
        check("code_params_ocr_date_input_date_jo_date", params.ocrDateInput.date.jochuge.jo_date, errorList);
        check("code_params_ocr_date_input_date_chu_date", params.ocrDateInput.date.jochuge.chu_date, errorList);
        check("code_params_ocr_date_input_date_ge_date", params.ocrDateInput.date.jochuge.ge_date, errorList);


        check("code_params_ocr_string_output_trimming_word_lists", params.ocrStringOutput.trimmingWordLists, errorList);

        check("code_params_ocr_date_output_year_month_date_order", params.ocrDateOutput.yearMonthDateOutputOrder, errorList);
        check("code_params_ocr_date_output_separator", params.ocrDateOutput.separator, errorList);

        check("code_params_ocr_detection_success_alert_boundary", params.ocrDetection.confidenceLevel.successAlertBoundary, errorList);
        check("code_params_ocr_detection_alert_failure_boundary", params.ocrDetection.confidenceLevel.alertFailureBoundary, errorList);
        check("code_params_ocr_detection_color_inversion", params.ocrDetection.colorInversion, errorList);
        check("code_params_ocr_detection_string_rotation", params.ocrDetection.stringRotation, errorList);
        check("code_params_ocr_detection_background_irregular_level", params.ocrDetection.backgroundIrregularLevel, errorList);
        // This date-input field is checked last, after the detection group, so its key, if
        // reported, always ends the list.
        check("code_params_ocr_date_input_1_digit_month_date", params.ocrDateInput.one_digit_month_date, errorList);

        return errorList;
    }

    /**********************************************************************************************/
    // Check DataFormat
    /**********************************************************************************************/
    public ArrayList <String> checkDataFormat(DataFormat dataFormat){
        // Logged at debug level on every call; it is the only check method here that logs.
        Log.d(TAG,"checkDataFormat()");
        ArrayList <String> errorList = new ArrayList<>();

        // Six checks in all, covering trim settings, prefix, suffix and character set encoding,
        // with no fields gated by model.
        check("data_format_trim_mode", dataFormat.trim.trimMode,  errorList);
        check("data_format_trim_start_position", dataFormat.trim.startPosition, errorList);
        check("data_format_trim_length", dataFormat.trim.length, errorList);

        check("data_format_prefix", dataFormat.prefix, errorList);

        check("data_format_suffix", dataFormat.suffix, errorList);

        check("data_format_character_set_encoding", dataFormat.characterSetEncoding,errorList);

        return errorList;
    }

    /**********************************************************************************************/
    // Check DataOutput
    /**********************************************************************************************/
    public ArrayList <String> checkDataOutput(DataOutput dataOutput){
        // Seventeen checks across the keystroke, collection and intent groups, none gated by
        // model, and the list follows this source order.
        ArrayList<String> errorList = new ArrayList<>();

        check("data_output_keystroke_terminator", dataOutput.keyStrokeOutput.terminator, errorList);
        check("data_output_keystroke_key_event_delay", dataOutput.keyStrokeOutput.keyEventDelay, errorList);
        check("data_output_keystroke_delivery_type", dataOutput.keyStrokeOutput.deliveryType, errorList);
        check("data_output_keystroke_key_event_convert", dataOutput.keyStrokeOutput.keyEventConversion, errorList);

        check("data_output_code_order", dataOutput.collection.order, errorList);
        check("data_output_code_sub_order", dataOutput.collection.subOrder, errorList);
        check("data_output_code_separator", dataOutput.collection.separator, errorList);
        check("data_output_code_inter_delay", dataOutput.collection.interDelay, errorList);
        check("data_format_code_separator", dataOutput.collection.anyCharacter, errorList);

        // Each intent field is sent with only its own key and value, so the service judges action,
        // category, component and class name without seeing the others.
        check("data_output_intent_action", dataOutput.intentOutput.action, errorList);
        check("data_output_intent_category", dataOutput.intentOutput.category, errorList);
        check("data_output_intent_component", dataOutput.intentOutput.component, errorList);
        check("data_output_intent_class", dataOutput.intentOutput.className, errorList);
        check("data_output_intent_delivery_type", dataOutput.intentOutput.deliveryType, errorList);
        check("data_output_intent_key_code_type", dataOutput.intentOutput.keyCodeType, errorList);
        check("data_output_intent_key_raw_data", dataOutput.intentOutput.keyRawData, errorList);
        check("data_output_intent_key_data", dataOutput.intentOutput.keyData, errorList);
        return errorList;
    }

    /**********************************************************************************************/
    // Check UserFeedback
    /**********************************************************************************************/
    public ArrayList <String> checkUserFeedback(UserFeedback userFeedback){
        // Checks five feedback events in a fixed order: success, alert, error, data send and
        // trigger. Data send has no pattern fields and adds three checks, alert adds seven with
        // its result mode, and each of the others adds six.
        ArrayList<String> errorList = new ArrayList<>();

        /*SUCCESS*/
        check("user_feedback_success_sound", userFeedback.success.sound, errorList);
        check("user_feedback_success_sound_tone", userFeedback.success.soundTone, errorList);
        check("user_feedback_success_led", userFeedback.success.led, errorList);
        check("user_feedback_success_on_period", userFeedback.success.pattern.onPeriod, errorList);
        check("user_feedback_success_off_period", userFeedback.success.pattern.offPeriod, errorList);
        check("user_feedback_success_repeat_count", userFeedback.success.pattern.repeatCount, errorList);

        /*ALERT*/
        check("user_feedback_alert_sound", userFeedback.ocrAlert.sound, errorList);
        check("user_feedback_alert_sound_tone", userFeedback.ocrAlert.soundTone, errorList);
        check("user_feedback_alert_led", userFeedback.ocrAlert.led, errorList);
        check("user_feedback_alert_on_period", userFeedback.ocrAlert.pattern.onPeriod, errorList);
        check("user_feedback_alert_off_period", userFeedback.ocrAlert.pattern.offPeriod, errorList);
        check("user_feedback_alert_repeat_count", userFeedback.ocrAlert.pattern.repeatCount, errorList);
        check("user_feedback_alert_ocr_result_check_display", userFeedback.ocrAlert.resultMode, errorList);

        /*ERROR*/
        check("user_feedback_error_sound", userFeedback.error.sound,errorList);
        check("user_feedback_error_sound_tone", userFeedback.error.soundTone,errorList);
        check("user_feedback_error_led", userFeedback.error.led,errorList);
        check("user_feedback_error_on_period", userFeedback.error.pattern.onPeriod,errorList);
        check("user_feedback_error_off_period", userFeedback.error.pattern.offPeriod,errorList);
        check("user_feedback_error_repeat_count", userFeedback.error.pattern.repeatCount,errorList);

        /*DATA SEND*/
        check("user_feedback_data_send_sound", userFeedback.dataSend.sound,errorList);
        check("user_feedback_data_send_sound_tone", userFeedback.dataSend.soundTone,errorList);
        check("user_feedback_data_send_led", userFeedback.dataSend.led,errorList);

        /*TRIGGER*/
        check("user_feedback_trigger_sound", userFeedback.trigger.sound,errorList);
        check("user_feedback_trigger_sound_tone", userFeedback.trigger.soundTone,errorList);
        check("user_feedback_trigger_led", userFeedback.trigger.led,errorList);
        check("user_feedback_trigger_on_period", userFeedback.trigger.pattern.onPeriod,errorList);
        check("user_feedback_trigger_off_period", userFeedback.trigger.pattern.offPeriod,errorList);
        check("user_feedback_trigger_repeat_count", userFeedback.trigger.pattern.repeatCount,errorList);

        // On models where ModelUtil.isDD() is true, one more field is checked after the trigger
        // group, so the list can reach 29 keys there and 28 elsewhere.
        if (ModelUtil.isDD()) {
            check("data_output_image_save", userFeedback.success.image.save,errorList);
        }

        return errorList;
    }

    /**********************************************************************************************/
    // CheckConfiguration
    /**********************************************************************************************/
    public ArrayList<String> checkConfigGroupId(int groupId) {
        // Returns at most one entry. The list is empty only when the service accepts groupId.
        ArrayList<String> errorList = new ArrayList<>();

        // groupId is an int, so this goes to the service through checkIntParam; a RemoteException
        // also gives the single key, which the caller cannot tell apart from a rejected value.
        check("scan_setting_config_group_id", groupId, errorList);

        return errorList;
    }

    /**********************************************************************************************/
    // Check FloattrigParams
    /**********************************************************************************************/
    public ArrayList <String> checkFloattrigParams(FloattrigParams params) {
        // Only live view mode and transparency are checked on every model; the other six fields
        // are checked only when ModelUtil.isDD() is true.
        ArrayList<String> errorList = new ArrayList<>();

        check("floattrig_params_liveview_mode", params.liveview.mode, errorList);
        check("floattrig_params_liveview_transparent", params.liveview.transparent, errorList);

        // ModelUtil.isDD() is called again before each gated field, and the keys keep the order
        // full image area, focus bar, top, left, height, width.
        if (ModelUtil.isDD()) {
            check("floattrig_params_liveview_full_image_area", params.liveview.fullImageArea, errorList);
        }

        if (ModelUtil.isDD()) {
            check("floattrig_params_liveview_focusbar", params.liveview.focusbar, errorList);
        }

        if (ModelUtil.isDD()) {
            check("floattrig_params_liveview_position_top", params.liveviewPosition.top, errorList);
        }

        if (ModelUtil.isDD()) {
            check("floattrig_params_liveview_position_left", params.liveviewPosition.left, errorList);
        }

        if (ModelUtil.isDD()) {
            check("floattrig_params_liveview_size_height", params.liveviewSize.height, errorList);
        }

        if (ModelUtil.isDD()) {
            check("floattrig_params_liveview_size_width", params.liveviewSize.width, errorList);
        }

        return errorList;
    }
}
