package com.fendelin.autoid.sdk.scan.util;

import android.os.ServiceManager;

import com.fendelin.autoid.sdk.scan.IScanManagerService;

/**
 * Finds the scan service's binder in the system's ServiceManager.
 */
public class ScanManagerServiceConnection implements IScanManagerConnection {
    /**
     * The name the handheld's scan service is registered under.
     */
    public static final String SERVICE_NAME = "scanmanager";

    private IScanManagerService mService;
    private OnStateChangeListener mListener;

    @Override
    public void setListener(OnStateChangeListener listener) {
        mListener = listener;
    }

    /**
     * Looks the service up once. When none is registered, getService stays null.
     */
    @Override
    public void initialize() {
        mService = IScanManagerService.Stub.asInterface(ServiceManager.getService(SERVICE_NAME));
        notifyStateChange();
    }

    @Override
    public IScanManagerService getService() {
        return mService;
    }

    @Override
    public void releaseService() {
        mService = null;
        notifyStateChange();
    }

    private void notifyStateChange() {
        if (mListener != null) {
            mListener.onStateChange();
        }
    }
}
