/*
 * Groups static helpers that callers reach through @JvmStatic. They cover Realm objects held
 * through native pointers, Content-Type and parameter parsing, packet and byte-buffer reading,
 * tagged-table lookup in a mapped buffer, Android permission and tint handling, and
 * type-descriptor queries. The Realm helpers share one flow. newManagedInstance and getObjectByKey
 * obtain an instance from the mediator and pass it to bindObject, which builds a j0_2 state for
 * it. getObjectState reads that state back, and isManaged, isValid, getIdentifier, asDeletable and
 * createDetachedCopy all start from it. createDetachedCopy recurses through referenced objects
 * with a cache keyed by getIdentifier, so one source identifier maps to one copy.
 */
package app.holder

import G6.n_2
import G6.o_2

import J3.w_2

import N6.J
import N6.N_2
import N6.T_2
import N6.W_2
import N6.Y_2
import N6.Z_2

import O.g0_2

import P5.F_2
import P5.y_2

import R4.B_2
import R4.f_2
import R4.j_2
import R4.z_2

import T5.g_2

import Y5.L_2
import Y5.M_2

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Process
import android.widget.ImageView

import b6.K_2

import d5.d_2

import h6.G_2

import app.util.i_2

import io.ktor.http.BadContentTypeFormatException
import io.ktor.utils.io.D_2
import io.realm.kotlin.internal.interop.C_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI

import java.io.Closeable
import java.io.EOFException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.Objects

import app.collection.C0_2
import app.collection.D0_2
import app.collection.E0_2
import app.collection.E_2
import app.collection.F0_2
import app.collection.h0_2
import app.collection.i0_2
import app.collection.j0_2
import app.collection.k0_2
import app.collection.l_2

import kotlin.reflect.KClass

import m7.e_2

import n.S0_2

import w5.h

import x5.m_2
import x5.u_2

/**
 * Implements g0_2 with two empty overrides and leaves describe to subclasses; every helper lives
 * in the companion and needs no instance.
 */
abstract class RealmHelpers : g0_2 {
    companion object {
        /**
         * Starts as null and is not assigned by any method here, so readers must handle null until
         * other code sets it.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * Starts as null, so readers can tell an unset value apart from false.
         */
        @JvmField
        var sdkCheck: Boolean? = null

        /**
         * Compile-time constant zero, inlined at each use site.
         */
        const val DEFAULT_FLAGS = 0

        // Interleaves the characters of both strings; the first one may be at most one character longer
        @JvmStatic
        fun stringInterleave(string1: String, string2: String): String {
            // A diff of 0 or 1 is accepted. For example, "ace" and "bd" give diff 1 and the loop
            // builds "abcde", while "ab" and "abc" give -1 and throw.
            val diff = string1.length - string2.length
            if ((diff) < 0 || diff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            // The capacity is the exact result length, so the builder never has to grow.
            val builder: StringBuilder = StringBuilder(string1.length + string2.length)

            for (i in 0..<string1.length) {
                builder.append(string1[i])

                // Only the last index can lack a partner, when string1 is one longer; its final
                // character is then appended alone.
                if (string2.length > i) {
                    builder.append(string2[i])
                }
            }

            return builder.toString()
        }

        @JvmStatic
        fun isUnmanaged(target: M_2): Boolean {
            // The target counts as unmanaged exactly when b() returns null; nothing else about it
            // is checked.
            return target.b() == null
        }

        /**
         * Checks whether the object is managed by a Realm.
         *
         * @return `true` if the object has an object state, `false` otherwise.
         */
        @JvmStatic
        fun isManaged(realmObject: u5.a_2): Boolean {
            return realmObject.getObjectState() != null
        }

        /**
         * Checks whether a Realm object is still accessible.
         *
         * @return `true` if the object is unmanaged or its native object is still valid, `false` otherwise.
         */
        @JvmStatic
        fun isValid(realmObject: u5.a_2): Boolean {
            // An object without state is unmanaged and counts as valid, because no native object
            // exists that could have been invalidated.
            val state = realmObject.getObjectState() ?: return true
            val pointer = state.h
            // A released pointer skips the JNI call entirely, so a freed handle is never passed to
            // realm_object_is_valid and the result is false.
            if (!pointer.isReleased()) {
                val objectPointer = pointer.ptr
                // reading the field initializes the interop class before the JNI call
                C_2.a
                if (realmcJNI.realm_object_is_valid(objectPointer)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun bindObject(
            target: i0_2,
            realm: k0_2,
            mediator: i_2,
            type: KClass<*>,
            realmObjectPointer: LongPointerWrapper<*>
        ) {
            // For i5.a_2 targets the name is read from the native table of the object pointer,
            // looked up against realm.j(); for all other targets it comes from the KClass through
            // e_2.Q.
            val className = when (target) {
                is i5.a_2 -> {
                    val pointer = realm.j()
                    val key = realmObjectPointer.ptr.let {
                        C_2.a
                        io.realm.kotlin.internal.interop.i_2.i(
                            pointer,
                            realmcJNI.realm_object_get_table(it)
                        )
                    }
                    key.a
                }
                else -> {
                    e_2.Q(type).a()
                }
            }
            // The state combines the class name with the realm, mediator, type and pointer, and
            // target.u receives it.
            val reference = j0_2(className, type, realm, mediator, realmObjectPointer)

            target.u(reference)
        }

        @JvmStatic
        fun parseContentType(value: String): f_2 {
            // When Z6.i_2.n0 accepts the raw value, f_2.i is returned without any further parsing.
            if (Z6.i_2.n0(value)) {
                return f_2.i
            }
            val headerValue = m_2.U(C7.f_2.U(value)) as j_2
            val parts = headerValue.a
            val slash = Z6.i_2.k0(parts, '/', 0, false, 6)
            // With no '/' found, the only accepted text is "*", which maps to the same f_2.i
            // result as the early return.
            if (slash == -1) {
                if (Z6.i_2.J0(parts).toString() != "*") {
                    throw BadContentTypeFormatException("Bad Content-Type format: $value")
                }
                return f_2.i
            }
            // The type is the text before the slash and the subtype the text after it. For
            // example, "text/html" has the slash at index 4 and splits into "text" and "html".
            val contentType = Z6.i_2.J0(parts.substring(0, slash)).toString()
            if (contentType.length == 0) {
                throw BadContentTypeFormatException("Bad Content-Type format: $value")
            }
            val contentSubtype = Z6.i_2.J0(parts.substring(slash + 1)).toString()
            // The checks reject a space in either part, an empty type, an empty subtype, and a
            // second '/' in the subtype. Each rejection throws the same exception, with the whole
            // input in the message.
            if (Z6.i_2.g0(contentType, ' ') || Z6.i_2.g0(contentSubtype, ' ')) {
                throw BadContentTypeFormatException("Bad Content-Type format: $value")
            }
            if (contentSubtype.length == 0 || Z6.i_2.g0(contentSubtype, '/')) {
                throw BadContentTypeFormatException("Bad Content-Type format: $value")
            }
            // The parameters parsed by m_2.U are carried over unchanged from headerValue.b.
            return f_2(contentType, contentSubtype, headerValue.b)
        }

        @JvmStatic
        fun readBytes(packet: d_2): ByteArray {
            val remaining = packet.g()
            // The remaining size comes as a Long. Sizes above Int.MAX_VALUE cannot back one array,
            // so they are refused before anything is allocated.
            if (remaining > Int.MAX_VALUE) {
                throw IllegalArgumentException("Unable to convert to a ByteArray: packet is too big")
            }
            var length = remaining.toInt()
            val bytes: ByteArray
            // A zero length skips the chunk walk and returns e5.c_2.a without allocating.
            if (length != 0) {
                bytes = ByteArray(length)
                val head = e5.c_2.d(packet, 1)
                if (head != null) {
                    var current: e5.b_2 = head
                    var offset = 0
                    while (true) {
                        val count = try {
                            // Each chunk contributes at most c - b bytes, capped by what is still
                            // needed. For example, length 10 over chunks of 6 and 8 bytes copies
                            // 6, then 4, leaving length 0.
                            val available = Math.min(length, current.c - current.b)
                            F_2.a0(current, bytes, offset, available)
                            available
                        } catch (e: Throwable) {
                            // the chunk is released before the failure is passed on
                            e5.c_2.a(packet, current)
                            throw e
                        }
                        length -= count
                        offset += count
                        // While bytes are still missing, the walk moves to the next chunk. A null
                        // next chunk ends the loop with length above zero, and the EOF check below
                        // reports that.
                        if (length > 0) {
                            current = e5.c_2.e(packet, current) ?: break
                            continue
                        }
                        // Once enough bytes are copied, the current chunk goes to e5.c_2.a before
                        // leaving, the same call made on failure.
                        e5.c_2.a(packet, current)
                        break
                    }
                }
                // Also reached when e5.c_2.d returns null for a nonzero length, since then nothing
                // was copied.
                if (length > 0) {
                    throw EOFException("Premature end of stream: expected $length bytes")
                }
            } else {
                bytes = e5.c_2.a
            }
            return bytes
        }

        /**
         * Rethrows a copy of the exception made by [D_2.b], or the exception itself when no copy is made.
         */
        @JvmStatic
        fun throwOriginal(e: Throwable) {
            // Any failure while making the copy is swallowed, so the caller still receives e
            // rather than an error raised by D_2.b.
            val copy = try {
                D_2.b(e, e)
            } catch (ignored: Throwable) {
                null
            }
            // Both branches throw, so this function never returns normally.
            throw copy ?: e
        }

        @JvmStatic
        @Throws(IOException::class)
        fun <T> StringBuilder.appendValue(value: T, transform: ((T) -> CharSequence)?) {
            // A supplied transform wins over every type check. Without one, null appends "null"
            // through the String? overload, CharSequence and Char use their own overloads, and
            // everything else goes through toString.
            when {
                transform != null -> append(transform(value))
                value == null -> append(null as String?)
                value is CharSequence -> append(value)
                value is Char -> append(value)
                else -> append(value.toString())
            }
        }

        // Builds the type of the first type argument of this type
        @JvmStatic
        fun a5.a_2.resolveElementType() : a5.a_2 {
            // The !! assertions throw NullPointerException when c or the b of the first argument
            // is missing; an empty argument list fails at [0] instead.
            val innerReceiver = (this.c!!.a()[0] as y_2).b!!
            val innerReceiverType = innerReceiver.c() as KClass<*>
            return a5.a_2(
                innerReceiverType,
                innerReceiver,
                F_2.H(innerReceiver)
            )
        }

        @JvmStatic
        fun h5.a_2.asDeletable(): l_2 {
            // i0_2 is checked first, so an object that is both i0_2 and l_2 is deleted through its
            // state. An unmanaged object, whose state is null, is refused here.
            if (this is i0_2) {
                return (this as u5.a_2).getObjectState() ?: throw IllegalArgumentException("Cannot delete unmanaged objects.")
            }
            if (this is l_2) {
                return this
            } else {
                throw IllegalArgumentException("Cannot delete custom Deleteable objects: ${this::class.qualifiedName}")
            }
        }

        @JvmStatic
        fun g_2.checkArgCount(args: Array<Any?>) {
            // The expected count from a.a_2.q is compared with args.size. For example, a callable
            // expecting 2 and given 3 reports "expects 2 arguments, but 3 were provided".
            if (a.a_2.q(this) != args.size) {
                throw IllegalArgumentException("Callable expects ${a.a_2.q(this)} arguments, but ${args.size} were provided.")
            }
        }

        @JvmStatic
        fun closeWithSuppressed(self: Closeable?, cause: Throwable?) {
            // A null closeable is ignored. With no pending cause, a close failure propagates
            // unchanged. With a cause, the close failure goes to w5.a_2.a together with cause and
            // is not rethrown, so the caller's exception remains the one in flight.
            if (self != null) {
                if (cause == null) {
                    self.close()
                } else {
                    try {
                        self.close()
                    } catch (closeException: Throwable) {
                        w5.a_2.a(cause, closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun roundToInt(v: Float): Int {
            // NaN is refused because Math.round would silently turn it into 0. Other values round
            // half up, so 2.5f gives 3 and -2.5f gives -2.
            if (v.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            return Math.round(v)
        }

        @JvmStatic
        fun setImageTintList(imageView: ImageView, tint: ColorStateList?) {
            val sdkInt = Build.VERSION.SDK_INT
            // The tint is applied first on every API level.
            U.f_2.c(imageView, tint)
            // API 21 only: the drawable is set again after the tint was applied
            if (sdkInt == Build.VERSION_CODES.LOLLIPOP) {
                val imageViewDrawable = imageView.drawable
                // The drawable is set again only when the view has one and U.f_2.a(imageView)
                // returns non-null.
                if (imageViewDrawable != null && U.f_2.a(imageView) != null) {
                    // A stateful drawable first receives the view's current drawable state, so it
                    // does not show a stale state after being set again.
                    if (imageViewDrawable.isStateful()) {
                        imageViewDrawable.state = imageView.getDrawableState()
                    }
                    imageView.setImageDrawable(imageViewDrawable)
                }
            }
        }

        @JvmStatic
        fun readText(packet: d_2, charset: Charset): String {
            // A fresh decoder is made on each call, and Int.MAX_VALUE is passed as the limit
            // argument.
            return C7.f_2.n(charset.newDecoder(), packet, Int.MAX_VALUE)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(mappedBuffer: MappedByteBuffer): e0.b_2 {
            // Works on a duplicate, so the mapped buffer's own position and byte order stay
            // untouched; the returned json holds this duplicate.
            var byteBuffer = mappedBuffer.duplicate()
            byteBuffer.order(ByteOrder.BIG_ENDIAN)
            // Skips 4 bytes, then reads an unsigned 16-bit count. The mask keeps 0xFFFF at 65535
            // instead of -1.
            byteBuffer.position(byteBuffer.position() + 4)
            val version = byteBuffer.short.toInt() and 0xFFFF

            // Counts above 100 are refused before any record is scanned.
            if (version > 100) {
                throw IOException("Cannot read metadata.")
            }

            // Skips 6 more bytes so the position lands on the first 16-byte record.
            byteBuffer.position(byteBuffer.position() + 6)
            var current: Long
            // offset of the table tagged 0x6D657461 ("meta"), -1 when it is missing
            val tableOffset =
                run {
                    // Each record is 16 bytes: a 4-byte tag, 4 skipped bytes, a 4-byte unsigned
                    // offset and 4 more skipped bytes. The scan stops at the first matching tag.
                    for (i in 0 until version) {
                        current = byteBuffer.int.toLong()
                        byteBuffer.position(byteBuffer.position() + 4)
                        val off = byteBuffer.int.toLong() and 0xFFFFFFFFL
                        byteBuffer.position(byteBuffer.position() + 4)
                        if (current == 1835365473L) {
                            return@run off
                        }
                    }
                    -1L
                }

            if (tableOffset != -1L) {
                // Moves forward by the distance from the current position to tableOffset, so
                // tableOffset is treated as an absolute position that must fit in an Int.
                val bytes = (tableOffset - byteBuffer.position()).toInt()
                byteBuffer.position(byteBuffer.position() + bytes)
                // Skips 12 bytes of the table header before reading its unsigned entry count.
                byteBuffer.position(byteBuffer.position() + 12)
                val entries = byteBuffer.int.toLong() and 0xFFFFFFFFL
                for (i in 0 until entries) {
                    // Each entry is 12 bytes: a tag, an offset relative to the table start, and
                    // one field that is read and dropped.
                    current = byteBuffer.int.toLong()
                    val offset = byteBuffer.int.toLong() and 0xFFFFFFFFL
                    byteBuffer.int
                    // entries tagged 0x456D6A69 ("Emji") or 0x656D6A69 ("emji")
                    if (current == 1164798569L || current == 1701669481L) {
                        // The absolute target is tableOffset + offset. For example, a table at 400
                        // with entry offset 48 moves to 448.
                        byteBuffer.position((tableOffset + offset).toInt())
                        val json = e0.b_2()

                        // Every read from here on is little-endian, while all the headers above
                        // were read big-endian.
                        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                        // The absolute getInt leaves the position unchanged, and d is the position
                        // plus that value. For example, position 448 and value 12 give d = 460.
                        val jsonSize = byteBuffer.getInt(byteBuffer.position())
                        val formattedOffset = byteBuffer.position() + jsonSize
                        json.g = byteBuffer
                        json.d = formattedOffset
                        // e is d minus the signed Int stored at d, so a positive stored value
                        // points backward. For example, 460 minus 8 gives e = 452, and f is the
                        // Short read at 452.
                        json.e = formattedOffset - byteBuffer.getInt(formattedOffset)
                        json.f = (json.g as ByteBuffer).getShort(json.e)
                        return json
                    }
                }
            }
            // Reached when no table matches or the table has no matching entry.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun createWithResources(resourceId: Int, owner: h0.w_2): w_2 {
            // Resources are read from owner.w() on every call; nothing is cached.
            val resources: Resources = owner.w()

            val view = w_2(resourceId, resources)

            return view
        }

        @JvmStatic
        fun newManagedInstance(
            clazz: KClass<*>,
            mediator: i_2,
            realmObjectPointer: LongPointerWrapper<*>,
            realm: k0_2
        ): i0_2 {
            // Creation must come before binding because bindObject calls u on the instance;
            // getObjectByKey repeats the same two steps.
            val realmObject = mediator.E(clazz)
            bindObject(realmObject, realm, mediator, clazz, realmObjectPointer)
            return realmObject
        }

        @JvmStatic
        fun getObjectByKey(
            link: io.realm.kotlin.internal.interop.k_2,
            clazz: KClass<*>,
            mediator: i_2,
            realm: k0_2
        ): i0_2 {
            val realmObject = mediator.E(clazz)
            val pointer = realm.j()
            // The cast expects realm.j() to be a LongPointerWrapper; any other pointer type throws
            // ClassCastException.
            val realmPointer = (pointer as LongPointerWrapper<*>).ptr
            C_2.a
            // The native object is found from the realm pointer with link.a and link.b. The raw
            // result is wrapped in a new LongPointerWrapper before binding.
            val objectPointer = realmcJNI.realm_get_object(realmPointer, link.a, link.b)
            bindObject(realmObject, realm, mediator, clazz, LongPointerWrapper<Nothing>(objectPointer))
            return realmObject
        }

        /**
         * Creates an unmanaged copy of [realmObject]. Referenced objects are copied as long as
         * [currentDepth] is below [maxDepth]; [cache] holds the copies made so far.
         */
        @JvmStatic
        fun createDetachedCopy(
            mediator: i_2,
            realmObject: u5.a_2,
            currentDepth: Int,
            maxDepth: Int,
            cache: LinkedHashMap<h0_2, u5.a_2>
        ): u5.a_2 {
            // getIdentifier throws for an unmanaged realmObject, so only managed objects can be
            // copied.
            val identifier = getIdentifier(realmObject)
            val cached = cache[identifier]
            // Returning the cached copy keeps shared references shared in the result and ends the
            // recursion when objects refer back to each other.
            if (cached != null) {
                return cached
            }
            val target = mediator.D(realmObject::class).c() as u5.a_2
            // The copy is cached before its fields are filled, so a cycle reached during the loop
            // below finds this partly filled target instead of recursing forever.
            cache[identifier] = target
            val metadata = realmObject.getObjectState()!!.i
            // The compare is unsigned, so a negative maxDepth acts as a huge limit. For example,
            // currentDepth 1 with maxDepth 1 gives false, and object collections then stay empty
            // or hold nulls.
            val canDescend = Integer.compareUnsigned(currentDepth, maxDepth) < 0
            for (property in metadata.c as ArrayList<p5.b_2>) {
                val accessor = property.a
                if (accessor == null) {
                    if (accessor != null) {
                        throw RuntimeException("Typed object should always have an accessor: ${metadata.a}.${property.b}")
                    }
                    continue
                }
                // Properties with j set are skipped and keep whatever the new target already has.
                if (property.j) {
                    continue
                }
                val mutableAccessor = accessor as P5.i_2
                val collectionType = property.e
                val propertyType = property.f
                val objectType = u5.c_2.OBJECT
                // Judging by the casts below, collection ordinals 0 to 3 select single value,
                // list, set and dictionary. Within each, property ordinal 4 values are copied only
                // when tagged OBJECT, and ordinal 8 values are cast to u5.a_2 and copied
                // recursively.
                when (collectionType.ordinal) {
                    0 -> when (propertyType.ordinal) {
                        0 -> {
                            val value = mutableAccessor.get(realmObject)
                            // A C0_2 value is replaced by a fresh C0_2 holding the same number
                            // instead of being shared with the managed object.
                            if (value is C0_2) {
                                mutableAccessor.j(target, C0_2(value.toLong()))
                            } else {
                                mutableAccessor.j(target, value)
                            }
                        }
                        4 -> {
                            val value = mutableAccessor.get(realmObject) as u5.d_2?
                            if ((value as E_2?)?.a == objectType) {
                                // At the depth limit the reference is set to null rather than
                                // pointing at the managed object.
                                if (currentDepth == maxDepth) {
                                    mutableAccessor.j(target, null)
                                } else {
                                    val copy = createDetachedCopy(
                                        mediator, (value as E_2).k(u5.a_2::class), currentDepth + 1, maxDepth, cache
                                    ) as u5.h
                                    mutableAccessor.j(target, E_2(objectType, u5.h::class, copy))
                                }
                            } else {
                                mutableAccessor.j(target, value)
                            }
                        }
                        8 -> {
                            // Depth is checked before reading, so at the limit the field becomes
                            // null without touching the source. A null source value leaves the
                            // target field unset.
                            if (currentDepth == maxDepth) {
                                mutableAccessor.j(target, null)
                            } else {
                                val value = mutableAccessor.get(realmObject) as u5.a_2?
                                if (value != null) {
                                    mutableAccessor.j(target, createDetachedCopy(mediator, value, currentDepth + 1, maxDepth, cache))
                                }
                            }
                        }
                        else -> mutableAccessor.j(target, mutableAccessor.get(realmObject))
                    }
                    1 -> {
                        val list = mutableAccessor.get(realmObject) as List<Any?>
                        when (propertyType.ordinal) {
                            // These ordinals are passed to a.a_2.R without inspecting any element.
                            0, 1, 2, 3, 5, 6, 7, 10, 11, 12 -> mutableAccessor.j(target, a.a_2.R(list))
                            4 -> {
                                val copies = ArrayList<Any?>(x5.o_2.z(list, 10))
                                for (element in list) {
                                    var value = element as u5.d_2?
                                    if ((value as E_2?)?.a == objectType) {
                                        // Unlike the single-value branch, this uses canDescend.
                                        // Past the limit, object elements become null entries
                                        // while others are kept, so the list length never changes.
                                        value = if (canDescend) {
                                            val copy = createDetachedCopy(
                                                mediator, (value as E_2).k(u5.a_2::class), currentDepth + 1, maxDepth, cache
                                            ) as u5.h
                                            E_2(objectType, u5.h::class, copy)
                                        } else {
                                            null
                                        }
                                    }
                                    copies.add(value)
                                }
                                mutableAccessor.j(target, a.a_2.R(copies))
                            }
                            8 -> {
                                val copies = E0_2()
                                // Past the limit the target gets an empty E0_2 rather than a list
                                // of nulls.
                                if (canDescend) {
                                    for (element in list) {
                                        copies.add(createDetachedCopy(mediator, element as u5.a_2, currentDepth + 1, maxDepth, cache))
                                    }
                                }
                                mutableAccessor.j(target, copies)
                            }
                            else -> throw IllegalStateException("Unknown type: $propertyType")
                        }
                    }
                    2 -> {
                        val set = mutableAccessor.get(realmObject) as Set<Any?>
                        when (propertyType.ordinal) {
                            // Sets follow the same split as lists, with a.a_2.S taking the place
                            // of a.a_2.R.
                            0, 1, 2, 3, 5, 6, 7, 10, 11, 12 -> mutableAccessor.j(target, a.a_2.S(set))
                            4 -> {
                                val copies = ArrayList<Any?>(x5.o_2.z(set, 10))
                                for (element in set) {
                                    var value = element as u5.d_2?
                                    if ((value as E_2?)?.a == objectType) {
                                        // Object elements past the limit become null entries, as
                                        // in the list branch.
                                        value = if (canDescend) {
                                            val copy = createDetachedCopy(
                                                mediator, (value as E_2).k(u5.a_2::class), currentDepth + 1, maxDepth, cache
                                            ) as u5.h
                                            E_2(objectType, u5.h::class, copy)
                                        } else {
                                            null
                                        }
                                    }
                                    copies.add(value)
                                }
                                mutableAccessor.j(target, a.a_2.S(copies))
                            }
                            8 -> {
                                val copies = F0_2()
                                // Past the limit the target gets an empty F0_2.
                                if (canDescend) {
                                    for (element in set) {
                                        copies.add(createDetachedCopy(mediator, element as u5.a_2, currentDepth + 1, maxDepth, cache))
                                    }
                                }
                                mutableAccessor.j(target, copies)
                            }
                            else -> throw IllegalStateException("Unknown type: $propertyType")
                        }
                    }
                    3 -> {
                        val dictionary = mutableAccessor.get(realmObject) as u5.e_2
                        when (propertyType.ordinal) {
                            // Keys are always kept; only values are copied, passed through or set
                            // to null.
                            0, 1, 2, 3, 5, 6, 7, 10, 11, 12 -> mutableAccessor.j(target, D0_2(dictionary))
                            4 -> {
                                val entries = ArrayList<h>(dictionary.size)
                                for (entry in dictionary.entries) {
                                    val value = entry.value as u5.d_2?
                                    val pair: h
                                    // A non-OBJECT value keeps its entry unchanged, while an
                                    // OBJECT value past the limit keeps its key with a null value.
                                    if ((value as E_2?)?.a == objectType) {
                                        if (canDescend) {
                                            val objectValue = entry.value as u5.d_2?
                                            if (objectValue != null) {
                                                val copy = createDetachedCopy(
                                                    mediator, (objectValue as E_2).k(u5.a_2::class), currentDepth + 1, maxDepth, cache
                                                ) as u5.h
                                                pair = h(entry.key, E_2(objectType, u5.h::class, copy))
                                            } else {
                                                pair = h(entry.key, null)
                                            }
                                        } else {
                                            pair = h(entry.key, null)
                                        }
                                    } else {
                                        pair = h(entry.key, entry.value)
                                    }
                                    entries.add(pair)
                                }
                                val copies: D0_2
                                // All three sizes produce a new D0_2; they differ only in which
                                // x5.y_2 call fills it.
                                when (entries.size) {
                                    0 -> copies = D0_2()
                                    1 -> {
                                        copies = D0_2()
                                        x5.y_2.u(copies, arrayOf(entries[0]))
                                    }
                                    else -> {
                                        copies = D0_2()
                                        x5.y_2.t(copies, entries)
                                    }
                                }
                                mutableAccessor.j(target, copies)
                            }
                            8 -> {
                                val copies = D0_2()
                                // Past the limit the dictionary of objects is set empty, so its
                                // keys are dropped too.
                                if (canDescend) {
                                    for (entry in dictionary.entries) {
                                        copies.put(
                                            entry.key,
                                            createDetachedCopy(mediator, entry.value as u5.a_2, currentDepth + 1, maxDepth, cache)
                                        )
                                    }
                                }
                                mutableAccessor.j(target, copies)
                            }
                            else -> throw IllegalStateException("Unknown type: $propertyType")
                        }
                    }
                    else -> throw IllegalStateException("Unknown collection type: $collectionType")
                }
            }
            // The returned target is the same instance stored in cache under identifier.
            return target
        }

        @JvmStatic
        fun decodeParameters(parameters: z_2): R4.y_2 {
            val builder = O7.g_2.b()
            for (name in parameters.names() as Set<String>) {
                // A name with no values falls back to u_2.d, so the name is still added to the
                // builder.
                val values = (parameters.E(name) ?: u_2.d) as Iterable<String>
                // Names are decoded with false and values with true, each with its own last
                // argument; every value is decoded separately.
                val decodedName = R4.c_2.e(name, 0, 0, false, 15)
                val decodedValues = ArrayList<String>(x5.o_2.z(values, 10))
                for (value in values) {
                    decodedValues.add(R4.c_2.e(value, 0, 0, true, 11))
                }
                builder.O(decodedName, decodedValues)
            }
            // The map collected in builder.d is wrapped in B_2 as the result.
            return B_2(builder.d as Map<String, List<String>>)
        }

        @JvmStatic
        fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<e6.e_2> {
            // Keeps the input order and size, with one new e6.e_2 wrapper per annotation.
            val answer = ArrayList<e6.e_2>(annotations.size)
            for (annotation in annotations) {
                answer.add(e6.e_2(annotation))
            }
            return answer
        }

        @JvmStatic
        fun findAnnotation(annotations: Array<Annotation>, fqName: w6.c_2): e6.e_2? {
            // Returns the first annotation whose name, computed through O7.g_2.F, O7.g_2.K and
            // e6.d_2.a, equals fqName, wrapped as in wrapAnnotations. Gives null when nothing
            // matches or the array is empty.
            return annotations.firstOrNull { annotation ->
                e6.d_2.a(O7.g_2.K(O7.g_2.F(annotation))).a() == fqName
            }?.let{ e6.e_2(it) }
        }

        /**
         * Casts l() to a set of entries and calls action once per entry, in that set's iteration
         * order.
         */
        @JvmStatic
        fun W4.l_2.forEachEntry(action: (key: String, values: List<String>) -> Unit) {
            (this.l() as Set<Map.Entry<String, List<String>>>).forEach { action(it.key, it.value) }
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            // Delegates to the S0_2.d() instance and passes a null result through.
            return S0_2.d().f(context, resId)
        }

        @JvmStatic
        fun Context.checkAppOpPermission(permission: String): Int {
            val pid = Process.myPid()
            val uid = Process.myUid()
            var packageName: String? = this.packageName

            // The plain permission check runs first; a denial there returns at once without
            // consulting app ops.
            if (checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
                return PackageManager.PERMISSION_DENIED
            }

            // Below API 23 op stays null, so the result rests on the plain permission check alone.
            val op: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                D.f_2.d(permission)
            } else {
                null
            }
            // permissions without an app op are granted at this point
            if (null == op) {
                return PackageManager.PERMISSION_GRANTED
            }

            // With no package name, the first package listed for uid is used; if uid has no
            // packages, the result is denied.
            if (packageName == null) {
                val packageInfoList =
                    packageManager.getPackagesForUid(uid)
                if (packageInfoList == null || packageInfoList.size <= 0) {
                    return PackageManager.PERMISSION_DENIED
                }
                packageName = packageInfoList[0]
            }

            val currentUid = Process.myUid()
            val currentPackageName = this.packageName
            // Any mode other than MODE_ALLOWED, including this starting value, ends as -2.
            var mode: Int = AppOpsManager.MODE_IGNORED
            if (currentUid == uid && Objects.equals(currentPackageName, packageName)) {
                // On API 29 and later, for the own uid and package, the mode for
                // Binder.getCallingUid() is checked first. Only if that is allowed is it checked
                // again with uid and D.g_2.b(this), so both checks must allow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val appOpsManager = D.g_2.c(this)
                    mode = D.g_2.a(appOpsManager, op, Binder.getCallingUid(), packageName)
                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        mode = D.g_2.a(appOpsManager, op, uid, D.g_2.b(this))
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 23 to 28, a single check with op and packageName sets the mode.
                    mode = D.f_2.c(D.f_2.a(this, AppOpsManager::class.java), op, packageName)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Reached when uid or package differ from the current process; it uses the same
                // single check as API 23 to 28.
                mode = D.f_2.c(D.f_2.a(this, AppOpsManager::class.java), op, packageName)
            }

            // -2: denied by the app op
            return if (mode != AppOpsManager.MODE_ALLOWED) {
                -2
            } else PackageManager.PERMISSION_GRANTED
        }

        /**
         * Copies bytes of [thisCopyTo], starting at [startOffset], into [destination] until
         * [destination] is full, and moves the position of [destination] forward.
         */
        @JvmStatic
        fun copyInto(
            thisCopyTo: ByteBuffer,
            destination: ByteBuffer,
            startOffset: Int
        ) {
            // The destination's remaining space fixes the byte count, so thisCopyTo must hold at
            // least that many bytes from startOffset.
            val length = destination.remaining()
            // Takes the fast path only when both buffers expose writable backing arrays.
            // arrayOffset is added because a buffer may view the middle of its array.
            if (thisCopyTo.hasArray() && !thisCopyTo.isReadOnly && destination.hasArray() && !destination.isReadOnly) {
                val destinationOffset = destination.position()
                System.arraycopy(
                    thisCopyTo.array(), thisCopyTo.arrayOffset() + startOffset,
                    destination.array(), destination.arrayOffset() + destinationOffset, length
                )
                // arraycopy moves no buffer positions, so the destination is advanced by hand;
                // thisCopyTo's position is unchanged on both paths.
                destination.position(destinationOffset + length)
                return
            }

            // A duplicate keeps thisCopyTo's position and limit as they were. For example,
            // startOffset 4 with 10 bytes remaining copies indexes 4 to 13.
            val thisCopy = thisCopyTo.duplicate()
            thisCopy.limit(startOffset + length)
            thisCopy.position(startOffset)
            destination.put(thisCopy)
        }

        @JvmStatic
        fun sliceBuffer(
            mappedBuffer: ByteBuffer,
            offset: Int,
            length: Int
        ): ByteBuffer {
            var byteBuffer = mappedBuffer.duplicate()
            // Position is set before limit, so offset must not exceed the source limit, and offset
            // + length must not exceed its capacity.
            byteBuffer.position(offset)
            byteBuffer.limit(offset + length)
            // After slice, index 0 of the result is byte offset of the source and its capacity is
            // length. For example, offset 100 and length 20 give a view over bytes 100 to 119 that
            // shares content with the source.
            byteBuffer = byteBuffer.slice()
            return byteBuffer
        }

        @JvmStatic
        fun createComposite(debugName: String, channels: List<o_2>): o_2 {
            val filteredChannels = mutableListOf<o_2>()
            // Flattens one level deep: n_2.b entries are dropped, and each G6.a_2 contributes its
            // c members instead of itself.
            for (channel in channels) {
                when (channel) {
                    n_2.b -> continue
                    is G6.a_2 -> filteredChannels.addAll(channel.c)
                    else -> filteredChannels.add(channel)
                }
            }

            // No survivors give n_2.b, one survivor is returned unwrapped, and two or more build a
            // new G6.a_2 named debugName.
            return when (filteredChannels.size) {
                0 -> n_2.b
                1 -> filteredChannels[0]
                else -> G6.a_2(debugName, filteredChannels.toTypedArray())
            }
        }

        @JvmStatic
        fun Y5.u_2.mapToJavaName(): String? {
            var result: String? = null
            // A mapped class is looked up only when V5.i_2.y(this) holds; otherwise the result
            // stays null.
            val mappedClass: Y5.c_2? = if (V5.i_2.y(this)) this.findMappedClass() else null
            if (mappedClass != null) {
                val ownerClass: Y5.c_2 = D6.f_2.k(mappedClass)
                // M_2 owners resolve through an overridden member looked up in h6.f_2.a, and K_2
                // owners through a signature looked up in G_2.i. Any other owner kind, or a failed
                // lookup, yields null.
                if (ownerClass is M_2) {
                    V5.i_2.y(ownerClass)
                    val overridden = D6.f_2.b(D6.f_2.k(ownerClass), h6.a_2.h)
                    if (overridden != null) {
                        val name = (h6.f_2.a as Map<*, *>)[D6.f_2.g(overridden)] as w6.f_2?
                        if (name != null) {
                            result = name.b()
                        }
                    }
                } else if (ownerClass is K_2) {
                    // reading the field initializes its class
                    h6.d_2.l
                    val signature = l7.b_2.h(ownerClass)
                    // A null signature skips the map lookup and leaves the result null.
                    val name = if (signature == null) null else G_2.i[signature] as w6.f_2?
                    if (name != null) {
                        result = name.b()
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun Y5.c_2.findMappedClass(): Y5.c_2?  {
            // Returns null early unless this name is in G_2.j or the name of D6.f_2.k(this) is in
            // h6.f_2.d.
            if (!G_2.j.contains(this.name) && !h6.f_2.d.contains(D6.f_2.k(this).name)) {
                return null
            }
            // The descriptor kind decides which h6.a_2 key is searched; kinds other than M_2, L_2
            // and K_2 give null.
            return when (this) {
                is M_2, is L_2 -> D6.f_2.b(this, h6.a_2.j)
                is K_2 -> D6.f_2.b(this, h6.a_2.k)
                else -> null
            }
        }

        @JvmStatic
        fun Y5.c_2.findMappedFallback(): Y5.c_2? {
            // A result from findMappedClass wins. Only when it is null is the name checked with
            // h6.e_2.b and, if accepted, searched under h6.a_2.l.
            val mappedClass = this.findMappedClass()
            if (mappedClass != null) {
                return mappedClass
            }
            // reading the field initializes its class
            h6.e_2.l
            val name = this.name
            if (!h6.e_2.b(name)) {
                return null
            }
            return D6.f_2.b(this, h6.a_2.l)
        }

        /**
         * Casts every u5.a_2 to i0_2, so one that is not an i0_2 throws ClassCastException rather
         * than returning null.
         */
        @JvmStatic
        fun u5.a_2.getObjectState(): j0_2? = (this as i0_2).g()

        @JvmStatic
        fun getIdentifier(realmObject: u5.a_2): h0_2 {
            // Combines class key, native object key, the owner's version from p() and the path
            // string into an h0_2, which createDetachedCopy uses as its cache key.
            val state = realmObject.getObjectState()
                ?: throw IllegalStateException("Identifier can only be calculated for managed objects.")
            val classKey = state.i.b
            val objectPointer = state.h.ptr
            C_2.a
            val objectKey = realmcJNI.realm_object_get_key(objectPointer)
            val owner = state.f
            val versionId = owner.p()
            // Casts the owner's o().e to D0.s_2 and its g to String; any other type throws
            // ClassCastException.
            val path = (owner.o().e as D0.s_2).g as String
            return h0_2(classKey, objectKey, versionId, path)
        }

        @JvmStatic
        fun getIdentifierOrNull(realmObject: u5.a_2): h0_2? {
            // Uses the same test as isManaged, so unmanaged objects give null instead of the
            // exception from getIdentifier.
            return if (realmObject.getObjectState() != null) getIdentifier(realmObject) else null
        }

        @JvmStatic
        fun Y5.e_2.isSupertypeOf(specialCallableDescriptor: Y5.c_2): Boolean {
            // The given descriptor's container must be a Y5.e_2; its u() is the supertype searched
            // for.
            val containingClass = specialCallableDescriptor.q_3() as Y5.e_2
            val supertype = containingClass.u()

            // Walks this class and the chain reached through z6.e_2.j, skipping j6.c_2 entries,
            // and decides at the first class whose type reaches the supertype.
            var subtypeClassDescriptor: Y5.e_2? = z6.e_2.j(this)
            while (subtypeClassDescriptor != null) {
                if (subtypeClassDescriptor !is j6.c_2) {
                    val unwrappedSubtype = subtypeClassDescriptor.u()
                        ?: throw IllegalArgumentException(
                            String.format(
                                "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                                "subtype",
                                "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                                "findCorrespondingSupertype"
                            )
                        )

                    // breadth-first search through the supertypes of the subtype
                    val queue = ArrayDeque<O6.m_2>()
                    var result: Y_2? = null
                    // Each queue node keeps its parent, so a match can be traced back up to the
                    // starting subtype.
                    queue.add(O6.m_2(unwrappedSubtype, null))
                    val supertypeConstructor: J? = supertype.q0()
                    while (!queue.isEmpty()) {
                        val current = queue.poll()
                        var substituted: N6.v_2 = current.a
                        val constructor: J? = substituted.q0()
                        // Null constructors are reported through O6.g_2.a with 3 or 4 and then
                        // fail with NullPointerException.
                        if (constructor == null) {
                            O6.g_2.a(3)
                            throw NullPointerException()
                        }
                        if (supertypeConstructor == null) {
                            O6.g_2.a(4)
                            throw NullPointerException()
                        }
                        // A non-matching type enqueues all its immediate supertypes, so the search
                        // widens level by level and stops at the first match.
                        if (constructor != supertypeConstructor) {
                            for (immediateSupertype in constructor.p() as Collection<N6.v_2>) {
                                queue.add(O6.m_2(immediateSupertype, current))
                            }
                            continue
                        }

                        // Walks back up the parent chain, substituting the matched type through
                        // each parent's arguments. The result is marked nullable if any type on
                        // the path was.
                        var isAnyMarkedNullable = substituted.z0()
                        var parent: O6.m_2? = current.b
                        while (parent != null) {
                            val parentType: N6.v_2 = parent.a
                            val arguments = parentType.O() as List<*>
                            val substitution = N6.L_2.b
                            val invariant = Z_2.INVARIANT
                            // When any argument's a() is not INVARIANT, the substitution goes
                            // through F_2.p0 and the b of the O7.g_2.f result is used; otherwise
                            // the plain substitutor result is used.
                            substituted = if (arguments.any { (it as N_2).a() != invariant }) {
                                O7.g_2.f(
                                    T_2(F_2.p0(substitution.f(parentType.q0(), parentType.O()))).g(substituted, invariant)
                                ).b as N6.v_2
                            } else {
                                T_2(substitution.f(parentType.q0(), parentType.O())).g(substituted, invariant)
                            }
                            isAnyMarkedNullable = isAnyMarkedNullable || parentType.z0()
                            parent = parent.b
                        }

                        val substitutedConstructor: J? = substituted.q0()
                        if (substitutedConstructor == null) {
                            O6.g_2.a(3)
                            throw NullPointerException()
                        }
                        // After substitution the constructor must still equal the supertype's;
                        // otherwise an AssertionError carries both renderings.
                        if (substitutedConstructor != supertypeConstructor) {
                            throw AssertionError(
                                "Type constructors should be equals!\nsubstitutedSuperType: " + O6.g_2.n(substitutedConstructor) +
                                        ", \n\nsupertype: " + O6.g_2.n(supertypeConstructor) + " \n" +
                                        (substitutedConstructor == supertypeConstructor)
                            )
                        }
                        result = W_2.g(substituted, isAnyMarkedNullable)
                        break
                    }

                    // Once a supertype is found the answer is final: true only when V5.i_2.y is
                    // false for this class, with no further classes checked.
                    if (result != null) {
                        return !V5.i_2.y(subtypeClassDescriptor)
                    }
                }

                // Without a match, moves to the next class in the chain; the end of the chain
                // returns false.
                subtypeClassDescriptor = z6.e_2.j(subtypeClassDescriptor)
            }

            return false
        }
    }

    /**
     * Empty bodies satisfy g0_2, so subclasses inherit b and c as no-ops unless they override
     * them.
     */
    override fun b() {
    }

    override fun c() {
    }

    /**
     * Each concrete subclass must supply this text; nothing in the companion calls it.
     */
    abstract fun describe(): String
}
