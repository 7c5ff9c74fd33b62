/*
 * Routes a tap to one of three kinds of handler, chosen by mode: a file picker row (0), a vault
 * action dialog button (1 to 4), or a media grid cell (5 and any other value). Picker taps either
 * open a folder or toggle the row, and each toggle updates both the adapter's position list and
 * the picker activity's path list. Dialog taps compare the tapped position with the activity's
 * pos1 and pos2 to run the first or second action on the current selection. In every dialog mode
 * the activity then leaves selection mode and the dialog is dismissed. Media taps toggle the item
 * in the activity's selection list, broadcast a folder count change and refresh the Done button
 * and counter. Outside selection mode, a media tap hands the single item back to the activity
 * instead.
 */
package app.vault.ui

import abhishekti7.unicorn.filepicker.ui.FilePickerActivity
import app.vault.media.FileActionTask
import android.app.Dialog
import android.content.Intent
import android.view.View
import app.vault.listeners.LockBaseActivity
import com.bralarel.calculator.vault.FileActivity
import com.bralarel.calculator.vault.PhotoActivity
import com.bralarel.calculator.vault.R
import com.bralarel.calculator.vault.RecycleBinActivity
import com.bralarel.calculator.vault.VideoActivity
import com.bridenia.hashone.gallery.MediaActivity
import model.FileItem
import folder.DeselectAction
import folder.MediaImageAdapter
import folder.SelectAction
import model.MediaItem
import java.util.ArrayList

/**
 * Click listener shared by the file picker list, the vault action dialogs and the media picker grid.
 * [mode] selects which of them the click belongs to.
 */
class ActionClickListener private constructor(val mode: Int, val position: Int , val owner:Any ,val extra: Any) : View.OnClickListener {
    /**
     * The action number becomes mode, so it must be 1 to 4 and must match the activity class that
     * onClick casts owner to for that mode. A mismatch fails with ClassCastException. owner holds
     * the activity and extra holds the dialog.
     */
    constructor(position: Int, action: Int, fm: Dialog, activity: LockBaseActivity) : this(action, position, activity, fm)
    /**
     * Fixes mode 0. The holder is kept so that onClick can redraw that row's check icon and
     * background immediately.
     */
    constructor( adapter: FilePickerAdapter, position: Int,  holder:FileViewHolder) :   this(0, position, adapter,holder)
    /**
     * Fixes mode 5. The item itself is kept as extra, and position is only used for the item
     * change notification.
     */
    constructor( adapter: MediaImageAdapter, imageItem: MediaItem, position: Int) : this(5, position, adapter, imageItem)


    override fun onClick(view: View?) {

        when (mode) {
            0 -> {
                val adapter = owner as FilePickerAdapter
                val holder = extra as FileViewHolder

                // Folders navigate instead of selecting. Opening goes through the owner of the
                // adapter's own click listener, so that owner must be a FilePickerActivity.
                if ((adapter.items[position] as FileItem).isDirectory) {
                    val fc = (adapter.items[position] as FileItem)
                    ((adapter.clickListener.owner as FilePickerActivity)).openDirectory(fc)
                }
                else {
                    if (adapter.config.multipleSelection) {
                        // Positions are stored as strings, so membership and removal compare the
                        // position's decimal text; row 7 is kept as "7".
                        if (adapter.selectedPositions.contains(position.toString())) {
                            adapter.selectedPositions.remove(position.toString())
                            holder.selectedIcon.visibility = View.GONE
                            holder.container.background = null
                        } else {
                            adapter.selectedPositions.add(position.toString())
                            holder.selectedIcon.visibility = View.VISIBLE
                            holder.container.setBackgroundResource(R.drawable.bg_selected_file)
                        }
                    }
                    else {
                        // Single selection keeps at most one entry, at index 0. Tapping the held
                        // row empties the list and tapping another row replaces it: with "3" held,
                        // tapping 3 gives [] and tapping 5 gives ["5"].
                        if (adapter.selectedPositions.size == 0) {
                            adapter.selectedPositions.add(0, position.toString())
                        }
                        else {
                            if (adapter.selectedPositions[0] == position.toString()) { adapter.selectedPositions.removeAt(0) }
                            else { adapter.selectedPositions.removeAt(0); adapter.selectedPositions.add(0, position.toString()) }
                        }
                    }

                    // In single selection no holder is edited above, so this full redraw is what
                    // shows the new pick and clears the old one.
                    adapter.notifyDataSetChanged()
                    val file = (adapter.items[position] as FileItem)
                    // The activity's path list is toggled by the same rule as the position list,
                    // but this branch reads the activity's config rather than the adapter's.
                    if ((adapter.clickListener.owner as FilePickerActivity).config.multipleSelection) {
                        if ((adapter.clickListener.owner as FilePickerActivity).selectedFiles.contains(file.path)) {
                            (adapter.clickListener.owner as FilePickerActivity).selectedFiles.remove(file.path)
                        }
                        else { (adapter.clickListener.owner as FilePickerActivity).selectedFiles.add(file.path) }
                    }
                    // In single selection the path follows the adapter: a second tap on the picked row clears it.
                    else { (adapter.clickListener.owner as FilePickerActivity).selectedFiles.clear(); if (adapter.selectedPositions.isNotEmpty()) (adapter.clickListener.owner as FilePickerActivity).selectedFiles.add(file.path) }


                }

            }
            1 -> {
                val adapter = owner as FileActivity
                val fm = extra as Dialog
                // Both actions run FileActionTask on a new thread with the adapter and 0 or 1.
                // exitSelection is called right after start and does not wait for the task to
                // finish.
                if (position == adapter.pos1) {
                    adapter.showProgress(adapter.pos1)
                    val runnable = Thread(FileActionTask(adapter.adapter!!, 0))
                    runnable.start()
                    adapter.exitSelection()
                } else if (position == adapter.pos2) {
                    adapter.showProgress(adapter.pos2)
                    val runnable = Thread(FileActionTask(adapter.adapter!!, 1))
                    runnable.start()
                    adapter.exitSelection()
                }
                // The dialog is dismissed whether or not the position matched either button.
                fm.dismiss()
            }
            2 -> {
                val adapter = owner as PhotoActivity
                val fm = extra as Dialog
                if (position == adapter.pos1) {
                    adapter.showProgress(adapter.pos1)
                    // The current tab decides which adapter is acted on: tab 0 uses the first
                    // adapter, and any other tab uses the second.
                    if (adapter.currentTab==0) {
                        adapter.firstTabAdapter!!.restoreSelected()
                    }
                    else {
                        adapter.secondTabAdapter!!.restoreSelected()
                    }
                    adapter.exitSelection()
                } else if (position == adapter.pos2) {
                    adapter.showProgress(adapter.pos2)
                    if (adapter.currentTab==0) {
                        adapter.firstTabAdapter!!.deleteSelected()
                    }
                    else {
                        adapter.secondTabAdapter!!.deleteSelected()
                    }
                    adapter.exitSelection()
                }
                fm.dismiss()
            }
            3 -> {
                val adapter = owner as RecycleBinActivity
                val fm = extra as Dialog
                // pos1 restores and pos2 deletes for good; any other position just closes the dialog.
                if (position == adapter.pos1) {
                    // Unlike the other dialogs, no progress is shown before the recycle bin
                    // actions run.
                    adapter.recycleAdapter!!.restoreSelected()
                    adapter.exitSelection()
                } else if (position == adapter.pos2) {
                    adapter.recycleAdapter!!.deleteSelected()
                    adapter.exitSelection()
                }

                fm.dismiss()
            }
            4 -> {
                val adapter = owner as VideoActivity
                val fm = extra as Dialog
                if (position == adapter.pos1) {
                    adapter.showProgress(adapter.pos1)
                    // At navDepth 0 the file adapter is acted on; at any deeper level the folder
                    // adapter is.
                    if (adapter.navDepth==0) {
                        adapter.fileAdapter!!.restoreSelected()
                    }
                    else {
                        adapter.folderAdapter!!.restoreSelected()
                    }
                    adapter.exitSelection()
                } else if (position == adapter.pos2) {
                    adapter.showProgress(adapter.pos2)
                    if (adapter.navDepth==0) {
                        adapter.fileAdapter!!.deleteSelected()
                    }
                    else {
                        adapter.folderAdapter!!.deleteSelected()
                    }
                    adapter.exitSelection()
                }
                fm.dismiss()
            }
            else -> {
                // MediaImageAdapter
                val adapter = owner as MediaImageAdapter

                val imageUri: MediaItem = extra as MediaItem

                // In selection mode a tap toggles the item. Otherwise the tap finishes the pick
                // with just this item, wrapped in a one-element list.
                if (adapter.isSelectionMode) {
                    val mediaActivity = adapter.context as MediaActivity
                    val mFiles: ArrayList<MediaItem?> = mediaActivity.selectedMedia
                    // indexOfImage gives -1 when the item is not in the selection list, and that
                    // leads to the add branch below.
                    val indexNow = mediaActivity.indexOfImage(imageUri)
                    val folderName: String? = imageUri.bucketName
                    if (indexNow != -1) {
                        try {
                            mFiles.removeAt(indexNow)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The DeselectAction payload allows a partial update of the cell, and the
                        // full refresh that follows rebinds every cell as well.
                        adapter.notifyItemChanged(position, DeselectAction())
                        adapter.notifyDataSetChanged()

                        // Broadcast add=false
                        val intent = Intent()
                        // Receivers learn which bucket changed, and through add whether its
                        // selected count goes down (false) or up (true).
                        intent.action = "ACTION_UPDATE_FOLDER_COUNT"
                        intent.putExtra("folderName", folderName)
                        intent.putExtra("bucketId", imageUri.bucketId)
                        intent.putExtra("add", false)
                        mediaActivity.sendBroadcast(intent)
                    } else {
                        // At the cap the tap is ignored: nothing is added, no broadcast is sent
                        // and the Done and count views are not refreshed. With maxSelection 5 and
                        // five items picked, a sixth tap does nothing.
                        if (mFiles.size >= adapter.maxSelection) return
                        try {
                            mFiles.add(imageUri)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        adapter.notifyItemChanged(position, SelectAction())

                        // Broadcast add=true
                        val intent = Intent()
                        intent.action = "ACTION_UPDATE_FOLDER_COUNT"
                        intent.putExtra("folderName", folderName)
                        intent.putExtra("bucketId", imageUri.bucketId)
                        intent.putExtra("add", true)
                        mediaActivity.sendBroadcast(intent)
                    }



                    // Done is shown only while something is selected. The counter reads " (3/10)"
                    // for three picked with maxSize 10, and it is empty when maxSize is 1 or less.
                    val listener = adapter.clickListener
                    if (listener != null) {
                        try {
                            val actionMode = listener.fragment
                            if ((actionMode.requireActivity() as MediaActivity).binding?.textViewDone != null)
                                (actionMode.requireActivity() as MediaActivity).binding?.textViewDone!!.visibility =
                                    if (mFiles.size > 0) View.VISIBLE else View.GONE

                            (actionMode.requireActivity() as MediaActivity).binding?.textViewTotalCount?.text =
                                if ((actionMode.requireActivity() as MediaActivity).maxSize > 1) " (${(actionMode.requireActivity() as MediaActivity).selectedMedia.size}" +
                                        "/" + (actionMode.requireActivity() as MediaActivity).maxSize + ")" else ""
                        } catch (e: Exception) {
                            // Failures here, such as requireActivity throwing when the fragment is
                            // not attached, are printed and leave the selection change in place.
                            e.printStackTrace()
                        }
                    }
                } else {
                    // Without a listener the tap does nothing.
                    val listener = adapter.clickListener
                    if (listener != null) {
                        try {
                            val mediaActivity = listener.fragment.requireActivity() as MediaActivity
                            mediaActivity.returnImages(arrayListOf(imageUri))

                        } catch (e: Exception) {

                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
