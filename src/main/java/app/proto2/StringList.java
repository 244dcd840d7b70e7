/*
 * Holds a message with one repeated string field, field 1, plus the unknown fields kept in x.
 * Messages come from the nested Builder, whose t() hands over its list, or from StringListParser
 * through PARSER. The serialised size is cached in the inherited field w and the hash code in v.
 * The Builder shares lists with messages rather than copying them. It copies only before appending
 * to a list it does not own, and bit 0 of bitField0 records that ownership.
 */
package app.proto2;

import java.io.IOException;
import app.proto2.e0_2;
import s7.e0_2$a;
import app.proto2.e1_2;
import app.proto2.j0_2;
import app.proto2.l_2;
import app.proto2.m0_2;
import app.proto2.m_2;
import app.proto2.n0_2;
import app.proto2.p_2;
import app.proto2.w0_2;
import app.proto2.w_2;
import app.proto2.x0_2;
import app.proto2.x1_2;
import app.proto2.z0_2;

public final class StringList extends e0_2 implements z0_2 {
    /**
     * Field 1's values. The parser and Builder.t() assign it after construction, and the
     * builder-taking constructor leaves it unset until t() does so.
     */
    public n0_2 strings;
    /**
     * Holds -1 until g() first runs, then 1. A stored 0 would make g() return false.
     */
    public byte memoizedIsInitialized;
    public static final StringList DEFAULT_INSTANCE = new StringList();
    public static final StringListParser PARSER = new StringListParser();

    public StringList() {
        memoizedIsInitialized = -1;
        strings = m0_2.x;
    }

    public StringList(e0_2.b_2 generatedBuilder) {
        super(generatedBuilder);
        memoizedIsInitialized = -1;
    }

    @Override
    public final e0_2.f_2 O() {
        e0_2.f_2 accessorTable = StringListDescriptors.accessorTable;
        accessorTable.c(StringList.class, Builder.class);
        return accessorTable;
    }

    @Override
    public final w0_2.a_2 T(e0_2$a builderParent) {
        return new Builder(builderParent);
    }

    /**
     * A builder for the default instance starts empty. Any other message is merged in, so the
     * builder begins with this message's strings and unknown fields.
     */
    @Override
    public final Builder b() {
        Builder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new Builder();
        } else {
            builder = new Builder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final w0_2.a_2 e() {
        return DEFAULT_INSTANCE.b();
    }

    @Override
    public final e1_2<StringList> z() {
        return PARSER;
    }

    @Override
    public final w0_2 j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final x1_2 k() {
        return x;
    }

    /**
     * Nothing is checked here: the first call stores 1, and later calls return the cached byte.
     */
    @Override
    public final boolean g() {
        byte b = memoizedIsInitialized;
        if (b == 1)
            return true;
        if (b == 0)
            return false;
        memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Writes the strings as field 1, then the unknown fields, so tags the parser kept as unknown
     * are written back out. The loop index advances by whatever the helper returns.
     */
    @Override
    public final void n(m_2 codedOutputStream) throws IOException {
        int i = 0;
        while (i < strings.size()) {
            i = androidx.datastore.preferences.protobuf.f_2.m(this.strings, i, codedOutputStream, 1, i, 1);
        }
        this.x.n(codedOutputStream);
    }

    /**
     * The result is cached in w, where -1 means not yet computed. The loop sums each string's data
     * size through the helper, the l call combines that total with the list and field number 1,
     * and the unknown fields' size is added last.
     */
    @Override
    public final int c() {
        int i = 0;
        int memoized = this.w;
        if (memoized != -1)
            return memoized;
        int dataSize = 0;
        while (i < strings.size()) {
            dataSize = androidx.activity.e_2.g(strings, i, dataSize);
            i++;
        }
        int size = androidx.datastore.preferences.protobuf.f_2.l(strings, 1, dataSize + 0) + x.c();
        this.w = size;
        return size;
    }

    /**
     * Two StringLists are equal when both their string lists and their unknown fields are equal.
     * Other types fall back to super.equals.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this)
            return true;
        if (!(object instanceof StringList))
            return super.equals(object);
        StringList stringList = (StringList) object;
        if (!strings.equals(stringList.strings))
            return false;
        if (x.equals(stringList.x))
            return true;
        return false;
    }

    /**
     * The result is cached in v, where 0 means not computed, so a hash that comes out as 0 is
     * recomputed on each call. An empty list leaves the starting value of 779 plus the descriptor
     * hash as it is, so the list counts only when it has at least one entry.
     */
    @Override
    public final int hashCode() {
        int memoized = this.v;
        if (memoized != 0)
            return memoized;
        int descriptorHash = 779 + StringListDescriptors.descriptor.hashCode();
        if (strings.size() > 0)
            descriptorHash = androidx.datastore.preferences.protobuf.f_2.i(descriptorHash, 37, 1, 53) + strings.hashCode();
        int hashCode = (descriptorHash * 29) + x.hashCode();
        this.v = hashCode;
        return hashCode;
    }

    public static final class Builder extends e0_2.b_2 implements z0_2 {
        public n0_2 strings;
        /**
         * Bit 0 set means the builder made strings itself and may append to it. Clear means
         * strings may be shared with a message or be the static m0_2.x.
         */
        public int bitField0;

        @Override
        public final e0_2.f_2 Q() {
            e0_2.f_2 accessorTable = StringListDescriptors.accessorTable;
            accessorTable.c(StringList.class, Builder.class);
            return accessorTable;
        }

        public Builder() {
            strings = m0_2.x;
        }

        public Builder(e0_2$a builderParent) {
            super(builderParent);
            strings = m0_2.x;
        }

        @Override
        public final p_2.a_2 y() {
            return StringListDescriptors.descriptor;
        }

        @Override
        public final w0_2 j() {
            return StringList.DEFAULT_INSTANCE;
        }

        /**
         * Builds through t() and returns the result only if its g() reports true. Otherwise it
         * throws what s7.a_2.a_3.K returns for that message.
         */
        @Override
        public final w0_2 q() {
            StringList buildPartial = t();
            if (buildPartial.g())
                return buildPartial;
            throw s7.a_2.a_3.K(buildPartial);
        }

        @Override
        public final StringList t() {
            StringList stringList = new StringList(this);
            // Handing the owned list to the message clears bit 0. A later append through mergeFrom
            // then copies first and leaves the built message's list unchanged.
            if ((bitField0 & 0x1) != 0) {
                strings = strings.K();
                bitField0 &= -2;
            }
            stringList.strings = strings;
            U();
            return stringList;
        }

        /**
         * StringList arguments go to the typed mergeFrom, and any other message goes to super.I_2.
         * I_2 below behaves the same way.
         */
        @Override
        public final w0_2.a_2 H(w0_2 message) {
            if (message instanceof StringList) {
                mergeFrom((StringList) message);
                return this;
            }
            super.I_2(message);
            return this;
        }

        @Override
        public final s7.a_2.a_3 I_2(w0_2 message) {
            if (message instanceof StringList) {
                mergeFrom((StringList) message);
                return this;
            }
            super.I_2(message);
            return this;
        }

        public final void mergeFrom(StringList stringList) {
            if (stringList == StringList.DEFAULT_INSTANCE)
                return;
            if (!stringList.strings.isEmpty()) {
                // An empty builder list adopts the other message's list without copying and clears
                // bit 0. For example, merging ["b"] into an empty builder shares that list; a
                // later merge of ["c"] copies it into a new m0_2 before appending, giving
                // ["b","c"].
                if (strings.isEmpty()) {
                    strings = stringList.strings;
                    bitField0 &= -2;
                } else {
                    // copy the shared list before appending to it
                    if ((bitField0 & 0x1) == 0) {
                        strings = new m0_2(strings);
                        bitField0 |= 1;
                    }
                    strings.addAll(stringList.strings);
                }
                V();
            }
            // Unknown fields are merged even when the other message's list is empty.
            super.T(stringList.x);
            V();
        }

        @Override
        public final boolean g() {
            return true;
        }

        public final void mergeFrom(l_2 codedInputStream, w_2 extensionRegistryLite) {
            StringList stringList = null;
            StringList stringList2;
            try {
                if (false) {
                    throw (j0_2) null;
                }
                stringList2 = (StringList) StringList.PARSER.a(codedInputStream, extensionRegistryLite);
            } catch (j0_2 invalidProtocolBufferException) {
                // keep what was parsed before the failure
                stringList = (StringList) invalidProtocolBufferException.v;
                throw sneakyThrow(invalidProtocolBufferException.e());
            } finally {
                // The finally block runs before the rethrown exception leaves, so strings read
                // before a parse failure still end up in this builder. On success stringList stays
                // null, and the merge happens on the line below.
                if (stringList != null)
                    mergeFrom(stringList);
            }
            mergeFrom(stringList2);
        }

        @Override
        public final s7.a_2.a_3 G_2(l_2 codedInputStream, w_2 extensionRegistryLite) {
            mergeFrom(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public final x0_2.a_2 x0(l_2 codedInputStream, w_2 extensionRegistryLite) {
            mergeFrom(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public final s7.a_2.a_3 D_2() {
            return super.N_2();
        }

        @Override
        public final e0_2.b_2 N_2() {
            return super.N_2();
        }

        @Override
        public final Object clone() {
            return super.N_2();
        }

        /**
         * J and T both pass the unknown fields to super.T, while Y_2 and k0 below assign y
         * outright, replacing any unknown fields already held.
         */
        @Override
        public final void J(x1_2 unknownFields) {
            super.T(unknownFields);
        }

        @Override
        public final e0_2.b_2 T(x1_2 unknownFields) {
            return super.T(unknownFields);
        }

        @Override
        public final e0_2.b_2 L_2(p_2.f_2 field, Object value) {
            super.L_2(field, value);
            return this;
        }

        @Override
        public final w0_2.a_2 s(p_2.f_2 field, Object value) {
            super.L_2(field, value);
            return this;
        }

        @Override
        public final e0_2.b_2 X_2(p_2.f_2 field, Object value) {
            super.X_2(field, value);
            return this;
        }

        @Override
        public final w0_2.a_2 w(p_2.f_2 field, Object value) {
            super.X_2(field, value);
            return this;
        }

        @Override
        public final e0_2.b_2 M_2(p_2.f_2 field) {
            super.M_2(field);
            return this;
        }

        @Override
        public final w0_2.a_2 W(p_2.f_2 field) {
            super.M_2(field);
            return this;
        }

        @Override
        public final e0_2.b_2 Y_2(x1_2 unknownFields) {
            this.y = unknownFields;
            V();
            return this;
        }

        @Override
        public final w0_2.a_2 k0(x1_2 unknownFields) {
            this.y = unknownFields;
            V();
            return this;
        }

        // rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast lets a checked exception pass without a throws clause. The
            // RuntimeException return type exists only so callers can write throw
            // sneakyThrow(...).
            throw (T) thrown;
        }
    }
}
