/*
 * Shows restaurant outlets in a RecyclerView, one row per outlet with its name, city and, when
 * known, its distance, and hands a tapped outlet to the callback given at construction. Rows
 * always read from currentList. submitList swaps in a whole new list and redraws every row. Click
 * handlers look the outlet up again when tapped, so they follow the latest list.
 */
package com.fenviza.inrestoc.view.restaurant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenviza.inrestoc.databinding.ItemRestaurantOutletBinding
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.ktxextensions.show
import com.fenviza.inrestoc.network.retrofit.model.RestaurantOutlet

/**
 * currentList is a var only so submitList can replace it. The callback is the only way a row
 * reports a selection.
 */
class RestaurantOutletAdapter(
    private var currentList: List<RestaurantOutlet>,
    private val onRestaurantOutletSelected: (restaurantOutlet: RestaurantOutlet) -> Unit
) : RecyclerView.Adapter<RestaurantOutletAdapter.RestaurantOutletViewHolder>() {

    class RestaurantOutletViewHolder(
        val restaurantOutletBinding: ItemRestaurantOutletBinding,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantOutletViewHolder {
        /**
         * attachToParent is false because RecyclerView adds the row view to the parent itself.
         */
        val binding: ItemRestaurantOutletBinding = ItemRestaurantOutletBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RestaurantOutletViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: RestaurantOutletViewHolder, position: Int) {
        val restaurantOutlet = currentList[holder.adapterPosition]
        val restaurantOutletBinding = holder.restaurantOutletBinding

        restaurantOutletBinding.apply {
            tvRestaurantName.text = restaurantOutlet.restaurantName
            tvCity.text = restaurantOutlet.address.city
            // Both branches set visibility because a recycled row can still show the distance of
            // its previous outlet. When no distance is set, the distance text and its separator
            // hide together, leaving only the city.
            if (restaurantOutlet.isDistanceInitialized) {
                tvDistance.text = currentList[holder.adapterPosition].distance.text
                tvDistance.show()
                viewSeparator.show()
            } else {
                tvDistance.hide()
                viewSeparator.hide()
            }

            // The click re-reads the list at tap time, so a row bound before submitList still
            // reports the outlet now at its position; a row with no position yet reports nothing.
            root.setOnSingleClickListener {
                currentList.getOrNull(holder.adapterPosition)?.let(onRestaurantOutletSelected)
            }
        }
    }

    override fun getItemCount() = currentList.size

    /**
     * There is no diffing: notifyDataSetChanged rebinds every visible row and plays no item
     * animations.
     */
    fun submitList(newList: List<RestaurantOutlet>) {
        currentList = newList
        notifyDataSetChanged()
    }
}
