package com.bralarel.calculator.vault.notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarel.calculator.vault.R;
import com.bralarel.calculator.vault.databinding.LockScreenBinding;
import com.bralarel.calculator.vault.notes.screens.EditNoteActivity;

import app.notes.ui.NoteAdapter;
import app.vault.listeners.LockBaseActivity;
import app.work.AppRegistry;
import callbacks.ItemCountListener;
import notedata.Note;

/**
 * The notes list; its add button opens the editor for a new note.
 */
public final class MainActivityNote extends LockBaseActivity implements ItemCountListener {
    public RecyclerView notesList;
    public LockScreenBinding lockScreen;

    /**
     * Takes a View so it can serve as a click handler. No IS_EDIT extra is sent, so the editor
     * writes a new note.
     */
    public void addNote(View view) {
        startActivity(new Intent(this, EditNoteActivity.class));
    }

    @Override
    public void onItemCountsChanged(Note[] items) {
        // Each change builds a new adapter over the given array instead of updating the old one.
        notesList.setAdapter(new NoteAdapter(items, this));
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
        setContentView(R.layout.activity_main_note);
        // notesList must be set before the listener is registered, because onItemCountsChanged
        // writes to it.
        notesList = findViewById(R.id.notesList);
        notesList.setLayoutManager(new LinearLayoutManager(this));
        AppRegistry.getRepository(this).listeners.add(this);
        // Registered first, so this call delivers the current notes to this activity at once.
        AppRegistry.getRepository(this).notifyListeners();
        // onScreenLocked and onScreenReady read lockScreen, so it is bound before initLockScreen
        // receives it.
        lockScreen = LockScreenBinding.bind(findViewById(R.id.lockScreen));
        initLockScreen(lockScreen);
    }

    @Override
    protected void onDestroy() {
        // Unregisters so the repository no longer holds or notifies this activity once it is
        // destroyed.
        AppRegistry.getRepository(this).listeners.remove(this);
        super.onDestroy();
    }
}
