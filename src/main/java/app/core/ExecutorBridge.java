/*
 * Declares no members of its own. As a final subclass of MathUtil, it only exposes MathUtil's
 * inherited members and cannot itself be extended.
 */
package app.core;

import common.MathUtil;

public final class ExecutorBridge extends MathUtil {
}
