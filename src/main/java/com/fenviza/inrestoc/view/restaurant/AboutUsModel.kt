/*
 * Defines the kinds of row the about-us list shows, as a sealed class whose subtypes
 * AboutUsAdapter maps to layouts, plus the diff callback it uses.
 */
package com.fenviza.inrestoc.view.restaurant

import androidx.recyclerview.widget.DiffUtil

sealed class AboutUsModel {

    data class AboutUsItem(
        val header: String?,
        val content: String?
    ) : AboutUsModel()

    data class ReadMoreItem(val readMore: String?) : AboutUsModel()
    data class HeaderItem(val header: String?) : AboutUsModel()
    data class LabelValueItem(val label: String?, val value: String?) : AboutUsModel()
    object ViewSeparatorItem : AboutUsModel()

    companion object {
        /**
         * Both checks return false, so every submitted list counts as all rows removed and
         * reinserted, and each row is bound again.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AboutUsModel> =
            object : DiffUtil.ItemCallback<AboutUsModel>() {
                override fun areContentsTheSame(
                    oldItem: AboutUsModel,
                    newItem: AboutUsModel
                ): Boolean = false

                override fun areItemsTheSame(
                    oldItem: AboutUsModel,
                    newItem: AboutUsModel
                ): Boolean = false
            }
    }
}
