/*
 * Keeps app settings and session values in a singleton, with one property per preference key. Each
 * property is delegated to a typed helper from the delegates package, which gets the key string
 * and, for some properties, a default. The three helper functions work directly on the
 * application's default SharedPreferences through raw key strings. They must therefore be given
 * the quoted key, such as "IS_LOGGED_IN", not the Kotlin property name.
 */
package com.fenviza.inrestoc.utils

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.fenviza.inrestoc.FenvizaApplication
import com.fenviza.inrestoc.delegates.booleanPreference
import com.fenviza.inrestoc.delegates.floatPreference
import com.fenviza.inrestoc.delegates.intPreference
import com.fenviza.inrestoc.delegates.longPreference
import com.fenviza.inrestoc.delegates.stringPreference

object Prefs {

    /**
     * Initialized on first access of Prefs, so FenvizaApplication.instance must already be set by
     * then.
     */
    val sharedPrefs: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(FenvizaApplication.instance)

    /**
     * Colors are kept as hex strings, and each of these four non-null properties passes a default.
     */
    var primaryBgColor: String by stringPreference("PRIMARY_BG_COLOR", "#FFFFFF")
    var secondaryBgColor: String by stringPreference("SECONDARY_BG_COLOR", "#E6E6E6")
    var textColor: String by stringPreference("TEXT_COLOR", "#000000")
    var buttonColor: String by stringPreference("BUTTON_COLOR", "#E81E26")
    /**
     * Nullable string properties pass no default argument to the delegate.
     */
    var brandName: String? by stringPreference("BRAND_NAME")
    var restaurantName: String? by stringPreference("RESTAURANT_NAME")
    var completeAddress: String? by stringPreference("COMPLETE_ADDRESS")
    var mapUrl: String? by stringPreference("MAP_URL")
    var brandId: String by stringPreference("BRAND_ID", "")
    var companyGroupId: String by stringPreference("COMPANY_GROUP_ID", "5ffd508c8d85225de548c67d")
    var restaurantId: String by stringPreference("RESTAURANT_ID", "")
    var selectedRestaurantOutletId: String? by stringPreference("SELECTED_RESTAURANT_OUTLET_ID")
    var selectedRestaurantOutletArea: String? by stringPreference("SELECTED_RESTAURANT_OUTLET_AREA")
    var selectedCity: String? by stringPreference("SELECTED_CITY")
    var userName: String by stringPreference("USER_NAME", "")
    var userPhoneNo: String by stringPreference("USER_PHONE", "")
    var userRewardPoints: Int by intPreference("USER_REWARD_POINTS")
    /**
     * Coordinates are stored as Float rather than Double, which holds fewer significant digits.
     */
    var lastKnownLatitude: Float by floatPreference("LAST_KNOWN_LATITUDE")
    var lastKnownLongitude: Float by floatPreference("LAST_KNOWN_LONGITUDE")
    var lastKnownLocationTime: Long by longPreference("LAST_KNOWN_LOCATION_TIME")
    var orderUrl: String? by stringPreference("ORDER_URL")
    var wlaUrl: String? by stringPreference("WLA_URL")
    var wlaBrUrl: String? by stringPreference("WLA_BRAND_URL")
    var brandLogoUrl: String? by stringPreference("BRAND_LOGO_URL")
    var privacyPolicyUrl: String? by stringPreference("PRIVACY_POLICY_URL")
    var termsOfUseUrl: String? by stringPreference("TERMS_OF_USE_URL")
    var clientOTPResendTime: Int by intPreference("CLIENT_OTP_RESEND_TIME")
    var countryCode: Int by intPreference("COUNTRY_CODE")
    var digits: Int by intPreference("DIGITS")
    var isLogin: Boolean by booleanPreference("IS_LOGGED_IN")
    var authorization: String by stringPreference("AUTHORIZATION", "")
    var dinerId: String by stringPreference("DINER_ID", "")
    var fcmId: String by stringPreference("FCM_ID", "")
    /**
     * This call passes an explicit false default, while isLogin above passes none.
     */
    var manualOutletSelection: Boolean by booleanPreference("MANUAL_OUTLET_SELECTION", false)
    var lastAppReviewShownDate: String by stringPreference("LAST_APP_REVIEW_SHOWN_DATE", "")
    var notNowCounter: Int by intPreference("NOT_NOW_COUNTER", 0)
    var googleReviewShowInterval: Int by intPreference("GOOGLE_REVIEW_SHOW_INTERVAL")
    var notificationId: Int by intPreference("ORDER_NOTIFICATION_ID", 100)


    /**
     * Checks only whether a value is stored under the key, regardless of any default a delegate
     * would supply.
     */
    fun contains(key: String): Boolean {
        return sharedPrefs.contains(key)
    }

    /**
     * The core-ktx edit block applies changes asynchronously by default, so memory updates at once
     * and the disk write follows later.
     */
    fun remove(key: String) {
        sharedPrefs.edit {
            remove(key)
        }
    }

    /**
     * Removes every key in the default preferences file, including keys not declared in this
     * object.
     */
    fun clear() {
        sharedPrefs.edit {
            clear()
        }
    }
}
