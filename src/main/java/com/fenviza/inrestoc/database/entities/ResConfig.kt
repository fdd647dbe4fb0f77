/*
 * Describes a restaurant configuration that Moshi builds from JSON and Room stores as one table
 * row, with nested types for address, brand theme, outlet details and store hours. Address and
 * Brand are flattened into the row's own columns through prefixes; the other object fields stay
 * whole values. Address, WlaObject, NewWla and StoreHours also implement Parcelable by hand, each
 * writing its fields in a fixed order that its Parcel constructor reads back in exactly the same
 * order. Nested lists go into the parcel as a presence flag, a count and then each item inline, so
 * reader and writer must change together.
 */
package com.fenviza.inrestoc.database.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
@Entity
data class ResConfig(
    @PrimaryKey
    @Json(name="_id")
    val id: String,
    @Embedded val address: Address?,
    val urls: Urls?,
    val countryInfo: CountryInfo?,
    val restaurantName: String?,
    @Embedded(prefix = "brand_") val brand: Brand?,
    val companyGroupId: String?,
    val outletSettings: OutletSettings?,
    val newWla: NewWla?,
    val cleintOTPResendTime: Int,
){
    /**
     * Embedded with no prefix, so its field names must not clash with ResConfig's own column
     * names.
     */
    @Keep
    data class Address(
        val zipCode: String?,
        val country: String?,
        val city: String?,
        val state: String?,
        val street: String?,
        val area: String?,
        val zone: String?,
        val latitude: Double?,
        val longitude: Double?,
        val completeAddress: String?
    ): Parcelable{
        /**
         * Must read in the same order writeToParcel writes: seven strings, then a flag and value
         * for each coordinate, then completeAddress. A flag of 0 means null and no double follows.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() != 0) parcel.readDouble() else null,
            if(parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readString()
        )

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here is the wire format the Parcel constructor depends on; reordering either
         * side silently swaps values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(zipCode)
            parcel.writeString(country)
            parcel.writeString(city)
            parcel.writeString(state)
            parcel.writeString(street)
            parcel.writeString(area)
            parcel.writeString(zone)
            // A Double can't be null in a parcel, so an int flag comes first. For example,
            // latitude null and longitude 12.5 write 0, then 1 and 12.5.
            if(latitude == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(latitude)
            }
            if(longitude == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(longitude)
            }
            parcel.writeString(completeAddress)
        }

        /**
         * A companion named CREATOR gives the class the static CREATOR field that Android looks up
         * when rebuilding the object.
         */
        companion object CREATOR : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                return Address(parcel)
            }

            /**
             * Only allocates the array; Android fills its slots.
             */
            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Not Parcelable and not embedded, so it reaches Room only as a whole value.
     */
    @Keep
    data class Urls(
        val fb: String?,
        val twitter: String?,
        val instagram: String?,
        val map: String?,
        val youtube: String?
    )
    /**
     * Both fields are non-null Ints with no defaults, so the JSON must supply both.
     */
    @Keep
    data class CountryInfo(
        val countrycode: Int,
        val digits: Int
    )
    /**
     * Embedded in ResConfig with "brand_", so its columns look like "brand_brandName", and its
     * nested settings get "brand_wla_" before their names.
     */
    @Keep
    data class Brand(
        @Embedded(prefix = "wla_") val wlaAppSettings: WlaAppSettings?,
        @Json(name="_id")
        val id: String?,
        val brandName: String?,
        val brandLogoUrl: String?
    ){
        /**
         * Socials and theme are embedded again, so their prefixes add to "brand_wla_". The gallery
         * list isn't embedded and needs a converter for Room. privacyPolicy and terms default to
         * null, so Kotlin callers may leave them out.
         */
        @Keep
        data class WlaAppSettings(
            @Embedded(prefix = "social_") val socialMediaPlugin: SocialMediaPlugin?,
            val backgroundColor: String?,
            val secondaryColor: String?,
            val buttonColor: String?,
            val textColor: String?,
            val welcomeTextHeader: String?,
            val welcomeTextSubHeader: String?,
            @Embedded(prefix = "theme_") val activeTheme: ActiveTheme?,
            val gallery: List<Gallery>?,
            val privacyPolicy: String? = null,
            val terms: String? = null
        ){
            /**
             * Its id is non-null and comes from "_id". The layoutGrids list needs a converter for
             * Room.
             */
            @Keep
            data class ActiveTheme(
                @Json(name="_id") val id: String,
                val layoutGrids: List<LayoutGrid>?
            ){
                /**
                 * rowSpan, colSpan and index are non-null Ints, so each grid entry in the JSON
                 * must carry them.
                 */
                @Keep
                data class LayoutGrid(
                    @Json(name="_id") val id: String?,
                    val rowSpan: Int,
                    val colSpan: Int,
                    val title: String?,
                    val subTitle: String?,
                    val textColor: String?,
                    val imageUrl: String?,
                    val buttonTxt: String?,
                    val buttonUrl: String?,
                    val index: Int,
                    val module: String?
                )
            }
            @Keep
            data class Gallery(
                val _id: String?,
                val albumName: String?,
                val coverImage: String?,
                val images: List<String>?
            )
            /**
             * enableInstagramPlugin is a non-null Boolean, so the JSON must include it.
             */
            @Keep
            data class SocialMediaPlugin(
                val enableInstagramPlugin: Boolean,
                val instagramPluginLink: String?
            )
        }
    }
    /**
     * Not embedded; Room stores it only as a whole value through a converter.
     */
    @Keep
    data class OutletSettings(
        @Json(name="_id")
        val id: String?,
        val wlaObject: WlaObject?
    ){
        /**
         * Parcel layout: the contact list, then the aboutUs flag with a count and items, then
         * imageUrl.
         */
        @Keep
        data class WlaObject(
            val contactNumbers: List<String>?,
            val aboutUs: List<AboutUsItem>?,
            val imageUrl: String?
        ): Parcelable {
            /**
             * The string list is read straight back without a flag, since the Parcel list methods
             * encode null themselves. For aboutUs, flag 0 gives null; otherwise a count follows
             * and that many items are read in turn.
             */
            constructor(parcel: Parcel) : this(
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) parcel.readInt().let { count ->
                    ArrayList<AboutUsItem>(count).apply {
                        // Items were written inline with no per-item marker, so exactly count
                        // reads keep the parcel position aligned for imageUrl.
                        for (i in 0 until count){
                            add(AboutUsItem.createFromParcel(parcel))
                        }
                    }
                } else null,
                parcel.readString())

            override fun describeContents(): Int {
                return 0
            }

            /**
             * With two about-us items this writes the list, then 1, 2, the three strings of each
             * item and finally imageUrl. An empty list writes 1 and 0 and comes back empty, not
             * null.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeStringList(contactNumbers)
                if(aboutUs == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(aboutUs.size)
                    aboutUs.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                parcel.writeString(imageUrl)
            }
            /**
             * Provides the static CREATOR that Android needs when the object comes back from a
             * Bundle or Intent.
             */
            companion object CREATOR : Parcelable.Creator<WlaObject> {
                override fun createFromParcel(parcel: Parcel): WlaObject {
                    return WlaObject(parcel)
                }

                override fun newArray(size: Int): Array<WlaObject?> {
                    return arrayOfNulls(size)
                }
            }
            /**
             * Its three strings are written and read in the order id, header, content; WlaObject
             * embeds these bytes directly in its own parcel.
             */
            @Keep
            data class AboutUsItem(
                @Json(name="_id") val id: String?,
                val header: String?,
                val content: String?
            ): Parcelable {
                /**
                 * Mirrors writeToParcel; any null string written comes back as null.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(id)
                    parcel.writeString(header)
                    parcel.writeString(content)
                }

                companion object CREATOR : Parcelable.Creator<AboutUsItem> {
                    override fun createFromParcel(parcel: Parcel): AboutUsItem {
                        return AboutUsItem(parcel)
                    }

                    override fun newArray(size: Int): Array<AboutUsItem?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
    /**
     * The three blanket times come from lower-case JSON keys and are non-null Ints, so the JSON
     * must supply all three.
     */
    @Keep
    data class NewWla(
        val storeHours: StoreHours?,
        @Json(name="curbsideblankettime") val curbsideBlanketTime: Int,
        @Json(name="deliveryblankettime") val deliveryBlanketTime: Int,
        @Json(name="pickupblankettime") val pickupBlanketTime: Int
    ): Parcelable {
        /**
         * The leading flag tells whether StoreHours bytes follow; the three ints then come in
         * curbside, delivery, pickup order.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) StoreHours.CREATOR.createFromParcel(parcel) else null,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * StoreHours is written inline after a presence flag, with no class name, so the reader
         * must know its type.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if(storeHours == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                storeHours.writeToParcel(parcel, flags)
            }
            parcel.writeInt(curbsideBlanketTime)
            parcel.writeInt(deliveryBlanketTime)
            parcel.writeInt(pickupBlanketTime)
        }

        companion object CREATOR : Parcelable.Creator<NewWla> {
            override fun createFromParcel(parcel: Parcel): NewWla {
                return NewWla(parcel)
            }

            override fun newArray(size: Int): Array<NewWla?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * One nullable list per weekday, taken from capitalised JSON keys. The parcel holds the
         * days in order from Monday to Sunday.
         */
        @Keep
        data class StoreHours(
            @Json(name="Monday") val monday: List<StoreHoursItem>?,
            @Json(name="Tuesday") val tuesday: List<StoreHoursItem>?,
            @Json(name="Wednesday") val wednesday: List<StoreHoursItem>?,
            @Json(name="Thursday") val thursday: List<StoreHoursItem>?,
            @Json(name="Friday") val friday: List<StoreHoursItem>?,
            @Json(name="Saturday") val saturday: List<StoreHoursItem>?,
            @Json(name="Sunday")  val sunday: List<StoreHoursItem>?
        ):Parcelable{
            /**
             * Each of the seven blocks reads a flag, then a count and that many items. They map to
             * constructor parameters by position, so the order must match writeToParcel exactly.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() != 0) parcel.readInt().let { count ->
                    ArrayList<StoreHoursItem>(count).apply {
                        for (i in 0 until count){
                            add(StoreHoursItem.createFromParcel(parcel))
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) parcel.readInt().let { count ->
                    ArrayList<StoreHoursItem>(count).apply {
                        for (i in 0 until count){
                            add(StoreHoursItem.createFromParcel(parcel))
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) parcel.readInt().let { count ->
                    ArrayList<StoreHoursItem>(count).apply {
                        for (i in 0 until count){
                            add(StoreHoursItem.createFromParcel(parcel))
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) parcel.readInt().let { count ->
                    ArrayList<StoreHoursItem>(count).apply {
                        for (i in 0 until count){
                            add(StoreHoursItem.createFromParcel(parcel))
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) parcel.readInt().let { count ->
                    ArrayList<StoreHoursItem>(count).apply {
                        for (i in 0 until count){
                            add(StoreHoursItem.createFromParcel(parcel))
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) parcel.readInt().let { count ->
                    ArrayList<StoreHoursItem>(count).apply {
                        for (i in 0 until count){
                            add(StoreHoursItem.createFromParcel(parcel))
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) parcel.readInt().let { count ->
                    ArrayList<StoreHoursItem>(count).apply {
                        for (i in 0 until count){
                            add(StoreHoursItem.createFromParcel(parcel))
                        }
                    }
                } else null
            )

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Each day writes 0 for null, or 1, its size and its items. For example, Monday with
             * two slots and Tuesday null start as 1, 2, six strings, then 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if(monday == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(monday.size)
                    monday.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                if(tuesday == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(tuesday.size)
                    tuesday.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                if(wednesday == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(wednesday.size)
                    wednesday.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                if(thursday == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(thursday.size)
                    thursday.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                if(friday == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(friday.size)
                    friday.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                if(saturday == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(saturday.size)
                    saturday.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                if(sunday == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(sunday.size)
                    sunday.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<StoreHours> = object : Parcelable.Creator<StoreHours> {
                    override fun createFromParcel(parcel: Parcel): StoreHours {
                        return StoreHours(parcel)
                    }

                    override fun newArray(size: Int): Array<StoreHours?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * Joins each slot as "from-to", one per line. Slots 09:00–12:00 and 13:00–17:00
                 * give "09:00-12:00\n13:00-17:00". An empty list gives "", and a null bound prints
                 * as "null".
                 */
                fun getStoreHoursTimings(storeHoursItems: List<StoreHoursItem>): String{
                    return storeHoursItems.joinToString(separator = "\n") {
                        "${it.from}-${it.to}"
                    }
                }
            }
            /**
             * The id is non-null and read from "_id"; from and to may be null.
             */
            @Keep
            data class StoreHoursItem(
                @Json(name="_id") val id: String,
                val from: String?,
                val to: String?
            ): Parcelable {
                /**
                 * The !! holds for parcels made by writeToParcel, since id is never null when
                 * written.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Writes three strings in the order id, from, to, which StoreHours nests inline
                 * for each slot of a day.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(id)
                    parcel.writeString(from)
                    parcel.writeString(to)
                }

                companion object CREATOR : Parcelable.Creator<StoreHoursItem> {
                    override fun createFromParcel(parcel: Parcel): StoreHoursItem {
                        return StoreHoursItem(parcel)
                    }

                    override fun newArray(size: Int): Array<StoreHoursItem?> {
                        return arrayOfNulls(size)
                    }
                }
            }

        }
    }
}
