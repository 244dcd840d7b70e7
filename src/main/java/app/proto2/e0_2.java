package app.proto2;

import java.io.IOException;

import s7.e0_2$a;

/**
 * Stands for protobuf's GeneratedMessageV3, the base of the app's messages. x holds the unknown
 * fields, w the cached serialized size (-1 until computed) and v the cached hash (0 until
 * computed). Messages without hand-written equality compare field by field (MessageFields).
 */
public abstract class e0_2 extends s7.a_2 {
    public x1_2 x = x1_2.w;
    public int w = -1;
    public int v;

    protected e0_2() {
    }

    protected e0_2(b_2 builder) {
        x = builder.y;
    }

    /** Copies the fields a Fields builder holds into this new message. */
    protected final void fromBuilder(b_2 builder) {
        MessageFields.fromBuilder(builder, this);
    }

    /** internalGetFieldAccessorTable. */
    public f_2 O() {
        return new f_2();
    }

    /** newBuilderForType(BuilderParent). */
    public w0_2.a_2 T(e0_2$a parent) {
        return e();
    }

    @Override
    public abstract w0_2.a_2 b();

    @Override
    public w0_2.a_2 e() {
        return j().b();
    }

    @Override
    public x1_2 k() {
        return x;
    }

    @Override
    public boolean g() {
        return true;
    }

    /** writeTo: only messages that write themselves override it. */
    @Override
    public void n(m_2 output) throws IOException {
        throw new UnsupportedOperationException(getClass().getName() + " is read-only");
    }

    @Override
    public int c() {
        throw new UnsupportedOperationException(getClass().getName() + " is read-only");
    }

    @Override
    public boolean equals(Object other) {
        return MessageFields.equal(this, other);
    }

    @Override
    public int hashCode() {
        int memoized = v;
        if (memoized == 0) {
            memoized = MessageFields.hash(this);
            v = memoized;
        }
        return memoized;
    }

    /** FieldAccessorTable: reflection data the app's messages do not carry. */
    public static final class f_2 {
        /** ensureFieldAccessorsInitialized. */
        public final f_2 c(Class<?> messageClass, Class<?> builderClass) {
            return this;
        }
    }

    /** GeneratedMessageV3.Builder: y holds the unknown fields of the message being built. */
    public abstract static class b_2 extends s7.a_2.a_3 {
        public x1_2 y = x1_2.w;
        private final e0_2$a parent;

        protected b_2() {
            parent = null;
        }

        protected b_2(e0_2$a parent) {
            this.parent = parent;
        }

        /** isClean: set by the owner when its parent has seen every change; starts false. */
        public boolean x;
        private e0_2$a meAsParent;

        /** getParentForChildren: nested builders made with it report their changes as this builder's. */
        public final e0_2$a P() {
            if (meAsParent == null) {
                meAsParent = this::V;
            }
            return meAsParent;
        }

        /** internalGetFieldAccessorTable. */
        public f_2 Q() {
            return new f_2();
        }

        /** buildPartial. */
        public abstract e0_2 t();

        /** build: fails when the message is not initialized. */
        @Override
        public w0_2 q() {
            e0_2 message = t();
            if (!message.g()) {
                throw K(message);
            }
            return message;
        }

        @Override
        public p_2.a_2 y() {
            return new p_2.a_2(j().getClass().getName());
        }

        @Override
        public boolean g() {
            return true;
        }

        /** onBuilt. */
        public final void U() {
        }

        /** onChanged: tells the parent builder, if any. */
        public final void V() {
            if (parent != null) {
                parent.a();
            }
        }

        /** mergeUnknownFields. */
        public b_2 T(x1_2 unknownFields) {
            y = x1_2.merge(y, unknownFields);
            V();
            return this;
        }

        @Override
        public void J(x1_2 unknownFields) {
            T(unknownFields);
        }

        /** setUnknownFields. */
        public b_2 Y_2(x1_2 unknownFields) {
            y = unknownFields;
            V();
            return this;
        }

        @Override
        public w0_2.a_2 k0(x1_2 unknownFields) {
            return Y_2(unknownFields);
        }

        /** clone: a new builder holding what this one holds. */
        public b_2 N_2() {
            b_2 copy = (b_2) j().e();
            copy.H(t());
            return copy;
        }

        @Override
        public s7.a_2.a_3 D_2() {
            return N_2();
        }

        @Override
        public w0_2.a_2 H(w0_2 other) {
            I_2(other);
            return this;
        }

        @Override
        public s7.a_2.a_3 G_2(l_2 input, w_2 extensionRegistry) {
            x0(input, extensionRegistry);
            return this;
        }

        @Override
        public x0_2.a_2 x0(l_2 input, w_2 extensionRegistry) {
            try {
                H((w0_2) ((AbstractParser) j().z()).parsePartialFrom(input, extensionRegistry));
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        /** setField: needs descriptors, which the app's messages do not have. */
        public b_2 L_2(p_2.f_2 field, Object value) {
            throw new UnsupportedOperationException("no field reflection for " + field.name);
        }

        /** addRepeatedField: needs descriptors. */
        public b_2 X_2(p_2.f_2 field, Object value) {
            throw new UnsupportedOperationException("no field reflection for " + field.name);
        }

        /** clearField: needs descriptors. */
        public b_2 M_2(p_2.f_2 field) {
            throw new UnsupportedOperationException("no field reflection for " + field.name);
        }

        @Override
        public w0_2.a_2 s(p_2.f_2 field, Object value) {
            return L_2(field, value);
        }

        @Override
        public w0_2.a_2 w(p_2.f_2 field, Object value) {
            return X_2(field, value);
        }

        @Override
        public w0_2.a_2 W(p_2.f_2 field) {
            return M_2(field);
        }
    }

    /**
     * The builder of the app's parsed messages: it holds a message m and merges others into it
     * field by field (MessageFields.merge); t() copies m into a new message.
     */
    public abstract static class Fields<M extends e0_2> extends b_2 {
        protected final M m;

        protected Fields(M empty) {
            m = empty;
        }

        /** mergeFrom: set scalars overwrite, messages merge, lists append, unknown fields join. */
        protected final void merge(M other) {
            MessageFields.merge(m, other);
            V();
        }

        @Override
        public abstract M t();

        @Override
        public M q() {
            return t();
        }

        public final M build() {
            return t();
        }

        public final M buildPartial() {
            return t();
        }

        @Override
        public w0_2 j() {
            return m.j();
        }

        @Override
        @SuppressWarnings("unchecked")
        public s7.a_2.a_3 I_2(w0_2 other) {
            if (other != null && other.getClass() == m.getClass()) {
                merge((M) other);
                return this;
            }
            return super.I_2(other);
        }
    }
}
