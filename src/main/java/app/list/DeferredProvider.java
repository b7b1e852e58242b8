/*
 * Packs many unrelated deferred computations into one Function0. The kind field, fixed at
 * construction, picks a branch, and target is cast to whatever type that branch expects. invoke
 * does no checks of its own, so a target of the wrong type for its kind throws ClassCastException.
 * Branches range from list ids, chart geometry and view resources to fragment navigation, search
 * focus handling, serializer descriptors and a Realm query. Each call recomputes its value;
 * nothing is cached between calls.
 */
package app.list;

import D0.s_2;

import E0.j_2;

import F.q_2;

import J5.k_2;

import P5.v_2;

import adapter.ItemSource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.appcompat.widget.SearchView;

import app.chart.Slice;

import com.rendator.bestchoicemaker.ui.common.widget.QuestionView;
import com.rendator.bestchoicemaker.ui.design.widget.Toolbar;
import com.rendator.bestchoicemaker.ui.main.MainActivity;

import app.decision.WizardActionDispatcher;

import g.l_2;

import h0.L_2;
import h0.N_2;

import host.ViewHost;

import io.realm.kotlin.internal.interop.C_2;
import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.realmcJNI;

import itemlist.ItemListFragment;
import itemlist.ItemListHost;

import java.util.ArrayList;
import java.util.UUID;

import app.collection.B0_2;
import app.collection.U_2;
import app.collection.r0_2;
import app.collection.v0_2;
import app.collection.x0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.main.MainActivityCallback;
import app.main.MainActivityObserver;

import menu.DelayedSearchAction;
import menu.MenuHandler;

import model.KeyedItem;
import model.UuidItem;

import q7.Z_2;
import q7.b0_2;

import rangebar.PendingRefreshRunnable;
import rangebar.RangeBarTouchController;

import app.settings.SettingsFragment;
import settings.SettingsHost;

import app.ui.list.ItemAdapter;

import util.FeatureFlags;

import app.results.WheelViewModel;

import app.help.wizard.ScreenDependencyProvider;

public final class DeferredProvider implements Function0 {
    /**
     * Selects the branch in invoke; any value above 22 falls through to the default branch.
     */
    public final int kind;
    public final Object target;

    public DeferredProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ItemAdapter itemAdapter = (ItemAdapter) obj;
                return (ItemSource) itemAdapter.positionCallback.invoke(itemAdapter);
            case 1:
                Slice slice = (Slice) obj;
                // Converts both slice angles from degrees to radians and keeps the larger sine;
                // for example, start 30 and end 90 give max(0.5, 1.0) = 1.0.
                return Float.valueOf(Math.max((float) Math.sin((slice.startAngle * (float) Math.PI) / 180.0f), (float) Math.sin((slice.endAngle * (float) Math.PI) / 180.0f)));
            case 2:
                QuestionView questionView = (QuestionView) obj;
                int questionViewFlag = QuestionView.defaultFlag;
                return Integer.valueOf(FeatureFlags.getColor(questionView, 2131034916));
            case 3:
                Resources resources = ((ViewHost) obj).getResources();
                k_2.d(resources, "getResources(...)");
                return resources;
            case 4:
                Context context = (Context) obj;
                int toolbarFlag = Toolbar.defaultFlag;
                Typeface create = q_2.c(context, 2131230721);
                k_2.b(create);
                return create;
            case 5:
                // The id is the key's int hash widened to long, so it stays within int range and
                // distinct keys can share an id.
                return Long.valueOf(((KeyedItem) obj).key.hashCode());
            case 6:
                // Masking with Long.MAX_VALUE clears the sign bit, so the id is never negative; a
                // malformed uuid string makes UUID.fromString throw IllegalArgumentException.
                return Long.valueOf(UUID.fromString(((UuidItem) obj).uuid).getMostSignificantBits() & Long.MAX_VALUE);
            case 7:
                MainActivity mainActivity = (MainActivity) obj;
                int activityIndex = MainActivity.defaultIndex;
                // Only when the activity has no fragment to pop does it queue an operation on its
                // fragment manager instead.
                if (!mainActivity.popFragmentIfPresent()) {
                    N_2 fragmentManager = mainActivity.n();
                    fragmentManager.getClass();
                    fragmentManager.y(new L_2(fragmentManager, null, -1, 0), false);
                }
                return Unit.INSTANCE;
            case 8:
                MenuHandler menuHandler = (MenuHandler) obj;
                SearchView searchView = menuHandler.searchView;
                // With no search view, nothing is cleared or scheduled.
                if (searchView != null) {
                    searchView.clearFocus();
                    // Schedule three delayed actions, 250 ms apart
                    while (i < 3) {
                        // Actions 0, 1 and 2 run after 0, 250 and 500 ms, and each receives its
                        // own index.
                        searchView.postDelayed(new DelayedSearchAction(searchView, menuHandler, i), i * 250L);
                        i++;
                    }
                }
                return Unit.INSTANCE;
            case 9:
                // The fragment's host must be a MainActivity, or this cast throws
                // ClassCastException.
                MainActivity mainActivity2 = (MainActivity) (ItemListHost) ((ItemListFragment) obj).h0();
                return new MainActivityObserver(mainActivity2);
            case 10:
                ((l_2) obj).reportFullyDrawn();
                // Called only for its side effect; the branch returns null.
                return null;
            case 11:
                // The settings fragment's host must likewise be a MainActivity for this cast to
                // succeed.
                MainActivity mainActivity3 = (MainActivity) (SettingsHost) ((SettingsFragment) obj).h0();
                return new MainActivityCallback(mainActivity3);
            case 12:
                RangeBarTouchController rangeBarTouchController = (RangeBarTouchController) obj;
                return new PendingRefreshRunnable(rangeBarTouchController);
            case 13:
                return ((ScreenDependencyProvider) ((j_2) obj).d).screen.u0();
            case 14:
                return (k5.k_2) obj;
            case 15:
                v0_2 wrapped = (v0_2) obj;
                return new r0_2(wrapped);
            case 16:
                B0_2 holder = (B0_2) obj;
                U_2 reference = holder.a_3;
                s_2 owner = (s_2) reference.e;

                return new x0_2(reference, owner,
                holder.b);
            case 17:
                return m4.c_2.a((m4.c_2) obj);
            case 18:
                m7.d_2 serializer = (m7.d_2) obj;
                k_2.e(serializer, "this$0");
                // Builds a kotlinx.serialization descriptor named for the polymorphic kind, then
                // pairs it with the serializer's base class.
                o7.h polymorphicDescriptor = m7.j_2.k("kotlinx.serialization.Polymorphic", o7.c_2.b, new o7.g_2[0], new WizardActionDispatcher(8, serializer));
                P5.c_2 baseClass = serializer.a;
                k_2.e(baseClass, "context");
                return new o7.b_2(polymorphicDescriptor, baseClass);
            case 19:
                // Uses only the first element; an empty list throws IndexOutOfBoundsException.
                return ((v_2) ((ArrayList) obj).get(0)).c();
            case 20:
                long queryPointer = ((o5.a_2) obj).h.getPtr$cinterop_release();
                int interopValue = C_2.a;
                // Runs the query through Realm's native interface and wraps the returned results
                // pointer.
                long resultsPointer = realmcJNI.realm_query_find_all(queryPointer);
                return new LongPointerWrapper<>(resultsPointer, false, 2, null);
            case 21:
                o7.h descriptor = (o7.h) obj;
                k_2.e(descriptor, "this$0");
                return b0_2.f(descriptor, descriptor.j);
            case 22:
                Z_2 unitObject = (Z_2) obj;
                k_2.e(unitObject, "this$0");
                // Describes the kotlin.Unit type with an empty array of element descriptors.
                return m7.j_2.k("kotlin.Unit", o7.j_2.e, new o7.g_2[0], new WizardActionDispatcher(10, unitObject));
            default:
                ((WheelViewModel) obj).randomSource.getClass();
                return M5.e_2.d;
        }
    }
}
