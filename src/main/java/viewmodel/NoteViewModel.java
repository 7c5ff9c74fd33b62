package viewmodel;

import app.work.AppRegistry;
import notedata.Note;
import noteaction.NoteAction;

/**
 * The note the user opened from the list, and what to do with it.
 */
public final class NoteViewModel {
    public Note note;
    public NoteAction action;

    public void performAction() {
        AppRegistry.getRepository(AppRegistry.app).handle(note, action);
    }
}
