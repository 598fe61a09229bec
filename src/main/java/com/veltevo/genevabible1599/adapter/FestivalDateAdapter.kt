/*
 * Feeds a list of FestivalDateEntity rows into a RecyclerView through data binding: each new
 * holder inflates a row binding and hands it a Validation helper once, and each bind pushes that
 * position's entity into the binding and applies it at once.
 */
package com.veltevo.genevabible1599.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veltevo.genevabible1599.databinding.FestivalDateRowItemBinding
import com.veltevo.genevabible1599.entity.FestivalDateEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FestivalDateAdapter(private val festivalDateList: List<FestivalDateEntity>) : RecyclerView.Adapter<FestivalDateAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val festivalDateBinding =
            FestivalDateRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(festivalDateBinding)
    }

    override fun getItemCount(): Int {
        return if (festivalDateList.isEmpty()) 0 else festivalDateList.size

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val festivalModelItem = festivalDateList[position]
        holder.bind(festivalModelItem)

    }

    inner class ViewHolder(private val festivalDateRowItemBinding: FestivalDateRowItemBinding) :
        RecyclerView.ViewHolder(festivalDateRowItemBinding.root) {
        init {
            festivalDateRowItemBinding.validation = Validation()
        }

        fun bind(obj: FestivalDateEntity) {
            // Variable id 1 is the row's festival date model
            festivalDateRowItemBinding.setVariable(1, obj)
            // Applies the new entity now rather than on the next frame, so a recycled row never
            // shows the previous item's values.
            festivalDateRowItemBinding.executePendingBindings()
        }
    }

    inner class Validation {
        fun getDate(timeStamp: Long): String {
            // Takes milliseconds since the epoch and formats them in the device's default time
            // zone, so the same timestamp can show a different day elsewhere; Locale.ENGLISH keeps
            // the digits ASCII, and 86400000 gives 02-01-1970 where the zone is UTC.
            val dateFormat = SimpleDateFormat("dd-MM-yyyy",Locale.ENGLISH)
            return dateFormat.format(Date(timeStamp))
        }
    }
}
