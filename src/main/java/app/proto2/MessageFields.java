package app.proto2;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.protobuf.ByteString;

/**
 * Merges, copies and compares the app's parsed messages field by field, by the rules protobuf's
 * generated code follows: a set scalar (non-zero, non-empty) overwrites, a message field merges
 * into the present one, a repeated field appends, and unknown fields join.
 */
final class MessageFields {
    private MessageFields() {
    }

    private static final ClassValue<List<Field>> FIELDS = new ClassValue<List<Field>>() {
        @Override
        protected List<Field> computeValue(Class<?> type) {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || f.isSynthetic()) {
                        continue;
                    }
                    if (c == e0_2.class && !f.getName().equals("x")) {
                        continue;
                    }
                    if (f.getName().equals("bitField0") || f.getName().startsWith("memoized")) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            return fields;
        }
    };

    static void merge(e0_2 into, e0_2 from) {
        if (from == null || from == into) {
            return;
        }
        try {
            for (Field f : FIELDS.get(into.getClass())) {
                Object value = f.get(from);
                Object current = f.get(into);
                f.set(into, mergeValue(f, current, value));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void copy(e0_2 from, e0_2 into) {
        try {
            for (Field f : FIELDS.get(into.getClass())) {
                f.set(into, f.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object mergeValue(Field f, Object current, Object value) {
        if (value == null) {
            return current;
        }
        if (value instanceof UnknownFieldSet) {
            return x1_2.merge((UnknownFieldSet) current, (UnknownFieldSet) value);
        }
        if (value instanceof e0_2) {
            if (current == null || current.getClass() != value.getClass()) {
                return value;
            }
            return mergedCopy((e0_2) current, (e0_2) value);
        }
        if (value instanceof List) {
            List<?> more = (List<?>) value;
            if (more.isEmpty()) {
                return current;
            }
            Class<?> type = f.getType();
            List list;
            if (n0_2.class.isAssignableFrom(type)) {
                list = new LazyStringArrayList();
            } else if (Internal.LongList.class.isAssignableFrom(type)) {
                list = new LongArrayList();
            } else if (Internal.IntList.class.isAssignableFrom(type)) {
                list = new IntArrayList();
            } else {
                list = new ArrayList<>();
            }
            if (current != null) {
                list.addAll((List) current);
            }
            list.addAll(more);
            if (list instanceof AbstractProtobufList) {
                ((AbstractProtobufList) list).makeImmutable();
                return list;
            }
            return Collections.unmodifiableList(list);
        }
        if (value instanceof String) {
            return ((String) value).isEmpty() ? current : value;
        }
        if (value instanceof ByteString) {
            return ((ByteString) value).isEmpty() ? current : value;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? value : current;
        }
        if (value instanceof Number && f.getType().isPrimitive()) {
            return ((Number) value).doubleValue() != 0 ? value : current;
        }
        // a oneof's value: the newer case wins
        return value;
    }

    private static e0_2 mergedCopy(e0_2 current, e0_2 value) {
        try {
            e0_2 merged = current.getClass().getDeclaredConstructor().newInstance();
            copy(current, merged);
            merge(merged, value);
            return merged;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean equal(e0_2 a, Object b) {
        if (a == b) {
            return true;
        }
        if (b == null || b.getClass() != a.getClass()) {
            return false;
        }
        try {
            for (Field f : FIELDS.get(a.getClass())) {
                if (!Objects.equals(f.get(a), f.get(b))) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static int hash(e0_2 message) {
        int hash = message.getClass().getName().hashCode();
        try {
            for (Field f : FIELDS.get(message.getClass())) {
                hash = hash * 31 + Objects.hashCode(f.get(message));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return hash == 0 ? 1 : hash;
    }

    /** Copies the builder's message into the new one (for the message's builder constructor). */
    static void fromBuilder(e0_2.b_2 builder, e0_2 into) {
        if (builder instanceof e0_2.Fields) {
            copy(((e0_2.Fields<?>) builder).m, into);
        }
    }
}
