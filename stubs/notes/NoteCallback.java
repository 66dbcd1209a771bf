package notes;

// Stands in for a library callback interface implemented by DailyNoteCallback; no member of it is called.
public interface NoteCallback {
}
