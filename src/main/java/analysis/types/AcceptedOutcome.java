package analysis.types;

/**
 * The lookup of dispatch targets stopped at the access check, without a target set.
 */
public final class AcceptedOutcome extends Outcome {
    public static final AcceptedOutcome INSTANCE = new AcceptedOutcome();

    private AcceptedOutcome() {
    }
}
