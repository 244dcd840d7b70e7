package jsontree;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.JsonNode;
import json.JsonNullNode;
import jsonstream.JsonStreamReader;
import jsonstream.MalformedJsonFailure;

/**
 * Reads whole JSON values from a JsonStreamReader.
 */
public final class JsonTreeReaders {

    private JsonTreeReaders() {
    }

    /**
     * Reads the next complete value. Malformed text throws MalformedJsonFailure; text that ends
     * inside the value throws EOFException.
     */
    public static JsonNode readElement(JsonStreamReader reader) throws IOException {
        char c = reader.peek();
        switch (c) {
            case '{': {
                reader.readRaw();
                Map<String, JsonNode> members = new LinkedHashMap<>();
                if (reader.peek() == '}') {
                    reader.readRaw();
                    return new JsonNode(members);
                }
                while (true) {
                    if (reader.peek() != '"') {
                        throw malformed("Expected a member name", reader.peek());
                    }
                    String name = readString(reader);
                    expect(reader, ':');
                    members.put(name, readElement(reader));
                    char separator = reader.peek();
                    reader.readRaw();
                    if (separator == '}') {
                        return new JsonNode(members);
                    }
                    if (separator != ',') {
                        throw malformed("Expected ',' or '}'", separator);
                    }
                }
            }
            case '[': {
                reader.readRaw();
                List<JsonNode> elements = new ArrayList<>();
                if (reader.peek() == ']') {
                    reader.readRaw();
                    return new JsonNode(elements);
                }
                while (true) {
                    elements.add(readElement(reader));
                    char separator = reader.peek();
                    reader.readRaw();
                    if (separator == ']') {
                        return new JsonNode(elements);
                    }
                    if (separator != ',') {
                        throw malformed("Expected ',' or ']'", separator);
                    }
                }
            }
            case '"':
                return new JsonNode(readString(reader));
            default:
                return readLiteral(reader);
        }
    }

    private static void expect(JsonStreamReader reader, char expected) throws IOException {
        char c = reader.peek();
        if (c != expected) {
            throw malformed("Expected '" + expected + "'", c);
        }
        reader.readRaw();
    }

    private static String readString(JsonStreamReader reader) throws IOException {
        reader.readRaw();
        StringBuilder sb = new StringBuilder();
        while (true) {
            char c = reader.readRaw();
            if (c == '"') {
                return sb.toString();
            }
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            char escaped = reader.readRaw();
            switch (escaped) {
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'n': sb.append('\n'); break;
                case 'r': sb.append('\r'); break;
                case 't': sb.append('\t'); break;
                case 'u': {
                    char[] hex = new char[4];
                    for (int i = 0; i < 4; i++) {
                        hex[i] = reader.readRaw();
                    }
                    try {
                        sb.append((char) Integer.parseInt(new String(hex), 16));
                    } catch (NumberFormatException e) {
                        throw new MalformedJsonFailure("Bad unicode escape \\u" + new String(hex), e);
                    }
                    break;
                }
                case '"': case '\\': case '/': sb.append(escaped); break;
                default: throw malformed("Bad escape", escaped);
            }
        }
    }

    // true, false, null or a number: read up to the next delimiter
    private static JsonNode readLiteral(JsonStreamReader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        while (true) {
            int c = reader.peekRaw();
            if (c == -1 || c == ',' || c == ']' || c == '}' || c == ':' || Character.isWhitespace(c)) {
                break;
            }
            sb.append(reader.readRaw());
        }
        String text = sb.toString();
        switch (text) {
            case "true": return new JsonNode(Boolean.TRUE);
            case "false": return new JsonNode(Boolean.FALSE);
            case "null": return JsonNullNode.INSTANCE;
            default:
                if (!text.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?")) {
                    throw new MalformedJsonFailure("Unexpected value '" + text + "'", null);
                }
                if (text.matches("-?[0-9]+")) {
                    try {
                        return new JsonNode(Long.parseLong(text));
                    } catch (NumberFormatException tooLong) {
                        // falls through to a double
                    }
                }
                return new JsonNode(Double.parseDouble(text));
        }
    }

    private static MalformedJsonFailure malformed(String message, char found) {
        return new MalformedJsonFailure(message + " but found '" + found + "'", null);
    }
}
