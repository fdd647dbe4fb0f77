/*
 * Three fixed constants, HOME, ORDER and PROFILE, carrying no extra data.
 */
package com.fenviza.inrestoc.network.retrofit.model

enum class BottomNavigationItem{
    HOME,
    ORDER,
    PROFILE
}
