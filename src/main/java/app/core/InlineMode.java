/*
 * Two inline modes; the constants carry no fields or behaviour of their own.
 */
package app.core;

public enum InlineMode {
   CLASS_HIERARCHY_SAFE,
   KEEP_ABSENT;
}
