/*
 * Defines what a navigation event carries as a sealed hierarchy, so a cast or when can tell each
 * case by its type. Three cases are Parcelable: LocateUs, AboutUs and Gallery. Each writes its
 * fields in writeToParcel, and a secondary constructor reads them back in the same order. A
 * CREATOR companion builds them from a Parcel. EMPTY, GalleryFullScreen, Others, Feedback and
 * Banner are not Parcelable, so they can't go into a Bundle as they stand.
 */
package com.fenviza.inrestoc.view.home

import android.os.Parcel
import android.os.Parcelable
import com.fenviza.inrestoc.database.entities.ResConfig

/**
 * What a navigation event carries to the screen it opens. HomeContainerFragment casts it to the
 * case that the navigation type names; the cases handed on as fragment arguments are Parcelable,
 * written field by field in constructor order.
 */
sealed class NavigationModel {

    /**
     * A singleton that carries nothing, for events that need no data.
     */
    object EMPTY : NavigationModel()

    data class LocateUs(
        val restaurantName: String?,
        val address: ResConfig.Address?,
        val contactNumbers: List<String>?
    ) : NavigationModel(), Parcelable {
        /**
         * Reads must follow the order in writeToParcel exactly. Swapping a write without swapping
         * its read hands values to the wrong fields or fails at runtime.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readParcelable(ResConfig.Address::class.java.classLoader),
            parcel.createStringArrayList()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(restaurantName)
            // A null address is written as null and comes back from readParcelable as null.
            parcel.writeParcelable(address, flags)
            // A null list is written as a length of -1, which createStringArrayList turns back
            // into null, while an empty list stays empty.
            parcel.writeStringList(contactNumbers)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks
         * up when it rebuilds the object.
         */
        companion object CREATOR : Parcelable.Creator<LocateUs> {
            override fun createFromParcel(parcel: Parcel): LocateUs = LocateUs(parcel)
            override fun newArray(size: Int): Array<LocateUs?> = arrayOfNulls(size)
        }
    }

    data class AboutUs(
        val restaurantName: String?,
        val imageUrl: String?,
        val address: ResConfig.Address?,
        val contactNumbers: List<String>?,
        val aboutUsItems: List<ResConfig.OutletSettings.WlaObject.AboutUsItem>?,
        val newWla: ResConfig.NewWla?
    ) : NavigationModel(), Parcelable {
        /**
         * The typed list is read with AboutUsItem.CREATOR because writeTypedList writes no class
         * names, so the reader must name the creator.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(ResConfig.Address::class.java.classLoader),
            parcel.createStringArrayList(),
            parcel.createTypedArrayList(ResConfig.OutletSettings.WlaObject.AboutUsItem.CREATOR),
            parcel.readParcelable(ResConfig.NewWla::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(restaurantName)
            parcel.writeString(imageUrl)
            parcel.writeParcelable(address, flags)
            parcel.writeStringList(contactNumbers)
            // Writes each item through its own writeToParcel, and a null list round-trips as null.
            parcel.writeTypedList(aboutUsItems)
            parcel.writeParcelable(newWla, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AboutUs> {
            override fun createFromParcel(parcel: Parcel): AboutUs = AboutUs(parcel)
            override fun newArray(size: Int): Array<AboutUs?> = arrayOfNulls(size)
        }
    }

    /**
     * One string list only, and a null images list comes back as null.
     */
    data class Gallery(val images: List<String>?) : NavigationModel(), Parcelable {
        constructor(parcel: Parcel) : this(parcel.createStringArrayList())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(images)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Gallery> {
            override fun createFromParcel(parcel: Parcel): Gallery = Gallery(parcel)
            override fun newArray(size: Int): Array<Gallery?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds a single image string; not Parcelable, so it only travels in memory.
     */
    data class GalleryFullScreen(val image: String) : NavigationModel()

    data class Others(val title: String, val webUrl: String) : NavigationModel()

    data class Feedback(val url: String?) : NavigationModel()

    data class Banner(val url: String?) : NavigationModel()
}
