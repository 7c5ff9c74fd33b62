package notes;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import callbacks.ItemCountListener;
import notedata.Note;
import noteaction.NoteAction;

/**
 * The notes, kept as a JSON array in the app's private files (notes.json). Every change tells the listeners.
 */
public final class NoteRepository {
    private static NoteRepository instance;
    public final List<ItemCountListener> listeners = new ArrayList<>();
    public final Context context;
    public final File file;

    private NoteRepository(Context context) {
        this.context = context;
        this.file = new File(context.getFilesDir(), "notes.json");
    }

    /** The store of the running app. */
    public static synchronized NoteRepository get(Context context) {
        Context app = context.getApplicationContext();
        // Contexts are compared by identity. A different application context replaces the store,
        // and the new store starts with no listeners.
        if (instance == null || instance.context != app) {
            instance = new NoteRepository(app);
        }
        return instance;
    }

    /** All notes, newest first. */
    public Note[] getNotes() {
        JSONArray array = read();
        Note[] notes = new Note[array.length()];
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            // The file holds notes in insertion order, and this reverses it. With 3 entries, entry
            // 0 lands at index 2. "Newest" therefore means by position, not by timestamp.
            notes[array.length() - 1 - i] = new Note(o.optInt("id"), o.optString("title"), o.optString("value"),
                    o.optLong("timestamp"));
        }
        return notes;
    }

    /** INSERT adds the note (a new id when it has none); DELETE removes the note with its id. */
    public void handle(Note note, NoteAction action) {
        JSONArray array = read();
        JSONArray kept = new JSONArray();
        // The new id is the highest stored id plus one. Ids 1, 4, 2 give 5, and an empty file
        // gives 1.
        int lastId = 0;
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            lastId = Math.max(lastId, o.optInt("id"));
            // A DELETE whose note has a null id keeps every entry.
            if (action != NoteAction.DELETE || note.id == null || o.optInt("id") != note.id) {
                kept.put(o);
            }
        }
        if (action == NoteAction.INSERT) {
            try {
                kept.put(new JSONObject().put("id", note.id != null ? note.id : lastId + 1).put("title", note.title)
                        .put("value", note.value).put("timestamp", note.timestamp));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        // The whole file is rewritten on every change. Listeners are notified only after the
        // write, and they re-read the file.
        write(kept);
        notifyListeners();
    }

    public void notifyListeners() {
        Note[] notes = getNotes();
        // Iterating over a copy lets a listener unregister inside its callback without a
        // ConcurrentModificationException.
        for (ItemCountListener listener : new ArrayList<>(listeners)) {
            listener.onItemCountsChanged(notes);
        }
    }

    private JSONArray read() {
        if (!file.exists()) {
            return new JSONArray();
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // The whole file is read in one go into an array of its length.
            byte[] bytes = new byte[(int) file.length()];
            in.readFully(bytes);
            return new JSONArray(new String(bytes, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void write(JSONArray array) {
        // Opening the stream truncates the file, so the new array replaces the old contents
        // completely.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
