package com.fendelin.autoid.sdk.scan.util;

import android.os.RemoteException;

import com.fendelin.autoid.sdk.SdkStatus;
import com.fendelin.autoid.sdk.scan.IScanManagerService;
import com.fendelin.autoid.sdk.scan.scanparams.UpdateParam;

import java.util.List;

/**
 * Writes settings to the scan service.
 */
public class ScanManagerSetUtil {
    private IScanManagerService mService;

    public void setService(IScanManagerService service) {
        mService = service;
    }

    /**
     * Sends the whole list in one call. A null list, which UpdateParamBuilder.build() gives when a
     * group held a null, is INVALID_PARAM; a RemoteException is FAIL.
     */
    public SdkStatus setConfigs(List<UpdateParam> params) {
        if (params == null) {
            return SdkStatus.INVALID_PARAM;
        }
        try {
            return SdkStatus.fromInt(mService.setParams(params));
        } catch (RemoteException e) {
            e.printStackTrace();
            return SdkStatus.FAIL;
        }
    }
}
