/*
 * Shows one image full screen under a themed navigation bar. newInstance puts the image URL into
 * the fragment's arguments, onCreate reads it back, onCreateView inflates the binding, and
 * onViewCreated loads the image with Glide and colours the bar from Prefs. The back icon hands
 * control to the host activity.
 */
package com.fenviza.inrestoc.view.restaurant

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.databinding.FragmentGalleryFullScreenBinding
import com.fenviza.inrestoc.ktxextensions.setTextColorFromString
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.view.home.NavigationModel

class GalleryFullScreenFragment : Fragment() {
    private lateinit var galleryFullScreenBinding: FragmentGalleryFullScreenBinding
    private lateinit var imageUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws if the "gallery" argument is missing, so instances must
        // come from newInstance.
        imageUrl = arguments?.getString(GALLERY)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        galleryFullScreenBinding =
            FragmentGalleryFullScreenBinding.inflate(inflater, container, false)
        return galleryFullScreenBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading happens here because the binding only exists once onCreateView has run.
        Glide.with(requireContext()).load(imageUrl).into(galleryFullScreenBinding.imageView)
        with(galleryFullScreenBinding.navBar) {
            // Color.parseColor throws IllegalArgumentException when the stored string is not a
            // valid colour such as "#1A2B3C".
            appBarLayout.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(Prefs.primaryBgColor)
            )

            with(tvTitle) {
                setTextColorFromString(Prefs.textColor)
            }

            tvTitle.text = getString(R.string.label_gallery)

            ivBack.imageTintList = ColorStateList.valueOf(
                Color.parseColor(Prefs.textColor)
            )
            ivBack.setOnSingleClickListener {
                // When the fragment is detached, activity is null and the click does nothing.
                activity?.onBackPressed()
            }
        }

    }

    companion object {
        private const val GALLERY = "gallery"
        @JvmStatic
        fun newInstance(
            gallery: NavigationModel.GalleryFullScreen
        ) = GalleryFullScreenFragment().apply {
            // Arguments survive fragment recreation, so onCreate can read the URL again after a
            // configuration change.
            arguments = Bundle().apply {
                putString(GALLERY,gallery.image)
            }
        }
    }
}
