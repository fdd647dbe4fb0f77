/*
 * Defines the Room database with four tables, ResConfig, Offer, Notification and Banner, and hands
 * out one shared instance. Callers get the database through getInstance and then reach each table
 * through the abstract DAO properties, which Room implements in generated code. The listed type
 * converters let entity fields of non-primitive types be stored as columns.
 */
package com.fenviza.inrestoc.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.fenviza.inrestoc.database.daos.BannerDao
import com.fenviza.inrestoc.database.daos.NotificationDao
import com.fenviza.inrestoc.database.daos.OfferDao
import com.fenviza.inrestoc.database.daos.ResConfigDao
import com.fenviza.inrestoc.database.entities.Banner
import com.fenviza.inrestoc.database.entities.Notification
import com.fenviza.inrestoc.database.entities.Offer
import com.fenviza.inrestoc.database.entities.ResConfig
import com.fenviza.inrestoc.database.typeconverter.CountryInfoConverter
import com.fenviza.inrestoc.database.typeconverter.GalleryConverter
import com.fenviza.inrestoc.database.typeconverter.LayoutGridConverter
import com.fenviza.inrestoc.database.typeconverter.NewWlaConverter
import com.fenviza.inrestoc.database.typeconverter.OutletSettingsConverter
import com.fenviza.inrestoc.database.typeconverter.StoreHoursItemListConverter
import com.fenviza.inrestoc.database.typeconverter.StoreHoursListConverter
import com.fenviza.inrestoc.database.typeconverter.UrlsConverter

@Database(
    entities = [ResConfig::class, Offer::class, Notification::class, Banner::class],
    version = 6,
    exportSchema = true
)
@TypeConverters(
    CountryInfoConverter::class, UrlsConverter::class, NewWlaConverter::class, OutletSettingsConverter::class,
    GalleryConverter::class, LayoutGridConverter::class, StoreHoursListConverter::class,
    StoreHoursItemListConverter::class
)
abstract class AppDatabase : RoomDatabase() {

    abstract val resConfigDao: ResConfigDao
    abstract val offerDao: OfferDao
    abstract val notificationDao: NotificationDao
    abstract val bannerDao: BannerDao

    companion object {
        /**
         * Volatile makes the write done inside the lock visible to threads that read instance
         * without taking the lock.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: the outer check skips the lock once the database exists, and the
         * inner check stops two threads that both saw null from each building a database.
         */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }

        // Schema changes wipe the stored data instead of migrating it
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, AppDatabase::class.java, "com.fenviza.culturesapp.db")
                .fallbackToDestructiveMigration()
                .build()
    }
}
