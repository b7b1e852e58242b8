package app.contentwrap

import M6.n_2

import O.C0_2
import O.V_2
import O.u_2

import R4.A_2
import R4.z_2

import S5.L_2
import S5.N_2
import S5.P_2
import S5.c0_2
import S5.f0_2
import S5.i0_2

import Y5.m_2
import Y5.o_2
import Y5.t_2

import android.content.ClipData
import android.content.ClipDescription
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContentInfo
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import b6.B_2
import b6.H_2
import b6.I_2
import b6.J
import b6.Q_2
import b6.w_2

import c7.j0_2

import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.locks.Lock

import kotlin.reflect.KClass

/**
 * Each method casts payload to the type its constructor stored, so a call that does not match this
 * instance's kind throws ClassCastException.
 */
class ContentWrapper : u_2, J6.e_2, R4.g_2, n_2, O.c_2, O.e_2, t_2, z_2, m_2 {

    val kind: Int
    var payload: Any? = null

    companion object {
        @JvmField
        var instance: ContentWrapper? = null
    }

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    constructor(gain: Int, quantize: Boolean) : super() {
        this.kind = gain
    }

    constructor(payload: Any?, kind: Int, extra: Any?) {
        this.kind = kind
        this.payload = payload
    }

    constructor(wrapper: ContentWrapper?, delegate: m2.d_2?, group: R0.g_2?, extra: F1.e_2?, data: K6.d_2?) {
        kind = 20
        this.payload = wrapper
    }

    constructor(container: S5.H_2) {
        kind = 24
        this.payload = container
    }

    constructor(lock: Lock) {
        kind = 10
        this.payload = lock
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Which helper backs kind 17 depends on SDK 26 or later.
            17 -> payload = if (Build.VERSION.SDK_INT >= 26) P.k_2(this) else P.j_2(this)
            21 -> payload = X4.a_2()
            else -> {
                // Every kind other than 17 and 21 gets a plain object payload and a main-looper
                // Handler.
                payload = Any()
                Handler(Looper.getMainLooper(), H1.e_2(0, this))
            }
        }
    }

    constructor(uri: Uri?, description: ClipDescription?, linkUri: Uri?) {
        kind = 25
        // On SDK 25 and later a different helper holds the three values.
        payload = if (Build.VERSION.SDK_INT >= 25) {
            T.f_2(uri, description, linkUri)
        } else {
            E0.j_2(uri, description, linkUri)
        }
    }

    constructor(info: ContentInfo) {
        kind = 14
        payload = info
    }

    /**
     * Builder methods w, y, S and a cast payload to ContentInfo.Builder, so they only work on
     * instances made here.
     */
    constructor(data: ClipData?, source: Int) {
        kind = 13
        payload = C1.e_2.f(data, source)
    }

    override fun A(visibility: o_2): t_2 { return this }
    override fun F(type: b6.u_2?): t_2 { return this }
    override fun G(): t_2 { return this }
    override fun H(): t_2 { return this }
    override fun I(): t_2 { return this }
    override fun P(): t_2 { return this }
    override fun Q(): t_2 { return this }
    override fun b(type: N6.v_2): t_2 { return this }
    /**
     * Every fluent setter returns this so calls can chain; only c records anything.
     */
    override fun c(kind: Int): t_2 { F0.c_2.t("kind", kind); return this }
    override fun h(): t_2 { return this }
    override fun i(additionalAnnotations: Z5.h): t_2 { return this }
    override fun k(): t_2 { return this }
    override fun o(receiver: Y5.y_2?): t_2 { return this }
    override fun q(list: List<*>?): t_2 { return this }
    override fun t(name: w6.f_2): t_2 { return this }
    override fun x(owner: Y5.e_2): t_2 { return this }

    override fun w(extras: Bundle?) {
        C1.e_2.l(payload as ContentInfo.Builder, extras)
    }

    override fun y(linkUri: Uri?) {
        C1.e_2.k(payload as ContentInfo.Builder, linkUri)
    }

    /**
     * The built ContentInfo goes through the ContentInfo constructor, so the result has kind 14
     * and p, f, j and m work on it.
     */
    override fun a(): O.f_2 { return O.f_2(ContentWrapper((payload as ContentInfo.Builder).build())) }

    override fun S(source: Int) {
        C1.e_2.j(payload as ContentInfo.Builder, source)
    }

    override fun f(): Int {
        return (payload as ContentInfo).source
    }

    override fun p(): ContentInfo {
        return payload as ContentInfo
    }

    override fun j(): ClipData {
        return (payload as ContentInfo).clip
    }

    override fun m(): Int {
        return (payload as ContentInfo).flags
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 14 has a custom string; other kinds use the default.
            14 -> "ContentInfoCompat{${payload as ContentInfo}}"
            else -> super.toString()
        }
    }

    /**
     * Returns the first non-null class data from the K6.c_2 modules, or null if no module yields
     * any.
     */
    override fun u(classId: w6.b_2): J6.d_2? {
        for (module in Y5.w_2.i(payload as Y5.I_2, classId.a)) {
            if (module is K6.c_2) {
                val classData = module.l.u(classId)
                if (classData != null) return classData
            }
        }
        return null
    }

    override fun a_4(): Y5.u_2 {
        return payload as P6.c_2
    }

    override fun B(annotationClass: J?, data: Any?): Any? = r(annotationClass, data)
    override fun K(constructorAnnotation: b6.i_2?, data: Any?): Any? = r(constructorAnnotation, data)
    override fun M(fieldAnnotation: I_2?, data: Any?): Any? = r(fieldAnnotation, data)

    override fun C(constructorAnnotation: Q_2?, data: Any?): Any? { return null }
    override fun L(annotationClass: b6.u_2?, data: Any?): Any? { return null }
    override fun N(enumEntryAnnotation: B_2?, data: Any?): Any? { return null }
    override fun d(descriptor: b6.f_2?, data: Any?): Any? { return null }
    override fun e(setter: b6.h?, data: Any?): Any? { return null }
    override fun n(annotationClass: b6.y_2?, data: Any?): Any? { return null }
    override fun s(annotationClass: w_2?, data: Any?): Any? { return null }
    override fun z(annotationClass: b6.z_2?, data: Any?): Any? { return null }

    /**
     * data must be Unit or the cast throws; count is 0, 1 or 2 from the non-null w and x, and
     * descriptor.i picks which family of three is built.
     */
    override fun R(descriptor: H_2, data: Any?): Any {
        data as Unit
        val count = (if (descriptor.w != null) 1 else 0) + (if (descriptor.x != null) 1 else 0)
        val container = payload as S5.H_2
        if (descriptor.i) {
            when (count) {
                0 -> return L_2(container, descriptor)
                1 -> return N_2(container, descriptor)
                2 -> return P_2(container, descriptor)
            }
        } else {
            when (count) {
                0 -> return c0_2(container, descriptor)
                1 -> return f0_2(container, descriptor)
                2 -> return i0_2(container, descriptor)
            }
        }
        throw I5.a_2("Unsupported property: $descriptor", 1)
    }

    override fun r(function: Y5.u_2?, data: Any?): Any {
        data as Unit
        return S5.J(payload as S5.H_2, function)
    }

    fun createNodeInfo(virtualViewId: Int): P.i_2? {
        return null
    }

    fun findNodeInfo(focus: Int): P.i_2? {
        return null
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun getString2(key: String?, defaultValue: String): String {
        val string = (payload as SharedPreferences).getString(key, defaultValue)
        // getString may return null, so the default is used again.
        return string ?: defaultValue
    }

    // Waits until no other thread holds the payload's monitor.
    fun awaitPayloadLock() {
        synchronized(payload!!) {}
    }

    // Walks the node's list until it comes back to the node itself.
    fun walkDefinitionNodes(definition: U0.h) {
        val node: h7.j_2? = (payload as X4.a_2).a(definition) as j0_2?
        if (node != null) {
            var current = node.h() as h7.j_2
            while (current != node) {
                current = current.k()
            }
        }
    }

    /**
     * A nested class is found in its outer class's scope, recursing outward, so fqName only
     * matters for top-level classes.
     */
    fun resolveClass(javaClass: e6.o_2): Y5.e_2? {
        val fqName = javaClass.c()
        val declaringClass = javaClass.a.declaringClass
        // Member classes are resolved through the outer class first.
        val outerClass = if (declaringClass != null) e6.o_2(declaringClass) else null
        if (outerClass != null) {
            val scope = resolveClass(outerClass)?.X()
            val classifier = scope?.a(javaClass.e(), g6.b_2.FROM_JAVA_LOADER)
            return classifier as? Y5.e_2
        }
        if (fqName == null) {
            return null
        }
        // Only the first fragment for the package is consulted; none gives null.
        val fragment = (payload as k6.d_2).c(fqName.e()).firstOrNull() as l6.q_2?
        if (fragment != null) {
            return fragment.m.d.v(javaClass.e(), javaClass)
        }
        return null
    }

    fun setException(exception: Exception?) {
        val future = payload as P1.h
        val failure = t.b_2(exception)
        // Compare-and-set from null means only the first completion wins; c runs only when this
        // call stored the failure.
        if (t.g_2.i.c(future, null, failure)) {
            t.g_2.c(future)
        }
    }

    // Values are stored as "v1|..." strings; the parts after the version are parsed back.
    fun readPreference(
        pref: J3.z_2,
        infoExcuse: Any?,
        outputClass: KClass<*>
    ): Any {
        // The payload is a ContentWrapper whose own payload must be SharedPreferences for
        // getString2.
        val preferences = payload as ContentWrapper
        val name = pref.a
        return if (outputClass == m3.a_2::class) {
            val info = infoExcuse as m3.a_2
            val str = "v1|${info.a}|${info.b}"
            // The default is built in the stored format, so a missing key parses the same way as a
            // saved one: a = 3, b = 4 gives "v1|3|4", which splits into [v1, 3, 4].
            val getStr = preferences.getString2(name, str)
            val split = getStr.split("|")
            // A stored value with fewer parts or non-numeric parts throws here.
            m3.a_2(split[1].toInt(), split[2].toInt())
        } else if (outputClass == String::class) {
            preferences.getString2(name, infoExcuse as String)
        } else {
            if (outputClass != Int::class) {
                throw IllegalArgumentException("Unknown type $outputClass.")
            }
            // Default 7 gives "v1|7", and split[1] yields 7.
            val str = "v1|${infoExcuse as Int}"
            val getStr = preferences.getString2(name, str)
            val split = getStr.split("|")
            split[1].toInt()
        }
    }

    /**
     * D and J unlock and lock the payload Lock from the kind 10 constructor; J before D.
     */
    override fun D() { (payload as Lock).unlock() }

    override fun J() { (payload as Lock).lock() }

    override fun O(name: String, values: List<String>) {
        // Names go through R4.c_2.f with false and values with true; E and names decode with
        // R4.c_2.e.
        val e = R4.c_2.f(name, false)
        val l = values.map { R4.c_2.f(it, true) }
        (payload as A_2).O(e, l)
    }

    override fun E(name: String): List<String>? {
        val e = R4.c_2.f(name, false)
        val mb = (payload as A_2).E(e)
        return mb?.map { R4.c_2.e(it, 0, 0, true, 11) }
    }

    override fun names(): Set<String> {
        val keys = ((payload as A_2).d as Map<*, *>).keys
        return keys.map { R4.c_2.e(it as String, 0, 0, false, 15) }.toSet()
    }

    override fun l(): Set<Map.Entry<String, List<String>>> {
        return (Z0.a_2.o(payload as A_2) as W4.n_2).l()
    }

    override fun g(contentType: R4.f_2): Boolean {
        return contentType.t(payload as R4.f_2)
    }

    // Keeps the latest insets and updates drawing and layout when they change.
    override fun v(view: View?, insets: C0_2): C0_2 {
        val layout = payload as CoordinatorLayout
        // Unchanged insets return early, so repeated dispatch does not request layout again.
        if (!Objects.equals(layout.q, insets)) {
            layout.q = insets
            val hasInsets = insets.d() > 0
            layout.r = hasInsets
            // The layout draws only when insets are present or a background is set.
            layout.setWillNotDraw(!hasInsets && layout.background == null)
            val impl = insets.a
            if (!impl.m()) {
                val childCount = layout.childCount
                for (index in 0 until childCount) {
                    val child = layout.getChildAt(index)
                    val viewMap: WeakHashMap<*, *> = V_2.a
                    if (child.fitsSystemWindows && (child.layoutParams as B.f_2).a != null && impl.m()) {
                        break
                    }
                }
            }
            layout.requestLayout()
        }
        return insets
    }
}
