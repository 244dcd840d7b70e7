package app.core;

import static org.junit.Assert.*;

import analysis.types.MemberDecl;
import analysis.types.MethodFlags;
import events.store.DeferredTask;
import inference.MethodSpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import model.Diagnostics;
import model.MemberResolver;
import model.Scope;
import org.junit.Test;

/** ActionConsumer: kind 1 fills a method spec (no flags, not synthetic, body deferred with kind 3) and fails on a null generator before touching it; kinds past 2 resolve a member with the entry stored under its key. */
public class ActionConsumerTest {
    static final class Decl extends MemberDecl {
        Decl(Object key) { super(key); }
    }

    static final class Recorder extends MemberResolver {
        Object[] seen;
        @Override
        public void resolve(MemberDecl member, Collection collection, Object context, Scope scope, Object entry, Diagnostics diagnostics) {
            seen = new Object[] {member, collection, context, scope, entry, diagnostics};
        }
    }

    /** The map kind 2 reads comes in the constructor's node-typed second slot. */
    static final class NodeMap extends HashMap implements OrderedNode<NodeMap> {
        @Override
        public NodeMap self() { return this; }
        @Override
        public OrderedNode.Visitor<NodeMap> getStore() { return null; }
    }

    @Test
    public void kindOneFillsSpecAndChecksGenerator() {
        MethodGenerator generator = new MethodGenerator() {};
        analysis.types.TypeInfo[] params = new analysis.types.TypeInfo[0];
        MethodSpec spec = new MethodSpec();
        spec.synthetic = true;
        new ActionConsumer(generator, null, null, null, params, 1).accept(spec);
        assertEquals(0, ((MethodFlags) spec.flags).flags);
        assertFalse(spec.synthetic);
        DeferredTask body = (DeferredTask) spec.body;
        assertSame(generator, body.first);
        assertSame(params, body.fourth);
        assertEquals(3, body.kind);

        MethodSpec untouched = new MethodSpec();
        untouched.synthetic = true;
        try {
            new ActionConsumer(null, null, null, null, null, 1).accept(untouched);
            fail();
        } catch (NullPointerException expected) {
            assertTrue(untouched.synthetic);
            assertNull(untouched.body);
        }
    }

    @Test
    public void otherKindsResolveWithTheKeysEntry() {
        NodeMap map = new NodeMap();
        map.put("k", "entry");
        Collection collection = new ArrayList();
        for (int kind : new int[] {2, 7}) {
            Recorder resolver = new Recorder();
            Decl member = new Decl("k");
            new ActionConsumer(resolver, map, collection, null, null, kind).accept(member);
            assertSame(member, resolver.seen[0]);
            assertSame(collection, resolver.seen[1]);
            assertNull(resolver.seen[2]);
            assertEquals("entry", resolver.seen[4]);
        }
        Recorder missing = new Recorder();
        new ActionConsumer(missing, map, collection, null, null, 2).accept(new Decl("other"));
        assertNull(missing.seen[4]);
    }
}
