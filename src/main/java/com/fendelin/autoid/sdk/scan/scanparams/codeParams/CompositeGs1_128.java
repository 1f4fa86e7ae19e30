/*
 * Holds the single decode type for composite GS1-128; type starts null.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * @Brief Composite GS1-128 parameters
 */
public class CompositeGs1_128 {
    public enum DecodeType{
        CC_AB,
        CC_C,
        CC_ABC
    }

    public DecodeType type;
}
