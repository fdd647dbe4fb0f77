/*
 * Contract NavigationViewModel uses to fan navigation and back presses out to screens.
 */
package com.fenviza.inrestoc.viewmodel

import com.fenviza.inrestoc.view.home.NavigationModel

interface NavigationListener {
    fun navigate(navigationType: String, navigationModel: NavigationModel)
    fun onBackPressed() : Boolean
}
