/*
 * One Function1 class whose type picks what invoke does with its argument. Cases 1, 2, 3, 7 and 8
 * and the default configure a bound view (app bar, text view, history list, extended button,
 * results list, roulette), while 0, 4, 5 and 6 react to values: a navigation request, a shared
 * image uri, a wheel angle and pointer text. Each case casts obj to the type it expects, so a
 * mismatched pairing fails with ClassCastException. Views that need adapters rely on inject having
 * set them first.
 */
package app.results;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RandomHistoryAdapter;
import app.adapter.ResultsAdapter;
import app.controller.ResultsRouter;
import app.main.MainActivityListener;
import app.navigation.NavigationRequest;
import app.route.PendingRoute;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.rendator.bestchoicemaker.ui.result.widget.rouletteview.RouletteView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultsViewBinder implements Function1 {
    public final int type;
    public final DecisionFragment fragment;

    public ResultsViewBinder(DecisionFragment decisionFragment, int type) {
        this.type = type;
        this.fragment = decisionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                NavigationRequest navigationRequest = (NavigationRequest) obj;
                DecisionFragment decisionFragment = this.fragment;
                MainActivityListener mainActivityListener = (MainActivityListener) decisionFragment.toolbarBinderLazy.getValue();
                // destinationMapper must have been injected even though the mapping call below is
                // static; if it is unset, this throws UninitializedPropertyAccessException.
                if (decisionFragment.destinationMapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("destinationMapper");
                    throw null;
                }
                Intrinsics.checkNotNull(navigationRequest);
                // mapDestination turns the request into a PendingRoute; the checkNotNull above
                // makes a null request fail with NullPointerException first.
                PendingRoute route = ResultsRouter.mapDestination(navigationRequest);
                mainActivityListener.getClass();
                // Navigation runs against the activity held by the lazily built
                // MainActivityListener, which is created here on first use.
                route.navigate(mainActivityListener.activity);
                return Unit.INSTANCE;
            }
            case 1: {
                AppBarLayout appBarLayout = (AppBarLayout) obj;
                Intrinsics.checkNotNullParameter(appBarLayout, "$this$bindView");
                DecisionFragment decisionFragment = this.fragment;
                // A new FragmentRef per bind; it sets the subtitle alpha to 1 + offset / range, so
                // with a scroll range of 200 an offset of -50 gives 0.75 and a fully collapsed bar
                // (-200) gives 0. A zero range keeps the alpha at 1.
                FragmentRef fragmentRef = new FragmentRef(decisionFragment);
                /* The same steps on AppBarLayout's private listener list (k here), which
                 * addOnOffsetChangedListener below takes: created on first use, the listener added once.
                if (appBarLayout.k == null) {
                    appBarLayout.k = new ArrayList<>();
                }
                if (!appBarLayout.k.contains(fragmentRef)) {
                    appBarLayout.k.add(fragmentRef);
                }
                */
                appBarLayout.addOnOffsetChangedListener(fragmentRef);
                return Unit.INSTANCE;
            }
            case 2: {
                TextView textView = (TextView) obj;
                Intrinsics.checkNotNullParameter(textView, "$this$bindView");
                // Runs before setOnClickListener, which makes the view clickable again after
                // setTextIsSelectable(false) has cleared that.
                textView.setTextIsSelectable(false);
                DecisionFragment decisionFragment = this.fragment;
                // Type 2 clears the decision's history through clearHistoryUseCase.
                textView.setOnClickListener(new ResultsClickListener(decisionFragment, 2));
                return Unit.INSTANCE;
            }
            case 3: {
                RecyclerView recyclerView = (RecyclerView) obj;
                Intrinsics.checkNotNullParameter(recyclerView, "$this$bindView");
                // Set by inject; binding the list before injection throws.
                RandomHistoryAdapter randomHistoryAdapter = this.fragment.randomHistoryAdapter;
                if (randomHistoryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("randomHistoryAdapter");
                    throw null;
                }
                recyclerView.setAdapter(randomHistoryAdapter);
                return Unit.INSTANCE;
            }
            case 4: {
                Uri uri = (Uri) obj;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                // read the PNG behind the uri.
                intent.addFlags(1);
                intent.setType("image/png");
                this.fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 5: {
                Float f = (Float) obj;
                ((RouletteView) this.fragment.rouletteView.getValue()).setAngle(f);
                return Unit.INSTANCE;
            }
            case 6: {
                String pointerText = (String) obj;
                DecisionFragment decisionFragment = this.fragment;
                // Compares the text first, so equal consecutive values leave the TextView
                // untouched.
                if (!Intrinsics.areEqual(((TextView) decisionFragment.pointerTextView.getValue()).getText().toString(), pointerText)) {
                    ((TextView) decisionFragment.pointerTextView.getValue()).setText(pointerText);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                View view = (ExtendedFloatingActionButton) obj;
                Intrinsics.checkNotNullParameter(view, "$this$bindView");
                DecisionFragment decisionFragment = this.fragment;
                // Type 0 posts a NavigationEvent to the view model's resultEvent.
                view.setOnClickListener(new ResultsClickListener(decisionFragment, 0));
                view.setActivated(true);
                return Unit.INSTANCE;
            }
            case 8: {
                RecyclerView recyclerView = (RecyclerView) obj;
                Intrinsics.checkNotNullParameter(recyclerView, "$this$bindView");
                DecisionFragment decisionFragment = this.fragment;
                ResultsAdapter resultsAdapter = decisionFragment.resultsAdapter;
                if (resultsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultsAdapter");
                    throw null;
                }
                recyclerView.setAdapter(resultsAdapter);
                decisionFragment.requireContext();
                // A vertical linear layout built from the attached context; requireContext throws
                // if the fragment is detached.
                recyclerView.setLayoutManager(new LinearLayoutManager(decisionFragment.requireContext()));
                return Unit.INSTANCE;
            }
            default: {
                View view = (RouletteView) obj;
                Intrinsics.checkNotNullParameter(view, "$this$bindView");
                DecisionFragment decisionFragment = this.fragment;
                // Tapping the roulette spins it through ResultsClickListener type 1, which needs
                // randomResult to be set already.
                view.setOnClickListener(new ResultsClickListener(decisionFragment, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
