/*
 * Compile-time constants shared across the app: intent extra keys, identifier placeholders, a
 * timestamp pattern, a permission request code, navigation labels and in-app review limits.
 */
package com.fenviza.inrestoc.utils

object Constants {


    //intent parameters
    const val EXTRA_URL = "url"

    const val BRAND_ID = "YOUR_BRAND_ID"
    const val COMPANY_GROUP_ID = "YOUR_COMPANY_GROUP_ID"
    /**
     * The trailing Z is quoted, so SimpleDateFormat reads it as a literal letter rather than a
     * zone offset, and the parser has to set the zone itself, as Utils.getMillisSinceTodayFromDate
     * does.
     */
    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    const val REQUEST_LOCATION_PERMISSION = 999

    const val LEARN_MORE_URL = "LEARN_MORE_URL"
    const val WEB_VIEW_PAGE = "WEB_VIEW_PAGE"
    const val PRIVACY_POLICY = "PRIVACY_POLICY"
    const val TERMS_AND_CONDITIONS = "TERMS_AND_CONDITIONS"
    const val ORDER_STATUS_URL = "ORDER_STATUS_URL"
    const val NOTIFICATION = "NOTIFICATION"

    const val PROFILE_URL = "/wla/userProfile"

    const val NAVIGATION_RESTAURANT_SELECTION = "Restaurant Selection"
    const val NAVIGATION_MENU = "Menu"
    const val NAVIGATION_OFFERS = "Offers"
    const val NAVIGATION_ABOUT_US = "About Us"
    const val NAVIGATION_OTHERS = "Others"
    const val NAVIGATION_FEEDBACK = "Feedback"
    const val NAVIGATION_LOCATE = "Locate"
    const val NAVIGATION_GALLERY = "Gallery"
    const val NAVIGATION_BANNER = "Banner"

    const val NAVIGATION_GALLERY_FULL_SCREEN = "Gallery Full Screen"

    /**
     * Plain numbers, with no unit attached; the code that reads them decides what the count and
     * the two intervals measure.
     */
    const val GOOGLE_IN_APP_REVIEW_COUNT_MAX = 3
    const val GOOGLE_IN_APP_REVIEW_INTERVAL_DEFAULT = 15
    const val GOOGLE_IN_APP_REVIEW_INTERVAL_EXTENDED = 30
}
