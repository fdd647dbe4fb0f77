/*
 * Room type converter that stores a gallery list as Gson JSON text and turns it back into a list.
 */
package com.fenviza.inrestoc.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenviza.inrestoc.database.entities.ResConfig

class GalleryConverter {


    @TypeConverter
    fun stringToObject(data: String?): List<ResConfig.Brand.WlaAppSettings.Gallery> {
        // toJson(null) writes the text "null", so a null list reads back as an empty list, never
        // null.
        if (data == null || data == "null") return emptyList()

        // The TypeToken subclass keeps the element type, so Gson builds Gallery objects rather
        // than maps.
        val listType = object : TypeToken<List<ResConfig.Brand.WlaAppSettings.Gallery>>() {

        }.type

        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun objectToString(list: List<ResConfig.Brand.WlaAppSettings.Gallery>?): String {
        return Gson().toJson(list)
    }
}
