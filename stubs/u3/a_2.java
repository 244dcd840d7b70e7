// Stand-in for kotlinx's flow terminal operators under the shrunk name u3.a_2 (D is Flow.first()), merged with json-simple's JSONValue (p0 writes a value, C escapes a string).
package u3;

import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    private a_2() {
    }

    /**
     * The first value of flow (first()): collects with an s8.e_2, which stores the value and
     * aborts; an empty flow throws NoSuchElementException. Given an s8.f_2 state that was resumed
     * after the collection suspended, it finishes from that state (flow may then be null).
     */
    public static Object D(s8.b_2 flow, kotlin.coroutines.Continuation continuation) {
        s8.f_2 state = continuation instanceof s8.f_2 ? (s8.f_2) continuation : null;
        if (state != null && (state.B & 0x80000000) != 0) {
            state.B &= 0x7fffffff;
            try {
                ResultKt.throwOnFailure(state.A);
            } catch (t8.a_2 abort) {
                if (abort.a != state.z) {
                    throw abort;
                }
                return state.y.element;
            }
            throw new NoSuchElementException("Expected at least one element");
        }
        kotlin.jvm.internal.Ref.ObjectRef<Object> result = new kotlin.jvm.internal.Ref.ObjectRef<>();
        s8.e_2 collector = new s8.e_2(result);
        if (state != null) {
            state.y = result;
            state.z = collector;
            state.B = 1;
        }
        try {
            Object outcome = flow.a(collector, continuation);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        } catch (t8.a_2 abort) {
            // only the abort of this collector means a value was found
            if (abort.a != collector) {
                throw abort;
            }
            return result.element;
        }
        throw new NoSuchElementException("Expected at least one element");
    }

    /** The number of bits in that many bytes, e.g. 128 for a 16-byte key. */
    public static int r(int bytes) {
        return bytes * 8;
    }

    /**
     * Writes value as JSON (json-simple's JSONValue.writeJSONString): null, strings (quoted and
     * escaped), finite numbers, booleans, self-writing values, maps and collections; non-finite
     * floating values become null and anything else its quoted toString().
     */
    public static void p0(Object value, java.io.StringWriter writer) throws java.io.IOException {
        if (value == null) {
            writer.write("null");
        } else if (value instanceof String) {
            writer.write('"');
            writer.write(C((String) value));
            writer.write('"');
        } else if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            writer.write(Double.isInfinite(d) || Double.isNaN(d) ? "null" : value.toString());
        } else if (value instanceof Number || value instanceof Boolean) {
            writer.write(value.toString());
        } else if (value instanceof app.json.JsonWritable) {
            ((app.json.JsonWritable) value).writeTo(writer);
        } else if (value instanceof java.util.Map) {
            app.json.JsonObjectWriter.writeMap((java.util.Map) value, writer);
        } else if (value instanceof java.util.Collection) {
            app.json.JsonArrayWriter.writeArray((java.util.Collection) value, writer);
        } else {
            writer.write('"');
            writer.write(C(value.toString()));
            writer.write('"');
        }
    }

    /** Escapes quotes, backslashes, slashes and control characters for a JSON string (JSONValue.escape). */
    public static String C(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '/': sb.append("\\/"); break;
                default:
                    if (ch <= '\u001F' || (ch >= '\u007F' && ch <= '\u009F') || (ch >= '\u2000' && ch <= '\u20FF')) {
                        sb.append(String.format("\\u%04X", (int) ch));
                    } else {
                        sb.append(ch);
                    }
            }
        }
        return sb.toString();
    }
}
