/*
 * Room type converter that stores ResConfig.Urls as Gson JSON text in one column and rebuilds it
 * on read.
 */
package com.fenviza.inrestoc.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenviza.inrestoc.database.entities.ResConfig

class UrlsConverter {


    @TypeConverter
    fun stringToObject(data: String?): ResConfig.Urls? {
        if (data == null) return null

        val type = object : TypeToken<ResConfig.Urls>() {

        }.type

        return Gson().fromJson(data, type)
    }

    /**
     * A null value becomes the text "null", which Gson reads back as null.
     */
    @TypeConverter
    fun objectToString(urls: ResConfig.Urls?): String {
        return Gson().toJson(urls)
    }
}
