package com.fendelin.autoid.sdk.deviceinfo;

/**
 * ライセンス情報
 */
public class LicenceInfo {
    /**
     * ライセンスの種類
     */
    public enum LicenceType {
        OCR
    }

    private final LicenceType mType;
    private boolean mEnable;

    /**
     * コンストラクタ
     * @param type 取得するライセンスの種類
     */
    public LicenceInfo(LicenceType type) {
        mType = type;
    }

    /**
     * ライセンスの種類を返します
     * @return ライセンスの種類
     */
    public LicenceType getType() {
        return mType;
    }

    /**
     * ライセンスの有効状態を設定します
     * @param enable 有効ならtrue
     */
    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /**
     * ライセンスの有効状態を返します
     * @return 有効ならtrue
     */
    public boolean isEnable() {
        return mEnable;
    }
}
