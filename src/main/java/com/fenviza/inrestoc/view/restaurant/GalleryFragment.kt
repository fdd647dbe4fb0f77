/*
 * Shows a list of images in a two-column grid under a navigation bar coloured from Prefs. Back
 * presses and image taps are sent to the NavigationViewModel shared at activity scope, which
 * handles the navigation. newInstance stores the Gallery parcelable in the arguments, and onCreate
 * reads it back, so the fragment has to be created with that argument. onViewCreated styles the
 * bar, wires the back button and builds the grid from the gallery's images.
 */
package com.fenviza.inrestoc.view.restaurant

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.adapter.GalleryAdapter
import com.fenviza.inrestoc.databinding.FragmentGalleryBinding
import com.fenviza.inrestoc.ktxextensions.dpToPx
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.ktxextensions.setTextColorFromString
import com.fenviza.inrestoc.utils.Constants
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.view.GridItemDecoration
import com.fenviza.inrestoc.view.home.NavigationModel
import com.fenviza.inrestoc.viewmodel.NavigationViewModel

class GalleryFragment : Fragment() {

    private lateinit var galleryBinding: FragmentGalleryBinding
    private lateinit var gallery: NavigationModel.Gallery
    /**
     * activityViewModels returns the one instance held by the host activity, so every fragment in
     * that activity sends requests to the same navigation state. The factory is used only when
     * that instance is first created.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels {
        NavigationViewModel.NavigationViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws a NullPointerException when the arguments or the GALLERY entry are
        // missing. This happens if the fragment is created without newInstance.
        gallery = arguments?.getParcelable(GALLERY)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        galleryBinding = FragmentGalleryBinding.inflate(inflater, container, false)
        return galleryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Color.parseColor throws an IllegalArgumentException unless Prefs holds a parsable colour
        // string.
        galleryBinding.navBar.appBarLayout
            .backgroundTintList = ColorStateList.valueOf(Color.parseColor(Prefs.primaryBgColor))
        galleryBinding.navBar.tvTitle.setTextColorFromString(Prefs.textColor)
        galleryBinding.navBar.tvTitle.text = getString(R.string.label_gallery)
        galleryBinding.navBar.ivBack.setOnSingleClickListener {
            navigationViewModel.onBackPressed()
        }
        // The back icon is tinted with the same text colour as the title, so the two match.
        galleryBinding.navBar.ivBack.imageTintList = ColorStateList.valueOf(Color.parseColor(Prefs.textColor))
        // The span count of 2 must equal the column count given to GridItemDecoration below, or
        // the spacing will not line up with the columns.
        galleryBinding.galleryRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        galleryBinding.galleryRecyclerView.addItemDecoration(
            GridItemDecoration(16.dpToPx(requireContext()), 2))
        // A null image list gives an empty grid. Each tapped item is wrapped in GalleryFullScreen
        // and sent as a full-screen navigation request.
        galleryBinding.galleryRecyclerView.adapter = GalleryAdapter(gallery.images ?: emptyList(), requireContext()) {
            navigationViewModel.navigate(Constants.NAVIGATION_GALLERY_FULL_SCREEN, NavigationModel.GalleryFullScreen(it))
        }
    }

    companion object {

        private const val GALLERY = "gallery"

        @JvmStatic
        fun newInstance(gallery: NavigationModel.Gallery): GalleryFragment {
            return GalleryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(GALLERY, gallery)
                }
            }
        }
    }
}
