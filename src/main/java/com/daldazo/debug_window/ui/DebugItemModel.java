package com.daldazo.debug_window.ui;

import android.os.Parcel;
import android.os.Parcelable;

// One debug setting: the beta_test preference key it is saved under, its label and its current value.
// A setting that is not editable is changed on its own screen (the country).
public final class DebugItemModel implements Parcelable {
    public final String key;
    public final String title;
    public final String value;
    public final boolean editable;

    public DebugItemModel(String key, String title, String value, boolean editable) {
        this.key = key;
        this.title = title;
        this.value = value;
        this.editable = editable;
    }

    public static final Creator<DebugItemModel> CREATOR = new Creator<DebugItemModel>() {
        @Override
        public DebugItemModel createFromParcel(Parcel in) {
            return new DebugItemModel(in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public DebugItemModel[] newArray(int size) {
            return new DebugItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(title);
        dest.writeString(value);
        dest.writeInt(editable ? 1 : 0);
    }
}
