/*
 * Shows a list of AboutUsModel entries in a RecyclerView, with one layout for each subtype.
 * getItemViewType turns the item at a position into a view-type constant, onCreateViewHolder
 * inflates the matching binding into its holder, and onBindViewHolder copies the item's text into
 * that binding. Both lookups read currentList at the same position, so the holder casts depend on
 * the two mappings agreeing. ListAdapter compares submitted lists with AboutUsModel.DIFF_CALLBACK,
 * and taps on the read-more row go back to the owner through onReadMoreClicked.
 */
package com.fenviza.inrestoc.view.restaurant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenviza.inrestoc.databinding.ItemAboutUsBinding
import com.fenviza.inrestoc.databinding.ItemAboutUsHeaderBinding
import com.fenviza.inrestoc.databinding.ItemAboutUsReadMoreBinding
import com.fenviza.inrestoc.databinding.ItemAboutUsViewSeparatorBinding
import com.fenviza.inrestoc.databinding.ItemLabelValueBinding
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener

/**
 * onReadMoreClicked runs when the read-more row is tapped.
 */
class AboutUsAdapter(val onReadMoreClicked:() -> Unit): ListAdapter<AboutUsModel, RecyclerView.ViewHolder>(AboutUsModel.DIFF_CALLBACK) {

    /**
     * viewType comes from getItemViewType; each constant gets its own binding and holder, and any
     * other value throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_ABOUT_US -> {
                // attachToParent is false because RecyclerView adds the row to the parent itself.
                val aboutUsBinding = ItemAboutUsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                AboutUsViewHolder(aboutUsBinding = aboutUsBinding, itemView = aboutUsBinding.root)
            }
            ITEM_HEADER -> {
                val aboutUsHeaderBinding = ItemAboutUsHeaderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                HeaderHolder(aboutUsHeaderBinding = aboutUsHeaderBinding, itemView = aboutUsHeaderBinding.root)
            }
            ITEM_READ_MORE -> {
                val aboutUsReadMoreBinding =
                    ItemAboutUsReadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReadMoreHolder(
                    aboutUsReadMoreBinding = aboutUsReadMoreBinding,
                    itemView = aboutUsReadMoreBinding.root
                )
            }
            ITEM_LABEL_VALUE -> {
                val labelValueBinding = ItemLabelValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LabelValueViewHolder(labelValueBinding = labelValueBinding, itemView = labelValueBinding.root)
            }
            ITEM_VIEW_SEPARATOR -> {
                val aboutUsViewSeparatorBinding =
                    ItemAboutUsViewSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewSeparatorViewHolder(
                    aboutUsViewSeparatorBinding = aboutUsViewSeparatorBinding,
                    itemView = aboutUsViewSeparatorBinding.root
                )
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holder casts below hold because getItemViewType maps the item at this same position
        // to the view type that built the holder.
        when (val aboutModel = currentList[position]) {

            is AboutUsModel.AboutUsItem -> {
                (holder as AboutUsViewHolder).aboutUsBinding.run {
                    tvHeader.text = aboutModel.header
                    tvContent.text = aboutModel.content
                }
            }
            is AboutUsModel.HeaderItem -> {
                (holder as HeaderHolder).aboutUsHeaderBinding.run {
                    tvHeader.text = aboutModel.header
                }
            }
            is AboutUsModel.ReadMoreItem -> {
                (holder as ReadMoreHolder).aboutUsReadMoreBinding.run {
                    // Tapping the row hands control to onReadMoreClicked.
                    root.setOnSingleClickListener{
                        onReadMoreClicked.invoke()
                    }
                }
            }
            is AboutUsModel.LabelValueItem -> {
                (holder as LabelValueViewHolder).labelValueBinding.run {
                    tvLabel.text = aboutModel.label
                    tvValue.text = aboutModel.value
                }
            }
            // The separator carries no data, so binding leaves its view as inflated.
            AboutUsModel.ViewSeparatorItem -> {

            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Must stay in step with onBindViewHolder: a mismatch would make its holder cast throw
        // ClassCastException.
        return when (currentList[position]) {
            is AboutUsModel.AboutUsItem -> ITEM_ABOUT_US
            is AboutUsModel.HeaderItem -> ITEM_HEADER
            is AboutUsModel.ReadMoreItem -> ITEM_READ_MORE
            is AboutUsModel.LabelValueItem -> ITEM_LABEL_VALUE
            // ViewSeparatorItem is a single object, so it is matched by equality rather than by an
            // is check.
            AboutUsModel.ViewSeparatorItem -> ITEM_VIEW_SEPARATOR
        }
    }

    /**
     * Only distinctness matters; these ids are shared by getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val ITEM_ABOUT_US = 0
        private const val ITEM_HEADER = 1
        private const val ITEM_READ_MORE = 2
        private const val ITEM_LABEL_VALUE = 3
        private const val ITEM_VIEW_SEPARATOR = 4
    }

    /**
     * Each holder keeps its binding so onBindViewHolder reaches the row's views directly.
     */
    class AboutUsViewHolder(val aboutUsBinding: ItemAboutUsBinding, itemView: View) :
        RecyclerView.ViewHolder(itemView)

    class ReadMoreHolder(val aboutUsReadMoreBinding: ItemAboutUsReadMoreBinding, itemView: View) :
        RecyclerView.ViewHolder(itemView)

    class HeaderHolder(val aboutUsHeaderBinding: ItemAboutUsHeaderBinding, itemView: View) :
        RecyclerView.ViewHolder(itemView)

    class LabelValueViewHolder(val labelValueBinding: ItemLabelValueBinding, itemView: View) :
        RecyclerView.ViewHolder(itemView)

    class ViewSeparatorViewHolder(val aboutUsViewSeparatorBinding: ItemAboutUsViewSeparatorBinding, itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
