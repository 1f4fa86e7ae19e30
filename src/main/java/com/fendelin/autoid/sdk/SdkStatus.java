package com.fendelin.autoid.sdk;

/**
 * SDKの処理結果
 */
public enum SdkStatus {
    /**
     * 成功
     */
    SUCCESS(0),
    /**
     * 失敗
     */
    FAIL(-1),
    /**
     * スキャンサービスが利用できない
     */
    NOT_PERMIT(-2),
    /**
     * 不正なパラメータ
     */
    INVALID_PARAM(-3),
    /**
     * 登録済み
     */
    ALREADY_EXIST(-4),
    /**
     * 未対応
     */
    NOT_SUPPORT(-5);

    private final int mValue;

    SdkStatus(int value) {
        mValue = value;
    }

    /**
     * The code the scan service uses for this status. SUCCESS is 0 and every other status is
     * negative.
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Maps a scan service's code back to its status. An unknown code gives FAIL.
     */
    public static SdkStatus fromInt(int value) {
        for (SdkStatus status : values()) {
            if (status.mValue == value) {
                return status;
            }
        }
        return FAIL;
    }
}
