/*
 * Event kinds for a trace: one on entry and one on exit.
 */
package app.core;

public enum TraceEvent {
   ENTER,
   EXIT;
}
