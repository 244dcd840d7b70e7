package app.core;

import java.util.Map;

/**
 * What ordering two class-file codes instruction by instruction needs beside the instructions:
 * where each code's labels stand.
 */
public class CompareContext {
    private final Labels labels;

    /** thisLabels and otherLabels give each label's index in its code. */
    public CompareContext(Map<LabelNode, Integer> thisLabels, Map<LabelNode, Integer> otherLabels) {
        this.labels = new Labels(thisLabels, otherLabels);
    }

    public Labels labels() {
        return labels;
    }

    /** Orders a label of the first code against a label of the second by their positions. */
    public static final class Labels {
        private final Map<LabelNode, Integer> thisLabels;
        private final Map<LabelNode, Integer> otherLabels;

        Labels(Map<LabelNode, Integer> thisLabels, Map<LabelNode, Integer> otherLabels) {
            this.thisLabels = thisLabels;
            this.otherLabels = otherLabels;
        }

        public int compare(LabelNode label, LabelNode other, Checks checks) {
            return checks.compare(thisLabels.get(label), otherLabels.get(other));
        }
    }
}
