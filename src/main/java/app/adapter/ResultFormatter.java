/*
 * Writes the results screen's list rows into their views: a ranked option's title, score and
 * tie-break comment, or a past spin's option and time. Views are looked up by id on every bind, so
 * each row layout must hold these ids. timeMade is read as milliseconds since the epoch and shown
 * in the device time zone as yyyy-MM-dd HH:mm; for example, 0 gives 1970-01-01 00:00 in UTC.
 */
package app.adapter;

import android.content.res.Resources;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import app.decision.model.WeightedResultUiModel;

import com.rendator.bestchoicemaker.R;

import decision.RandomResultLocalModel;

import java.util.Date;

/** Fills the rows of the results lists: a ranked option, or a past spin. */
public final class ResultFormatter {
    public final Resources resources;

    public ResultFormatter(Resources resources) {
        this.resources = resources;
    }

    /** Title, total score, and the comment on how a tie was broken (hidden when there is none). */
    public void bindResult(View row, WeightedResultUiModel result) {
        ((TextView) row.findViewById(R.id.result_option_title)).setText(result.optionTitle);
        ((TextView) row.findViewById(R.id.result_option_score)).setText(String.valueOf(result.score));
        TextView comment = row.findViewById(R.id.result_option_comment);
        String text = result.tieBreakingComment;
        comment.setText(text);
        // A null or empty comment hides the view, so rows without a tie take no space: "" gives
        // GONE, and "Won on cost" gives VISIBLE.
        comment.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The option a spin picked and when. */
    public void bindHistory(View row, RandomResultLocalModel result) {
        ((TextView) row.findViewById(R.id.history_option_title)).setText(result.title);
        ((TextView) row.findViewById(R.id.history_date)).setText(
                DateFormat.format("yyyy-MM-dd HH:mm", new Date(result.timeMade)));
    }
}
