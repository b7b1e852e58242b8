package app.help.wizard

import android.text.Editable
import android.text.TextWatcher

/*
 * The wizard steps' Kotlin names for their Java helpers (the compiled lambdas, one class per step,
 * keyed by kind): OptionsCallbacks = ScreenBinder, OptionsProviders = ScreenProvider,
 * CriteriaCallbacks = WizardLambda, CriteriaProviders = ScreenDependencyProvider,
 * CriteriaScoresProviders = WizardProvider.
 */

class CriteriaScoresProviders(private val fragment: CriteriaScoresFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = WizardProvider(fragment, kind).invoke()
}

/**
 * The priorities step's callbacks, by kind, as its compiled lambda ScoredWizardLambda has them
 * (that class is not in the build yet): 0 shows the help tip, 1 follows a destination, 2 binds the
 * back button, 3 the list, any other the next button (always active).
 */
class CriteriaScoresCallbacks(private val fragment: CriteriaScoresFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as app.help.text.HelpTextModel).applyTo(fragment.contentView.value as com.rendator.bestchoicemaker.ui.help.widget.HelpTextView)
            1 -> {
                val holder = fragment.`activityHolder$delegate`.value as app.main.MainActivityRef
                app.dialog.DialogController.map(value as app.destination.Destination).navigate(holder.activity)
            }
            2 -> (value as android.view.View).setOnClickListener(WizardButtonListener(fragment, 1))
            3 -> {
                val list = value as androidx.recyclerview.widget.RecyclerView
                androidx.core.view.ViewCompat.setNestedScrollingEnabled(list, false)
                list.adapter = fragment.scoredCriteriaAdapter
                list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(fragment.requireContext())
            }
            else -> {
                val next = value as android.view.View
                next.setOnClickListener(WizardButtonListener(fragment, 0))
                next.isActivated = true
            }
        }
    }
}

class CriteriaCallbacks(private val fragment: CriteriaFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        WizardLambda(fragment, kind).invoke(value)
    }
}

class CriteriaProviders(private val fragment: CriteriaFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ScreenDependencyProvider(fragment, kind).invoke()
}

class OptionsCallbacks(private val fragment: OptionsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        ScreenBinder(fragment, kind).invoke(value)
    }
}

class OptionsProviders(private val fragment: OptionsFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ScreenProvider(fragment, kind).invoke()
}

/**
 * The name field's watcher (WizardTextWatcher's job for kind 0, the criteria step, and kind 2, the
 * options step): each edit checks the typed name, which activates the add and next buttons.
 */
open class InputTextWatcher(@JvmField val kind: Int, @JvmField val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (kind == 0) {
            (target as CriteriaFragment).viewModel.validateName(s.toString())
        } else {
            (target as OptionsFragment).viewModel.toggleAction(s.toString())
        }
    }
}

class TextFieldWatcher(kind: Int, target: Any) : InputTextWatcher(kind, target)

/** The option-scores step's providers, by kind, as ProviderHandler has them (not in the build yet). */
class OptionScoresProviders(private val fragment: OptionScoresFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> app.geometry.GeometryUtils.closeHandlerFor(fragment)
        1 -> app.main.MainActivityPresenter(fragment.requireActivity() as com.rendator.bestchoicemaker.ui.main.MainActivity)
        else -> collect.Collections2.wrap(fragment.closeHandler.value)
    }
}

/**
 * The option-scores step's callbacks, by kind, as ViewBinder has them (not in the build yet): 0 binds
 * the back button, 1 the list, 2 the next button, 3 shows the option (title, subtitle, rows), 4 the
 * help tip, any other follows a destination.
 */
class OptionScoresCallbacks(private val fragment: OptionScoresFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as android.view.View).setOnClickListener(ClickHandler(fragment, 1))
            1 -> {
                val list = value as androidx.recyclerview.widget.RecyclerView
                androidx.core.view.ViewCompat.setNestedScrollingEnabled(list, false)
                list.adapter = fragment.scoredOptionsAdapter
                list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(fragment.requireContext())
            }
            2 -> {
                val next = value as android.view.View
                next.setOnClickListener(ClickHandler(fragment, 0))
                next.isActivated = true
            }
            3 -> {
                val model = value as app.presentation.OptionScoreUiModel
                val subtitle = fragment.bottomBarView.value as android.widget.TextView
                subtitle.text = model.subtitle
                subtitle.visibility = if (model.subtitle.isBlank()) android.view.View.GONE else android.view.View.VISIBLE
                (fragment.toolbarView.value as com.rendator.bestchoicemaker.ui.design.widget.Toolbar).title = model.title
                fragment.scoredOptionsAdapter.submitItems(model.criteria)
            }
            4 -> (value as helpcontent.HelpContent).applyTo(fragment.contentView.value as com.rendator.bestchoicemaker.ui.help.widget.HelpTextView)
            else -> {
                val holder = fragment.activityHolderValue.value as app.main.MainActivityPresenter
                app.dialog.DialogController.map(value as app.destination.Destination).navigate(holder.activity)
            }
        }
    }
}

