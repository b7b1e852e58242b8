/*
 * Reads the settings that the use cases depend on through stores built the same way the app's
 * component builds them, with the preference files of the Robolectric application. One test checks
 * the defaults returned when nothing is set, one writes raw versioned strings and reads them back
 * as typed values, and one checks that marking a help tip as seen affects only its own section.
 */
package app.settings;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.SharedPreferences;

import app.contentwrap.ContentWrapper;
import app.coroutine.ContinuationContext;
import app.prefs.PreferencesStore;

import elteren.ElteRenSection;

import java.util.Arrays;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import preferences.PreferenceBooleanAccess;

/** The settings the use cases read, through the stores the component builds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsTest {
    /**
     * A plain Robolectric application, set by the Config annotation, so no Hilt setup runs.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private ContentWrapper settingsStore() {
        // As AppComponent.createPreferenceStore builds it.
        SharedPreferences preferences = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        // The inner wrapper holds the preferences file; the test below reaches back through both
        // payloads to write to it.
        return new ContentWrapper(new ContentWrapper(16, preferences), null, null, null, null);
    }

    @Test
    public void eachSettingReadsItsDefaultWhenUnset() {
        ContentWrapper store = settingsStore();
        // The defaults the use cases pass: the rating ranges' own, 5 suggestions, no draft suggested yet.
        assertEquals(Arrays.asList(new RangeLocalModel(0, 10), new RangeLocalModel(0, 10), 5, 5, ""), Arrays.asList(
                OptionRatingRange.key.read(store), CriterionRatingRange.key.read(store),
                store.readPreference(OptionGenerationCount.key, 5, JvmClassMappingKt.getKotlinClass(Integer.class)),
                store.readPreference(CriterionGenerationCount.key, 5, JvmClassMappingKt.getKotlinClass(Integer.class)),
                store.readPreference(LastResumeSuggestedDraftId.key, "", JvmClassMappingKt.getKotlinClass(String.class))));
    }

    @Test
    public void storedSettingsAreReadBackFromTheirVersionedForm() {
        ContentWrapper store = settingsStore();
        ((SharedPreferences) ((ContentWrapper) store.payload).payload).edit()
                .putString("criterionRatingRange", "v1|2|8").putString("optionGenerationCount", "v1|9").commit();
        assertEquals(new RangeLocalModel(2, 8), CriterionRatingRange.key.read(store));
        assertEquals(9, store.readPreference(OptionGenerationCount.key, 5, JvmClassMappingKt.getKotlinClass(Integer.class)));
    }

    @Test
    public void aHelpTipIsMarkedSeenForItsSectionOnly() {
        // As the component builds the help-tip stores, on the "CommonDataModule" preferences.
        ContentWrapper store = new ContentWrapper(new PreferencesStore(app.getSharedPreferences("CommonDataModule", 0)), 9, null);
        // The access built with 1 is used for reading and the one built with 0 for marking, as the
        // assertions show.
        PreferenceBooleanAccess read = new PreferenceBooleanAccess(new ContinuationContext(28), store, 1);
        assertEquals(Boolean.FALSE, read.process(ElteRenSection.HELP_WIZARD_OPTIONS));
        new PreferenceBooleanAccess(new ContinuationContext(28), store, 0).process(ElteRenSection.HELP_WIZARD_OPTIONS);
        // After HELP_WIZARD_OPTIONS is marked, it reads true while HELP_WIZARD_CRITERIA still
        // reads false.
        assertEquals(Arrays.asList(true, false), Arrays.asList(read.process(ElteRenSection.HELP_WIZARD_OPTIONS), read.process(ElteRenSection.HELP_WIZARD_CRITERIA)));
    }
}
