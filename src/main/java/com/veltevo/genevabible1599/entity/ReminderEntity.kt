package com.veltevo.genevabible1599.entity

data class ReminderEntity(
    val timeStamp: Long, val message: String?
)
