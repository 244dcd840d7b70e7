// Stands for Play services measurement's shrunk protobuf-lite UninitializedMessageException; hands on to protobuf-java's.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.UninitializedMessageException;

import java.util.Collections;

/**
 * Thrown when a message is built with required fields unset.
 */
public class y8_2 extends UninitializedMessageException {
    public y8_2() {
        super(Collections.emptyList());
    }
}
