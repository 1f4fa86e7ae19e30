/*
 * Carries a map from int keys to one of three status codes (invisible 0, inactive 1, active 2) and
 * passes it between processes as a Parcelable. writeToParcel writes the SparseArray, and the
 * Parcel constructor, reached through CREATOR, reads it back. The two must stay in matching
 * format. The public constructor keeps the given array itself, and getOutputCodes returns that
 * same reference.
 */
package com.fendelin.autoid.sdk.scan.scanparams;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.util.SparseArray;

/**
 * @Brief Multiple Decode Results
 */
public class MultipleOutputStatus implements Parcelable {
    public static int MULTIPLE_OUTPUT_INVISIBLE = 0;
    public static int MULTIPLE_OUTPUT_INACTIVE = 1;
    public static int MULTIPLE_OUTPUT_ACTIVE = 2;

    public SparseArray<Integer> mMultipleOutputStatusList = new SparseArray<>();

    protected MultipleOutputStatus(Parcel in) {
        // The class loader lets readSparseArray rebuild the boxed Integer values that
        // writeSparseArray wrote.
        mMultipleOutputStatusList = in.readSparseArray(MultipleOutputStatus.class.getClassLoader());
    }

    /**
     * Constructor
     * @param outputlist
     */
    public MultipleOutputStatus(@NonNull String key, @NonNull SparseArray outputlist) {
        mMultipleOutputStatusList = outputlist;
    }

    public static final Creator<MultipleOutputStatus> CREATOR = new Creator<MultipleOutputStatus>() {
        @Override
        public MultipleOutputStatus createFromParcel(Parcel in) {
            return new MultipleOutputStatus(in);
        }

        @Override
        public MultipleOutputStatus[] newArray(int size) {
            return new MultipleOutputStatus[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parceled contents hold no file descriptors.
        return 0;
    }

    /**
     * オーバーライド関数: 必ず実装 内部パラメータのシリアライズ
     *
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSparseArray(mMultipleOutputStatusList);
    }

    public SparseArray getOutputCodes(){
        return mMultipleOutputStatusList;
    }
}
