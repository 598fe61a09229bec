/*
 * A Room row of festival_date_tbl that pairs a festival's name with its date, stored as a Long.
 */
package com.veltevo.genevabible1599.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "festival_date_tbl")
data class FestivalDateEntity (@PrimaryKey(autoGenerate = true) val id: Int,
                               val festivalDate: Long,
                               val festivalName: String )
