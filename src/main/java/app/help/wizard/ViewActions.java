/*
 * Holds one-argument callbacks for a DecisionEditFragment, chosen by actionId. Some bind click
 * listeners or a text watcher onto views, and some render a help ui model, a button status or an
 * activation flag into the fragment's views. The rest show a dialog, perform a presentation
 * action, store a decision id or navigate. Each branch casts p0 to the type it expects, so an id
 * paired with other input throws ClassCastException, and every branch returns Unit. Click bindings
 * hand off to DecisionEditClickListener with ids 0 to 3.
 */
package app.help.wizard;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rendator.bestchoicemaker.ui.help.widget.HelpTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.action.PresentationAction;
import app.destination.PresentationDestination;
import app.holder.DialogTexts;
import app.main.MainActivityGuard;
import app.model.HelpAction;
import app.navigation.DestinationRouter;
import app.presentation.ButtonStatus;
import app.presentation.NewDecisionHelpUiModel;
import app.resources.ActionPresentationToUiMapper;
import app.route.DelegatingRoute;
import app.wizard.navigation.AlertDialogHelper;
import app.wizard.navigation.DelayedViewUtils;
import app.wizard.navigation.DialogCallbacks;
import app.wizard.navigation.DialogStyle;

public final class ViewActions implements Function1 {
    public final int actionId;
    public final DecisionEditFragment fragment;

    public ViewActions(DecisionEditFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.actionId) {
            case 9:

                Button button = (Button) p0;


                // Throws if the view handed to the binding is null.
                Intrinsics.checkNotNullParameter(button, "$this$bindView");


                // Clicks run DecisionEditClickListener branch 2, which saves the decision as MATRIX.
                button.setOnClickListener(new DecisionEditClickListener(this.fragment, 2));
                return Unit.INSTANCE;
            case 0:

                NewDecisionHelpUiModel newDecisionHelpUiModel = (NewDecisionHelpUiModel) p0;


                HelpAction newMatrixAction = newDecisionHelpUiModel.matrixAction;
                DecisionEditFragment decisionEditFragment = this.fragment;


                HelpTextView helpTextView = (HelpTextView) decisionEditFragment.matrixHelp.getValue();
                // The matrix help state goes to matrixHelp and the random help state to randomHelp.
                newMatrixAction.applyTo(helpTextView);


                HelpTextView helpTextView2 = (HelpTextView) decisionEditFragment.randomHelp.getValue();
                newDecisionHelpUiModel.randomAction.applyTo(helpTextView2);
                return Unit.INSTANCE;
            case 6:

                // The Unit payload is not read; the event only opens the dialog.
                Unit unit = (Unit) p0;


                DecisionEditFragment decisionEditFragment2 = this.fragment;


                AlertDialogHelper dialogPresenter = decisionEditFragment2.dialogPresenter;


                if (dialogPresenter == null) {


                    // Thrown when dialogPresenter was never assigned; the throw null after it only
                    // ends the branch.
                    Intrinsics.throwUninitializedPropertyAccessException("dialogPresenter");


                    throw null;
                }

                var titleText = DialogTexts.createWithResources(2131886386, decisionEditFragment2);
                var messageText = DialogTexts.createWithResources(2131886385, decisionEditFragment2);
                var cancelText = DialogTexts.createWithResources(2131886163, decisionEditFragment2);
                var dialogStyle = DialogStyle.STANDARD;
                var confirmText = DialogTexts.createWithResources(2131886164, decisionEditFragment2);
                // The last argument is an ActionProvider with id 3, which reaches its default
                // branch: it saves the decision as RANDOM when the fragment has a decisionId.
                dialogPresenter.showDialog(titleText, messageText, cancelText, dialogStyle, confirmText, new DialogCallbacks(9), new ActionProvider(decisionEditFragment2, 3));
                return Unit.INSTANCE;
            case 5:

                // setActivated takes a primitive boolean, so a null p0 throws NullPointerException
                // on unboxing.
                Boolean bool = (Boolean) p0;


                DecisionEditFragment decisionEditFragment3 = this.fragment;


                Button button2 = (Button) decisionEditFragment3.matrixButton.getValue();
                // One flag activates both buttons. DecisionEditClickListener saves only when the clicked view
                // is activated; otherwise it blinks the title input.
                button2.setActivated(bool);


                Button button3 = (Button) decisionEditFragment3.randomButton.getValue();
                button3.setActivated(bool);
                return Unit.INSTANCE;
            case 10:

                View view = (View) p0;


                Intrinsics.checkNotNullParameter(view, "$this$bindView");


                // Clicks run DecisionEditClickListener branch 1, which toggles the matrix help.
                view.setOnClickListener(new DecisionEditClickListener(this.fragment, 1));
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) p0;


                Intrinsics.checkNotNullParameter(view2, "$this$bindView");


                // Clicks run DecisionEditClickListener branch 0, which toggles the random help.
                view2.setOnClickListener(new DecisionEditClickListener(this.fragment, 0));
                return Unit.INSTANCE;
            case 2:


                // Cast to EditText but held as TextView, because only TextView calls follow; any
                // other view type throws ClassCastException.
                TextView textView = (EditText) p0;


                Intrinsics.checkNotNullParameter(textView, "$this$bindView");


                // addTextChangedListener does not drop duplicates, so binding the same input twice
                // registers titleWatcher twice.
                DelayedViewUtils.attach(textView);
                var titleWatcher = this.fragment.titleWatcher;


                // The titleWatcher is added as a text watcher on the title input. Branch 8
                // calls DelayedViewUtils.detach on that input before navigating.
                textView.addTextChangedListener(titleWatcher);
                return Unit.INSTANCE;
            case 7:
                PresentationAction presentationAction = (PresentationAction) p0;


                // Throws when the mapper was never set; otherwise checkNotNull rejects a null
                // action, and the mapped UI action is performed at once.
                ActionPresentationToUiMapper actionPresentationToUiMapper = this.fragment.actionPresentationToUiMapper;


                if (actionPresentationToUiMapper == null) {


                    Intrinsics.throwUninitializedPropertyAccessException("actionPresentationToUiMapper");


                    throw null;
                }

                Intrinsics.checkNotNull(presentationAction);


                actionPresentationToUiMapper.toUi(presentationAction).perform();
                return Unit.INSTANCE;
            case 3:


                String decisionId = (String) p0;


                // Stored under the key decisionId in the fragment's argument bundle; a null p0 is
                // stored as null.
                this.fragment.argumentsBundle().putString("decisionId", decisionId);
                return Unit.INSTANCE;
            case 8:

                PresentationDestination destination = (PresentationDestination) p0;


                DecisionEditFragment decisionEditFragment4 = this.fragment;


                // Detaching before navigation pairs with the attach done when branch 2 bound the
                // title input.
                DelayedViewUtils.detach(decisionEditFragment4.getTitleInput());


                MainActivityGuard mainActivityGuardNavigator = (MainActivityGuard) decisionEditFragment4.navigator.getValue();


                DestinationRouter fragmentRouter = decisionEditFragment4.fragmentRouter;


                // fragmentRouter is only checked for null here. The route itself comes from the
                // static DestinationRouter.toDestination.
                if (fragmentRouter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("destinationMapper");
                    throw null;
                }

                Intrinsics.checkNotNull(destination);


                DelegatingRoute route = DestinationRouter.toDestination(destination);


                // getClass() only forces a NullPointerException if the navigator is null; the
                // route then navigates from the guard's activity.
                mainActivityGuardNavigator.getClass();
                route.navigateFrom(mainActivityGuardNavigator.activity);
                return Unit.INSTANCE;
            case 4:

                ButtonStatus buttonStatus = (ButtonStatus) p0;


                // Secondary status drives the matrix label and the matrix button padding, and
                // primary drives the random ones; GONE also removes the label from layout, where
                // INVISIBLE would keep its space.
                DecisionEditFragment decisionEditFragment5 = this.fragment;


                ((TextView) decisionEditFragment5.matrixLabel.getValue()).setVisibility(buttonStatus.isSecondaryEnabled() ? View.VISIBLE : View.GONE);


                Button button4 = (Button) decisionEditFragment5.matrixButton.getValue();


                // Padding is set from the same flag as the label, so the button spacing follows
                // the label's visibility.
                decisionEditFragment5.setButtonPadding(button4, buttonStatus.isSecondaryEnabled());


                ((TextView) decisionEditFragment5.randomLabel.getValue()).setVisibility(buttonStatus.isPrimaryEnabled() ? View.VISIBLE : View.GONE);


                Button button5 = (Button) decisionEditFragment5.randomButton.getValue();


                decisionEditFragment5.setButtonPadding(button5, buttonStatus.isPrimaryEnabled());
                return Unit.INSTANCE;
            default:

                // Default takes every id not listed above and binds a button to
                // DecisionEditClickListener branch 3.
                Button button6 = (Button) p0;


                Intrinsics.checkNotNullParameter(button6, "$this$bindView");


                button6.setOnClickListener(new DecisionEditClickListener(this.fragment, 3));
                return Unit.INSTANCE;
        }
    }
}
