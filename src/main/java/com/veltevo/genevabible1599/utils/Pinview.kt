package com.veltevo.genevabible1599.utils

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * Entry field for the six-digit code sent by mail: digits only, at most six. value is what has been typed
 * so far, empty when nothing has.
 */
class Pinview(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    val value: String
        get() = text?.toString() ?: ""

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(PIN_LENGTH))
        gravity = Gravity.CENTER
    }

    companion object {
        const val PIN_LENGTH = 6
    }
}
