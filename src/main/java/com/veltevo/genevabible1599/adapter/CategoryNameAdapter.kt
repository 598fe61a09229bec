/*
 * Lists CategoriesInfo items in data-bound rows. Tapping a row passes that row's adapter position,
 * rather than the item itself, to the CategoryName callback's onCategorySelected. The receiver
 * must map the index back into its own category list.
 */
package com.veltevo.genevabible1599.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltevo.genevabible1599.databinding.CategoryNameListBinding
import com.veltevo.genevabible1599.interfaces.CategoryName
import com.veltevo.genevabible1599.model.CategoriesInfo

class CategoryNameAdapter(
    private val context: Context, private val categoryList: List<CategoriesInfo>, private val categorySelected
    : CategoryName
) : RecyclerView.Adapter<CategoryNameAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CategoryNameListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categoryList[position])
    }

    inner class ViewHolder(private var categoryNameListBinding: CategoryNameListBinding) :
        RecyclerView.ViewHolder(categoryNameListBinding.root) {
        fun bind(obj: CategoriesInfo) {
            // The category is handed to the layout through its categoryList binding variable.
            categoryNameListBinding!!.categoryList = obj
            itemView.setOnClickListener {
                // adapterPosition is read when tapped, so it reflects the row's current place in
                // the list.
                categorySelected.onCategorySelected(adapterPosition)
            }
        }
    }
}
