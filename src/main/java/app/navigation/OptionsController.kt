package app.navigation

import androidx.fragment.app.Fragment
import app.decision.CriteriaScoresViewModel
import app.decision.WizardActionDispatcher
import app.decision.domain.CriterionScore
import app.help.wizard.CriteriaScoresFragment

/**
 * What a score row's slider does on a score step: kind 25, the priorities step, stores the
 * criterion's weight (CriterionScore) and reloads the criteria.
 */
class OptionsController(@JvmField val kind: Int, @JvmField val target: Fragment) {
    fun onScore(index: Int, score: Int) {
        val viewModel = (target as CriteriaScoresFragment).viewModel
        val decisionId = viewModel.decisionId!!
        viewModel.store.execute(viewModel.decisionRepository, CriterionScore(index, score, decisionId)) {
            viewModel.store.execute(viewModel.criteriaRepository, decisionId, WizardActionDispatcher(0, viewModel))
        }
    }
}
