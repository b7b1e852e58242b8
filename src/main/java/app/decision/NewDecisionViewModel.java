package app.decision;

import androidx.lifecycle.MutableLiveData;

import app.decision.domain.DecisionQueryHandler;
import app.decision.domain.DecisionResultHandler;
import app.decision.domain.NewStubDecision;
import app.decision.domain.ResultMapper;

import app.livedata.SingleLiveEvent;

import app.presentation.CloseWizardUiModel;

import app.coroutine.ContinuationContext;

import dialog.ShareImageLayout;

import navigation.BackUiModel;

import preferences.PreferenceBooleanAccess;

import kotlin.text.StringsKt;

/**
 * Holds the state of the wizard's first step (a decision's title and type) and its one-shot navigation events.
 * decisionTitle starts empty, so closing before a title is set just closes the wizard.
 */
public final class NewDecisionViewModel extends ToggleBase {

    public final ContinuationContext repository;

    public final DecisionResultHandler loadItems;

    public final DecisionResultHandler loadDetails;

    public final DecisionResultHandler saveItems;

    /** The first step's name for loadDetails (saves a new random decision). */
    public final DecisionResultHandler createRandomDecision;

    public final PreferenceBooleanAccess itemsNavigator;

    public final PreferenceBooleanAccess detailsNavigator;

    public final ResultMapper resultMapper;

    public final DecisionQueryHandler errorSource;

    public final ShareImageLayout errorReporter;

    public final MutableLiveData itemsLiveData;

    public final MutableLiveData detailsLiveData;

    public final MutableLiveData statusLiveData;

    public final MutableLiveData messageLiveData;

    public final SingleLiveEvent openItemsEvent;

    public final SingleLiveEvent openDetailsEvent;

    public final SingleLiveEvent pendingEvent;

    public String decisionTitle;

    public NewDecisionViewModel(ContinuationContext repository, DecisionResultHandler loadItems, DecisionResultHandler loadDetails, DecisionResultHandler saveItems, PreferenceBooleanAccess itemsNavigator, PreferenceBooleanAccess detailsNavigator, ResultMapper resultMapper, DecisionQueryHandler errorSource, ShareImageLayout errorReporter) {
        super(repository);
        this.repository = repository;
        this.loadItems = loadItems;
        this.loadDetails = loadDetails;
        this.saveItems = saveItems;
        this.createRandomDecision = loadDetails;
        this.itemsNavigator = itemsNavigator;
        this.detailsNavigator = detailsNavigator;
        this.resultMapper = resultMapper;
        this.errorSource = errorSource;
        this.errorReporter = errorReporter;
        this.itemsLiveData = new MutableLiveData();
        this.detailsLiveData = new MutableLiveData();
        this.statusLiveData = new MutableLiveData();
        this.messageLiveData = new MutableLiveData();
        this.openItemsEvent = new SingleLiveEvent();
        this.openDetailsEvent = new SingleLiveEvent();
        this.pendingEvent = new SingleLiveEvent();
        this.decisionTitle = "";
    }

    /**
     * A pending event means close only navigates back. Otherwise a blank title closes the wizard
     * without saving. A non-blank title is first saved as a new stub decision, with the result
     * passed to a ModuleHost of kind 1.
     */
    @Override
    public final void onCloseRequested() {
        String title = this.decisionTitle;
        // Any value in pendingEvent takes priority over the title check.
        if (this.pendingEvent.getValue() == null) {
            if (StringsKt.isBlank(title)) {
                this.events.setValue(new CloseWizardUiModel());
            } else {
                NewStubDecision newStubDecision = new NewStubDecision(title);
                DecisionStateObserver callback = new DecisionStateObserver(this, 1);
                this.repository.execute(this.saveItems, newStubDecision, callback);
            }
        } else {
            this.events.setValue(new BackUiModel());
        }
    }
}
