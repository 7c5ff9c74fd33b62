/*
 * Runs the vault's home screen: a grid of five folder tiles, each with a title, an icon and an
 * item count, plus action buttons, a tip card, a lock-screen overlay and a banner ad. onCreate
 * builds the view binding by hand from the inflated layout, fills the grid adapter and registers
 * the activity with the shared repository, which supplies the notes list through
 * onItemCountsChanged. Storage access is checked differently per platform version, and it can
 * arrive through the settings screen result or the runtime permission result. Either way,
 * onStorageAccessGranted creates the hidden folders, reloads the counts and may open the screen
 * picked in pendingSelection. onResume re-reads preferences for the popup_intruder dialog and the
 * tip card, then refreshes counts and the ad, and onDestroy drops the repository registration.
 */
package com.bralarel.calculator.vault

import app.vault.media.FolderGridAdapter
import ads.AdCompleteHandler
import ads.AdHelper
import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import callbacks.ItemCountListener
import camera.CameraUtils
import colors.ContextColors
import com.bralarel.calculator.vault.databinding.LockScreenBinding
import databinding.MainBinding
import dialogs.ExitDialog
import notedata.Note
import permissions.PermissionHelper
import prefs.Prefs
import rating.RatingDialogConfig
import rating.RatingDialogFragment
import storage.AppStorage
import app.vault.listeners.ActionClickListener
import app.vault.listeners.BaseActivity
import app.vault.listeners.DialogDismissListener
import app.vault.listeners.GridItemClickListener
import app.vault.listeners.MainClickListener
import ui.MediaScanListener
import app.vault.listeners.RatingListener
import views.ViewFinder
import app.work.AppRegistry

/**
 * Implements ItemCountListener so the repository can push the notes list to it; the registration
 * is added in onCreate and removed in onDestroy.
 */
class MainActivity : BaseActivity(),
    ItemCountListener {

    /**
     * Stays null until onCreate assigns it, so the !! uses in the lock callbacks and in onResume
     * depend on onCreate having run first.
     */
    @JvmField
    var binding: MainBinding? = null
    var gridView: GridView? = null
    /**
     * Rebuilt by every successful loadFileCounts, and each instance is built from this activity's
     * itemCounts array; onItemCountsChanged notifies whichever adapter was assigned last.
     */
    lateinit var adapterViewAndroid: FolderGridAdapter

    val logTag = "MainActivity"
    /**
     * The request codes route callbacks: 100 goes to onRequestPermissionsResult, while 101 and 102
     * are told apart in onActivityResult.
     */
    val storagePermissionRequestCode = 100
    val manageStorageRequestCode = 101
    @JvmField
    val ratingRequestCode = 102
    @JvmField
    var pendingSelection = -1

    /**
     * Replaced in onCreate by a five-entry array, so the grid sees as many titles as tabIcons and
     * itemCounts hold.
     */
    var tabTitles = arrayOfNulls<String>(9)

    /**
     * Slots follow the tab order photo, video, file, note, recycle. loadFileCounts fills slots 0,
     * 1, 2 and 4 from directory listings, and slot 3 comes from the repository's note list.
     */
    val itemCounts = intArrayOf(0, 0, 0, 0, 0)

    val tabIcons = intArrayOf(
        R.drawable.ic_menu_photo,
        R.drawable.ic_menu_vector,
        R.drawable.ic_menu_folder,
        R.drawable.ic_menu_note,
        R.drawable.ic_menu_trash
    )

    /**
     * On Android 11 (R) and later only all-files access counts. Earlier versions need both READ
     * and WRITE granted, and either one missing returns false.
     */
    fun hasStoragePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager()
        } else {
            val w1 = CameraUtils.checkPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val w2 = CameraUtils.checkPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            return w1 == PackageManager.PERMISSION_GRANTED && w2 == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Shows the overlay and stops the root fitting system windows, so the overlay draws under the
     * now transparent bars; requestFitSystemWindows makes the new inset setting take effect.
     */
    override fun onScreenLocked() {
        binding!!.lockScreen.root.visibility = View.VISIBLE
        (binding!!.rootLayout as RelativeLayout).fitsSystemWindows = false
        (binding!!.rootLayout as RelativeLayout).requestFitSystemWindows()

        window.navigationBarColor = ContextColors.getColor(this, android.R.color.transparent)
        window.statusBarColor = ContextColors.getColor(this, android.R.color.transparent)
    }

    /**
     * Undoes onScreenLocked: the overlay is hidden, the status bar gets the app colour and the
     * root fits the system bars again.
     */
    override fun onScreenReady() {
        binding!!.lockScreen.root.visibility = View.GONE
        window.navigationBarColor = ContextColors.getColor(this, android.R.color.transparent)
        window.statusBarColor = ContextColors.getColor(this, R.color.statusbar)

        (binding!!.rootLayout as RelativeLayout).fitsSystemWindows = true
        (binding!!.rootLayout as RelativeLayout).requestFitSystemWindows()
    }

    /**
     * Makes the same per-version check as hasStoragePermission; the permission callbacks use it to
     * confirm access before creating folders.
     */
    fun hasStorageAccess(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager()
        } else {
            val w1 = CameraUtils.checkPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val w2 = CameraUtils.checkPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            return w1 == PackageManager.PERMISSION_GRANTED && w2 == PackageManager.PERMISSION_GRANTED
        }
    }

    fun openPlayStore(activity: MainActivity) {
        // The store listing address is built from this app's own package name.
        val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    uri
                )
            )
        } catch (e: ActivityNotFoundException) {
            // When no app can handle ACTION_VIEW, a short toast is shown instead of letting the
            // exception escape.
            Toast.makeText(
                activity,
                getString(R.string.couldn_t_find_playstore_on_this_device),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * On R and later this opens the system all-files access page for this package, and the outcome
     * comes back through onActivityResult with code 101; any exception while starting that page is
     * caught and nothing else happens. Older versions ask for runtime permissions, answered in
     * onRequestPermissionsResult with code 100.
     */
    fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                intent.data = Uri.fromParts(
                    "package",
                    packageName,
                    null
                )
                startActivityForResult(intent, manageStorageRequestCode)
            } catch (e: Exception) {
            }
        } else
            PermissionHelper.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), storagePermissionRequestCode
            )
    }

    /**
     * listFiles returns null for a missing or unreadable directory, and taking .size of it throws
     * the caught NullPointerException. Example: a photo directory with 3 entries and a missing
     * video directory sets itemCounts[0] to 3, then stops, leaving the old adapter attached.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadFileCounts() {
        try {
            itemCounts[0] = AppStorage.getPhotoDir().listFiles().size
            itemCounts[1] = AppStorage.getVideoDir().listFiles().size
            itemCounts[2] = AppStorage.getFileDir().listFiles().size
            itemCounts[4] = AppStorage.getRecycleDir().listFiles().size

            // A fresh adapter is attached instead of only notifying the old one.
            adapterViewAndroid = FolderGridAdapter(this, tabTitles, tabIcons, itemCounts)
            gridView!!.adapter = adapterViewAndroid
            adapterViewAndroid.notifyDataSetChanged()
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        }
    }

    override fun finish() {
        super.finish()
        Log.d(logTag, "finish...")
    }

    /**
     * A null list throws through !!. This only runs after onCreate has set the lateinit adapter,
     * because registration happens after the adapter is created.
     */
    override fun onItemCountsChanged(items: Array<Note>?) {
        itemCounts[3] = items!!.size
        adapterViewAndroid.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == manageStorageRequestCode) {
            // The settings screen's resultCode is ignored; access is checked again directly
            // instead.
            if (hasStorageAccess()) onStorageAccessGranted()
        }
        else if (requestCode == ratingRequestCode && !(Prefs.getInstance().preferences as SharedPreferences).getBoolean("rated", false)) {
            val config = RatingDialogConfig(
                this
            )
            // The same threshold, 5, is given to both the config and the dialog.
            config.threshold = 5f
            config.themeSource = AdCompleteHandler(3)
            config.submitListener = RatingListener(this)
            config.ratingListener = RatingListener(this)
            val ratingDialog = RatingDialogFragment(this)
            ratingDialog.tag = "RatingDialog"
            ratingDialog.activity = this
            ratingDialog.config = config
            ratingDialog.session = 1
            ratingDialog.threshold = config.threshold
            ratingDialog.show()
        }
    }

    /**
     * Back shows the exit dialog and does not call super, so the activity does not finish here.
     */
    override fun onBackPressed() {
        val exitDialog = ExitDialog(this)
        exitDialog.activity = this
        exitDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_main, null, false)

        // Any view missing from the layout aborts with its resource name
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Some lookups keep no reference; they only make sure the layout contains the view,
        // otherwise missingView throws.
        ViewFinder.findChildViewById(view, R.id.background) as ImageView?
            ?: missingView(R.id.background)
        val cardIGotIt = ViewFinder.findChildViewById(view, R.id.cardIGotIt) as CardView?
            ?: missingView(R.id.cardIGotIt)
        val adHolder = ViewFinder.findChildViewById(view, R.id.fl_admob_holder) as FrameLayout?
            ?: missingView(R.id.fl_admob_holder)
        val frGo = ViewFinder.findChildViewById(view, R.id.frGo) as FrameLayout?
            ?: missingView(R.id.frGo)
        val frSettings = ViewFinder.findChildViewById(view, R.id.frSettings) as FrameLayout?
            ?: missingView(R.id.frSettings)
        ViewFinder.findChildViewById(view, R.id.grid_view_image_text) as GridView?
            ?: missingView(R.id.grid_view_image_text)
        ViewFinder.findChildViewById(view, R.id.ivWeb) as ImageView?
            ?: missingView(R.id.ivWeb)
        val llHomeBack = ViewFinder.findChildViewById(view, R.id.llHomeBack) as LinearLayout?
            ?: missingView(R.id.llHomeBack)
        ViewFinder.findChildViewById(view, R.id.llTitle) as LinearLayout?
            ?: missingView(R.id.llTitle)
        val lockScreenView = ViewFinder.findChildViewById(view, R.id.lockScreen) as View?
            ?: missingView(R.id.lockScreen)
        val lockScreen = LockScreenBinding.bind(lockScreenView)
        // The inflated root must be a RelativeLayout; it is passed to MainBinding twice.
        val rootLayout = view as RelativeLayout
        ViewFinder.findChildViewById(view, R.id.rlTitleBar) as RelativeLayout?
            ?: missingView(R.id.rlTitleBar)
        val rlWebBrowser = ViewFinder.findChildViewById(view, R.id.rlWebBrowser) as FrameLayout?
            ?: missingView(R.id.rlWebBrowser)
        val tvIGotIt = ViewFinder.findChildViewById(view, R.id.tvIGotIt) as CardView?
            ?: missingView(R.id.tvIGotIt)
        ViewFinder.findChildViewById(view, R.id.tvPosButton) as TextView?
            ?: missingView(R.id.tvPosButton)
        val tvTip = ViewFinder.findChildViewById(view, R.id.tvTip) as TextView?
            ?: missingView(R.id.tvTip)
        ViewFinder.findChildViewById(view, R.id.xxx) as RelativeLayout?
            ?: missingView(R.id.xxx)

        binding = MainBinding(
            rootLayout, cardIGotIt, adHolder, frGo, frSettings, llHomeBack,
            lockScreen, rootLayout, rlWebBrowser, tvIGotIt, tvTip
        )
        setContentView(rootLayout)

        // Scans the external storage root; completion goes to MediaScanListener(0).
        MediaScannerConnection.scanFile(
            this,
            arrayOf(Environment.getExternalStorageDirectory().toString()),
            null,
            MediaScanListener(0)
        )

        // The title order must match tabIcons and the itemCounts slots, because the adapter pairs
        // them by position.
        tabTitles = arrayOf(
            getString(R.string.photo),
            getString(R.string.video),
            getString(R.string.file),
            getString(R.string.note),
            getString(R.string.recycle)
        )

        adapterViewAndroid = FolderGridAdapter(this, tabTitles, tabIcons, itemCounts)
        // The lookup works because setContentView has already attached the inflated layout.
        gridView = findViewById<View>(R.id.grid_view_image_text) as GridView
        gridView!!.adapter = adapterViewAndroid
        gridView!!.onItemClickListener = GridItemClickListener(this, 0)

        binding?.frGo?.setOnClickListener(
            MainClickListener(
                this,
                0
            )
        )

        binding?.frSettings?.setOnClickListener(
            MainClickListener(
                this,
                1
            )
        )

        binding?.llHomeBack?.setOnClickListener(
            MainClickListener(
                this,
                2
            )
        )

        // Register once for item count updates and refresh the listeners
        val repository = AppRegistry.getRepository(this)
        val listeners = repository.listeners
        // The contains check keeps a recreated activity from being added twice, and
        // notifyListeners runs only when this activity was newly added.
        if (!listeners.contains(this)) {
            listeners.add(this)
            repository.notifyListeners()
        }

        binding!!.tvIGotIt.setOnClickListener(
            MainClickListener(
                this,
                3
            )
        )

        // The tip text is formatted with a fixed argument.
        val tip = getString(R.string.tip_guide, "11112222")
        binding!!.tvTip.text = tip

        // The lock-screen include is bound again from the binding's root before being handed to
        // initLockScreen.
        initLockScreen(LockScreenBinding.bind(binding!!.lockScreen.root))

        AdHelper.loadBannerAd(this, findViewById<FrameLayout>(R.id.fl_admob_holder), true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )

        // Runs only for code 100 with a non-empty result. Index 0 and 1 follow the request order
        // in requestStoragePermission, WRITE then READ, and `and` evaluates both sides.
        if (requestCode == storagePermissionRequestCode) if (grantResults.isNotEmpty()) {
            val allowed =
                (grantResults[0] == PackageManager.PERMISSION_GRANTED) and (grantResults[1] == PackageManager.PERMISSION_GRANTED)
            if (allowed) {
                Log.d(logTag, "onRequestPermissionsResult: External Storage Permission granted")
                // Access is confirmed again with hasStorageAccess before the folders are created.
                if (hasStorageAccess()) onStorageAccessGranted()
            } else Log.d(logTag, "onRequestPermissionsResult: External Storage Permission denied...")
        }
    }

    /**
     * The folders are created before loadFileCounts so the directory listings exist; .CalD comes
     * first because the others are nested inside it.
     */
    fun onStorageAccessGranted() {
        AppStorage.createFolder(".CalD", logTag)
        AppStorage.createFolder(".CalD/.PD", logTag)
        AppStorage.createFolder(".CalD/.VD", logTag)
        AppStorage.createFolder(".CalD/.RD", logTag)
        AppStorage.createFolder(".CalD/.FD", logTag)

        loadFileCounts()

        // pendingSelection picks which screen opens once access is granted: 0 photo, 1
        // video, 2 file, 5 recycle bin. Any other value, including the initial -1,
        // only refreshes the counts.
        when (pendingSelection) {
            0 -> startActivity(Intent(this, PhotoActivity::class.java))
            1 -> startActivity(Intent(this, VideoActivity::class.java))
            2 -> startActivity(Intent(this, FileActivity::class.java))
            5 -> startActivity(Intent(this, RecycleBinActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()

        // While the CAL_INTRUDER preference is "1", every resume shows a non-cancelable popup with
        // a transparent background; its two buttons get their own listeners.
        if (Prefs.getInstance().get("CAL_INTRUDER", "0") == "1") {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.popup_intruder)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val tvCancel = dialog.findViewById<CardView>(R.id.tvCancel)
            val tvOK = dialog.findViewById<CardView>(R.id.tvOK)
            tvCancel.setOnClickListener(DialogDismissListener(dialog, 5))
            tvOK.setOnClickListener(ActionClickListener(dialog, 3, this))
            dialog.show()
        }

        // Only "Y" hides the tip card; any other value, including the default "N", shows it.
        val iGotIt = Prefs.getInstance().get("I_GOT_IT", "N") as String
        if (iGotIt == "Y")
            binding!!.cardIGotIt.visibility = View.GONE
        else
            binding!!.cardIGotIt.visibility = View.VISIBLE

        // Without storage access the counts are not reloaded, so the grid keeps its previous
        // values, zeros at first.
        if (hasStoragePermission()) loadFileCounts()

        val adHolder = findViewById<FrameLayout>(R.id.fl_admob_holder)
        // The banner is only refreshed once an ad has been loaded.
        if (AdHelper.bannerAd != null) AdHelper.refreshBannerAd(this, adHolder)
    }

    override fun onStop() {
        super.onStop()
        Log.d(logTag, "onStop...")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The repository outlives this screen: a destroyed home leaves its listeners.
        AppRegistry.getRepository(this).listeners.remove(this)
    }

    companion object {
        @JvmField
        val initialTab = 0
    }
}
