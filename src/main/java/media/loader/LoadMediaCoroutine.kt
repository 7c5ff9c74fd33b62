package media.loader

import state.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaLoader

// Loads the media in the background, then continues on the main thread.
suspend fun CoroutineScope.LoadMediaCoroutine(loader: MediaLoader, params: Array<out Void?>) {
    // A load failure is only printed, so onPostExecute still runs.
    try {
        loader.loadMedia(AppState.instance.source)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    // onPostExecute is always called on the main dispatcher, even after an error.
    withContext(Dispatchers.Main) {
        loader.onPostExecute()
    }
}
