/*
 * Room type converter that stores ResConfig.CountryInfo as Gson JSON text in one column and reads
 * it back.
 */
package com.fenviza.inrestoc.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenviza.inrestoc.database.entities.ResConfig

class CountryInfoConverter {


    @TypeConverter
    fun stringToObject(data: String?): ResConfig.CountryInfo? {
        if (data == null) return null

        val type = object : TypeToken<ResConfig.CountryInfo>() {

        }.type

        return Gson().fromJson(data, type)
    }

    /**
     * A null value is written as the text "null", which Gson parses back to null.
     */
    @TypeConverter
    fun objectToString(countryInfo: ResConfig.CountryInfo?): String {
        return Gson().toJson(countryInfo)
    }
}
