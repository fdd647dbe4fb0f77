/*
 * Room type converter that stores a list of ResConfig.NewWla.StoreHours as Gson JSON text and
 * parses it back into that list.
 */
package com.fenviza.inrestoc.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenviza.inrestoc.database.entities.ResConfig

class StoreHoursListConverter {


    @TypeConverter
    fun stringToObject(data: String?): List<ResConfig.NewWla.StoreHours> {
        // A null list is saved as "null", so a null list reads back as an empty one after a round
        // trip.
        if (data == null || data == "null") return emptyList()

        val listType = object : TypeToken<List<ResConfig.NewWla.StoreHours>>() {

        }.type

        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun objectToString(list: List<ResConfig.NewWla.StoreHours>?): String {
        return Gson().toJson(list)
    }
}
