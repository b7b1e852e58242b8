package app.wizard.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.help.wizard.WizardTextWatcher;
import app.main.DecisionListFragment;
import app.seekbar.BubbleSeekBar;
import app.viewmodel.SearchViewModel;
import app.viewmodel.ViewModelAction;
import criteria.OptionViewHolder;

import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import n.A1;

import q7.d0_2;

/**
 * Runs one of several small actions, chosen by {@link #branch}.
 */
public final class MultiActionFunction implements Function0 {
    public final Object argument;
    public final Object target;
    public final int branch;

    /**
     * Fixes branch 2: argument is the item view and target is the holder.
     */
    public MultiActionFunction(View argument, OptionViewHolder target) {
        this.branch = 2;
        this.argument = argument;
        this.target = target;
    }

    public MultiActionFunction(Object target, int branch, Object argument) {
        this.branch = branch;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object argument = this.argument;
        Object target = this.target;
        // Each branch casts target and argument to its own types. A pair built for a different
        // branch throws ClassCastException.
        switch (this.branch) {
            case 0:
                {
                    Object ownerState = ((D.k_2) target).f;
                    View view = (View) argument;
                    Resources resources = view.getResources();
                    J5.k_2.d(resources, "getResources(...)");
                    Resources.Theme theme = view.getContext().getTheme();
                    J5.k_2.d(theme, "getTheme(...)");
                    ThreadLocal resourcesState = F.q_2.a;
                    Drawable drawable = F.j_2.a(resources, 2131165381, theme);
                    if (drawable == null) {
                        throw new IllegalStateException("Asset unexpectedly missing.");
                    }
                    // Padding is read before setBackground and put back after it, because a new
                    // background can replace the view's padding with the drawable's.
                    int topPadding = view.getPaddingTop();
                    int startPadding = view.getPaddingLeft();
                    int bottomPadding = view.getPaddingBottom();
                    int endPadding = view.getPaddingRight();
                    view.setBackground(drawable);
                    view.setPadding(startPadding, topPadding, endPadding, bottomPadding);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DecisionListFragment fragment = (DecisionListFragment) target;
                    SearchViewModel viewModel = fragment.getViewModel();
                    String query = fragment.getQuery();
                    // decisionId must be non-null. The action carries the query as it stands at
                    // this call.
                    String decisionId = (String) argument;
                    J5.k_2.e(decisionId, "decisionId");
                    ViewModelAction action = new ViewModelAction(viewModel, query, 0);
                    viewModel.execute(viewModel.deleteUseCase, decisionId, action);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The title field must exist in this view, or the check below fails. The view
                    // is returned after a watcher bound to this holder is attached.
                    TextView titleView = (EditText) ((View) argument).findViewById(2131296684);
                    J5.k_2.b(titleView);
                    OptionViewHolder holder = (OptionViewHolder) target;
                    titleView.addTextChangedListener(new WizardTextWatcher(4, holder));
                    return titleView;
                }
            case 3:
                {
                    D0.s_2 configBuilder = (D0.s_2) target;
                    configBuilder.getClass();
                    int interopState = io.realm.kotlin.internal.interop.C_2.a;
                    // The new native config goes through configBuilder.i, and the resulting
                    // pointer is returned paired with owner.
                    long configPointer = realmcJNI.realm_config_new();
                    LongPointerWrapper wrapper = new LongPointerWrapper<>(configPointer, false, 2, null);
                    NativePointer pointer = (NativePointer) ((C3.j_2) configBuilder.i).invoke(wrapper);
                    k5.r_2 owner = (k5.r_2) argument;
                    NativePointer result = (NativePointer) io.realm.kotlin.internal.interop.i_2.l(pointer,
                            (NativePointer) owner.h.f).d;
                    return new k5.s_2(owner, result);
                }
            case 4:
                {
                    g.q_2 delegateState = g.s_2.d;
                    int widgetState = A1.a;
                    Resources resources = ((BubbleSeekBar) target).getResources();
                    Resources.Theme theme = ((Context) argument).getTheme();
                    ThreadLocal resourcesState = F.q_2.a;
                    Drawable drawable = F.j_2.a(resources, 2131165459, theme);
                    if (drawable == null) {
                        throw new IllegalArgumentException("Drawable unexpectedly missing: R.drawable.rating_thumb");
                    }
                    // Bounds are set to the intrinsic size so the drawable draws at its natural
                    // size. A missing drawable throws instead.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    return drawable;
                }
            case 5:
                {
                    q7.z_2 serializer = (q7.z_2) target;
                    J5.k_2.e(serializer, "this$0");
                    String serialName = (String) argument;
                    // A descriptor already held in serializer.b is used as is. Otherwise a new one
                    // is built on each call and never stored. It has one element per enum
                    // constant, named by name() in declaration order.
                    d0_2 descriptor = serializer.b;
                    if (descriptor == null) {
                        Enum[] values = serializer.a;
                        int length = values.length;
                        descriptor = new q7.y_2(serialName, length);
                        for (Enum value : values) {
                            descriptor.m(value.name(), false);
                        }
                    }
                    return descriptor;
                }
            default:
                {
                    o7.g_2 descriptor = (o7.g_2) target;
                    J5.k_2.e(descriptor, "$descriptor");
                    r7.d_2 json = (r7.d_2) argument;
                    J5.k_2.e(json, "$this_deserializationNamesMap");
                    LinkedHashMap names = new LinkedHashMap<>();
                    Map result = names;
                    // Set to 1 only when the json flag is on and the descriptor's kind equals
                    // o7.i_2.c. In that case every name added is lowercased.
                    int lowercaseNames;
                    if (json.a.m && J5.k_2.a(descriptor.h(), o7.i_2.c)) {
                        lowercaseNames = 1;
                    } else {
                        lowercaseNames = 0;
                    }
                    s7.q_2.p(descriptor, json);
                    int elementCount = descriptor.l();
                    for (int index = 0; index < elementCount; index++) {
                        Iterable annotations = descriptor.g(index);
                        ArrayList namesAnnotations = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof r7.v_2) {
                                namesAnnotations.add(annotation);
                            }
                        }
                        r7.v_2 namesAnnotation = (r7.v_2) x5.m_2.e0(namesAnnotations);
                        if (namesAnnotation != null) {
                            String[] alternativeNames = namesAnnotation.names();
                            if (alternativeNames != null) {
                                for (String alternativeName : alternativeNames) {
                                    if (lowercaseNames != 0) {
                                        // Locale.ROOT keeps the result independent of the device
                                        // locale, so "TITLE" always becomes "title".
                                        alternativeName = alternativeName.toLowerCase(Locale.ROOT);
                                        J5.k_2.d(alternativeName, "toLowerCase(...)");
                                    }
                                    s7.q_2.g(names, descriptor, alternativeName, index);
                                }
                            }
                        }
                        String elementName;
                        if (lowercaseNames != 0) {
                            elementName = descriptor.a(index).toLowerCase(Locale.ROOT);
                            J5.k_2.d(elementName, "toLowerCase(...)");
                        } else {
                            // Without lowercasing, element names are left out and the map holds
                            // only alternative names.
                            elementName = null;
                        }
                        if (elementName != null) {
                            s7.q_2.g(names, descriptor, elementName, index);
                        }
                    }
                    // An empty map is replaced by x5.v_2.d.
                    return result.isEmpty() ? x5.v_2.d : result;
                }
        }
    }
}
