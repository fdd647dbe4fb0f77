/*
 * Round-trips sample values through four Room type converters and checks their null handling. Each
 * value goes through objectToString and then back through stringToObject, and the result is
 * compared with the input by equality.
 */
package com.fenviza.inrestoc.database

import com.fenviza.inrestoc.database.entities.ResConfig
import com.fenviza.inrestoc.database.typeconverter.CountryInfoConverter
import com.fenviza.inrestoc.database.typeconverter.GalleryConverter
import com.fenviza.inrestoc.database.typeconverter.LayoutGridConverter
import com.fenviza.inrestoc.database.typeconverter.StoreHoursItemListConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Room type converters give back what they were given, and their null rules hold. */
class ConvertersTest {

    @Test
    fun convertersRoundTripAndReadNullAsTheyDocument() {
        val info = ResConfig.CountryInfo(91, 10)
        CountryInfoConverter().run {
            assertEquals(info, stringToObject(objectToString(info)))
            // For this single-object converter, a null string gives back null rather than an empty
            // value.
            assertNull(stringToObject(null))
        }
        // The null third field checks that a null inside a list element survives the round trip.
        val gallery = listOf(ResConfig.Brand.WlaAppSettings.Gallery("g1", "Album", null, listOf("a.png", "b.png")))
        GalleryConverter().run {
            assertEquals(gallery, stringToObject(objectToString(gallery)))
            // A null list is written as "null" and reads back empty.
            assertTrue(stringToObject(objectToString(null)).isEmpty())
        }
        // The null seventh argument checks the same thing for a layout grid entry.
        val grid = listOf(ResConfig.Brand.WlaAppSettings.ActiveTheme.LayoutGrid(
            "t1", 1, 2, "Menu", "Order now", "#000000", null, "Order", "https://order.example", 0, "Menu"))
        LayoutGridConverter().run { assertEquals(grid, stringToObject(objectToString(grid))) }
        // Store hours go through the same round trip with a one-item list.
        val hours = listOf(ResConfig.NewWla.StoreHours.StoreHoursItem("h1", "10:00", "22:00"))
        StoreHoursItemListConverter().run { assertEquals(hours, stringToObject(objectToString(hours))) }
    }
}
