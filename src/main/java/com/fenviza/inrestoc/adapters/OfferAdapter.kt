/*
 * Renders Offer entities as cards with a header and an optional subtitle, image, code, description
 * and expandable terms. Each optional view is hidden when its field is null or empty and shown
 * otherwise, so visibility left by a previously bound offer is reset. The terms text and the
 * tvExpand link work as a pair: tapping the link opens the terms, and tapping the card switches
 * between terms shown and link shown. setList replaces the whole list and redraws every card.
 */
package com.fenviza.inrestoc.adapters

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.database.entities.Offer
import com.fenviza.inrestoc.databinding.ItemOfferBinding
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.loadImage
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.ktxextensions.show

class OfferAdapter : RecyclerView.Adapter<OfferAdapter.OfferViewHolder>() {

    inner class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemOfferBinding = ItemOfferBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        return OfferViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_offer, parent, false)
        )
    }

    /**
     * Starts empty, so the item count is zero until setList is first called.
     */
    private var offerList = emptyList<Offer>()

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer = offerList[position]
        //Set Offer Name as Header
        holder.itemOfferBinding.offerHeader.text = offer.name

        //Set OfferSubTitle
        if (offer.offerSubHeader.isNullOrEmpty())
            holder.itemOfferBinding.offerSubHeader.hide()
        else {
            // Shown again, as a recycled holder may have hidden it for an offer without one.
            holder.itemOfferBinding.offerSubHeader.show()
            holder.itemOfferBinding.offerSubHeader.text = offer.offerSubHeader
        }

        //Set OfferImage
        if (offer.offerImage.isNullOrEmpty())
            holder.itemOfferBinding.ivImageViewSmall.hide()
        else {
            holder.itemOfferBinding.ivImageViewSmall.show()
            holder.itemOfferBinding.ivImageViewSmall.loadImage(offer.offerImage)
        }

        //Set OfferCode Text
        if (offer.code.isNullOrEmpty())
            holder.itemOfferBinding.tvCode.hide()
        else {
            holder.itemOfferBinding.tvCode.show()
            // Example: code SAVE10 becomes Use: <b>"SAVE10"</b>, so only the quoted code is bold.
            val codeHtml = "Use: <b>\"" + offer.code + "\"</b> "
            holder.itemOfferBinding.tvCode.text = Html.fromHtml(codeHtml)
        }

        //Set Offer Description
        if (offer.description.isNullOrEmpty())
            holder.itemOfferBinding.tvDescription.hide()
        else {
            holder.itemOfferBinding.tvDescription.show()
            holder.itemOfferBinding.tvDescription.text = offer.description
        }

        //Set OfferTerms and Conditions
        holder.itemOfferBinding.tvTermsConditions.text = "Terms & Conditions: \n \n \n${offer.termsConditions}"

        //Set Expand Text Visibility
        if (offer.termsConditions.isNullOrEmpty()) {
            holder.itemOfferBinding.tvExpand.hide()
            // Also collapses terms that a recycled holder left expanded.
            holder.itemOfferBinding.tvTermsConditions.hide()
        } else {
            holder.itemOfferBinding.tvExpand.show()
        }

        //Expand terms on click
        holder.itemOfferBinding.tvExpand.setOnSingleClickListener {
            holder.itemOfferBinding.tvTermsConditions.show()
            holder.itemOfferBinding.tvExpand.hide()
        }
        //Toggle terms on card click
        holder.itemOfferBinding.offerView.setOnSingleClickListener {
            // Checks the view's current state, not the offer, so the toggle follows whatever the
            // last tap or bind left.
            if (holder.itemOfferBinding.tvTermsConditions.visibility == View.VISIBLE) {
                holder.itemOfferBinding.tvTermsConditions.hide()
                holder.itemOfferBinding.tvExpand.show()
            } else {
                // With no terms, a card tap keeps both views hidden, so an empty terms block never
                // opens.
                if (offer.termsConditions.isNullOrEmpty()) {
                    holder.itemOfferBinding.tvTermsConditions.hide()
                    holder.itemOfferBinding.tvExpand.hide()
                } else {
                    holder.itemOfferBinding.tvTermsConditions.show()
                    holder.itemOfferBinding.tvExpand.hide()
                }
            }
        }
        // Runs after the listeners are set. Whenever the link is visible the terms start
        // collapsed, so a recycled holder does not show a new offer's terms already expanded.
        if (holder.itemOfferBinding.tvExpand.visibility == View.VISIBLE) {
            holder.itemOfferBinding.tvTermsConditions.hide()
        }
    }


    override fun getItemCount(): Int {
        return offerList.size
    }

    /**
     * Replaces the list reference and redraws every card, with no per-item change tracking.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<Offer>) {
        offerList = list
        notifyDataSetChanged()
    }
}
