package model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.crypto.AesSecretKey;
import app.parse.ParseException;
import app.parse.StoreLimits;
import app.syntax.AnnotatedValue;
import app.syntax.FlaggedValue;
import app.syntax.LocatedValue;
import app.syntax.NamedValue;
import codec.bytes.ByteVector;
import content.ContentSource;
import core.Meta;
import core.Pattern;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import origins.DefaultOriginRef;
import resources.ResourceEntry;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import org.junit.Test;
import shadow.bundletool.com.android.tools.r8.origin.Origin;

/** Rules of the compiler's small parts: byte vector, AES key, keep-rule values and parse errors. */
public class CompilerRestTest {

    private static byte[] bytes(ByteVector v) {
        return Arrays.copyOf((byte[]) v.data, v.length);
    }

    @Test
    public void byteVectorWritesBigEndianAndGrows() {
        ByteVector v = new ByteVector(2);
        v.putByte(0xCA);
        v.putShort(0xFEBA);
        v.putInt(0x01020304);
        v.putByteShort(7, 0x0809);
        v.putMethodHandle(6, 0x0102);
        assertArrayEquals(new byte[] {(byte) 0xCA, (byte) 0xFE, (byte) 0xBA, 1, 2, 3, 4, 7, 8, 9, 15, 6, 1, 2},
                bytes(v));
    }

    @Test
    public void byteVectorWritesModifiedUtf8WithItsLength() {
        ByteVector v = new ByteVector();
        v.putShort(0); // room for the length
        v.putUtf8(0, 65535, "a\u0000\u00e9\u20ac");
        // 'a' = 1 byte, char 0 = 2, e-acute = 2, euro = 3: 8 bytes.
        assertArrayEquals(new byte[] {0, 8, 'a', (byte) 0xC0, (byte) 0x80, (byte) 0xC3, (byte) 0xA9,
                (byte) 0xE2, (byte) 0x82, (byte) 0xAC}, bytes(v));
        try {
            v.putUtf8(0, 2, "abc");
        } catch (IllegalArgumentException expected) {
            assertEquals(10, v.length);
            return;
        }
        throw new AssertionError("an over-long string was accepted");
    }

    @Test
    public void aesKeyOfAGeneratedKeyShowsOnlyItsSize() throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128);
        AesSecretKey key = new AesSecretKey(generator.generateKey().getEncoded());
        assertEquals("128 bit AES key", key.toString());
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] secret = cipher.doFinal("keep".getBytes());
        cipher.init(Cipher.DECRYPT_MODE, key);
        assertEquals("keep", new String(cipher.doFinal(secret)));
    }

    @Test
    public void ruleTokensAndNameMatchers() {
        IdentifierChar token = new IdentifierChar(0);
        String rule = "-keep class com.example.Main { *; }";
        String name = rule.substring(12).codePoints().takeWhile(token::test)
                .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString();
        assertEquals("com.example.Main", name);
        assertFalse(token.test(';'));
        IdentifierChar word = new IdentifierChar(1);
        assertTrue(word.test('k') && word.test('*') && word.test('/'));
        assertFalse(word.test('7'));
        LiteralMatcher matcher = new LiteralMatcher("main");
        assertTrue(matcher.matches("main"));
        assertFalse(matcher.matches("Main"));
        assertEquals(new LiteralMatcher("main"), matcher);
    }

    @Test
    public void malformedRuleGivesAParseErrorAtItsPlace() {
        StoreLimits state = new StoreLimits();
        state.line = 3;
        state.column = 14;
        assertEquals("Parse error [3:14] Expected a class name",
                new ParseException(state, "Expected a class name", false).toString());
        assertEquals("Parse error [3:eol] Unterminated rule",
                new ParseException(state, "Unterminated rule", true).toString());
    }

    @Test
    public void keepRuleValuesPrintTheirSource() {
        qa.c_2 start = new qa.c_2(0, 2, 5);
        sa.d3_2 rule = new sa.d3_2(pa.b_2.x, new qa.d_2(start, new qa.c_2(20, 2, 25)), "-keep class A");
        LocatedValue located = new LocatedValue(rule, Collections.<FlaggedValue>emptySet());
        assertEquals("-keep class A:2:5", located.toString());
        NamedValue named = new NamedValue(false, ra.b_2.fromDescriptor("LA;"));
        assertEquals("LA;", named.toString());
        assertEquals(named, new NamedValue(true, ra.b_2.fromDescriptor("LA;")));
        assertEquals("annotated LA;", new AnnotatedValue(named, new NamedValue(false, ra.b_2.fromDescriptor("LB;"))).toString());
        assertNotEquals(FlaggedValue.DEFAULT, named);
        assertEquals("cycle", FlaggedValue.DEFAULT.toString());
        sa.d3_2 known = new sa.d3_2(new pa.b_2(new Origin(Origin.root()) {
            @Override
            public String part() {
                return "proguard.txt";
            }
        }), new qa.d_2(start, start), "-keep class A");
        assertEquals("proguard.txt:2:5", new LocatedValue(known, Collections.<FlaggedValue>emptySet()).toString());
    }

    private static ParseResult keepRule(String names, Flags flags) {
        TypeListBase classNames = new TypeListBase() {
            @Override
            public void appendTo(StringBuilder builder) {
                builder.append(names);
            }
        };
        return new ParseResult(new DefaultOriginRef("proguard.txt"), null, "-keep ...", new ArrayList(),
                new Meta(Modifier.PUBLIC), new Meta(0), false, Pattern.CLASS, classNames, new ArrayList(), null,
                true, new ArrayList(), 1, flags);
    }

    @Test
    public void keepRulePrintsAsWrittenAndComparesByContent() {
        Flags.Builder modifiers = new Flags.Builder();
        modifiers.allowShrinking = true;
        ParseResult rule = keepRule("com.example.Main", modifiers.build());
        assertEquals("-keep,allowshrinking public class com.example.Main", rule.toString());
        assertEquals("-nomethodstaticizing ", new NoMethodStaticizing().toString());
        assertNotEquals(rule, keepRule("com.example.Main", new Flags.Builder().build()));
    }

    @Test
    public void seenSetRunsListenersOnlyOnFirstAdd() {
        SeenSet seen = new SeenSet();
        Object value = new Object();
        int[] runs = {0};
        List listeners = new ArrayList();
        listeners.add((Runnable) () -> runs[0]++);
        seen.listeners.put(value, listeners);
        assertTrue(seen.addOnce(value));
        assertFalse(seen.addOnce(value));
        assertTrue(seen.contains(value));
        assertEquals(1, runs[0]);
    }

    @Test
    public void resourceEntryHandsOutItsBytesOnce() throws Exception {
        ResourceEntry entry = new ResourceEntry(new DefaultOriginRef("classes.dex"), ContentSource.Kind.DEX,
                new byte[] {1, 2, 3}, Collections.singleton("LA;"));
        assertEquals("classes.dex", entry.getDescriptor().toString());
        try (InputStream in = entry.openStream()) {
            assertEquals(3, in.readAllBytes().length);
        }
        assertEquals(null, entry.takeContent());
    }
}
