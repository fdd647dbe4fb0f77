/*
 * Shows a list of phone-number strings as rows and passes the tapped number to the callback given
 * to the constructor. Each row's text is built from the text_contact_number string resource with
 * the number filled in. The list sits in a mutable field that submitList replaces as a whole. Both
 * getItemCount and onBindViewHolder read that field, so a new list takes effect as soon as the
 * rows are redrawn.
 */
package com.fenviza.inrestoc.view.restaurant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.databinding.ItemContactNumberBinding
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener

/**
 * The list stays a plain List with no diffing, unlike a ListAdapter, so any change must go through
 * submitList to reach the screen.
 */
class ContactNumberAdapter(
    private var currentList: List<String>,
    private val onContactNumberSelected: (String) -> Unit,
) : RecyclerView.Adapter<ContactNumberAdapter.ContactNumberViewHolder>() {

    class ContactNumberViewHolder(
        val contactNumberBinding: ItemContactNumberBinding,
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactNumberViewHolder {
        val contactNumberBinding =
            ItemContactNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactNumberViewHolder(contactNumberBinding, contactNumberBinding.root)
    }

    override fun onBindViewHolder(holder: ContactNumberViewHolder, position: Int) {
        val contactNumber = currentList[position]
        // The string resource takes the number as its single format argument, so the row can add
        // fixed text around it.
        holder.contactNumberBinding.tvContactNumber.text =
            holder.contactNumberBinding.tvContactNumber.context
                .getString(R.string.text_contact_number, contactNumber)
        holder.contactNumberBinding.root.setOnSingleClickListener {
            onContactNumberSelected.invoke(currentList[position])
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * notifyDataSetChanged rebinds every visible row, because no per-item changes are worked out
     * between the old list and the new one.
     */
    fun submitList(newList: List<String>) {
        currentList = newList
        notifyDataSetChanged()
    }
}
