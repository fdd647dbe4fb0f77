/*
 * Reads every Offer row as LiveData and clears the table; deleteAll blocks, so it must run off the
 * main thread.
 */
package com.fenviza.inrestoc.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.fenviza.inrestoc.database.entities.Offer

@Dao
interface OfferDao : BaseDao<Offer> {

    @Query("SELECT * FROM Offer")
    fun getOffers(): LiveData<List<Offer>>

    @Query("DELETE FROM Offer")
    fun deleteAll(): Unit
}
