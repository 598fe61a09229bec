/*
 * Callback contract with a single parameterless notice for marking as read.
 */
package com.veltevo.genevabible1599.interfaces

interface MarkAsRead {
    fun onMarkAsRead()
}
