/*
 * Runs one of four actions chosen by the variant field, with target and argument as that action's
 * inputs. Variant 0 runs inside a Realm write transaction: it stores a new random-decision result
 * and appends it to the history of the latest copy of a decision. Variant 1 runs a wrapped
 * function on the transaction and puts its result into a shared Ref.ObjectRef. Variant 2 switches
 * a view's ripple background on a Boolean. The default branch rebuilds a criterion with a new
 * score and range.
 */
package app.decision.storage;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import app.decision.domain.CriterionScore;
import decision.CriterionLocalModel;
import app.settings.RangeLocalModel;
import app.view.util.ViewUtils;

import com.rendator.bestchoicemaker.R;
import com.rendator.bestchoicemaker.data.decision.model.DecisionDataModel;
import com.rendator.bestchoicemaker.data.decision.model.RandomDecisionResultDataModel;

import io.realm.kotlin.MutableRealm;
import io.realm.kotlin.UpdatePolicy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class WriteBlockFunction implements Function1 {
    public final int variant;
    public final Object target;
    public final Object argument;

    /**
     * Fixes variant 0 with the result text as target and the decision as argument; the repository
     * is not stored.
     */
    public WriteBlockFunction(DecisionRealmDataSource repository, String text, DecisionDataModel decision) {
        variant = 0;
        this.target = text;
        argument = decision;
    }

    @Override
    public final Object invoke(Object obj) {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.variant) {
            case 0:
                {
                    MutableRealm realmTransaction = (MutableRealm) obj;
                    Object companion = RandomDecisionResultDataModel.Companion;
                    // A fresh id and timestamp on each call make each run record a separate
                    // result.
                    String resultId = ViewUtils.newRandomId();
                    long currentTimeMillis = System.currentTimeMillis();
                    String text = (String) target;
                    // With UpdatePolicy.ERROR, copyToRealm throws if an object with the same
                    // primary key already exists, rather than overwriting it.
                    RandomDecisionResultDataModel result = (RandomDecisionResultDataModel) realmTransaction.copyToRealm(new RandomDecisionResultDataModel(currentTimeMillis,
                            resultId, text), UpdatePolicy.ERROR);
                    // Stays null when there is no latest decision or no history list, yet the
                    // result copied above is still in the realm.
                    Boolean added = null;
                    // The version of the decision that belongs to this write transaction; null when
                    // the decision is no longer valid.
                    DecisionDataModel latestDecision = (DecisionDataModel) realmTransaction.findLatest((DecisionDataModel) argument);
                    if (latestDecision != null) {
                        List results = latestDecision.getRandomDecisionResultsHistory();
                        if (results != null) {
                            added = results.add(result);
                        }
                    }
                    return added;
                }
            case 1:
                {
                    MutableRealm realmTransaction = (MutableRealm) obj;
                    // The block runs in the same transaction; its value is passed out through the
                    // ObjectRef that the caller also holds, while this function itself returns
                    // Unit.
                    Object result = ((Function1) argument).invoke(realmTransaction);
                    ((Ref.ObjectRef) target).element = result;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Unboxing throws NullPointerException if obj is null.
                    boolean booleanValue = (Boolean) obj;
                    View view = (View) argument;
                    Resources resources = view.getResources();
                    Resources.Theme theme = view.getContext().getTheme();
                    Drawable drawable;
                    if (booleanValue) {
                        drawable = ResourcesCompat.getDrawable(resources, R.drawable.ripple_transparent_to_yellow, theme);
                    } else {
                        drawable = ResourcesCompat.getDrawable(resources, R.drawable.ripple_transparent_to_w, theme);
                        if (drawable == null) {
                            throw new IllegalStateException("Asset unexpectedly missing.");
                        }
                    }
                    // A missing drawable on either path ends in IllegalStateException.
                    if (drawable == null) {
                        throw new IllegalStateException("Asset unexpectedly missing.");
                    }
                    // Padding is read before setBackground and restored after it, because setting
                    // a background can replace the view's padding with the drawable's own.
                    int paddingTop = view.getPaddingTop();
                    int paddingLeft = view.getPaddingLeft();
                    int paddingBottom = view.getPaddingBottom();
                    int paddingRight = view.getPaddingRight();
                    view.setBackground(drawable);
                    view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CriterionLocalModel criterionLocalModel = (CriterionLocalModel) obj;
                    int score = ((CriterionScore) target).score;
                    RangeLocalModel rangeLocalModel = (RangeLocalModel) argument;
                    int low = rangeLocalModel.low;
                    int high = rangeLocalModel.high;
                    String id = criterionLocalModel.id;
                    String description = criterionLocalModel.title;
                    // Keeps the criterion's id and title, and takes the score from target and the
                    // low and high bounds from the range.
                    return new CriterionLocalModel(id, description, score, low, high);
                }
        }
    }

    /**
     * General constructor: variant picks the branch in invoke, and any value other than 0, 1 and 2
     * runs the default branch (variant 5, the criterion weight).
     */
    public WriteBlockFunction(Object target, int variant, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }
}
