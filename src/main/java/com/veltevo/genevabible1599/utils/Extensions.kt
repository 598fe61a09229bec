/*
 * Short helpers: a brief toast from any Context, and making a View visible.
 */
package com.veltevo.genevabible1599.utils

import android.content.Context
import android.view.View
import android.widget.Toast

fun Context.displayToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun View.show() {
    visibility = View.VISIBLE
}
