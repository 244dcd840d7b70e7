/*
 * Turns a graph.TypeDesc and a Context2 into a type node, with kind choosing the path. Kind 0
 * makes a ClassTypeNode for reference types. For primitive and void types it looks up the matching
 * TypeRef on the builder's item factory and builds a ReturnNode through a NodeBuilder. Every other
 * kind returns a BoundNode tied to the builder's workspace.
 */
package app.core;

import java.util.function.BiFunction;

public final class TypeFactory2 implements BiFunction {
    public final int kind;
    public final TypeBuilder builder;

    public TypeFactory2(TypeBuilder typeBuilder, int i) {
        this.kind = i;
        this.builder = typeBuilder;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i = this.kind;
        TypeBuilder typeBuilder = this.builder;
        switch (i) {
            case 0:
                graph.TypeDesc typeDesc = (graph.TypeDesc) obj;
                Context2 context2 = (Context2) obj2;
                // getClass on a null builder throws NullPointerException here, before any node is
                // made.
                typeBuilder.getClass();
                TypeNode typeNode;
                // Anything that is neither primitive nor void takes the ClassTypeNode path, so
                // only primitive and void descriptors reach the character switch.
                if (!typeDesc.isPrimitive() && !typeDesc.isVoid()) {
                    typeNode = new ClassTypeNode(typeDesc, context2);
                } else {
                    NodeBuilder nodeBuilder = new NodeBuilder();
                    graph.ItemFactory itemFactory = typeBuilder.factory;
                    itemFactory.getClass();
                    // the first descriptor character names the primitive type
                    char descriptor = (char) typeDesc.descriptor.content[0];
                    TypeRef typeRef;
                    // Example: descriptor "J" selects longType and "Z" selects booleanType; a
                    // first character outside these nine throws FlowException with "Unknown type "
                    // followed by the type.
                    switch (descriptor) {
                        case 'F':
                            typeRef = itemFactory.floatType;
                            break;
                        case 'S':
                            typeRef = itemFactory.shortType;
                            break;
                        case 'V':
                            typeRef = itemFactory.voidType;
                            break;
                        case 'Z':
                            typeRef = itemFactory.booleanType;
                            break;
                        case 'I':
                            typeRef = itemFactory.intType;
                            break;
                        case 'J':
                            typeRef = itemFactory.longType;
                            break;
                        case 'B':
                            typeRef = itemFactory.byteType;
                            break;
                        case 'C':
                            typeRef = itemFactory.charType;
                            break;
                        case 'D':
                            typeRef = itemFactory.doubleType;
                            break;
                        default:
                            String str = util.MathUtil.concat("Unknown type ", typeDesc);
                            throw new FlowException(str);
                    }
                    nodeBuilder.type = typeRef.resolve();
                    // The builder returned by withContext, not the original one, supplies the
                    // context and the resolved type for the node.
                    NodeBuilder nodeBuilder2 = (NodeBuilder) nodeBuilder.withContext(context2);
                    Context2 context = (Context2) nodeBuilder2.context;
                    graph.ResolvedType resolvedType = nodeBuilder2.type;
                    typeNode = new ReturnNode(resolvedType, context);
                    // The new node is attached to the same builder that supplied its type and
                    // context, and is then returned.
                    nodeBuilder2.attach(typeNode);
                }
                return typeNode;
            default:
                return new BoundNode((Context2) obj2, (graph.TypeDesc) obj, typeBuilder.workspace);
        }
    }
}
