/*
 * Gives activities a base that maps toolbar Up navigation to back navigation. It also provides a
 * reusable message dialog that reads its title and text from fragment arguments, so it can be
 * rebuilt after recreation.
 */
package com.veltevo.genevabible1599.sticker

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

open class BaseActivity : AppCompatActivity() {
    override fun onSupportNavigateUp(): Boolean {
        // Returning true reports that the Up press was handled after back navigation runs.
        onBackPressed()
        return true
    }

    class MessageDialogFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val titleId = requireArguments().getInt(ARG_TITLE_ID)
            val message = requireArguments().getString(ARG_MESSAGE)
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok) { dialog, id -> dismiss() }
            // A title id of 0 means no title is set.
            if (titleId != 0) {
                builder.setTitle(titleId)
            }
            return builder.create()
        }

        companion object {
            private const val ARG_TITLE_ID = "title_id"
            private const val ARG_MESSAGE = "message"
            /**
             * The values go into the arguments Bundle rather than fields, so they persist when the
             * framework recreates the fragment.
             */
            fun newInstance(titleId: Int, message: String?): DialogFragment {
                val dialogFragment = MessageDialogFragment()
                val arguments = Bundle()
                arguments.putInt(ARG_TITLE_ID, titleId)
                arguments.putString(ARG_MESSAGE, message)
                dialogFragment.arguments = arguments
                return dialogFragment
            }
        }
    }
}
