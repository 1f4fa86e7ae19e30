package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * @Brief Quiet zone (margin) check level, shared by the code parameters
 */
public enum ClassMarginCheck {
    NONE,
    NORMAL,
    STRICT
}
