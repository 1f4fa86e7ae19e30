/*
 * Holds the SDK version as a single compile-time string constant.
 */
package com.fendelin.autoid.sdk;

/**
 * SDKのバージョン情報を管理する
 */
public class SdkInfo {
    public static final String VERSION = "1.15";
}
