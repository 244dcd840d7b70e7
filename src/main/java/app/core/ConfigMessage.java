package app.core;

import java.util.Collections;
import java.util.List;

/**
 * Builder of a Kotlin class message as the class writer fills it: constructors (entries, bit 0x80
 * set once the list is the builder's own copy) and properties (clientConfigs, bit 0x200).
 */
public final class ConfigMessage {
    public int bitField;
    public List entries = Collections.emptyList();
    public List clientConfigs = Collections.emptyList();
}
