/*
 * Serves several unrelated listener and sink roles from one class by keeping a single untyped
 * state. The type of that state depends on which constructor made the instance. Each method casts
 * state to the type it needs, so calling a method meant for another role fails with
 * ClassCastException, except in readCachedSettings. buildTable turns an interner's entries into a
 * sorted table. readCachedSettings parses a cached JSON settings file.
 */
package crashlytics

import analysis.GraphNode
import analysis.types.TypeParameter
import analysis.VisitEvent
import analytics.AnalyticsConnector
import android.os.Bundle
import android.util.Log
import com.google.android.gms.internal.measurement.y8_2
import app.core.Codec
import core.Defaults
import core.Element
import core.InternedEntry
import core.KeyComparator
import core.NodeTracker
import core.ReferenceList
import core.Table
import core.TableBuilder
import core.TableDefaults
import core.TypeParameterSink
import core.VisitEventSink
import events.AppEventListener
import intern.Interner
import org.json.JSONObject
import storage.FileStore
import streams.StreamUtils
import java.io.File
import java.io.FileInputStream
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

class CrashlyticsHolder : AppEventListener, VisitEventSink, NodeTracker, TypeParameterSink {
    // Holds a different object depending on the constructor that made this instance.
    private val state: Any?

    constructor(kind: Int) {
        // Kinds 7 to 11 pick a specific container, and any other kind gets a LinkedHashMap. For
        // example, kind 7 gives the IdentityHashMap that track writes to, and kind 9 gives the
        // Interner that buildTable reads.
        state = when (kind) {
            7 -> IdentityHashMap<Any?, Any?>()
            8 -> Codec.newSet()
            9 -> Interner(null)
            10 -> ReferenceList.newSet()
            11 -> ConcurrentHashMap<Any?, Any?>()
            else -> {
                // Read only to initialize the class.
                Defaults.MODE
                LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Keeps the given object as is, such as the AnalyticsConnector that logAppEvent casts to.
     */
    constructor(value: Any?) {
        state = value
    }

    constructor(fileStore: FileStore) {
        // Only names the file, which need not exist yet.
        state = File(fileStore.filesDir, "com.crashlytics.settings.json")
    }

    @Suppress("UNCHECKED_CAST")
    override fun collect(event: VisitEvent) {
        (state as MutableSet<Any?>).add(event)
    }

    @Suppress("UNCHECKED_CAST")
    fun buildTable(): Table? {
        val table: Table?
        val interner = state as Interner
        // With no interned entries the result is null, not an empty table.
        if ((interner.interned as HashMap<*, *>).isEmpty()) {
            table = null
        } else {
            // Read only to initialize the class.
            TableDefaults.INSTANCE
            val builder = TableBuilder()
            val interned = interner.interned as HashMap<InternedEntry, Any?>
            val keys: Collection<InternedEntry> = interned.keys
            // Table order follows KeyComparator over the interned map, not hash-map order.
            val sorted = keys.sortedWith(KeyComparator(interned, 0))
            for (entry in sorted) {
                val element = entry.element
                // Bit 1 marks that builder.elements is already a private mutable copy. The first
                // entry copies the list and sets the bit, and later entries reuse that copy.
                if ((builder.bitField and 1) != 1) {
                    builder.elements = ArrayList(builder.elements)
                    builder.bitField = builder.bitField or 1
                }
                val elements: MutableList<Element> = builder.elements
                val built = element.buildPartial()
                // One element that is not fully initialized aborts the whole build by throwing
                // y8_2, so no partial table is returned.
                if (!built.isInitialized()) {
                    throw y8_2()
                }
                elements.add(built)
            }
            table = builder.build() as Table
        }
        return table
    }

    @Suppress("UNCHECKED_CAST")
    override fun track(key: GraphNode, value: GraphNode) {
        (state as IdentityHashMap<GraphNode, GraphNode>)[key] = value
    }

    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }

        var fileInputStream: FileInputStream? = null
        try {
            // The cast sits inside the try, so an instance whose state is not a File also gets
            // logged and returns null.
            val file = state as File
            if (file.exists()) {
                fileInputStream = FileInputStream(file)
                val settingsJson: String = StreamUtils.readFully(fileInputStream)
                return JSONObject(settingsJson)
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
        } catch (e: Exception) {
            // Read and JSON parse failures end the same way as a missing file, with null.
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            // This runs on every path, including the missing-file path where the stream is still
            // null.
            StreamUtils.closeSafely(fileInputStream, "Error while closing settings cache file.")
        }
    }

    /**
     * The bundle is passed on unchanged, even when it is null.
     */
    override fun logAppEvent(event: Bundle?) {
        (state as AnalyticsConnector).logEvent("clx", "_ae", event)
    }

    @Suppress("UNCHECKED_CAST")
    override fun register(parameter: TypeParameter) {
        (state as MutableSet<Any?>).add(parameter.key())
    }
}
