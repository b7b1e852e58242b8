/*
 * Drives whole user jobs through the app's view models: creating decisions, adding criteria and
 * options, scoring, spinning the wheel, searching, deleting and reporting failures. A minimal
 * activity gets its component and its default view-model factory the way Hilt's generated base
 * does. As a result, every view model comes from the app's real dependency graph and works on the
 * app's realm. Use cases finish on background threads, so each step waits with await, which keeps
 * running the main looper until LiveData shows the expected value. The helpers create a decision
 * first and then work on the id they got back, always in that order.
 */
package app.di;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider.Factory;

import app.decision.CriteriaEditorViewModel;
import app.decision.CriteriaScoresViewModel;
import app.decision.DecisionStateObserver;
import app.decision.CriterionSavedAction;
import app.decision.EnableCallback;
import app.decision.NewDecisionViewModel;
import app.decision.ResetAction;
import app.decision.OptionScoresViewModel;
import app.decision.WizardViewModel;
import app.decision.OptionsViewModel;
import app.decision.WizardActionDispatcher;
import app.decision.domain.CriterionScore;
import app.decision.event.EnabledEvent;
import app.decision.domain.NewMatrixDecision;
import app.decision.domain.NewRandomDecision;
import app.decision.domain.OptionScore;
import app.decision.model.RandomDecision;
import app.results.DecisionHandler;
import app.results.WheelViewModel;
import app.presentation.CriterionUiModel;
import app.presentation.OptionScoreUiModel;
import app.presentation.OptionUiModel;
import app.search.SearchViewModel;

import com.rendator.bestchoicemaker.presentation.recyclebin.RecycleBinViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import decision.DecisionLocalModel;
import decision.RandomResultLocalModel;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import kotlin.Unit;

/**
 * The wizard, home list, recycle bin and wheel jobs, each through view models that the app's
 * component creates for an activity the way Hilt's generated activity base does (its default
 * view-model factory comes from DefaultViewModelFactories), on the app's realm.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelJobsTest {
    /** An activity as Hilt generates its base: its component comes from the app's component. */
    public static class HostActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
        /**
         * The manager builds the activity component from the application's component the first
         * time it is asked for, and keeps it after that.
         */
        private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

        @Override
        public ActivityComponentManager componentManager() {
            return componentManager;
        }

        @Override
        public Object generatedComponent() {
            return componentManager.generatedComponent();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The component is requested before super.onCreate, so it exists before the activity
            // restores or creates any view model.
            generatedComponent();
            super.onCreate(savedInstanceState);
        }

        @Override
        public Factory getDefaultViewModelProviderFactory() {
            // Hilt's factory creates view models that are part of the component and hands every
            // other class to the activity's ordinary factory.
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    private ViewModelProvider viewModels;

    @Before
    public void startActivity() {
        // setup runs the activity through create, start and resume; the provider then uses the
        // overridden default factory.
        viewModels = new ViewModelProvider(Robolectric.buildActivity(HostActivity.class).setup().get());
    }

    /** Runs the main looper until the value passes, waiting for the use cases' IO work (at most 10 s). */
    private static <T> T await(LiveData<T> liveData, Predicate<T> passes) throws InterruptedException {
        // Each of up to 500 rounds runs the main looper, so values posted from IO threads land,
        // then sleeps 20 ms, which gives about 10 s in all.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = liveData.getValue();
            // Null counts as not ready, so a LiveData that has not emitted yet keeps the loop
            // going.
            if (value != null && passes.test(value)) return value;
            Thread.sleep(20);
        }
        // The last value seen goes into the message, which shows how far the job got before it
        // stopped.
        throw new AssertionError("timed out; last value " + liveData.getValue());
    }

    private String newDecision(boolean matrix, String title) throws InterruptedException {
        NewDecisionViewModel items = viewModels.get(NewDecisionViewModel.class);
        // The flag chooses both the use case and a matching input type; the observer turns the
        // result into the options event that is awaited below.
        items.executor.execute(matrix ? items.createMatrixDecision : items.createRandomDecision,
                matrix ? new NewMatrixDecision(title) : new NewRandomDecision(title), new DecisionStateObserver(items, matrix ? 2 : 3));
        // Any value passes, because the event holds the id of the decision that was just created.
        return (String) await(items.openOptionsEvent, id -> true);
    }

    private List<OptionUiModel> addOptions(String decisionId, String... titles) throws InterruptedException {
        OptionsViewModel options = viewModels.get(OptionsViewModel.class);
        // The id is set before adding, so each added option goes to this decision.
        options.decisionId = decisionId;
        for (String title : titles) {
            options.addOption(title, new ResetAction(options, 0));
            // Each add is awaited until its title appears, so adds never overlap and the returned
            // list holds every title.
            await(options.options, list -> ((List<OptionUiModel>) list).stream().anyMatch(o -> o.title.equals(title)));
        }
        // The list is read only after the last title has shown up, so it holds every option added
        // in this call.
        return (List<OptionUiModel>) options.options.getValue();
    }

    private List<CriterionUiModel> addCriterion(String decisionId, String title) throws InterruptedException {
        CriteriaEditorViewModel criteria = viewModels.get(CriteriaEditorViewModel.class);
        criteria.decisionId = decisionId;
        // The list is awaited until it is not empty, so this helper expects a decision that has no
        // criteria yet.
        criteria.saveCriterion(title, new CriterionSavedAction(criteria, 1));
        return (List<CriterionUiModel>) await(criteria.criteriaLiveData, list -> !((List) list).isEmpty());
    }

    @Test
    public void createsAMatrixDecision() throws InterruptedException {
        String id = newDecision(true, "Which car");
        SearchViewModel home = viewModels.get(SearchViewModel.class);
        // A null query lists every decision that has not been deleted.
        home.load(null);
        List<DecisionLocalModel> list = (List<DecisionLocalModel>) await(home.listState, l -> !((List) l).isEmpty());
        // The new decision is the only one, so it must be first.
        assertEquals(id, list.get(0).id);
        assertEquals(decision.DecisionType.MATRIX, list.get(0).type);
    }

    @Test
    public void addsACriterionAndSetsItsPriority() throws InterruptedException {
        String id = newDecision(true, "Which car");
        assertEquals("Price", addCriterion(id, "Price").get(0).title);
        // A blank name or one already taken (trimmed) is refused; a new one is not.
        CriteriaEditorViewModel criteria = viewModels.get(CriteriaEditorViewModel.class);
        // A name that is blank after trimming is refused, just like an existing name wrapped in
        // spaces.
        assertFalse(criteria.isNameAvailable("", "   "));
        assertFalse(criteria.isNameAvailable("", " Price "));
        assertTrue(criteria.isNameAvailable("", "Taste"));

        CriteriaScoresViewModel priorities = viewModels.get(CriteriaScoresViewModel.class);
        // The fetch is started from the save's callback, so the criteria are read only after the
        // new score is stored.
        priorities.executor.execute(priorities.saveScore, new CriterionScore(0, 4, id), unit -> {
            priorities.executor.execute(priorities.fetchCriteria, id, new WizardActionDispatcher(0, priorities));
            return Unit.INSTANCE;
        });
        // The wait ends only when the first criterion shows score 4, so a value read before the
        // save finished cannot pass.
        await(priorities.criteriaLiveData, list -> ((List<CriterionUiModel>) list).get(0).score == 4);
    }

    @Test
    public void addsOptionsLeavesTheStepAndScoresAnOption() throws InterruptedException {
        String id = newDecision(true, "Which car");
        addCriterion(id, "Price");
        // Both options must be there, one from each await in addOptions.
        assertEquals(2, addOptions(id, "Bike", "Bus").size());
        // Leaving the options step of a matrix decision goes on to its criteria.
        WizardViewModel wizard = viewModels.get(WizardViewModel.class);
        // The callback gets the decision id, and for a matrix decision it is posted on the event
        // stream.
        wizard.context.execute(wizard.isMatrixQuery, id, new EnableCallback(0, wizard, id));
        assertEquals(id, ((EnabledEvent) await(wizard.eventStream, event -> true)).decisionId);

        OptionScoresViewModel scores = viewModels.get(OptionScoresViewModel.class);
        scores.count = 1;
        // As with the criteria, the options are fetched again only after the score is saved.
        scores.executor.execute(scores.saveScore, new OptionScore(id, 1, 0, 3), unit -> {
            scores.executor.execute(scores.fetchOptions, id, new WizardActionDispatcher(2, scores));
            return Unit.INSTANCE;
        });
        // The first value to appear is taken, since the fetch runs only once the save is done.
        OptionScoreUiModel bus = (OptionScoreUiModel) await(scores.optionScoreLiveData, model -> true);
        assertEquals("Bus", bus.subtitle);
        // The saved score 3 shows on Bus's first criterion, the one added as Price.
        assertEquals(3, ((CriterionUiModel) bus.criteria.get(0)).score);
    }

    @Test
    public void spinsTheWheelAndListsTheDeletedDecisionInTheRecycleBin() throws InterruptedException {
        String id = newDecision(false, "Where to eat");
        addOptions(id, "Pizza", "Soup", "Salad");

        WheelViewModel wheel = viewModels.get(WheelViewModel.class);
        wheel.decisionId = id;
        // A Flow turned into LiveData is collected only while the LiveData has an active observer.
        LiveData<Object> shown = FlowLiveDataConversions.asLiveData(wheel.spinChannel);
        // An observer that does nothing keeps it active, so getValue sees every emitted model.
        shown.observeForever(model -> { });
        wheel.dispatch(wheel.loadDecisionUseCase, id, new DecisionHandler(wheel, 1));
        RandomDecision loaded = (RandomDecision) await(shown, model -> true);
        // Six options are expected on the loaded wheel for the three titles added.
        assertEquals(6, loaded.options.size());

        wheel.velocity = -10f;
        // Spinning starts from a velocity of -10 and runs frame by frame until the velocity
        // reaches 0.
        wheel.spin(loaded);
        // One frame every 15 ms until the wheel stops (about 300 frames from -10).
        for (int frame = 0; frame < 1000 && wheel.velocity != 0f; frame++) {
            // Each round moves the main looper's clock on by 15 ms; the 1000-round limit stops the
            // loop even if the velocity never reaches 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15));
        }
        // The wait is for a model whose history is not empty, so a model emitted before the winner
        // was stored does not pass.
        RandomDecision spun = (RandomDecision) await(shown, model -> !((RandomDecision) model).history.isEmpty());
        RandomResultLocalModel result = (RandomResultLocalModel) spun.history.get(0);
        // The stored result and the title shown on screen must name the same winning option.
        assertEquals(wheel.selectedTitle.getValue(), result.title);

        SearchViewModel home = viewModels.get(SearchViewModel.class);
        // The query eat matches only Where to eat, so exactly one row is expected.
        home.load("eat");
        await(home.listState, list -> ((List<DecisionLocalModel>) list).size() == 1);
        RecycleBinViewModel bin = viewModels.get(RecycleBinViewModel.class);
        // The recycle bin loads only in the callback, after the delete has finished, so the
        // deleted decision is already there to be listed.
        home.execute(home.deleteUseCase, id, unit -> {
            bin.loadItems();
            return Unit.INSTANCE;
        });
        List<DecisionLocalModel> deleted = (List<DecisionLocalModel>) await(bin.items, list -> !((List) list).isEmpty());
        assertEquals("Where to eat", deleted.get(0).title);
    }

    @Test
    public void loadsAWheelWithNoOptions() throws Exception {
        String id = newDecision(false, "Nothing yet");
        WheelViewModel wheel = viewModels.get(WheelViewModel.class);
        LiveData<Object> shown = FlowLiveDataConversions.asLiveData(wheel.spinChannel);
        shown.observeForever(model -> { });
        // The loaded decision is handed to the handler on another thread, so that a hang fails.
        Object loaded = wheel.loadDecisionUseCase.process(id);
        // get waits at most 30 s; a handler that hangs ends in a TimeoutException instead of a
        // stuck test.
        CompletableFuture.runAsync(() -> new DecisionHandler(wheel, 1).invoke(loaded)).get(30, TimeUnit.SECONDS);
        assertTrue(((RandomDecision) await(shown, model -> true)).options.isEmpty());
    }

    @Test
    public void reportsAFailingUseCaseToCrashlyticsInsteadOfAnswering() throws InterruptedException {
        NewDecisionViewModel items = viewModels.get(NewDecisionViewModel.class);
        boolean[] answered = {false};
        // A String goes where the use case expects a new-decision input, so the use case fails
        // when it casts the input.
        items.executor.execute(items.createMatrixDecision, "not a new decision", result -> answered[0] = true);
        // The loop ends as soon as anything is logged under the tag, or after 500 rounds of 20 ms.
        for (int i = 0; i < 500 && ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The error is logged, not thrown into the test, and it keeps its original exception
        // class.
        assertEquals(ClassCastException.class, ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).throwable.getClass());
        // A failing use case never calls its callback, so the flag stays false.
        assertFalse(answered[0]);
    }
}
