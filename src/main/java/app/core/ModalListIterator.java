/*
 * List cursor over a navigable sub-map that yields either keys or values, chosen by the mode given
 * at construction. The one-argument constructor picks mode 1, so it yields values. Both directions
 * read entries through the inherited nextEntry() and previousEntry(). add() and set() throw
 * UnsupportedOperationException in every mode.
 */
package app.core;

public final class ModalListIterator extends SubMapIterator implements ListCursor {
        // 0 - key, anything else - value

        public int mode;

        public ModalListIterator(NavigableSubMap source) {
            this(source, 1);
        }

        public ModalListIterator(NavigableSubMap source, int kind) {
            super(source);
            // The mode is stored without a check, and any value other than 0, negatives included,
            // selects values.
            this.mode = kind;
        }

        @Override
        public final void add(Object o) {
            switch(mode) {
                case 0:
                    throw new UnsupportedOperationException();
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mode 0 yields the key of nextEntry(); any other mode yields its value.
         */
        @Override
        public final Object next() {
            switch(mode) {
                case 0:
                    return nextEntry().key;
                default:
                    return nextEntry().value;
            }
        }

        /**
         * Mirrors next(), but reads previousEntry() instead of nextEntry().
         */
        @Override
        public final Object previous() {
            switch(mode) {
                case 0:
                    return previousEntry().key;
                default:
                    return previousEntry().value;
            }
        }

        @Override
        public final void set(Object o) {
            switch(mode) {
                case 0:
                    throw new UnsupportedOperationException();
                default:
                    throw new UnsupportedOperationException();
            }
        }

    }
