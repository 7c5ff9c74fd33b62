/*
 * Filters four kinds of list using Android's Filter contract. performFiltering builds
 * FilterResults on a worker thread, publishResults hands them to the owner on the UI thread, and
 * both switch on note. Mode 0 narrows the file picker's items by name and mode 1 runs a cursor
 * query for search suggestions. Mode 2 fetches suggestions over HTTP and parses them from JSON,
 * and any other value narrows a list of language codes by their native names. The owner is cast
 * for each mode, so note and the owner's type must match or the cast throws.
 */
package app.vault.ui

import a2.a_2
import a2.b_2
import app.vault.media.LanguageAdapter
import app.vault.media.SearchSuggestionsAdapter
import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import com.bralarel.calculator.vault.R
import model.FileItem
import o.j3_2
import org.json.JSONArray
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Locale

/**
 * Filter shared by the file picker list, the search suggestions, the web suggestions and the language list;
 * [note] selects which of them is filtered.
 */
class SuggestionFilter private constructor( val note: Int ,  val owner: Any) :
    Filter() {

        /**
         * The int passed in becomes note, so its value alone chooses the mode.
         */
        constructor(panel : Filterable, editText: Int  ) : this( editText, panel)
        constructor(client: b_2   ) : this(1,client)

    /**
     * In mode 1 the text comes from the owner's c applied to the cursor; every other mode uses
     * Filter's default.
     */
    override fun convertResultToString(resultValue: Any?): CharSequence {
        return when (note)
        {
            1 ->  (owner as j3_2).c(resultValue as Cursor)
            else-> super.convertResultToString(resultValue)

        }
    }


    override fun performFiltering(note: CharSequence?): FilterResults {
        return when (this.note) {

            0  ->{
                var filtered = ArrayList<FileItem>()
                owner as FilePickerAdapter
                // An empty or null query returns the full list object itself rather than a copy,
                // so publishResults then makes items and allItems the same list.
                if (note == null || note.isEmpty()) {
                    filtered = owner.allItems as ArrayList<FileItem>
                } else {
                    // The query is lowercased and trimmed of spaces and control characters, then
                    // matched as a substring of each lowercased name; " Rep " keeps "Report.pdf".
                    val filterPattern = note.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }

                    for (fileItem in owner.allItems as ArrayList<FileItem>) {
                        if (fileItem.name.lowercase(Locale.getDefault()).contains(filterPattern)) {
                            filtered.add(fileItem)
                        }
                    }
                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                filterResults
            }

            1 ->{
                (owner as j3_2).let {
                    val queryString = note?.toString() ?: ""
                    var cursor: Cursor?

                    // Only query while the search view is visible and its window is shown.
                    cursor =
                        if (it.G.visibility != View.VISIBLE || it.G.windowVisibility != View.VISIBLE) {
                            null
                        } else {
                            try {
                                val tmpCursor = it.g(it.H, queryString)
                                tmpCursor?.count // ensure the underlying cursor is filled
                                tmpCursor
                            } catch (e: RuntimeException) {
                                // A failing query is logged and treated as no results, with count
                                // 0.
                                Log.w(
                                    "SuggestionsAdapter",
                                    "Search suggestions query threw an exception.",
                                    e
                                )
                                null
                            }
                        }

                    // A null cursor yields count 0 and null values, and publishResults then leaves
                    // the adapter alone.
                    FilterResults().apply {
                        if (cursor != null) {
                            count = cursor.count
                            values = cursor
                        } else {
                            count = 0
                            values = null
                        }
                    }
                }
            }

            2 ->{
                val filterResults = FilterResults()
                // A null query skips the fetch and returns empty results, which makes
                // publishResults invalidate the list.
                if ( note != null  ) {

                    var urlConnection: HttpURLConnection? = null
                    var inputStream: InputStream? = null

                    try {
                        if (!(note.toString().startsWith("http://") ||  note.toString().startsWith("https://")) && note.toString() != (owner as SearchSuggestionsAdapter).context.resources.getString(
                                R.string.home)
                        ) {
                            // The query is URL-encoded as UTF-8 and appended to suggestUrl, so
                            // "red car" is sent as "red+car".
                            val url =
                                URL(suggestUrl +  URLEncoder.encode(note.toString(), "UTF-8"))

                            urlConnection = url.openConnection() as HttpURLConnection

                            inputStream = urlConnection.inputStream

                            val streamReader = InputStreamReader(inputStream, "UTF-8")
                            val responseStrBuilder = StringBuilder()
                            var inputStr: String?

                            val streamBufferedReader = BufferedReader(streamReader, 8192)

                            while (streamBufferedReader.readLine().also { inputStr = it } != null) {
                                responseStrBuilder.append(inputStr)
                            }

                            // The body must be a JSON array whose second element is an array of
                            // strings: ["cat",["cat food","cats"]] gives two results. Any other
                            // shape throws and is caught below.
                            val jsa = JSONArray(responseStrBuilder.toString()).getJSONArray(1)
                            val results = ArrayList<String>()
                            var i = 0
                            while (i < jsa.length()) {
                                results.add(jsa.getString(i))

                                i++
                            }

                            with(filterResults) {
                                values = results
                                count = results.size
                            }
                        }
                    } catch (e: Exception) {
                        // Network, encoding and JSON errors are printed and leave the results
                        // empty.
                        e.printStackTrace()
                    } finally {
                        // The stream is closed and the connection released on every path,
                        // including after a failure.
                        try {
                            inputStream?.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        urlConnection?.disconnect()
                    }
                }
                filterResults
            }

             else -> {

                val languageFilter = note.toString()
                // The adapter's list is replaced in publishResults, on the UI thread.
                val filtered: List<String>

                // If the filter text is empty, assume the filter should be reset
                if (languageFilter.isEmpty()) {
                    filtered = (owner as LanguageAdapter).languages
                } else {
                    val newLanguages = ArrayList<String>()
                    for (language in  (owner as LanguageAdapter).languages) {
                        // Look up each locale by its language code and match on its name
                        val locale = Locale(language)

                        // Language name in its own language
                        val languageName =
                            locale.getDisplayLanguage(locale)

                        // A code is kept when its native name contains the filter, compared in
                        // lowercase. "de" gives "Deutsch", so typing "DEU" keeps it. The second
                        // test compares against the filter text exactly as typed.
                        if (languageName.lowercase(Locale.getDefault()).contains(
                                languageFilter.lowercase(Locale.getDefault())
                            )
                            || languageName.lowercase(Locale.getDefault()).contains(
                                note!!
                            )) {
                            newLanguages.add(language)
                        }
                    }

                    filtered = newLanguages
                }

                val results = FilterResults()
                results.values = filtered
                results
            }

        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {

        when (note) {
            0  -> {
                owner as FilePickerAdapter
                // Replacing items leaves allItems untouched, so a later query still filters the
                // full list.
                owner.items = filterResults!!.values as ArrayList<FileItem>
                owner.notifyDataSetChanged()
            }
            1  ->{
                (owner as a_2).let {
                    // The owner is read as a_2 and written as j3_2, so it must be both types. A
                    // null result, or the same object as it.y, skips the call to b.
                    val oldCursor: Cursor? = it.y
                    if (filterResults!!.values != null && filterResults.values !== oldCursor) {
                        (owner as j3_2).b(filterResults.values as Cursor)
                    }
                    Unit
                }
            }

            2  ->{
                // The fetched list replaces the suggestions here, on the UI thread. A failed or empty
                // fetch invalidates the list instead of refreshing it.
                if (filterResults?.values != null) (owner as SearchSuggestionsAdapter).suggestions = filterResults.values as ArrayList<String>
                if (filterResults != null && filterResults.count > 0)
                {
                    (owner as SearchSuggestionsAdapter).notifyDataSetChanged()
                }
                else
                {

                    (owner as SearchSuggestionsAdapter).notifyDataSetInvalidated()
                }
            }
             else -> {
                owner as LanguageAdapter
                // filteredLanguages receives the result list, which is the source list itself when
                // the filter was empty.
                owner.filteredLanguages = filterResults!!.values as List<String>
                owner.notifyDataSetChanged()
            }
        }

    }

    companion object {
        /** Where mode 2 asks for suggestions; the query is appended. */
        @JvmField
        var suggestUrl = "https://suggestqueries.google.com/complete/search?client=firefox&q="
    }
}
