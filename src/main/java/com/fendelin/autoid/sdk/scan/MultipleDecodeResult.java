/*
 * Holds the state of a multi-read decode and an ordered list of per-barcode entries, and can
 * travel in a Parcel. The constructor deep-copies each entry, so the caller's list and entries can
 * change afterwards without affecting it. Single-value getters read the first entry and fall back
 * to a shared empty placeholder when the index is out of range, so with no entries they return
 * empty strings, empty arrays and ID 0 rather than throwing. List getters walk every entry in
 * order and return a new list.
 */
package com.fendelin.autoid.sdk.scan;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 連続解析データの格納クラス
 */
public class MultipleDecodeResult implements Serializable, Parcelable {

    /**
     * 多重読取データの状態
     */
    public enum Result {
        /**
         * 解析完了
         */
        FIXED,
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
        FAILED,
        /**
         * 読取開始
         */
        READSTART,
        /**
         * 読取中
         */
        READING
    }

    /**
     * One placeholder is shared by all results; its arrays have length zero, so nothing can be
     * written into them through the array getters.
     */
    private static final MultipleDecodeData mNullResult = new MultipleDecodeData();

    private final Result mDecodeResult;
    private final ArrayList<MultipleDecodeData> mDecodeDataArray;

    public MultipleDecodeResult(Result decodeResult,  ArrayList<MultipleDecodeData> decodeDataArray) {
        mDecodeResult = decodeResult;
        mDecodeDataArray = new ArrayList<>();
        // A null list gives a result with no entries; a null element inside the list throws in the
        // copy constructor.
        if (decodeDataArray != null) {
            for (int i = 0; i < decodeDataArray.size(); i ++) {
                mDecodeDataArray.add(new MultipleDecodeData(decodeDataArray.get(i)));
            }
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected MultipleDecodeResult(Parcel in) {
        // Read order must match writeToParcel: the enum travels as a Serializable, then the typed
        // list.
        mDecodeResult = (Result) in.readSerializable();
        // Each entry is rebuilt through MultipleDecodeData.CREATOR, so the order of its fields
        // must match that class's writeToParcel.
        mDecodeDataArray = in.createTypedArrayList(MultipleDecodeData.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(mDecodeResult);
        dest.writeTypedList(mDecodeDataArray);
    }

    public static final Creator<MultipleDecodeResult> CREATOR = new Creator<MultipleDecodeResult>() {
        @Override
        public MultipleDecodeResult createFromParcel(Parcel in) {
            return new MultipleDecodeResult(in);
        }

        @Override
        public MultipleDecodeResult[] newArray(int size) {
            return new MultipleDecodeResult[size];
        }
    };

    /**
     * 多重読取データの状態を返します
     * @return 多重読取データの状態
     */
    public Result getResult() {
        return mDecodeResult;
    }

    /**
     * 1バーコード解析データの配列を返します
     * @return 1バーコード解析データの配列
     */
    protected ArrayList<MultipleDecodeData> getDecodeDataList() {
        return mDecodeDataArray;
    }

    /**
     * 1バーコード解析データの1データを返します
     * @return 1バーコード解析データの1データ
     */
    protected MultipleDecodeData getDecodeData() {
        return getDecodeData(0);
    }

    /**
     * 多重読みの特徴データの数を返します
     * @return 多重読みの特徴データの数
     */
    protected int getDecodeDataCount() {
        return mDecodeDataArray.size();
    }

    /**
     * 特徴データを返します
     * @param index インデックス
     * @return 特徴データ
     */
    protected MultipleDecodeData getDecodeData(int index) {
        // Example: with 2 entries, index 1 returns the second entry, while index 2 or -1 returns
        // the placeholder.
        if (index >= 0 && getDecodeDataCount() > index) {
            return mDecodeDataArray.get(index);
        }
        return mNullResult;
    }

    /**
     * コードタイプを返します
     * @return コードタイプ
     */
    public String getCodeType() {
        // Reads entry 0 only; other entries are reached through the list getters.
        return getDecodeData().getCodeType();
    }

    /**
     * コードタイプの配列を返します
     * @return コードタイプの配列
     */
    public List<String> getCodeTypeList() {
        // Every list getter yields one element per entry in stored order, so index i in
        // getDataList, getCodeTypeList and the others refers to the same barcode.
        List<String> ret = new ArrayList<String>();
        for (MultipleDecodeData deco : mDecodeDataArray) {
            ret.add(deco.getCodeType());
        }
        return ret;
    }

    /**
     * 識別情報IDを返します
     * @return 識別情報ID
     */
    public int getCodeId() {
        return getDecodeData().getCodeId();
    }

    /**
     * 全識別情報ID一覧を返します
     * @return 全識別情報ID一覧
     */
    public List<Integer> getCodeIdList() {
        // With no entries this list is empty, while getCodeId returns the placeholder's 0.
        List<Integer> ret = new ArrayList<Integer>();
        for (MultipleDecodeData deco : mDecodeDataArray) {
            ret.add(deco.getCodeId());
        }
        return ret;
    }

    /**
     * バーコードのバイナリデータを返します
     * @return バーコードのバイナリデータ
     */
    public byte[] getRawData() {
        // Returns entry 0's stored array, or the placeholder's empty array, not a copy.
        return getDecodeData().getRawData();
    }


    /**
     * バーコードのバイナリデータの配列を返します
     * @return バーコードのバイナリデータの配列
     */
    public List<byte[]> getRawDataList() {
        List<byte[]> ret = new ArrayList<byte[]>();
        for (MultipleDecodeData deco : mDecodeDataArray) {
            // The list holds the entries' stored arrays, not copies, so writing into one changes
            // that entry.
            ret.add(deco.getRawData());
        }
        return ret;
    }

    /**
     * バーコードの検証データを返します
     * @return バーコードの検証データ
     */
    public int[] getVerData() {
        return getDecodeData().getVerData();
    }

    /**
     * バーコードの検証データの配列を返します
     * @return バーコードの検証データの配列
     */
    public List<int[]> getVerDataList() {
        List<int[]> ret = new ArrayList<int[]>();
        for (MultipleDecodeData deco : mDecodeDataArray) {
            ret.add(deco.getVerData());
        }
        return ret;
    }

    /**
     * バーコードの文字列データを返します
     * @return バーコードの文字列データ
     */
    public String getData() {
        return getDecodeData().getData();
    }


    /**
     * バーコードの文字列データの配列を返します
     * @return バーコードの文字列データの配列
     */
    public List<String> getDataList() {
        // A null text in an entry is added to the list as null.
        List<String> ret = new ArrayList<String>();
        for (MultipleDecodeData deco : mDecodeDataArray) {
            ret.add(deco.getData());
        }
        return ret;
    }

}
