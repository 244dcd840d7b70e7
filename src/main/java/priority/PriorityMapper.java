package priority;

/**
 * The integer code a priority is stored under in the event database.
 */
public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static int priorityCode(Priority priority) {
        switch (priority) {
            case DEFAULT:
                return 0;
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                throw new IllegalArgumentException("PriorityMapping is missing known Priority value " + priority);
        }
    }
}
