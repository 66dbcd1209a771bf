/*
 * Holds the DailyNoteActivity it was built for, as a NoteCallback implementation with no callback
 * methods of its own.
 */
package app.listeners;

import apps.healthcare.dalnolor.DailyNoteActivity;

import notes.NoteCallback;

public final class DailyNoteCallback implements NoteCallback {
   public final DailyNoteActivity activity;

   public DailyNoteCallback(DailyNoteActivity activity) {
      this.activity = activity;
   }

}
