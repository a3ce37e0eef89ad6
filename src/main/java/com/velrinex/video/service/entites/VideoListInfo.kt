/*
 * Flattens a video answer into a Parcel and rebuilds it, with each writer paired with a creator
 * that reads the same slots in the same order. The outer object writes its Data inline, then msg
 * and status. Data writes four strings and then its episode list, and each Material writes url
 * then name. Reading walks the same chain, so a change to any writer must be matched in its
 * creator.
 */
package com.velrinex.video.service.entites

import android.os.Parcel
import android.os.Parcelable

/**
 * The server's answer to broatcast_info: one video with its episodes. Parcelable, so it goes into
 * a Bundle and into Quick's list store.
 */
data class VideoListInfo(val data: Data, val msg: String, val status: Int) : Parcelable {

    data class Data(
        val id: String,
        val name: String,
        val info: String,
        val pic: String,
        val materials: List<Material>
    ) : Parcelable {

        /**
         * Write order must match the read order in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(info)
            parcel.writeString(pic)
            // Writes the episode count and then each Material, which createTypedArrayList reads
            // back through Material's CREATOR; an empty list comes back as an empty list.
            parcel.writeTypedList(materials)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives Data the static CREATOR field that Android looks up
         * when it unparcels the class by name.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Each !! throws NullPointerException if the parcel holds a null in that slot.
                return Data(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createTypedArrayList(Material)!!
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /** One episode: where it plays from and its name. */
    data class Material(val url: String, val name: String) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Material> {
            override fun createFromParcel(parcel: Parcel): Material {
                // The first read is url and the second is name, matching the write order above.
                return Material(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Material?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Data goes in without a class name, so createFromParcel has to call Data.createFromParcel
     * directly at this same spot rather than readParcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        parcel.writeString(msg)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoListInfo> {
        override fun createFromParcel(parcel: Parcel): VideoListInfo {
            return VideoListInfo(
                Data.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VideoListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
