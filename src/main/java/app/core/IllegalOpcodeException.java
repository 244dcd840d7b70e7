/*
 * Exception for unexpected opcode operands, built on ConfigurationBase. The no-argument form
 * passes a null message.
 */
package app.core;

import app.base.ConfigurationBase;

public final class IllegalOpcodeException extends ConfigurationBase {

    public IllegalOpcodeException() {
        super(null);
    }

    public IllegalOpcodeException(String message) {
        super(message);
    }
}
