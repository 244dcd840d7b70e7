package app.core;

/** What is known about inlining a method; DEFAULT when nothing is. */
public final class InlineInfo {
    public static final InlineInfo DEFAULT = new InlineInfo();
}
