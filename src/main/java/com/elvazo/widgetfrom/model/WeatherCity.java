/*
 * Parcelable city record of four strings that can be passed between Android components.
 * writeToParcel and the Parcel constructor move the fields in the same fixed order: cityid,
 * parentid, citycode, city.
 */
package com.elvazo.widgetfrom.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherCity implements Parcelable {

        /**
         * cityid : 101010321
         * parentid : 101010300
         * citycode : 1010103
         * city : 东城
         */

        public String cityid;
        public String parentid;
        public String citycode;
        public String city;

    /**
     * Reads by position, so this order must stay identical to writeToParcel. A field added to only
     * one side would shift every later value into the wrong field.
     */
    protected WeatherCity(Parcel in) {
        cityid = in.readString();
        parentid = in.readString();
        citycode = in.readString();
        city = in.readString();
    }

    /**
     * Android looks up this static field by name when rebuilding a WeatherCity from a parcel.
     */
    public static final Creator<WeatherCity> CREATOR = new Creator<WeatherCity>() {
        @Override
        public WeatherCity createFromParcel(Parcel in) {
            return new WeatherCity(in);
        }

        @Override
        public WeatherCity[] newArray(int size) {
            return new WeatherCity[size];
        }
    };

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityid);
        dest.writeString(parentid);
        dest.writeString(citycode);
        dest.writeString(city);
    }
}
