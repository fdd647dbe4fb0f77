/*
 * Shows a list of image address strings, loading each into its row with Glide and passing a tapped
 * entry's string to callback. Strings that URLUtil does not accept as a valid URL are not loaded,
 * and their image view is hidden instead. values and context are public vars. The adapter sends no
 * change notifications of its own, so a caller that reassigns values must notify it.
 */
package com.fenviza.inrestoc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.databinding.ItemGalleryImageBinding
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.ktxextensions.show

class GalleryAdapter(
    var values: List<String>, var context: Context,
    var callback: (url: String) -> Unit
) : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {
    inner class GalleryViewHolder(
        val galleryImageBinding: ItemGalleryImageBinding,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryAdapter.GalleryViewHolder {
        val binding = ItemGalleryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GalleryViewHolder(binding, binding.root)
    }

    override fun getItemCount(): Int = values.size

    override fun onBindViewHolder(holderGallery: GalleryViewHolder, position: Int) {
        val image = values[position]
        // The listener is set before the URL check, so even an entry whose view is hidden keeps a
        // listener that passes its string.
        holderGallery.galleryImageBinding.ivGallery.setOnSingleClickListener {
            callback(image)
        }
        if (URLUtil.isValidUrl(image)) {
            // Loads with the adapter's stored context, not the parent view's. The placeholder
            // shows until the image arrives.
            Glide.with(context)
                .load(image)
                .placeholder(R.drawable.gallry_place_holder_foreground)
                .into(holderGallery.galleryImageBinding.ivGallery)
            // Shown again because a recycled holder may have been hidden for an invalid entry.
            holderGallery.galleryImageBinding.ivGallery.show()
        } else
            holderGallery.galleryImageBinding.ivGallery.hide()
    }
}
