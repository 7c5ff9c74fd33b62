/*
 * Builds a Handler on a given Looper, picking the route by API level: from 28 it calls
 * Handler.createAsync by reflection, and below that it reflectively calls the (Looper, Callback,
 * boolean) constructor with true. If that constructor is missing, it falls back to a plain
 * Handler. The companion init wraps the main looper's handler in MainHandler, and any thrown
 * failure becomes null.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainHandlerFactory {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        @JvmStatic
        fun createMainHandler(looper: Looper): Handler {
            // On this branch a failed lookup or invoke is not caught, so the exception leaves the
            // method.
            return if (Build.VERSION.SDK_INT >= 28) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Only NoSuchMethodException reaches this fallback; other reflection errors, such
                // as IllegalAccessException, propagate.
                Handler(looper)
            }
        }

        init {
            // Any failure while creating the handler yields null
            val mainHandler = runCatching {
                MainHandler(createMainHandler(Looper.getMainLooper()))
            }.getOrNull()
        }
    }
}
