package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Prints class-file instructions as text, one indented line each; labels are named L0, L1, ... in
 * the order they are first printed.
 */
public class Printer {
    public final StringBuilder out = new StringBuilder();
    private final Map<LabelNode, String> labelNames = new HashMap<>();

    /** Starts the line of the next instruction. */
    public void beginLine() {
        if (out.length() > 0) {
            out.append('\n');
        }
        out.append("  ");
    }

    /** Prints text on a line of its own. */
    public void print(String text) {
        beginLine();
        out.append(text);
    }

    /** The name of label. */
    public String labelName(LabelNode label) {
        return labelNames.computeIfAbsent(label, l -> "L" + labelNames.size());
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
