/*
 * Holds one decoded barcode: code type, raw bytes, text, an integer verification array and an ID,
 * all final. The constructors clone both arrays, so later changes to the caller's arrays do not
 * reach the stored data; the copy constructor does the same for another instance. The Parcel
 * constructor must read fields in the order writeToParcel writes them. The no-argument constructor
 * gives a placeholder with empty strings, empty arrays and ID 0.
 */
package com.fendelin.autoid.sdk.scan;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * 1バーコードの解析データ格納用クラス
 */
public class MultipleDecodeData implements Serializable, Parcelable {

    private final String mCodeType;
    private final byte[] mRawData;
    private final String mStringData;
    private final int[] mVerData;
    private final int mMultipleId;

    /**
     * 1コードの解析データ格納用クラス
     * @param codeType コードタイプ
     * @param rawData バーコードのバイナリデータ
     * @param data バーコードの文字列データ
     * @param verData 検証データ
     */
    public MultipleDecodeData(String codeType, @NonNull byte[] rawData, String data, @NonNull int[] verData) {
        mCodeType = codeType;
        // clone() throws NullPointerException on a null array, so both arrays are required, while
        // codeType and data may be null.
        mRawData = rawData.clone();
        mStringData = data;
        mVerData = verData.clone();
        // The ID defaults to 0, the same value the placeholder holds.
        mMultipleId = 0;
    }

    /**
     * 1コードの解析データ格納用クラス
     * @param codeType コードタイプ
     * @param rawData バーコードのバイナリデータ
     * @param data バーコードの文字列データ
     * @param verData 検証データ
     * @param multipleId バーコードのID
     */
    public MultipleDecodeData(String codeType, @NonNull byte[] rawData, String data, @NonNull int[] verData, int multipleId) {
        mCodeType = codeType;
        mRawData = rawData.clone();
        mStringData = data;
        mVerData = verData.clone();
        mMultipleId = multipleId;
    }

    /**
     * 1コードの解析データ格納用クラス
     * @param src 複写元
     */
    public MultipleDecodeData(MultipleDecodeData src) {
        mCodeType = src.mCodeType;
        mRawData = src.mRawData.clone();
        mStringData = src.mStringData;
        mVerData = src.mVerData.clone();
        mMultipleId = src.mMultipleId;
    }

    /**
     * 1コードの解析データ格納用クラス
     */
    public MultipleDecodeData() {
        mCodeType = "";
        mRawData = new byte[0];
        mStringData = "";
        mVerData = new int[0];
        mMultipleId = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly; swapping any two fields on one
        // side misreads every field after them.
        dest.writeString(mCodeType);
        dest.writeByteArray(mRawData);
        dest.writeString(mStringData);
        dest.writeIntArray(mVerData);
        dest.writeInt(mMultipleId);
    }

    protected MultipleDecodeData(Parcel in) {
        mCodeType = in.readString();
        // The arrays come back as new arrays created from the parcel, so they share nothing with
        // the sender's object.
        mRawData = in.createByteArray();
        mStringData = in.readString();
        mVerData = in.createIntArray();
        mMultipleId = in.readInt();
    }

    public static final Creator<MultipleDecodeData> CREATOR = new Creator<MultipleDecodeData>() {
        @Override
        public MultipleDecodeData createFromParcel(Parcel source) {
            return new MultipleDecodeData(source);
        }

        @Override
        public MultipleDecodeData[] newArray(int size) {
            return new MultipleDecodeData[size];
        }
    };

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
        // Returns the stored array itself, not a copy, so changes by the caller alter this
        // object's data; getVerData does the same.
        return mRawData;
    }

    /**
     * バーコードの文字列データを返します
     * @return バーコードの文字列データ
     */
    public String getData() {
        return mStringData;
    }

    /**
     * バーコードの検証データを返します
     * @return バーコードの検証データ
     */
    public int[] getVerData() {
        return mVerData;
    }

    /**
     * バーコードのIDを返します
     * @return バーコードのID
     */
    public int getCodeId() {
        return mMultipleId;
    }
}
