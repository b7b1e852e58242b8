/*
 * Binds score rows. Each bind sets the title, sets the SeekBarEditor's range and position from the
 * CriterionUiModel, and then attaches a new listener that passes value changes to the controller
 * together with the row's current adapter position. HOLDERS makes plain holders with no fields of
 * their own, so bind looks up every view again on each bind.
 */
package criteria

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBinder
import app.navigation.ScoreChangeHandler
import app.presentation.CriterionUiModel
import com.rendator.bestchoicemaker.R
import com.rendator.bestchoicemaker.ui.wizard.widget.SeekBarEditor

/**
 * A score step's rows (layout item_score): the criterion's title and a slider over its range; a
 * changed score goes to the controller.
 */
class ScoreRows(@JvmField val controller: ScoreChangeHandler) : ItemBinder {
    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        val criterion = item as CriterionUiModel
        holder.itemView.findViewById<TextView>(R.id.score_title).text = criterion.title
        val editor = holder.itemView.findViewById<SeekBarEditor>(R.id.score_editor)
        // The old listener is removed first because the holder may be recycled. Its listener still
        // holds the previous criterion, and the min, max and progress assignments below would
        // otherwise report to it.
        editor.setOnSeekBarChangeListener(null)
        editor.minimum = criterion.minScore
        editor.maximum = criterion.maxScore
        editor.progress = criterion.score
        editor.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The comparison is with the score captured at bind time, so nothing is reported
                // while the value still equals that score.
                if (editor.value != criterion.score) {
                    // The position is read when the change happens, not at bind time, so it
                    // follows the row if it moves.
                    controller.onScore(holder.bindingAdapterPosition, editor.value)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    companion object {
        @JvmField
        val HOLDERS: (Any?) -> RecyclerView.ViewHolder = { view -> object : RecyclerView.ViewHolder(view as View) {} }
    }
}
