/*
 * Gathers many unrelated callback and helper roles into one class. The int type picks a role, and
 * target holds the object that role works on. That object is either passed in or built by the
 * one-argument constructor. Methods cast target to the type their role expects, so calling a
 * method meant for another role throws ClassCastException. The Realm converters build native
 * realm_value_t values and record the binary and string ones in a shared list that releaseValues
 * cleans up later. Other methods keep a rope-balancing stack, release a latch, or forward menu,
 * list-diff, inset, swipe and profile-installer events to the target.
 */
package app.util;

import J5.x_2;
import J5.y_2;

import O.C0_2;
import O.V_2;
import O.o_2;
import O.u_2;

import P.s_2;

import Y5.O_2;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import c7.U_2;
import c7.v_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;

import g.K_2;

import app.util.b_2;
import app.util.c_2;
import app.util.d_2;
import app.util.e_2;
import app.util.n_2;

import io.realm.kotlin.dynamic.DynamicMutableRealmObject;
import io.realm.kotlin.internal.interop.C_2;
import io.realm.kotlin.internal.interop.realm_binary_t;
import io.realm.kotlin.internal.interop.realm_decimal128_t;
import io.realm.kotlin.internal.interop.realm_link_t;
import io.realm.kotlin.internal.interop.realm_query_arg_t;
import io.realm.kotlin.internal.interop.realm_timestamp_t;
import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.internal.interop.realmcJNI;
import io.realm.kotlin.internal.interop.t_2;
import io.realm.kotlin.internal.interop.z_2;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.collection.Z_2;
import app.collection.i0_2;
import app.collection.j0_2;

import l6.q_2;

import m.w_2;

import n.L0_2;
import n.c0_2;
import n.n1;
import n.r1_2;

import r0.D_2;
import r0.J;

import s7.r_2;

import w2.E_2;

/**
 * Shared callback object: {@link #type} selects the role an instance plays and
 * {@link #target} holds the object that role works on.
 */
public class DispatchAdapter
implements e_2,
d_2,
b_2,
io.realm.kotlin.internal.interop.l_2,
u_2,
M3.a_2,
c_2,
L0_2,
s_2,
w_2,
m.k_2,
c0_2,
p0.d_2,
p1.a_2,
O_2,
q5.a_2,
D_2 {
    /**
     * Set by the constructors, except the boolean one, which leaves it null. unlinkNode also
     * reassigns it, as the head of a linked list.
     */
    public Object target;
    /**
     * Fixed at construction. Only the one-argument constructor and toString branch on it.
     */
    public final int type;

    public DispatchAdapter(int type) {
        this.type = type;
        // Each listed type builds the target its methods later cast to: 29 gives the Stack that
        // pushRope uses, 27 the pool that closeConnections uses, and 3 the list that the realm
        // converters and releaseValues share. Any unlisted type gets a CountDownLatch of count 1,
        // which t, u or x releases.
        switch (type) {
            case 25: {
                this.target = new ConcurrentHashMap<>(16);
                break;
            }
            case 29: {
                this.target = new Stack<>();
                break;
            }
            case 27: {
                TimeUnit unit = TimeUnit.MINUTES;
                J5.k_2.e(unit, "timeUnit");
                // The pool is built with a duration in minutes, checked as non-null just above.
                this.target = new y7.l_2(x7.d_2.h, unit);
                break;
            }
            case 1: {
                this.target = new n_2();
                break;
            }
            case 3: {
                this.target = new io.realm.kotlin.internal.interop.j_2(0);
                break;
            }
            default: {
                this.target = new CountDownLatch(1);
                break;
            }
        }
    }

    public DispatchAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * The flag is never read. It only picks this overload, which leaves target null until
     * something assigns it.
     */
    public DispatchAdapter(int type, boolean withoutTarget) {
        this.type = type;
    }

    public DispatchAdapter(l4.a_2 onCloseWizardListener) {
        this.type = 8;
        J5.k_2.e(onCloseWizardListener, "onCloseWizardListener");
        this.target = onCloseWizardListener;
    }

    public DispatchAdapter(q_2 packageFragment) {
        this.type = 20;
        J5.k_2.e(packageFragment, "packageFragment");
        this.target = packageFragment;
    }

    public DispatchAdapter(io.ktor.utils.io.jvm.javaio.i_2 source) {
        this.type = 26;
        // The source is not stored directly; it is wrapped in a new s7.h together with Z6.a_2.a.
        this.target = new s7.h(source, Z6.a_2.a);
    }

    /**
     * Two null items count as the same and a null paired with a non-null counts as different. Only
     * when both are non-null is the comparison delegated to the differ's callback.
     */
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        r0.c_2 differ = (r0.c_2) this.target;
        Object oldItem = differ.d.get(oldPosition);
        Object newItem = differ.e.get(newPosition);
        if (oldItem == null) return newItem == null;
        if (newItem == null) {
            return false;
        }
        return ((r0.b_2) differ.h.b.f).b(oldItem, newItem);
    }

    public realm_value_t boolToValue(Boolean value) {
        realm_value_t result = new realm_value_t();
        // The tag passed to g is 0 for a null input, so a null Boolean yields a null-tagged value
        // with no payload set.
        result.g(value == null ? 0 : 2);
        if (value != null) {
            boolean booleanValue = value;
            realmcJNI.realm_value_t__boolean_set(result.a, result, booleanValue);
        }
        return result;
    }

    /**
     * A non-null array is copied into a newly allocated native binary struct, and its length is
     * stored separately as the size.
     */
    public realm_value_t binaryToValue(byte[] bytes) {
        realm_value_t result = new realm_value_t();
        result.g(bytes == null ? 0 : 4);
        if (bytes != null) {
            realm_binary_t binary = new realm_binary_t(realmcJNI.new_realm_binary_t(), true);
            realmcJNI.realm_binary_t_data_set(binary.a, binary, bytes);
            long length = bytes.length;
            realmcJNI.realm_binary_t_size_set(binary.a, binary, length);
            realmcJNI.realm_value_t_binary_set(result.a, result, binary.a, binary);
        }
        ((io.realm.kotlin.internal.interop.j_2) this.target).a.add(result);
        return result;
    }

    public Z_2 schemaFor(P5.c_2 clazz) {
        J5.k_2.e(clazz, "clazz");
        // An unknown class makes get return null, which turns into the IllegalStateException below
        // rather than a null result.
        Z_2 classInfo = (Z_2) ((LinkedHashMap) ((D0.s_2) this.target).d).get(clazz);
        if (classInfo == null) {
            throw new IllegalStateException((clazz + " not part of this configuration schema").toString());
        }
        return classInfo;
    }

    /**
     * Three reflected classes map to fixed instance types. Any other class goes through schemaFor,
     * so a class outside the schema throws instead of returning null.
     */
    public i0_2 newInstanceFor(P5.c_2 clazz) {
        J5.k_2.e(clazz, "clazz");
        y_2 reflection = x_2.a;
        return clazz.equals(reflection.b(i5.a_2.class)) ? new l5.c_2()
                : clazz.equals(reflection.b(DynamicMutableRealmObject.class)) ? new l5.b_2()
                : clazz.equals(reflection.b(l5.d_2.class)) ? new l5.b_2() : (i0_2) schemaFor(clazz).c();
    }

    public realm_value_t decimalToValue(J7.l_2 decimal) {
        realm_value_t result = new realm_value_t();
        result.g(decimal == null ? 0 : 8);
        if (decimal != null) {
            realm_decimal128_t decimal128 = new realm_decimal128_t(realmcJNI.new_realm_decimal128_t(), true);
            K7.b_2 bits = decimal.d;
            // The words are stored with field b first and field a second. copyOf with length 2
            // just yields a fresh two-element array in that order.
            long[] words = Arrays.copyOf(new long[]{bits.b, bits.a}, 2);
            J5.k_2.d(words, "copyOf(...)");
            realmcJNI.realm_decimal128_t_w_set(decimal128.a, decimal128, words);
            realmcJNI.realm_value_t_decimal128_set(result.a, result, decimal128.a, decimal128);
        }
        return result;
    }

    /**
     * Pushes a leaf onto the balancing stack, first merging the smaller trees on top of it
     * by their length bins; a composite piece is pushed as its two halves.
     */
    public void pushRope(x6.e_2 piece) {
        // Only pieces reporting h() are pushed directly; anything else must be an x6.y_2 and is
        // split recursively.
        if (piece.h()) {
            int size = piece.size();
            int[] minLengths = x6.y_2.k;
            // When size is not in the table, binarySearch returns -(insertion)-1. The increment
            // plus negation turn that into insertion-1, the last bin whose minimum is at most
            // size. For example, a size between entries 3 and 4 returns -5, which becomes 3.
            int depthBin = Arrays.binarySearch(minLengths, size);
            if (depthBin < 0) {
                depthBin++;
                depthBin = -depthBin - 1;
            }
            int binEnd = minLengths[depthBin + 1];
            Stack stack = (Stack) this.target;
            // Merging happens only if the top of the stack is shorter than the next bin's minimum.
            // Otherwise the piece is pushed as is.
            if (!stack.isEmpty() && ((x6.e_2) stack.peek()).size() < binEnd) {
                int binStart = minLengths[depthBin];
                x6.e_2 newTree = (x6.e_2) stack.pop();
                // Tops shorter than this bin's minimum are folded together first, with each popped
                // tree becoming the left child. This keeps concatenation order, since older pieces
                // sit lower on the stack.
                while (!stack.isEmpty() && ((x6.e_2) stack.peek()).size() < binStart) {
                    x6.e_2 left = (x6.e_2) stack.pop();
                    newTree = new x6.y_2(left, newTree);
                }
                x6.y_2 merged = new x6.y_2(newTree, piece);
                while (!stack.isEmpty()) {
                    int[] lengths = x6.y_2.k;
                    // The same insertion-point conversion as above, plus one, finds the next bin
                    // above the merged tree's length.
                    int mergedBin = Arrays.binarySearch(lengths, merged.e);
                    if (mergedBin < 0) {
                        mergedBin++;
                        mergedBin = -mergedBin - 1;
                    }
                    mergedBin++;
                    int nextBinLength = lengths[mergedBin];
                    // Merging stops once the tree below is at least as long as that next bin's
                    // minimum. This leaves the stack ordered with longer trees deeper.
                    if (((x6.e_2) stack.peek()).size() >= nextBinLength) {
                        break;
                    }
                    x6.e_2 left = (x6.e_2) stack.pop();
                    merged = new x6.y_2(left, merged);
                }
                stack.push(merged);
                return;
            }
            stack.push(piece);
        } else {
            if (!(piece instanceof x6.y_2)) {
                String className = String.valueOf(piece.getClass());
                // 49 reserves room for the fixed message prefix ahead of the class name.
                int capacity = className.length() + 49;
                String message = F0.c_2.p(new StringBuilder(capacity), "Has a new type of ByteString been created? Found ", className);
                throw new IllegalArgumentException(message);
            }
            x6.y_2 rope = (x6.y_2) piece;
            pushRope(rope.f);
            pushRope(rope.g);
        }
    }

    public realm_value_t doubleToValue(Double value) {
        realm_value_t result = new realm_value_t();
        result.g(value == null ? 0 : 7);
        if (value != null) {
            double doubleValue = value.doubleValue();
            realmcJNI.realm_value_t_dnum_set(result.a, result, doubleValue);
        }
        return result;
    }

    public String toJsonString(Object object) {
        StringWriter stringWriter = new StringWriter();
        try {
            j2.d_2 config = (j2.d_2) this.target;
            // The encoder takes the four settings stored in the target config.
            j2.e_2 encoder = new j2.e_2(stringWriter, config.a, config.b, config.c, config.d);
            encoder.h(object);
            encoder.j();
            // The writer is flushed after j so any buffered output reaches stringWriter before it
            // is read.
            encoder.b.flush();
        }
        catch (IOException ignored) {
            // Returns whatever was written so far.
        }
        return stringWriter.toString();
    }

    public void closeConnections() {
        y7.l_2 pool = (y7.l_2) this.target;
        // Only connections whose p collection is empty are removed. Busy ones stay in the pool
        // untouched.
        Iterator iterator = pool.d.iterator();
        J5.k_2.d(iterator, "connections.iterator()");
        while (iterator.hasNext()) {
            y7.k_2 connection = (y7.k_2) iterator.next();
            J5.k_2.d(connection, "connection");
            Socket socket;
            // The check, removal and flag set happen under the connection's own lock. The socket
            // is handed to v7.b_2.e only after the lock is released.
            synchronized (connection) {
                if (connection.p.isEmpty()) {
                    iterator.remove();
                    connection.j = true;
                    socket = connection.d;
                    J5.k_2.b(socket);
                } else {
                    socket = null;
                }
            }
            if (socket == null) {
                continue;
            }
            v7.b_2.e(socket);
        }
        // pool.b.a() runs only if the pool has no connections left after the sweep.
        if (pool.d.isEmpty()) {
            pool.b.a();
        }
    }

    public realm_value_t floatToValue(Float value) {
        realm_value_t result = new realm_value_t();
        result.g(value == null ? 0 : 6);
        if (value != null) {
            float floatValue = value.floatValue();
            realmcJNI.realm_value_t_fnum_set(result.a, result, floatValue);
        }
        return result;
    }

    public void releaseValues() {
        // Three kinds of entries are handled, each with its matching native release call. Entries
        // of any other type are skipped. The list itself is not cleared here.
        for (Object allocation : ((io.realm.kotlin.internal.interop.j_2) this.target).a) {
            if (allocation instanceof realm_value_t) {
                realm_value_t value = (realm_value_t) allocation;
                int unused = C_2.a;
                realmcJNI.realm_value_t_cleanup(realm_value_t.b(value), value);
                continue;
            }
            if (allocation instanceof io.realm.kotlin.internal.interop.s_2) {
                realm_query_arg_t queryArgs = ((io.realm.kotlin.internal.interop.s_2) allocation).b;
                int unused = C_2.a;
                realmcJNI.delete_queryArgArray(queryArgs.a, queryArgs);
                continue;
            }
            if (allocation instanceof t_2) {
                realm_value_t values = (realm_value_t) ((t_2) allocation).a.f;
                int unused = C_2.a;
                realmcJNI.delete_valueArray(values.a, values);
            }
        }
    }

    public Object findSerializer(o7.g_2 descriptor, r_2 key) {
        J5.k_2.e(descriptor, "descriptor");
        // The lookup has two levels: a null is returned if either the descriptor has no map or
        // that map has no entry for key.
        Map serializers = (Map) ((ConcurrentHashMap) this.target).get(descriptor);
        if (serializers != null) {
            return serializers.get(key);
        }
        return null;
    }

    public Object getNewListItem(int oldPosition, int newPosition) {
        r0.c_2 differ = (r0.c_2) this.target;
        Object oldItem = differ.d.get(oldPosition);
        Object newItem = differ.e.get(newPosition);
        // Unlike areItemsTheSame, a null on either side here is an assertion failure rather than a
        // result.
        if (oldItem == null || newItem == null) {
            throw new AssertionError();
        }
        return ((r0.b_2) differ.h.b.f).f(oldItem, newItem);
    }

    public int getNewListSize() {
        return ((r0.c_2) this.target).e.size();
    }

    public int getOldListSize() {
        return ((r0.c_2) this.target).d.size();
    }

    public void go(E_2 event) {
        // The target is a provider, so a fresh factory is fetched on every call.
        B0.e_2 factory = (B0.e_2) ((n2.b_2) this.target).get();
        B0.b_2 encoding = new B0.b_2("json");
        // The transformer is given this adapter, so it calls back into this same instance.
        C0.b_2 transformer = new C0.b_2(17, this);
        ((E0.t_2) factory).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer).l(new B0.a_2(event, B0.c_2.DEFAULT), new E0.u_2(0));
    }

    public realm_value_t longToValue(Long value) {
        realm_value_t result = new realm_value_t();
        result.g(value == null ? 0 : 1);
        if (value != null) {
            long longValue = value.longValue();
            realmcJNI.realm_value_t_integer_set(result.a, result, longValue);
        }
        return result;
    }

    public realm_value_t nullValue() {
        realm_value_t result = new realm_value_t();
        result.g(0);
        return result;
    }

    public realm_value_t linkToValue(j0_2 object) {
        realm_value_t result = new realm_value_t();
        result.g(object == null ? 0 : 10);
        if (object != null) {
            // The object's native pointer is converted to a link, which is attached to the value
            // with g tag 10. A null object gets tag 0.
            long pointer = object.h.getPtr$cinterop_release();
            int unused = C_2.a;
            result.f(new realm_link_t(realmcJNI.realm_object_as_link(pointer), true));
        }
        return result;
    }

    /**
     * Keeps a doubly linked list whose head is target. The node must belong to this list, because
     * a node with no previous is taken to be the head. Example: unlinking the head moves target to
     * its next, and the new head's previous becomes null.
     */
    public synchronized void unlinkNode(m5.b_2 node) {
        m5.b_2 next = node.e;
        m5.b_2 previous = node.d;
        // Both of the node's own links are cleared so it keeps no references into the list.
        node.e = null;
        node.d = null;
        if (previous != null) {
            previous.e = next;
        } else {
            this.target = next;
        }
        if (next != null) {
            next.d = previous;
        }
    }

    public realm_value_t stringToValue(String value) {
        realm_value_t result = new realm_value_t();
        result.g(value == null ? 0 : 3);
        if (value != null) {
            realmcJNI.realm_value_t_string_set(result.a, result, value);
        }
        ((io.realm.kotlin.internal.interop.j_2) this.target).a.add(result);
        return result;
    }

    public realm_value_t timestampToValue(z_2 timestamp) {
        realm_value_t result = new realm_value_t();
        result.g(timestamp == null ? 0 : 5);
        if (timestamp != null) {
            realm_timestamp_t nativeTimestamp = new realm_timestamp_t(realmcJNI.new_realm_timestamp_t(), true);
            long seconds = timestamp.a();
            realmcJNI.realm_timestamp_t_seconds_set(nativeTimestamp.a, nativeTimestamp, seconds);
            int nanoseconds = timestamp.b();
            realmcJNI.realm_timestamp_t_nanoseconds_set(nativeTimestamp.a, nativeTimestamp, nanoseconds);
            realmcJNI.realm_value_t_timestamp_set(result.a, result, nativeTimestamp.a, nativeTimestamp);
        }
        return result;
    }

    @Override
    public void a(m.m_2 menu, boolean allMenusAreClosing) {
        // For an m.D_2 menu, c(false) is first called on the object reached through its C field.
        // Only after that is the presenter's callback told.
        if (menu instanceof m.D_2) {
            ((m.D_2) menu).C.k().c(false);
        }
        w_2 callback = ((n.k_2) this.target).h;
        if (callback != null) {
            callback.a(menu, allMenusAreClosing);
        }
    }

    @Override
    public realm_value_t b() {
        // A bare value with no tag set and not recorded in the allocation list.
        realm_value_t value = new realm_value_t();
        return value;
    }

    public I4.b_2 newValueArray(int count) {
        int unused = C_2.a;
        long pointer = realmcJNI.new_valueArray(count);
        // A zero pointer from the native allocator leaves values null. That null then reaches the
        // check on the next line.
        realm_value_t values = pointer == 0L ? null : new realm_value_t(pointer, false);
        J5.k_2.d(values, "new_valueArray(...)");
        return new I4.b_2(count, values, 6);
    }

    @Override
    public boolean c(m.m_2 subMenu) {
        n.k_2 presenter = (n.k_2) this.target;
        // The presenter's own f menu is refused here. Other sub-menus are decided by the callback,
        // or refused if there is none.
        if (subMenu == presenter.f) {
            return false;
        }
        w_2 callback = presenter.h;
        return callback != null ? callback.c(subMenu) : false;
    }

    @Override
    public void close() {
        ((U_2) this.target).close();
    }

    @Override
    public boolean d(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        boolean canSwipe = behavior.s(view);
        if (canSwipe) {
            WeakHashMap unused = V_2.a;
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = behavior.d;
            // Layout direction 1 is RTL. The view slides left when direction is 0 under RTL or 1
            // under LTR, and right otherwise. For example, a 300px-wide view with direction 0 in
            // RTL moves by -300.
            V_2.j(view, direction == 0 && isRtl || direction == 1 && !isRtl ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            // The listener is looked up twice. It is told only after the view has been moved and
            // made transparent.
            if (behavior.getListener() != null) {
                behavior.getListener().onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public void e(int code, Serializable data) {
        String message;
        // An unknown code logs an empty message. Case 1 is last, so its missing break falls
        // through to nothing.
        switch (code) {
            default: {
                message = "";
                break;
            }
            case 11: {
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            case 10: {
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 8: {
                message = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 7: {
                message = "RESULT_IO_EXCEPTION";
                break;
            }
            case 6: {
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 5: {
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 4: {
                message = "RESULT_NOT_WRITABLE";
                break;
            }
            case 3: {
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 2: {
                message = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 1: {
                message = "RESULT_INSTALL_SUCCESS";
            }
        }
        // Codes 6, 7 and 8 are logged at error level with data cast to Throwable, so for those
        // codes data must be a Throwable or null. All other codes go to debug.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public void f() {
        ((l4.a_2) this.target).l();
    }

    @Override
    public boolean g(m.m_2 menu, MenuItem item) {
        // With no listener on the ActionMenuView, the item is reported as unhandled.
        n.n_2 listener = ((ActionMenuView) this.target).D;
        if (listener == null) {
            return false;
        }
        Toolbar toolbar = ((n1) listener).d;
        // Registered providers get the item first, and the first one returning true stops the
        // loop. The toolbar's own listener chain is used only if none of them handles it.
        Iterator iterator = ((CopyOnWriteArrayList) toolbar.J_2.e).iterator();
        boolean handled = false;
        while (iterator.hasNext()) {
            if (((o_2) iterator.next()).m(item)) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            r1_2 menuItemListener = toolbar.L;
            handled = menuItemListener != null ? ((K_2) menuItemListener).d.d.d.onMenuItemSelected(0, item) : false;
        }
        return handled;
    }

    @Override
    public void h(int first, Object payload, int second) {
        ((J) this.target).j(first, payload, second);
    }

    @Override
    public void i() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void j(m.m_2 menu, m.o_2 item) {
        m.g_2 popup = (m.g_2) this.target;
        Handler handler = popup.i;
        // A null token removes every pending callback and message, so only the selection posted
        // below remains.
        handler.removeCallbacksAndMessages(null);
        ArrayList infos = popup.k;
        int size = infos.size();
        int index = 0;
        // Finds the index of the info whose menu is this one. If none matches, index becomes -1
        // and nothing is posted.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((m.f_2) infos.get(index)).b) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        // The info after the matched one is passed along, or null when the menu is the last. For
        // example, with three infos and a match at index 2, nextInfo is null.
        m.f_2 nextInfo = index < infos.size() ? (m.f_2) infos.get(index) : null;
        m.e_2 selection = new m.e_2(this, nextInfo, item, menu);
        // The selection runs 200 ms from now and is tokened with the menu, so r can cancel it for
        // that menu.
        long time = SystemClock.uptimeMillis() + 200L;
        popup.i.postAtTime(selection, menu, time);
    }

    @Override
    public void k(int first, int second) {
        ((J) this.target).l(first, second);
    }

    @Override
    public void l(int first, int second) {
        ((J) this.target).k(first, second);
    }

    @Override
    public void m(int first, int second) {
        ((J) this.target).i(first, second);
    }

    @Override
    public void n(int position) {
    }

    @Override
    public void o(int state) {
    }

    @Override
    public v_2 p() {
        return (U_2) this.target;
    }

    @Override
    public void q(n_2 task) {
        // A failed task resumes the continuation with the wrapped exception. Otherwise the d flag
        // chooses k(null) over resuming with the task's result.
        Exception exception = task.d();
        if (exception == null) {
            if (task.d) {
                ((c7.g_2) this.target).k(null);
            } else {
                ((c7.g_2) this.target).resumeWith(task.e());
            }
        } else {
            ((c7.g_2) this.target).resumeWith(w5.a_2.b(exception));
        }
    }

    @Override
    public void r(m.m_2 menu, m.o_2 item) {
        ((m.g_2) this.target).i.removeCallbacksAndMessages(menu);
    }

    @Override
    public void s(int position, float offset) {
    }

    @Override
    public void t() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 20: {
                q_2 packageFragment = (q_2) this.target;
                // Only type 20 has a custom form: the fragment followed by the key set of the map
                // read through a.a_2.w.
                return packageFragment + ": " + ((Map) a.a_2.w(packageFragment.l, q_2.p[0])).keySet();
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public void u(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public C0_2 v(View view, C0_2 insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WeakHashMap unused = V_2.a;
        // Insets are kept only when the layout fits system windows; otherwise null is stored. The
        // layout is updated only when the stored value actually changes.
        C0_2 newInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(appBarLayout.j, newInsets)) {
            appBarLayout.j = newInsets;
            // Drawing is enabled only when y is set and the top inset is positive.
            appBarLayout.setWillNotDraw(!(appBarLayout.y != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        // The incoming insets are returned unchanged whatever was stored.
        return insets;
    }

    @Override
    public void w(m.m_2 menu) {
        m.k_2 callback = ((ActionMenuView) this.target).y;
        if (callback != null) {
            callback.w(menu);
        }
    }

    @Override
    public void x(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Two nulls count as equal. Only when both are non-null is the comparison delegated to the
     * callback. A single null is an assertion failure.
     */
    public boolean valuesEqualAt(int oldPosition, int newPosition) {
        r0.c_2 differ = (r0.c_2) this.target;
        Object oldItem = differ.d.get(oldPosition);
        Object newItem = differ.e.get(newPosition);
        if (oldItem != null && newItem != null) {
            return ((r0.b_2) differ.h.b.f).a(oldItem, newItem);
        }
        if (oldItem != null || newItem != null) {
            throw new AssertionError();
        }
        return true;
    }

}
