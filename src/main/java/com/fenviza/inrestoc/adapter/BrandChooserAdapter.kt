/*
 * Shows brands as a single-choice list, with the chosen row marked by the selected flag on each
 * Brand object itself. submitList marks the brand whose id equals Prefs.brandId. Tapping an
 * unselected row reports it through onBrandSelected, clears every flag, marks the tapped brand and
 * redraws all rows. The flags live on the Brand instances, so the caller's objects change in
 * place.
 */
package com.fenviza.inrestoc.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenviza.inrestoc.databinding.ItemSelectBrandBinding
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.network.retrofit.model.Brand
import com.fenviza.inrestoc.utils.Prefs

class BrandChooserAdapter(
    private var brandList: List<Brand>,
    private val onBrandSelected: (item: Brand) -> Unit
) : RecyclerView.Adapter<BrandChooserAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemSelectBrandBinding, itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, binding.root)
    }

    override fun getItemCount() = brandList.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val brand = brandList[position]
        holder.binding.brand = brand
        holder.binding.executePendingBindings()
        holder.itemView.setOnSingleClickListener {
            // Tapping the row already selected does nothing, so the callback fires only when the
            // choice changes.
            if (brand.selected) return@setOnSingleClickListener
            onBrandSelected(brand)
            // Clearing all flags before setting one leaves the tapped brand as the only selected
            // entry.
            resetSelection()
            brand.selected = true
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Brand>) {
        brandList = list
        brandList.forEach {
            // Flags are only set here, never cleared.
            if (it.id == Prefs.brandId) {
                it.selected = true
            }
        }
        notifyDataSetChanged()
    }

    private fun resetSelection() {
        brandList.forEach {
            it.selected = false
        }
    }
}
