/*
 * Holds the home tab's screen stack as child fragments: HomeFragment sits at the base, and each
 * navigation request adds another screen on top with a back stack entry. Requests arrive through
 * navigate, because this fragment registers as a listener on the activity-scoped
 * NavigationViewModel from onCreate until onDestroy. The view model's resetBackStack flag pops
 * every pushed screen at once. onBackPressed pops one screen, with special rules for the banner
 * and outlet selection screens, and returns whether it handled the press so the caller can act
 * when nothing is left to pop.
 */
package com.fenviza.inrestoc.view.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.databinding.FragmentHomeContainerBinding
import com.fenviza.inrestoc.utils.Constants
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.view.BannerFragment
import com.fenviza.inrestoc.view.OffersFragment
import com.fenviza.inrestoc.view.feedback.FeedbackFragment
import com.fenviza.inrestoc.view.home.HomeFragment
import com.fenviza.inrestoc.view.home.NavigationModel
import com.fenviza.inrestoc.view.others.OthersFragment
import com.fenviza.inrestoc.view.restaurant.AboutUsFragment
import com.fenviza.inrestoc.view.restaurant.GalleryFragment
import com.fenviza.inrestoc.view.restaurant.GalleryFullScreenFragment
import com.fenviza.inrestoc.view.restaurant.LocateUsFragment
import com.fenviza.inrestoc.view.restaurant.RestaurantOutletSelectionFragment
import com.fenviza.inrestoc.viewmodel.NavigationListener
import com.fenviza.inrestoc.viewmodel.NavigationViewModel

class HomeContainerFragment : Fragment(), NavigationListener {

    /**
     * Scoped to the activity, so this fragment shares the instance with the activity and its other
     * fragments; the factory builds it on first use.
     */
    private val navigationViewModel by activityViewModels<NavigationViewModel> {
        NavigationViewModel.NavigationViewModelFactory()
    }

    private lateinit var homeContainerBinding: FragmentHomeContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationViewModel.addNavigationListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        homeContainerBinding = FragmentHomeContainerBinding.inflate(inflater, container, false)
        // Adds HomeFragment outside the back stack, so it stays as the base under pushed screens. A
        // restored container already has it back from the child fragment manager.
        if (savedInstanceState == null) childFragmentManager.beginTransaction()
            .add(
                homeContainerBinding.fragmentContainerView.id,
                HomeFragment.newInstance()
            )
            .commit()
        return homeContainerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationViewModel
            .resetBackStack
            .observe(viewLifecycleOwner) {
                if (it) {
                    // HomeFragment has no back stack entry, so this loop stops with only it left;
                    // with three pushed screens it pops three times.
                    while (childFragmentManager.backStackEntryCount > 0) {
                        childFragmentManager.popBackStackImmediate()
                    }
                    // Done, so a view made again after a rotation keeps the screens restored.
                    navigationViewModel.resetBackStack.value = false
                }
            }
    }

    override fun navigate(navigationType: String, navigationModel: NavigationModel) {
        // The navigation type selects the screen and is also its tag, which onBackPressed looks up
        // for the banner and outlet selection. "Menu" and unknown types throw.
        val fragment = when (navigationType) {
            // Each cast expects the model to match the navigation type, and a mismatch throws
            // ClassCastException.
            Constants.NAVIGATION_LOCATE -> LocateUsFragment.newInstance(navigationModel as NavigationModel.LocateUs)
            Constants.NAVIGATION_OFFERS -> OffersFragment.newInstance()
            Constants.NAVIGATION_OTHERS -> OthersFragment.newInstance(navigationModel as NavigationModel.Others)
            Constants.NAVIGATION_FEEDBACK -> FeedbackFragment.newInstance((navigationModel as NavigationModel.Feedback).url)
            Constants.NAVIGATION_MENU -> throw IllegalArgumentException()
            Constants.NAVIGATION_RESTAURANT_SELECTION -> RestaurantOutletSelectionFragment.newInstance()
            Constants.NAVIGATION_BANNER -> BannerFragment.newInstance((navigationModel as NavigationModel.Banner).url)
            Constants.NAVIGATION_GALLERY -> GalleryFragment.newInstance(navigationModel as NavigationModel.Gallery)
            Constants.NAVIGATION_GALLERY_FULL_SCREEN -> GalleryFullScreenFragment.newInstance(navigationModel as NavigationModel.GalleryFullScreen)
            Constants.NAVIGATION_ABOUT_US -> AboutUsFragment.newInstance(navigationModel as NavigationModel.AboutUs)
            else -> throw IllegalArgumentException()
        }

        // Using add rather than replace keeps the screens below in place. commitAllowingStateLoss
        // lets navigation run even after state has been saved, in which case this transaction may
        // not survive a restore.
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_container_view, fragment, navigationType)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun onBackPressed(): Boolean {
        var isConsumed = false
        val bannerFragment: Fragment? = childFragmentManager.findFragmentByTag(Constants.NAVIGATION_BANNER)
        val outletSelectionFragment: Fragment? = childFragmentManager.findFragmentByTag(
            Constants.NAVIGATION_RESTAURANT_SELECTION
        )

        // A visible banner first gets the chance to consume back itself; only if it declines is
        // the stack popped. Outlet selection opens over a banner, so it keeps its own rule.
        if (bannerFragment is BannerFragment && outletSelectionFragment == null) {
            // A banner that exists but isn't visible leaves isConsumed false.
            if (bannerFragment.isVisible) {
                if (!bannerFragment.handleBackPress()) {
                    isConsumed = childFragmentManager.popBackStackImmediate()
                } else {
                    isConsumed = true
                }
            }
        } else if (outletSelectionFragment is RestaurantOutletSelectionFragment && outletSelectionFragment.isVisible) {
            // Leaving outlet selection is only allowed once an outlet has been chosen
            val restaurantOutletId = Prefs.selectedRestaurantOutletId
            // With no outlet chosen, nothing is popped and false is returned.
            if (!restaurantOutletId.isNullOrBlank()) {
                isConsumed = childFragmentManager.popBackStackImmediate()
            }
        } else {
            // popBackStackImmediate returns false when only HomeFragment is left, so the press is
            // reported as not consumed.
            isConsumed = childFragmentManager.popBackStackImmediate()
        }
        return isConsumed
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the view model no longer holds this fragment
        // as a listener once it is destroyed.
        navigationViewModel.removeNavigationListener(this)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            HomeContainerFragment()
    }
}
