package core;

import java.util.Collections;

/**
 * The default table: no elements.
 */
public final class TableDefaults {
    public static final Table INSTANCE = new Table(Collections.emptyList());

    private TableDefaults() {
    }
}
