package app.core;

public final class ModalListIterator extends CursorBase implements ListCursor {
        // 0 - key, anything else - value

        public int mode;

        /**
         * Defaults to mode 1, so this form walks values.
         */
        public ModalListIterator(NavigableSubMap source) {
            this(source, 1);
        }

        public ModalListIterator(NavigableSubMap source, int kind) {
            super(source);
            this.mode = kind;
        }

        /**
         * Read-only: adding throws in every mode.
         */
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
         * Mode 0 yields the key of front(); any other mode yields its value.
         */
        @Override
        public final Object next() {
            switch(mode) {
                case 0:
                    return front().key;
                default:
                    return front().value;
            }
        }

        /**
         * Mirrors next(), but reads back() instead of front().
         */
        @Override
        public final Object previous() {
            switch(mode) {
                case 0:
                    return back().key;
                default:
                    return back().value;
            }
        }

        /**
         * Read-only: replacing an element throws in every mode.
         */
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
