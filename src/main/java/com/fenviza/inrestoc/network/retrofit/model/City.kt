/*
 * Wraps a nullable city name and supplies a DiffUtil callback for list updates.
 */
package com.fenviza.inrestoc.network.retrofit.model

import androidx.recyclerview.widget.DiffUtil

data class City(
    val cityName: String?
){

    companion object{
        val DIFF_CALLBACK: DiffUtil.ItemCallback<City> = object : DiffUtil.ItemCallback<City>(){
            // Both checks compare only cityName, so equal names, including two nulls, count as the
            // same unchanged item.
            override fun areItemsTheSame(oldItem: City, newItem: City): Boolean {
                return oldItem.cityName == newItem.cityName
            }

            override fun areContentsTheSame(oldItem: City, newItem: City): Boolean {
                return oldItem.cityName == newItem.cityName
            }

        }
    }
}
