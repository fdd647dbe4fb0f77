/*
 * Room type converter that stores a list of store hours items as Gson JSON text and reads it back
 * as a typed list.
 */
package com.fenviza.inrestoc.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenviza.inrestoc.database.entities.ResConfig

class StoreHoursItemListConverter {


    @TypeConverter
    fun stringToObject(data: String?): List<ResConfig.NewWla.StoreHours.StoreHoursItem> {
        // Writing a null list yields the text "null", so this check makes null and that text both
        // read back as an empty list.
        if (data == null || data == "null") return emptyList()

        // The TypeToken keeps the generic element type for Gson.
        val listType = object : TypeToken<List<ResConfig.NewWla.StoreHours.StoreHoursItem>>() {

        }.type

        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun objectToString(list: List<ResConfig.NewWla.StoreHours.StoreHoursItem>?): String {
        return Gson().toJson(list)
    }
}
