/*
 * Resolves a field reference up a type hierarchy through the ClassLookup visitor. Each step asks
 * the visitor for a declaration, passes a callback together with a fresh ResultHolder, and then
 * reads the holder's value. searchUp checks the current declaration's own fields, then its
 * interfaces, then its superclass. The set v is shared across the whole search, so an interface is
 * not searched twice.
 */
package analysis.types;

import java.util.Set;

public final class LookupHelper {

    public final ClassLookup visitor;

    public LookupHelper(ClassLookup visitor) {
        this.visitor = visitor;
    }

    public final Resolution findFirst(
            ClassType start, FieldRef nil) {
        ResultHolder jb
            = new ResultHolder();
        // If find yields nothing, the callback does not run, jb.value stays null and NoResolution
        // is returned.
        visitor.find(start).ifPresent(
            new LookupCallback(2, this, jb, nil));
        Resolution fallback = NoResolution.INSTANCE;
        Resolution found = jb.value;
        return found != null ? found : fallback;
    }

    public final Resolution searchUp(
            TypeDecl a,
            TypeDecl b,
            FieldRef nil,
            Set v) {
        FieldDef s
            = a.findField(nil);
        if (s != null)
            return Resolution.create(b, a, s);
        // The arguments are swapped here, so searchSiblings walks the interfaces of a, the
        // declaration whose fields were just checked.
        Resolution jb = searchSiblings(b, a, nil, v);
        if (jb != null)
            return jb;
        ClassType superType = a.superType;
        if (superType != null) {
            ResultHolder holder = new ResultHolder();
            visitor.find(superType).ifPresent(
                new Acceptor(
                    v, a, b, nil, this,
                    holder));
            return holder.value;
        }
        return NoResolution.INSTANCE;
    }

    public final Resolution searchSiblings(
            TypeDecl a,
            TypeDecl b,
            FieldRef nil,
            Set v) {
        for (ClassType ia : b.interfaces.types) {
            // Set.add returns false for an interface already in v, so a super-interface shared by
            // several types is visited once.
            if (!v.add(ia))
                continue;
            ResultHolder holder = new ResultHolder();
            visitor.find(ia).ifPresent(
                new Acceptor(
                    v, b, a, nil, this,
                    holder));
            Resolution jb = holder.value;
            if (jb != null)
                return jb;
        }
        // A null return, unlike NoResolution, tells searchUp to go on to the superclass.
        return null;
    }
}
