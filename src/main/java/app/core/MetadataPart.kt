/*
 * Builds class metadata from a list of class references. translate asks each entry to write its
 * name into one shared list, then packs those names into a ClassMetadata at the default table
 * version. writeTo walks the same entries for a reference visitor.
 */
package app.core

import analysis.NameCollector
import analysis.types.ReferenceVisitor
import analysis.types.ResolveContext
import analysis.types.Symbol
import common.Helpers
import app.util2.MiscUtils

/** Class metadata that lists the names emitted by its entries. */
class MetadataPart(entries: ReferenceList, name: String, slots: IntArray) :
    MethodSource {
    val entries: ReferenceList = entries
    override val name: String = name
    override val slots: IntArray = slots

    override fun writeTo(visitor: ReferenceVisitor) {
        val sink = NameSink(14)
        Helpers.traceEach(entries, sink, visitor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun translate(
        symbol: Symbol, context: ResolveContext, codec: Codec,
    ): ResultPair<ClassMetadata, Boolean> {
        val names = ArrayList<String>(entries.size)
        var unresolved = false
        for (entry in entries as List<ClassReference>) {
            val collector = NameCollector(7, names)
            // The flag is sticky. Once any entry's emitName returns true, the result pair reports
            // true, even if later entries return false.
            unresolved = unresolved or entry.emitName(collector, context, codec, null)
        }
        val version = ClassMetadata.DEFAULT_TABLE
        MiscUtils.requireSupportedVersion(version)
        val metadata = ClassMetadata(
            4, version, null, names.toTypedArray(), null, null, null, 0)
        metadata.nameArray.asList()
        return ResultPair(metadata, unresolved)
    }
}
