/*
 * Room type converter that stores ResConfig.NewWla as Gson JSON text in one column and rebuilds it
 * on read.
 */
package com.fenviza.inrestoc.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenviza.inrestoc.database.entities.ResConfig

class NewWlaConverter {


    @TypeConverter
    fun stringToObject(data: String?): ResConfig.NewWla? {
        if (data == null) return null

        val type = object : TypeToken<ResConfig.NewWla>() {

        }.type

        return Gson().fromJson(data, type)
    }

    /**
     * A null object is saved as the text "null", and Gson parses that back to null.
     */
    @TypeConverter
    fun objectToString(newWla: ResConfig.NewWla?): String {
        return Gson().toJson(newWla)
    }
}
