/*
 * Parcelable holder for one image path. writeToParcel writes only imgPath, and the Parcel
 * constructor reads it back. CREATOR rebuilds instances and arrays when they come back out of a
 * Parcel.
 */
package com.elvazo.widgetfrom.ui.activity.photoSelectActivity;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectPhoto implements Parcelable {

    /**
     * Leaves imgPath null until it is assigned.
     */
    public SelectPhoto() {
    }

    public SelectPhoto(String imgPath) {
        this.imgPath = imgPath;
    }

    protected SelectPhoto(Parcel in) {
        imgPath = in.readString();
    }

    public static final Creator<SelectPhoto> CREATOR = new Creator<SelectPhoto>() {
        @Override
        public SelectPhoto createFromParcel(Parcel in) {
            return new SelectPhoto(in);
        }

        @Override
        public SelectPhoto[] newArray(int size) {
            return new SelectPhoto[size];
        }
    };

    public String imgPath;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only field written, so it must stay in step with the single readString in the Parcel
        // constructor.
        dest.writeString(imgPath);
    }
}
