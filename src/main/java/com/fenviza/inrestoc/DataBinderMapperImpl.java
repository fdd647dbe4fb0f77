/*
 * Turns Android layout resource ids into the matching data binding objects for the 47 layouts
 * listed here, and supports the reverse and side lookups the data binding library asks a mapper
 * for. getDataBinder converts an R.layout id to a local index through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the root view's tag is the expected "layout/<name>_0" string, then constructs the
 * matching *BindingImpl. getLayoutId goes the other way, from a tag string to an R.layout id,
 * through InnerLayoutIdLookup. convertBrIdToString maps small binding variable ids to names
 * through InnerBrLookup, and collectDependencies adds the base adapters mapper. All lookup tables
 * are static, filled in static initializers, and never written by any other code here.
 */
package com.fenviza.inrestoc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.databinding.ActivityMainBindingImpl;
import com.fenviza.inrestoc.databinding.ActivityNotificationBindingImpl;
import com.fenviza.inrestoc.databinding.ActivitySplashBindingImpl;
import com.fenviza.inrestoc.databinding.ActivityWebViewBindingImpl;
import com.fenviza.inrestoc.databinding.AppBarBindingImpl;
import com.fenviza.inrestoc.databinding.DialogContactNumbersBindingImpl;
import com.fenviza.inrestoc.databinding.DialogEnableLocationBindingImpl;
import com.fenviza.inrestoc.databinding.FragmentAboutUsBindingImpl;
import com.fenviza.inrestoc.databinding.FragmentBannerBindingImpl;
import com.fenviza.inrestoc.databinding.FragmentFeedbackBindingImpl;
import com.fenviza.inrestoc.databinding.FragmentGalleryBindingImpl;
import com.fenviza.inrestoc.databinding.FragmentGalleryFullScreenBindingImpl;
import com.fenviza.inrestoc.databinding.FragmentHomeBindingImpl;
import com.fenviza.inrestoc.databinding.FragmentHomeContainerBindingImpl;
import com.fenviza.inrestoc.databinding.FragmentLocateUsBindingImpl;
import com.fenviza.inrestoc.databinding.FragmentLoginBindingImpl;
import com.fenviza.inrestoc.databinding.FragmentOffersBindingImpl;
import com.fenviza.inrestoc.databinding.FragmentOrderBindingImpl;
import com.fenviza.inrestoc.databinding.FragmentOthersBindingImpl;
import com.fenviza.inrestoc.databinding.FragmentOtpScreenBindingImpl;
import com.fenviza.inrestoc.databinding.FragmentProfileBindingImpl;
import com.fenviza.inrestoc.databinding.FragmentRestaurantOutletSelectionBindingImpl;
import com.fenviza.inrestoc.databinding.FragmentSlidingBindingImpl;
import com.fenviza.inrestoc.databinding.FragmentVideoBindingImpl;
import com.fenviza.inrestoc.databinding.ItemAboutUsBindingImpl;
import com.fenviza.inrestoc.databinding.ItemAboutUsHeaderBindingImpl;
import com.fenviza.inrestoc.databinding.ItemAboutUsReadMoreBindingImpl;
import com.fenviza.inrestoc.databinding.ItemAboutUsViewSeparatorBindingImpl;
import com.fenviza.inrestoc.databinding.ItemBrandBindingImpl;
import com.fenviza.inrestoc.databinding.ItemCityBindingImpl;
import com.fenviza.inrestoc.databinding.ItemClocheLoadingBindingImpl;
import com.fenviza.inrestoc.databinding.ItemContactNumberBindingImpl;
import com.fenviza.inrestoc.databinding.ItemGalleryImageBindingImpl;
import com.fenviza.inrestoc.databinding.ItemHomeGridBindingImpl;
import com.fenviza.inrestoc.databinding.ItemLabelValueBindingImpl;
import com.fenviza.inrestoc.databinding.ItemLoadingBindingImpl;
import com.fenviza.inrestoc.databinding.ItemMainLoadingBindingImpl;
import com.fenviza.inrestoc.databinding.ItemNoNetworkBindingImpl;
import com.fenviza.inrestoc.databinding.ItemNotificationBindingImpl;
import com.fenviza.inrestoc.databinding.ItemOfferBindingImpl;
import com.fenviza.inrestoc.databinding.ItemProfileLoadingBindingImpl;
import com.fenviza.inrestoc.databinding.ItemProgressBarBindingImpl;
import com.fenviza.inrestoc.databinding.ItemRestaurantOutletBindingImpl;
import com.fenviza.inrestoc.databinding.ItemRetryBindingImpl;
import com.fenviza.inrestoc.databinding.ItemSelectBrandBindingImpl;
import com.fenviza.inrestoc.databinding.ItemToastBindingImpl;
import com.fenviza.inrestoc.databinding.UserProfileLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance fields; every method reads only the static tables, so separate instances
 * of this mapper behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_* constants are dense local indexes from 1 to 47, one per layout. They start at 1
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "unknown
   * layout"; a constant of 0 would make its layout unreachable. Any new constant must be positive
   * and distinct from the others.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 4;

  private static final int LAYOUT_APPBAR = 5;

  private static final int LAYOUT_DIALOGCONTACTNUMBERS = 6;

  private static final int LAYOUT_DIALOGENABLELOCATION = 7;

  private static final int LAYOUT_FRAGMENTABOUTUS = 8;

  private static final int LAYOUT_FRAGMENTBANNER = 9;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 10;

  private static final int LAYOUT_FRAGMENTGALLERY = 11;

  private static final int LAYOUT_FRAGMENTGALLERYFULLSCREEN = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTHOMECONTAINER = 14;

  private static final int LAYOUT_FRAGMENTLOCATEUS = 15;

  private static final int LAYOUT_FRAGMENTLOGIN = 16;

  private static final int LAYOUT_FRAGMENTOFFERS = 17;

  private static final int LAYOUT_FRAGMENTORDER = 18;

  private static final int LAYOUT_FRAGMENTOTHERS = 19;

  private static final int LAYOUT_FRAGMENTOTPSCREEN = 20;

  private static final int LAYOUT_FRAGMENTPROFILE = 21;

  private static final int LAYOUT_FRAGMENTRESTAURANTOUTLETSELECTION = 22;

  private static final int LAYOUT_FRAGMENTSLIDING = 23;

  /**
   * Each constant is used in exactly two places: as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a
   * case label in getDataBinder. Changing one value without the other has no effect, because both
   * refer to the same name.
   */
  private static final int LAYOUT_FRAGMENTVIDEO = 24;

  private static final int LAYOUT_ITEMABOUTUS = 25;

  private static final int LAYOUT_ITEMABOUTUSHEADER = 26;

  private static final int LAYOUT_ITEMABOUTUSREADMORE = 27;

  private static final int LAYOUT_ITEMABOUTUSVIEWSEPARATOR = 28;

  private static final int LAYOUT_ITEMBRAND = 29;

  private static final int LAYOUT_ITEMCITY = 30;

  private static final int LAYOUT_ITEMCLOCHELOADING = 31;

  private static final int LAYOUT_ITEMCONTACTNUMBER = 32;

  private static final int LAYOUT_ITEMGALLERYIMAGE = 33;

  private static final int LAYOUT_ITEMHOMEGRID = 34;

  private static final int LAYOUT_ITEMLABELVALUE = 35;

  private static final int LAYOUT_ITEMLOADING = 36;

  private static final int LAYOUT_ITEMMAINLOADING = 37;

  private static final int LAYOUT_ITEMNONETWORK = 38;

  private static final int LAYOUT_ITEMNOTIFICATION = 39;

  private static final int LAYOUT_ITEMOFFER = 40;

  private static final int LAYOUT_ITEMPROFILELOADING = 41;

  private static final int LAYOUT_ITEMPROGRESSBAR = 42;

  private static final int LAYOUT_ITEMRESTAURANTOUTLET = 43;

  private static final int LAYOUT_ITEMRETRY = 44;

  private static final int LAYOUT_ITEMSELECTBRAND = 45;

  private static final int LAYOUT_ITEMTOAST = 46;

  /**
   * Highest index; 47 is also the number of layouts, which is why both lookup tables are created
   * with an initial capacity of 47. That capacity is only a sizing hint, and the tables still grow
   * if more entries are put.
   */
  private static final int LAYOUT_USERPROFILELAYOUT = 47;

  /**
   * Keys are R.layout resource ids, which are large generated ints, and values are the small
   * LAYOUT_* indexes. The switch in getDataBinder can then use compile-time constant case labels
   * instead of the resource ids themselves.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each put pairs one resource id with its local index. A layout that has a switch case but no
    // entry here still gets null from getDataBinder, because the lookup yields 0 before the switch
    // is reached. The order of the puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.app_bar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.dialog_contact_numbers, LAYOUT_DIALOGCONTACTNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.dialog_enable_location, LAYOUT_DIALOGENABLELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.fragment_gallery_full_screen, LAYOUT_FRAGMENTGALLERYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.fragment_home_container, LAYOUT_FRAGMENTHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.fragment_locate_us, LAYOUT_FRAGMENTLOCATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.fragment_others, LAYOUT_FRAGMENTOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.fragment_otp_screen, LAYOUT_FRAGMENTOTPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    // Example: R.layout.fragment_restaurant_outlet_selection maps to 22, which selects the
    // LAYOUT_FRAGMENTRESTAURANTOUTLETSELECTION case and builds
    // FragmentRestaurantOutletSelectionBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.fragment_restaurant_outlet_selection, LAYOUT_FRAGMENTRESTAURANTOUTLETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.fragment_sliding, LAYOUT_FRAGMENTSLIDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_about_us, LAYOUT_ITEMABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_about_us_header, LAYOUT_ITEMABOUTUSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_about_us_read_more, LAYOUT_ITEMABOUTUSREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_about_us_view_separator, LAYOUT_ITEMABOUTUSVIEWSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_brand, LAYOUT_ITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_cloche_loading, LAYOUT_ITEMCLOCHELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_contact_number, LAYOUT_ITEMCONTACTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_gallery_image, LAYOUT_ITEMGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_home_grid, LAYOUT_ITEMHOMEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_label_value, LAYOUT_ITEMLABELVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_main_loading, LAYOUT_ITEMMAINLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_no_network, LAYOUT_ITEMNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_offer, LAYOUT_ITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_profile_loading, LAYOUT_ITEMPROFILELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_progress_bar, LAYOUT_ITEMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_restaurant_outlet, LAYOUT_ITEMRESTAURANTOUTLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_retry, LAYOUT_ITEMRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_select_brand, LAYOUT_ITEMSELECTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.item_toast, LAYOUT_ITEMTOAST);
    // To add a layout, keep five things in step: the import, a new LAYOUT_* constant, a put here,
    // a switch case with its tag string, and the same tag string in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenviza.inrestoc.R.layout.user_profile_layout, LAYOUT_USERPROFILELAYOUT);
  }

  /**
   * Builds a binding for a single root view. The layoutId is resolved to a local index, the view's
   * tag is checked, and the matching implementation class is constructed with the given component
   * and view. Three outcomes are possible: a new binding, an exception for a bad or missing tag,
   * or null for a layout id this mapper does not know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key. That covers any R.layout id outside
    // this table, including layouts without data binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go further. An unknown id skips straight to the final null without
    // reading the view's tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so the null check applies to every known layout
      // alike.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, an untagged root is treated as an error rather than returned as
        // null, so callers cannot confuse it with "layout not handled here".
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed. Every value put into INTERNAL_LAYOUT_ID_LOOKUP is one of the
      // 47 constants, and each has a case below that either returns or throws. A positive index
      // therefore never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // compares false and leads to the IllegalArgumentException below instead of a
          // ClassCastException. Only the exact "_0" suffix matches; any other suffix or layout
          // name is rejected.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message includes the received tag, which is the only clue to which layout the view
          // actually came from when a resource id and view are mismatched.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBAR: {
          if ("layout/app_bar_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTNUMBERS: {
          if ("layout/dialog_contact_numbers_0".equals(tag)) {
            return new DialogContactNumbersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_numbers is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENABLELOCATION: {
          if ("layout/dialog_enable_location_0".equals(tag)) {
            return new DialogEnableLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enable_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNER: {
          if ("layout/fragment_banner_0".equals(tag)) {
            return new FragmentBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYFULLSCREEN: {
          if ("layout/fragment_gallery_full_screen_0".equals(tag)) {
            return new FragmentGalleryFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_full_screen is invalid. Received: " + tag);
        }
        // Example trace: R.layout.fragment_home looks up to 13, lands here, and with tag
        // "layout/fragment_home_0" returns a new FragmentHomeBindingImpl. With tag
        // "layout/fragment_home_container_0" it throws, because that tag belongs to index 14.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTAINER: {
          if ("layout/fragment_home_container_0".equals(tag)) {
            return new FragmentHomeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATEUS: {
          if ("layout/fragment_locate_us_0".equals(tag)) {
            return new FragmentLocateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locate_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERS: {
          if ("layout/fragment_offers_0".equals(tag)) {
            return new FragmentOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERS: {
          if ("layout/fragment_others_0".equals(tag)) {
            return new FragmentOthersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_others is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPSCREEN: {
          if ("layout/fragment_otp_screen_0".equals(tag)) {
            return new FragmentOtpScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTAURANTOUTLETSELECTION: {
          if ("layout/fragment_restaurant_outlet_selection_0".equals(tag)) {
            return new FragmentRestaurantOutletSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restaurant_outlet_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDING: {
          if ("layout/fragment_sliding_0".equals(tag)) {
            return new FragmentSlidingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sliding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABOUTUS: {
          if ("layout/item_about_us_0".equals(tag)) {
            return new ItemAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABOUTUSHEADER: {
          if ("layout/item_about_us_header_0".equals(tag)) {
            return new ItemAboutUsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_about_us_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABOUTUSREADMORE: {
          if ("layout/item_about_us_read_more_0".equals(tag)) {
            return new ItemAboutUsReadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_about_us_read_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABOUTUSVIEWSEPARATOR: {
          if ("layout/item_about_us_view_separator_0".equals(tag)) {
            return new ItemAboutUsViewSeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_about_us_view_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRAND: {
          if ("layout/item_brand_0".equals(tag)) {
            return new ItemBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOCHELOADING: {
          if ("layout/item_cloche_loading_0".equals(tag)) {
            return new ItemClocheLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloche_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTNUMBER: {
          if ("layout/item_contact_number_0".equals(tag)) {
            return new ItemContactNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYIMAGE: {
          if ("layout/item_gallery_image_0".equals(tag)) {
            return new ItemGalleryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEGRID: {
          if ("layout/item_home_grid_0".equals(tag)) {
            return new ItemHomeGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABELVALUE: {
          if ("layout/item_label_value_0".equals(tag)) {
            return new ItemLabelValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINLOADING: {
          if ("layout/item_main_loading_0".equals(tag)) {
            return new ItemMainLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNONETWORK: {
          if ("layout/item_no_network_0".equals(tag)) {
            return new ItemNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFER: {
          if ("layout/item_offer_0".equals(tag)) {
            return new ItemOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILELOADING: {
          if ("layout/item_profile_loading_0".equals(tag)) {
            return new ItemProfileLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESSBAR: {
          if ("layout/item_progress_bar_0".equals(tag)) {
            return new ItemProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESTAURANTOUTLET: {
          if ("layout/item_restaurant_outlet_0".equals(tag)) {
            return new ItemRestaurantOutletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_restaurant_outlet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRETRY: {
          if ("layout/item_retry_0".equals(tag)) {
            return new ItemRetryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_retry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBRAND: {
          if ("layout/item_select_brand_0".equals(tag)) {
            return new ItemSelectBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOAST: {
          if ("layout/item_toast_0".equals(tag)) {
            return new ItemToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toast is invalid. Received: " + tag);
        }
        // Last case; index 47 is the highest value the lookup can produce.
        case  LAYOUT_USERPROFILELAYOUT: {
          if ("layout/user_profile_layout_0".equals(tag)) {
            return new UserProfileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_profile_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Every known id returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null at once.
   * For a known layout, only the tag of the first view is checked for null. In every case that
   * does not throw, the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before any indexing, so the views[0] read below always has an element to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-index lookup as the single-view overload; 0 again means the layout is
    // not in this mapper's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected; the remaining views are not read. A null
      // element in position 0 would throw a NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a tagged first view for a known layout and an unknown layout end here with null,
    // because there is no switch building a binding from a View array.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id. A null or unrecognised tag yields 0,
   * never an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Handled before the map lookup, so the HashMap is never queried with a null key.
      return 0;
    }
    // The first call here triggers initialization of InnerLayoutIdLookup, which fills its 47
    // entries. Until then, that table costs nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a hit and maps a miss to 0. Example: "layout/item_toast_0" returns
    // R.layout.item_toast, while "layout/item_toast_1" or "item_toast" returns 0, because only
    // exact keys match.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name using InnerBrLookup. Ids 0, 1 and 2 give "_all",
   * "brand" and "brandAdapter"; any other id, for example 3 or -1, gives null because
   * SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use here loads InnerBrLookup and runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding one new base adapters mapper on every call. Nothing is cached, so
   * each call allocates fresh objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable id to name table in its own nested class, so the table is built
   * only on first access from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the ints passed to convertBrIdToString; values are variable names. The capacity of
     * 3 matches the three entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", the entry the library uses to mean every property at once; ids 1 and
      // 2 name the two variables listed next.
      sKeys.put(0, "_all");
      sKeys.put(1, "brand");
      sKeys.put(2, "brandAdapter");
    }
  }

  /**
   * Nested holder for the tag-to-layout table. The JVM initializes it only when sKeys is first
   * read, which happens only from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are exact tag strings; values are R.layout resource ids, the inverse of the resource-id
     * side of INTERNAL_LAYOUT_ID_LOOKUP. Duplicate keys would silently overwrite, so each tag must
     * appear once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key must match, character for character, the literal compared in the corresponding
      // getDataBinder case. Otherwise getLayoutId and getDataBinder would disagree about which tag
      // belongs to a layout.
      sKeys.put("layout/activity_main_0", com.fenviza.inrestoc.R.layout.activity_main);
      sKeys.put("layout/activity_notification_0", com.fenviza.inrestoc.R.layout.activity_notification);
      sKeys.put("layout/activity_splash_0", com.fenviza.inrestoc.R.layout.activity_splash);
      sKeys.put("layout/activity_web_view_0", com.fenviza.inrestoc.R.layout.activity_web_view);
      sKeys.put("layout/app_bar_0", com.fenviza.inrestoc.R.layout.app_bar);
      sKeys.put("layout/dialog_contact_numbers_0", com.fenviza.inrestoc.R.layout.dialog_contact_numbers);
      sKeys.put("layout/dialog_enable_location_0", com.fenviza.inrestoc.R.layout.dialog_enable_location);
      sKeys.put("layout/fragment_about_us_0", com.fenviza.inrestoc.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_banner_0", com.fenviza.inrestoc.R.layout.fragment_banner);
      sKeys.put("layout/fragment_feedback_0", com.fenviza.inrestoc.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_gallery_0", com.fenviza.inrestoc.R.layout.fragment_gallery);
      sKeys.put("layout/fragment_gallery_full_screen_0", com.fenviza.inrestoc.R.layout.fragment_gallery_full_screen);
      sKeys.put("layout/fragment_home_0", com.fenviza.inrestoc.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_container_0", com.fenviza.inrestoc.R.layout.fragment_home_container);
      sKeys.put("layout/fragment_locate_us_0", com.fenviza.inrestoc.R.layout.fragment_locate_us);
      sKeys.put("layout/fragment_login_0", com.fenviza.inrestoc.R.layout.fragment_login);
      sKeys.put("layout/fragment_offers_0", com.fenviza.inrestoc.R.layout.fragment_offers);
      sKeys.put("layout/fragment_order_0", com.fenviza.inrestoc.R.layout.fragment_order);
      sKeys.put("layout/fragment_others_0", com.fenviza.inrestoc.R.layout.fragment_others);
      sKeys.put("layout/fragment_otp_screen_0", com.fenviza.inrestoc.R.layout.fragment_otp_screen);
      sKeys.put("layout/fragment_profile_0", com.fenviza.inrestoc.R.layout.fragment_profile);
      sKeys.put("layout/fragment_restaurant_outlet_selection_0", com.fenviza.inrestoc.R.layout.fragment_restaurant_outlet_selection);
      sKeys.put("layout/fragment_sliding_0", com.fenviza.inrestoc.R.layout.fragment_sliding);
      sKeys.put("layout/fragment_video_0", com.fenviza.inrestoc.R.layout.fragment_video);
      sKeys.put("layout/item_about_us_0", com.fenviza.inrestoc.R.layout.item_about_us);
      sKeys.put("layout/item_about_us_header_0", com.fenviza.inrestoc.R.layout.item_about_us_header);
      sKeys.put("layout/item_about_us_read_more_0", com.fenviza.inrestoc.R.layout.item_about_us_read_more);
      sKeys.put("layout/item_about_us_view_separator_0", com.fenviza.inrestoc.R.layout.item_about_us_view_separator);
      sKeys.put("layout/item_brand_0", com.fenviza.inrestoc.R.layout.item_brand);
      sKeys.put("layout/item_city_0", com.fenviza.inrestoc.R.layout.item_city);
      sKeys.put("layout/item_cloche_loading_0", com.fenviza.inrestoc.R.layout.item_cloche_loading);
      sKeys.put("layout/item_contact_number_0", com.fenviza.inrestoc.R.layout.item_contact_number);
      sKeys.put("layout/item_gallery_image_0", com.fenviza.inrestoc.R.layout.item_gallery_image);
      sKeys.put("layout/item_home_grid_0", com.fenviza.inrestoc.R.layout.item_home_grid);
      sKeys.put("layout/item_label_value_0", com.fenviza.inrestoc.R.layout.item_label_value);
      sKeys.put("layout/item_loading_0", com.fenviza.inrestoc.R.layout.item_loading);
      sKeys.put("layout/item_main_loading_0", com.fenviza.inrestoc.R.layout.item_main_loading);
      sKeys.put("layout/item_no_network_0", com.fenviza.inrestoc.R.layout.item_no_network);
      sKeys.put("layout/item_notification_0", com.fenviza.inrestoc.R.layout.item_notification);
      sKeys.put("layout/item_offer_0", com.fenviza.inrestoc.R.layout.item_offer);
      sKeys.put("layout/item_profile_loading_0", com.fenviza.inrestoc.R.layout.item_profile_loading);
      sKeys.put("layout/item_progress_bar_0", com.fenviza.inrestoc.R.layout.item_progress_bar);
      sKeys.put("layout/item_restaurant_outlet_0", com.fenviza.inrestoc.R.layout.item_restaurant_outlet);
      sKeys.put("layout/item_retry_0", com.fenviza.inrestoc.R.layout.item_retry);
      sKeys.put("layout/item_select_brand_0", com.fenviza.inrestoc.R.layout.item_select_brand);
      sKeys.put("layout/item_toast_0", com.fenviza.inrestoc.R.layout.item_toast);
      // Last of the 47 entries, one per LAYOUT_* constant.
      sKeys.put("layout/user_profile_layout_0", com.fenviza.inrestoc.R.layout.user_profile_layout);
    }
  }
}
