/*
 * Stores a list of parcelables as one Parcelable. The parcel holds the count, then each element
 * written with its own class, and CREATOR reads that count back to fill a new list.
 */
package com.velrinex.video.tools

import android.os.Parcel
import android.os.Parcelable

/** Wraps a list of parcelables so it can be stored as a single parcelable. */
data class Medium<T : Parcelable>(val data: List<T>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(data.size)
        for (value in data) dest.writeParcelable(value, flags)
    }

    companion object CREATOR : Parcelable.Creator<Medium<*>> {
        override fun createFromParcel(source: Parcel): Medium<*> {
            val size = source.readInt()
            val list = ArrayList<Parcelable?>(size)
            var i = size
            // Counts down from size, so a size of 0 reads nothing.
            while (i != 0) {
                list.add(source.readParcelable<Parcelable>(Medium::class.java.classLoader))
                i--
            }
            @Suppress("UNCHECKED_CAST")
            return Medium(list as List<Parcelable>)
        }

        override fun newArray(size: Int): Array<Medium<*>?> = arrayOfNulls(size)

    }
}
