/*
 * Callback contract that passes a time as separate hour-of-day and minute integers.
 */
package com.veltevo.genevabible1599.interfaces

interface NotificationTime {
    fun onNotification(hoursOfDay: Int, minutes: Int)
}
