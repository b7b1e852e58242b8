/*
 * Callback set for the options screen: each instance is a Function1 whose kind picks one of eleven
 * branches in invoke. Some branches are bind-view setup run once per view, such as click
 * listeners, the text watcher and the option list. Others react to emitted values such as a reset
 * signal, the actions UI model, help content or a navigation destination. The kind-3 branch
 * installs a kind-1 binder as the end-icon action, and kind 1 hands a kind-3 ScreenProvider to its
 * dialog. Each branch that completes returns Unit.INSTANCE.
 */
package app.help.wizard;


import support.DestinationRoute;

import android.content.res.ColorStateList;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decision.EnableCallback;
import app.decision.MappingFunction;
import app.decision.WizardViewModel;
import app.holder.DialogTexts;
import app.main.MainActivityController;
import app.presentation.OptionsActionsUiModel;
import app.wizard.navigation.AlertDialogHelper;
import app.wizard.navigation.DelayedViewUtils;
import app.wizard.navigation.DialogActions;
import app.wizard.navigation.DialogStyle;
import app.wizard.navigation.DialogText;

import com.google.android.material.textfield.TextInputLayout;
import com.rendator.bestchoicemaker.ui.help.widget.HelpTextView;

import criteria.CriteriaAdapter;

import destinations.Destination;

import dialogs.DestinationRoutes;

import helpcontent.HelpContent;

import recycler.BaseListAdapter;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenBinder implements Function1 {
    public final int kind;
    public final OptionsFragment screen;

    public ScreenBinder(OptionsFragment optionsFragment, int kind) {
        this.kind = kind;
        this.screen = optionsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OptionsFragment optionsFragment = this.screen;
        switch (this.kind) {
            case 0:
                Unit unit = (Unit) obj;
                TextView editText = ((TextInputLayout) optionsFragment.textInputLayout.getValue()).getEditText();
                // getEditText() can return null when the layout holds no edit text, and then
                // nothing is cleared.
                if (editText != null) {
                    InputTextWatcher watcher = optionsFragment.observer;
                    // The watcher is removed before setText(null) and added back afterwards, so
                    // clearing the field does not reach it as if the user had typed; it is the
                    // same observer instance that kind 7 registers.
                    editText.removeTextChangedListener(watcher);
                    editText.setText((CharSequence) null);
                    editText.addTextChangedListener(watcher);
                }
                return Unit.INSTANCE;
            case 1:
                View view = (View) obj;
                BaseListAdapter optionsAdapter = optionsFragment.optionsAdapter;
                if (optionsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("optionsAdapter");
                    throw null;
                }
                // With no options yet, proceed() is called at once. Otherwise a dialog built from
                // string resources is shown, and the ScreenProvider of kind 3 passed to it calls
                // the same proceed() when invoked.
                if (optionsAdapter.itemCount() == 0) {
                    optionsFragment.getViewModel().proceed();
                } else {
                    DialogText titleText = DialogTexts.createWithResources(2131886409, optionsFragment);
                    DialogText messageText = DialogTexts.createWithResources(2131886408, optionsFragment);
                    AlertDialogHelper alertDialogHelper = optionsFragment.dialogPresenter;
                    if (alertDialogHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogPresenter");
                        throw null;
                    }
                    alertDialogHelper.showDialog(titleText, messageText, DialogTexts.createWithResources(2131886163, optionsFragment), DialogStyle.SECONDARY, DialogTexts.createWithResources(2131886164, optionsFragment), new DialogActions(10), new ScreenProvider(optionsFragment, 3));
                }
                return Unit.INSTANCE;
            case 2:
                ((HelpContent) obj).applyTo((HelpTextView) optionsFragment.contentView.getValue());
                return Unit.INSTANCE;
            case 3:
                // Kind 3 maps the actions UI model onto views; the activated flags set here are
                // what ErrorClickListener reads to choose between blinking the error and acting.
                OptionsActionsUiModel optionsActionsUiModel = (OptionsActionsUiModel) obj;
                ((View) optionsFragment.titleField.getValue()).setActivated(optionsActionsUiModel.addOptionActionAvailable);
                ((View) optionsFragment.toolbarHolder.getValue()).setActivated(optionsActionsUiModel.nextActionAvailable);
                TextInputLayout textInputLayout = (TextInputLayout) optionsFragment.textInputLayout.getValue();
                boolean generateAvailable = optionsActionsUiModel.generateOptionsAvailable;
                // When generation is unavailable the end icon gets MappingFunction(18) instead of
                // the kind-1 binder, and the tint below switches between two color resources on
                // the same flag.
                Function1 endIconAction = generateAvailable ? new ScreenBinder(optionsFragment, 1) : new MappingFunction(18);
                textInputLayout.setEndIconOnClickListener(new ActionClickListener(1, endIconAction));
                int colorRes = generateAvailable ? 2131034240 : 2131034241;
                // The color is resolved against the layout's current theme and wrapped in a
                // single-color ColorStateList, so every view state gets the same tint.
                textInputLayout.setEndIconTintList(ColorStateList.valueOf(ResourcesCompat.getColor(textInputLayout.getResources(), colorRes, textInputLayout.getContext().getTheme())));
                return Unit.INSTANCE;
            case 4:
                Unit unit2 = (Unit) obj;
                WizardViewModel sharedViewModel = optionsFragment.getSharedViewModel();
                String decisionId = optionsFragment.getDecisionId();
                // Kind 4 runs the shared view model's isMatrixQuery for this decision, with an
                // EnableCallback of kind 0 built from the same view model and decision id.
                EnableCallback enableCallback = new EnableCallback(0, sharedViewModel, decisionId);
                sharedViewModel.execute(sharedViewModel.isMatrixQuery, decisionId, enableCallback);
                return Unit.INSTANCE;
            case 5:
                Destination destination = (Destination) obj;
                // Kind 5 hides the input with a delay first, then navigates using the activity
                // held by the MainActivityController.
                DelayedViewUtils.hideDelayed((TextInputLayout) optionsFragment.textInputLayout.getValue());
                MainActivityController mainActivityController = (MainActivityController) optionsFragment.activityHolder.getValue();
                if (optionsFragment.destinationRouter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("destinationMapper");
                    throw null;
                }
                // checkNotNull throws NullPointerException for a null destination before any route
                // is mapped.
                Intrinsics.checkNotNull(destination);
                DestinationRoute navigation = DestinationRoutes.mapDestination(destination);
                mainActivityController.getClass();
                navigation.navigate(mainActivityController.activity);
                return Unit.INSTANCE;
            case 6:
                View view2 = (View) obj;
                // Kind 6 and the default branch attach ErrorClickListener with kinds 0 and 1,
                // passing the bound view so its activated flag is checked on each click.
                Intrinsics.checkNotNullParameter(view2, "$this$bindView");
                view2.setOnClickListener(new ErrorClickListener(optionsFragment, view2, 0));
                return Unit.INSTANCE;
            case 7:
                TextInputLayout textInputLayout2 = (TextInputLayout) obj;
                Intrinsics.checkNotNullParameter(textInputLayout2, "$this$bindView");
                // Kind 7 reveals the input layout with a delay and registers the shared watcher;
                // checkNotNull fails at once if the layout has no edit text.
                DelayedViewUtils.showDelayed(textInputLayout2);
                TextView editText2 = textInputLayout2.getEditText();
                Intrinsics.checkNotNull(editText2);
                editText2.addTextChangedListener(optionsFragment.observer);
                return Unit.INSTANCE;
            case 8:
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "$this$bindView");
                view3.setOnClickListener(new listeners.BackClickListener(7, optionsFragment));
                return Unit.INSTANCE;
            case 9:
                RecyclerView recyclerView = (RecyclerView) obj;
                Intrinsics.checkNotNullParameter(recyclerView, "$this$bindView");
                ViewCompat.setNestedScrollingEnabled(recyclerView, false);
                // Same null check and adapter, requireContext(), layout manager order as the option scores
                // list.
                CriteriaAdapter criteriaAdapter = optionsFragment.optionsAdapter;
                if (criteriaAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("optionsAdapter");
                    throw null;
                }
                recyclerView.setAdapter(criteriaAdapter);
                optionsFragment.requireContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(optionsFragment.requireContext()));
                return Unit.INSTANCE;
            default:
                View view4 = (View) obj;
                Intrinsics.checkNotNullParameter(view4, "$this$bindView");
                view4.setOnClickListener(new ErrorClickListener(optionsFragment, view4, 1));
                return Unit.INSTANCE;
        }
    }
}
