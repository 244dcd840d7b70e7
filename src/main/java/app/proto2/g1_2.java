package app.proto2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import s7.e0_2$a;

/**
 * Stands for protobuf's RepeatedFieldBuilderV3: holds a repeated message field of a builder as a
 * list of messages, each turned into a nested builder when the builder list is asked for.
 */
public class g1_2<M extends e0_2, B extends e0_2.b_2> implements e0_2$a {
    private final e0_2$a parent;
    private final List<M> messages;
    private List<B> builders;

    /**
     * isMessagesListMutable says whether messages may be changed in place; the list is copied
     * either way. isClean is not needed: every change is passed on (see h1_2).
     */
    public g1_2(List<M> messages, boolean isMessagesListMutable, e0_2$a parent, boolean isClean) {
        this.messages = new ArrayList<>(messages);
        this.parent = parent;
    }

    /** getBuilderList: a nested builder for each message, made on first use as h1_2.c() makes one. */
    @SuppressWarnings("unchecked")
    public List<B> j() {
        if (builders == null) {
            builders = new ArrayList<>(messages.size());
            for (M message : messages) {
                B builder = (B) message.T(this);
                builder.y = message.x;
                builders.add(builder);
            }
        }
        return Collections.unmodifiableList(builders);
    }

    /** build: the messages, each built from its nested builder once those exist. */
    @SuppressWarnings("unchecked")
    public List<M> b() {
        if (builders == null) {
            return Collections.unmodifiableList(new ArrayList<>(messages));
        }
        List<M> built = new ArrayList<>(builders.size());
        for (B builder : builders) {
            built.add((M) builder.t());
        }
        return Collections.unmodifiableList(built);
    }

    /** markDirty: a change in a nested builder is passed on to the parent. */
    @Override
    public void a() {
        if (parent != null) {
            parent.a();
        }
    }
}
