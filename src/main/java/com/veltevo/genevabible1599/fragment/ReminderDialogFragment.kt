/*
 * Dialog that takes a note and stores it as a ReminderEntity through ReminderViewModel, under a
 * timestamp that also serves as the notification ID. The caller sets the view model, type, time
 * and listener through the setters before showing it. onViewCreated attaches ClickHandler to the
 * layout and records the current time. onSave then picks the ID, rejects empty text, inserts the
 * entity, records the ID in Constants.LASTDAY, tells the listener and dismisses the dialog.
 */
package com.veltevo.genevabible1599.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.FragmentReminderBinding
import com.veltevo.genevabible1599.entity.ReminderEntity
import com.veltevo.genevabible1599.interfaces.INotesSaved
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.ReminderViewModel

import java.util.Calendar

class ReminderDialogFragment : DialogFragment() {
    private var binding: FragmentReminderBinding? = null
    private var reminderViewModel: ReminderViewModel? = null
    /**
     * Chooses the ID source in onSave; any value other than 1 or 2 uses the time of saving.
     */
    private var type = 1
    private var milliSeconds: Long = 0
    /**
     * Set when the view is created and reset to 0 after a save, so a second save of type 1 falls
     * back to the current time.
     */
    private var reminderTimeStamp: Long = 0
    private var iNotesSaved: INotesSaved? = null


    fun setViewModel(reminderViewModel: ReminderViewModel) {
        this.reminderViewModel = reminderViewModel
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun setTimeInMilliSeconds(milliSeconds: Long) {
        this.milliSeconds = milliSeconds
    }

    fun setNotesListener(iNotesSaved: INotesSaved) {
        this.iNotesSaved = iNotesSaved
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReminderBinding.inflate(inflater, container, false)
        // A transparent window background, so only the layout's own drawing is visible around the
        // dialog content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding?.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's data binding sends its button clicks to the ClickHandler methods.
        binding?.setListener(ClickHandler())
        val calenderToday = Calendar.getInstance()
        calenderToday[Calendar.DATE] = calenderToday[Calendar.DATE]
        val calenderNextYear = Calendar.getInstance()
        calenderNextYear[Calendar.DATE] = calenderNextYear[Calendar.DATE] + 280
        // The current moment in milliseconds, since calenderToday is left at the present date.
        reminderTimeStamp = calenderToday.timeInMillis
    }


    inner class ClickHandler {
        fun onSave(view: View) {
            Utility.closeSoftKeyboard(requireActivity(), view)
            // Used as the ID unless one of the type rules below replaces it.
            var notificationID = System.currentTimeMillis()
            // Type 1 uses the stored day, type 2 the time given via setTimeInMilliSeconds
            if (type == 1 && reminderTimeStamp != 0L) {
                notificationID = reminderTimeStamp
            } else if (type == 2) {
                notificationID = milliSeconds
            }

            // Text of only spaces is not empty, so it passes this check.
            if (binding?.edtNotes?.getText().toString().isEmpty()) {
                Toast.makeText(
                    requireActivity(),
                    resources.getString(R.string.msg_please_enter_the_notes),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // With no view model nothing is stored, but the rest of this branch still runs and
                // reports success.
                if (reminderViewModel != null) {
                    reminderViewModel!!.insert(
                        ReminderEntity(
                            notificationID,
                            binding?.edtNotes?.getText().toString()
                        )
                    )

                }
                // Shared global holding the ID of the latest saved note.
                Constants.LASTDAY = notificationID
                reminderTimeStamp = 0

                binding?.edtNotes?.setText("")
                iNotesSaved?.onNotesSaved(notificationID)
                // Dismisses the dialog even when the activity has already saved its state.
                dismissAllowingStateLoss()
                Toast.makeText(
                    requireActivity(),
                    resources.getString(R.string.label_reminder_success),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        fun onCancel() {
            dismissAllowingStateLoss()
        }
    }

}
