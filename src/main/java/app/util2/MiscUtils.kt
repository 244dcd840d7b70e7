/*
 * Gathers unrelated helpers in the companion of one class: sorted-array search, hash sizing and
 * mixing, byte escaping, lenient message formatting, number and JSON parsing, zip reading and
 * writing, Bundle access, color luminance, coroutine resumption, and passes that rewrite a
 * register-allocated IR block graph. The companion's two var fields form a reflective View field
 * cache that updateViewFlags fills on its first call and reuses afterwards. optimizeGraph chains
 * the IR passes in a fixed order: mergeDuplicateNodes first, then per-block removal of redundant
 * moves and constants, then sinking of identical successor heads into their common predecessor,
 * and finally hoistCommonSubgraphs with a size budget of 0. The instances implement several
 * single-method interfaces, each with a fixed answer.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.view.allViews
import com.google.protobuf.ByteString
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.s_2

import attrs.ThemeAttributes

import clocks.MicrosClock

import closing.CloseSuppressor

import collect.IterableUtils

import colors.ColorMath

import com.evvano.R
import com.google.android.gms.internal.measurement.g6_2
import com.google.android.gms.internal.measurement.w9_2

import app.core.Checks

import compat.ContextColors

import kotlin.coroutines.CoroutineContext as ExecutionContext
import continuations.Resumable

import dex.DexFactory
import dex.DexFieldRef
import dex.DexType
import dex.FunctionAdapter

import digits.DigitTable

import ir.BasicBlock
import ir.BlockEquivalence
import ir.CloserLog
import ir.CompileError
import ir.ConstNumber
import ir.DebugLocalsChange
import ir.EquivalenceKey
import ir.ExitOperandCheck
import ir.FieldArraySource
import ir.FixedRegisterValue
import ir.GotoInstruction
import ir.Helpers
import ir.InstanceFieldMerger
import ir.Instruction
import ir.InstructionEquivalence
import ir.IrCode
import ir.LocalsMap
import ir.MappedIterable
import ir.Move
import ir.MoveClobberCheck
import ir.PositionComparison
import ir.RegisterPlanner
import ir.ReturnInstruction
import ir.ThrowingInfo

import java.io.Closeable
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Field
import java.util.Collections
import java.util.IdentityHashMap
import java.util.LinkedList
import java.util.SortedSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.function.Function
import java.util.logging.Level
import java.util.logging.Logger
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

import jobs.BasicJob
import jobs.DispatchedWork
import jobs.ResumeSupport

import json.JsonNode
import json.JsonNullNode
import json.JsonParseFailure

import jsonstream.JsonStreamReader
import jsonstream.MalformedJsonFailure

import jsontree.JsonTreeReaders

import kotlin.math.pow

import markers.Marker

import measurement.ResourcePackages
import measurement.ValueSupplier

import ordering.ComparatorIterable
import app.core.NaturalOrder

import pooling.ListenerHolder

import positions.Positions

import references.MethodDescriptor

import regalloc.ScanRegisterAllocator

import results.ResultSupport

import support.Guards
import support.MoveTracker

import tasks.SuccessStep
import tasks.TaskHandle
import tasks.TaskHandles

import threading.ContextDiagnosticException
import threading.DispatchedResumable
import threading.ExceptionHandlers
import threading.ThreadContexts

import time.DurationKind

import timing.ElapsedClock

import views.ViewCallback

import zip.ZipEntryInfo

/**
 * MiscUtils declares no instance fields, so INSTANCE, DEFAULT and SHARED behave the same. They are
 * still three distinct objects and compare unequal, because equals is not overridden here.
 */
class MiscUtils : MicrosClock, ValueSupplier, FieldArraySource, InstanceFieldMerger, ViewCallback, SuccessStep,
    ElapsedClock, CloseSuppressor {

    companion object {
        /**
         * Reflective handle to View's flags field. It stays null until updateViewFlags finds the
         * field, and it stays null for good if that lookup fails.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Set after the first lookup attempt whether or not it succeeded, so a missing field is
         * not searched for again on later calls.
         */
        @JvmField
        var viewFlagsFetched = false

        @JvmField
        val INSTANCE = MiscUtils()

        /**
         * Each of the 33 entries pairs by index with the entry at the same index in
         * EVENT_SHORT_NAMES. For example, index 0 "ad_activeview" pairs with "_aa" and index 28
         * "ad_impression" pairs with "_ai".
         */
        @JvmField
        val EVENT_NAMES = arrayOf(
            "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward",
            "adunit_exposure", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
            "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase",
            "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update",
            "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view",
            "ga_extra_parameter", "app_background", "firebase_campaign"
        )

        /**
         * Holds one name, which also appears in EVENT_NAMES at index 28.
         */
        @JvmField
        val IMPRESSION_EVENT_NAMES = arrayOf("ad_impression")

        /**
         * Also 33 entries, aligned with EVENT_NAMES. Indices 9 to 12 repeat the long name
         * unchanged. Indices 15 and 32 both hold "_cmp", so any first-match search from short to
         * long names returns index 15, "ga_campaign".
         */
        @JvmField
        val EVENT_SHORT_NAMES = arrayOf(
            "_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd", "_ae", "_ui", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug",
            "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai",
            "_vs", "_ep", "_ab", "_cmp"
        )

        /**
         * Twenty names with no counterpart in the short-name table.
         */
        @JvmField
        val ECOMMERCE_EVENT_NAMES = arrayOf(
            "purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart",
            "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart",
            "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund",
            "set_checkout_option", "checkout_progress", "select_content", "view_search_results"
        )

        @JvmField
        val MARKER = Marker(2)

        // "dex\n"
        @JvmField
        val DEX_FILE_MAGIC_PREFIX = byteArrayOf(100, 101, 120, 10)

        @JvmField
        val DEFAULT = MiscUtils()

        @JvmField
        val SHARED = MiscUtils()

        /**
         * Zero length, so one shared instance can be handed out freely: no caller can write into
         * it.
         */
        @JvmField
        val EMPTY_INT_ARRAY = IntArray(0)

        @JvmField
        val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

        @JvmField
        val NONE = s_2(8, "NONE")

        @JvmField
        val PENDING = s_2(8, "PENDING")

        @JvmField
        val NO_DECISION = s_2(8, "NO_DECISION")

        /**
         * Lowercases the name first, so ".CLASS" and "Meta-Inf/" are matched like their lowercase
         * forms; Kotlin's lowercase() uses the invariant locale. Worked cases: "com/a/B.Class"
         * gives true, "META-INF/versions/9/Foo.class" gives false, and "module-info.class" gives
         * false wherever it sits.
         */
        @JvmStatic
        fun isClassEntry(name: String): Boolean {
            val lowerName = name.lowercase()
            return (!lowerName.endsWith("module-info.class")
                    && (!(lowerName.startsWith("meta-inf") || lowerName.startsWith("/meta-inf")))
                    && lowerName.endsWith(".class"))
        }

        /**
         * Reads index size-1, so an empty list throws IndexOutOfBoundsException rather than
         * returning null.
         */
        @JvmStatic
        fun lastElement(array: ArrayList<*>) =
            array[array.size-1]

        /**
         * Set membership uses === and identity hash codes, so two equal but distinct strings are
         * both kept. expectedMaxSize only sizes the backing IdentityHashMap.
         */
        @JvmStatic
        fun newIdentitySet(expectedMaxSize: Int): MutableSet<Any?> =
            Collections.newSetFromMap(IdentityHashMap(expectedMaxSize))

        /**
         * Searches only indices 0 until length, which must be sorted ascending. It returns the
         * matching index, or the negative value -(insertionPoint)-1. With duplicates, any matching
         * index may come back. Trace for [1,3,5] and key 4: mid=1 (3<4) so lo=2; mid=2 (5>4) so
         * hi=1; the loop ends and lo.inv() gives -3.
         */
        @JvmStatic
        fun binarySearchInt(length: Int, key: Int, array: IntArray): Int {
            var lo = 0
            var hi = length - 1
            while (lo <= hi) {
                // The unsigned shift keeps the midpoint correct even when lo+hi overflows Int.
                val mid = (lo + hi) ushr 1
                val midVal = array[mid]
                when {
                    midVal < key -> lo = mid + 1
                    midVal > key -> hi = mid - 1
                    else -> return mid // key found
                }
            }
            // inv() equals -lo-1, so even an insertion point of 0 gives a negative result (-1).
            // Callers can therefore tell a miss from a hit at index 0.
            return lo.inv() // key not found
        }

        /**
         * Same contract and trace as binarySearchInt, but the array comes first in the parameter
         * list here.
         */
        @JvmStatic
        fun binarySearchLong(array: LongArray, length: Int, key: Long): Int {
            var lo = 0
            var hi = length - 1
            while (lo <= hi) {
                val mid = (lo + hi) ushr 1
                val midVal = array[mid]
                when {
                    midVal < key -> lo = mid + 1
                    midVal > key -> hi = mid - 1
                    else -> return mid // key found
                }
            }
            return lo.inv() // key not found
        }

        /**
         * allViews walks the view itself and all of its descendants. A view without a listener
         * holder gets a fresh, empty one stored under the tag, so after this call every visited
         * view carries a holder.
         */
        @JvmStatic
        fun notifyPoolingContainerListeners(view: View) {
            for (child in view.allViews) {
                val holder = child.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder? ?:
                    ListenerHolder().apply { child.setTag(R.id.pooling_container_listener_holder_tag, this) }
                val listeners = holder.listeners
                // Calls onRelease on each listener from the last index down to index 0.
                for (i in listeners.lastIndex downTo 0) {
                    listeners[i].onRelease()
                }
            }
        }

        /**
         * Searches the children of a ViewGroup and their descendants for the id, as
         * View.findViewById does, but not the root itself. Null when nothing matches or the root
         * has no children.
         */
        @JvmStatic
        fun findChildViewById(rootView: View, id: Int): View? {
            // A plain View has no children, so it yields null even when its own id matches.
            if (rootView !is ViewGroup) return null
            for (i in 0 until rootView.childCount) {
                // findViewById on each child checks that child and its subtree. The first child in
                // index order whose subtree holds the id wins.
                rootView.getChildAt(i).findViewById<View>(id)?.let { return it }
            }
            return null
        }

        /**
         * The owner's scope from lifecycle-runtime-ktx: cancelled when the lifecycle is destroyed,
         * running on Dispatchers.Main.immediate. The same lifecycle gives the same scope.
         */
        @JvmStatic
        fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope =
            owner.lifecycleScope

        @JvmStatic
        inline fun checkProvidesNotNull(provided: Any?) {
            if (provided == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Closes this [Closeable]; an exception thrown while closing is added as suppressed to [cause].
         */
        @JvmStatic
        fun Closeable?.closeFinally(cause: Throwable?) = when {
            // There are three cases. A null receiver does nothing. Without a cause, any exception
            // from close() propagates. With a cause, a close failure is attached to it as
            // suppressed and swallowed, so the caller's original exception stays the primary one.
            this == null -> Unit
            cause == null -> close()
            else ->
                try {
                    close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
        }

        /**
         * Computes a power-of-two table size that holds [expectedSize] elements at the given [loadFactor].
         */
        @JvmStatic
        fun computeHashCapacity(loadFactor: Double, expectedSize: Int): Int {
            // Raising the size to at least 2 keeps highestOneBit at 2 or more, and also covers an
            // expected size of 0 or below. Examples at load factor 0.75: expectedSize 12 gives
            // highestOneBit 8; 12 > 6, so the result is 16. expectedSize 0 becomes 2; 2 > 1, so
            // the result is 4.
            val size = Math.max(expectedSize, 2)
            val expectedInt = Integer.highestOneBit(size)

            return if (size > (loadFactor * expectedInt).toInt()) {
                // Doubling can only overflow from 1 shl 30. For example, a size of 1,500,000,000
                // has highestOneBit 1,073,741,824, and doubling that wraps to Int.MIN_VALUE.
                val newExpectedSize = expectedInt shl 1
                // on overflow fall back to the largest table size
                if (newExpectedSize <= 0) 1 shl 30 else newExpectedSize
            } else {
                expectedInt
            }
        }

        @JvmStatic
        fun clampDuration(duration: Long): Long {
            if (duration < -4611686018427387903L) {
                return -4611686018427387903L
            }
            if (duration > 4611686018427387903L) {
                return 4611686018427387903L
            }
            return duration
        }

        /**
         * Conversion, including any rounding or saturation, follows the timeUnit objects of the
         * two kinds.
         */
        @JvmStatic
        fun convertDuration(duration: Long, sourceUnit: DurationKind, targetUnit: DurationKind): Long =
            targetUnit.timeUnit.convert(duration, sourceUnit.timeUnit)

        @JvmStatic
        fun sdkVersionCode(major: Int, minor: Int): Int {
            // The allowed ranges keep the largest result, 199999*10000+9999 = 1,999,999,999, below
            // Int.MAX_VALUE. Example: major 12 and minor 3 give 120003.
            Checks.checkArgument(
                "SDK major version must be an integer between 0 and 199999",
                major in 0..199999
            )
            Checks.checkArgument("SDK minor version must be an integer between 0 and 9999", minor in 0..9999)
            return (major * 10000) + minor
        }

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean =
            first === second || (first != null && first == second)

        /**
         * Produces an escaped text form of the bytes. Quote, apostrophe and backslash get a
         * backslash prefix, the control bytes 7 to 13 get C-style letter escapes, printable ASCII
         * 0x20 to 0x7e is copied as is, and every other byte becomes a backslash plus three octal
         * digits.
         */
        @JvmStatic
        fun escapeProtoBytes(bytes: ByteString): String {
            // The byte count is the shortest possible result; escapes only make it longer.
            val buf = StringBuilder(bytes.size())
            var i = 0
            while (i < bytes.size()) {
                val b = bytes.byteAt(i).toInt()
                when (b) {
                    34 -> buf.append("\\\"")
                    39 -> buf.append("\\'")
                    92 -> buf.append("\\\\")

                    7 -> buf.append("\\a")
                    8 -> buf.append("\\b")
                    9 -> buf.append("\\t")
                    10 -> buf.append("\\n")
                    11 -> buf.append("\\v")
                    12 -> buf.append("\\f")
                    13 -> buf.append("\\r")
                    else -> {
                        if (b >= 0x20 && b <= 0x7e) {
                            buf.append(b.toChar())
                        } else {
                            buf.append('\\')
                            // byteAt returns a signed byte, so toInt sign-extends values above
                            // 0x7f. Masking each octal digit keeps the output in 000 to 377; for
                            // example, byte 0xFF (-1) gives 3, 7, 7, so "\377".
                            buf.append((((b ushr 6) and 0x3) + 48).toChar())
                            buf.append((((b ushr 3) and 0x7) + 48).toChar())
                            buf.append((((b) and 0x7) + 48).toChar())
                        }
                    }
                }
                i++
            }
            return buf.toString()
        }

        @JvmStatic
        fun resolveIntAttr(context: Context, attr: Int, fallback: Int): Int =
            ThemeAttributes.resolve(context, attr)?.let {
                if (it.resourceId != 0)
                    ContextColors.Api23.getColor(context, it.resourceId)
                else
                    it.data
            } ?: fallback

        @JvmStatic
        fun resolveViewIntAttr(v: View, attr: Int): Int =
            ThemeAttributes.resolveOrThrow(attr, v.context, v.javaClass.canonicalName).let {
                if (it.resourceId != 0)
                    ContextColors.Api23.getColor(v.context, it.resourceId)
                else it.data
            }

        /**
         * Returns the result of calling [Future.get] on this future, retrying when interrupted and
         * restoring the interrupt status afterwards.
         *
         * @throws ExecutionException if the computation threw an exception
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun Future<*>.getUninterruptibly(): Any? {
            // Records that an interrupt happened so it can be re-raised once waiting is over.
            var interrupted = false
            try {
                while (true) {
                    try {
                        return get()
                    } catch (e: InterruptedException) {
                        // The interrupt is swallowed here and get() is called again, so the caller
                        // keeps waiting until the future completes.
                        interrupted = true
                    }
                }
            } finally {
                // Running in finally restores the interrupt flag on a normal return and also when
                // get() throws ExecutionException or CancellationException.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        fun handleUncaughtCoroutineException(context: ExecutionContext, exception: Throwable) {
            // Every platform handler gets the exception, even if an earlier handler threw. A
            // failing handler is reported to the current thread's uncaught-exception handler, and
            // the loop moves on.
            for (handler in ExceptionHandlers.platformHandlers) {
                try {
                    handler.handleException(context, exception)
                } catch (handlerException: Throwable) {
                    // If the handler rethrew the very same exception, it is reported as itself.
                    // Otherwise a wrapper is built with the handler's failure as cause and the
                    // original exception as suppressed.
                    val reported = if (exception === handlerException) {
                        exception
                    } else {
                        RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                            .also { it.addSuppressed(exception) }
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
                }
            }
            // A failure while attaching the diagnostic that carries the coroutine context is
            // ignored, so the report below still happens.
            try {
                exception.addSuppressed(ContextDiagnosticException(context))
            } catch (_: Throwable) {
            }
            val thread = Thread.currentThread()
            // The original exception always ends in the current thread's uncaught-exception
            // handler, after all platform handlers have seen it.
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        @JvmStatic
        fun Iterable<*>.isSameOrdering(cp: Comparator<*>): Boolean {
            // A SortedSet with a null comparator counts as NaturalOrder.INSTANCE. Any iterable
            // that is neither a SortedSet nor a ComparatorIterable gives false, even if its
            // elements happen to be sorted.
            val cmp = when (this) {
                is SortedSet<*> -> comparator() ?: NaturalOrder.INSTANCE
                is ComparatorIterable -> comparator()
                else -> return false
            }
            // Uses equals on the comparators, so only an equal comparator object counts as the
            // same ordering.
            return cp == cmp
        }

        @JvmStatic
        fun isDarkColor(color: Int): Boolean {
            // A fully transparent color (value 0) returns false. For every other color, the alpha
            // byte plays no part.
            if (color != Color.TRANSPARENT) {
                // Reuses the array held in ColorMath.TEMP_ARRAY, creating and storing one on first
                // use so later calls need no new array.
                val outXyz = ColorMath.TEMP_ARRAY.get() as DoubleArray? ?: DoubleArray(3)
                    .apply { ColorMath.TEMP_ARRAY.set(this) }
                val r = Color.red(color)
                val g = Color.green(color)
                val b = Color.blue(color)
                // Can only fail if TEMP_ARRAY already holds an array of another length.
                require(outXyz.size == 3) { "outXyz must have a length of 3." }

                // Normalize sRGB component values to the range 0-1
                var sr = r / 255.0
                // This is the sRGB transfer curve: components below 0.04045 are scaled linearly,
                // and larger ones use the 2.4 power curve. The same step repeats for green and
                // blue.
                sr =
                    if (sr < 0.04045) sr / 12.92 else ((sr + 0.055) / 1.055).pow(
                        2.4
                    )
                var sg = g / 255.0
                sg =
                    if (sg < 0.04045) sg / 12.92 else ((sg + 0.055) / 1.055).pow(
                        2.4
                    )
                var sb = b / 255.0
                sb =
                    if (sb < 0.04045) sb / 12.92 else ((sb + 0.055) / 1.055).pow(
                        2.4
                    )

                // Calculate X, Y, and Z values using D65 illuminant coefficients
                outXyz[0] = (sr * 0.4124 + sg * 0.3576 + sb * 0.1805) * 100
                // Worked example: pure red has sr=1 and sg=sb=0, so Y = 21.26 and 21.26/100 =
                // 0.2126 < 0.5, which counts as dark. White has Y = 100, which is not dark.
                outXyz[1] = (sr * 0.2126 + sg * 0.7152 + sb * 0.0722) * 100
                outXyz[2] = (sr * 0.0193 + sg * 0.1192 + sb * 0.9505) * 100

                // The luminance is the Y component
                return outXyz[1] / 100 < 0.5
            }
            return false
        }

        @JvmStatic
        fun applyAlpha(alpha: Float, backgroundColor: Int, overlayColor: Int): Int {
            // Scales the overlay's own alpha by the factor before compositing. For example,
            // overlay alpha 200 and a factor of 0.5 give alpha 100. The result is then composited
            // over the background.
            val adjustedOverlayColor = ColorMath.setAlphaComponent(
                overlayColor,
                Math.round(Color.alpha(overlayColor) * alpha)
            )
            return ColorMath.compositeColors(
                adjustedOverlayColor,
                backgroundColor
            )
        }

        @JvmStatic
        fun formatMessage(message: String?, vararg args: Any?): String {
            // A null message becomes the template "null" through Kotlin's null-safe toString.
            val template = message.toString()

            // turn every argument into a string, tolerating failing toString() implementations
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    // Only Exception is caught, so an Error thrown from toString propagates. A
                    // failing argument is logged at WARNING and replaced by
                    // "<ClassName@hexIdentity threw ExceptionClass>".
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            // start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(template.length + 16 * values.size)
            var templateStart = 0
            var i = 0
            while (i < values.size) {
                // Only "%s" is a placeholder; other % sequences are copied literally. Once the
                // arguments are used up, remaining "%s" stay in the text; for example, ("a %s b
                // %s", 1) gives "a 1 b %s".
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i])
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i++])
                while (i < values.size) {
                    builder.append(", ")
                    builder.append(values[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        @JvmStatic
        fun maxOf(vararg values: Int): Int {
            // The scan starts from values[0], so at least one value is needed.
            Checks.checkArgument(values.size > 0)
            var max = values[0]
            for (i in 1 until values.size) {
                if (values[i] > max) max = values[i]
            }
            return max
        }

        /**
         * Returns true if the entry requires zip64 extensions.
         */
        @JvmStatic
        fun requiresZip64(
            localFileHeaderStart: Long,
            entry: ZipEntryInfo
        ): Boolean =
            localFileHeaderStart > 0xffff_ffffL
                    || entry.compressedSize > 0xffff_ffffL
                    || entry.size() > 0xffff_ffffL

        @JvmStatic
        fun parseJsonElement(reader: JsonStreamReader): JsonNode {
            var isEmpty = true
            try {
                // peek() forces the first token to be read, so empty input fails here, before
                // readElement runs.
                reader.peek()
                isEmpty = false
                return JsonTreeReaders.readElement(reader)
            } catch (e: EOFException) {
                // An empty input reads as JSON null; running out of input later is an error.
                if (isEmpty) {
                    return JsonNullNode.INSTANCE
                }
                throw JsonParseFailure(e)
            } catch (e: MalformedJsonFailure) {
                throw JsonParseFailure(e)
            } catch (e: IOException) {
                throw JsonParseFailure(e)
            } catch (e: NumberFormatException) {
                throw JsonParseFailure(e)
            }
        }

        @JvmStatic
        fun <T> resumeDispatched(task: DispatchedWork<T>, delegate: Resumable<T>, undispatched: Boolean) {
            // The state is taken once, and both the exception check and the success value are read
            // from that same snapshot.
            val state = task.takeState()
            val exception = task.exceptionalResult(state)
            val result: Any? = if (exception != null) ResultSupport.failureOf(exception) else task.successfulResult(state)
            // In the undispatched case the inner continuation resumes on the current thread right
            // away, with the client context's thread elements installed around the call.
            if (undispatched) {
                val dispatched = delegate as DispatchedResumable<T>
                val frame = dispatched.continuation
                val clientContext = frame.context()
                // update returns whatever restore needs later. NO_THREAD_ELEMENTS means nothing
                // was installed, so no undispatched completion is tracked.
                val oldValue = ThreadContexts.update(clientContext, dispatched.countOrElement)
                val undispatchedCompletion =
                    if (oldValue !== ThreadContexts.NO_THREAD_ELEMENTS) ResumeSupport.updateUndispatchedCompletion(frame, clientContext, oldValue) else null

                try {
                    dispatched.continuation.resume(result)
                } finally {
                    // The previous thread state is restored when there is no undispatched
                    // completion, or when that completion agrees to clear the thread context.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        ThreadContexts.restore(clientContext, oldValue)
                    }
                }
            } else {
                delegate.resume(result)
            }
        }

        @JvmStatic
        fun saturatedToInt(value: Long): Int = when {
            (value > Int.MAX_VALUE) -> {
                Int.MAX_VALUE
            }

            (value < Int.MIN_VALUE) -> {
                Int.MIN_VALUE
            }

            else -> {
                value.toInt()
            }
        }

        @JvmStatic
        fun smearHash(a: Int): Int =
            Integer.rotateLeft(a * 0xcc9e2d51.toInt(), 15) * 0x1b873593

        @JvmStatic
        fun Any?.smearedHashCode(): Int = smearHash(this?.hashCode() ?: 0)

        /**
         * Accepts an optional leading '-' followed only by characters whose DigitTable value is in
         * 0..9. A '+', whitespace, or any character at or above U+0080 makes the result null.
         * Empty input and a lone "-" also give null.
         */
        @JvmStatic
        fun parseIntOrNull(value: String): Int? {
            var parsed: Long? = null
            if (value.isNotEmpty()) {
                val negative = value[0] == '-'
                var index = if (negative) 1 else 0
                if (index != value.length) {
                    val firstChar = value[index++]
                    val firstDigit = if (firstChar < '\u0080') DigitTable.VALUES[firstChar.code].toInt() else -1
                    if (firstDigit >= 0 && firstDigit < 10) {
                        // Accumulating negatively avoids surprises near Long.MIN_VALUE
                        var accumulator = -firstDigit.toLong()
                        val radix = 10L
                        // The digits are accumulated as a negative number. Checking against
                        // multmin before multiplying stops accumulator*10 from going below
                        // Long.MIN_VALUE.
                        val multmin = Long.MIN_VALUE / radix
                        var valid = true
                        while (index < value.length) {
                            val next = value[index++]
                            val digit = if (next < '\u0080') DigitTable.VALUES[next.code].toInt() else -1
                            if (digit < 0 || digit >= 10 || accumulator < multmin) {
                                valid = false
                                break
                            }
                            accumulator *= radix
                            // The second check stops subtracting the digit from underflowing past
                            // Long.MIN_VALUE.
                            if (accumulator < digit + Long.MIN_VALUE) {
                                valid = false
                                break
                            }
                            accumulator -= digit
                        }
                        if (valid) {
                            if (negative) {
                                parsed = accumulator
                            } else if (accumulator != Long.MIN_VALUE) {
                                parsed = -accumulator
                            }
                        }
                    }
                }
            }
            // The round trip through Int rejects any Long outside Int range. For example, a parsed
            // 2147483648 gives null, while -2147483648 fits and gives Int.MIN_VALUE.
            return if (parsed != null && parsed == parsed.toInt().toLong()) parsed.toInt() else null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun unzipFile(file: File, directoryTo: File) {
            val buf = ByteArray(1024)
            // Creates the target directory first so that its canonical path can be computed and
            // compared against.
            if (!directoryTo.exists()) directoryTo.mkdirs()
            // The trailing separator stops a sibling such as "/out2" from passing a prefix test
            // against "/out". An entry that resolves to the target directory itself, such as "./",
            // is rejected as well.
            val rootPath = directoryTo.canonicalPath + File.separator
            ZipInputStream(FileInputStream(file))
                .use { zin ->
                    while (true) {
                        val entry = zin.nextEntry ?: break
                        val file1 = File(directoryTo, entry.name)
                        // refuse entries that would be written outside the target directory
                        if (!file1.canonicalPath.startsWith(rootPath)) {
                            throw IOException("Zip entry outside of target directory: ${entry.name}")
                        }
                        // A folder entry only makes its folder.
                        if (entry.isDirectory) {
                            file1.mkdirs()
                            continue
                        }
                        // Makes parent folders for a file even when the archive lists no folder
                        // entry for them, or lists it later.
                        file1.parentFile?.mkdirs()
                        // An existing file at that path is truncated and rewritten.
                        FileOutputStream(file1)
                            .use { fout ->
                                while (true) {
                                    // Copies in 1024-byte chunks. read returns -1 at the end of
                                    // the current entry, which ends the loop for that entry.
                                    val bytes = zin.read(buf)
                                    if (bytes <= 0) break
                                    fout.write(buf, 0, bytes)
                                }
                            }
                    }
                }
        }

        @JvmStatic
        fun <T> getTypedBundleValue(bundle: Bundle, key: String, type: Class<T>, defaultValue: T): T? {
            // A missing key or a stored null gives defaultValue. A subclass of type is accepted. A
            // primitive class such as int.class never matches a boxed value, so it throws.
            return bundle.get(key)?.let {
                if (type.isAssignableFrom(it::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    it as T
                } else {
                    // The message names the key, the expected type and the actual type, all as
                    // canonical class names.
                    throw IllegalStateException(
                        String.format(
                            "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                            key,
                            type.canonicalName,
                            it::class.java.canonicalName
                        )
                    )
                }
            } ?: defaultValue
        }

        @JvmStatic
        fun escapeByteString(bytes: g6_2): String {
            // Uses the same escaping table as escapeProtoBytes, byte for byte, over positions 0
            // until bytes.c(). For example, a byte of -1 becomes "\377" and 34 becomes \".
            val buf = StringBuilder(bytes.c())
            var i = 0
            while (i < bytes.c()) {
                val b = bytes.a(i).toInt()
                when (b) {
                    34 -> buf.append("\\\"")
                    39 -> buf.append("\\'")
                    92 -> buf.append("\\\\")

                    7 -> buf.append("\\a")
                    8 -> buf.append("\\b")
                    9 -> buf.append("\\t")
                    10 -> buf.append("\\n")
                    11 -> buf.append("\\v")
                    12 -> buf.append("\\f")
                    13 -> buf.append("\\r")
                    else -> {
                        if (b >= 0x20 && b <= 0x7e) {
                            buf.append(b.toChar())
                        } else {
                            buf.append('\\')
                            buf.append((((b ushr 6) and 0x3) + 48).toChar())
                            buf.append((((b ushr 3) and 0x7) + 48).toChar())
                            buf.append((((b) and 0x7) + 48).toChar())
                        }
                    }
                }
                i++
            }
            return buf.toString()
        }

        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean =
            a === b || (a != null && a == b)

        @JvmStatic
        fun lookupMapped(key: String?, fromField: Array<String?>, toField: Array<String?>): String? {
            // Walks only up to the shorter array's length and returns the entry at the first
            // matching index. A null key matches a null entry. When nothing matches, the result is
            // null, which is the same as a matched null target.
            for (i in 0 until Math.min(fromField.size, toField.size)) {
                if ((key == null && fromField[i] == null) || (key != null && key == fromField[i])) {
                    return toField[i]
                }
            }

            return null
        }

        @JvmStatic
        fun putValueInBundle(bundle: Bundle, value: Any) {

            // Always writes under the key "value". Only Double and Long keep their type; every
            // other value, including Int and Float, is stored as its toString text, so 5 becomes
            // "5".
            when (value) {
                is Double -> {
                    bundle.putDouble("value", value)
                }

                is Long -> {
                    bundle.putLong("value", value)
                }

                else -> {
                    bundle.putString("value", value.toString())
                }
            }
        }

        @JvmStatic
        fun newBuilder() =
            BasicJob(null)

        @JvmStatic
        fun getGoogleAppId(context: Context, googleAppId: String?): String? {
            // The second parameter is used as the package name in which to look up the string
            // resource. When it is null or empty, the package from ResourcePackages.of(context) is
            // used instead.
            Guards.checkNotNull(context)
            val resources = context.resources
            val identifier = resources.getIdentifier(
                "google_app_id", "string", if (TextUtils.isEmpty(googleAppId)) ResourcePackages.of(
                    context
                ) else googleAppId
            )
            // getIdentifier returns 0 when no such resource exists, so both a missing identifier
            // and a missing string give null.
            if (identifier == 0) {
                return null
            }
            try {
                return resources.getString(identifier)
            } catch (unused: Resources.NotFoundException) {
                return null
            }
        }

        @JvmStatic
        fun parseMainDexEntry(entry: String, dexBuilder: DexFactory): DexType {
            // Requires names in slash form ending in ".class". For example, "com/foo/Bar.class"
            // becomes "Lcom/foo/Bar;", while "com.foo.Bar.class" throws CompileError because a dot
            // is left after trimming.
            if (!entry.endsWith(".class")) {
                throw CompileError(
                    Positions.NONE,
                    "Illegal main-dex-list entry '$entry'.",
                    null
                )
            }
            // trim class down to only class name without extension
            val className = entry.substring(0, entry.length - ".class".length)
            if (className.contains(".")) {
                throw CompileError(
                    Positions.NONE,
                    "Illegal main-dex-list entry '$entry'.",
                    null
                )
            }
            // Wraps the slash-separated name in L...; to form the type descriptor handed to
            // dexBuilder.
            return dexBuilder.createType("L$className;")
        }

        @JvmStatic
        fun Iterable<*>.mapIterable(mapper: Function<*, *>): MappedIterable =
            MappedIterable(IterableUtils.transform(this, FunctionAdapter(1, mapper)))

        @JvmStatic
        fun methodToString(methodRef: MethodDescriptor, packageQualified: Boolean, showReturnType: Boolean): String {
            val sb = StringBuilder()

            // Parts are appended in this order: return type, holder, method name, then the
            // parameter list. A null return type prints as void, and parameters are separated by
            // ", ".
            if (showReturnType) {
                sb.append(methodRef.returnType?.typeName() ?: "void").append(" ")
            }

            if (packageQualified) {
                sb.append(methodRef.holderClass.typeName()).append(".")
            }

            sb.append(methodRef.methodName).append("(")
            methodRef.formalTypes.joinTo(sb, separator = ", ") { it.typeName() }
            sb.append(")")

            return sb.toString()
        }

        /**
         * [mapList] returns the list type based on the source list.
         */
        @JvmStatic
        fun List<*>.mapList(mapper: Function<Any?, Any?>): ArrayList<Any?> =
            mapTo(ArrayList(this.size), mapper::apply)

        @JvmStatic
        fun Any?.newLinkedListOf(): LinkedList<Any?> =
            LinkedList<Any?>().also { it += this }

        @JvmStatic
        fun List<Any?>.transformList(
            function: Function<Any?, Any?>,
            default: List<Any?>
        ): List<Any?> {
            // Stays null while every element maps to itself. In that case no list is allocated and
            // default is returned, not the receiver.
            var newList: ArrayList<Any?>? = null

            for (i in indices) {
                val oldObject = get(i)
                val newObject = function.apply(oldObject)

                // Elements are compared by identity. Trace for [a,b,c] with b mapped to b2: the
                // result is [a,b2,c]. With b mapped to null instead, the result is [a,c], because
                // null replacements are dropped. An element that was already null and maps to null
                // counts as unchanged and is kept.
                if (newObject !== oldObject) {
                    if (newList == null) {
                        newList = ArrayList(this.size)
                        // The unchanged prefix is copied only once, when the first change appears.
                        for (j in 0..<i) { // [0..i)
                            newList += (get(j))
                        }
                    }
                    if (newObject != null) {
                        newList += (newObject)
                    }
                } else {
                    if (newList != null) {
                        newList += (oldObject)
                    }
                }
            }

            return newList ?: default
        }

        @JvmStatic
        fun Iterable<Any?>.toIdentitySet(): MutableSet<Any?> =
            Helpers.newSet<Any?>()
                .also {
                    forEach(it::add)
                }

        @JvmStatic
        fun mergeDuplicateNodes(code: IrCode, allocator: RegisterPlanner) {
            // Equivalence keys for blocks come from depGraph. Its classIds entry for a merged
            // block is set to -1 below.
            val depGraph = BlockEquivalence(code, allocator)
            // The whole scan repeats until a pass changes nothing.
            do {
                var changed = false
                for (block in code.blocks) {
                    // Maps each key to the index, within this block's predecessor list, of the
                    // first predecessor that had it.
                    val seen = HashMap<EquivalenceKey, Int>()
                    var i = 0
                    // the predecessor list shrinks while duplicates are redirected, so it is re-read each time
                    while (i < block.predecessors().size) {
                        val first = block.predecessors()[i]
                        // Predecessors with a single instruction are skipped. This includes every
                        // block already rewritten below to a lone goto.
                        if (first.instructions.size != 1) {
                            val firstDep = depGraph.keyFor(first)
                            if (seen.containsKey(firstDep)) {
                                val retained = block.predecessors()[seen[firstDep]!!]
                                // The duplicate is told to the allocator before its instructions
                                // are cleared. Later equal predecessors then jump to the first one
                                // found.
                                allocator.mergeBlocks(retained, first)
                                first.throwingInfo = ThrowingInfo.NO_THROW
                                first.instructions.clear()
                                val index = first.number
                                depGraph.classIds[index] = -1
                                // The duplicate leaves the predecessor lists of its old
                                // successors, and then its only successor becomes the retained
                                // block.
                                for (successor in first.normalSuccessors()) {
                                    successor.removePredecessor(first, null)
                                }
                                first.successorBlocks.clear()
                                first.successorBlocks.add(retained)
                                retained.predecessorBlocks.add(first)
                                val ctrl = GotoInstruction()
                                ctrl.block = first
                                // The new goto takes the position of the retained block's first
                                // instruction.
                                ctrl.position = retained.entry().position
                                first.instructions.add(ctrl)
                                changed = true
                            } else {
                                seen[firstDep] = i
                            }
                        }
                        i++
                    }
                }
            } while (changed)
        }

        /**
         * Moves an identical instruction suffix shared by several predecessors of a block into a new
         * block that they all jump to.
         */
        @JvmStatic
        fun hoistCommonSubgraphs(code: IrCode, allocator: RegisterPlanner, maxSize: Int) {
            var blocks: Collection<BasicBlock> = code.blocks
            // When there are several normal return blocks, a synthetic block listing them as
            // predecessors is added only to the working list, not to code.blocks. Return blocks
            // with matching endings can then share a suffix even though they have no common
            // successor.
            val normalReturn = code.normalExitBlocks()
            val common: BasicBlock?
            if (normalReturn.size > 1) {
                common = BasicBlock()
                common.predecessorBlocks.addAll(normalReturn)
                val withCommon = ArrayList(code.blocks)
                withCommon.add(common)
                blocks = withCommon
            } else {
                common = null
            }
            do {
                val newInsns = IdentityHashMap<BasicBlock, BasicBlock>()
                for (user in blocks) {
                    // Equivalence keys for instructions are built from a fresh
                    // InstructionEquivalence for each user block.
                    val depGraph = InstructionEquivalence(code, allocator)
                    val map = HashMap<EquivalenceKey, MutableList<BasicBlock>>()
                    for (pred in user.predecessors()) {
                        val key: EquivalenceKey
                        // A block that ends in a goto with one successor is keyed by the
                        // instruction just before the goto. A block that ends in a return with no
                        // normal successor and more than two instructions is keyed by the return.
                        // All other predecessors are skipped.
                        if (pred.exit() is GotoInstruction && pred.normalSuccessors().size == 1 && pred.instructions.size > 1) {
                            // the instruction right before the jump
                            key = EquivalenceKey(
                                depGraph,
                                pred.instructions[pred.instructions.size - 2]
                            )
                        } else {
                            if (pred.exit() !is ReturnInstruction || !pred.normalSuccessors().isEmpty() || pred.instructions.size <= 2) {
                                continue
                            }
                            // common return producers.
                            key = EquivalenceKey(
                                depGraph,
                                pred.exit()
                            )
                        }
                        map.computeIfAbsent(key) { ArrayList() }.add(pred)
                    }
                    for (matches in map.values) {
                        if (matches.size < 2) continue
                        val reuse = matches[0]
                        var uses = reuse.instructions.size
                        for (i in 1..<matches.size) {
                            val next = matches[i]
                            // Local variable state at each block's end is its entry locals with
                            // every debug locals change replayed on a copy. The suffixes are
                            // compared only when the two end states are equal; two null states
                            // also count as equal.
                            val xPos = reuse.localsAtEntry?.let { locals ->
                                LocalsMap(locals).also { copy ->
                                    for (instruction in reuse.instructions) {
                                        if (instruction is DebugLocalsChange) {
                                            instruction.asDebugLocalsChange().apply(copy)
                                        }
                                    }
                                }
                            }
                            val yPos = next.localsAtEntry?.let { locals ->
                                LocalsMap(locals).also { copy ->
                                    for (instruction in next.instructions) {
                                        if (instruction is DebugLocalsChange) {
                                            instruction.asDebugLocalsChange().apply(copy)
                                        }
                                    }
                                }
                            }
                            var nSame = 0
                            if (xPos == yPos) {
                                val xIt = reuse.instructions.listIterator(reuse.instructions.size)
                                val yIt = next.instructions.listIterator(next.instructions.size)
                                // Walks both instruction lists backwards from the end. nSame
                                // counts how many trailing instructions match after register
                                // allocation.
                                while (xIt.hasPrevious() && yIt.hasPrevious()) {
                                    if (!xIt.previous().identicalAfterRegisterAllocation(yIt.previous(), allocator, code.options)) {
                                        break
                                    }
                                    nSame++
                                }
                            }
                            // uses becomes the shortest common suffix across all matches, starting
                            // from the first block's full length.
                            uses = Math.min(uses, nSame)
                        }
                        // hoisting only pays off when it removes more instructions than it adds
                        val sizeDelta = maxSize - (matches.size - 1) * uses
                        if (uses > 1 && sizeDelta < 0) {
                            val blockNumber = code.blockNumbers.next()
                            // For the synthetic return block there is no real successor to
                            // replace, so the predecessors only gain the new block as a successor.
                            val prevBlock = if (user === common) null else user
                            val first = matches[0]
                            val cloned = BasicBlock()
                            cloned.number = blockNumber
                            val suffixIterator = first.instructions.listIterator(first.instructions.size)
                            // The new block's entry locals are the first match's entry locals plus
                            // the changes made by the prefix that stays behind.
                            val localsAtSplit = first.localsAtEntry?.let { locals ->
                                LocalsMap(locals).also { copy ->
                                    val prefixSize = first.instructions.size - uses
                                    val prefixIterator = first.instructions.listIterator()
                                    for (index in 0 until prefixSize) {
                                        val instruction = prefixIterator.next()
                                        if (instruction is DebugLocalsChange) {
                                            instruction.asDebugLocalsChange().apply(copy)
                                        }
                                    }
                                }
                            }
                            // The allocator is told about the new block before any instructions
                            // move.
                            allocator.addNewBlockToShareIdenticalSuffix(cloned, uses, matches)
                            var canThrow = false
                            // The last uses instructions of the first match move into the new
                            // block. addFirst keeps their original order.
                            for (index in 0 until uses) {
                                val instruction = suffixIterator.previous()
                                canThrow = canThrow || instruction.instructionTypeCanThrow()
                                cloned.instructions.addFirst(instruction)
                                instruction.block = cloned
                            }
                            // Throwing info moves to the new block when a moved instruction can
                            // throw and the first match has catch handlers.
                            if (canThrow && first.hasCatchHandlers()) {
                                cloned.throwingInfo = first.throwingInfo
                                first.throwingInfo = ThrowingInfo.NO_THROW
                            }
                            for (pred in matches) {
                                // Each match drops its copy of the suffix and gets a goto. The
                                // goto takes the last defined position left in the block, or the
                                // block's entry position if none is defined.
                                var position = pred.entry().position
                                val instructions = pred.instructions
                                for (index in 0 until uses) {
                                    instructions.removeLast()
                                }
                                for (instruction in pred.instructions) {
                                    if (instruction.position.isSome()) {
                                        position = instruction.position
                                    }
                                }
                                val jump = GotoInstruction()
                                jump.block = pred
                                jump.position = position
                                instructions.add(jump)
                                cloned.predecessorBlocks.add(pred)
                                if (prevBlock != null) {
                                    pred.replaceSuccessor(prevBlock, cloned)
                                    prevBlock.predecessorBlocks.remove(pred)
                                } else {
                                    pred.successorBlocks.add(cloned)
                                }
                                if (canThrow) {
                                    pred.throwingInfo = ThrowingInfo.NO_THROW
                                }
                            }
                            cloned.close(null)
                            if (localsAtSplit != null) {
                                cloned.localsAtEntry = localsAtSplit
                            }
                            if (prevBlock != null) {
                                cloned.link(prevBlock)
                            }
                            // Keyed by the block the instructions were taken from, so the new
                            // block is inserted right after it.
                            newInsns[matches[0]] = cloned
                        }
                    }
                }
                // insert each new block right after the block it was split from
                val iterator = code.blocks.listIterator()
                while (iterator.hasNext()) {
                    val block = iterator.next()
                    if (newInsns.containsKey(block)) {
                        iterator.add(newInsns[block]!!)
                    }
                }
                // The next round looks only at blocks created in this round. The loop ends when a
                // round creates none.
                blocks = newInsns.values
            } while (!blocks.isEmpty())
        }

        @JvmStatic
        fun optimizeGraph(code: IrCode, allocator: ScanRegisterAllocator) {
            // Duplicate predecessors are merged before the per-block cleanup runs.
            mergeDuplicateNodes(code, allocator)
            for (u in code.blocks) {
                // Maps a register number to the constant instruction last known to occupy it
                // within this block.
                val active = HashMap<Int, ConstNumber>()
                // Tracks the moves still in effect in this block. Its allocator is used below for
                // register lookups.
                val usedNodes = MoveTracker(allocator)
                val iterator = u.instructions.listIterator()
                while (iterator.hasNext()) {
                    val i = iterator.next()
                    @Suppress("UNCHECKED_CAST")
                    val activeMoves = usedNodes.activeMoves as HashSet<Move>
                    val moveAllocator = usedNodes.allocator as RegisterPlanner
                    var redundant = false
                    if (i.isMove()) {
                        val move = i.asMove()
                        val srcId = moveAllocator.getArgumentOrAllocateRegisterForValue(move.number, move.src())
                        val destId = moveAllocator.getRegisterForValue(move.number, move.outValue)
                        // a move is redundant if it copies a register onto itself or repeats an active move
                        redundant = srcId == destId || activeMoves.any {
                            val id = moveAllocator.getArgumentOrAllocateRegisterForValue(it.number, it.src())
                            val u2Id = moveAllocator.getRegisterForValue(it.number, it.outValue)
                            (id == srcId && u2Id == destId) || (u2Id == srcId && id == destId
                                    && !(move.outType().isWide() && (srcId == destId + 1 || srcId + 1 == destId)))
                        }
                    }
                    if (!redundant) {
                        val clobbered = i.outValue
                        if (clobbered != null && clobbered.needsRegister()) {
                            val end = moveAllocator.getRegisterForValue(i.number, clobbered)
                            // Writing a register invalidates the active moves that
                            // MoveClobberCheck reports for the written value and register.
                            activeMoves.removeIf(MoveClobberCheck(usedNodes, clobbered, end))
                        }
                        if (i.isMove()) {
                            activeMoves.add(i.asMove())
                        }

                        val outValue = i.outValue
                        if (outValue == null || !outValue.needsRegister()) {
                            continue
                        }
                        val number = i.number
                        // For every other write, constants at each written register are forgotten.
                        // A wide constant starting one register below is also forgotten, because
                        // its high half has just been overwritten.
                        if (!outValue.isRematerializable() || !i.isOutConstant()) {
                            val start = allocator.getRegisterForValue(number, outValue)
                            for (offset in 0 until outValue.requiredRegisters()) {
                                active.remove(start + offset)
                            }
                            val previous = active[start - 1]
                            if (previous == null || !previous.outType().isWide()) {
                                continue
                            }
                            active.remove(start - 1)
                            continue
                        }
                        val constant = i.asConstNumber()
                        if (constant.outValue is FixedRegisterValue || !constant.outValue.liveIntervals.splitCovering(constant.number).isSpilled()) {
                            val start = allocator.getRegisterForValue(number, outValue)
                            val known = active[start]
                            // Loading a constant into a register already known to hold an
                            // identical constant falls through to the removal below. Otherwise the
                            // new constant is recorded, and a wide constant clears the entry for
                            // its high register.
                            if (known == null || !known.identicalNonValueParts(i)) {
                                active[start] = i.asConstNumber()
                                if (i.outType().isWide()) {
                                    active.remove(start + 1)
                                }
                                val previous = active[start - 1]
                                if (previous == null || !previous.outType().isWide()) {
                                    continue
                                }
                                active.remove(start - 1)
                                continue
                            }
                        }
                    }
                    iterator.remove()
                }
            }
            val ctx = InstructionEquivalence(code, allocator)
            val mergedBlocks: MutableSet<BasicBlock> = Helpers.newSet()
            blocks@ for (target in code.blocks) {
                // Each target must pass isMergeable and must not be a block already emptied by an
                // earlier merge.
                if (target in mergedBlocks || !isMergeable(target)) continue
                val candidates = target.successors()
                while (true) {
                    val pilot = candidates[0]
                    // Sinking continues only while every successor still has a first instruction.
                    if (candidates.any { it.instructions.isEmpty() }) continue@blocks
                    val pHead = pilot.entry()
                    for (index in 1 until candidates.size) {
                        // Every successor must start with an instruction equivalent to the pilot's
                        // head, or this target is skipped.
                        if (!ctx.equivalent(pHead, candidates[index].entry())) continue@blocks
                    }
                    // A head that can throw stops merging for this target when the target has
                    // catch handlers, and skips the target when any successor has them.
                    if (pHead.instructionTypeCanThrow()) {
                        if (target.hasCatchHandlers()) {
                            break
                        }
                        if (candidates.any { it.hasCatchHandlers() }) {
                            continue@blocks
                        }
                    }
                    val headValue = pHead.outValue
                    if (headValue != null && headValue.needsRegister()) {
                        val idx = allocator.getRegisterForValue(pHead.number, headValue)
                        // The head's result register is checked against each operand of the
                        // target's exit through ExitOperandCheck. The head is moved only if every
                        // operand passes.
                        if (!target.exit().inValues.stream().allMatch(ExitOperandCheck(allocator, target, pHead, idx))) {
                            break
                        }
                    }
                    // Moving the head must not change the debug position the target's exit
                    // reports.
                    if (!PositionComparison.samePosition(pHead.position, target.exit().position)
                        && (!target.exit().position.isNone() || target.exit().debugValues().isEmpty())) {
                        break
                    }
                    for (candidate in candidates) {
                        candidate.instructions.removeFirst()
                    }
                    // When the shared head is itself a jump, it replaces the target's exit, and
                    // the target takes the pilot's successors. The old successors are then
                    // emptied, unlinked and queued for removal.
                    if (pHead.isJumpInstruction()) {
                        target.instructions.removeLast()
                        target.instructions += pHead
                        pHead.block = target

                        val discards = ArrayList(candidates)
                        target.detachAllSuccessors()
                        pilot.successors().forEach(target::link)

                        discards.forEach(BasicBlock::detachAllSuccessors)

                        mergedBlocks += discards

                        if (!isMergeable(target)) break
                        continue
                    }
                    // A non-jump head goes just before the target's exit instruction.
                    target.instructions.listIterator(target.instructions.size - 1).add(pHead)
                    pHead.block = target
                    // The locals change now runs before each successor starts, so it is applied to
                    // their entry locals as well.
                    if (pHead is DebugLocalsChange) {
                        val change = pHead.asDebugLocalsChange()
                        for (succ in candidates) {
                            change.apply(succ.localsAtEntry)
                        }
                    }
                }
            }
            // Emptied blocks are removed only after the loop, so code.blocks is not changed during
            // the iteration above.
            code.blocks.removeAll(mergedBlocks)
            hoistCommonSubgraphs(code, allocator, 0)
        }

        @JvmStatic
        fun writeZipEntry(
            outputStream: ZipOutputStream,
            name: String,
            content: ByteArray,
            method: Int
        ) {
            // The size and CRC are set before putNextEntry, as ZipOutputStream requires for STORED
            // entries.
            val size = content.size
            val crc = CRC32().apply { update(content,0,size) }
            val entry = ZipEntry(name)
            entry.method = method
            entry.size = size.toLong()
            entry.crc = crc.value
            // A fixed timestamp of 0 makes identical content produce identical entry bytes on
            // every run.
            entry.time = 0.toLong()
            outputStream.putNextEntry(entry)
            outputStream.write(content,0, size)
            outputStream.closeEntry()
        }

        @JvmStatic
        fun IntArray.requireSupportedVersion() {
            // Needs at least two components, read as major then minor, forming a version of 1.4 or
            // later. Examples: [1,4] and [2,0] pass, while [1,3], [0,9] and [1] fail.
            require(size >= 2 && (get(0) >= 1 && (get(0) > 1 || get(1) >= 4))) {
                "This version of kotlinx-metadata-jvm doesn't support writing Kotlin metadata of version " +
                        "earlier than 1.4. Please change the version from ${asList()} to at least [1, 4]."
            }
        }

        @JvmStatic
        fun isPureFieldRead(target: DexFieldRef, instruction: Instruction): Boolean {
            // An alias counts only if none of its users is a phi and every unique user is itself
            // accepted, checked recursively.
            if (instruction.isValueAlias()) {
                val value = instruction.asValueAlias().outValue
                return value.numberOfPhiUsers() <= 0 && value.uniqueUsers().all { isPureFieldRead(target, it) }
            }
            // Holders are compared by reference with ===, not by equals.
            return instruction.isFieldInstruction() && instruction.fieldReference().holder === target.holder
        }

        @JvmStatic
        fun isMergeable(tail: BasicBlock): Boolean {
            val successors = tail.successors()
            // Needs at least two successors, each with exactly one predecessor. All of them must
            // have equal entry locals. For example, a branch whose two targets are also reached
            // from elsewhere gives false.
            if (successors.size <= 1) return false
            if (successors.any { it.predecessors().size != 1 }) return false
            val first = successors[0]
            for (index in 1 until successors.size) {
                if (first.localsAtEntry != successors[index].localsAtEntry) return false
            }
            return true
        }
    }

    override fun get(): Any? {
        return w9_2.w.a().H()
    }

    override fun fields(): Array<DexFieldRef> {
        // Always returns the one shared empty array.
        return DexFieldRef.EMPTY_ARRAY
    }

    fun updateViewFlags(view: View, flags: Int) {
        // The first call looks up the field and marks the lookup as done. A missing field is
        // logged and not searched for again.
        if (!viewFlagsFetched) {
            try {
                val declared = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = declared
                declared.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i(
                    "ViewUtilsBase",
                    "fetchViewFlagsField: "
                )
            }
            viewFlagsFetched = true
        }
        viewFlagsField?.let { field ->
            try {
                // The old 0xc bits are cleared, all other old bits are kept, and flags is ORed in.
                // For example, old 0x1C with flags 0x4 gives 0x14.
                val oldFlags: Int = field.getInt(view)
                // replace only the visibility bits (0xc)
                field.setInt(view, flags or (oldFlags and 0xc.inv()))
            } catch (_: IllegalAccessException) {
            }
        }
    }

    override fun suppress(resource: Closeable?, resourceCloserError: Throwable?, throwable: Throwable?) {
        // A null resource is described as "null". The value logged with the warning is throwable.
        val description = resource.toString()
        CloserLog.logger.log(Level.WARNING, "Suppressing exception thrown when closing $description", throwable)
    }

    override fun nowMicros(): Long =
        System.currentTimeMillis() * 1000L

    override fun onView(view: View?) {}

    override fun elapsedRealtimeDuration(): Long {
        // Uses SystemClock.elapsedRealtime, which counts from boot and keeps counting during deep
        // sleep, so it is not affected by wall-clock changes.
        return ResultSupport.toDuration(
            SystemClock.elapsedRealtime(),
            DurationKind.MILLISECONDS
        )
    }

    override fun mergeInstanceField(field: DexFieldRef?) {
        // Every call throws. Instance field merging is never performed through this object.
        throw UnsupportedOperationException("No instance field merging in D8")
    }

    override fun then(value: Any?): TaskHandle {
        // A value that is neither null nor a Bundle throws ClassCastException here. A Bundle
        // holding the messenger key checked below completes with null; any other Bundle completes
        // with itself.
        val untyped: Bundle? = value as Bundle?
        return TaskHandles.completed(
            if (untyped != null && untyped.containsKey("google.messenger")) null else untyped
        )
    }

    override fun onEnd() {}
}
