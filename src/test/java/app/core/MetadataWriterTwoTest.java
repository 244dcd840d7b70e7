package app.core;

import static org.junit.Assert.*;

import app.filter.NameTable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * Kotlin-metadata writers: effect expression flags/constant encoding and or-argument collection,
 * property and function flags stored only when not the default, getter/setter flags by the
 * property flags, version requirement ids appended to a private copy.
 */
public class MetadataWriterTwoTest {

    private static kotlin.jvm.functions.Function1<Object, Object> collect(List<Object> out) {
        return o -> {
            out.add(o);
            return UnitValue.INSTANCE;
        };
    }

    @Test
    public void expressionFlagsConstantsAndOrArguments() {
        List<Object> out = new ArrayList<>();
        ExpressionBuilder expression = new ExpressionBuilder(new NameTable(), collect(out));
        expression.visitFlags(ExpressionMessage.DEFAULT_INSTANCE.kind, null);
        assertEquals(0, expression.labels.bitField);
        expression.visitFlags(3, 7);
        assertEquals(3, expression.labels.bitField);
        assertEquals(3, expression.labels.kind);
        assertEquals(7, expression.labels.valueIndex);

        expression.visitConstantValue(Boolean.FALSE);
        assertEquals(2, expression.labels.constantValue);
        try {
            expression.visitConstantValue("x");
            fail();
        } catch (IllegalArgumentException expected) {
        }

        ExpressionVisitor or = expression.visitOtherArgument();
        or.visitConstantValue(null);
        assertTrue(expression.labels.orArguments.isEmpty());
        or.visitEnd();
        assertEquals(1, expression.labels.orArguments.size());
        assertEquals(3, ((ExpressionMessage) expression.labels.orArguments.get(0)).constantValue);
        assertTrue(out.isEmpty());
        expression.visitEnd();
        assertEquals(Arrays.asList(expression.labels), out);
    }

    @Test
    public void propertyFlagsAccessorsAndVersionRequirements() {
        List<Object> out = new ArrayList<>();
        NameTable table = new NameTable();
        table.findIndex("first");
        // 518 is the default flags and has the getter bit (512) but not the setter bit (1024).
        TypeWriter property = new TypeWriter(518, 11, 22, collect(out), table, "p");
        property.visitEnd();
        ClientConfigBuilder builder = property.builder;
        assertEquals(4 | 512, builder.bitField0);
        assertEquals(1, builder.minor);
        assertEquals(11, builder.count);
        assertEquals(0, builder.limit);
        assertSame(builder, out.get(0));

        TypeWriter withSetter = new TypeWriter(518 | 1024, 11, 22, collect(out), table, "first");
        withSetter.visitEnd();
        assertEquals(1 | 4 | 512 | 1024, withSetter.builder.bitField0);
        assertEquals(1542, withSetter.builder.version);
        assertEquals(0, withSetter.builder.minor);
        assertEquals(22, withSetter.builder.limit);

        List before = withSetter.builder.codes;
        new BuilderAction(withSetter, 2).invoke(5);
        new BuilderAction(withSetter, 2).invoke(7);
        assertEquals(Arrays.asList(5, 7), withSetter.builder.codes);
        assertTrue(before.isEmpty());
        assertEquals(2048, withSetter.builder.bitField0 & 2048);
    }

    @Test
    public void functionFlagsStoredOnlyWhenNotDefault() {
        List<Object> out = new ArrayList<>();
        NameTable table = new NameTable();
        TypeFactory plain = new TypeFactory(ProtoMessage2.DEFAULT_INSTANCE.mode, collect(out), table, "f");
        plain.visitEnd();
        assertEquals(4, plain.builder.presence);
        assertEquals(0, plain.builder.offset);

        TypeFactory flagged = new TypeFactory(7, collect(out), table, "g");
        flagged.visitEnd();
        assertEquals(5, flagged.builder.presence);
        assertEquals(7, flagged.builder.mode);
        assertEquals(1, flagged.builder.offset);
        assertEquals(Arrays.asList(plain.builder, flagged.builder), out);
    }
}
