package com.fendelin.autoid.sdk.scan;

import com.fendelin.autoid.sdk.scan.MultipleDecodeResult;

/**
 * Receives the state of a multiple read from the scan service.
 */
interface IScanManagerServiceStatusListener {
    void onStatusChanged(in MultipleDecodeResult result);
}
