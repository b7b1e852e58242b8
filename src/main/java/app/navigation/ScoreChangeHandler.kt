/*
 * Turns a slider change on a score step into a save and then a reload. The target's view model
 * executor runs both, and the reload's result goes back to that view model through a
 * WizardActionDispatcher.
 */
package app.navigation

import androidx.fragment.app.Fragment
import app.decision.CriteriaScoresViewModel
import app.decision.WizardActionDispatcher
import app.decision.domain.CriterionScore
import app.help.wizard.CriteriaScoresFragment

/**
 * What a score row's slider does on a score step: kind 25, the priorities step, stores the
 * criterion's weight (CriterionScore) and reloads the criteria; kind 26, an option's scores, stores
 * the option's score for the criterion (OptionScore) and reloads the option.
 */
class ScoreChangeHandler(@JvmField val kind: Int, @JvmField val target: Fragment) {
    fun onScore(index: Int, score: Int) {
        // Any kind other than 25 takes the option path, so the target must then be an
        // OptionScoresFragment.
        if (kind != 25) {
            val scores = (target as app.help.wizard.OptionScoresFragment).viewModel
            val id = scores.text!!
            // The fetch starts in the save's callback, so the reload comes only after the score is
            // stored; a null text or decisionId throws before anything is saved.
            scores.executor.execute(scores.saveScore, app.decision.domain.OptionScore(id, scores.count, index, score)) {
                scores.executor.execute(scores.fetchOptions, id, WizardActionDispatcher(2, scores))
            }
            return
        }
        val viewModel = (target as CriteriaScoresFragment).viewModel
        val decisionId = viewModel.decisionId!!
        viewModel.executor.execute(viewModel.saveScore, CriterionScore(index, score, decisionId)) {
            viewModel.executor.execute(viewModel.fetchCriteria, decisionId, WizardActionDispatcher(0, viewModel))
        }
    }
}
