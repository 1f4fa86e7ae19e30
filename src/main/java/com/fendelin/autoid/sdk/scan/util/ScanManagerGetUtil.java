/*
 * Reads scanner settings one key at a time from the IScanManagerService given to setService and
 * copies them into parameter objects the caller supplies, with one public get method per settings
 * group. Each get method that takes a parameter object returns false only when that object is
 * null. Otherwise it overwrites the fields it handles and returns true, even when single remote
 * reads failed. The private helpers getInt, getBoolean, getString and getEnum each turn a
 * RemoteException into a default of 0, false, an empty string or the enum constant chosen for
 * stored 0. getEnum first passes four enum types through the sValues table before using the number
 * as an ordinal. Some fields are read only when ModelUtil.is4D() or ModelUtil.isDD() returns true,
 * and isEnabledOcrLicence alone wraps its read in beginEdit and endEdit.
 */
package com.fendelin.autoid.sdk.scan.util;

import android.os.RemoteException;
import android.util.Log;

import com.fendelin.autoid.sdk.ModelUtil;
import com.fendelin.autoid.sdk.scan.IScanManagerService;
import com.fendelin.autoid.sdk.scan.floattrigparams.FloattrigParams;
import com.fendelin.autoid.sdk.scan.floattrigparams.Liveview;
import com.fendelin.autoid.sdk.scan.scanparams.CodeType;
import com.fendelin.autoid.sdk.scan.scanparams.DataFormat;
import com.fendelin.autoid.sdk.scan.scanparams.DataOutput;
import com.fendelin.autoid.sdk.scan.scanparams.ScanParams;
import com.fendelin.autoid.sdk.scan.scanparams.UserFeedback;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Aztec;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.ClassMarginCheck;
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
import com.fendelin.autoid.sdk.scan.scanparams.dataformat.Trim;
import com.fendelin.autoid.sdk.scan.scanparams.dataoutput.IntentOutput;
import com.fendelin.autoid.sdk.scan.scanparams.dataoutput.KeyStrokeOutput;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Camera;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Collection;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Decoder;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Target;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Trigger;
import com.fendelin.autoid.sdk.scan.scanparams.userfeedback.FeedbackParams;
import com.fendelin.autoid.sdk.scan.scanparams.userfeedback.ImageOutput;
import com.fendelin.autoid.sdk.scan.scanparams.userfeedback.OcrAlert;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ScanManagerGetUtil
 * Utility class for reading values from ScanManager.
 * <p>
 * \~English
 * <br>
 * + Get code type.<br>
 * &ensp;Example)<br>
 * &ensp;QR code / Data Matrix / Code 128 etc.<br>
 * <p>
 * + Get code parameters.<br>
 * &ensp;Example)<br>
 * &ensp;length of each code type / check digit etc.<br>
 * <p>
 * + Get Operation setting.<br>
 * &ensp;Example)<br>
 * &ensp;Trigger / Target / Collection / Decoder / Aimer / Camera etc.<br>
 * <p>
 * + Get "data format".<br>
 * <p>
 * + Get "data output".<br>
 * <p>
 * + Get "user feedback".<br>
 * <p>
 * + Get "floattrig params".<br>
 * <br>
 * \~Japanese
 * <br>
 * + コードタイプの値を取得します。<br>
 * &ensp;(例) QRコード/Data Matrix/Code128等<br>
 * <p>
 * + コードパラメータの値を取得します。<br>
 * &ensp;(例) コードタイプ別桁数/チェックデジット等<br>
 * <p>
 * + 動作設定の値を取得します。<br>
 * &ensp;(例) トリガー/ターゲット/コレクション/デコーダー/エイマー/カメラ等<br>
 * <p>
 * + データフォーマットの値を取得します。<br>
 * <p>
 * + データ出力の値を取得します。<br>
 * <p>
 * + フィードバックの値を取得します。<br>
 * <p>
 * + FloattrigParamsの値を取得します。<br>
 */
public class ScanManagerGetUtil {

    /**
     * Log tag used by intToEnum when it receives an ordinal outside the enum's range.
     */
    private static final String TAG = "ScanManagerGetUtil";

    /**
     * Remote settings service behind every read in this class; every helper calls it directly, so
     * setService must have run before any get method is used, and all get methods of one instance
     * share this reference.
     */
    private IScanManagerService mService;

    private static final int DEFAULT_SETTING_SET_INDEX = 0;

    // Maps the value stored in the service to the enum ordinal
    private static final HashMap<String, int[]> sValues = new HashMap<String, int[]>() {
        {
            // Each array is indexed by the integer the service stores and holds the enum ordinal
            // to return. For both GS1Type entries, stored 0 and 1 give ordinal 0 and stored 2
            // gives ordinal 1.
            put(Datamatrix.GS1Type.class.getName(), new int[]{0, 0, 1});
            put(QrCode.GS1Type.class.getName(), new int[]{0, 0, 1});
            // Stored values 2 and 3 both give AimerTarget ordinal 2, so two service values come
            // back as the same constant and cannot be told apart after reading.
            put(Target.AimerTarget.class.getName(), new int[]{0, 1, 2, 2});
            // Stored 4 and 5 fall back to TriggerMode ordinal 0, while stored 6 gives ordinal 4;
            // for example a stored 6 returns the fifth declared constant and a stored 3 returns
            // the fourth.
            put(Trigger.TriggerMode.class.getName(), new int[]{0, 1, 2, 3, 0, 0, 4});
        }
    };

    /**
     * Set the subscriber of the scan manager service.
     *
     * @param service ScanManagerService.
     */
    public void setService(IScanManagerService service) {
        // Only stores the reference; no remote call is made until one of the get methods runs, and
        // a later call replaces the service for every following read.
        mService = service;
    }

    /**
     * Convert integer value to enum.
     *
     * @param enumCls Enumeration class.
     * @param ord     ordinal number.
     * @param <E>     Enumeration type.
     * @return Enumeration value.
     */
    public static <E extends Enum<E>> E intToEnum(Class<E> enumCls, int ord) {
        E ret;
        // getEnumConstants returns the constants in declaration order, so an index into this array
        // equals that constant's ordinal().
        E[] enumConstants = enumCls.getEnumConstants();
        // Accepts only 0 up to length minus 1; for an enum with three constants, ord 3 and ord -1
        // both fail this test and take the fallback branch.
        if (ord >= 0 && enumConstants.length > ord) {
            ret = enumConstants[ord];
        } else {
            Log.d(TAG, "invalid ordinal = " + ord + ".");
            // Falls back to the first declared constant rather than throwing, so an unexpected
            // stored value reads as the enum's first option; the caller cannot tell this apart
            // from a genuine ordinal 0 except through the debug log line.
            ret = enumConstants[0];
        }
        return ret;
    }

    /**
     * Reads one integer setting by key; a RemoteException is printed to the stack trace and not
     * passed on to the caller.
     */
    private int getInt(String key) {
        // Returned when the remote call throws, so a failed read looks exactly like a stored 0.
        int intParam = 0;
        try {
            intParam = mService.getIntParam(key);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return intParam;
    }

    /**
     * Returns true for the enum classes whose stored integer must be translated through sValues
     * before it can be used as an ordinal.
     */
    private <E extends Enum<E>> boolean isNeedOrdinal2ValueEnum(Class<E> enumCls) {
        // Must list the same classes as the keys of sValues; a class named here but absent from
        // the map makes getEnum use ordinal 0 for every stored value of that class.
        ArrayList<String> classNames = new ArrayList<String>() {
            {
                add(Datamatrix.GS1Type.class.getName());
                add(QrCode.GS1Type.class.getName());
                add(Target.AimerTarget.class.getName());
                add(Trigger.TriggerMode.class.getName());
            }
        };
        boolean ret = false;
        for (String name : classNames) {
            // Compares binary class names, such as the dollar-separated name Java gives the nested
            // Trigger.TriggerMode, which are the same strings sValues was keyed with.
            if (name.contentEquals(enumCls.getName())) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * Reads a stored integer and returns a constant of enumCls, translating through sValues for
     * the four listed types and using the integer directly as the ordinal for every other enum.
     */
    private <E extends Enum<E>> E getEnum(Class<E> enumCls, String key) {
        // Stays 0 if the remote call throws, which then resolves to the table entry at index 0 or,
        // for untranslated enums, to the first declared constant.
        int value = 0;
        try {
            value = mService.getIntParam(key);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        if (isNeedOrdinal2ValueEnum(enumCls)) {
            // Looks the table up by the same binary class name used in isNeedOrdinal2ValueEnum.
            int[] values = sValues.get(enumCls.getName());
            // Used only if the class is listed for translation but has no table entry, in which
            // case every stored value maps to the first constant.
            int ord = 0; // first constant by default
            if (values != null) {
                // Trace: for TriggerMode a stored 6 gives values[6] = 4 and intToEnum returns the
                // constant at ordinal 4, while a stored 5 gives values[5] = 0 and returns the
                // first constant.
                ord = values[value];
            }
            // The translated ordinal still passes through the range check in intToEnum before a
            // constant is picked.
            return intToEnum(enumCls, ord);
        } else {
            // Direct case: a stored 2 for Decoder.ScanningLevel returns its third declared
            // constant, so the declaration order of such enums must follow the numbering the
            // service stores.
            return intToEnum(enumCls, value);
        }
    }

    /**
     * Reads one boolean setting; returns false when the remote call throws, the same as a stored
     * false.
     */
    private boolean getBoolean(String key) {
        boolean bool = false;
        try {
            bool = mService.getBooleanParam(key);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return bool;
    }

    /**
     * Reads one string setting; the empty string is returned only when the remote call throws,
     * otherwise the service's value is passed on.
     */
    private String getString(String key) {
        String string = "";
        try {
            string = mService.getStringParam(key);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * \~English
     * <br>
     * Get the value of the operation settings.<br>
     * <p>
     * \~Japanese
     * <br>
     * 動作設定の値を取得します。<br>
     *
     * @param p ScanParams
     * @return boolean 取得有無
     */
    public boolean getScanParams(ScanParams p) {
        // Only p itself is checked; nested objects such as p.trigger, p.target, p.collection,
        // p.decoder, p.aimer and p.camera are dereferenced directly and must already exist.
        if (p == null) {
            return false;
        }

        // Trigger
        p.trigger.triggerMode = getEnum(Trigger.TriggerMode.class, "scan_params_trigger_trigger_mode");
        // Integer settings such as these timeouts are copied as stored, with no range or unit
        // conversion in this class.
        p.trigger.scannerTimeout = getInt("scan_params_trigger_scanning_timeout");
        p.trigger.scannerRendencyTimeout = getInt("scan_params_trigger_presentation_scanning_timeout");
        p.trigger.handsFreeMode.redundancyTimeout = getInt("scan_params_trigger_presentation_redundancy_timeout");
        // Target
        p.target.aimerTarget = getEnum(Target.AimerTarget.class, "scan_params_target_aimer_target");
        // DecodeArea is not in sValues, so its stored integer is used directly as the ordinal,
        // unlike aimerTarget just above.
        p.target.decodeArea = getEnum(Target.DecodeArea.class, "scan_params_target_decode_area");
        // The scanning format is kept as the raw string the service stores; no parsing happens
        // here.
        p.target.scanningFormat = getString("scan_params_target_scanning_format");
        // Collection
        p.collection.method = getEnum(Collection.Method.class, "scan_params_collection_method");
        // Collection flags and counts are read independently; nothing here checks that the
        // per-read and accumulate counts agree with each other.
        p.collection.rejectSameCode = getBoolean("scan_params_collection_reject_same_code");
        p.collection.outputEveryTime = getBoolean("scan_params_collection_accumulate_output_every_time");
        p.collection.codeCountAccumulate = getInt("scan_params_collection_code_count_accumulate");
        p.collection.codeCountAccumulateAtOnce = getInt("scan_params_collection_code_count_accumulate_at_once");
        p.collection.codeCountReadAtOnce = getInt("scan_params_collection_code_count_read_at_once");
        p.collection.searchTimeout = getInt("scan_params_collection_search_timeout");
        p.collection.codeCountLimitation = getBoolean("scan_params_collection_code_count_limitation");
        // This redundancy timeout belongs to collection and is read from a different key than the
        // hands-free one under trigger.
        p.collection.redundancyTimeout = getInt("scan_params_collection_redundancy_timeout");
        // Decoder
        p.decoder.colorInversion = getEnum(Decoder.ColorInversion.class, "scan_params_decoder_color_inversion");
        p.decoder.mirrorInversion = getEnum(Decoder.MirrorInversion.class, "scan_params_decoder_mirror");
        p.decoder.illuminationLed = getEnum(Decoder.IlluminationLed.class, "scan_params_decoder_illumination_led");
        p.decoder.scanningLevel = getEnum(Decoder.ScanningLevel.class, "scan_params_decoder_scanning_level");
        p.decoder.filterSetting = getEnum(Decoder.FilterSetting.class, "scan_params_decoder_filter_setting");
        // checkCount is the only plain integer among the decoder settings; the others all go
        // through getEnum.
        p.decoder.checkCount = getInt("scan_params_decoder_check_count");
        // Aimer
        p.aimer.aimerTimeout = getInt("scan_params_aimer_aimer_timeout");

        // Read distance is fetched only when ModelUtil.is4D() returns true; on other models
        // p.target.readDistance keeps whatever value it had before the call.
        if (ModelUtil.is4D()) {
            p.target.readDistance = getEnum(Target.ReadDistance.class, "scan_params_target_read_distance");
        }

        // aimerLed and all camera fields are read only when ModelUtil.isDD() returns true and
        // otherwise keep their prior values, so callers should not treat them as current on other
        // models.
        if (ModelUtil.isDD()) {
            p.aimer.aimerLed = getBoolean("scan_params_aimer_aimer_led");

            // Camera
            p.camera.cameraType = getEnum(Camera.CameraType.class, "scan_params_camera_camera_type");
            // CaptureMode and Focus are not in sValues, so their stored integers map straight to
            // ordinals.
            p.camera.captureMode = getEnum(Camera.CaptureMode.class, "scan_params_camera_capture_mode");
            p.camera.focus = getEnum(Camera.Focus.class, "scan_params_camera_focus");
            p.camera.cameraAccessOtherThanScanner = getBoolean("scan_params_camera_camera_access_other_than_scanner");
        }

        // Returns true even if individual reads failed and were replaced by defaults, so true only
        // means that p was non-null.
        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the code type.<br>
     * <p>
     * \~Japanese
     * <br>
     * コードタイプの値を取得します。<br>
     *
     * @param p CodeType
     * @return boolean 取得有無
     */
    public boolean getCodeType(CodeType p) {
        // Null check is the only reason this method can return false.
        if (p == null) {
            return false;
        }

        // Each field is one enable switch per symbology, read from its own code_type_ key; a
        // failed read leaves that symbology reported as disabled.
        p.upcEanJan = getBoolean("code_type_upc_ean_jan");
        p.code128 = getBoolean("code_type_code128");
        p.code39 = getBoolean("code_type_code39");
        p.itf = getBoolean("code_type_itf");
        p.gs1DataBar = getBoolean("code_type_gs1_databar");
        p.datamatrix = getBoolean("code_type_datamatrix");
        p.qrCode = getBoolean("code_type_qrcode");
        p.pdf417 = getBoolean("code_type_pdf417");
        p.maxi = getBoolean("code_type_maxicode");
        p.industrial2Of5 = getBoolean("code_type_industrial_2of5");
        p.codabarNw7 = getBoolean("code_type_codabar_nw7");
        p.coop2Of5 = getBoolean("code_type_coop2of5");
        p.code93 = getBoolean("code_type_code93");
        // The two composite A/B switches are separate from composite GS1-128 below, so each
        // composite form can be reported on or off on its own.
        p.compositeAb_Gs1Databar = getBoolean("code_type_composite_ab_gs1_databar");
        p.compositeAb_EanUpc = getBoolean("code_type_composite_ab_ean_upc");
        p.composite_Gs1_128 = getBoolean("code_type_composite_gs1_128");
        p.postal = getBoolean("code_type_postal");
        p.aztec = getBoolean("code_type_aztec");
        p.ocr = getBoolean("code_type_ocr");

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the UPC/EAN/JAN code parameters.<br>
     * <p>
     * \~Japanese
     * <br>
     * UPC/EAN/JANコードパラメータの値を取得します。<br>
     *
     * @param p UpcEanJan
     * @return boolean 取得有無
     */
    public boolean getCodeParamsUpcEanJan(UpcEanJan p) {
        if (p == null) {
            return false;
        }

        // UPC, EAN and JAN support and conversion switches are all separate booleans; the
        // service's own rules between them are not checked here.
        p.eanJan13Support = getBoolean("code_params_upc_ean_jan_ean_jan_13_support");
        p.eanJan8Support = getBoolean("code_params_upc_ean_jan_ean_jan_8_support");
        p.upcE0Support = getBoolean("code_params_upc_ean_jan_upc_e0_support");
        p.enableUpcE1 = getBoolean("code_params_upc_ean_jan_upc_e1_support");
        p.addNumberSystemToUpcE = getBoolean("code_params_upc_ean_jan_add_number_system_to_upc_e");
        p.supplemental2 = getBoolean("code_params_upc_ean_jan_two_digit_supplemental");
        p.supplemental5 = getBoolean("code_params_upc_ean_jan_five_digit_supplemental");
        p.ignoreUpcWithoutSupplemental = getBoolean("code_params_upc_ean_jan_ignore_upc_without_supplemental");
        p.gtin14DigitsOutput = getBoolean("code_params_upc_ean_jan_gtin_14_digits_output");
        p.convertUpcAToEan13 = getBoolean("code_params_upc_ean_jan_convert_upc_a_to_ean13");
        p.convertUpcEToUpcA = getBoolean("code_params_upc_ean_jan_convert_upc_e_to_upc_a");
        p.convertEan8ToEan13 = getBoolean("code_params_upc_ean_jan_convert_ean8_to_ean13");
        // ClassMarginCheck is shared by several symbologies, each reading its own key, so one enum
        // ordering serves all of them.
        p.marginCheck = getEnum(ClassMarginCheck.class, "code_params_upc_ean_jan_margin_check");
        // decodeMatchCount is copied as stored; a failed read yields 0.
        p.decodeMatchCount = getInt("code_params_upc_ean_jan_decode_match_count");

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the Code 128 code parameters.<br>
     * <p>
     * \~Japanese
     * <br>
     * Code128コードパラメータの値を取得します。<br>
     *
     * @param p Code128
     * @return boolean 取得有無
     */
    public boolean getCodeParamsCode128(Code128 p) {
        if (p == null) {
            return false;
        }

        // minLength and maxLength come from two separate keys; nothing here checks that the
        // minimum is not greater than the maximum.
        p.minLength = getInt("code_params_code128_min_length");
        p.maxLength = getInt("code_params_code128_max_length");
        // separatorCode stays a raw int and is not turned into a character or an enum.
        p.separatorCode = getInt("code_params_code128_separator_code");
        p.type = getEnum(Code128.DecodeType.class, "code_params_code128_type");
        p.marginCheck = getEnum(ClassMarginCheck.class, "code_params_code128_margin_check");
        p.decodeMatchCount = getInt("code_params_code128_decode_match_count");

        // decodeLevel is fetched only when ModelUtil.is4D() returns true; otherwise p.decodeLevel
        // is left as the caller set it.
        if (ModelUtil.is4D()) {
            p.decodeLevel = getEnum(Code128.ClassDecodeLevel.class, "code_params_code128_decode_level");
        }

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the Code 39 code parameters.<br>
     * <p>
     * \~Japanese
     * <br>
     * Code39コードパラメータの値を取得します。<br>
     *
     * @param p Code39
     * @return boolean 取得有無
     */
    public boolean getCodeParamsCode39(Code39 p) {
        if (p == null) {
            return false;
        }

        p.minLength = getInt("code_params_code39_min_length");
        p.maxLength = getInt("code_params_code39_max_length");
        // Verify and report check-digit flags are separate keys, so any combination of the two can
        // come back, including reporting without verifying.
        p.verifyCheckDigit = getBoolean("code_params_code39_verify_check_digit");
        p.reportCheckDigit = getBoolean("code_params_code39_report_check_digit");
        p.reportStartStopCode = getBoolean("code_params_code39_report_start_stop_code");
        // Full ASCII conversion is read as a plain boolean and is independent of the check-digit
        // flags.
        p.fullAsciiConversion = getBoolean("code_params_code39_full_ascii_conversion");
        p.marginCheck = getEnum(ClassMarginCheck.class, "code_params_code39_margin_check");
        p.decodeMatchCount = getInt("code_params_code39_decode_match_count");

        // Same model condition as for Code 128, but with Code39's own ClassDecodeLevel enum and
        // key.
        if (ModelUtil.is4D()) {
            p.decodeLevel = getEnum(Code39.ClassDecodeLevel.class, "code_params_code39_decode_level");
        }

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the Interleaved 2 of 5 code parameters.<br>
     * <p>
     * \~Japanese
     * <br>
     * Interleaved 2of5コードパラメータの値を取得します。<br>
     *
     * @param p Itf
     * @return boolean 取得有無
     */
    public boolean getCodeParamsItf(Itf p) {
        if (p == null) {
            return false;
        }

        // Reads the same length, check-digit, margin and match-count set as Industrial 2 of 5,
        // with keys differing only in the itf prefix.
        p.minLength = getInt("code_params_itf_min_length");
        p.maxLength = getInt("code_params_itf_max_length");
        p.verifyCheckDigit = getBoolean("code_params_itf_verify_check_digit");
        p.reportCheckDigit = getBoolean("code_params_itf_report_check_digit");
        p.marginCheck = getEnum(ClassMarginCheck.class, "code_params_itf_margin_check");
        p.decodeMatchCount = getInt("code_params_itf_decode_match_count");

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the GS1 DataBar code parameters.<br>
     * <p>
     * \~Japanese
     * <br>
     * GS1 DataBarコードパラメータの値を取得します。<br>
     *
     * @param p Gs1Databar
     * @return boolean 取得有無
     */
    public boolean getCodeParamsGs1Databar(Gs1Databar p) {
        if (p == null) {
            return false;
        }

        p.minLength = getInt("code_params_gs1_databar_min_length");
        p.maxLength = getInt("code_params_gs1_databar_max_length");
        p.gs1DatabarExpanded = getBoolean("code_params_gs1_databar_gs1_databar_expanded");
        p.gs1DatabarExpandStacked = getBoolean("code_params_gs1_databar_gs1_databar_expand_stacked");
        // The expanded-stacked row counts form their own minimum and maximum pair, separate from
        // minLength and maxLength above.
        p.gs1DatabarExpandStackedMinNumberOfRows = getInt("code_params_gs1_databar_gs1_databar_expand_stacked_min_number_of_rows");
        p.gs1DatabarExpandStackedMaxNumberOfRows = getInt("code_params_gs1_databar_gs1_databar_expand_stacked_max_number_of_rows");
        p.gs1DatabarLimited = getBoolean("code_params_gs1_databar_gs1_databar_limited");
        // The plain, stacked, limited and expanded variants each have their own switch here in
        // addition to the code_type_gs1_databar switch read by getCodeType.
        p.gs1Databar = getBoolean("code_params_gs1_databar_gs1_databar");
        p.gs1DatabarStacked = getBoolean("code_params_gs1_databar_gs1_databar_stacked");
        p.decodeMatchCount = getInt("code_params_gs1_databar_decode_match_count");

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the Data Matrix code parameters.<br>
     * <p>
     * \~Japanese
     * <br>
     * Data Matrixコードパラメータの値を取得します。<br>
     *
     * @param p Datamatrix
     * @return boolean 取得有無
     */
    public boolean getCodeParamsDatamatrix(Datamatrix p) {
        if (p == null) {
            return false;
        }

        p.minLength = getInt("code_params_datamatrix_min_length");
        p.maxLength = getInt("code_params_datamatrix_max_length");
        // Goes through the sValues table: stored 0 and 1 both give the first GS1Type constant and
        // stored 2 gives the second.
        p.gs1type = getEnum(Datamatrix.GS1Type.class, "code_params_datamatrix_gs1_type");
        p.rectangular = getBoolean("code_params_datamatrix_rectangular");
        p.eci = getBoolean("code_params_datamatrix_eci");
        p.dmre = getBoolean("code_params_datamatrix_dmre");

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the QR Code code parameters.<br>
     * <p>
     * \~Japanese
     * <br>
     * QR Codeコードパラメータの値を取得します。<br>
     *
     * @param p QrCode
     * @return boolean 取得有無
     */
    public boolean getCodeParamsQrCode(QrCode p) {
        if (p == null) {
            return false;
        }

        p.minLength = getInt("code_params_qrcode_min_length");
        p.maxLength = getInt("code_params_qrcode_max_length");
        // Uses its own QrCode.GS1Type table entry, which holds the same mapping as the Data Matrix
        // entry, so stored 2 gives the second constant here too.
        p.gs1type = getEnum(QrCode.GS1Type.class, "code_params_qrcode_gs1_type");
        p.microQr = getBoolean("code_params_qrcode_micro_qr");
        p.eci = getBoolean("code_params_qrcode_eci");

        // relaxMisreadCheck is read only when ModelUtil.is4D() returns true.
        if (ModelUtil.is4D()) {
            p.relaxMisreadCheck = getBoolean("code_params_qrcode_relax_misread_check");
        }

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the PDF417 code parameters.<br>
     * <p>
     * \~Japanese
     * <br>
     * PDF417コードパラメータの値を取得します。<br>
     *
     * @param p Pdf417
     * @return boolean 取得有無
     */
    public boolean getCodeParamsPdf417(Pdf417 p) {
        if (p == null) {
            return false;
        }

        p.minLength = getInt("code_params_pdf417_min_length");
        p.maxLength = getInt("code_params_pdf417_max_length");
        // The decode type is read on every model; the two fields below depend on the model check.
        p.type = getEnum(Pdf417.DecodeType.class, "code_params_pdf417_type");

        if (ModelUtil.is4D()) {
            // decodeLevel and checkCodewordNum are both skipped unless ModelUtil.is4D() returns
            // true, and then keep their prior values.
            p.decodeLevel = getEnum(Pdf417.ClassDecodeLevel.class, "code_params_pdf417_decode_level");
            p.checkCodewordNum = getBoolean("code_params_pdf417_check_codeword_num");
        }

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the MaxiCode code parameters.<br>
     * <p>
     * \~Japanese
     * <br>
     * MaxiCodeコードパラメータの値を取得します。<br>
     *
     * @param p Maxi
     * @return boolean 取得有無
     */
    public boolean getCodeParamsMaxi(Maxi p) {
        if (p == null) {
            return false;
        }

        // These keys use the code_param_maxi_ prefix; any rename must keep the strings identical
        // to the ones the service stores, or reads fall back to 0.
        p.minLength = getInt("code_param_maxi_min_length");
        p.maxLength = getInt("code_param_maxi_max_length");

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the Industrial 2 of 5 code parameters.<br>
     * <p>
     * \~Japanese
     * <br>
     * Industrial 2of5コードパラメータの値を取得します。<br>
     *
     * @param p Industrial2Of5
     * @return boolean 取得有無
     */
    public boolean getCodeParamsIndustrial2Of5(Industrial2Of5 p) {
        if (p == null) {
            return false;
        }

        // Same field set as getCodeParamsItf, read under the industrial2of5 prefix.
        p.minLength = getInt("code_params_industrial2of5_min_length");
        p.maxLength = getInt("code_params_industrial2of5_max_length");
        p.verifyCheckDigit = getBoolean("code_params_industrial2of5_verify_check_digit");
        p.reportCheckDigit = getBoolean("code_params_industrial2of5_report_check_digit");
        p.marginCheck = getEnum(ClassMarginCheck.class, "code_params_industrial2of5_margin_check");
        p.decodeMatchCount = getInt("code_params_industrial2of5_decode_match_count");

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the Codabar code parameters.<br>
     * <p>
     * \~Japanese
     * <br>
     * Codabarコードパラメータの値を取得します。<br>
     *
     * @param p CodabarNw7
     * @return boolean 取得有無
     */
    public boolean getCodeParamsCodabarNw7(CodabarNw7 p) {
        if (p == null) {
            return false;
        }

        p.minLength = getInt("code_params_codabar_nw7_min_length");
        p.maxLength = getInt("code_params_codabar_nw7_max_length");
        // Check-digit handling comes from an enum here rather than the verify boolean used by Code
        // 39 and ITF.
        p.checkDigitType = getEnum(CodabarNw7.CheckDigitType.class, "code_params_codabar_nw7_check_digit_type");
        p.reportCheckDigit = getBoolean("code_params_codabar_nw7_report_check_digit");
        // reportStartStopCode is an enum for Codabar, unlike the boolean field of the same name in
        // Code39, so the two are read with different helpers.
        p.reportStartStopCode = getEnum(CodabarNw7.ReportStartStopCode.class, "code_params_codabar_nw7_report_start_stop_code");
        p.clsiConversion = getBoolean("code_params_codabar_nw7_clsi_conversion");
        p.marginCheck = getEnum(ClassMarginCheck.class, "code_params_codabar_nw7_margin_check");
        p.decodeMatchCount = getInt("code_params_codabar_nw7_decode_match_count");

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the COOP 2 of 5 code parameters.<br>
     * <p>
     * \~Japanese
     * <br>
     * COOP 2of5コードパラメータの値を取得します。<br>
     *
     * @param p Coop2Of5
     * @return boolean 取得有無
     */
    public boolean getCodeParamsCoop2Of5(Coop2Of5 p) {
        if (p == null) {
            return false;
        }

        // Only length limits, margin check and match count are read for COOP 2 of 5.
        p.minLength = getInt("code_params_coop2of5_min_length");
        p.maxLength = getInt("code_params_coop2of5_max_length");
        p.marginCheck = getEnum(ClassMarginCheck.class, "code_params_coop2of5_margin_check");
        p.decodeMatchCount = getInt("code_params_coop2of5_decode_match_count");

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the Code 93 code parameters.<br>
     * <p>
     * \~Japanese
     * <br>
     * Code93コードパラメータの値を取得します。<br>
     *
     * @param p Code93
     * @return boolean 取得有無
     */
    public boolean getCodeParamsCode93(Code93 p) {
        if (p == null) {
            return false;
        }

        // Code 93 reads the same four settings as COOP 2 of 5, under its own key prefix.
        p.minLength = getInt("code_params_code93_min_length");
        p.maxLength = getInt("code_params_code93_max_length");
        p.marginCheck = getEnum(ClassMarginCheck.class, "code_params_code93_margin_check");
        p.decodeMatchCount = getInt("code_params_code93_decode_match_count");

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the Composite-GS1-128 code parameters.<br>
     * <p>
     * \~Japanese
     * <br>
     * Composite-GS1-128コードパラメータの値を取得します。<br>
     *
     * @param p CompositeGs1_128
     * @return boolean 取得有無
     */
    public boolean getCodeParamsCompositeGs1_128(CompositeGs1_128 p) {
        if (p == null) {
            return false;
        }

        // Only the decode type is read, from a key under the cc_abc_gs1_128 prefix.
        p.type = getEnum(CompositeGs1_128.DecodeType.class, "code_params_cc_abc_gs1_128_comp_type");

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the Postal code parameters.<br>
     * <p>
     * \~Japanese
     * <br>
     * Postalコードパラメータの値を取得します。<br>
     *
     * @param p Postal
     * @return boolean 取得有無
     */
    public boolean getCodeParamsPostal(Postal p) {
        if (p == null) {
            return false;
        }

        // The two postal families are separate switches, read after the shared length limits.
        p.minLength = getInt("code_params_postal_min_length");
        p.maxLength = getInt("code_params_postal_max_length");
        p.intelligentMailBarcodes = getBoolean("code_params_postal_intelligent_mail_barcodes");
        p.japanPostCodes = getBoolean("code_params_postal_japan_post_codes");

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the Aztec code parameters.<br>
     * <p>
     * \~Japanese
     * <br>
     * Aztecコードパラメータの値を取得します。<br>
     *
     * @param p Aztec
     * @return boolean 取得有無
     */
    public boolean getCodeParamsAztec(Aztec p) {
        if (p == null) {
            return false;
        }

        // Only the length limits are read for Aztec.
        p.minLength = getInt("code_params_aztec_min_length");
        p.maxLength = getInt("code_params_aztec_max_length");

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the OCR code parameters.<br>
     * <p>
     * \~Japanese
     * <br>
     * OCRコードパラメータの値を取得します。<br>
     *
     * @param p Ocr
     * @return boolean 取得有無
     */
    public boolean getCodeParamsOcr(Ocr p) {
        if (p == null) {
            return false;
        }

        // Substring
        p.ocrTarget.substringCounts = getInt("code_params_ocr_substring_counts");
        // All four substring types are read whatever substringCounts holds, so slots beyond the
        // count still receive whatever the service stores.
        p.ocrTarget.substring1Type = getEnum(Ocr.SubstringType.class, "code_params_ocr_substring_string_1_type");
        p.ocrTarget.substring2Type = getEnum(Ocr.SubstringType.class, "code_params_ocr_substring_string_2_type");
        p.ocrTarget.substring3Type = getEnum(Ocr.SubstringType.class, "code_params_ocr_substring_string_3_type");
        p.ocrTarget.substring4Type = getEnum(Ocr.SubstringType.class, "code_params_ocr_substring_string_4_type");
        // MultiTarget
        p.ocrMultiTarget.substringArrangement = getEnum(Ocr.SubstringArrangement.class, "code_params_ocr_multitarget_arrangement");
        // separatorEnable and separator are read independently; separator stays a raw int even
        // while disabled.
        p.ocrMultiTarget.separatorEnable = getBoolean("code_params_ocr_multitarget_output_format_separator_enable");
        p.ocrMultiTarget.separator = getInt("code_params_ocr_multitarget_output_format_separator");
        // OCR String Format
        p.ocrStringFormat.format = getString("code_params_ocr_string_format");
        // Date Input
        p.ocrDateInput.dateFrom = getString("code_params_ocr_date_input_date_from");
        // Date bounds stay the strings the service stores; no date parsing or ordering check
        // happens here.
        p.ocrDateInput.dateTo = getString("code_params_ocr_date_input_date_to");
        p.ocrDateInput.yearMonthDateOrder = getEnum(Ocr.YearMonthDateInputOrder.class, "code_params_ocr_date_input_year_month_date_order");
        // Each accepted date separator is its own boolean, so several can be true at the same
        // time.
        p.ocrDateInput.separator.slash = getBoolean("code_params_ocr_date_input_separator_slash");
        p.ocrDateInput.separator.period = getBoolean("code_params_ocr_date_input_separator_period");
        p.ocrDateInput.separator.hyphen = getBoolean("code_params_ocr_date_input_separator_hyphen");
        p.ocrDateInput.separator.space = getBoolean("code_params_ocr_date_input_separator_space");
        p.ocrDateInput.separator.no_separator = getBoolean("code_params_ocr_date_input_separator_no_separator");
        p.ocrDateInput.separator.nen_getsu = getBoolean("code_params_ocr_date_input_separator_nen_getsu");
        p.ocrDateInput.one_digit_month_date = getEnum(Ocr.OneDigitMonthDate.class, "code_params_ocr_date_input_1_digit_month_date");
        p.ocrDateInput.year.format = getEnum(Ocr.YearFormat.class, "code_params_ocr_date_input_year_format");
        // treatYYasJPNCalendar is an enum, while the two calendar blocks below hold plain ints.
        p.ocrDateInput.year.treatYYasJPNCalendar = getEnum(Ocr.YearJPN_Calendar.class, "code_params_ocr_date_input_treat_yy_as_jpn_calendar");
        // Each calendar block takes a range start, range end and start year as plain ints, with no
        // check between the two blocks.
        p.ocrDateInput.year.jpnCalendar1.rangeFrom = getInt("code_params_ocr_date_input_jpn_calendar_1_range_from");
        p.ocrDateInput.year.jpnCalendar1.rangeTo = getInt("code_params_ocr_date_input_jpn_calendar_1_range_to");
        p.ocrDateInput.year.jpnCalendar1.startYear = getInt("code_params_ocr_date_input_jpn_calendar_1_start_year");
        p.ocrDateInput.year.jpnCalendar2.rangeFrom = getInt("code_params_ocr_date_input_jpn_calendar_2_range_from");
        p.ocrDateInput.year.jpnCalendar2.rangeTo = getInt("code_params_ocr_date_input_jpn_calendar_2_range_to");
        p.ocrDateInput.year.jpnCalendar2.startYear = getInt("code_params_ocr_date_input_jpn_calendar_2_start_year");
        p.ocrDateInput.month.monthInEnglish = getEnum(Ocr.MonthInEnglish.class, "code_params_ocr_date_input_month_in_english");
        p.ocrDateInput.date.format = getEnum(Ocr.DateFormat.class, "code_params_ocr_date_input_date_format");
        // The enable flag and the three day numbers are read separately; the day numbers are
        // filled in even when enable is false.
        p.ocrDateInput.date.jochuge.enable = getBoolean("code_params_ocr_date_input_date_jochuge_enable");
        p.ocrDateInput.date.jochuge.jo_date = getInt("code_params_ocr_date_input_date_jo_date");
        p.ocrDateInput.date.jochuge.chu_date = getInt("code_params_ocr_date_input_date_chu_date");
        p.ocrDateInput.date.jochuge.ge_date = getInt("code_params_ocr_date_input_date_ge_date");
        // OCR String Output
        p.ocrStringOutput.removeSpaces = getBoolean("code_params_ocr_string_output_remove_spaces");
        p.ocrStringOutput.removeMarks = getBoolean("code_params_ocr_string_output_remove_marks");
        // trimmingWordLists is a single string as stored; splitting it into words, if needed,
        // happens elsewhere.
        p.ocrStringOutput.trimmingWordLists = getString("code_params_ocr_string_output_trimming_word_lists");
        // OCR Date Output
        p.ocrDateOutput.yearMonthDateOutputOrder = getEnum(Ocr.YearMonthDateOutputOrder.class, "code_params_ocr_date_output_year_month_date_order");
        // Output order and separator are enums mapped straight to ordinals, without the sValues
        // table.
        p.ocrDateOutput.separator = getEnum(Ocr.DateOutputSeparator.class, "code_params_ocr_date_output_separator");
        // OCR Detection
        p.ocrDetection.confidenceLevel.successAlertBoundary = getInt("code_params_ocr_detection_success_alert_boundary");
        // The success and failure boundaries are independent ints; their relative order is not
        // checked here.
        p.ocrDetection.confidenceLevel.alertFailureBoundary = getInt("code_params_ocr_detection_alert_failure_boundary");
        p.ocrDetection.colorInversion = getEnum(Ocr.ColorInversion.class, "code_params_ocr_detection_color_inversion");
        p.ocrDetection.stringRotation = getEnum(Ocr.StringRotation.class, "code_params_ocr_detection_string_rotation");
        p.ocrDetection.heightVariation = getBoolean("code_params_ocr_detection_height_variation");
        p.ocrDetection.backgroundIrregularLevel = getEnum(Ocr.BackgroundIrregularLevel.class, "code_params_ocr_detection_background_irregular_level");
        p.ocrDetection.noMarginAtTopOrBottom = getBoolean("code_params_ocr_detection_no_margin_at_top_or_bottom");
        p.ocrDetection.charactersCrossingOverLines = getBoolean("code_params_ocr_detection_characters_crossing_over_lines");
        p.ocrDetection.horizontallyContactingCharacters = getBoolean("code_params_ocr_detection_horizontally_contacting_characters");
        // The remaining detection switches are plain booleans, each from its own key.
        p.ocrDetection.verticallyContactingCharacters = getBoolean("code_params_ocr_detection_vertically_contacting_characters");

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the data format.<br>
     * <p>
     * \~Japanese
     * <br>
     * データフォーマットの値を取得します。<br>
     *
     * @param p DataFormat
     * @return boolean 取得有無
     */
    public boolean getDataFormat(DataFormat p) {
        if (p == null) {
            return false;
        }

        // Trim mode, start position and length are read together; position and length are copied
        // as stored whatever mode is chosen.
        p.trim.trimMode = getEnum(Trim.TrimMode.class, "data_format_trim_mode");
        p.trim.startPosition = getInt("data_format_trim_start_position");
        p.trim.length = getInt("data_format_trim_length");
        p.hexConversion = getBoolean("data_format_hex_conversion");
        p.prefixAimId = getBoolean("data_format_prefix_aim_id");
        // Prefix and suffix come back empty only when the remote read throws.
        p.prefix = getString("data_format_prefix");
        p.suffix = getString("data_format_suffix");
        // The character set comes from an enum ordinal, not from a charset name string.
        p.characterSetEncoding = getEnum(DataFormat.Encoding.class, "data_format_character_set_encoding");

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the data output.<br>
     * <p>
     * \~Japanese
     * <br>
     * データ出力の値を取得します。<br>
     *
     * @param p DataOutput
     * @return boolean 取得有無
     */
    public boolean getDataOutput(DataOutput p) {
        if (p == null) {
            return false;
        }

        // Keystroke Output
        p.keyStrokeOutput.enabled = getBoolean("data_output_keystroke_enabled");
        // Terminator and delivery type are enums mapped straight to ordinals.
        p.keyStrokeOutput.terminator = getEnum(KeyStrokeOutput.Terminator.class, "data_output_keystroke_terminator");
        p.keyStrokeOutput.keyEventDelay = getInt("data_output_keystroke_key_event_delay");
        p.keyStrokeOutput.deliveryType = getEnum(KeyStrokeOutput.DeliveryType.class, "data_output_keystroke_delivery_type");
        // keyEventConversion is kept as the raw string the service stores.
        p.keyStrokeOutput.keyEventConversion = getString("data_output_keystroke_key_event_convert");
        // Collection
        p.collection.order = getString("data_output_code_order");
        // order and subOrder are strings as stored; this class does not parse or check them.
        p.collection.subOrder = getString("data_output_code_sub_order");
        // Fully qualified because the imported Collection names the scan parameter class used by
        // getScanParams, while this field's type lives in the dataoutput package.
        p.collection.separator = getEnum(com.fendelin.autoid.sdk.scan.scanparams.dataoutput.Collection.CodeSeparator.class, "data_output_code_separator");
        // anyCharacter is read from a key under the data_format_ prefix even though it fills a
        // data output field; a rename must keep the string in step with the service.
        p.collection.anyCharacter = getString("data_format_code_separator");
        // Inter-code delay is an int copied as stored.
        p.collection.interDelay = getInt("data_output_code_inter_delay");
        // Intent Output
        p.intentOutput.enabled = getBoolean("data_output_intent_enabled");
        // Action, category, component and class are each read as a separate string, with no check
        // that they form a valid intent target.
        p.intentOutput.action = getString("data_output_intent_action");
        p.intentOutput.category = getString("data_output_intent_category");
        p.intentOutput.component = getString("data_output_intent_component");
        p.intentOutput.className = getString("data_output_intent_class");
        // Intent delivery type uses the IntentOutput enum, separate from the keystroke delivery
        // type above.
        p.intentOutput.deliveryType = getEnum(IntentOutput.DeliveryType.class, "data_output_intent_delivery_type");
        p.intentOutput.keyCodeType = getString("data_output_intent_key_code_type");
        p.intentOutput.keyRawData = getString("data_output_intent_key_raw_data");
        // The three extra key names are plain strings; an empty one can mean either a stored empty
        // value or a failed read.
        p.intentOutput.keyData = getString("data_output_intent_key_data");

        return true;
    }

    /**
     * \~English
     * <br>
     * Get the value of the feedback.<br>
     * <p>
     * \~Japanese
     * <br>
     * フィードバックの値を取得します。<br>
     *
     * @param p UserFeedback
     * @return boolean 取得有無
     */
    public boolean getUserFeedback(UserFeedback p) {
        if (p == null) {
            return false;
        }

        // Success, OCR alert, error and trigger each read sound, tone, vibrator, LED and an on,
        // off and repeat pattern; dataSend reads only the first four.
        p.success.sound = getEnum(FeedbackParams.SoundType.class, "user_feedback_success_sound");
        p.success.soundTone = getInt("user_feedback_success_sound_tone");
        p.success.vibrator = getBoolean("user_feedback_success_vibrator");
        p.success.led = getEnum(FeedbackParams.Led.class, "user_feedback_success_led");
        p.success.pattern.onPeriod = getInt("user_feedback_success_on_period");
        p.success.pattern.offPeriod = getInt("user_feedback_success_off_period");
        p.success.pattern.repeatCount = getInt("user_feedback_success_repeat_count");
        // The OCR alert group uses user_feedback_alert_ keys and adds resultMode below.
        p.ocrAlert.sound = getEnum(FeedbackParams.SoundType.class, "user_feedback_alert_sound");
        p.ocrAlert.soundTone = getInt("user_feedback_alert_sound_tone");
        p.ocrAlert.vibrator = getBoolean("user_feedback_alert_vibrator");
        p.ocrAlert.led = getEnum(FeedbackParams.Led.class, "user_feedback_alert_led");
        p.ocrAlert.pattern.onPeriod = getInt("user_feedback_alert_on_period");
        p.ocrAlert.pattern.offPeriod = getInt("user_feedback_alert_off_period");
        p.ocrAlert.pattern.repeatCount = getInt("user_feedback_alert_repeat_count");
        // resultMode maps straight to an OcrAlert.ResultMode ordinal.
        p.ocrAlert.resultMode = getEnum(OcrAlert.ResultMode.class, "user_feedback_alert_ocr_result_check_display");
        p.error.sound = getEnum(FeedbackParams.SoundType.class, "user_feedback_error_sound");
        p.error.soundTone = getInt("user_feedback_error_sound_tone");
        p.error.vibrator = getBoolean("user_feedback_error_vibrator");
        p.error.led = getEnum(FeedbackParams.Led.class, "user_feedback_error_led");
        p.error.pattern.onPeriod = getInt("user_feedback_error_on_period");
        p.error.pattern.offPeriod = getInt("user_feedback_error_off_period");
        p.error.pattern.repeatCount = getInt("user_feedback_error_repeat_count");
        // No pattern keys are read for dataSend, so any pattern object it holds keeps its prior
        // values.
        p.dataSend.sound = getEnum(FeedbackParams.SoundType.class, "user_feedback_data_send_sound");
        p.dataSend.soundTone = getInt("user_feedback_data_send_sound_tone");
        p.dataSend.vibrator = getBoolean("user_feedback_data_send_vibrator");
        p.dataSend.led = getEnum(FeedbackParams.Led.class, "user_feedback_data_send_led");
        // The trigger group reads the same fields as the success and error groups under
        // user_feedback_trigger_ keys.
        p.trigger.sound = getEnum(FeedbackParams.SoundType.class, "user_feedback_trigger_sound");
        p.trigger.soundTone = getInt("user_feedback_trigger_sound_tone");
        p.trigger.vibrator = getBoolean("user_feedback_trigger_vibrator");
        p.trigger.led = getEnum(FeedbackParams.Led.class, "user_feedback_trigger_led");
        p.trigger.pattern.onPeriod = getInt("user_feedback_trigger_on_period");
        p.trigger.pattern.offPeriod = getInt("user_feedback_trigger_off_period");
        p.trigger.pattern.repeatCount = getInt("user_feedback_trigger_repeat_count");

        // The image save setting is read under a data_output_ key but stored in p.success.image,
        // and only when ModelUtil.isDD() returns true.
        if (ModelUtil.isDD()) {
            p.success.image.save = getEnum(ImageOutput.Save.class, "data_output_image_save");
        }

        return true;
    }

    /**
     * Returns whether the OCR licence is activated.
     *
     * @return true if activated.
     * @throws Exception if editing could not be started.
     */
    public boolean isEnabledOcrLicence() throws Exception {
        // beginEdit must return true before the read; on false an Exception is thrown and endEdit
        // is not called, while a RemoteException from beginEdit is not caught here and reaches the
        // caller.
        if (!mService.beginEdit()) {
            throw new Exception("Fail begin edit");
        }
        // A failed remote read gives false, so a licence state that cannot be read is reported as
        // not activated.
        boolean isEnabled = getBoolean("ocr.activated");
        try {
            // endEdit pairs with the beginEdit above; its RemoteException is printed and the value
            // already read is still returned.
            mService.endEdit();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return isEnabled;
    }

    /**
     * \~English
     * <br>
     * Get the value of the floattrig params.<br>
     * <p>
     * \~Japanese
     * <br>
     * FloattrigParamsの値を取得します。<br>
     *
     * @param p FloattrigParams
     * @return boolean 取得有無
     */
    public boolean getFloattrigParams(FloattrigParams p) {
        // Unlike isEnabledOcrLicence, this read does not open an edit session.
        if (p == null) {
            return false;
        }
        // Liveview
        p.liveview.mode = getBoolean("floattrig_params_liveview_mode");
        // Transparency comes from the Liveview.Transparent enum, mapped straight to an ordinal.
        p.liveview.transparent = getEnum(Liveview.Transparent.class, "floattrig_params_liveview_transparent");
        p.liveview.fullImageArea = getBoolean("floattrig_params_liveview_full_image_area");
        p.liveview.focusbar = getBoolean("floattrig_params_liveview_focusbar");
        // Liveview position
        p.liveviewPosition.top = getInt("floattrig_params_liveview_position_top");
        // Position and size values are plain ints copied as stored; a failed read yields 0.
        p.liveviewPosition.left = getInt("floattrig_params_liveview_position_left");
        // Liveview size
        p.liveviewSize.height = getInt("floattrig_params_liveview_size_height");
        p.liveviewSize.width = getInt("floattrig_params_liveview_size_width");
        // Returns true once p was non-null, even if individual reads fell back to defaults.
        return true;
    }
}
