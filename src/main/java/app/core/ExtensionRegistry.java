package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The extensions a parse may meet. Parsers read state once so that this class is set up before
 * any of them runs.
 */
public class ExtensionRegistry {
    public static int state;

    /** Extensions by the default instance of the message they extend, then by field number. */
    private final Map<MessageBase, Map<Integer, ExtensionField>> extensions = new HashMap<>();

    public static ExtensionRegistry newInstance() {
        return new ExtensionRegistry();
    }

    public final void add(ExtensionField extension) {
        extensions.computeIfAbsent(extension.containingDefault, k -> new HashMap<>()).put(extension.number, extension);
    }

    /** The extension of the given number on messages of the given default instance, or null. */
    public final ExtensionField findExtension(MessageBase containingDefault, int number) {
        Map<Integer, ExtensionField> byNumber = extensions.get(containingDefault);
        return byNumber == null ? null : byNumber.get(number);
    }
}
