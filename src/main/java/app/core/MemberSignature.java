/*
 * Holds a member's index, name, two type references, two sequences and attributes, all fixed at
 * construction. accept visits the first type, then the second, then each element of the first list
 * and then of the second, with each list going through its own ContainerFactory. The index, name
 * and attributes are not visited.
 */
package app.core;

import analysis.types.ReferenceVisitor;
import support.CoroutineIntrinsics;

public final class MemberSignature implements ReferenceSource {
    public final int index;
    public final String name;
    public final TypeRef firstType;
    public final TypeRef secondType;
    public final ImmutableSeq firstList;
    public final ImmutableSeq secondList;
    public final Attributes attributes;

    public MemberSignature(int i, String str, TypeRef typeRef, TypeRef typeRef2, ImmutableSeq seq, ImmutableSeq seq2, Attributes attributes) {
        this.index = i;
        this.name = str;
        this.firstType = typeRef;
        this.secondType = typeRef2;
        this.firstList = seq;
        this.secondList = seq2;
        this.attributes = attributes;
    }

    @Override
    public final void accept(ReferenceVisitor referenceVisitor) {
        this.firstType.accept(referenceVisitor);
        this.secondType.accept(referenceVisitor);
        CoroutineIntrinsics.visitAll(this.firstList, new ContainerFactory(1), referenceVisitor);
        CoroutineIntrinsics.visitAll(this.secondList, new ContainerFactory(19), referenceVisitor);
    }
}
