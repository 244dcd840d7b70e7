/*
 * Extends Map.Entry without adding any members, so implementations are bound only by the entry
 * contract.
 */
package app.core;

import java.util.Map;

public interface MapEntryView2 extends Map.Entry {
}
