package app.proto2;

import java.util.Objects;

import s7.e0_2$a;

/**
 * Stands for protobuf's SingleFieldBuilderV3: holds one message field of a builder, first as the
 * message and, once its builder is asked for, as a nested builder whose changes reach the parent.
 */
public class h1_2<M extends e0_2, B extends e0_2.b_2> implements e0_2$a {
    private final e0_2$a parent;
    private final M message;
    private B builder;

    /**
     * isClean says whether the owner has changes its parent has not seen; this holder keeps no
     * built copy, so it passes every change on and does not need it.
     */
    public h1_2(M message, e0_2$a parent, boolean isClean) {
        this.message = Objects.requireNonNull(message);
        this.parent = parent;
    }

    /** getMessage: the held message, built from the nested builder once there is one. */
    @SuppressWarnings("unchecked")
    public M d() {
        return builder == null ? message : (M) builder.t();
    }

    /**
     * getBuilder: the nested builder, made from the held message on first use (the app's
     * Messages.FieldMessage.T hands it the message's fields; the unknown fields are added here).
     */
    @SuppressWarnings("unchecked")
    public B c() {
        if (builder == null) {
            builder = (B) message.T(this);
            builder.y = message.x;
        }
        return builder;
    }

    /** markDirty: a change in the nested builder is passed on to the parent. */
    @Override
    public void a() {
        if (parent != null) {
            parent.a();
        }
    }
}
