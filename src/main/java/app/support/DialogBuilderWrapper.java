/*
 * For kind 5, a g.f_2 params object made in a themed context collects settings, setPositiveButton
 * fills it, and build copies its non-null values into a new g.j_2 dialog. For a char buffer,
 * append grows the array through ensureCapacity, toString returns the written prefix when kind is
 * 9, and recycle offers the array to a shared pool.
 */
package app.support;

import P.s_2;

import U0.t_2;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Arrays;

import kotlin.Unit;

/*
 Shared holder whose meaning depends on kind: an alert dialog builder (kind 5),
 a growable char buffer (kind 9), or a bottom sheet action.
 */
public class DialogBuilderWrapper implements s_2 {
    /**
     * Each method casts builder to the type it expects, so a call on the wrong kind throws
     * ClassCastException; position serves as theme, write index or the value d passes on.
     */
    public int kind, position;
    public Object builder;

    @Override
    public boolean d(View v) {
        ((BottomSheetBehavior) builder).C(position);
        return true;
    }

    /**
     * Needs a kind 5 wrapper; build adds the positive button only when this label is non-null.
     */
    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        ((g.f_2) builder).g = text;
        ((g.f_2) builder).h = listener;
    }

    public void append(String str) {
         J5.k_2.e(str, "text");
         int length = str.length();
         // Empty text returns before ensureCapacity, so the array is neither grown nor written.
         if (length == 0) {
             return;
         } else {
            // Example: position 3 and "abc" make room for 6 chars, write indices 3 to 5, and leave
            // position at 6.
            ensureCapacity(this.position, length);
            char[]  buffer = (char[]) builder;
            str.getChars(0, str.length(), buffer, this.position);
            this.position += length;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Chars past position are spare capacity and are left out.
            case 9:  return new String((char[]) builder, 0, this.position);
            default: return super.toString();
        }
    }

    public DialogBuilderWrapper(int kind) {
        this.kind = kind;
    }

    public DialogBuilderWrapper(int position, Object obj, int kind) {
        this.kind = kind;
        this.position = position;
        this.builder = obj;
    }

    public DialogBuilderWrapper(Object obj, int position, int kind) {
        this.kind = kind;
        this.builder = obj;
        this.position = position;
    }

    public DialogBuilderWrapper(R0.a_2 source, int position) {
        this.kind = 2;
        t_2.e(source);
        this.builder = source;
        this.position = position;
    }

    public DialogBuilderWrapper(Context context) {
        this(context, g.j_2.h(context, 0) );
        this.kind = 5;
    }

    public DialogBuilderWrapper(Context context, int theme) {
        this.kind = 5;
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, g.j_2.h(context, theme));
        this.builder = new g.f_2(themedContext);
        // position keeps theme as passed, not the value g.j_2.h returned; build hands it to the
        // g.j_2 constructor.
        this.position = theme;
    }

    public g.j_2 build() {
        g.f_2 params = (g.f_2) this.builder;
        ContextThemeWrapper contextThemeWrapper = params.a;
        int theme = this.position;

        g.j_2 dialog = new g.j_2(contextThemeWrapper, theme);
        View customTitle = params.e;
        g.i_2 controller = dialog.i;
        // A custom title view wins: title text and icon are applied only when it is null.
        if (customTitle != null) {
            controller.w = customTitle;
        } else {
            CharSequence title = params.d;
            if (title != null) {
                controller.d = title;
                // Values go to the controller, and to its view only when that view already exists.
                TextView titleView = controller.u;
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = params.c;
            if (icon != null) {
                controller.s = icon;
                ImageView iconView = controller.t;
                if (iconView != null) {
                    iconView.setVisibility(0);
                    controller.t.setImageDrawable(icon);
                }
            }
        }
        CharSequence message = params.f;
        if (message != null) {
            controller.e = message;
            TextView messageView = controller.v;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        // Each button is added only when its label is set; -1 is DialogInterface.BUTTON_POSITIVE,
        // where setPositiveButton's label lands, and -2 and -3 are BUTTON_NEGATIVE and
        // BUTTON_NEUTRAL.
        CharSequence positiveText = params.g;
        if (positiveText != null) {
            controller.d(-1, positiveText, params.h);
        }
        CharSequence negativeText = params.i;
        if (negativeText != null) {
            controller.d(-2, negativeText, params.j);
        }
        String neutralText = params.k;
        if (neutralText != null) {
            controller.d(-3, neutralText, params.l);
        }
        // A list view is inflated when an item array n or an adapter o is set.
        if (params.n != null || params.o != null) {

            int listLayout = controller.A;
            AlertController$RecycleListView listView = (AlertController$RecycleListView) params.b.inflate(listLayout, null);
            boolean multiChoice = params.s;
            ContextThemeWrapper context = params.a;
            Object listAdapter;
            // Multi-choice always wraps the array in g.c_2; otherwise o is used as is, and the
            // array goes into g.h only when o is null.
            if (multiChoice) {
                CharSequence[] items = params.n;
                int multiChoiceLayout = controller.B;

                listAdapter = new g.c_2(params, context, multiChoiceLayout, items, listView);
            }else {

                int itemLayout = params.t ? controller.C : controller.D;
                listAdapter = params.o;
                if (listAdapter == null) {
                    CharSequence[] items = params.n;
                    listAdapter = new g.h(context, itemLayout, android.R.id.text1, items);
                }
            }

            controller.x = (ListAdapter) listAdapter;
            controller.y = params.u;
            // Only one click listener is installed, and p is checked before v.
            if (params.p != null) {
                listView.setOnItemClickListener(new g.d_2(params, controller));
            } else if (params.v != null) {
                listView.setOnItemClickListener(new g.e_2(params, listView, controller));
            }
            // 1 and 2 are AbsListView.CHOICE_MODE_SINGLE and CHOICE_MODE_MULTIPLE; t is tested
            // first, so it wins when t and s are both set.
            if (params.t) {
                listView.setChoiceMode(1);
            } else if (params.s) {
                listView.setChoiceMode(2);
            }
            controller.f_3 = listView;
        }
        View customView = params.q;
        if (customView != null) {
            controller.g = customView;
            controller.h = false;
        }
        m.n_2 keyListener = params.m;
        // Every built dialog is cancelable, also by an outside touch, with no cancel or dismiss
        // listener; only the key listener comes from params.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);

        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    /**
     * Grows when length is at most size + count, to the larger of that sum and 2 * size, keeping
     * the old chars. Example: length 16, size 10, count 8 give sum 18 and double 20, so the new
     * length is 20.
     */
    public void ensureCapacity(int size, int count) {
        int required = count + size;
        char[] buffer = (char[]) this.builder;

        if (buffer.length <= required) {
            int doubled = size * 2;
            if (!(required >= doubled)) {
                required = doubled;
            }
            char[] grown = Arrays.copyOf(buffer,  required);
            J5.k_2.d(grown, "copyOf(...)");
            this.builder = grown;
        }
    }

    // Returns the buffer to the shared pool while the pool stays under its size limit.
    public void recycle() {
        androidx.datastore.preferences.protobuf.h pool = s7.f_2.c;
        char[] array = (char[]) this.builder;

        // The lock keeps the size check and the add together; pool.a counts chars held and rises
        // only when the array is accepted, and an array that would bring it to s7.d_2.a or more is
        // not added.
        synchronized (pool) {
            J5.k_2.e(array, "array");
            int size = pool.a;
            if ((array.length + size) < s7.d_2.a) {
                pool.a = size + array.length;
                ((x5.j_2) pool.b).z(array);
            }
            Unit unit = Unit.INSTANCE;
        }

    }
}
