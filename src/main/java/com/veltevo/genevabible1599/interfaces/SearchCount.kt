/*
 * Callback contract that reports a search count as a single integer.
 */
package com.veltevo.genevabible1599.interfaces

interface SearchCount {
    fun onSearchCount(searchCount: Int)
}
