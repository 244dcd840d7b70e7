package app.core;

import static org.junit.Assert.*;

import app.filter.NameTable;
import org.junit.Test;

/**
 * ClassGenFactory: finish copies the version requirement table with flag bit 16 only when a
 * requirement was written; every factory method rejects a null name; a function or property writer
 * it makes hands its finished message, named by the string table index, back to the class state.
 */
public class ClassMetadataFactoryTest {
    private static ClassGenFactory newFactory(NameTable strings) {
        return new ClassGenFactory(strings) {
        };
    }

    @Test
    public void finishCopiesRequirementTableOnlyWhenWritten() {
        NameTable strings = new NameTable();
        ClassGenFactory factory = newFactory(strings);
        factory.state.flags = 3;
        factory.finish();
        assertNull(factory.state.source);
        assertEquals(3, factory.state.flags);

        Object requirement = "1.9";
        strings.requirementIndex(requirement);
        factory.finish();
        assertEquals(3 | 16, factory.state.flags);
        assertEquals(1, factory.state.source.requirements.size());
        assertSame(requirement, factory.state.source.requirements.get(0));
    }

    @Test
    public void factoryMethodsRejectNullNames() {
        ClassGenFactory factory = newFactory(new NameTable());
        try {
            factory.newEntry(0, null);
            fail();
        } catch (RuntimeException expected) {
        }
        try {
            factory.newRangeEntry(0, 0, 0, null);
            fail();
        } catch (RuntimeException expected) {
        }
        try {
            factory.newNamedEntry(0, null);
            fail();
        } catch (RuntimeException expected) {
        }
        assertTrue(factory.state.functions.isEmpty());
    }

    @Test
    public void writersHandFinishedMembersToState() {
        NameTable strings = new NameTable();
        strings.findIndex("other");
        ClassGenFactory factory = newFactory(strings);

        factory.newEntry(ProtoMessage2.DEFAULT_INSTANCE.mode + 6, "run").visitEnd();
        assertEquals(1, factory.state.functions.size());
        ProtoMessage2 function = (ProtoMessage2) factory.state.functions.get(0);
        assertEquals(1, function.offset);
        assertEquals(ProtoMessage2.DEFAULT_INSTANCE.mode + 6, function.mode);

        EntryVisitor property = factory.newRangeEntry(0, 0, 0, "other");
        ((TypeWriter) property).visitEnd();
        assertEquals(1, factory.state.properties.size());
        assertEquals(0, ((ClientConfig) factory.state.properties.get(0)).minor);
        assertEquals(2, strings.strings.size());
    }
}
