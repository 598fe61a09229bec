/*
 * Callback contract that reports a selected category by its integer position.
 */
package com.veltevo.genevabible1599.interfaces

interface CategoryName {
    fun onCategorySelected(position: Int)
}
