package com.bralarel.calculator.vault;

import static com.bralarel.calculator.vault.FirstRunTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarel.calculator.vault.notes.MainActivityNote;
import com.bralarel.calculator.vault.notes.screens.EditNoteActivity;
import com.bralarel.calculator.vault.notes.screens.NoteActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.work.AppRegistry;
import events.LockEvent;
import notedata.Note;
import notes.NoteRepository;

@RunWith(AppTestRunner.class)
public class NotesTest {
    @Before
    public void setUp() {
        // Registers the default external storage path so the app's storage exists.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
    }

    private static MainActivityNote openNotes(MainActivity home) {
        GridView grid = home.findViewById(R.id.grid_view_image_text);
        // Tile 3 of the vault home is Notes.
        grid.performItemClick(grid.getChildAt(3), 3, 0);
        return next(home, MainActivityNote.class);
    }

    /**
     * Adds a note through the editor. A valid save finishes the editor.
     */
    private static void write(MainActivityNote list, String title, String value) {
        list.findViewById(R.id.addNote).performClick();
        EditNoteActivity editor = next(list, EditNoteActivity.class);
        ((EditText) editor.findViewById(R.id.titleInput)).setText(title);
        ((EditText) editor.findViewById(R.id.valueInput)).setText(value);
        editor.findViewById(R.id.saveNote).performClick();
        assertTrue(editor.isFinishing());
    }

    private static TextView card(MainActivityNote list, int position, int line) {
        RecyclerView notes = list.findViewById(R.id.notesList);
        notes.measure(0, 0);
        notes.layout(0, 0, 1080, 1920);
        return (TextView) ((ViewGroup) ((ViewGroup) notes.getChildAt(position)).getChildAt(0))
                .getChildAt(line);
    }

    private static void open(MainActivityNote list, int position) {
        ((View) card(list, position, 0).getParent().getParent()).performClick();
    }

    private static Note[] stored() {
        return AppRegistry.getRepository(RuntimeEnvironment.getApplication()).getNotes();
    }

    @Test
    public void notesWrittenFromTheHomeAreListedCountedAndKeptAfterARestart() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the home's tiles bind before one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivityNote list = openNotes(home);
        write(list, "Shopping", "milk, eggs");
        write(list, "Todo", "call the bank");

        assertEquals(2, ((RecyclerView) list.findViewById(R.id.notesList)).getAdapter().getItemCount());
        // Newest first: the note written last is at position 0.
        assertEquals("Todo", card(list, 0, 0).getText().toString());
        assertEquals("call the bank", card(list, 0, 1).getText().toString());
        assertEquals("Shopping", card(list, 1, 0).getText().toString());
        // The date is a three-letter month, a two-digit day and a four-digit year.
        assertTrue(card(list, 1, 2).getText().toString().matches("[A-Z][a-z]{2} \\d\\d \\d{4}"));
        // Lets the home refresh its tile count after the writes.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = home.findViewById(R.id.grid_view_image_text);
        assertEquals("2 items", ((TextView) grid.getChildAt(3).findViewById(R.id.tvSize)).getText().toString());

        // A new process reads the notes back from the app's private files.
        ReflectionHelpers.setStaticField(NoteRepository.class, "instance", null);
        // Index 1 is still the older note, so the order survives the reload.
        assertEquals("Shopping", stored()[1].title);
        assertEquals("call the bank", stored()[0].value);
    }

    @Test
    public void aNoteOpensFromItsCardIsEditedUnderItsIdAndIsDeleted() {
        MainActivityNote list = Robolectric.buildActivity(MainActivityNote.class).setup().get();
        write(list, "Shopping", "milk");
        write(list, "Todo", "call");
        // Shopping was written first, so it sits at index 1.
        int shoppingId = stored()[1].id;

        open(list, 1);
        NoteActivity note = next(list, NoteActivity.class);
        assertEquals("Shopping", ((TextView) note.findViewById(R.id.title_view)).getText().toString());
        assertEquals("milk", ((TextView) note.findViewById(R.id.value_view)).getText().toString());
        // A LockEvent on the default EventBus puts up the lock overlay, and finishLocked takes it
        // down.
        EventBus.getDefault().post(new LockEvent());
        assertEquals(View.VISIBLE, note.findViewById(R.id.lockScreen).getVisibility());
        note.finishLocked();
        assertEquals(View.GONE, note.findViewById(R.id.lockScreen).getVisibility());

        // Edit closes the viewer and opens the editor on the same note.
        note.findViewById(R.id.editNote).performClick();
        assertTrue(note.isFinishing());
        EditNoteActivity editor = next(note, EditNoteActivity.class);
        EditText value = editor.findViewById(R.id.valueInput);
        assertEquals("milk", value.getText().toString());
        value.setText("milk, bread");
        editor.findViewById(R.id.saveNote).performClick();
        // Saving an edit keeps the count and the id, but moves the note to index 0.
        assertEquals(2, stored().length);
        assertEquals(shoppingId, (int) stored()[0].id);
        assertEquals("milk, bread", stored()[0].value);
        open(list, 0);
        note = next(list, NoteActivity.class);
        assertEquals("milk, bread", ((TextView) note.findViewById(R.id.value_view)).getText().toString());
        note.findViewById(R.id.backButton).performClick();
        assertTrue(note.isFinishing());

        open(list, 1);
        note = next(list, NoteActivity.class);
        assertEquals("Todo", ((TextView) note.findViewById(R.id.title_view)).getText().toString());
        note.findViewById(R.id.deleteNote).performClick();
        assertTrue(note.isFinishing());
        assertEquals(1, stored().length);
        assertEquals("Shopping", stored()[0].title);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.notesList)).getAdapter().getItemCount());
    }

    @Test
    public void aNoteWithoutATitleIsNotSaved() {
        MainActivityNote list = Robolectric.buildActivity(MainActivityNote.class).setup().get();
        list.findViewById(R.id.addNote).performClick();
        EditNoteActivity editor = next(list, EditNoteActivity.class);
        ((EditText) editor.findViewById(R.id.valueInput)).setText("text only");
        editor.findViewById(R.id.saveNote).performClick();
        // A missing title keeps the editor open with an error on the title field and stores
        // nothing.
        assertFalse(editor.isFinishing());
        assertNotNull(((EditText) editor.findViewById(R.id.titleInput)).getError());
        assertEquals(0, stored().length);
    }
}
