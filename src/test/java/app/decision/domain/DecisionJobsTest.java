/*
 * Robolectric tests that run the decision use cases end to end on a real Realm file and the app's
 * default shared preferences. create, query and draft wrap three handler classes whose mode number
 * picks the use case. load reads decisions back through the repository, and matrix builds the
 * common fixture. setUp makes a fresh data source for each test, and its Realm factory records
 * every Realm it opens in opened, so a test can check that a use case closes them.
 */
package app.decision.domain;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import app.ai.AiService;
import app.chart.PieChart;
import app.chart.PinRenderer;
import app.chart.WheelRenderer;
import app.contentwrap.ContentWrapper;
import app.coroutine.ContinuationContext;
import app.geometry.DispatchHandler;
import app.geometry.GeometryUtils;
import app.mapper.DecisionMapper;
import app.realm.RealmOptions;
import app.repository.DecisionRepository;
import app.view.util.ViewUtils;

import export.ShareImageDependencies;

import com.rendator.bestchoicemaker.R;
import com.rendator.bestchoicemaker.data.decision.model.CriterionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.OptionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.RandomDecisionResultDataModel;

import decision.CriterionLocalModel;
import decision.DecisionLocalModel;
import decision.DecisionState;
import decision.DecisionType;
import decision.MatrixDecision;
import decision.OptionLocalModel;
import decision.RandomDecisionWinnerDomainModel;
import decision.RandomResultLocalModel;
import decision.WeightedOptionLocalModel;

import decisions.Decisions;
import decisions.DecisionsState;
import decisions.DecisionsWithPendingDraft;

import di.DependencyHolder;
import dialog.ShareImageLayout;
import export.ExportDependencies;
import font.TypefaceProvider;

import io.realm.kotlin.Realm;
import io.realm.kotlin.RealmConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.random.RandomKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import settings.TieBreakerSettings;
import shared.WinnerRepository;
import wheel.ColorPalette;

/**
 * The decision use cases through the handlers with the modes and arguments the component gives them,
 * on the realm data source in a temporary folder and the app's settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecisionJobsTest {
    /**
     * A new folder for each test, so each test starts with an empty realm file.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final ContinuationContext io = new ContinuationContext(28);
    private Application app;
    private SharedPreferences settings;
    private ContentWrapper store;
    private app.decision.storage.DecisionRealmDataSource dataSource;
    private DecisionRepository repository;
    /**
     * Every Realm the data source's factory opens, in order; only the realm-closing test reads it.
     */
    private final List<Realm> opened = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The schema names the four data-model classes the data source stores, and the file lives
        // in the per-test folder.
        RealmConfiguration config = new RealmConfiguration.Builder(new LinkedHashSet<>(Arrays.asList(
                JvmClassMappingKt.getKotlinClass(CriterionDataModel.class), JvmClassMappingKt.getKotlinClass(DecisionDataModel.class),
                JvmClassMappingKt.getKotlinClass(OptionDataModel.class), JvmClassMappingKt.getKotlinClass(RandomDecisionResultDataModel.class))))
                .name("decisions.realm").directory(folder.getRoot().getPath()).schemaVersion(2).build();
        // Each call to the factory opens a new Realm and records it; closing it is left to the
        // code under test.
        dataSource = new app.decision.storage.DecisionRealmDataSource(() -> { Realm realm = Realm.Companion.open(config); opened.add(realm); return realm; }, new ViewUtils(), new RealmOptions(), 0);
        // As AppComponent.createPreferenceStore builds the settings store.
        settings = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        store = new ContentWrapper(new ContentWrapper(16, settings), null, null, null, null);
        repository = new DecisionRepository(dataSource, new AiService(), new AiService(), null, null, new DecisionMapper(), new ViewUtils(), store);
    }

    /**
     * The mode picks what is created: 0 a matrix, 1 a random and 2 an undefined decision, as the
     * first test shows. The new decision's id is returned.
     */
    private String create(int mode, Object request) {
        return (String) new DecisionResultHandler(io, repository, new DispatchHandler(store, 14, new GeometryUtils()), mode).process(request);
    }

    /**
     * The mode picks the use case; the tests below show each mode they use, such as 13 for an
     * option score and 16 for a decision's state.
     */
    private Object query(int mode, Object request) {
        return new DecisionQueryHandler(io, repository, mode).process(request);
    }

    /**
     * Modes used here: 0 adds a criterion, 1 sets a criterion weight and 2 loads the decision list
     * state.
     */
    private Object draft(int mode, Object request) {
        return new DecisionDraftHandler(io, repository, store, mode).process(request);
    }

    /**
     * Reads straight from the repository, without a handler, to check what was stored.
     */
    private DecisionLocalModel load(String id) {
        return repository.getDecision(id);
    }

    /** A matrix decision with criteria Price (weight 3) and Comfort (1), options A, B and C. */
    private String matrix() {
        // Criteria are added before options, so each option is created with one score per
        // criterion, all 0.
        String id = create(0, new NewMatrixDecision("Car"));
        draft(0, new NewDecisionCriterion(id, "Price"));
        draft(0, new NewDecisionCriterion(id, "Comfort"));
        for (String option : new String[]{"A", "B", "C"}) {
            query(0, new NewDecisionOption(id, option));
        }
        // CriterionScore takes the criterion index, then the weight, then the decision id.
        draft(1, new CriterionScore(0, 3, id));
        draft(1, new CriterionScore(1, 1, id));
        return id;
    }

    private DecisionAction result() {
        // The result use case gets its own repository. The Random seeded with 7 makes its shuffle
        // the same on every run, and TieBreakerSettings supplies the resources for the tie
        // comments.
        DecisionRepository resultRepository = new DecisionRepository(dataSource, dataSource, null, new DecisionMapper(),
                new TieBreakerSettings(app.getResources()), new DependencyHolder(RandomKt.Random(7)), new DependencyHolder(repository));
        return new DecisionAction(io, resultRepository, 0);
    }

    private List<RandomResultLocalModel> spin(String id, String winner) {
        WinnerRepository winnerRepository = new WinnerRepository(dataSource, new DecisionMapper(), new ViewUtils(), dataSource);
        // Mode 3 records winner as the decision's winner and returns the spin history.
        return (List<RandomResultLocalModel>) new DecisionAction(io, winnerRepository, 3).process(new RandomDecisionWinnerDomainModel(id, winner));
    }

    @Test
    public void createsMatrixRandomAndStubDecisionsWithTheSettingsRatingRanges() {
        // With this stored value, the assertion below expects option scores from 1 to 7, while
        // criterion weights keep their range of 0 to 10.
        settings.edit().putString("optionRatingRange", "v1|1|7").commit();
        // The padded title is stored trimmed.
        DecisionLocalModel matrix = load(create(0, new NewMatrixDecision("  Car ")));
        assertEquals(Arrays.asList("Car", DecisionType.MATRIX, DecisionState.DRAFT, 1, 7, 0, 10),
                Arrays.asList(matrix.title, matrix.type, matrix.state, matrix.minimumOptionScore, matrix.maximumOptionScore, matrix.minimumCriteriaScore, matrix.maximumCriteriaScore));
        assertEquals(DecisionType.RANDOM, load(create(1, new NewRandomDecision("Lunch"))).type);
        assertEquals(DecisionType.UNDEFINED, load(create(2, new NewStubDecision("Trip"))).type);
    }

    @Test
    public void addsACriterionWithAZeroScoreForEveryOption() {
        String id = create(0, new NewMatrixDecision("Car"));
        // The option exists before the criterion, so adding the criterion must give the option a
        // score of 0.
        query(0, new NewDecisionOption(id, "A"));
        draft(0, new NewDecisionCriterion(id, "Price"));
        DecisionLocalModel decision = load(id);
        assertEquals("Price", decision.criteria.get(0).title);
        assertEquals(0, decision.options.get(0).scores.get(0).score);
    }

    @Test
    public void renamesACriterion() {
        String id = matrix();
        query(11, new RenameCriterion(id, "Comfort", "Speed"));
        assertEquals("Speed", load(id).criteria.get(1).title);
    }

    @Test
    public void deletesACriterionWithItsScores() {
        String id = matrix();
        // Mode 1 returns the criteria left, after which option C holds only the Comfort score.
        List<CriterionLocalModel> left = (List<CriterionLocalModel>) query(1, new DeleteCriterionData(id, "Price"));
        assertEquals("Comfort", left.get(0).title);
        assertEquals(1, load(id).options.get(2).scores.size());
    }

    @Test
    public void addsAnOptionWithAZeroScorePerCriterion() {
        DecisionLocalModel decision = load(matrix());
        assertEquals("C", decision.options.get(2).title);
        assertEquals(2, decision.options.get(2).scores.size());
    }

    @Test
    public void renamesAnOption() {
        String id = matrix();
        query(12, new RenameOption(id, "B", "Bus"));
        assertEquals("Bus", load(id).options.get(1).title);
    }

    @Test
    public void deletesAnOption() {
        String id = matrix();
        // Mode 2 returns the options left, and the stored list moves B and C up to indices 0 and
        // 1.
        List<OptionLocalModel> left = (List<OptionLocalModel>) query(2, new DeleteOptionData(id, "A"));
        assertEquals(Arrays.asList("B", "C"), Arrays.asList(left.get(0).title, load(id).options.get(1).title));
    }

    @Test
    public void setsACriterionWeight() {
        assertEquals(3, load(matrix()).criteria.get(0).score);
    }

    @Test
    public void setsAnOptionScore() {
        String id = matrix();
        // The arguments are the decision id, option index, criterion index and score, so option
        // B's Comfort score becomes 6.
        query(13, new OptionScore(id, 1, 1, 6));
        assertEquals(6, load(id).options.get(1).scores.get(1).score);
    }

    @Test
    public void suggestsAsManyCriteriaAsTheSettingsAsk() {
        // With this setting, three criteria are suggested, named after the title with a number,
        // and the existing option gets a score for each.
        settings.edit().putString("criterionGenerationCount", "v1|3").commit();
        String id = create(0, new NewMatrixDecision("Trip"));
        query(0, new NewDecisionOption(id, "Paris"));
        List<CriterionLocalModel> criteria = (List<CriterionLocalModel>) query(9, id);
        assertEquals("Trip 3", criteria.get(2).title);
        assertEquals(3, load(id).options.get(0).scores.size());
    }

    @Test
    public void suggestsFiveOptionsByDefault() {
        String id = matrix();
        // Without a setting, five options are suggested, and each gets one score for each of the
        // two criteria.
        List<OptionLocalModel> options = (List<OptionLocalModel>) query(10, id);
        assertEquals("Car 5", options.get(4).title);
        assertEquals(2, load(id).options.get(4).scores.size());
    }

    @Test
    public void ranksAMatrixDecisionAndExplainsTheTie() {
        String id = matrix();
        // A: 4*3 + 0*1 = 12, B: 3*3 + 3*1 = 12; A wins on the heavier criterion.
        query(13, new OptionScore(id, 0, 0, 4));
        query(13, new OptionScore(id, 1, 0, 3));
        query(13, new OptionScore(id, 1, 1, 3));
        // Basic sees 12 and 12. Criteria gives Price to A (4 > 3) and Comfort to B (3 > 0), a
        // balance of 0. CriteriaWeight finds A ahead at weight 3, so its comment is the one the
        // winner carries, and C, at 0, ranks last.
        WeightedOptionLocalModel first = (WeightedOptionLocalModel) ((List) ((MatrixDecision) result().process(id)).options).get(0);
        assertEquals(Arrays.asList("A", 12, true, app.getString(R.string.tie_breaker_criteria_weight)),
                Arrays.asList(first.title, first.score, first.isWinner, first.tieBreakingComment));
        DecisionLocalModel stored = load(id);
        // The result is also stored: the decision becomes COMPLETE and A keeps its winner flag.
        assertEquals(DecisionState.COMPLETE, stored.state);
        assertTrue(stored.options.get(0).isWinner);
    }

    @Test
    public void resultOfARandomDecisionClosesTheRealmsItOpens() {
        String id = create(1, new NewRandomDecision("Lunch"));
        query(0, new NewDecisionOption(id, "Pizza"));
        // A random decision with one option goes through the result use case; afterwards every
        // Realm the factory opened must be closed.
        result().process(id);
        for (Realm realm : opened) {
            assertTrue(realm.isClosed());
        }
    }

    @Test
    public void recordsASpinWinnerInTheHistory() {
        String id = create(1, new NewRandomDecision("Lunch"));
        query(0, new NewDecisionOption(id, "Pizza"));
        query(0, new NewDecisionOption(id, "Soup"));
        // Two spins: the returned history lists both winners, the earlier one first, and only the
        // latest winner, Pizza, carries the stored winner flag.
        spin(id, "Soup");
        List<RandomResultLocalModel> history = spin(id, "Pizza");
        assertEquals(Arrays.asList("Soup", "Pizza"), Arrays.asList(history.get(0).title, history.get(1).title));
        assertTrue(load(id).options.get(0).isWinner);
        // Mode 2, given a history entry's id, returns the history without that entry, so Pizza is
        // left first.
        List<RandomResultLocalModel> rest = (List<RandomResultLocalModel>) new DecisionAction(io, new ContentWrapper(dataSource, 12, null), 2).process(history.get(0).id);
        assertEquals("Pizza", rest.get(0).title);
    }

    @Test
    public void listsAndSearchesByTitleOrOptionTitle() {
        String car = matrix();
        create(1, new NewRandomDecision("Lunch"));
        // Mode 2 of draft lists both decisions: the draft matrix and the random one.
        assertEquals(2, ((DecisionsState) draft(2, Unit.INSTANCE)).getDecisions().size());
        // Mode 19 searches: "car" matches the title regardless of case, "b" matches option B, and
        // a blank query finds nothing.
        assertEquals(car, ((DecisionLocalModel) ((List) query(19, "car")).get(0)).id);
        assertEquals(car, ((DecisionLocalModel) ((List) query(19, "b")).get(0)).id);
        assertTrue(((List) query(19, " ")).isEmpty());
    }

    @Test
    public void suggestsADraftToResumeOnlyOnce() {
        String id = create(0, new NewMatrixDecision("Car"));
        // The first listing offers the open draft to resume; the second returns a plain Decisions,
        // so the offer is made only once.
        assertEquals(id, ((DecisionsWithPendingDraft) draft(2, Unit.INSTANCE)).pendingDraft.id);
        assertTrue(draft(2, Unit.INSTANCE) instanceof Decisions);
    }

    @Test
    public void deletesToTheRecycleBinRestoresAndDeletesForGood() {
        String draftId = create(0, new NewMatrixDecision("Draft"));
        // A draft sent through mode 15 is gone at once, and its state reads NOT_FOUND.
        query(15, draftId);
        assertEquals(DecisionState.NOT_FOUND, query(16, draftId));
        String id = matrix();
        // A decision that went through mode 18 is not removed by mode 15: it is listed by mode 17
        // and hidden from the main list.
        query(18, id);
        query(15, id);
        assertEquals(id, ((DecisionLocalModel) ((List) query(17, Unit.INSTANCE)).get(0)).id);
        assertTrue(((DecisionsState) draft(2, Unit.INSTANCE)).getDecisions().isEmpty());
        // Mode 18 again makes the state read COMPLETE, and mode 14 then removes the decision
        // entirely.
        query(18, id);
        assertEquals(DecisionState.COMPLETE, query(16, id));
        query(14, id);
        assertEquals(DecisionState.NOT_FOUND, query(16, id));
        String random = create(1, new NewRandomDecision("Lunch"));
        // Kind 1 clears a decision's spin history (the results screen's clear action); the decision stays.
        new DecisionAction(new ContinuationContext(28), new ContentWrapper(11, dataSource), 1).process(random);
        assertEquals(DecisionState.DRAFT, query(16, random));
    }

    @Test
    public void duplicatesADecisionAsANewDraft() {
        String id = matrix();
        query(18, id);
        // ShareImageTask, built with the repository and ViewUtils, copies the decision and returns
        // the copy's id; the copy is a DRAFT with new option ids.
        DecisionLocalModel copy = load((String) new ShareImageTask(io, repository, new ViewUtils()).process(id));
        assertNotEquals(id, copy.id);
        assertEquals(Arrays.asList("Car", DecisionState.DRAFT, 3), Arrays.asList(copy.title, copy.state, copy.options.size()));
        assertNotEquals(load(id).options.get(0).id, copy.options.get(0).id);
    }

    @Test
    public void rendersTheShareImageWithTheWinner() throws Exception {
        TypefaceProvider typefaces = new TypefaceProvider();
        // Three colours for the segments.
        ColorPalette palette = new ColorPalette(Arrays.asList(Color.BLUE, Color.RED, Color.MAGENTA));
        ShareImageDependencies renderers = new ShareImageDependencies(app,
                new DecisionRepository(palette, new ShareImageHeader(app.getResources(), new ShareImageLayout(), typefaces), new PieChart(typefaces, new GeometryUtils()), app.getResources(), new ShareImageLayout(), typefaces),
                new ExportDependencies(new ShareImageHeader(app.getResources(), new ShareImageLayout(), typefaces), new WheelRenderer(typefaces, new GeometryUtils()), new PinRenderer(typefaces, app.getResources()), palette, app.getResources(), new ShareImageLayout(), typefaces));
        ShareImageTask share = new ShareImageTask(io, renderers, repository);
        String matrix = matrix();
        // With weights 3 and 1, A totals 4*3 = 12, B 5*1 = 5 and C 2*3 = 6, so A wins without a
        // tie.
        query(13, new OptionScore(matrix, 0, 0, 4));
        query(13, new OptionScore(matrix, 1, 1, 5));
        query(13, new OptionScore(matrix, 2, 0, 2));
        result().process(matrix);
        String wheel = create(1, new NewRandomDecision("Lunch"));
        query(0, new NewDecisionOption(wheel, "Pizza"));
        // The wheel's only option is recorded as its winner, so both decisions have a winner to
        // draw.
        spin(wheel, "Pizza");
        for (String id : new String[]{matrix, wheel}) {
            // Both decision types write the same file under the cache's images folder and return
            // the same content URI, and each image is 1240 pixels wide.
            assertEquals("content://com.rendator.bestchoicemaker.fileprovider/images/shared_image.png", share.process(new ShareData(id, 30f)));
            Bitmap image = BitmapFactory.decodeFile(new File(app.getCacheDir(), "images/shared_image.png").getPath());
            assertEquals(1240, image.getWidth());
            // The winner's title is written in green above the chart.
            int green = 0;
            // The window from x 400 to 839 and y 255 to 299 is scanned for exact matches of the
            // colour; more than 20 matching pixels count as the title being drawn.
            for (int x = 400; x < 840; x++) {
                for (int y = 255; y < 300; y++) {
                    green += image.getPixel(x, y) == Color.parseColor("#03C03C") ? 1 : 0;
                }
            }
            assertTrue(id, green > 20);
        }
        // A wheel with no options yet gives an image too (on another thread, so that a hang fails).
        String empty = create(1, new NewRandomDecision("Dinner"));
        // get waits at most 60 seconds and then throws TimeoutException, so the test fails instead
        // of blocking.
        assertEquals("content://com.rendator.bestchoicemaker.fileprovider/images/shared_image.png",
                CompletableFuture.supplyAsync(() -> share.process(new ShareData(empty, 30f))).get(60, TimeUnit.SECONDS));
    }

    @Test
    public void asksToConfirmTurningAScoredMatrixIntoAWheel() {
        String id = matrix();
        DecisionSettingsLoader loader = new DecisionSettingsLoader(io, repository, store, new GeometryUtils());
        // With the last argument false, the type stays MATRIX and success is true. With true, the
        // type becomes RANDOM, the criteria are removed and success is false.
        assertTrue(((DecisionResponse) loader.process(new UpdateDecision(id, "Car", DecisionType.RANDOM, false))).success);
        assertEquals(DecisionType.MATRIX, load(id).type);
        assertFalse(((DecisionResponse) loader.process(new UpdateDecision(id, "Car", DecisionType.RANDOM, true))).success);
        assertEquals(Arrays.asList(DecisionType.RANDOM, 0), Arrays.asList(load(id).type, load(id).criteria.size()));
    }

    @Test
    public void theExecutorRunsAUseCaseOffTheMainThreadAndCallsBackOnIt() throws InterruptedException {
        String id = create(0, new NewMatrixDecision("Car"));
        AtomicReference<Object> result = new AtomicReference<>();
        AtomicReference<Thread> callbackThread = new AtomicReference<>();
        // An executor on Dispatchers.Default, so the use case runs on a background thread.
        ContinuationContext executor = new ContinuationContext(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), 29, null);
        executor.execute(new DecisionQueryHandler(io, repository, 16), id, value -> {
            result.set(value);
            callbackThread.set(Thread.currentThread());
            return null;
        });
        // Polls up to 250 times, 20 ms apart, about 5 seconds in all; each pass runs the main
        // looper's pending tasks so that a callback posted to it can fire.
        for (int i = 0; i < 250 && result.get() == null; i++) {
            Thread.sleep(20);
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(DecisionState.DRAFT, result.get());
        // The callback must have run on the main looper's thread, not on the worker.
        assertEquals(Looper.getMainLooper().getThread(), callbackThread.get());
    }
}
