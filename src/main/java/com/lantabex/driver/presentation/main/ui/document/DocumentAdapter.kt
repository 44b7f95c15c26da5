/*
 * Shows each Document as a row with its title and an image that Glide loads from the documents
 * field. Tapping a row hands its position, title and documents value to the click listener.
 */
package com.lantabex.driver.presentation.main.ui.document

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lantabex.driver.databinding.ItemDocumentBinding
import com.lantabex.driver.domain.Document

class DocumentAdapter(
    private val context: Context,
    private var itemList: ArrayList<Document>,
    private val itemClicked: DocumentAC.IItemClickWithNote
) : RecyclerView.Adapter<DocumentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.binding.title.text = item.title
        // Glide ties the load to the adapter context's lifecycle. Calling into() on a reused view
        // cancels that view's earlier load.
        Glide.with(context).load(item.documents).into(holder.binding.picture1)
        holder.binding.root.setOnClickListener {
            // Position is captured at bind time and stays the same until the adapter is notified
            // and the row is bound again.
            itemClicked.itemClick(position, item.title, item.documents)
        }
    }

    override fun getItemCount() = itemList.size

    inner class ViewHolder(val binding: ItemDocumentBinding) : RecyclerView.ViewHolder(binding.root)
}
