/*
 * A Room row for a reminder message, keyed by its timestamp.
 */
package com.veltevo.genevabible1599.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "reminder_tbl")
data class ReminderEntity(
    @PrimaryKey val timeStamp: Long, val message: String?
)
