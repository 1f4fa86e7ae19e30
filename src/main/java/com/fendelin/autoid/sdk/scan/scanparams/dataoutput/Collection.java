/*
 * Holds how several collected codes are output: order strings, a separator choice, a custom
 * character and a delay, all unset until assigned.
 */
package com.fendelin.autoid.sdk.scan.scanparams.dataoutput;

/**
 * @Brief Output of several collected codes
 */
public class Collection {
    public enum CodeSeparator{
        NONE,
        ENTER,
        TAB,
        SPACE,
        ANY_CHARACTER
    }

    public String order;
    public String subOrder;
    public CodeSeparator separator;
    public String anyCharacter;
    public int interDelay;
}
