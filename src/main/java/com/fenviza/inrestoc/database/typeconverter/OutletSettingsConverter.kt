/*
 * Room type converter that keeps ResConfig.OutletSettings in a single column as Gson JSON and
 * parses it back.
 */
package com.fenviza.inrestoc.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenviza.inrestoc.database.entities.ResConfig

class OutletSettingsConverter {


    @TypeConverter
    fun stringToObject(data: String?): ResConfig.OutletSettings? {
        // Only a null column is caught here; a stored "null" string goes to Gson, which also
        // returns null.
        if (data == null) return null

        val type = object : TypeToken<ResConfig.OutletSettings>() {

        }.type

        return Gson().fromJson(data, type)
    }

    @TypeConverter
    fun objectToString(outletSettings: ResConfig.OutletSettings?): String {
        return Gson().toJson(outletSettings)
    }
}
