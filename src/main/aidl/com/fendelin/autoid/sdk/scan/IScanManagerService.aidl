package com.fendelin.autoid.sdk.scan;

import com.fendelin.autoid.sdk.scan.IScanManagerServiceDataListener;
import com.fendelin.autoid.sdk.scan.IScanManagerServiceStatusListener;
import com.fendelin.autoid.sdk.scan.scanparams.MultipleOutputStatus;
import com.fendelin.autoid.sdk.scan.scanparams.UpdateParam;

/**
 * The handheld's scan service. Status results are SdkStatus codes.
 */
interface IScanManagerService {
    // Reading
    int addDataListener(IScanManagerServiceDataListener listener);
    int removeDataListener(IScanManagerServiceDataListener listener);
    int addStatusListener(IScanManagerServiceStatusListener listener);
    int removeStatusListener(IScanManagerServiceStatusListener listener);
    int read();
    void cancelRead();
    boolean isReading();
    int multipleRead();
    void multipleCancelRead();
    int clearCollectedCodes();
    int setMultipleOutputCodes(in MultipleOutputStatus status);
    int clearMultipleOutputCodes();

    // Trigger
    int lockTrigger();
    int unlockTrigger();

    // Settings
    int getIntParam(String key);
    boolean getBooleanParam(String key);
    String getStringParam(String key);
    boolean checkIntParam(String key, int value);
    boolean checkStringParam(String key, String value);
    List<String> checkParams(in List<UpdateParam> params);
    int setParams(in List<UpdateParam> params);
    boolean beginEdit();
    void endEdit();
    int getConfigGroupId();
    int changeConfigGroupId(int id);

    // Keystrokes
    int sendData(String data, int keyCode, int metaState);
    int sendDataWithEditorAction(String data);

    // Device information
    String getSerial();
    String getWiFiMACAddress();
    String getBluetoothMACAddress();
    String getModel();
    String getIMEI();
    String getEsimIMEI();
}
