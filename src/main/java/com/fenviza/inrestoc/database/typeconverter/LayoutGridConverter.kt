/*
 * Room type converter that stores a list of layout grid entries as Gson JSON text and reads it
 * back as a typed list.
 */
package com.fenviza.inrestoc.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenviza.inrestoc.database.entities.ResConfig

class LayoutGridConverter {


    @TypeConverter
    fun stringToObject(data: String?): List<ResConfig.Brand.WlaAppSettings.ActiveTheme.LayoutGrid> {
        // A null list is written as the text "null", so both forms read back as an empty list
        // rather than null.
        if (data == null || data == "null") return emptyList()

        // The anonymous subclass captures the generic element type, which Gson needs in order to
        // build LayoutGrid items instead of maps.
        val listType =
            object : TypeToken<List<ResConfig.Brand.WlaAppSettings.ActiveTheme.LayoutGrid>>() {

            }.type

        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun objectToString(list: List<ResConfig.Brand.WlaAppSettings.ActiveTheme.LayoutGrid>?): String {
        return Gson().toJson(list)
    }
}
