/*
 * Shows a list of Brand objects in a RecyclerView, one data-bound row per brand, and passes a
 * tapped brand to onBrandSelected. The list given at construction can be replaced with submitList,
 * which redraws every row; this adapter keeps no selection state.
 */
package com.fenviza.inrestoc.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenviza.inrestoc.databinding.ItemBrandBinding
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.network.retrofit.model.Brand

class BrandAdapter(
    private var brandList: List<Brand>,
    private val onBrandSelected: (item: Brand) -> Unit
) : RecyclerView.Adapter<BrandAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemBrandBinding, itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, binding.root)
    }

    override fun getItemCount() = brandList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val brand = brandList[position]
        holder.binding.brand = brand
        // Applies the new brand to the views immediately rather than on the next frame, so a
        // recycled row does not show the previous brand.
        holder.binding.executePendingBindings()
        // The listener captures this position's brand; binding the holder again replaces it.
        holder.itemView.setOnSingleClickListener {
            onBrandSelected(brand)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Brand>) {
        brandList = list
        notifyDataSetChanged()
    }
}
