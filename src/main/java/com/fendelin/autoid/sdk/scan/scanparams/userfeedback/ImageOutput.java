package com.fendelin.autoid.sdk.scan.scanparams.userfeedback;

/**
 * @Brief Image of the read code
 */
public class ImageOutput {
    public enum Save{
        DISABLE,
        ENABLE
    }

    public Save save;
}
