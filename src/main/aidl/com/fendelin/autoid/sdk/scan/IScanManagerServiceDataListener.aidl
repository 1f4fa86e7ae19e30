package com.fendelin.autoid.sdk.scan;

import com.fendelin.autoid.sdk.scan.DecodeResult;

/**
 * Receives the outcome of each single read from the scan service.
 */
interface IScanManagerServiceDataListener {
    void onDataReceived(in DecodeResult result);
}
