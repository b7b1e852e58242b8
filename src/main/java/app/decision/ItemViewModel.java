package app.decision;

import androidx.lifecycle.z_2;

import app.decision.domain.DecisionQueryHandler;
import app.decision.domain.DecisionResultHandler;
import app.decision.domain.NewStubDecision;
import app.decision.domain.ResultMapper;

import app.livedata.SingleLiveEvent;

import app.presentation.CloseWizardUiModel;

import core.ContinuationContext;

import dialogs.DialogController;

import navigation.BackUiModel;

import preferences.PreferenceBooleanAccess;

import text.StringUtils;

/**
 * Holds state for the decision items and details screens and their one-shot navigation events.
 * decisionTitle starts empty, so closing before a title is set just closes the wizard.
 */
public final class ItemViewModel extends ToggleBase {

    public final ContinuationContext repository;

    public final DecisionResultHandler loadItems;

    public final DecisionResultHandler loadDetails;

    public final DecisionResultHandler saveItems;

    public final PreferenceBooleanAccess itemsNavigator;

    public final PreferenceBooleanAccess detailsNavigator;

    public final ResultMapper resultMapper;

    public final DecisionQueryHandler errorSource;

    public final DialogController errorReporter;

    public final z_2 itemsLiveData;

    public final z_2 detailsLiveData;

    public final z_2 statusLiveData;

    public final z_2 messageLiveData;

    public final SingleLiveEvent openItemsEvent;

    public final SingleLiveEvent openDetailsEvent;

    public final SingleLiveEvent pendingEvent;

    public String decisionTitle;

    public ItemViewModel(ContinuationContext repository, DecisionResultHandler loadItems, DecisionResultHandler loadDetails, DecisionResultHandler saveItems, PreferenceBooleanAccess itemsNavigator, PreferenceBooleanAccess detailsNavigator, ResultMapper resultMapper, DecisionQueryHandler errorSource, DialogController errorReporter) {
        super(repository);
        this.repository = repository;
        this.loadItems = loadItems;
        this.loadDetails = loadDetails;
        this.saveItems = saveItems;
        this.itemsNavigator = itemsNavigator;
        this.detailsNavigator = detailsNavigator;
        this.resultMapper = resultMapper;
        this.errorSource = errorSource;
        this.errorReporter = errorReporter;
        this.itemsLiveData = new z_2();
        this.detailsLiveData = new z_2();
        this.statusLiveData = new z_2();
        this.messageLiveData = new z_2();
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
        if (this.pendingEvent.d() == null) {
            if (StringUtils.isBlank(title)) {
                this.navigationEvent.i(new CloseWizardUiModel());
            } else {
                NewStubDecision newStubDecision = new NewStubDecision(title);
                ModuleHost callback = new ModuleHost(this, 1);
                this.repository.execute(this.saveItems, newStubDecision, callback);
            }
        } else {
            this.navigationEvent.i(new BackUiModel());
        }
    }
}
