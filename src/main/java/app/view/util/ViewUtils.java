/*
 * Gathers several helpers behind one class: finding native libraries inside the app's APK files,
 * converting decision, option and criterion models between layers, passing Realm core log calls to
 * RealmLog, trimming long stack traces, and View operations done through newer APIs or reflection.
 * The APK helpers share getApkPaths, which lists the base APK before any splits. The View helpers
 * share static flags that start optimistic and are switched off after the first failed lookup or
 * NoSuchMethodError, so later calls go straight to the fallback. Those flags last for the process
 * and are never reset.
 */
package app.view.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.rendator.bestchoicemaker.data.decision.model.CriterionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.OptionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.RandomDecisionResultDataModel;

import io.realm.kotlin.internal.interop.LogCallback;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import io.realm.kotlin.internal.LogUtilsKt;
import io.realm.kotlin.types.RealmList;
import app.presentation.ActionMode;
import app.presentation.CriterionUiModel;
import app.trace.StackTraceFilter;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import callbacks.StateOwner;
import callbacks.ViewCallback;
import kotlin.collections.CollectionsKt;
import androidx.core.util.Preconditions;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.resources.MaterialResources;
import decision.CriterionLocalModel;
import decision.DecisionLocalModel;
import decision.OptionCriterionLocalModel;
import decision.OptionLocalModel;
import decision.RandomResultLocalModel;
import decision.model.properties.DecisionState;
import decision.model.properties.DecisionType;
import io.realm.kotlin.ext.IterableExtKt;
import io.realm.kotlin.ext.RealmListExtKt;
import logging.LoadLogger;
import io.realm.kotlin.log.LogLevel;
import io.realm.kotlin.log.RealmLog;
import io.realm.kotlin.log.LogCategory;
import nativelib.LibraryEntry;
import kotlin.jvm.internal.Intrinsics;
import platform.PlatformComponent;
import com.google.android.material.R;
import com.google.android.material.shape.ShapeAppearanceModel;
import time.TimeSource;

import kotlin.NoWhenBranchMatchedException;


/**
 * Implements several callback interfaces with small fixed behaviours, so one instance can be
 * passed wherever any of them is expected.
 */
public class ViewUtils implements TimeSource,
        PlatformComponent,
        SuccessContinuation,
        StackTraceFilter,
        ViewCallback,
        LogCallback {
    /**
     * Shared by getTransitionAlpha and setTransitionAlpha: a NoSuchMethodError in either one turns
     * it false, and both then use plain alpha for the rest of the process.
     */
    public static boolean alphaApiAvailable = true;
    /**
     * Set true after the first lookup of mViewFlags, whether or not it succeeded. A null
     * viewFlagsField after that means the lookup failed, and setViewFlags then does nothing.
     */
    public static boolean viewFlagsFetched;
    public static Field viewFlagsField;
    /**
     * Same one-time lookup scheme as viewFlagsFetched, used for the hidden setFrame method.
     */
    public static boolean setFrameFetched;
    public static Method setFrameMethod;
    /**
     * Each direction has its own flag, so losing one matrix API does not disable the other.
     */
    public static boolean matrixToGlobalAvailable = true;
    public static boolean matrixToLocalAvailable = true;

    /**
     * Ignores null and swallows any IOException from close, so cleanup paths never throw from
     * here.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException unused) {
        }
    }

    /**
     * Rejects a style id of 0 before reading any attributes. The insets are checked only after
     * recycle, and a negative inset fails with IllegalArgumentException.
     */
    public static ViewUtils createFromStyle(Context context, int styleResId) {
        Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray attributes = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
        // The attribute indices are not in left-top-right-bottom order: left is 0, top 2, right 1
        // and bottom 3.
        int insetLeft = attributes.getDimensionPixelOffset(0, 0);
        int insetTop = attributes.getDimensionPixelOffset(2, 0);
        int insetRight = attributes.getDimensionPixelOffset(1, 0);
        int insetBottom = attributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        MaterialResources.getColorStateList(context, attributes, 4);
        MaterialResources.getColorStateList(context, attributes, 9);
        MaterialResources.getColorStateList(context, attributes, 7);
        attributes.getDimensionPixelSize(8, 0);
        int shapeAppearance = attributes.getResourceId(5, 0);
        int shapeAppearanceOverlay = attributes.getResourceId(6, 0);
        ShapeAppearanceModel.builder(context, shapeAppearance, shapeAppearanceOverlay).build();
        attributes.recycle();
        ViewUtils viewUtils = new ViewUtils();
        Preconditions.checkArgumentNonnegative(rect.left);
        Preconditions.checkArgumentNonnegative(rect.top);
        Preconditions.checkArgumentNonnegative(rect.right);
        Preconditions.checkArgumentNonnegative(rect.bottom);
        return viewUtils;
    }

    /**
     * Searches each APK, base first, for lib/<abi>/<libraryName>, trying the ABIs in the given
     * order so the earliest listed ABI wins. On a hit the open ZipFile goes to the returned
     * LibraryEntry and is not closed here, so the caller owns it. On a miss the file is closed
     * before moving to the next APK. Returns null when no APK holds the library or none can be
     * opened.
     */
    public static LibraryEntry findNativeLibraryEntry(Context context, String[] abis, String libraryName, LoadLogger logger) {
        for (String apkPath : getApkPaths(context)) {
            ZipFile zipFile = null;
            int attempt = 0;
            while (true) {
                int nextAttempt = attempt + 1;
                // Opening is tried at most five times. After five IOExceptions zipFile stays null
                // and this APK is skipped.
                if (attempt >= 5) {
                    break;
                }
                try {
                    // Mode 1 is ZipFile.OPEN_READ, which gives read-only access.
                    zipFile = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException unused) {
                    attempt = nextAttempt;
                }
            }
            if (zipFile != null) {
                int pass = 0;
                // The whole ABI list is scanned up to five times before this file is given up on.
                while (true) {
                    int nextPass = pass + 1;
                    if (pass >= 5) {
                        break;
                    }
                    for (String abi : abis) {
                        // For example, abi arm64-v8a and libfoo.so give lib/arm64-v8a/libfoo.so on
                        // Android, where the separator is '/'.
                        String entryPath = "lib" + File.separatorChar + abi + File.separatorChar + libraryName;
                        Object[] logArgs = {entryPath, apkPath};
                        // Throws NullPointerException at once if logger is null, even though the
                        // log call below is static.
                        logger.getClass();
                        LoadLogger.log("Looking for %s in APK %s...", logArgs);
                        ZipEntry entry = zipFile.getEntry(entryPath);
                        if (entry != null) {
                            LibraryEntry libraryEntry = new LibraryEntry(6);
                            libraryEntry.zipFile = zipFile;
                            libraryEntry.zipEntry = entry;
                            return libraryEntry;
                        }
                    }
                    pass = nextPass;
                }
                try {
                    zipFile.close();
                } catch (IOException unused2) {
                }
            }
        }
        return null;
    }

    /**
     * Returns the distinct ABI folder names under lib/ that hold libraryName in any of the app's
     * APKs, in no set order. An APK that fails to open is skipped, and an empty array means
     * nothing matched.
     */
    public static String[] listNativeLibNames(Context context, String libraryName) {
        // The capture group takes one path segment with no separators, so lib/x86_64/libfoo.so
        // yields x86_64, while a deeper path such as lib/a/b/libfoo.so does not match. libraryName
        // goes into the pattern as it is, so any regex characters in it keep their meaning.
        Pattern patternCompile = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libraryName);
        HashSet hashSet = new HashSet();
        for (String apkPath : getApkPaths(context)) {
            try {
                ZipFile zipFile = new ZipFile(new File(apkPath), 1);
                Enumeration<? extends ZipEntry> enumerationEntries = zipFile.entries();
                while (enumerationEntries.hasMoreElements()) {
                    Matcher matcher = patternCompile.matcher(enumerationEntries.nextElement().getName());
                    if (matcher.matches()) {
                        hashSet.add(matcher.group(1));
                    }
                }
                zipFile.close();
            } catch (IOException unused) {
            }
        }
        return (String[]) hashSet.toArray(new String[hashSet.size()]);
    }

    /**
     * The base APK path always comes first, followed by the split APK paths in the order
     * ApplicationInfo lists them. With no splits the result holds only sourceDir.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            return new String[]{applicationInfo.sourceDir};
        }
        String[] paths = new String[splitSourceDirs.length + 1];
        paths[0] = applicationInfo.sourceDir;
        System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
        return paths;
    }

    /**
     * Pairs each score of the option with the criterion at the same index, uses that criterion's
     * title as the label, and passes minScore and maxScore through unchanged. For example, scores
     * [3, null, 5] with criteria titled A and B give (A, 3), (B, 0) and ("", 5): a null score
     * becomes 0, and a score past the end of the criteria list gets an empty title.
     */
    public static OptionLocalModel toOptionEntry(OptionDataModel option, RealmList criteria, int minScore, int maxScore) {
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(criteria, "criteria");
        String id = option.getId();
        String name = option.getTitle();
        Iterable scores = option.getScores();
        ArrayList<OptionCriterionLocalModel> criterionScores = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scores, 10));
        int index = 0;
        for (Object next : scores) {
            int nextIndex = index + 1;
            // index can only turn negative after int overflow, which the Kotlin helper reports by
            // throwing.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Integer score = (Integer) next;
            // criteria.size() >= nextIndex is the same test as index < size, so get is never
            // called out of range.
            String criterionName = criteria.size() >= nextIndex ? ((CriterionDataModel) criteria.get(index)).getTitle() : "";
            criterionScores.add(new OptionCriterionLocalModel(criterionName, score != null ? score.intValue() : 0, minScore, maxScore));
            index = nextIndex;
        }
        OptionLocalModel optionLocalModel = new OptionLocalModel(id, name, criterionScores, option.getTieBreakingComment(), option.isWinner());
        return optionLocalModel;
    }

    /**
     * Builds a UI model in VIEWING mode. The criterion's score goes in the weight position and its
     * minimum and maximum become the score range.
     */
    public static CriterionUiModel toCriterionModel(CriterionLocalModel criterion) {
        Intrinsics.checkNotNullParameter(criterion, "criterion");
        ActionMode actionMode = ActionMode.VIEWING;
        int minScore = criterion.minimumScore;
        int maxScore = criterion.maximumScore;
        String name = criterion.title;
        int weight = criterion.score;
        CriterionUiModel criterionUiModel = new CriterionUiModel(name, true, weight, minScore, maxScore, actionMode);
        return criterionUiModel;
    }

    /**
     * Each call returns a fresh random version-4 UUID in the usual 36-character text form.
     */
    public static String newRandomId() {
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Does nothing: state changes reported through this callback are ignored.
     */
    @Override
    public void onStateChanged(StateOwner stateOwner, boolean z) {
    }

    @Override
    public long getElapsedRealtime() {
        // Returns milliseconds since boot, deep sleep included. The value is monotonic, so
        // differences stay valid across wall-clock changes.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public boolean shouldLog(StateOwner stateOwner) {
        return false;
    }

    // Keeps only the first and last 512 frames of overly long traces.
    @Override
    public StackTraceElement[] filter(StackTraceElement[] st) {
        // For example, a 1500-frame trace keeps frames 0–511 and 988–1499 and drops the 476 in
        // between. A trace of at most 1024 frames comes back as the same array.
        if (st.length <= 1024) {
            return st;
        }
        StackTraceElement[] stackTraceElementArr = new StackTraceElement[1024];
        System.arraycopy(st, 0, stackTraceElementArr, 0, 512);
        System.arraycopy(st, st.length - 512, stackTraceElementArr, 512, 512);
        return stackTraceElementArr;
    }

    /**
     * Tries the View transition-alpha API first. Once that has thrown NoSuchMethodError, this
     * method and setTransitionAlpha use the ordinary alpha instead.
     */
    public float getTransitionAlpha(View view) {
        if (!alphaApiAvailable) {
            return view.getAlpha();
        }
        try {
            return view.getTransitionAlpha();
        } catch (NoSuchMethodError unused) {
            alphaApiAvailable = false;
            return view.getAlpha();
        }
    }

    /**
     * Looks up View.setFrame by reflection on the first call only and caches it. If the lookup
     * fails, this call and every later one do nothing. An IllegalAccessException is ignored, while
     * an exception thrown inside setFrame is rethrown as the cause of a RuntimeException.
     */
    public void setFrame(View view, int left, int top, int right, int bottom) {
        if (!setFrameFetched) {
            try {
                Method declaredMethod = View.class.getDeclaredMethod("setFrame", new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                setFrameMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsApi19", "Failed to retrieve setFrame method", e);
            }
            // Marked as fetched even after a failure, so a missing method is not searched for
            // again.
            setFrameFetched = true;
        }
        Method method = setFrameMethod;
        if (method != null) {
            try {
                method.invoke(view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom));
            } catch (IllegalAccessException unused) {
            } catch (InvocationTargetException e2) {
                throw new RuntimeException(e2.getCause());
            }
        }
    }

    /**
     * Mirror of getTransitionAlpha: the same shared flag decides between the two setters.
     */
    public void setTransitionAlpha(View view, float alpha) {
        if (!alphaApiAvailable) {
            view.setAlpha(alpha);
            return;
        }
        try {
            view.setTransitionAlpha(alpha);
        } catch (NoSuchMethodError unused) {
            alphaApiAvailable = false;
            view.setAlpha(alpha);
        }
    }

    /**
     * Writes the hidden mViewFlags field, which is looked up by reflection once and cached the
     * same way as setFrame. When the field is missing the call does nothing.
     */
    public void setViewFlags(View view, int flags) {
        if (!viewFlagsFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            // flags is ORed in as a whole, so any of its bits outside 0xC are added to the
            // existing flags rather than replacing them. For example, current flags 0x400C with
            // flags 0x4 give (0x400C & ~0xC) | 0x4 = 0x4004.
            try {
                // Replaces the visibility bits (0xC) of the view's flags.
                field.setInt(view, flags | (field.getInt(view) & (-13)));
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    @Override
    public void log(short level, String categoryValue, String message) {
        Intrinsics.checkNotNullParameter(categoryValue, "categoryValue");
        LogCategory.Companion.getClass();
        Object obj = LogUtilsKt.getCategoriesByPath().get(categoryValue);
        Intrinsics.checkNotNull(obj);
        LogCategory logTag = (LogCategory) obj;
        io.realm.kotlin.internal.interop.CoreLogLevel.Companion.getClass();
        LogLevel severity = LogUtilsKt.fromCoreLogLevel(io.realm.kotlin.internal.interop.CoreLogLevel.Companion.valueFromPriority(level));
        Object[] objArr = new Object[0];
        RealmLog.INSTANCE.doLog$io_realm_kotlin_library(logTag, severity, null, message, Arrays.copyOf(objArr, objArr.length));
    }

    @Override
    public Task then(Object obj) {
        // The Void result of the earlier task is ignored, and the continuation returns an
        // already-completed task holding TRUE.
        Void result = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Maps a local decision to its stored form: enums by ordinal, options and criteria to data
     * models, and random results into a RealmList. Options keep only their integer scores, so the
     * criterion titles and score bounds held with each score are dropped.
     */
    public DecisionDataModel toDecisionDataModel(DecisionLocalModel decisionLocalModel) {
        DecisionType decisionType;
        DecisionState decisionState;
        // Types are mapped by enum ordinal, so reordering the constants of the local enum
        // silently changes which type is produced.
        int typeOrdinal = decisionLocalModel.type.ordinal();
        if (typeOrdinal == 0) {
            decisionType = DecisionType.RANDOM;
        } else if (typeOrdinal == 1) {
            decisionType = DecisionType.MATRIX;
        } else {
            // An ordinal past 2 means the local enum has a constant with no branch here, and that
            // throws.
            if (typeOrdinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            decisionType = DecisionType.UNDEFINED;
        }
        Iterable<OptionLocalModel> localOptions = decisionLocalModel.options;
        ArrayList optionModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(localOptions, 10));
        for (OptionLocalModel optionLocalModel : localOptions) {
            Intrinsics.checkNotNullParameter(optionLocalModel, "option");
            String id = optionLocalModel.id;
            // An empty id gets a fresh UUID, so converting the same unsaved option twice gives two
            // different ids.
            String optionId = id.length() == 0 ? newRandomId() : id;
            Iterable<OptionCriterionLocalModel> localScores = optionLocalModel.scores;
            ArrayList scores = new ArrayList(CollectionsKt.collectionSizeOrDefault(localScores, 10));
            for (OptionCriterionLocalModel criterionScore : localScores) {
                scores.add(Integer.valueOf(criterionScore.score));
            }
            RealmList optionScores = IterableExtKt.toRealmList(scores);
            Object companion = OptionDataModel.Companion;
            boolean selected = optionLocalModel.isWinner;
            String name = optionLocalModel.title;
            String comment = optionLocalModel.tieBreakingComment;
            OptionDataModel optionDataModel = new OptionDataModel(optionId, name, optionScores, comment, selected);
            optionModels.add(optionDataModel);
        }
        RealmList options = IterableExtKt.toRealmList(optionModels);
        Iterable<CriterionLocalModel> localCriteria = decisionLocalModel.criteria;
        ArrayList criterionModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(localCriteria, 10));
        for (CriterionLocalModel criterionLocalModel : localCriteria) {
            Intrinsics.checkNotNullParameter(criterionLocalModel, "criterion");
            Object companion2 = CriterionDataModel.Companion;
            String criterionId = criterionLocalModel.id;
            if (criterionId.length() == 0) {
                criterionId = newRandomId();
            }
            // The constructor takes the score first, then id and title.
            CriterionDataModel criterionDataModel = new CriterionDataModel(criterionLocalModel.score, criterionId, criterionLocalModel.title);
            criterionModels.add(criterionDataModel);
        }
        RealmList criteria = IterableExtKt.toRealmList(criterionModels);
        // Uses the same ordinal scheme as the type above. An ordinal past 3 throws
        // NoWhenBranchMatchedException, so any new local state needs its own branch here.
        int stateOrdinal = decisionLocalModel.state.ordinal();
        if (stateOrdinal == 0) {
            decisionState = DecisionState.DRAFT;
        } else if (stateOrdinal == 1) {
            decisionState = DecisionState.COMPLETE;
        } else if (stateOrdinal == 2) {
            decisionState = DecisionState.DELETED;
        } else {
            if (stateOrdinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            decisionState = DecisionState.NOT_FOUND;
        }
        Iterable<RandomResultLocalModel> localResults = decisionLocalModel.randomResultHistory;
        ArrayList resultModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(localResults, 10));
        for (RandomResultLocalModel randomResultLocalModel : localResults) {
            Intrinsics.checkNotNullParameter(randomResultLocalModel, "randomResult");
            Object companion3 = RandomDecisionResultDataModel.Companion;
            // Arguments go in time, id, title order.
            RandomDecisionResultDataModel randomDecisionResultDataModel = new RandomDecisionResultDataModel(randomResultLocalModel.timeMade, randomResultLocalModel.id, randomResultLocalModel.title);
            resultModels.add(randomDecisionResultDataModel);
        }
        RealmList randomResults = RealmListExtKt.realmListOf((RandomDecisionResultDataModel[]) resultModels.toArray(new RandomDecisionResultDataModel[0]));
        Object companion4 = DecisionDataModel.Companion;
        // The arguments are positional: minimum and maximum option scores come before minimum and
        // maximum criteria scores, and created comes before updated. Swapping two of the same type
        // still compiles.
        return new DecisionDataModel(decisionLocalModel.id, decisionLocalModel.title, decisionType, options, criteria, decisionLocalModel.minimumOptionScore, decisionLocalModel.maximumOptionScore, decisionLocalModel.minimumCriteriaScore, decisionLocalModel.maximumCriteriaScore, decisionState, decisionLocalModel.createdTimestamp, decisionLocalModel.updatedTimestamp, randomResults);
    }

    /**
     * When transformMatrixToGlobal is missing, the matrix is left unchanged and the flag stops
     * further attempts for the rest of the process.
     */
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (matrixToGlobalAvailable) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError unused) {
                matrixToGlobalAvailable = false;
            }
        }
    }

    /**
     * Same as transformMatrixToGlobal, for the local direction, with its own flag.
     */
    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (matrixToLocalAvailable) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError unused) {
                matrixToLocalAvailable = false;
            }
        }
    }
}
