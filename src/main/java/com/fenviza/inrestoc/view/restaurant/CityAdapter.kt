package com.fenviza.inrestoc.view.restaurant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenviza.inrestoc.databinding.ItemCityBinding
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.network.retrofit.model.City

/**
 * Shows a list of cities and reports the tapped one through onCitySelected. Rows are diffed with
 * City.DIFF_CALLBACK, so submitting a new list updates only the rows that changed.
 */
class CityAdapter(
    private val onCitySelected: (City) -> Unit,
) : ListAdapter<City, CityAdapter.CityViewHolder>(City.DIFF_CALLBACK) {

    class CityViewHolder(
        val cityBinding: ItemCityBinding,
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val cityBinding = ItemCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CityViewHolder(cityBinding, cityBinding.root)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.cityBinding.tvCity.text = currentList[position].cityName
        holder.cityBinding.root.setOnSingleClickListener {
            // The position is read when the tap happens, not when the row is bound, so a row that
            // moved after a list update still reports the city now shown in it, and one being
            // removed reports nothing.
            currentList.getOrNull(holder.adapterPosition)?.let(onCitySelected)
        }
    }
}
