package app.core;

import static org.junit.Assert.*;

import analysis.types.AccessFlags;
import analysis.types.NullValue;
import analysis.types.ClassDecl;
import analysis.types.ClassModifiers;
import analysis.types.ClassType;
import analysis.types.FieldDef;
import analysis.types.FieldFlags;
import analysis.types.Resolver2;
import analysis.types.SQLiteEventStore;
import analysis.types.SegmentList;
import analysis.types.SegmentedType;
import analysis.types.TypeDecl;
import analysis.types.TypeStore;
import java.util.*;
import model.Scope;
import org.junit.Test;
import symbols.ClassIndexSnapshot;

/**
 * Covers SuperTypeCollector's member pools (own fields plus those of every resolvable superclass,
 * one cached pool per class, an unresolvable superclass adding nothing) and ToIntAdapter's segment
 * offsets (an empty segment list is 0, a placed one gives the offset the collector stored) and the
 * null encoded value (one header byte, a zero constant with a fresh value number).
 */
public class MemberPoolTest {
    private final TypeStore store = new TypeStore();
    private final Map<ClassType, TypeDecl> classes = new LinkedHashMap<>();
    private final ClassType a = store.createType("Lp/A;");
    private final ClassType b = store.createType("Lp/B;");
    private final ClassType c = store.createType("Lp/C;");
    private final ClassType d = store.createType("Lp/D;");
    private final ClassType missing = store.createType("Lp/Missing;");

    private FieldDef field(ClassType holder, String name) {
        return new FieldDef(store.field(holder, store.intType, name), new FieldFlags(AccessFlags.PUBLIC));
    }

    private TypeDecl add(ClassType type, ClassType superType, FieldDef... fields) {
        TypeDecl decl = new ClassDecl(type, new ClassModifiers(AccessFlags.PUBLIC), superType, new ClassType[0],
                Arrays.asList(fields), Collections.emptyList());
        classes.put(type, decl);
        return decl;
    }

    @Test
    public void poolsTakeTheFieldsOfEveryResolvableSuperclass() {
        FieldDef ax = field(a, "x"), bx = field(b, "x"), by = field(b, "y"), cz = field(c, "z"), dw = field(d, "w");
        TypeDecl declA = add(a, null, ax);
        TypeDecl declB = add(b, a, bx, by);
        TypeDecl declC = add(c, b, cz);
        TypeDecl declD = add(d, missing, dw);
        Resolver2 resolver = new Resolver2(new ClassIndexSnapshot(classes, store, 0, null), TypeCache.create(),
                new Scope(new HashSet<>()), new Memo(3, new HashSet<>()));
        SuperTypeCollector collector = new SuperTypeCollector(new app.core.Scope(resolver));

        BoundNode poolC = collector.cacheFor(declC);
        assertEquals(new HashSet<>(Arrays.asList(ax, bx, by, cz)), poolC.values);
        // the superclass pools were built on the way and are handed out again, not rebuilt
        assertSame(poolC, collector.cacheFor(declC));
        assertEquals(new HashSet<>(Arrays.asList(ax, bx, by)), collector.cacheFor(declB).values);
        assertEquals(Collections.singleton(ax), collector.cacheFor(declA).values);
        // a superclass the resolver does not know adds nothing
        assertEquals(Collections.singleton(dw), collector.cacheFor(declD).values);
    }

    @Test
    public void segmentOffsetsComeFromTheCollectorAndEmptyListsAreZero() {
        WriterOptions options = new WriterOptions();
        options.apiLevel = new ApiLevel(21);
        Collector3 collector = new Collector3(options);
        SQLiteEventStore segment = new SQLiteEventStore() {
            public boolean isEmpty() {
                return false;
            }

            public void accept(Checks checks) {
            }
        };
        SegmentList list = SegmentList.of(new SQLiteEventStore[] {segment}, 0);
        assertTrue(collector.addSegmentList(list));
        collector.segmentSet.putValue(0x40, list);
        ToIntAdapter offsets = new ToIntAdapter(3, new SegmentIndexer(collector));

        assertEquals(0x40, offsets.applyAsInt(new SegmentedType(list)));
        assertEquals(0, offsets.applyAsInt(new SegmentedType(SegmentList.EMPTY)));
    }

    @Test
    public void nullValueIsOneHeaderByteAndAZeroConstant() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        NullValue.INSTANCE.writeTo(out::write, null);
        assertArrayEquals(new byte[] {0x1e}, out.toByteArray());
        assertEquals(0, NullValue.INSTANCE.getSize());

        FlowGraph graph = new FlowGraph();
        graph.valueIds.next();
        LongConstant2 zero = (LongConstant2) NullValue.INSTANCE.openStream(null, null, graph);
        assertEquals(0L, zero.value);
        assertEquals(1, zero.outValue.number);
        assertSame(Cached.defaultType, zero.outValue.type);
    }
}
