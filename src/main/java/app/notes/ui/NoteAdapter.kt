/*
 * Shows an array of notes as cards in a RecyclerView. Each row inflates the note_card layout and
 * fills it with the note's title, subtitle and formatted date. Tapping a card passes this adapter,
 * the row position and the value 1 to a NoteClickListener.
 */
package app.notes.ui

import android.app.Activity
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.vault.ui.NoteClickListener
import notedata.Note
import com.bralarel.calculator.vault.R
import java.util.Calendar
import java.util.Locale

class NoteAdapter(val notes: Array<Note>, val activity: Activity) :
    RecyclerView.Adapter<NoteViewHolder>() {
    override fun getItemCount() = notes.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder = NoteViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.note_card,parent,false) as FrameLayout)

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val item = notes[position]
        val title = item.title
        val des = item.subtitle
        val timestamp = item.timestamp
        val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = timestamp
        // The pattern gives a three-letter month, a two-digit day and a four-digit year. The
        // card's first child must be a ConstraintLayout whose first three children are TextViews
        // in title, subtitle, date order; reordering the layout makes these casts throw.
        val date: String = DateFormat.format("MMM dd yyyy", calendar).toString()
        ((holder.card.getChildAt(0) as ConstraintLayout).getChildAt(0) as TextView).text = title
        ((holder.card.getChildAt(0) as ConstraintLayout).getChildAt(1) as TextView).text = des
        ((holder.card.getChildAt(0) as ConstraintLayout).getChildAt(2) as TextView).text = date

        // The listener is replaced on every bind, so a recycled holder always reports its current
        // position.
        holder.card.setOnClickListener(NoteClickListener(this, position, 1))
    }

}
