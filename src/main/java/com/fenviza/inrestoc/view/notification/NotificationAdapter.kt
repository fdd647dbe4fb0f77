/*
 * Binds a list of Notification objects into rows of an item layout. The list is replaced as a
 * whole through submitList, which redraws every row. Each bind sets every part of the row,
 * including those that depend on the notification: the highlight, the picture card and the click
 * listener. This is needed because RecyclerView reuses holders across positions.
 */
package com.fenviza.inrestoc.view.notification

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.database.entities.Notification
import com.fenviza.inrestoc.databinding.ItemNotificationBinding
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.loadImage
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.ktxextensions.show

/**
 * Rows of the stored notifications: title, text, date, the picture when there is one, highlighted
 * while unviewed. A tap hands the notification to onNotificationSelected.
 */
class NotificationAdapter(
    private var notifications: List<Notification>,
    private val onNotificationSelected: (Notification) -> Unit
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views directly, and itemView is
     * always binding.root.
     */
    class ViewHolder(val binding: ItemNotificationBinding, itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, binding.root)
    }

    override fun getItemCount() = notifications.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = notifications[position]
        holder.binding.apply {
            tvTitle.text = notification.title
            tvDescription.text = notification.contextText
            // The pattern gives a two-digit day, the short month name, a four-digit year, and a
            // 12-hour time with an AM or PM marker.
            tvDate.text = DateFormat.format("dd MMM yyyy, hh:mm a", notification.date)
            // Both branches set a colour so that a recycled row doesn't keep the last row's
            // highlight.
            newMessage.setBackgroundColor(
                if (notification.isViewed) Color.TRANSPARENT
                else ContextCompat.getColor(root.context, R.color.notification_unread)
            )
            val picture = notification.bigPictureUrl
            // The stored text "null" stands for a promotion sent without a picture.
            if (picture.isNullOrBlank() || picture == "null") ivImageCard.hide() else {
                ivImageCard.show()
                ivImageView.loadImage(picture)
            }
            // Set again on each bind so the listener captures this position's notification, not
            // that of the holder's earlier row.
            notificationView.setOnSingleClickListener { onNotificationSelected(notification) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Notification>) {
        // Takes the new list as given, with no diff, and notifyDataSetChanged rebinds all visible
        // rows.
        notifications = list
        notifyDataSetChanged()
    }
}
