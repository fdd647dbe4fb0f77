/*
 * One gallery album: its id, name, cover image and image list.
 */
package com.fenviza.inrestoc.network.retrofit.response

data class GalleryResponse(
    val _id: String,
    val albumName: String,
    val coverImage: String,
    val imageList: List<String>
)
