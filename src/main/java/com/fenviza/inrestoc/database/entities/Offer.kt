package com.fenviza.inrestoc.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * Room table keyed by offerId; Moshi reads that key from the JSON field "fenviZaOfferId", so
 * renaming the property keeps the wire name.
 */
@Entity
data class Offer(
    val type: Int?,
    @Json(name = "fenviZaOfferId")
    @PrimaryKey val offerId: String,
    val code: String?,
    val offerImage: String?,
    val offerSubHeader: String?,
    val name: String?,
    val description: String?,
    val termsConditions: String?,

    val posValidTill: String?,
    val onlineOrderValidTill: String?,
    val dineInValidTill: String?,
    val posValidFrom: String?,
    val onlineOrderValidFrom: String?,
    val dineInValidFrom: String?,

    val posOfferFlag: Boolean,
    val onlineOrderFlag: Boolean,
    val dineInFlag: Boolean

)
