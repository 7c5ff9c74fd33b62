package app.vault.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import util.ScreenHelper;

import com.bralarel.calculator.vault.notes.screens.NoteActivity;

import app.notes.ui.NoteAdapter;

/**
 * A tap on a note card: the note becomes the open note, and the note screen shows it.
 */
public final class NoteClickListener implements View.OnClickListener {
    public final NoteAdapter adapter;
    /**
     * position is fixed at construction, so the card needs a new listener once it shows another
     * note.
     */
    public final int position;

    public NoteClickListener(NoteAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The note is set before the activity starts, so NoteActivity finds it when it opens.
        ScreenHelper.getNoteViewModel().note = adapter.getNotes()[position];
        Activity activity = adapter.getActivity();
        activity.startActivity(new Intent(activity, NoteActivity.class));
    }
}
