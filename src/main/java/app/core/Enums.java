package app.core;

/** Wire numbers of the message copies' enums, which hold their values as 1-based ordinals. */
public final class Enums {
    private Enums() {
    }

    /** The three-valued mode enum: ordinals 1, 2 and 3 are wire numbers 0, 1 and 2. */
    public static final class ModeMapper {
        private ModeMapper() {
        }

        public static int toNumber(int mode) {
            switch (mode) {
                case 1:
                    return 0;
                case 2:
                    return 1;
                case 3:
                    return 2;
                default:
                    throw new IllegalArgumentException("No wire number for mode " + mode);
            }
        }
    }
}
