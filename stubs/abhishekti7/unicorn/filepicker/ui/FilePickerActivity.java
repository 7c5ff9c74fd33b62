package abhishekti7.unicorn.filepicker.ui;

import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarel.calculator.vault.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.listeners.ClickDispatcher;
import app.vault.ui.FilePickerAdapter;
import model.FileItem;
import picker.FilePickerConfig;
import picker.FilePickerConfigHolder;

/**
 * Stand-in for the Unicorn file picker's screen (not served): lists the real folders from config.rootPath down, a tap
 * opens a folder or picks a file (app.vault.ui.ActionClickListener mode 0), the search field filters the names
 * (SuggestionFilter mode 0), Done returns the picked paths as "filePaths" (ClickDispatcher mode 0), back goes up a
 * folder, then cancels.
 */
public class FilePickerActivity extends AppCompatActivity {
    public final FilePickerConfig config = FilePickerConfigHolder.instance;
    /** Paths of the files picked. */
    public final ArrayList<String> selectedFiles = new ArrayList<>();
    /** The folders opened, the one shown last. */
    public final ArrayList<FileItem> h0 = new ArrayList<>();
    public FilePickerAdapter adapter;
    public RecyclerView list;
    public TextView pathText;
    public EditText searchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (config.themeRes != 0) {
            setTheme(config.themeRes);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_picker);
        list = findViewById(R.id.rvFiles);
        list.setLayoutManager(new LinearLayoutManager(this));
        pathText = findViewById(R.id.tvPath);
        searchText = findViewById(R.id.etSearch);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.tvDone).setOnClickListener(new ClickDispatcher(this, 0));
        File root = config.rootPath == null ? Environment.getExternalStorageDirectory() : new File(config.rootPath);
        openDirectory(new FileItem(root.getName(), 1, root.getPath(), root.lastModified()));
    }

    public void openDirectory(FileItem folder) {
        h0.add(folder);
        showDirectory(folder);
    }

    /** Lists a folder: its folders, and in file mode its files (those config.filter allows). */
    public void showDirectory(FileItem folder) {
        ArrayList<FileItem> items = new ArrayList<>();
        File[] files = new File(folder.path).listFiles();
        if (files != null) {
            for (File file : files) {
                if (!config.showHidden && file.getName().startsWith(".")) {
                    continue;
                }
                if (file.isDirectory()) {
                    items.add(new FileItem(file.getName(), 1, file.getPath(), file.lastModified()));
                } else if (!config.showFolders && allowed(file.getName())) {
                    items.add(new FileItem(file.getName(), 0, file.getPath(), file.lastModified()));
                }
            }
        }
        Collections.sort(items);
        adapter = new FilePickerAdapter(this, items);
        list.setAdapter(adapter);
        pathText.setText(folder.path);
        searchText.setText("");
    }

    public boolean allowed(String name) {
        if (config.filter == null) {
            return true;
        }
        for (String ending : config.filter) {
            if (name.toLowerCase().endsWith(ending.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (h0.size() > 1) {
            h0.remove(h0.size() - 1);
            showDirectory(h0.get(h0.size() - 1));
        } else {
            super.onBackPressed();
        }
    }
}
