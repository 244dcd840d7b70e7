package types;

/** A script of edits to a method's code; a Step is one pending edit. */
public class EditScript {
    /** One edit of the script. */
    public static class Step {
    }
}
