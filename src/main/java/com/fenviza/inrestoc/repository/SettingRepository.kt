/*
 * Loads outlet settings and the outlet list from the settings service, and makes outlet settings
 * available through preferences and the local database. fetchOutletSettings awaits the network
 * reply and, only on success, writes brand colours, URLs, country and restaurant details into
 * Prefs. It then replaces the stored banners and stores the config row. getBanners and
 * getResConfig return the DAOs' LiveData, so observers see those writes without calling the fetch
 * methods. Any exception while awaiting or saving is printed, and the caller gets null.
 */
package com.fenviza.inrestoc.repository

import androidx.lifecycle.LiveData

import com.fenviza.inrestoc.FenvizaApplication
import com.fenviza.inrestoc.database.AppDatabase
import com.fenviza.inrestoc.database.daos.BannerDao
import com.fenviza.inrestoc.database.daos.ResConfigDao
import com.fenviza.inrestoc.database.entities.Banner
import com.fenviza.inrestoc.database.entities.ResConfig
import com.fenviza.inrestoc.network.retrofit.request.CompanyGroupSettingsRequest
import com.fenviza.inrestoc.network.retrofit.request.OutletSettingsRequest
import com.fenviza.inrestoc.network.retrofit.response.OutletSettingsResponse
import com.fenviza.inrestoc.network.retrofit.response.OutletsResponse
import com.fenviza.inrestoc.network.retrofit.setup.ApiUtils
import com.fenviza.inrestoc.utils.Prefs

object SettingRepository : BaseRepository() {

    /**
     * Both DAOs come from the same database instance, obtained once when the object is first used.
     */
    private var resConfigDao: ResConfigDao = AppDatabase.getInstance(FenvizaApplication.instance).resConfigDao
    private var bannerDao: BannerDao = AppDatabase.getInstance(FenvizaApplication.instance).bannerDao

    suspend fun fetchOutletSettings(): OutletSettingsResponse? {
        // With no selected outlet the request still goes out, carrying an empty id.
        val request = OutletSettingsRequest(resId = Prefs.selectedRestaurantOutletId ?: "")
        // This call sits outside the try, so an exception thrown while building the request
        // propagates to the caller instead of returning null.
        val deferred = ApiUtils.settingService.outletSettingsAsync(request)

        try {
            val response = deferred.await()

            if (response.isSuccess) {
                Prefs.primaryBgColor = response.resConfig.brand?.wlaAppSettings?.backgroundColor ?: "#FFFFFF"
                Prefs.secondaryBgColor = response.resConfig.brand?.wlaAppSettings?.secondaryColor ?: "#E6E6E6"
                Prefs.buttonColor = response.resConfig.brand?.wlaAppSettings?.buttonColor ?: "#E81E26"
                Prefs.brandLogoUrl = response.resConfig.brand?.brandLogoUrl
                Prefs.textColor = response.resConfig.brand?.wlaAppSettings?.textColor ?: "#000000"
                Prefs.mapUrl = response.resConfig.urls?.map
                // A missing country code throws here, after the earlier Prefs writes. The catch
                // turns this into a null result, and the database is left unchanged.
                Prefs.countryCode = response.resConfig.countryInfo?.countrycode!!
                Prefs.digits = response.resConfig.countryInfo.digits
                Prefs.wlaUrl = response.wlaUrl
                Prefs.wlaBrUrl = response.wlaBrUrl
                Prefs.clientOTPResendTime = response.resConfig.cleintOTPResendTime
                Prefs.brandId = response.resConfig.brand?.id ?: ""
                Prefs.brandName = response.resConfig.brand?.brandName
                Prefs.restaurantName = response.resConfig.restaurantName
                Prefs.restaurantId = response.resConfig.id
                Prefs.selectedCity = response.resConfig.address?.city
                Prefs.selectedRestaurantOutletArea = response.resConfig.address?.area
                Prefs.privacyPolicyUrl = response.resConfig.brand?.wlaAppSettings?.privacyPolicy
                Prefs.termsOfUseUrl = response.resConfig.brand?.wlaAppSettings?.terms

                // Deleting first leaves only the latest response's banners stored. If a later
                // insert throws, the old banners stay deleted.
                deleteBanners()
                insert(response.resConfig)
                insertList(response.banners)

                return response
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    suspend fun fetchOutlets(): OutletsResponse? {
        val request = CompanyGroupSettingsRequest(cgId = Prefs.companyGroupId)
        val deferred = ApiUtils.settingService.outletsAsync(request)

        try {
            val response = deferred.await()

            // An unsuccessful reply returns null, just like a thrown exception does.
            if (response.isSuccess)
                return response

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    private suspend fun insert(resConfig: ResConfig) {
        resConfigDao.insert(resConfig)
    }

    private suspend fun insertList(banner: List<Banner>) {
        bannerDao.insertList(banner)
    }

    private suspend fun deleteBanners() {
        bannerDao.deleteBanners()
    }

    /**
     * The returned LiveData re-emits after fetchOutletSettings replaces the banners.
     */
    fun getBanners(): LiveData<List<Banner>> {
        return bannerDao.getBanners()
    }

    fun getResConfig(): LiveData<ResConfig> {
        return resConfigDao.getResConfig()
    }
}
