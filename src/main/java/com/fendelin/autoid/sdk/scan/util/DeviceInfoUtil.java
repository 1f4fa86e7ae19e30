/*
 * Reads device identity values (serial, Wi-Fi and Bluetooth MAC, model, IMEI and eSIM IMEI) from
 * an IScanManagerService. setService must be called before any getter, because each getter calls
 * through mService. Every getter starts with an empty string and replaces it with the service
 * result. On RemoteException it prints the stack trace and returns the empty string, so callers
 * cannot tell a failed call from an empty value.
 */
package com.fendelin.autoid.sdk.scan.util;

import android.os.RemoteException;

import com.fendelin.autoid.sdk.scan.IScanManagerService;

/**
 * @Brief DeviceInfo parameters
 */
public class DeviceInfoUtil {
    private static final String TAG = "DeviceInfoUtil";
    /**
     * Assigned only by setService. No getter checks it before use.
     */
    private IScanManagerService mService;

    public void setService(IScanManagerService service){
        mService = service;
    }

    public String getSerial(){
        String val = "";
        try {
            val = mService.getSerial();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return val;
    }
    public String getWiFiMACAddress(){
        String val = "";
        try {
            val = mService.getWiFiMACAddress();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return val;
    }
    public String getBluetoothMACAddress(){
        String val = "";
        try {
            val = mService.getBluetoothMACAddress();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return val;
    }
    public String getModel(){
        String val = "";
        try {
            val = mService.getModel();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return val;
    }
    public String getIMEI(){
        String val = "";
        try {
            val = mService.getIMEI();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return val;
    }
    public String getEsimIMEI(){
        String val = "";
        try {
            val = mService.getEsimIMEI();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return val;
    }
}
