package com.alvaza.sport.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * The six sports of the tab, in the order of its list; handed to the workout screen as a parcel.
 */
enum class SportsType : Parcelable {
    RUN, HOUSWORK, YOGA, TAIJI, BADMINTON, SQUAREDANCE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SportsType> {
        override fun createFromParcel(source: Parcel): SportsType = valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<SportsType?> = arrayOfNulls(size)
    }
}
