package app.core;

import analysis.types.ClassType;

/**
 * Where the receiver of a call comes from, with the receiver's type.
 */
public interface ReceiverSource {
    ClassType getReceiver();
}
