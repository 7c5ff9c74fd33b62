package com.bralarel.calculator.vault.notes.screens;

import android.os.Bundle;
import android.view.View;

import util.ScreenHelper;

import com.bralarel.calculator.vault.R;
import com.bralarel.calculator.vault.databinding.LockScreenBinding;

import app.listeners.ClickDispatcher;
import app.vault.listeners.ActionClickListener;
import app.vault.listeners.FocusListener;
import app.vault.listeners.LockBaseActivity;
import app.work.AppRegistry;
import inputs.NoteInputView;
import notedata.Note;
import noteaction.NoteAction;
import notes.NoteRepository;

/**
 * Writes a new note, or edits the open one (extra "me.argraur.notes.IS_EDIT").
 */
public final class EditNoteActivity extends LockBaseActivity {
    public static int defaultMode;
    /**
     * Read from AppRegistry.app when the activity object is built, before onCreate, so
     * AppRegistry.app must already be set.
     */
    public final NoteRepository noteRepository = AppRegistry.getRepository(AppRegistry.app);
    public NoteInputView titleInput;
    public NoteInputView valueInput;
    public Integer noteId;
    public LockScreenBinding lockScreen;

    public boolean isExistingNote() {
        // A missing extra counts as a new note.
        return getIntent().getBooleanExtra("me.argraur.notes.IS_EDIT", false);
    }

    /** A note needs a title. */
    public boolean validate() {
        // A title of only spaces counts as empty. The error shows on the title field, and false
        // tells the caller not to save.
        if (String.valueOf(titleInput.getText()).trim().isEmpty()) {
            titleInput.setError(getString(R.string.note_title_empty));
            return false;
        }
        return true;
    }

    /** Stores the note under the id (a new id when null) and closes the editor. */
    public void save(Integer id, String title, String value) {
        // INSERT is used for edits as well, with the kept id. The time stored is the save time in
        // milliseconds.
        noteRepository.handle(new Note(id, title, value, System.currentTimeMillis()), NoteAction.INSERT);
        finish();
    }

    public void saveNote(Integer id, String title, String value) {
        save(id, title, value);
    }

    @Override
    public void onScreenLocked() {
        lockScreen.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScreenReady() {
        lockScreen.root.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_note);
        titleInput = findViewById(R.id.titleInput);
        valueInput = findViewById(R.id.valueInput);
        View saveButton = findViewById(R.id.saveNote);
        if (isExistingNote()) {
            // For an edit, the note is read from the shared note view model, not the intent, so it
            // must be set before this screen opens.
            Note note = ScreenHelper.getNoteViewModel().note;
            // Kept so a later save reuses this note's id.
            noteId = note.id;
            titleInput.setText(note.title);
            valueInput.setText(note.value);
            saveButton.setOnClickListener(new ActionClickListener(this, 2, note));
        } else {
            saveButton.setOnClickListener(new ClickDispatcher(this, 5));
        }
        titleInput.setOnFocusChangeListener(new FocusListener(this, 3));
        // Bound after setContentView, because the overlay is looked up in the activity's layout.
        lockScreen = LockScreenBinding.bind(findViewById(R.id.lockScreen));
        initLockScreen(lockScreen);
    }
}
