/*
 * Callback contract reporting that notes were saved, passing a Long time value.
 */
package com.veltevo.genevabible1599.interfaces

interface INotesSaved {
   fun onNotesSaved(time:Long)
}
