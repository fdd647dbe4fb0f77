/*
 * Forwards offer loading to OffersRepository. fetchOffers suspends while the repository refreshes
 * and returns its Boolean. getOffers returns the repository's shared LiveData, which observers
 * read.
 */
package com.fenviza.inrestoc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenviza.inrestoc.database.entities.Offer
import com.fenviza.inrestoc.repository.OffersRepository

class OffersViewModel : ViewModel() {

    suspend fun fetchOffers(): Boolean {
        return OffersRepository.fetchOffers()
    }

    fun getOffers(): LiveData<List<Offer>> {
        return OffersRepository.offers
    }

    class OffersViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return OffersViewModel() as T
        }
    }
}
