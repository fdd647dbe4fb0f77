/*
 * Runs the app's three-tab main screen: a pager with swiping turned off, whose page is changed
 * only by the bottom icons' click handler, which also restyles the icons. Incoming intents either
 * open the home tab for a Notification or start WebViewActivity for an order status URL. When no
 * outlet is stored, it asks for fine location permission and, if both location providers are off,
 * shows the enable-location dialog. The tab order HOME, ORDER, PROFILE fixes page indexes 0, 1 and
 * 2, which onClick, the theme observer and onBackPressed all rely on. A network-change lifecycle
 * observer shows or hides the no-network overlay.
 */
package com.fenviza.inrestoc.view.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.common.ToastHelper
import com.fenviza.inrestoc.database.entities.Notification
import com.fenviza.inrestoc.databinding.ActivityMainBinding
import com.fenviza.inrestoc.fcm.NotificationHelper
import com.fenviza.inrestoc.ktxextensions.dismissSafely
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.ktxextensions.show
import com.fenviza.inrestoc.network.retrofit.model.BottomNavigationItem
import com.fenviza.inrestoc.utils.AppLocationManager
import com.fenviza.inrestoc.utils.Constants
import com.fenviza.inrestoc.utils.NetworkChangeDetector
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.view.UserProfileFragment
import com.fenviza.inrestoc.view.WebViewActivity
import com.fenviza.inrestoc.view.home.EnableLocationDialogFragment
import com.fenviza.inrestoc.view.home.VideoFragment
import com.fenviza.inrestoc.view.login.LoginFragment
import com.fenviza.inrestoc.view.order.OrderFragment
import com.fenviza.inrestoc.view.profile.ProfileFragment
import com.fenviza.inrestoc.viewmodel.NavigationViewModel
import com.fenviza.inrestoc.viewmodel.SettingsViewModel
import kotlinx.coroutines.delay

class MainActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set by the first back press on the home tab when nothing else handles it. It is cleared 2000
     * ms later, and a second press while it is set closes the screen.
     */
    private var doubleBackToExitPressedOnce: Boolean = false

    /**
     * The list position is the pager index: 0 home, 1 order, 2 profile. Its size, 3, is also the
     * offscreen page limit.
     */
    private val bottomNavigationItems: List<BottomNavigationItem> =
        listOf(
            BottomNavigationItem.HOME,
            BottomNavigationItem.ORDER,
            BottomNavigationItem.PROFILE
        )

    private lateinit var mainBinding: ActivityMainBinding
    private val navigationViewModel: NavigationViewModel by viewModels {
        NavigationViewModel.NavigationViewModelFactory()
    }
    private val settingsViewModel: SettingsViewModel by viewModels {
        SettingsViewModel.SettingsViewModelFactory()
    }
    /**
     * Null until showEnableGpsUi first runs. After that the same dialog is shown again instead of
     * being recreated, and the location callback can dismiss it.
     */
    private var enableLocationDialogFragment: EnableLocationDialogFragment? = null
    /**
     * The first lambda shows the no-network overlay and the second hides it. Both read
     * mainBinding, and the detector is added to the lifecycle only at the end of onCreate, after
     * the binding is set.
     */
    private val networkChangeObserver =
        NetworkChangeDetector(this, {
            mainBinding.clNoNetwork.root.show()
        }, {
            mainBinding.clNoNetwork.root.hide()
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        NotificationHelper.createNotificationChannels()
        // The launch intent goes through the same routing as later intents, so a notification that
        // starts the activity is handled too. This must come after setContentView because the
        // notification path uses mainBinding.
        onNewIntent(intent)

        // When this manager invokes its callback, any enable-location dialog is closed and
        // onLocationFetch is set to true for its observers.
        lifecycle.addObserver(AppLocationManager(this) {
            enableLocationDialogFragment?.dismissSafely()
            navigationViewModel.onLocationFetch.value = true
        })

        initViews()

        // With no stored outlet the location flow runs, and that flow hides the loading overlay
        // itself. Otherwise the overlay is hidden here.
        if (Prefs.selectedRestaurantOutletId.isNullOrBlank()) {
            checkForLocationPermission()
        } else {
            mainBinding.flLoading.root.hide()
        }

        lifecycle.addObserver(networkChangeObserver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A Notification parcel wins over an order status URL. With no extras, or neither value
        // present, nothing happens.
        intent?.extras?.let { bundle ->
            val notificationDetails = bundle.getParcelable<Notification>(Constants.NOTIFICATION)
            val orderStatusUrl = bundle.getString(Constants.ORDER_STATUS_URL)
            if (notificationDetails != null) {
                navigationViewModel.onNotificationClick.value = notificationDetails
                showHomeScreen()
            } else if (orderStatusUrl.isNullOrEmpty().not()) {
                val webViewIntent = Intent(this, WebViewActivity::class.java).apply {
                    // If a WebViewActivity is already in the task, the activities above it are
                    // closed and this intent goes to it instead of stacking a new copy.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra(Constants.ORDER_STATUS_URL, orderStatusUrl)
                }
                startActivity(webViewIntent)
            }
        }
    }

    private fun initViews() {
        mainBinding.viewPager.adapter =
            MainPagerAdapter(supportFragmentManager, lifecycle, bottomNavigationItems)
        // A limit equal to the page count keeps all three pages alive, so switching tabs does not
        // rebuild them.
        mainBinding.viewPager.offscreenPageLimit = bottomNavigationItems.size
        // With swiping turned off, onClick is the only thing that changes the page.
        mainBinding.viewPager.isUserInputEnabled = false

        mainBinding.ivHome.setOnSingleClickListener(this)
        mainBinding.ivOrder.setOnSingleClickListener(this)
        mainBinding.ivProfile.setOnSingleClickListener(this)

        // A null value counts as hidden.
        navigationViewModel.showBottomNavigation.observe(this) { isVisible ->
            if (isVisible == true) {
                mainBinding.clBottomNavigation.show()
            } else {
                mainBinding.clBottomNavigation.hide()
            }
        }

        navigationViewModel.onLogoutSuccess.observe(this) {
            if (it) showHomeScreen()
        }

        settingsViewModel.onThemeUpdated.observe(this) {
            // Indexes follow bottomNavigationItems order: 0 home, 1 order, 2 profile. Re-clicking
            // the current tab reapplies the selected tint with the new button color. Home is
            // restyled without a click, which would also reset its back stack.
            if (it == true) when (mainBinding.viewPager.currentItem) {
                0 -> mainBinding.ivHome.apply {
                    setImageResource(R.drawable.ic_home_selected)
                    background = ContextCompat.getDrawable(this@MainActivity, R.drawable.bg_oval_green_lime)
                    backgroundTintList = ColorStateList.valueOf(Color.parseColor(Prefs.buttonColor))
                }
                1 -> onClick(mainBinding.ivOrder)
                2 -> onClick(mainBinding.ivProfile)
            }
        }
    }

    /**
     * Runs the same path as tapping the Home icon, so it also resets home's back stack when home
     * is already shown.
     */
    fun showHomeScreen() {
        onClick(mainBinding.ivHome)
    }

    /**
     * Must be called from a coroutine. After waiting 500 ms it runs the profile click path, which
     * may open the login or profile dialog instead of switching tabs.
     */
    suspend fun showProfileScreen() {
        delay(500)
        onClick(mainBinding.ivProfile)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Each branch clears the other two icons and gives the chosen icon its selected image
            // plus an oval background tinted with Prefs.buttonColor. That value must be a string
            // Color.parseColor accepts, such as "#RRGGBB", or the call throws.
            mainBinding.ivHome.id -> {
                // The check runs before the page is set, so it sees the tab that was current
                // before the tap. Tapping Home while already on home only signals resetBackStack.
                if (mainBinding.viewPager.currentItem == 0) {
                    navigationViewModel.resetBackStack.value = true
                }
                mainBinding.ivOrder.setImageResource(R.drawable.ic_order)
                mainBinding.ivOrder.background = null
                mainBinding.ivProfile.setImageResource(R.drawable.ic_profile)
                mainBinding.ivProfile.background = null

                mainBinding.ivHome.setImageResource(R.drawable.ic_home_selected)
                mainBinding.ivHome.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_oval_green_lime)
                mainBinding.ivHome.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(Prefs.buttonColor))
                mainBinding.viewPager.currentItem = 0
            }

            mainBinding.ivOrder.id -> {
                // The video is paused before leaving home, but only if the video fragment is found
                // and visible.
                pauseVideoFragment()
                mainBinding.ivHome.setImageResource(R.drawable.ic_home)
                mainBinding.ivHome.background = null
                mainBinding.ivProfile.setImageResource(R.drawable.ic_profile)
                mainBinding.ivProfile.background = null

                mainBinding.ivOrder.setImageResource(R.drawable.ic_order_selected)
                mainBinding.ivOrder.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_oval_green_lime)
                mainBinding.ivOrder.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(Prefs.buttonColor))
                mainBinding.viewPager.currentItem = 1
            }

            mainBinding.ivProfile.id -> {
                pauseVideoFragment()
                // The profile tab opens only when logged in with a non-empty name. For example,
                // with isLogin true and an empty name this branch is skipped and the profile form
                // below opens.
                if (Prefs.isLogin && Prefs.userName.isNullOrEmpty().not()) {
                    mainBinding.ivHome.setImageResource(R.drawable.ic_home)
                    mainBinding.ivHome.background = null
                    mainBinding.ivOrder.setImageResource(R.drawable.ic_order)
                    mainBinding.ivOrder.background = null

                    mainBinding.ivProfile.setImageResource(R.drawable.ic_profile_selected)
                    mainBinding.ivProfile.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_oval_green_lime)
                    mainBinding.ivProfile.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(Prefs.buttonColor))
                    mainBinding.viewPager.currentItem = 2
                    return
                }

                // Logged in but missing name or phone shows the profile form. These preferences read
                // as empty text when unset, never null.
                if (Prefs.isLogin && (Prefs.userName.isNullOrEmpty() || Prefs.userPhoneNo.isNullOrEmpty())) {
                    // The tab and icons stay as they were. Only the profile form opens, as a
                    // dialog tagged USER_PROFILE.
                    UserProfileFragment(
                        Prefs.userPhoneNo, Prefs.authorization, Prefs.dinerId,
                        Prefs.userName
                    ) {}.show(supportFragmentManager, "USER_PROFILE")
                    return
                }

                // When not logged in, the login dialog opens and the tab stays the same, though
                // the video was already paused above.
                LoginFragment.newInstance()
                    .show(supportFragmentManager, LoginFragment.FRAGMENT_TAG)
            }
        }
    }

    /**
     * Returns false when no fragment has this tag or the fragment is not visible.
     */
    private fun videoFragmentVisible(): Boolean {
        val videoFragment: Fragment? = supportFragmentManager.findFragmentByTag(VideoFragment.VIDEO_VIEW_FRAGMENT)
        return videoFragment?.isVisible ?: false
    }

    private fun pauseVideoFragment() {
        if (videoFragmentVisible()) {
            (supportFragmentManager.findFragmentByTag(VideoFragment.VIDEO_VIEW_FRAGMENT) as VideoFragment).pauseVideoPlayer()
        }
    }

    /**
     * If permission is already granted, it goes straight to the provider check. Otherwise it
     * requests permission and the launcher's callback continues the flow.
     */
    private fun checkForLocationPermission() {
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                getLocation()
            }

            else -> {
                // The registered ActivityResultCallback gets the result of this request.
                requestPermissionLauncher.launch(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        }
        // The loading overlay is hidden right away in both branches, without waiting for a
        // permission answer or a location.
        mainBinding.flLoading.root.hide()
    }

    // Handles the user's response to the system permissions dialog.
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // A grant leads to the same provider check as the already-granted path. A denial
                // only shows a toast.
                getLocation()
            } else {
                // Tell the user the feature is unavailable without the permission.
                ToastHelper.showErrorToast(
                    this,
                    getString(R.string.label_location_permission_denied)
                )
            }
        }

    /**
     * Each provider is checked on its own. An exception is printed and that provider counts as
     * disabled. Nothing happens here unless both providers are off.
     */
    private fun getLocation() {
        val locationManager: LocationManager =
            getSystemService(LOCATION_SERVICE) as LocationManager
        var gps_enabled = false
        var network_enabled = false

        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

        if (!gps_enabled && !network_enabled) {
            // On the first call with both providers off the field is null, so showEnableGpsUi
            // creates the dialog. On a later call the stored dialog is shown again only if it is
            // not visible. Because let returns Unit rather than null, the elvis branch runs only
            // when the field is null.
            enableLocationDialogFragment?.let {
                if (it.isVisible.not()) {
                    it.show(supportFragmentManager, EnableLocationDialogFragment.FRAGMENT_TAG)
                }
            } ?: showEnableGpsUi()
        }
    }

    private fun showEnableGpsUi() {
        // The instance is stored so later calls and the location callback can reach it.
        enableLocationDialogFragment = EnableLocationDialogFragment.newInstance()
        enableLocationDialogFragment!!.show(
            supportFragmentManager,
            EnableLocationDialogFragment.FRAGMENT_TAG
        )
    }

    /**
     * Does the same as tapping the Order icon.
     */
    fun gotoMenuModule() {
        onClick(mainBinding.ivOrder)
    }

    /**
     * On home with the video visible, the view model gets the back press first, then the default
     * back runs with no double-press. On home without the video, the view model goes first, then
     * the double-press exit applies. On order or profile, the press goes to that tab's fragment
     * and the activity does not close from here.
     */
    override fun onBackPressed() {
        if (mainBinding.viewPager.currentItem == 0) {
            if (videoFragmentVisible()) {
                if (navigationViewModel.onBackPressed().not())
                    super.onBackPressed()
            } else if (navigationViewModel.onBackPressed().not()) {
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed()
                    return
                }

                doubleBackToExitPressedOnce = true
                Toast.makeText(this, getString(R.string.app_exit_msg), Toast.LENGTH_SHORT)
                    .show()
                // Example: a press at 0 ms shows the toast, and a press at 1500 ms exits. A press
                // at 2500 ms instead finds the flag cleared and shows the toast again.
                Handler(Looper.getMainLooper()).postDelayed({
                    doubleBackToExitPressedOnce = false
                }, 2000)
            }
        } else if (mainBinding.viewPager.currentItem == 1) {
            supportFragmentManager.fragments.forEach {
                if (it is OrderFragment) it.handleBackPress()
            }
        } else if (mainBinding.viewPager.currentItem == 2) {
            supportFragmentManager.fragments.forEach {
                if (it is ProfileFragment) it.handleBackPress()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // When the enable-location dialog is still visible on resume, the providers are checked
        // again. getLocation will not show the dialog a second time while it is visible.
        enableLocationDialogFragment?.let {
            if (it.isVisible) getLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observer added at the end of onCreate.
        lifecycle.removeObserver(networkChangeObserver)
    }

}
