package com.fenviza.inrestoc.network.retrofit.model

/**
 * Null receiver never matches; an empty string matches any brand, but only when showBrandsOnHome
 * is set.
 */
fun String?.isOutletBrandWasTheSelectedBrand(brand: Brand): Boolean {
    val showBrandsOnHome = brand.wlaAppSettings?.showBrandsOnHome ?: false
    return if (showBrandsOnHome) {
        this == "" || brand.id == this
    } else {
        false
    }
}
