/*
 * Shows one folder's images as a three-column grid inside MediaActivity. onCreateView inflates and
 * binds the layout, then onViewCreated stores the activity, shows the loading layout, schedules
 * timeoutTask, reads the folder's arguments, puts the folder name in the host's title and calls
 * setupGrid, which attaches the adapter and hides the loading layout. phase tracks which handler
 * task is pending, so onPause cancels that one and restores the gallery title.
 */
package app.gallery.ui

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bridenia.hashone.gallery.MediaActivity
import model.MediaItem
import databinding.FragmentImagesBinding
import folder.MediaImageAdapter
import state.AppState

class ImagesFragment : Fragment() {
    companion object {
        const val INITIAL_PHASE = 0
        private const val INITIAL_PROGRESS_MESSAGE_DELAY = 3000L
    }
    private lateinit var mActivity: Activity
    private lateinit var binding: FragmentImagesBinding
    /**
     * Stays 0 while timeoutTask is pending and becomes 1 once timeoutTask hands off to updateTask;
     * onPause reads it to pick the callback to remove.
     */
    private var phase = INITIAL_PHASE
    private var bucketId: Long = 0L
    private var folderName = ""
    private var folderPath = ""
    private var imageList: java.util.ArrayList<MediaItem> = ArrayList()
    /**
     * Bound to the main looper, so posted runnables run on the UI thread, the same thread as the
     * lifecycle callbacks that cancel them.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs 3000 ms after onViewCreated unless onPause removes it first; it sets phase to 1 before
     * posting updateTask so that a later pause cancels updateTask instead.
     */
    private val timeoutTask = Runnable {
        this.phase = 1
        handler.postDelayed(updateTask, 100L)
    }

    /**
     * Reposts itself every 10000 ms, so it keeps repeating until onPause removes it.
     */
    private val updateTask = object : Runnable {
        override fun run() {
            handler.postDelayed(this, 10000L)
        }
    }

    /**
     * Returns the activity stored when the view was created.
     *
     * @return  The activity to which this fragment is attached.
     */
    private fun activityOrThrow(): Activity {
       // mActivity is lateinit and set in onViewCreated; a call before that throws
       // UninitializedPropertyAccessException.
       return mActivity
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(com.bralarel.calculator.vault.R.layout.fragment_images, container, false)

        // Initialize ViewBinding now that we have the inflated view
        binding = FragmentImagesBinding.bind(view)

        return binding.getRoot()
    }

    override fun onPause() {
        (activityOrThrow() as MediaActivity).binding?.textViewTitle
            ?.apply {
                // Restores the gallery label, because onViewCreated replaced the title with the
                // folder name.
                text = requireActivity().getString(com.bralarel.calculator.vault.R.string.label_gallery)
            }

        // In phase 0 updateTask is not posted yet, and in phase 1 timeoutTask has already run, so
        // only one removal is needed.
        when(this.phase){
            INITIAL_PHASE -> {
                handler.removeCallbacks(timeoutTask)
            }
            1 -> {
                handler.removeCallbacks(updateTask)
            }
            else -> {}
        }

        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mActivity = requireActivity()

        val binding = binding

        binding.layoutContentLoading?.visibility = View.VISIBLE

        // Posted before the try block, so it stays scheduled even if reading the arguments throws.
        handler.postDelayed(timeoutTask, INITIAL_PROGRESS_MESSAGE_DELAY)

        try {
            // A missing bucketId gives -1 and missing strings give empty text; a missing or
            // non-list imageList makes the cast throw, and the catch below then skips setupGrid.
            bucketId = requireArguments().getLong("bucketId", -1L)
            folderName = requireArguments().getString("folderName", "")
            folderPath = requireArguments().getString("folderPath", "")
            imageList = requireArguments().getSerializable("imageList") as java.util.ArrayList<MediaItem>

            (activityOrThrow() as MediaActivity).binding?.textViewTitle
                ?.apply {
                    text = folderName
                }

            // The layout's default progress message stays unless the hint has text.
            if(AppState.hintimgFly!!.isNotEmpty()){
                binding.textViewProgressMessage?.text = AppState.hintimgFly
            }



            // Set up RecyclerView
            setupGrid()


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupGrid(){

        try {
        val adapter = MediaImageAdapter(
            activityOrThrow(),
            imageList,
            (activityOrThrow() as MediaActivity).isMultipleMode,
            (activityOrThrow() as MediaActivity).maxSize
        )
        binding.recyclerViewImages?.layoutManager = GridLayoutManager(activityOrThrow(), 3)

        // Tells RecyclerView that adapter changes do not alter its own size, which lets it skip a
        // relayout.
        binding.recyclerViewImages?.setHasFixedSize(true)

        binding.recyclerViewImages?.adapter = adapter
        // Lets a tap on a cell reach the picker screen through this fragment.
        adapter.clickListener = MediaPickerCallback(this)

            // The loading layout is hidden only after the adapter is attached; an earlier
            // exception leaves it visible.
            binding.layoutContentLoading?.visibility = View.GONE

        }catch (e: Exception){
            e.printStackTrace()
        }

    }





}
