package com.fendelin.autoid.sdk.scan.util;

import com.fendelin.autoid.sdk.scan.IScanManagerService;

/**
 * Connection to the handheld's scan service. The listener is told each time the service becomes
 * available or goes away.
 */
public interface IScanManagerConnection {
    interface OnStateChangeListener {
        void onStateChange();
    }

    void setListener(OnStateChangeListener listener);

    void initialize();

    /**
     * Returns the connected service, or null when there is none.
     */
    IScanManagerService getService();

    void releaseService();
}
