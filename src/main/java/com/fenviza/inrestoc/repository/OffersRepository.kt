/*
 * Refreshes the selected outlet's offers from the offer service into the local database. The
 * stored rows are exposed as LiveData through the OfferDao that init takes from AppDatabase.
 */
package com.fenviza.inrestoc.repository

import androidx.lifecycle.LiveData
import com.fenviza.inrestoc.FenvizaApplication
import com.fenviza.inrestoc.database.AppDatabase
import com.fenviza.inrestoc.database.daos.OfferDao
import com.fenviza.inrestoc.database.entities.Offer
import com.fenviza.inrestoc.network.retrofit.request.OfferRequest
import com.fenviza.inrestoc.network.retrofit.setup.ApiUtils
import com.fenviza.inrestoc.utils.Prefs

object OffersRepository : BaseRepository() {
    private val offerDao: OfferDao
    private suspend fun insertList(offer: List<Offer>) {
        offerDao.insertList(offer)
    }

    private fun deleteAll() {
        offerDao.deleteAll()
    }

    suspend fun fetchOffers(): Boolean {
        // A missing outlet id is sent as an empty string.
        val showOfferRequest = OfferRequest(Prefs.selectedRestaurantOutletId ?: "")
        val deferred = ApiUtils.offerService.offersAsync(showOfferRequest)
        return try {
            // Stored offers are cleared before awaiting, so a failed or unsuccessful response
            // leaves the table empty and returns false.
            deleteAll()
            val response = deferred.await()
            if (!response.isSuccess) false else {
                insertList(response.data)
                true
            }
        } catch (e: Exception) {
            false
        }
    }

    val offers: LiveData<List<Offer>>
        get() = offerDao.getOffers()

    init {
        val database = AppDatabase.getInstance(FenvizaApplication.instance)
        offerDao = database.offerDao
    }
}
