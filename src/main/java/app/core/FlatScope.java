package app.core;

import java.util.Arrays;

/**
 * Locals held as one array by slot, the flattened form of a chain of bindings.
 */
public final class FlatScope extends LocalScope {
    public final LocalBinding[] slots;

    public FlatScope(int size, LocalBinding[] slots) {
        super(0);
        this.slots = Arrays.copyOf(slots, size);
    }

    @Override
    public LocalBinding lookup(int slot) {
        return slot < slots.length ? slots[slot] : null;
    }

    @Override
    public int maxSlot() {
        for (int i = slots.length - 1; i >= 0; i--) {
            if (slots[i] != null) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void fill(LocalBinding[] into) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                into[i] = slots[i];
            }
        }
    }
}
