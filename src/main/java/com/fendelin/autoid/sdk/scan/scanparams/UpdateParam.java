/*
 * Carries one setting as a key plus a value in one of four typed fields, and is Parcelable so it
 * can be sent to the scan service. Each constructor fills only its own value field. The others
 * keep the Java defaults of false, 0, 0f and null, so only the key tells which field is meant.
 */
package com.fendelin.autoid.sdk.scan.scanparams;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Brief One setting sent to the scan service: a key and its value
 */
public class UpdateParam implements Parcelable {
    public String key;
    public boolean boolValue;
    public int intValue;
    public float floatValue;
    public String stringValue;

    public UpdateParam(String key, boolean value) {
        this.key = key;
        boolValue = value;
    }

    public UpdateParam(String key, int value) {
        this.key = key;
        intValue = value;
    }

    public UpdateParam(String key, float value) {
        this.key = key;
        floatValue = value;
    }

    public UpdateParam(String key, String value) {
        this.key = key;
        stringValue = value;
    }

    protected UpdateParam(Parcel in) {
        // Reads in the same order writeToParcel wrote.
        key = in.readString();
        // writeToParcel stores the boolean as 1 or 0; any nonzero int reads back as true.
        boolValue = in.readInt() != 0;
        intValue = in.readInt();
        floatValue = in.readFloat();
        stringValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is key, boolean, int, float, string, and the Parcel constructor must read in
        // the same order.
        dest.writeString(key);
        dest.writeInt(boolValue ? 1 : 0);
        dest.writeInt(intValue);
        dest.writeFloat(floatValue);
        dest.writeString(stringValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpdateParam> CREATOR = new Creator<UpdateParam>() {
        @Override
        public UpdateParam createFromParcel(Parcel in) {
            return new UpdateParam(in);
        }

        @Override
        public UpdateParam[] newArray(int size) {
            return new UpdateParam[size];
        }
    };
}
