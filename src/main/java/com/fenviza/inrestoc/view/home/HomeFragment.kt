/*
 * Builds the home screen for the selected outlet: a banner slider, a grid of module tiles, other
 * brands, social links and a welcome header, all drawn from outlet data fetched through
 * SettingsViewModel. onViewCreated sizes the banner card, wires the adapter and observers, then
 * either sends the user to restaurant selection or starts fetchOutletSettings, which leads to
 * getResConfigAndInitView and initResConfig. The resConfig field is filled only by a successful
 * settings load, and the module redirects read it with !!, so they need a loaded config first.
 * Taps on tiles, banners, brands and notifications go to other screens through the shared
 * NavigationViewModel or through MainActivity.
 */
package com.fenviza.inrestoc.view.home

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.GridLayout
import androidx.core.content.ContextCompat
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.adapter.BrandAdapter
import com.daimajia.slider.library.SliderTypes.BaseSliderView
import com.daimajia.slider.library.SliderTypes.DefaultSliderView
import com.daimajia.slider.library.Animations.DescriptionAnimation
import com.daimajia.slider.library.Indicators.PagerIndicator
import com.daimajia.slider.library.SliderLayout
import com.fenviza.inrestoc.common.ToastHelper
import com.fenviza.inrestoc.database.entities.Banner
import com.fenviza.inrestoc.database.entities.Notification
import com.fenviza.inrestoc.database.entities.ResConfig
import com.fenviza.inrestoc.databinding.FragmentHomeBinding
import com.fenviza.inrestoc.databinding.ItemHomeGridBinding
import com.fenviza.inrestoc.fcm.FCMHelper
import com.fenviza.inrestoc.ktxextensions.dpToPx
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.ktxextensions.setTextColorFromString
import com.fenviza.inrestoc.ktxextensions.show
import com.fenviza.inrestoc.network.retrofit.model.Brand
import com.fenviza.inrestoc.network.retrofit.response.OutletSettingsResponse
import com.fenviza.inrestoc.network.retrofit.response.OutletsResponse
import com.fenviza.inrestoc.utils.Constants
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.utils.bindImageFromUrl
import com.fenviza.inrestoc.view.main.MainActivity
import com.fenviza.inrestoc.view.notification.NotificationActivity
import com.fenviza.inrestoc.viewmodel.NavigationViewModel
import com.fenviza.inrestoc.viewmodel.NotificationViewModel
import com.fenviza.inrestoc.viewmodel.SettingsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {

    /**
     * Assigned in onCreateView; being lateinit, any access before that throws, so every use
     * happens from onViewCreated onward.
     */
    internal lateinit var homeBinding: FragmentHomeBinding
    /**
     * Holds the last non-null config passed to initResConfig and stays null until the first
     * successful load; a later null config leaves the previous one in place.
     */
    private var resConfig: ResConfig? = null
    /**
     * activityViewModels scopes these to the host activity, so flags set here, such as
     * showBottomNavigation and onResConfigFetch, are seen by the activity and by sibling fragments
     * that share them.
     */
    internal val settingsViewModel by activityViewModels<SettingsViewModel> { SettingsViewModel.SettingsViewModelFactory() }
    internal val navigationViewModel by activityViewModels<NavigationViewModel> { NavigationViewModel.NavigationViewModelFactory() }
    internal val notificationViewModel by activityViewModels<NotificationViewModel> {
        NotificationViewModel.NotificationViewModelFactory()
    }
    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is created.
     */
    private val notificationLauncher =
        registerForActivityResult(NotificationActivity.Contract()) { result ->
            if (result.success && result.notification != null) {
                // Only a successful result carrying a notification is acted on; posting it here
                // triggers the onNotificationClick observer set up in initObservers.
                navigationViewModel.onNotificationClick.value = result.notification
                (activity as MainActivity).showHomeScreen()
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        homeBinding = FragmentHomeBinding.inflate(inflater, container, false)
        return homeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeBinding.apply {
            bannerSlider.setCustomIndicator(bannerPagerIndicator)

            // Usable width inside the card's margins. For example, 1080 px with 16 px margins on
            // each side gives 1048 px, and 524 px per column.
            val screenWidthPixel = resources.displayMetrics.widthPixels -
                    cvBanners.marginStart -
                    cvBanners.marginEnd

            val columnWidth = screenWidthPixel / COLUMN_COUNT

            cvBanners.layoutParams.height = GRID_HEIGHT_IN_DP.dpToPx(requireContext())
            // Integer division and the multiply back round the width down to a whole number of
            // columns: 1047 px becomes 523 × 2 = 1046 px. The banner then lines up with the tile
            // grid, and its height equals one tile row.
            cvBanners.layoutParams.width = (columnWidth * COLUMN_COUNT)
        }

        // The brand adapter and the observers are set up before any load starts, so the first
        // results and events already have their handlers.
        initAdapters()
        initObservers()

        // With no outlet chosen there is nothing to load. After a one-second delay the user is
        // sent to restaurant selection, and the launch is cancelled if the fragment's lifecycle
        // ends first.
        if (Prefs.selectedRestaurantOutletId.isNullOrEmpty()) {
            lifecycleScope.launch {
                delay(1000)
                navigationViewModel.navigate(Constants.NAVIGATION_RESTAURANT_SELECTION, NavigationModel.EMPTY)
            }
        } else {
            fetchOutletSettings()
        }
    }

    private fun initObservers() {
        notificationViewModel.getAllNotifications().observe(viewLifecycleOwner) {
            // all() is true for an empty list, so the red dot is hidden when there are no
            // notifications at all, not only when every one has been viewed.
            if (it.all { notification -> notification.isViewed }) {
                homeBinding.ivNotificationRed.hide()
            } else {
                homeBinding.ivNotificationRed.show()
            }
        }
        // The header is updated only once a config has loaded. Without a saved user name it falls
        // back to the brand's welcome header, the same rule used in initRestaurantUserDetails and
        // onResume.
        navigationViewModel.onLoginSuccess.observe(viewLifecycleOwner) { isLoggedIn ->
            if (isLoggedIn && resConfig != null) {
                homeBinding.tvUserName.text = if (Prefs.userName.isNullOrBlank()) {
                    resConfig?.brand?.wlaAppSettings?.welcomeTextHeader
                } else {
                    getString(R.string.text_welcome_user, Prefs.userName)
                }
            }
        }

        // A switched outlet re-registers the push token and then reloads banners, tiles and brands
        // for the new outlet.
        navigationViewModel.onOutletSwitch.observe(viewLifecycleOwner) { isOutletSwitched ->
            if (isOutletSwitched) {
                FCMHelper.getAndRegisterFcm()
                fetchOutletSettings()
            }
        }

        // The notification is handled only after a fresh outlet and settings fetch, so its module
        // opens with that outlet's config: handleNotificationOutlet switches to the outlet of the
        // notification's brand and city.
        navigationViewModel.onNotificationClick.observe(viewLifecycleOwner) { notification ->
            if (notification != null) {
                // The loader and the hidden bottom navigation stay in place until the
                // notification's module opens; redirectToAModule hides the loader.
                homeBinding.flLoading.root.show()
                navigationViewModel.showBottomNavigation.value = false
                lifecycleScope.launch {
                    handleNotificationOutlet(notification)
                }
            }
        }
    }

    private fun initAdapters() {
        homeBinding.setBrandAdapter(BrandAdapter(emptyList()) { brand -> onBrandSelected(brand) })
    }

    /**
     * The loader shown here is hidden by getResConfigAndInitView or redirectToAModule. On the
     * early return to restaurant selection it stays visible.
     */
    private fun fetchOutletSettings() {
        homeBinding.flLoading.root.show()
        lifecycleScope.launch {
            val outlets = settingsViewModel.fetchOutlets()
            // A null outlets response skips this check and still goes on to load settings. Only a
            // non-null response whose selected outlet has no valid brand clears the saved outlet
            // and brand and forces a manual selection.
            if (outlets != null && outlets.isSelectedOutletBelongsToAValidBrand().not()) {
                Prefs.selectedRestaurantOutletId = ""
                Prefs.brandId = ""
                Prefs.manualOutletSelection = true
                navigationViewModel.navigate(Constants.NAVIGATION_RESTAURANT_SELECTION, NavigationModel.EMPTY)
                return@launch
            }
            getResConfigAndInitView(outlets)
        }
    }

    // When a notification is given, its module is opened once the settings are loaded
    fun getResConfigAndInitView(outlets: OutletsResponse?, notification: Notification? = null) {
        // The order is settings fetch, ordering URL, config, banners, brands, then topic
        // subscription. When a notification is given, the loader is left for redirectToAModule to
        // hide after opening its module. A null settings response leaves banners and config
        // untouched, but the brand section is still redrawn.
        lifecycleScope.launch {
            val outletSettings: OutletSettingsResponse? = settingsViewModel.fetchOutletSettings()
            outlets?.setOrderingUrl()
            initResConfig(outletSettings?.resConfig)
            outletSettings?.banners?.let { banners -> initializeBannersPagerAdapter(banners) }
            initBrandDetails(outlets?.otherBrands ?: emptyList())

            FCMHelper.doTopicSubscription(outlets?.data)

            if (notification != null) {
                redirectToAModule(notification.module, notification.linkText, notification.linkUrl)
            } else {
                homeBinding.flLoading.root.hide()
            }
        }
    }

    /**
     * A null config changes nothing: no fields, views or shared flags are touched.
     */
    private fun initResConfig(config: ResConfig?) {
        if (config != null) {
            resConfig = config
            initRestaurantUserDetails(config.brand)
            // The tiles are placed in the order given by LayoutGridComparator, because initModules
            // adds them one after another into the next free grid cells.
            val layoutGrids = config.brand?.wlaAppSettings?.activeTheme?.layoutGrids?.sortedWith(LayoutGridComparator())
            initModules(layoutGrids)
            config.urls?.also { setSocialVisibilityAndListener(it) }
            // setTheme reads its colours from Prefs, not from this config, so it needs those prefs
            // to be set already.
            setTheme()
            // These flags tell the activity and other observers that the theme and config are
            // ready and that the bottom navigation can be shown.
            settingsViewModel.onThemeUpdated.value = true
            navigationViewModel.showBottomNavigation.value = true
            navigationViewModel.onResConfigFetch.value = true
        }
    }

    private fun setTheme() {
        homeBinding.apply {
            // Every colour pref must be a string Color.parseColor accepts, such as #RRGGBB or
            // #AARRGGBB; otherwise it throws.
            clHome.backgroundTintList = ColorStateList.valueOf(Color.parseColor(Prefs.primaryBgColor))
            nestedScrollView.setBackgroundColor(Color.parseColor(Prefs.secondaryBgColor))
            tvBrandName.setTextColorFromString(Prefs.textColor)
            tvRestaurantName.setTextColorFromString(Prefs.textColor)
            tvSelectedArea.setTextColorFromString(Prefs.textColor)
            tvUserName.setTextColorFromString(Prefs.textColor)
            tvWelcome.setTextColorFromString(Prefs.textColor)
            tvSelectedArea.backgroundTintList = ColorStateList.valueOf(Color.parseColor(Prefs.buttonColor))
        }
    }

    private fun initRestaurantUserDetails(brand: ResConfig.Brand?) {
        homeBinding.apply {
            ivBrand.bindImageFromUrl(
                url = brand?.brandLogoUrl, loadingDrawable = ContextCompat.getDrawable(
                    requireContext(), R.drawable.brand_logo_placeholder
                )
            )

            tvBrandName.text = brand?.brandName
            // initResConfig assigns resConfig before calling this method, so the !! reads a
            // non-null value here.
            tvRestaurantName.text = resConfig!!.address?.area
            tvUserName.text = if (Prefs.userName.isNullOrBlank()) {
                resConfig!!.brand?.wlaAppSettings?.welcomeTextHeader
            } else {
                getString(R.string.text_welcome_user, Prefs.userName)
            }
            tvWelcome.text = brand?.wlaAppSettings?.welcomeTextSubHeader
            tvSelectedArea.text = Prefs.selectedRestaurantOutletArea
            // Choosing another area clears nothing itself; it only marks the choice as manual
            // before opening restaurant selection.
            tvSelectedArea.setOnSingleClickListener {
                Prefs.manualOutletSelection = true
                navigationViewModel.navigate(Constants.NAVIGATION_RESTAURANT_SELECTION, NavigationModel.EMPTY)
            }

            // The outcome is handled by notificationLauncher's callback.
            ivNotifications.setOnSingleClickListener { notificationLauncher.launch(Any()) }
        }
    }

    private fun initModules(
        layoutGrids: List<ResConfig.Brand.WlaAppSettings.ActiveTheme.LayoutGrid>?,
    ) {
        // This uses the same width arithmetic as the banner card, so tiles and banner share one
        // column width.
        val screenWidthPixel = resources.displayMetrics.widthPixels -
                homeBinding.gridLayout.marginStart -
                homeBinding.gridLayout.marginEnd

        val columnWidth = screenWidthPixel / COLUMN_COUNT

        homeBinding.gridLayout.apply {
            setColumnCount(COLUMN_COUNT)
            // Removing the old tiles first keeps a reload, such as after an outlet switch, from
            // adding a second set.
            removeAllViews()

            layoutGrids?.forEach { layoutGrid ->
                val binding = ItemHomeGridBinding.inflate(LayoutInflater.from(this@HomeFragment.context))

                // UNDEFINED lets GridLayout put each tile in the next free cell. With a 524 px
                // column and the height of one row, a tile with colSpan 2 and rowSpan 2 is 1048 px
                // wide and two rows tall.
                val layoutParams = GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, layoutGrid.rowSpan),
                    GridLayout.spec(GridLayout.UNDEFINED, layoutGrid.colSpan)
                ).apply {
                    this.width = layoutGrid.colSpan * columnWidth
                    this.height = GRID_HEIGHT_IN_DP.dpToPx(requireContext()) * layoutGrid.rowSpan
                }

                binding.root.layoutParams = layoutParams

                binding.imageView.bindImageFromUrl(url = layoutGrid.imageUrl)

                layoutGrid.title?.let {
                    binding.tvTitle.text = it
                    // Tiles with no text colour fall back to black for both title and subtitle.
                    binding.tvTitle.setTextColorFromString(layoutGrid.textColor ?: "#000000")
                }
                layoutGrid.subTitle?.let {
                    binding.tvSubTitle.text = it
                    binding.tvSubTitle.setTextColorFromString(layoutGrid.textColor ?: "#000000")
                }

                // An empty or blank button text shows the arrow icon. A null one fails this test,
                // so it shows the text button with no text.
                if (layoutGrid.buttonTxt?.isBlank() == true) {
                    binding.ivCta.show()
                    binding.ivCta.setOnSingleClickListener {
                        onModuleClicked(layoutGrid.module, layoutGrid)
                    }
                } else {
                    binding.tvCta.text = layoutGrid.buttonTxt
                    binding.tvCta.show()
                    binding.tvCta.setOnSingleClickListener {
                        onModuleClicked(layoutGrid.module, layoutGrid)
                    }
                }

                // The whole tile is also clickable, so the icon, the text button and the tile body
                // all lead to the same redirect.
                binding.root.setOnSingleClickListener { onModuleClicked(layoutGrid.module, layoutGrid) }

                addView(binding.root)
            }
        }
    }

    private fun onModuleClicked(module: String?, layoutGrid: ResConfig.Brand.WlaAppSettings.ActiveTheme.LayoutGrid?) {
        // The tile's title and button URL are used only by the fallback branch of
        // redirectToAModule.
        redirectToAModule(module, layoutGrid?.title, layoutGrid?.buttonUrl)
    }

    private fun initializeBannersPagerAdapter(banners: List<Banner>) {
        // Zero banners hide the whole card; otherwise the slider is cleared first so reloads do
        // not stack slides.
        if (banners.isEmpty()) {
            homeBinding.cvBanners.hide()
        } else {
            homeBinding.cvBanners.show()
            homeBinding.bannerSlider.removeAllSliders()
            for (i in banners.indices) {
                val sliderView = DefaultSliderView(requireContext())
                // Only spaces are percent-encoded; other characters in the URL are passed through
                // unchanged.
                sliderView.image(banners[i].imageUrl?.replace(" ", "%20"))
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                sliderView.setOnSliderClickListener {
                    onBannerClicked(banners[i])
                }
                homeBinding.bannerSlider.addSlider(sliderView)
            }
            // Several banners get the accordion transition, a 3000 ms cycle and a visible
            // indicator. A single banner gets an invisible indicator and no transition.
            if (banners.size > 1) {
                homeBinding.bannerSlider.setPresetTransformer(SliderLayout.Transformer.Accordion)
                homeBinding.bannerSlider.setCustomAnimation(DescriptionAnimation())
                homeBinding.bannerSlider.setDuration(3000)
                homeBinding.bannerPagerIndicator.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible)
            } else {
                homeBinding.bannerPagerIndicator.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible)
                // A single banner gets no page transition
                homeBinding.bannerSlider.setPagerTransformer(false, BannerPageTransformer())
            }
            // Auto-cycling follows the same count rule; onResume later uses the indicator's
            // visibility to decide whether to restart it.
            if (banners.size > 1) {
                homeBinding.bannerSlider.startAutoCycle()
            } else {
                homeBinding.bannerSlider.stopAutoCycle()
            }
            homeBinding.cvBanners.show()
        }
    }

    private fun onBannerClicked(banner: Banner) {
        // Image banners do nothing, web banners open their link, and video banners replace the
        // home container with VideoFragment. Any other type opens the menu.
        when (banner.redirectionType) {
            // No redirection
            Banner.BANNER_TYPE_IMAGE -> {}
            Banner.BANNER_TYPE_WEB -> navigationViewModel.navigate(Constants.NAVIGATION_BANNER, NavigationModel.Banner(banner.redirectionLink))
            Banner.BANNER_TYPE_VIDEO -> {
                // Adding to the back stack lets the back button remove the video and return to the
                // home screen.
                activity?.supportFragmentManager?.beginTransaction()
                    ?.addToBackStack("homeFragment")
                    ?.replace(homeBinding.container.id, VideoFragment.newInstance(banner.redirectionLink), VideoFragment.VIDEO_VIEW_FRAGMENT)
                    ?.commit()
            }
            else -> (activity as MainActivity).gotoMenuModule()
        }
    }

    /**
     * No brands hides the section, one brand uses the single item view, and two or more go into
     * the list through the BrandAdapter set in initAdapters.
     */
    private fun initBrandDetails(brands: List<Brand>) {
        if (brands.isEmpty()) {
            homeBinding.clOtherBrands.hide()
        } else if (brands.size == 1) {
            homeBinding.clOtherBrands.show()
            homeBinding.itemBrand.root.show()
            homeBinding.itemBrand.setBrand(brands.first())
            homeBinding.rvBrands.hide()
            with(homeBinding) {
                itemBrand.root.setOnSingleClickListener { onBrandSelected(brands.first()) }
            }
        } else {
            homeBinding.clOtherBrands.show()
            homeBinding.itemBrand.root.hide()
            homeBinding.rvBrands.show()
            (homeBinding.rvBrands.adapter as BrandAdapter).submitList(brands)
        }
    }

    private fun setSocialVisibilityAndListener(urls: ResConfig.Urls) {
        with(urls) {
            // The social row is hidden only when all four links are null or empty; otherwise each
            // missing link hides just its own icon.
            if (instagram.isNullOrEmpty() && youtube.isNullOrEmpty() && fb.isNullOrEmpty() && twitter.isNullOrEmpty()) {
                homeBinding.clSocialMedia.hide()
            } else {
                if (instagram.isNullOrEmpty()) homeBinding.ivInstagram.hide()
                if (fb.isNullOrEmpty()) homeBinding.ivFacebook.hide()
                if (twitter.isNullOrEmpty()) homeBinding.ivTwitter.hide()
                if (youtube.isNullOrEmpty()) homeBinding.ivYoutube.hide()

                // Each tap checks its link with URLUtil.isValidUrl and shows an error toast
                // instead of opening an invalid one.
                homeBinding.ivInstagram.setOnClickListener { if (URLUtil.isValidUrl(instagram)) openBrowser(instagram ?: "") else ToastHelper.showErrorToast(requireContext(), getString(R.string.invalid_url)) }
                homeBinding.ivFacebook.setOnClickListener { if (URLUtil.isValidUrl(fb)) openBrowser(fb ?: "") else ToastHelper.showErrorToast(requireContext(), getString(R.string.invalid_url)) }
                homeBinding.ivTwitter.setOnClickListener { if (URLUtil.isValidUrl(twitter)) openBrowser(twitter ?: "") else ToastHelper.showErrorToast(requireContext(), getString(R.string.invalid_url)) }
                homeBinding.ivYoutube.setOnClickListener { if (URLUtil.isValidUrl(youtube)) openBrowser(youtube ?: "") else ToastHelper.showErrorToast(requireContext(), getString(R.string.invalid_url)) }
            }
        }
    }

    private fun onBrandSelected(brand: Brand) {
        // Switching brand clears the saved outlet, so restaurant selection must pick an outlet of
        // the new brand.
        Prefs.brandId = brand.id
        Prefs.selectedRestaurantOutletId = ""
        Prefs.manualOutletSelection = true
        navigationViewModel.navigate(Constants.NAVIGATION_RESTAURANT_SELECTION, NavigationModel.EMPTY)
    }

    private fun redirectToAModule(module: String?, title: String?, url: String?) {
        // Module names are matched exactly and with case, so any other spelling falls through to
        // the generic branch.
        when (module) {
            "Menu" -> (activity as MainActivity).gotoMenuModule()
            "Offers" -> navigationViewModel.navigate(Constants.NAVIGATION_OFFERS, NavigationModel.EMPTY)
            "Feedback" -> {
                // Feedback uses the first Feedback tile's button URL from the config, not the url
                // passed in, so a notification's link is ignored here.
                val feedbackLink = resConfig!!.brand?.wlaAppSettings?.activeTheme?.layoutGrids?.firstOrNull { it.module == "Feedback" }
                navigationViewModel.navigate(Constants.NAVIGATION_FEEDBACK, NavigationModel.Feedback(feedbackLink?.buttonUrl))
            }
            "About Us" -> {
                // About Us opens only when the config has outlet settings; otherwise nothing is
                // navigated.
                resConfig!!.outletSettings?.apply {
                    navigationViewModel.navigate(Constants.NAVIGATION_ABOUT_US, NavigationModel.AboutUs(resConfig!!.restaurantName, wlaObject?.imageUrl, resConfig!!.address, wlaObject?.contactNumbers, wlaObject?.aboutUs, resConfig!!.newWla))
                }
            }
            "Locate" -> {
                val restaurantName = resConfig!!.restaurantName
                val address = resConfig!!.address
                val contactNumbers = resConfig!!.outletSettings?.wlaObject?.contactNumbers
                navigationViewModel.navigate(Constants.NAVIGATION_LOCATE, NavigationModel.LocateUs(restaurantName, address, contactNumbers))
            }
            "Gallery" -> {
                // The images of every gallery entry are joined into one flat list, and entries
                // without images add nothing.
                val gallery: List<String>? = resConfig!!.brand?.wlaAppSettings?.gallery?.flatMap { it.images ?: emptyList() }
                navigationViewModel.navigate(Constants.NAVIGATION_GALLERY, NavigationModel.Gallery(gallery))
            }
            else -> {
                // The generic page opens only when both title and URL are non-blank; otherwise the
                // tap has no effect beyond hiding the loader.
                if (!title.isNullOrBlank() && !url.isNullOrBlank())
                    navigationViewModel.navigate(Constants.NAVIGATION_OTHERS, NavigationModel.Others(title, url))
            }
        }
        // The loader is hidden on every branch, which ends the loading started by a notification
        // or by a settings load.
        homeBinding.flLoading.root.hide()
    }

    override fun onResume() {
        super.onResume()
        if (resConfig != null) {
            // The user name may have changed while the screen was away, such as after a login, so
            // the header is recomputed on each resume once a config exists.
            homeBinding.tvUserName.text = if (Prefs.userName.isNullOrBlank()) {
                resConfig?.brand?.wlaAppSettings?.welcomeTextHeader
            } else {
                getString(R.string.text_welcome_user, Prefs.userName)
            }
        }
        // As when the banners were loaded, only several banners cycle; the indicator shows then.
        if (homeBinding.bannerPagerIndicator.indicatorVisibility == PagerIndicator.IndicatorVisibility.Visible)
            homeBinding.bannerSlider.startAutoCycle()
    }

    override fun onPause() {
        super.onPause()
        // Cycling stops while the fragment is not in the foreground; onResume restarts it only for
        // several banners.
        homeBinding.bannerSlider.stopAutoCycle()
    }

    private fun openBrowser(url: String) {
        // The link opens in whichever app handles ACTION_VIEW for this URI.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        /**
         * Both the banner width and the tile grid use this column count, and a tile one row high
         * is GRID_HEIGHT_IN_DP tall.
         */
        private const val COLUMN_COUNT = 2
        private const val GRID_HEIGHT_IN_DP = 158

        @JvmStatic
        fun newInstance() = HomeFragment()
    }
}
