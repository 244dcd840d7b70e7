/*
 * Final subclass of CoroutineIntrinsics that only passes 0 to the parent constructor.
 */
package app.core;

import support.CoroutineIntrinsics;

public final class DefaultAdapter extends CoroutineIntrinsics {
    protected DefaultAdapter() {
        super(0);
    }
}
