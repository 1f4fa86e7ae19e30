/*
 * Holds the outcome of one read in final fields: a Result, a code type string, raw bytes and
 * decoded text. It travels between processes as a Parcelable and also declares Serializable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: Result, code
 * type, bytes, text. CREATOR is what Android calls to rebuild an instance from a Parcel.
 */
package com.fendelin.autoid.sdk.scan;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 単一読取の解析データ格納クラス
 */
public class DecodeResult implements Serializable, Parcelable {

    /**
     * 読取結果
     */
    public enum Result {
        /**
         * 解析成功
         */
        SUCCESS,
        /**
         * 解析タイムアウト
         */
        TIMEOUT,
        /**
         * 解析キャンセル
         */
        READCANCEL,
        /**
         * 解析失敗
         */
        FAILED
    }

    private final Result mDecodeResult;
    private final String mCodeType;
    /**
     * The array given to the constructor is stored as is, and getRawData returns that same array.
     */
    private final byte[] mRawData;
    private final String mStringData;

    /**
     * 単一読取の解析データ格納クラス
     * @param decodeResult 読取結果
     * @param codeType コードタイプ
     * @param rawData バーコードのバイナリデータ
     * @param data バーコードの文字列データ
     */
    public DecodeResult(Result decodeResult, String codeType, byte[] rawData, String data) {
        mDecodeResult = decodeResult;
        mCodeType = codeType;
        mRawData = rawData;
        mStringData = data;
    }

    protected DecodeResult(Parcel in) {
        // Reads in the same order writeToParcel wrote.
        mDecodeResult = (Result) in.readSerializable();
        mCodeType = in.readString();
        mRawData = in.createByteArray();
        mStringData = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Result is written as a serializable, so the Parcel constructor reads it back with
        // readSerializable and a cast; a new field must be written here and read at the same point
        // there.
        dest.writeSerializable(mDecodeResult);
        dest.writeString(mCodeType);
        // writeByteArray accepts null, and createByteArray then returns null, so a missing byte
        // array survives the round trip.
        dest.writeByteArray(mRawData);
        dest.writeString(mStringData);
    }

    @Override
    public int describeContents() {
        // Nothing here writes file descriptors, so there are no special contents to report.
        return 0;
    }

    public static final Creator<DecodeResult> CREATOR = new Creator<DecodeResult>() {
        @Override
        public DecodeResult createFromParcel(Parcel in) {
            return new DecodeResult(in);
        }

        @Override
        public DecodeResult[] newArray(int size) {
            return new DecodeResult[size];
        }
    };

    /**
     * 読取結果を返します
     * @return 読取結果
     */
    public Result getResult() {
        return mDecodeResult;
    }

    /**
     * コードタイプを返します
     * @return コードタイプ
     */
    public String getCodeType() {
        return mCodeType;
    }

    /**
     * バーコードのバイナリデータを返します
     * @return バーコードのバイナリデータ
     */
    public byte[] getRawData() {
        return mRawData;
    }

    /**
     * バーコードの文字列データを返します
     * @return バーコードの文字列データ
     */
    public String getData() {
        return mStringData;
    }
}
