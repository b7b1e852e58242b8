package app.geometry;

import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.datastore.core.CorruptionException;

import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.rendator.bestchoicemaker.ui.settings.preference.RangeBarPreference;
import com.rendator.bestchoicemaker.ui.settings.widget.rangebar.RangeBar;

import rangebar.LowHighValues;
import rangebar.RangeBarListener;

import decision.DecisionLocalModel;
import decision.DecisionState;
import decision.DecisionType;

import app.contentwrap.ContentWrapper;
import app.settings2.OptionRatingRange;
import app.settings2.CriterionRatingRange;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves several callback interfaces. kind picks the branch in m and q, and target is
 * cast to whatever type that branch or method expects, so a kind/target pair that doesn't match
 * fails with ClassCastException only when the callback runs.
 */
public final class DispatchHandler implements app.dispatch.ResultDispatcher, ConnectionReportCallback, i1.f_2, W6.a_2, Z.a_2, i1.c_2, RangeBarListener, i1.e_2 {
    // Selects which of the callbacks this instance serves; target is the object it works on.
    public final int kind;
    public final Object target;

    public DispatchHandler() {
        this.kind = 28;
        this.target = new i1.i_2(1);
    }

    public DispatchHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public DispatchHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
    }

    public DispatchHandler(a3.a_2 status) {
        this.kind = 17;
        this.target = M5.e_2.d;
    }

    public DispatchHandler(a2.c_2 fileStore) {
        this.kind = 12;
        // The cached settings file sits in the directory held in fileStore.c. readCachedSettings
        // reads it back for kind 12.
        this.target = new File((File) fileStore.c, "com.crashlytics.settings.json");
    }

    public DispatchHandler(Function1 function) {
        this.kind = 10;
        this.target = function;
    }

    public DispatchHandler(TextView view) {
        this.kind = 19;
        this.target = new f0.g_2(view);
    }

    public DispatchHandler(EditText text) {
        this.kind = 18;
        this.target = new c2.c_2(text);
    }

    /**
     * Ends a drag. Clearing dirty first lets later user changes go through onValuesChanged again.
     * The bar's final values are then stored once, and only if they differ from the preference's
     * values.
     */
    @Override
    public void onTouchEnded() {
        ((RangeBarPreference) this.target).dirty = false;
        RangeBar rangeBar = ((RangeBarPreference) this.target).rangeBar;
        // If the bar is null, null is compared here. The exception below is reached only when the
        // stored values are not also null.
        if (!J5.k_2.a(rangeBar != null ? rangeBar.getValues() : null, ((RangeBarPreference) this.target).values)) {
            RangeBar currentRangeBar = ((RangeBarPreference) this.target).rangeBar;
            if (currentRangeBar == null) {
                throw new IllegalArgumentException("rangeBar unexpectedly null");
            }
            LowHighValues values = currentRangeBar.getValues();
            if (!J5.k_2.a(values, ((RangeBarPreference) this.target).values)) {
                ((RangeBarPreference) this.target).setValues(values, false);
            }
        }
    }

    @Override
    public void onReport(R0.a_2 result) {
        // Only a zero e counts as success.
        boolean success = result.e == 0;
        com.google.android.gms.common.internal.a_2 client = (com.google.android.gms.common.internal.a_2) this.target;
        if (!success) {
            // A failure goes to the target of client.o when one is set. Otherwise it is dropped.
            DispatchHandler handler = client.o;
            if (handler != null) {
                ((S0.f_2) handler.target).c(result);
            }
            return;
        }
        client.k(null, client.w);
    }

    @Override
    public Object c(CorruptionException corruptionException) {
        return ((Function1) this.target).invoke(corruptionException);
    }

    /**
     * Maps each supertype to its class descriptor, keeping supertype order. Declarations that are
     * absent or not Y5.e_2 are skipped. The target's mapping is used when it returns non-null;
     * otherwise the descriptor itself is kept.
     */
    @Override
    public Iterable d(Object obj) {
        Iterable supertypes = ((Y5.e_2) obj).K().p();
        ArrayList arrayList = new ArrayList();
        for (N6.v_2 kotlinType : (Iterable<N6.v_2>) supertypes) {
            Y5.h declaration = kotlinType.q0().o();
            Y5.e_2 classDescriptor = null;
            Y5.h original = declaration != null ? declaration.a() : null;
            Y5.e_2 candidate = original instanceof Y5.e_2 ? (Y5.e_2) original : null;
            if (candidate != null) {
                Y5.e_2 mapped = ((X5.n_2) this.target).f(candidate);
                classDescriptor = mapped != null ? mapped : candidate;
            }
            if (classDescriptor != null) {
                arrayList.add(classDescriptor);
            }
        }
        return arrayList;
    }

    @Override
    public void onTouchStarted() {
        ((RangeBarPreference) this.target).dirty = true;
    }

    /**
     * Only user changes made outside a touch are stored here. While dirty is set, they are left
     * for onTouchEnded, so intermediate drag positions are never written.
     */
    @Override
    public void onValuesChanged(LowHighValues values, boolean fromUser) {
        if (fromUser) {
            RangeBarPreference preference = (RangeBarPreference) this.target;
            if (!preference.dirty) {
                RangeBar rangeBar = preference.rangeBar;
                if (rangeBar == null) {
                    throw new IllegalArgumentException("rangeBar unexpectedly null");
                }
                LowHighValues currentValues = rangeBar.getValues();
                if (!J5.k_2.a(currentValues, preference.values)) {
                    preference.setValues(currentValues, false);
                }
            }
        }
    }

    /**
     * A new decision starts with an empty first argument, empty lists, zero longs, a 0 score and
     * state DRAFT. Option and criterion rating bounds are taken from the current settings.
     */
    public DecisionLocalModel createDecision(String decisionTitle, DecisionType decisionType) {
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        OptionRatingRange optionRatingRange = OptionRatingRange.key;
        ContentWrapper contentWrapper = (ContentWrapper) this.target;
        return new DecisionLocalModel("", kotlin.text.StringsKt.trim((CharSequence) decisionTitle).toString(), decisionType, emptyList, emptyList,
                optionRatingRange.read(contentWrapper).low, optionRatingRange.read(contentWrapper).high,
                CriterionRatingRange.key.read(contentWrapper).low, CriterionRatingRange.key.read(contentWrapper).high,
                DecisionState.DRAFT, 0L, 0L, 0.0f, emptyList);
    }

    public void flushQueue() {
        ((h0.y_2) this.target).g.P();
    }

    /**
     * Locking the controller makes concurrent crashes on several threads run one at a time. The
     * time is taken before scheduling, so it is the crash time.
     */
    public void handleUncaughtException(D0.s_2 settingsProvider, Thread thread, Throwable throwable) {
        U1.n_2 controller = (U1.n_2) this.target;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG. The message is built even when debug logging is off.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            i1.n_2 task = controller.e.a.b(new U1.l_2(controller, currentTimeMillis, throwable, thread, settingsProvider));
            try {
                // A timeout means settings were not fetched, so reports are not sent. Any other
                // failure is logged and swallowed so the crash handler itself never throws.
                U1.z_2.a(task);
            } catch (TimeoutException timeout) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public c2.b_2 parseSettings(JSONObject jsonObject) throws JSONException {
        // A missing or non-integer settings_version throws JSONException to the caller.
        int version = jsonObject.getInt("settings_version");
        c2.d_2 moduleHost;
        // Only version 3 has its own transform. Any other version logs an error and falls back to
        // ModuleHost defaults.
        if (version == 3) {
            moduleHost = new m2.d_2();
        } else {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            moduleHost = new ModuleHost();
        }
        return moduleHost.g((K6.d_2) this.target, jsonObject);
    }

    /**
     * Returns null when the file is missing or cannot be read or parsed. All failures are logged
     * here, not thrown.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        JSONObject settings = null;
        try {
            File file = (File) this.target;
            if (!file.exists()) {
                // Level 2 is Log.VERBOSE.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                fileInputStream = new FileInputStream(file);
                settings = new JSONObject(U1.h.i(fileInputStream));
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including when the stream was never opened and is still null.
            U1.h.b(fileInputStream, "Error while closing settings cache file.");
        }
        return settings;
    }

    @Override
    public i1.n_2 m(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 4 runs at crash time with a U1.l_2 target. Every other kind runs at startup with a
        // D.k_2 whose f is the controller. Null settings returns C7.n_2.I(null) in both cases
        // without sending anything.
        switch (kind) {
            case 4:
                if (obj == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
                    return C7.n_2.I(null);
                }
                break;
            default:
                if (obj == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                    return C7.n_2.I(null);
                }
                U1.n_2.a((U1.n_2) ((D.k_2) target).f);
                U1.n_2 controller = (U1.n_2) ((D.k_2) target).f;
                controller.m.K(null, controller.e.a);
                controller.q.c(null);
                return C7.n_2.I(null);
        }
        U1.l_2 crashHandler = (U1.l_2) target;
        // Both tasks are combined with C7.n_2.j0.
        return C7.n_2.j0(Arrays.asList(U1.n_2.a(crashHandler.e), crashHandler.e.m.K(null, crashHandler.e.e.a)));
    }

    @Override
    public void q(i1.n_2 task) {
        int kind = this.kind;
        Object obj = this.target;
        // Kind 20 fills the single-license screen. Every other kind fills the license menu.
        switch (kind) {
            case 20:
                OssLicensesActivity ossLicensesActivity = (OssLicensesActivity) obj;
                // The task can finish after the activity is gone, so a destroyed or finishing
                // activity is left untouched.
                if (!ossLicensesActivity.isDestroyed() && !ossLicensesActivity.isFinishing()) {
                    String packageName = ossLicensesActivity.getPackageName();
                    ossLicensesActivity.J = c2.c_2.W(ossLicensesActivity, ossLicensesActivity.H.g() ? (String) ossLicensesActivity.H.e() : packageName);
                    LayoutInflater layoutInflater = ossLicensesActivity.getLayoutInflater();
                    LicenseResources layoutResources = ossLicensesActivity.J;
                    Resources resources = layoutResources.resources;
                    // Layout and view ids are looked up by name in the resources of the chosen
                    // package, not through the app's R constants.
                    ossLicensesActivity.setContentView(layoutInflater.inflate(resources.getXml(resources.getIdentifier("libraries_social_licenses_license_activity", "layout", layoutResources.packageName)), null, false));
                    LicenseResources scrollResources = ossLicensesActivity.J;
                    ossLicensesActivity.D = (ScrollView) ossLicensesActivity.findViewById(scrollResources.resources.getIdentifier("license_activity_scrollview", "id", scrollResources.packageName));
                    LicenseResources textResources = ossLicensesActivity.J;
                    ossLicensesActivity.E = (TextView) ossLicensesActivity.findViewById(textResources.resources.getIdentifier("license_activity_textview", "id", textResources.packageName));
                    // A result from G replaces any license text already set.
                    if (ossLicensesActivity.G.g()) {
                        ossLicensesActivity.C = (String) ossLicensesActivity.G.e();
                    }
                    String license = ossLicensesActivity.C;
                    if (license == null || license.isEmpty()) {
                        d1.b_2 entry = ossLicensesActivity.B;
                        String path = entry.g;
                        String string = null;
                        // An empty path means the app's bundled third_party_licenses raw resource
                        // is read. Otherwise the file at path is read.
                        if (path.isEmpty()) {
                            Resources appResources = ossLicensesActivity.getApplicationContext().getResources();
                            string = a.a_2.Y(appResources.openRawResource(appResources.getIdentifier("third_party_licenses", "raw", appResources.getResourcePackageName(2131820546))), entry.e, entry.f);
                        } else {
                            try {
                                string = a.a_2.Y(new BufferedInputStream(new FileInputStream(path)), entry.e, entry.f);
                            } catch (FileNotFoundException notFound) {
                                // a missing file is reported by the check below
                            }
                            // A missing file leaves string null. Any empty or null result from a
                            // path therefore ends in this RuntimeException.
                            if (string == null || string.isEmpty()) {
                                throw new RuntimeException(path.concat(" does not contain res/raw/third_party_licenses"));
                            }
                        }
                        ossLicensesActivity.C = string;
                    }
                    // Still null only after the raw-resource branch returned null. A string
                    // resource is then shown instead.
                    if (ossLicensesActivity.C == null) {
                        ossLicensesActivity.C = ossLicensesActivity.getString(2131886182);
                    }
                    ossLicensesActivity.E.setText(ossLicensesActivity.C);
                    if (ossLicensesActivity.F != 0) {
                        // Runs only when F is non-zero, and is posted to run after setText has
                        // been applied.
                        ossLicensesActivity.D.post(new I1.D_2(9, this));
                    }
                }
                break;
            default:
                OssLicensesMenuActivity ossLicensesMenuActivity = (OssLicensesMenuActivity) obj;
                String menuPackageName = ossLicensesMenuActivity.getPackageName();
                if (!ossLicensesMenuActivity.isDestroyed() && !ossLicensesMenuActivity.isFinishing()) {
                    // Uses the task's result as the package when it succeeded, else this app's own
                    // package.
                    ossLicensesMenuActivity.E = c2.c_2.W(ossLicensesMenuActivity, task.g() ? (String) task.e() : menuPackageName);
                    LayoutInflater menuInflater = ossLicensesMenuActivity.getLayoutInflater();
                    LicenseResources menuResources = ossLicensesMenuActivity.E;
                    Resources menuRes = menuResources.resources;
                    ossLicensesMenuActivity.setContentView(menuInflater.inflate(menuRes.getXml(menuRes.getIdentifier("libraries_social_licenses_license_menu_activity", "layout", menuResources.packageName)), null, false));
                    LicenseResources listResources = ossLicensesMenuActivity.E;
                    ossLicensesMenuActivity.B = (ListView) ossLicensesMenuActivity.findViewById(listResources.resources.getIdentifier("license_list", "id", listResources.packageName));
                    f1.f_2 adapter = ossLicensesMenuActivity.C = new f1.f_2(ossLicensesMenuActivity, ossLicensesMenuActivity);
                    ossLicensesMenuActivity.B.setAdapter(adapter);
                    ossLicensesMenuActivity.B.setOnItemClickListener(new I1.x_2(1, this));
                }
                break;
        }
    }

    @Override
    public void x(Object obj) {
        ((i1.g_2) ((i1.i_2) this.target).e).a.k();
    }
}
