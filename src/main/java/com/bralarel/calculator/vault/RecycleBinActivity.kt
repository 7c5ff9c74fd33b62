/*
 * Shows the recycle bin's contents in a grid. loadItems scans AppStorage.directory() and turns
 * each entry younger than 30 days into a FileItem, with type 1 for directories and 0 for files. It
 * sorts that list and deletes older entries on a background thread. onCreate and onResume each
 * reload the list and attach a new FileAdapter over it, then updateEmptyState shows or hides the
 * empty view. Selection state lives in public fields that onBackPressed and exitSelection reset,
 * and a lock-screen overlay is toggled by onScreenLocked and onScreenReady.
 */
package com.bralarel.calculator.vault

import app.vault.media.FileAdapter
import ads.AdHelper
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralarel.calculator.vault.databinding.ActivityRecycleBinBinding
import com.bralarel.calculator.vault.databinding.LockScreenBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.File
import java.util.Arrays
import java.util.Collections
import app.vault.listeners.LockBaseActivity
import app.vault.listeners.RecycleBinClickListener
import model.FileItem
import storage.AppStorage

class RecycleBinActivity : LockBaseActivity() {
    /**
     * Null until onCreate inflates it, so every binding!! access before then throws.
     */
    @JvmField
    var binding: ActivityRecycleBinBinding? = null
    lateinit var recyclerView: RecyclerView
    lateinit var recycleAdapter: FileAdapter
    @JvmField
    val spanCount = 2
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var items: ArrayList<FileItem>
    @JvmField
    var selectionMode = 0
    @JvmField
    var selectedCount = 0
    // Action codes of the confirm popup: restore, and delete for good (the popup sends spanCount).
    val pos1 = 1
    val pos2 = 2
    val TAG = "RecycleBinActivity"

    init {
        AppStorage.directory()
    }

    override fun onScreenLocked() {
        binding!!.lockScreen.root.visibility = View.VISIBLE
    }

    override fun onScreenReady() {
        binding!!.lockScreen.root.visibility = View.GONE
    }

    fun updateEmptyState() {
        // While the grid is hidden nothing changes, so llEmpty keeps whatever visibility it had
        // before.
        if (binding!!.recyclerView.visibility == View.VISIBLE) {
            if (items.isEmpty()) {
                binding!!.llEmpty.visibility = View.VISIBLE
            } else {
                binding!!.llEmpty.visibility = View.GONE
            }
        }
    }
    fun loadItems() {

        // A new list replaces the old one, so an adapter built earlier still holds the stale
        // items; callers must build a fresh adapter afterwards, as onResume does.
        items = ArrayList()
        val recyclebinListFolder = AppStorage.directory()

        var pendingFiles = ArrayList<File>()
        // List the entries of the recycle bin folder
        val files: Array<File>? = recyclebinListFolder.listFiles()
        if (files != null) {
            Arrays.asList(*files).forEach {
                Log.d(TAG, it.absolutePath)

                var currentTime = System.currentTimeMillis()
                var lastModified = it.lastModified()
                // Age counts from lastModified. For example, an entry 31 days old has
                // 2,678,400,000 ms elapsed, which is more than 2,592,000,000, so it is queued for
                // deletion and never shown.
                val elapsedTime = currentTime - lastModified


                // Check if 30 days (30 * 24 * 60 * 60 * 1000 milliseconds) have passed
                if (elapsedTime > (30L * 24 * 60 * 60 * 1000)) {
                    pendingFiles.add(it)
                } else {
                    if (it.isDirectory) {
                        items.add(
                            FileItem(
                                it.name,
                                1,
                                it.absolutePath,
                                it.lastModified()
                            )
                        )
                    } else {
                        items.add(
                            FileItem(
                                it.name,
                                0,
                                it.absolutePath,
                                it.lastModified()
                            )
                        )
                    }
                }
            }

            if (pendingFiles.isNotEmpty()) {
                // Deletion is not awaited, so loadItems can return while files are still being
                // removed; they are already left out of items, so the grid never shows them.
                val worker = Thread {
                    // Remove the expired entries in the background
                    pendingFiles.forEach { it.deleteRecursively() }
                }
                worker.start()
            }

        }

        // Collections.sort uses FileItem's own Comparable ordering.
        Collections.sort<FileItem>(items)
    }

    fun setSelectionMode(selectionMode: Boolean) {
        if (selectionMode) {
            this.selectionMode = 1
        } else {
            this.selectionMode = 0
        }
        // llAll is visible only while selection mode is on.
        if (selectionMode) {
            binding!!.llAll.visibility = View.VISIBLE
        } else {
            binding!!.llAll.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        if (selectionMode == 0) {
            super.onBackPressed()
        } else {
            // In selection mode, Back leaves selection instead of closing the activity: it clears
            // the counters, deselects every item in the adapter and restores the title.
            selectionMode = 0
            selectedCount = 0
            setSelectionMode(false)
            binding!!.tvTitle.text = getString(R.string.recycle_bin)

            AppStorage.directory()
            binding!!.recyclerView.visibility = View.VISIBLE
            recycleAdapter.selectAll(false)
            recycleAdapter.notifyDataSetChanged()
            updateEmptyState()
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding = ActivityRecycleBinBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Each control gets its own RecycleBinClickListener with a distinct integer code: 0 here,
        // 1 for frBack and 2 for llAll.
        findViewById<FloatingActionButton>(R.id.add_fab).setOnClickListener(
            RecycleBinClickListener(
            this, 0
        )
        )

        loadItems()
        // Three columns.
        gridLayoutManager = GridLayoutManager(this, 3)
        // The adapter receives the same list instance that loadItems just built.
        recycleAdapter = FileAdapter(items, gridLayoutManager,this)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.adapter = recycleAdapter
        recyclerView.layoutManager = gridLayoutManager

        updateEmptyState()

        selectionMode = 0
        binding!!.tvTitle.text = getString(R.string.recycle_bin)

        binding!!.frBack.setOnClickListener(
            RecycleBinClickListener(
            this, 1
        )
        )

        binding!!.llAll.setOnClickListener(
            RecycleBinClickListener(
            this, 2
        )
        )

        // Lock screen setup
        val lockScreenView = binding!!.lockScreen
        // Binds the overlay so the lock callbacks can show or hide its root.
        initLockScreen(LockScreenBinding.bind(lockScreenView.root))
        AdHelper.loadBanner(this, findViewById(R.id.fl_admob_holder), true)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so a first launch scans the folder twice and
        // builds two adapters.
        loadItems()

        // Rebuild the adapter with the refreshed items
        recycleAdapter = FileAdapter(items, gridLayoutManager,this)
        recyclerView = findViewById(R.id.recyclerView)
        // The RecyclerView keeps the gridLayoutManager that onCreate set, and only the adapter is
        // swapped.
        recyclerView.adapter = recycleAdapter
        updateEmptyState()

    }

    /**
     * Leaves selection mode after a popup action; the items' selected flags stay for the task still
     * working on them.
     */
    fun exitSelection() {
        selectionMode = 0
        selectedCount = 0
        setSelectionMode(false)
        binding!!.tvTitle.text = getString(R.string.recycle_bin)
        // The icon returns to the ic_uncheck drawable when selection ends.
        binding!!.icon.setImageResource(R.drawable.ic_uncheck)
        recycleAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Equals the "off" value of selectionMode.
         */
        const val MODE_NONE = 0
        @JvmField
        var instanceCode = 0
    }
}
