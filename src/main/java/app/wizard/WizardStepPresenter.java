/*
 * Each instance fills only the fields of the constructor that built it: the tip constructor leaves
 * the dialog fields null, and the dialog constructor leaves executor and both flags null, so an
 * instance serves only its own role. track asks the executor to read seenFlag for a section and,
 * when it is unseen, posts it to liveData and then runs markSeen. map turns a presentation action
 * into a UiAction that is built but not run; toUi just returns it.
 */
package app.wizard;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import app.action.PresentationAction;
import app.listener.DecisionChangeListener;
import app.listener.ScreenLifecycleListener;
import app.presentation.CloseWizardUiModel;
import app.resources.ActionPresentationToUiMapper;
import app.wizard.navigation.AlertDialogHelper;
import app.wizard.navigation.DialogText;
import app.wizard.navigation.TextValue;

import com.rendator.bestchoicemaker.R;

import navigation.BackUiModel;
import navigation.ProceedEvent;

import app.coroutine.ContinuationContext;

import elteren.ElteRenSection;

import kotlin.Unit;

import preferences.PreferenceBooleanAccess;

/**
 * Two roles under one name, as the component builds them. The help tips of a wizard step, built by ViewModelComponent.buildHelpTips: a step's tip is shown the
 * first time the step tracks its section (liveData gets the section), and the section is then
 * marked as seen, so the tip does not come back. And a wizard screen's ActionPresentationToUiMapper
 * (FragmentComponent.createDialogPresenter): what a view model's presentation action does on the screen.
 */
public final class WizardStepPresenter implements ActionPresentationToUiMapper {
    /**
     * Runs the preference read and write in track; set only by the tip constructor.
     */
    public ContinuationContext executor;
    public PreferenceBooleanAccess seenFlag;
    public PreferenceBooleanAccess markSeen;
    /**
     * Receives a section only when seenFlag reads false for it.
     */
    public final MutableLiveData liveData = new MutableLiveData();

    /**
     * Set only by the dialog constructor, like resources and both listeners.
     */
    public AlertDialogHelper dialogs;
    public Resources resources;
    public DecisionChangeListener decisionListener;
    public ScreenLifecycleListener screenListener;

    public WizardStepPresenter(ContinuationContext executor, PreferenceBooleanAccess seenFlag, PreferenceBooleanAccess markSeen) {
        this.executor = executor;
        this.seenFlag = seenFlag;
        this.markSeen = markSeen;
    }

    public WizardStepPresenter(AlertDialogHelper dialogs, Resources resources, DecisionChangeListener decisionListener, ScreenLifecycleListener screenListener) {
        this.dialogs = dialogs;
        this.resources = resources;
        this.decisionListener = decisionListener;
        this.screenListener = screenListener;
    }

    /**
     * A close with nothing saved (CloseWizardUiModel) closes the wizard; a close that saved a draft
     * (ProceedEvent) or that leaves a saved decision (BackUiModel) asks whether to delete the draft:
     * yes deletes it, no keeps it, and either closes the wizard. A step's reset (ResetEvent, its back) pops it.
     */
    public final UiAction map(Object action) {
        if (action instanceof CloseWizardUiModel) {
            // Returned unrun: onToggle is called only when the caller invokes the UiAction.
            return () -> decisionListener.onToggle(false);
        }
        if (action instanceof ProceedEvent || action instanceof BackUiModel) {
            // The strings are read when the action runs, not when map is called.
            return () -> dialogs.showDialog(
                    new DialogText(resources.getString(R.string.delete_draft_dialog_title)),
                    new TextValue(resources.getString(R.string.delete_draft_dialog_message)),
                    new TextValue(""),
                    new DialogText(resources.getString(R.string.dialog_button_confirm)),
                    new TextValue(resources.getString(R.string.dialog_button_cancel)),
                    () -> {
                        // Confirm passes true and cancel passes false to the same listener.
                        decisionListener.onToggle(true);
                        return Unit.INSTANCE;
                    },
                    () -> {
                        decisionListener.onToggle(false);
                        return Unit.INSTANCE;
                    });
        }
        // Every other action, including null (instanceof is false for null), pops the parent
        // fragment manager's back stack; screenListener must be a Fragment, or the cast throws
        // when the action runs.
        return () -> ((androidx.fragment.app.Fragment) screenListener).getParentFragmentManager().popBackStack();
    }

    @Override
    public final UiAction toUi(PresentationAction action) {
        // Delegates to map, so the returned UiAction still has to be run by the caller.
        return map(action);
    }

    public final void track(ElteRenSection section) {
        // The callback's argument is cast to Boolean and unboxed, so only a false value shows the
        // tip.
        executor.execute(seenFlag, section, seen -> {
            if (!((Boolean) seen)) {
                // LiveData.setValue throws off the main thread, so the executor must deliver this
                // callback there.
                liveData.setValue(section);
                // markSeen runs only on the unseen path, after the section has been posted.
                ContinuationContext.run(executor, markSeen, section);
            }
            return Unit.INSTANCE;
        });
    }
}
