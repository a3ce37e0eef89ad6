/*
 * Models a user profile response, and the nested profile implements Parcelable by hand so it can
 * be passed between Android components.
 */
package com.velrinex.video.service.entites

import android.os.Parcel
import android.os.Parcelable

data class UserInfoResult(val data: Data, val msg: String, val stauts: Int) {
    data class Data(val user_info: UserInfo)
    data class UserInfo(val avatar: String, val introduction: String, val nickname: String, val is_vip: Int) : Parcelable {

        /**
         * Writes the fields in declaration order, and createFromParcel must read them back in
         * exactly this sequence or values land in the wrong properties.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(avatar)
            parcel.writeString(introduction)
            parcel.writeString(nickname)
            parcel.writeInt(is_vip)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserInfo> {
            /**
             * The !! holds because writeToParcel only ever writes non-null strings here.
             */
            override fun createFromParcel(parcel: Parcel): UserInfo {
                return UserInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
