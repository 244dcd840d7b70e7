/*
 * Immutable record of an entry: a kind, an optional name, owner and description, a long value, and
 * an int index and flags. The five constructors differ in which of these they take, and the fields
 * they leave out default to null or 0L. Two constructors fix the kind themselves: 129 for the one
 * taking a long value and a description, and 12 for the one taking an owner and a description.
 * Only refCount and nextEntry can change after construction.
 */
package app.core;

public final class Descriptor {
        /** The entry's index in the constant pool (or among the bootstrap methods). */
        public final int flags;
        /** The hash the pool finds the entry by. */
        public final int index;

        public final int kind;

        public final String name;

        public final String owner;

        public final String description;

        public final long value;

        /**
         * No constructor sets this, so it starts at 0.
         */
        public int refCount;

        /**
         * Link to another descriptor, null until assigned, so descriptors can be chained.
         */
        public Descriptor nextEntry;

        public Descriptor(int flags, int kind, int index, String description) {
            this.index = index;
            this.kind = kind;
            name = null;
            owner = null;
            this.description = description;
            value = 0L;
            this.flags = flags;
        }

        public Descriptor(int flags, int kind, long value, int index) {
            this.index = index;
            this.kind = kind;
            name = null;
            owner = null;
            description = null;
            this.value = value;
            this.flags = flags;
        }

        /**
         * The third argument is a long here. An int argument there resolves to the (flags, kind,
         * index, description) constructor instead.
         */
        public Descriptor(int flags, int index, long value, String description) {
            this.index = index;
            kind = 129;
            name = null;
            owner = null;
            this.description = description;
            this.value = value;
            this.flags = flags;
        }

        public Descriptor(int flags, int index, String owner, String description) {
            this.index = index;
            kind = 12;
            name = null;
            this.owner = owner;
            this.description = description;
            value = 0L;
            this.flags = flags;
        }

        public Descriptor(int flags, int kind, String name, String owner, String description, long value, int index) {
            this.index = index;
            this.kind = kind;
            this.name = name;
            this.owner = owner;
            this.description = description;
            this.value = value;
            this.flags = flags;
        }

}
