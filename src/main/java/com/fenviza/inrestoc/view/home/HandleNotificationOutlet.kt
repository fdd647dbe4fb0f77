/*
 * Marks a notification as viewed, then looks up the outlet it points to and either selects that
 * outlet or, on no match or an unexpected response, shows the bottom navigation and hides the
 * loader. It must run in a coroutine.
 */
package com.fenviza.inrestoc.view.home

import com.fenviza.inrestoc.database.entities.Notification
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.network.retrofit.model.RestaurantOutlet
import com.fenviza.inrestoc.network.retrofit.response.OutletsResponse
import com.fenviza.inrestoc.utils.Prefs

suspend fun HomeFragment.handleNotificationOutlet(notification: Notification) {
    notification.isViewed = true
    notificationViewModel.updateNotification(arrayListOf(notification))
    when(val outlets = settingsViewModel.fetchOutlets()){
        is OutletsResponse -> {
            // The first match wins; for example, city "New_York" matches address city "New York",
            // and a null showBrandsOnHome counts as false.
            val outlet: RestaurantOutlet? = outlets.data?.find {
                it.brand.id == notification.brand &&
                        it.address.city == notification.city?.replace("_", " ") && it.brand.wlaAppSettings?.showBrandsOnHome ?: false
            }

            if (outlet != null) {
                Prefs.selectedRestaurantOutletId = outlet.id
                Prefs.brandId = outlet.brand.id
                getResConfigAndInitView(outlets, notification)
            } else {
                navigationViewModel.showBottomNavigation.value = true
                homeBinding.flLoading.root.hide()
            }
        }
        else -> {
            // Any result other than OutletsResponse is handled like a missing outlet.
            navigationViewModel.showBottomNavigation.value = true
            homeBinding.flLoading.root.hide()
        }
    }
}
