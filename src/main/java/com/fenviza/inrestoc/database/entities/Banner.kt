/*
 * Room entity and Moshi JSON model for a banner, keyed by the JSON field _id. The redirectionType
 * field is compared against the companion constants for image, web or video.
 */
package com.fenviza.inrestoc.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class Banner(
    val redirectionType: Int,
    @PrimaryKey @Json(name = "_id") val id: String,
    val imageUrl: String?,
    val redirectionLink: String?
) {
    companion object {
        const val BANNER_TYPE_IMAGE = 0
        const val BANNER_TYPE_WEB = 1
        const val BANNER_TYPE_VIDEO = 2
    }
}
