/*
 * Hub shared by screens. It keeps a list of navigation listeners and broadcasts navigate and
 * back-press calls to them. It also holds LiveData flags that screens set and observe for app-wide
 * events such as login, logout and outlet switching. Listeners stay in the list until removed, so
 * each screen should remove itself when it goes away.
 */
package com.fenviza.inrestoc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenviza.inrestoc.database.entities.Notification
import com.fenviza.inrestoc.view.home.NavigationModel

class NavigationViewModel : ViewModel() {

    /**
     * Listeners are called in the order they registered. A listener already in the list by equals
     * is not added again.
     */
    private val navigationListeners = mutableListOf<NavigationListener>()

    val showBottomNavigation = MutableLiveData(false)
    val resetBackStack = MutableLiveData(false)

    val onLoginSuccess = MutableLiveData(false)
    val onLogoutSuccess = MutableLiveData(false)
    val onResConfigFetch = MutableLiveData(false)
    val onLocationFetch = MutableLiveData(false)
    val onOutletSwitch = MutableLiveData(false)
    /**
     * null means no notification click is waiting to be handled.
     */
    val onNotificationClick = MutableLiveData<Notification?>(null)

    fun addNavigationListener(navigationListener: NavigationListener) {
        if (!navigationListeners.contains(navigationListener)) {
            navigationListeners.add(navigationListener)
        }
    }

    fun removeNavigationListener(navigationListener: NavigationListener) {
        navigationListeners.remove(navigationListener)
    }

    fun navigate(navigationType: String, navigationModel: NavigationModel) {
        navigationListeners.forEach {
            it.navigate(navigationType, navigationModel)
        }
    }

    /**
     * Every listener is asked, even after one has consumed the press. For example, with listeners
     * returning false, true, false, all three run and the result is true. With no listeners the
     * result is false.
     */
    fun onBackPressed(): Boolean {
        var isConsumed = false
        navigationListeners.forEach {
            if (it.onBackPressed()) {
                isConsumed = true
            }
        }
        return isConsumed
    }

    fun navigationListenersCount(): Int {
        return navigationListeners.size
    }

    class NavigationViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return NavigationViewModel() as T
        }
    }
}
