package app.decision;

import com.rendator.bestchoicemaker.R;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

/* Imports of the kinds kept in comments (see invoke).
import actions.ActionPresentationModel;

import com.rendator.bestchoicemaker.ui.settings.widget.rangebar.RangeBar;
import com.rendator.bestchoicemaker.ui.wizard.widget.SeekBarEditor;
*/

import app.wizard.WizardStepPresenter;
import actions.ActionPresentationModel;
import app.help.wizard.WizardBaseFragment;

import decision.CriterionLocalModel;
import decision.OptionCriterionLocalModel;
import decision.OptionLocalModel;

/*
import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorKind;
import descriptors.ElementListDescriptor;

import drawables.DrawableCache;
import drawables.DrawableLoader;
*/

import app.view.util.ViewUtils;

import app.presentation.CriteriaActionsUiModel;
import app.presentation.CriterionUiModel;
import app.presentation.ActionMode;
import app.presentation.OptionScoreUiModel;
import app.presentation.OptionsActionsUiModel;

/*
import scale.ScoreScale;

import app.help.wizard.WizardBaseFragment;

import app.seekbar.BubbleSeekBar;

import serializers.PolymorphicTypeSerializer;
import serializers.SerializerLookup;

import serialsupport.GeneratedDescriptor;
import serialsupport.SingletonSerializer;
import serialsupport.StringDescriptors;
import serialsupport.TripleTypeSerializer;

import app.settings.SettingsFragment;
*/

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// One Function1 implementation shared by several callbacks; kind selects the behaviour.
public final class WizardActionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke: kinds 0 to 3 serve the wizard's view models, any other kind
     * throws.
     */
    public final int kind;
    /**
     * Each branch casts this to the type its kind expects. A mismatched kind and target pair fails
     * with ClassCastException when invoked.
     */
    public final Object target;

    public WizardActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // This is the null result used when an actions holder has no current model to copy.
        Object missing = null;
        Object captured = target;
        switch (this.kind) {
            case 0:
                {
                    Iterable iterable = (List) obj;
                    Intrinsics.checkNotNullParameter(iterable, "options");
                    CriteriaScoresViewModel viewModel = (CriteriaScoresViewModel) captured;
                    MutableLiveData criteriaState = viewModel.criteriaLiveData;
                    // The capacity hint is the input's size when it is a Collection, otherwise 10.
                    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (CriterionLocalModel criterion : (Iterable<CriterionLocalModel>) iterable) {
                        // getClass() only forces a null check on the mapper, because the mapping
                        // itself is a static call.
                        viewModel.criterionMapper.getClass();
                        list.add(ViewUtils.toCriterionModel(criterion));
                    }
                    criteriaState.setValue(list);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Collection collection = (Collection) obj;
                    Intrinsics.checkNotNullParameter(collection, "generatedCriteria");
                    CriteriaEditorViewModel criteriaEditorViewModel = (CriteriaEditorViewModel) captured;
                    MutableLiveData criteriaLiveData = criteriaEditorViewModel.criteriaLiveData;
                    int capacity = CollectionsKt.collectionSizeOrDefault(collection, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (CriterionLocalModel criterion : (Collection<CriterionLocalModel>) collection) {
                        criteriaEditorViewModel.viewUtils.getClass();
                        list.add(ViewUtils.toCriterionModel(criterion));
                    }
                    criteriaLiveData.setValue(list);
                    MutableLiveData actionsLiveData = criteriaEditorViewModel.actionsLiveData;
                    CriteriaActionsUiModel criteriaActionsUiModel = (CriteriaActionsUiModel) actionsLiveData.getValue();
                    // The actions model is rebuilt only when one exists, otherwise null is passed.
                    // The second flag is true only when the generated criteria are non-empty.
                    actionsLiveData.setValue(criteriaActionsUiModel != null ? CriteriaActionsUiModel.copy(criteriaActionsUiModel, false, !collection.isEmpty(), true, 1) : missing);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "options");
                    OptionScoresViewModel optionScoresViewModel = (OptionScoresViewModel) captured;
                    // position must be a valid index into options, otherwise this throws
                    // IndexOutOfBoundsException.
                    OptionLocalModel option = (OptionLocalModel) list.get(optionScoresViewModel.count);
                    Iterable criteria = option.scores;
                    int capacity = CollectionsKt.collectionSizeOrDefault(criteria, 10);
                    ArrayList criterionUiModels = new ArrayList<>(capacity);
                    for (OptionCriterionLocalModel criterion : (Iterable<OptionCriterionLocalModel>) criteria) {
                        optionScoresViewModel.optionScoreMapper.getClass();
                        Intrinsics.checkNotNullParameter(criterion, "criterion");
                        // Every criterion is built in VIEWING mode with the second flag true,
                        // keeping its own score and score range.
                        ActionMode viewMode = ActionMode.VIEWING;
                        String criterionTitle = criterion.title;
                        int score = criterion.score;
                        criterionUiModels.add(new CriterionUiModel(criterionTitle, true, score, criterion.minScore, criterion.maxScore, viewMode));
                    }
                    MutableLiveData optionScoreLiveData = optionScoresViewModel.optionScoreLiveData;
                    String optionTitle = option.title;
                    Object[] formatArgs = {optionTitle};
                    // The status text is a formatted resource whose only argument is the option
                    // title.
                    String string = optionScoresViewModel.resources.getString(R.string.option_scores_title_format, formatArgs);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    optionScoreLiveData.setValue(new OptionScoreUiModel(string, optionTitle, criterionUiModels));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Collection collection = (Collection) obj;
                    Intrinsics.checkNotNullParameter(collection, "generatedOptions");
                    OptionsViewModel optionsViewModel = (OptionsViewModel) captured;
                    MutableLiveData optionRows = optionsViewModel.options;
                    int capacity = CollectionsKt.collectionSizeOrDefault(collection, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (OptionLocalModel option : (Collection<OptionLocalModel>) collection) {
                        list.add(optionsViewModel.optionMapper.map(option));
                    }
                    optionRows.setValue(list);
                    MutableLiveData actions = optionsViewModel.actionsLiveData;
                    OptionsActionsUiModel optionsActionsUiModel = (OptionsActionsUiModel) actions.getValue();
                    actions.setValue(optionsActionsUiModel != null ? OptionsActionsUiModel.copy(optionsActionsUiModel, false, !collection.isEmpty(), true, 1) : missing);
                    return Unit.INSTANCE;
                }
            /*
             * No caller creates kinds 4, 5 and 7 (a score label of the settings screen, the styled
             * attributes of RangeBar and SeekBarEditor); kinds 8 to 11 and the default are
             * kotlinx.serialization descriptor builders, library code that no class in the build calls.
            case 4:
                {
                    int intValue = (Integer) obj;
                    // The value is formatted only after settingsHelper is assigned. Before that,
                    // this throws UninitializedPropertyAccessException.
                    if (((SettingsFragment) captured).settingsHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scoreToUserScale");
                        throw null;
                    }
                    return String.valueOf(ScoreScale.toUserScale(intValue));
                }
            case 5:
                {
                    TypedArray typedArray = (TypedArray) obj;
                    int defaultOrigin = RangeBar.defaultOrigin;
                    Intrinsics.checkNotNullParameter(typedArray, "$this$applyAttributes");
                    RangeBar rangeBar = (RangeBar) captured;
                    rangeBar.getClass();
                    // Indices refer to positions in the attribute array given to applyAttributes.
                    // A missing drawable falls back to a built-in resource loaded with the view's
                    // theme.
                    Drawable drawable = typedArray.getDrawable(6);
                    if (drawable == null) {
                        Resources resources = typedArray.getResources();
                        Resources.Theme theme = rangeBar.getContext().getTheme();
                        ThreadLocal tempValue = DrawableCache.TEMP_VALUE;
                        drawable = DrawableLoader.load(resources, R.drawable.range_bar_track, theme);
                    }
                    rangeBar.trackDrawable = drawable;
                    Drawable drawable2 = typedArray.getDrawable(0);
                    if (drawable2 == null) {
                        Resources resources = typedArray.getResources();
                        Resources.Theme theme = rangeBar.getContext().getTheme();
                        ThreadLocal tempValue = DrawableCache.TEMP_VALUE;
                        drawable2 = DrawableLoader.load(resources, R.drawable.range_bar_selected_range, theme);
                    }
                    rangeBar.selectedRangeDrawable = drawable2;
                    // The current maxTrackHeight is kept when the attribute is absent.
                    rangeBar.maxTrackHeight = typedArray.getDimensionPixelSize(1, rangeBar.maxTrackHeight);
                    // With no attributes the range is 0 to 5.
                    rangeBar.minimum = typedArray.getInt(5, 0);
                    rangeBar.maximum = typedArray.getInt(4, 5);
                    // Both thumbs fall back to minimum, so minimum must be assigned before these
                    // reads.
                    int minThumbValue = typedArray.getInt(3, rangeBar.minimum);
                    rangeBar.minThumb.value = minThumbValue;
                    int maxThumbValue = typedArray.getInt(2, rangeBar.minimum);
                    rangeBar.maxThumb.value = maxThumbValue;
                    return Unit.INSTANCE;
                }
            */
            case 6:
                {
                    ActionPresentationModel action = (ActionPresentationModel) obj;
                    WizardStepPresenter actionPresentationToUiMapper = ((WizardBaseFragment) captured).actionPresentationToUiMapper;
                    if (actionPresentationToUiMapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("actionPresentationToUiMapper");
                        throw null;
                    }
                    // A null action throws NullPointerException here, after the mapper check.
                    Intrinsics.checkNotNull(action);
                    actionPresentationToUiMapper.map(action).execute();
                    return Unit.INSTANCE;
                }
            /* Kind 7 (SeekBarEditor's styled attributes), kinds 8 to 11 and the default (kotlinx.serialization
             * descriptor builders).
            case 7:
                {
                    TypedArray typedArray = (TypedArray) obj;
                    int defaultProgress = SeekBarEditor.DEFAULT_PROGRESS;
                    Intrinsics.checkNotNullParameter(typedArray, "$this$applyAttributes");
                    SeekBarEditor seekBarEditor = (SeekBarEditor) captured;
                    seekBarEditor.getClass();
                    // Max is 0 when the attribute is absent.
                    int max = typedArray.getInt(0, 0);
                    BubbleSeekBar bubbleSeekBar = seekBarEditor.seekBar;
                    bubbleSeekBar.setMax(max);
                    bubbleSeekBar.setThumb(typedArray.getDrawable(1));
                    bubbleSeekBar.setTickMark(typedArray.getDrawable(2));
                    bubbleSeekBar.setTickMarkTintList(typedArray.getColorStateList(3));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    DescriptorBuilder builder = (DescriptorBuilder) obj;
                    PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) captured;
                    Intrinsics.checkNotNullParameter(serializer, "this$0");
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    // Element order is type first, then value, and this fixes their indices. For a
                    // base class Shape the value element is named
                    // "kotlinx.serialization.Polymorphic<Shape>".
                    DescriptorBuilder.element(builder, "type", StringDescriptors.STRING);
                    DescriptorBuilder.element(builder, "value",
                            SerializerLookup.buildDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">", DescriptorKind.CONTEXTUAL, new Descriptor[0]));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int index = (Integer) obj;
                    ElementListDescriptor descriptor = (ElementListDescriptor) captured;
                    Intrinsics.checkNotNullParameter(descriptor, "this$0");
                    // Renders one element as "name: serialName". For example, element name id with
                    // a descriptor named kotlin.Int gives "id: kotlin.Int". index must be below
                    // the element count.
                    return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName();
                }
            case 10:
                {
                    DescriptorBuilder builder = (DescriptorBuilder) obj;
                    Intrinsics.checkNotNullParameter((SingletonSerializer) captured, "this$0");
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    // Adds no elements, so the singleton's descriptor has none.
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    int index = (Integer) obj;
                    GeneratedDescriptor descriptor = (GeneratedDescriptor) captured;
                    Intrinsics.checkNotNullParameter(descriptor, "this$0");
                    // Same format as kind 9, but the descriptor is read through
                    // elementDescriptor(index).
                    return descriptor.elementNames[index] + ": " + descriptor.elementDescriptor(index).serialName();
                }
            default:
                {
                    DescriptorBuilder builder = (DescriptorBuilder) obj;
                    TripleTypeSerializer serializer = (TripleTypeSerializer) captured;
                    Intrinsics.checkNotNullParameter(serializer, "this$0");
                    Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                    // The order first, second, third fixes the element indices.
                    DescriptorBuilder.element(builder, "first", serializer.first.getDescriptor());
                    DescriptorBuilder.element(builder, "second", serializer.second.getDescriptor());
                    DescriptorBuilder.element(builder, "third", serializer.third.getDescriptor());
                    return Unit.INSTANCE;
                }
            */
            default:
                throw new AssertionError(this.kind);
        }
    }
}
