/*
 * Tests the decision data source against a real realm file, created in a fresh temporary folder
 * for each test. Each test builds decisions with the dinner and option helpers and turns them into
 * data models with the shared mapper before saving them. It then reads them back through
 * getOrCreateDecision, direct queries or the row counter. Writes other than saves run as blocks
 * through RealmTransactions.writeBlocking on a realm the data source opens. Every realm a test
 * opens is closed again, so the next open sees committed data.
 */
package app.decision.storage;

import static org.junit.Assert.*;

import android.app.Application;

import app.mapper.DecisionMapper;
import app.realm.RealmOptions;
import app.transaction.RealmTransactions;
import app.view.util.ViewUtils;

import com.rendator.bestchoicemaker.data.decision.model.CriterionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.OptionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.RandomDecisionResultDataModel;

import decision.CriterionLocalModel;
import decision.DecisionLocalModel;
import decision.DecisionState;
import decision.DecisionType;
import decision.OptionCriterionLocalModel;
import decision.OptionLocalModel;
import decision.RandomResultLocalModel;

import io.realm.kotlin.Realm;
import io.realm.kotlin.RealmConfiguration;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The decision data source on a realm configured as the app's (decisions.realm, schema version 2) in a temporary folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecisionRealmDataSourceTest {
    /**
     * The rule gives every test a new, empty folder and removes it afterwards, so no decision from
     * one test can show up in another.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private DecisionRealmDataSource repository;
    private final ViewUtils mapper = new ViewUtils();

    @Before
    public void openRealm() {
        // Realm Kotlin takes the schema as Kotlin classes, so each Java class is converted; the
        // name and schema version must match what the data source expects of the app's file.
        RealmConfiguration config = new RealmConfiguration.Builder(new LinkedHashSet<>(Arrays.asList(
                JvmClassMappingKt.getKotlinClass(CriterionDataModel.class), JvmClassMappingKt.getKotlinClass(DecisionDataModel.class),
                JvmClassMappingKt.getKotlinClass(OptionDataModel.class), JvmClassMappingKt.getKotlinClass(RandomDecisionResultDataModel.class))))
                .name("decisions.realm").directory(folder.getRoot().getPath()).schemaVersion(2).build();
        // The supplier opens a new realm on every call, which lets each helper and test close the
        // realm it got without affecting the others.
        repository = new DecisionRealmDataSource(() -> Realm.Companion.open(config), mapper, new RealmOptions(), 0);
    }

    /**
     * Every option carries a Price and a Taste entry, the names of the two criteria in dinner, so
     * saved options and criteria line up by title.
     */
    private static OptionLocalModel option(String id, String title, int price, int taste) {
        return new OptionLocalModel(id, title, Arrays.asList(new OptionCriterionLocalModel("Price", price, 1, 10), new OptionCriterionLocalModel("Taste", taste, 1, 10)), "", false);
    }

    /**
     * All dinner decisions share titles, options and timestamps and differ only in id, state and
     * history, so two built alike compare equal.
     */
    private static DecisionLocalModel dinner(String id, DecisionState state, List<RandomResultLocalModel> history) {
        return new DecisionLocalModel(id, "Dinner", DecisionType.MATRIX,
                Arrays.asList(option("o1", "Pizza", 7, 9), option("o2", "Salad", 9, 4), option("o3", "Soup", 5, 5)),
                Arrays.asList(new CriterionLocalModel("c1", "Price", 3, 0, 5), new CriterionLocalModel("c2", "Taste", 5, 0, 5)),
                1, 10, 0, 5, state, 1000L, 1000L, 0f, history);
    }

    /**
     * The decision goes through the same mapper the data source was given, and the returned model
     * is what saveDecision stored, including its fresh update time.
     */
    private DecisionDataModel save(DecisionLocalModel decision) {
        return repository.saveDecision(mapper.toDecisionDataModel(decision));
    }

    /**
     * TRUEPREDICATE matches every row, so this counts all objects of the type in the file, not
     * just those of one decision; the raw KClass cast satisfies the generic query signature.
     */
    private long count(Class<?> type) {
        Realm realm = repository.openRealm();
        long count = realm.query((kotlin.reflect.KClass) JvmClassMappingKt.getKotlinClass(type), "TRUEPREDICATE").find().size();
        realm.close();
        return count;
    }

    @Test
    public void savedDecisionLoadsBackEqualWithItsUpdateTimeStamped() {
        // The time is taken before saving, so the stamp must be no earlier than the start of the
        // save.
        long before = System.currentTimeMillis();
        DecisionDataModel saved = save(dinner("d1", DecisionState.COMPLETE, Collections.emptyList()));
        assertTrue(saved.getUpdatedTimestamp() >= before);
        // Loading goes through DecisionMapper, a different mapper from ViewUtils, so the round
        // trip checks that both mappers agree.
        DecisionLocalModel loaded = new DecisionMapper().map(repository.getOrCreateDecision("d1"));
        DecisionLocalModel expected = dinner("d1", DecisionState.COMPLETE, Collections.emptyList());
        assertEquals(expected.options, loaded.options);
        assertEquals(expected.criteria, loaded.criteria);
        // Only the update time may differ from what was saved: the creation time stays 1000 while
        // the update time takes the value returned by the save.
        assertEquals(new DecisionLocalModel("d1", "Dinner", DecisionType.MATRIX, expected.options, expected.criteria, 1, 10, 0, 5, DecisionState.COMPLETE, 1000L, saved.getUpdatedTimestamp(), 0f, Collections.emptyList()), loaded);
        // An option the mapper sees without an id is given a new one.
        DecisionLocalModel unsaved = new DecisionLocalModel("d2", "Lunch", DecisionType.RANDOM, Arrays.asList(option("", "Pasta", 1, 1)), Collections.emptyList(), 1, 10, 0, 5, DecisionState.DRAFT, 0L, 0L, 0f, Collections.emptyList());
        // Only the length is checked, because a generated id differs on every run.
        assertEquals(36, mapper.toDecisionDataModel(unsaved).getOptions().get(0).getId().length());
    }

    @Test
    public void unknownIdGivesTheNewDefaultDecision() {
        // An unknown id does not throw; a default decision comes back carrying the requested id.
        DecisionDataModel missing = repository.getOrCreateDecision("nope");
        assertEquals("nope", missing.getId());
        assertEquals("...?", missing.getTitle());
        // The fully qualified name is needed because this state type is a different class from the
        // imported local-model DecisionState.
        assertEquals(decision.model.properties.DecisionState.NOT_FOUND, missing.getState());
    }

    @Test
    public void listingLeavesOutDeletedDecisions() {
        save(dinner("d1", DecisionState.COMPLETE, Collections.emptyList()));
        save(dinner("d2", DecisionState.DELETED, Collections.emptyList()));
        // Three states are saved so the deleted one sits between two that must stay listed.
        save(dinner("d3", DecisionState.DRAFT, Collections.emptyList()));
        Realm realm = repository.openRealm();
        // The listing query of the home screen (DecisionDraftHandler mode 2).
        List<DecisionDataModel> listed = RealmTransactions.copyFromRealm(realm, realm.query(JvmClassMappingKt.getKotlinClass(DecisionDataModel.class), "internalState != $0", 2).find());
        realm.close();
        // Rows come back in save order, so if d2 were listed it would be second and the comparison
        // would fail.
        assertEquals(Arrays.asList("d1", "d3"), Arrays.asList(listed.get(0).getId(), listed.get(1).getId()));
    }

    @Test
    public void deletingADecisionLeavesNoOptionCriterionOrHistoryRow() {
        save(dinner("d1", DecisionState.COMPLETE, Arrays.asList(new RandomResultLocalModel(5L, "r1", "Pizza"))));
        // The block runs inside one blocking write on a realm opened just for it.
        RealmTransactions.writeBlocking(repository.openRealm(), new DecisionLookup(repository, "d1"));
        // One sum covers all four tables, so any option, criterion or history row left behind by
        // the deletion makes it non-zero.
        assertEquals(0, count(DecisionDataModel.class) + count(OptionDataModel.class) + count(CriterionDataModel.class) + count(RandomDecisionResultDataModel.class));
    }

    @Test
    public void clearingTheHistoryKeepsTheDecision() {
        save(dinner("d1", DecisionState.COMPLETE, Arrays.asList(new RandomResultLocalModel(5L, "r1", "Pizza"), new RandomResultLocalModel(6L, "r2", "Soup"))));
        // Both history entries go in one write, while the decision row itself is left in place.
        RealmTransactions.writeBlocking(repository.openRealm(), new SchemaDefinition(repository, "d1"));
        assertEquals(0, count(RandomDecisionResultDataModel.class));
        // Reading the decision again after the write shows that its three options survived the
        // clearing.
        assertEquals(3, repository.getOrCreateDecision("d1").getOptions().size());
    }

    @Test
    public void removingOneHistoryEntryReturnsTheRest() {
        save(dinner("d1", DecisionState.COMPLETE, Arrays.asList(new RandomResultLocalModel(5L, "r1", "Pizza"), new RandomResultLocalModel(6L, "r2", "Soup"))));
        // writeBlocking hands back what the block returns, here the entries still in the history
        // after r1 is taken out.
        List<RandomDecisionResultDataModel> rest = (List<RandomDecisionResultDataModel>) RealmTransactions.writeBlocking(repository.openRealm(), new DecisionLookup("r1"));
        assertEquals(1, rest.size());
        assertEquals("r2", rest.get(0).getId());
        // The stored decision shrinks as well, so the returned list reflects the write rather than
        // a separate copy.
        assertEquals(1, repository.getOrCreateDecision("d1").getRandomDecisionResultsHistory().size());
    }

    @Test
    public void aSpinWinnerIsAddedToTheHistory() {
        save(dinner("d1", DecisionState.COMPLETE, Arrays.asList(new RandomResultLocalModel(5L, "r1", "Pizza"))));
        Realm realm = repository.openRealm();
        // As DecisionAction records a winner: the block runs on the stored decision of an open realm.
        realm.writeBlocking(new WriteBlockFunction(repository, "Soup", DecisionRealmDataSource.findDecisionByIdInRealm(realm, "d1")));
        realm.close();
        List<RandomDecisionResultDataModel> history = repository.getOrCreateDecision("d1").getRandomDecisionResultsHistory();
        assertEquals(Arrays.asList("Pizza", "Soup"), Arrays.asList(history.get(0).getTitle(), history.get(1).getTitle()));
        // The new entry's time is taken when it is written, so it must be later than the 5 given
        // to the first entry.
        assertTrue(history.get(1).getTimeMade() > 5L);
    }
}
