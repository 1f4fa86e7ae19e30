/*
 * STAND-IN: this class stands in for the handheld's scan service, a system service of the device.
 * It is no part of the SDK and never ships in its jar; it lets the SDK's own code run under
 * Robolectric. register() puts it in Android's ServiceManager under the name that
 * ScanManagerServiceConnection looks up.
 */
package standin;

import android.os.Build;
import android.os.RemoteException;

import com.fendelin.autoid.sdk.SdkStatus;
import com.fendelin.autoid.sdk.scan.DecodeResult;
import com.fendelin.autoid.sdk.scan.IScanManagerService;
import com.fendelin.autoid.sdk.scan.IScanManagerServiceDataListener;
import com.fendelin.autoid.sdk.scan.IScanManagerServiceStatusListener;
import com.fendelin.autoid.sdk.scan.MultipleDecodeData;
import com.fendelin.autoid.sdk.scan.MultipleDecodeResult;
import com.fendelin.autoid.sdk.scan.scanparams.MultipleOutputStatus;
import com.fendelin.autoid.sdk.scan.scanparams.UpdateParam;
import com.fendelin.autoid.sdk.scan.util.ScanManagerServiceConnection;

import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanServiceStandIn extends IScanManagerService.Stub {
    private static final String GROUP_ID_KEY = "scan_setting_config_group_id";
    private static final String READ_AT_ONCE_KEY = "scan_params_collection_code_count_read_at_once";
    private static final String LICENCE_KEY = "ocr.activated";
    private static final String MIN = "_min_length";
    private static final int GROUP_COUNT = 3;

    private final List<Map<String, UpdateParam>> mGroups = new ArrayList<>();
    private int mGroupId;
    private final List<IScanManagerServiceDataListener> mDataListeners = new ArrayList<>();
    private final List<IScanManagerServiceStatusListener> mStatusListeners = new ArrayList<>();
    private final ArrayList<MultipleDecodeData> mCollected = new ArrayList<>();
    private boolean mReading;
    private boolean mMultipleReading;
    private final String mSerial;
    private final String mWifiMac;
    private final String mBluetoothMac;
    private final String mImei;
    private final String mEsimImei;

    /** Host side: the trigger lock, the keystrokes sent, the kept output status, an open edit. */
    public boolean triggerLocked;
    public final List<String> sent = new ArrayList<>();
    public MultipleOutputStatus outputCodes;
    public boolean editing;

    public ScanServiceStandIn(String serial, String wifiMac, String bluetoothMac, String imei,
                              String esimImei) {
        mSerial = serial;
        mWifiMac = wifiMac;
        mBluetoothMac = bluetoothMac;
        mImei = imei;
        mEsimImei = esimImei;
        for (int i = 0; i < GROUP_COUNT; i++) {
            mGroups.add(new HashMap<>());
        }
    }

    public ScanServiceStandIn register() {
        ShadowServiceManager.addBinderService(ScanManagerServiceConnection.SERVICE_NAME,
                IScanManagerService.class, this);
        return this;
    }

    private static int ok() {
        return SdkStatus.SUCCESS.getValue();
    }

    private static int invalid() {
        return SdkStatus.INVALID_PARAM.getValue();
    }

    private UpdateParam stored(String key) {
        return mGroups.get(mGroupId).get(key);
    }

    // Reading

    /** Host side: puts a barcode in front of the scanner. */
    public void present(String codeType, String data) throws RemoteException {
        if (mReading) {
            deliver(new DecodeResult(DecodeResult.Result.SUCCESS, codeType, data.getBytes(),
                    data));
        } else if (mMultipleReading) {
            mCollected.add(new MultipleDecodeData(codeType, data.getBytes(), data, new int[0],
                    mCollected.size()));
            notifyStatus(MultipleDecodeResult.Result.READING);
            int atOnce = getIntParam(READ_AT_ONCE_KEY);
            if (atOnce > 0 && mCollected.size() >= atOnce) {
                mMultipleReading = false;
                notifyStatus(MultipleDecodeResult.Result.FIXED);
            }
        }
    }

    /** Ends the single read and hands its outcome to every data listener. */
    private void deliver(DecodeResult result) throws RemoteException {
        mReading = false;
        for (IScanManagerServiceDataListener listener : mDataListeners) {
            listener.onDataReceived(result);
        }
    }

    private void notifyStatus(MultipleDecodeResult.Result state) throws RemoteException {
        MultipleDecodeResult result = new MultipleDecodeResult(state, mCollected);
        for (IScanManagerServiceStatusListener listener : mStatusListeners) {
            listener.onStatusChanged(result);
        }
    }

    @Override
    public int addDataListener(IScanManagerServiceDataListener listener) {
        mDataListeners.add(listener);
        return ok();
    }

    @Override
    public int removeDataListener(IScanManagerServiceDataListener listener) {
        return mDataListeners.remove(listener) ? ok() : invalid();
    }

    @Override
    public int addStatusListener(IScanManagerServiceStatusListener listener) {
        mStatusListeners.add(listener);
        return ok();
    }

    @Override
    public int removeStatusListener(IScanManagerServiceStatusListener listener) {
        return mStatusListeners.remove(listener) ? ok() : invalid();
    }

    @Override
    public int read() {
        mReading = true;
        return ok();
    }

    @Override
    public void cancelRead() throws RemoteException {
        if (mReading) {
            deliver(new DecodeResult(DecodeResult.Result.READCANCEL, "", new byte[0], ""));
        }
    }

    @Override
    public boolean isReading() {
        return mReading;
    }

    @Override
    public int multipleRead() throws RemoteException {
        mMultipleReading = true;
        notifyStatus(MultipleDecodeResult.Result.READSTART);
        return ok();
    }

    @Override
    public void multipleCancelRead() throws RemoteException {
        if (mMultipleReading) {
            mMultipleReading = false;
            notifyStatus(MultipleDecodeResult.Result.READCANCEL);
        }
    }

    @Override
    public int clearCollectedCodes() {
        mCollected.clear();
        return ok();
    }

    @Override
    public int setMultipleOutputCodes(MultipleOutputStatus status) {
        outputCodes = status;
        return ok();
    }

    @Override
    public int clearMultipleOutputCodes() {
        outputCodes = null;
        return ok();
    }

    // Trigger

    @Override
    public int lockTrigger() {
        triggerLocked = true;
        return ok();
    }

    @Override
    public int unlockTrigger() {
        triggerLocked = false;
        return ok();
    }

    // Settings of the current group

    @Override
    public int getIntParam(String key) {
        UpdateParam param = stored(key);
        return param == null ? 0 : param.intValue;
    }

    @Override
    public boolean getBooleanParam(String key) {
        // The stand-in never reports an OCR licence.
        UpdateParam param = stored(key);
        return param != null && !LICENCE_KEY.equals(key) && param.boolValue;
    }

    @Override
    public String getStringParam(String key) {
        UpdateParam param = stored(key);
        return param == null ? "" : param.stringValue;
    }

    @Override
    public boolean checkIntParam(String key, int value) {
        return value >= 0 && !(GROUP_ID_KEY.equals(key) && value >= GROUP_COUNT);
    }

    @Override
    public boolean checkStringParam(String key, String value) {
        return value != null;
    }

    @Override
    public List<String> checkParams(List<UpdateParam> params) {
        List<String> refused = new ArrayList<>();
        for (UpdateParam param : params) {
            if (!checkIntParam(param.key, param.intValue)) {
                refused.add(param.key);
            }
        }
        return refused;
    }

    /**
     * Stores the whole list, then refuses the update when a minimum length ends above its
     * maximum. The values stay stored.
     */
    @Override
    public int setParams(List<UpdateParam> params) {
        for (UpdateParam param : params) {
            mGroups.get(mGroupId).put(param.key, param);
        }
        for (UpdateParam param : params) {
            if (param.key.endsWith(MIN) && getIntParam(param.key)
                    > getIntParam(param.key.replace(MIN, "_max_length"))) {
                return invalid();
            }
        }
        return ok();
    }

    @Override
    public boolean beginEdit() {
        editing = true;
        return true;
    }

    @Override
    public void endEdit() {
        editing = false;
    }

    @Override
    public int getConfigGroupId() {
        return mGroupId;
    }

    @Override
    public int changeConfigGroupId(int id) {
        if (!checkIntParam(GROUP_ID_KEY, id)) {
            return invalid();
        }
        mGroupId = id;
        return ok();
    }

    // Keystrokes

    @Override
    public int sendData(String data, int keyCode, int metaState) {
        if (data == null) {
            return invalid();
        }
        sent.add(data + " key=" + keyCode + " meta=" + metaState);
        return ok();
    }

    @Override
    public int sendDataWithEditorAction(String data) {
        if (data == null) {
            return invalid();
        }
        sent.add(data + " editorAction");
        return ok();
    }

    // Device information

    @Override
    public String getSerial() {
        return mSerial;
    }

    @Override
    public String getWiFiMACAddress() {
        return mWifiMac;
    }

    @Override
    public String getBluetoothMACAddress() {
        return mBluetoothMac;
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getIMEI() {
        return mImei;
    }

    @Override
    public String getEsimIMEI() {
        return mEsimImei;
    }
}
