/*
 * Room entity for a stored notification that is also Parcelable, so it can travel inside a Bundle
 * or Intent. Every field has a default, so a notification built without an id gets a random UUID
 * as its primary key. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order.
 */
package com.fenviza.inrestoc.database.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity
data class Notification(
        @PrimaryKey var _id: String = UUID.randomUUID().toString(),
        val title: String = "",
        val contextText: String? = "",
        val bigPictureUrl: String? = "",
        val linkText: String? = "",
        val linkUrl: String? = "",
        val date: Long = 0,
        val module: String? = "",
        val brand: String? = "",
        val city: String? = "",
        var isViewed: Boolean = false
) : Parcelable {

    /**
     * Reads follow writeToParcel's order exactly. Calling toString on readString turns a null _id
     * or title into the text "null".
     */
    constructor(parcel: Parcel) : this(
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(title)
        parcel.writeString(contextText)
        parcel.writeString(bigPictureUrl)
        parcel.writeString(linkText)
        parcel.writeString(linkUrl)
        parcel.writeLong(date)
        parcel.writeString(module)
        parcel.writeString(brand)
        parcel.writeString(city)
        // The Boolean is stored as 1 or 0, and the constructor reads any nonzero byte as true.
        parcel.writeByte(if (isViewed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR when it rebuilds a Notification from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel)
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
