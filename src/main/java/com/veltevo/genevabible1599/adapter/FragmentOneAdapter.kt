/*
 * Binds home menu entries to a RecyclerView. Each row gets its MenuModel through the binding, an
 * icon looked up by drawable name, and a title color chosen from the nightModeOn preference on
 * every bind. Row taps are caught on the root view, but no position leads to any action.
 */
package com.veltevo.genevabible1599.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veltevo.genevabible1599.databinding.HomeMenuListBinding
import com.veltevo.genevabible1599.model.MenuModel
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

class FragmentOneAdapter(private val context: Activity, private val menuList: List<MenuModel>) :
    RecyclerView.Adapter<FragmentOneAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val homeMenuListBinding =
            HomeMenuListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(homeMenuListBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val menuModel = menuList[position]
        holder.bind(menuModel)


        // Checked on each bind, so rows bound after the preference changes pick up the new color.
        if (SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn")) {
            holder.binding.txtHomeTitle.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            holder.binding.txtHomeTitle.setTextColor(Color.parseColor("#000000"))
        }
    }

    override fun getItemCount(): Int {

        return menuList.size
    }

    inner class ViewHolder(val binding: HomeMenuListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(menuModel: MenuModel) {
            binding.setListener(menuModel)


            // Resolves the drawable named by menuModel.image. getIdentifier returns 0 when no such
            // drawable exists in this package, so every image must name a real drawable.
            val resourceId = context.resources.getIdentifier(
                "@drawable/" + menuModel.image, null,
                "com.veltevo.genevabible1599"
            )
            val res = ContextCompat.getDrawable(context, resourceId)
            binding.imgHomeIcon.setImageDrawable(res)

            binding.root.setOnClickListener {
                when (adapterPosition) {


                }
            }
        }
    }
}
