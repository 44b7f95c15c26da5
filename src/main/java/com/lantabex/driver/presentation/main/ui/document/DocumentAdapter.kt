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
    private val itemList: ArrayList<Document>,
    private val itemClicked: DocumentAC.IItemClickWithNote
) : RecyclerView.Adapter<DocumentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val document = itemList[position]
        holder.binding.title.text = document.title
        Glide.with(context).load(document.documents).into(holder.binding.picture1)
        holder.binding.document1.setOnClickListener {
            itemClicked.itemClick(position, document.title, document.documents)
        }
    }

    override fun getItemCount(): Int = itemList.size

    class ViewHolder(val binding: ItemDocumentBinding) : RecyclerView.ViewHolder(binding.root)
}
