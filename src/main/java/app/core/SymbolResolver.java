/*
 * Static helpers that work out which field or method a call refers to from the call's constant
 * arguments. resolveCallTarget handles three forms: a class argument to either of two known lookup
 * methods, a name argument to a namedLookup constructor call, or a holder type plus a member name.
 * It returns a result for the match, or null when the arguments are not constant enough. For a
 * method lookup, it rebuilds the parameter types from the stores into the array passed as the
 * third argument. isValidSignature checks a method's parameter and return types against a fixed
 * shape chosen by its holder. isReceiverInScope tests one argument's definition.
 */
package app.core;

import analysis.types.ArgSet;
import analysis.types.ClassType;
import analysis.types.Environment;
import analysis.types.Member;
import analysis.types.MemberDecl;
import analysis.types.MethodMember;
import analysis.types.MethodSymbol;
import analysis.types.Reference;
import analysis.types.ResolveContext;
import analysis.types.Signature;
import analysis.types.Symbol;
import analysis.types.TypeParameter;
import analysis.types.TypeStore;
import analysis.types.VarSymbol;
import app.support.MathUtil;
import java.util.ArrayList;
import java.util.Set;

public abstract class SymbolResolver {

    /**
     * Returns the first member whose VarSymbol has the given name and, when targetType is
     * non-null, exactly that type by reference. Returns null if no member matches. Each member
     * value must be a VarSymbol, because the cast throws otherwise.
     */
    public static VarSymbol findClassifierByName(Symbol symbol, String name, ClassType targetType) {
        for (Member member : symbol.getMembers()) {
            VarSymbol varDecl = (VarSymbol) member.value;

            if (!varDecl.name.toString().equals(name)) {
                continue;
            }

            // A null targetType matches any type.
            if (targetType != null && varDecl.type != targetType) {
                continue;
            }
            return varDecl;
        }
        return null;
    }


    /**
     * Checks the call shapes in turn. The ExitNode form returns as soon as the method matches,
     * even when the result is null. The ConstructorCall form returns only if it finds a string or
     * reference constant argument; otherwise it falls through to the general holder-and-name
     * handling.
     */
    public static CallTargetResult resolveCallTarget(Environment env, ResolveContext context, CallExpr callExpr) {
        TypeStore types = context.program.types;
        ArrayList args = callExpr.arguments;

        if (callExpr instanceof ExitNode) {
            ExitNode inputNode = callExpr.asExitNode();
            // The method is matched by reference against the two lookup methods in knownMethods.
            boolean mathSymbol = (types.knownMethods.primaryLookup == inputNode.method) || (types.knownMethods.secondaryLookup == inputNode.method);
            if (mathSymbol) {
                ClassType inputType = MathUtil.classArgumentOf(inputNode, context);
                SkipFilter2 filter = new SkipFilter2(8);
                // With no class argument, the result is null instead of falling through to the
                // general case.
                return (LookupResult) ((inputType != null) ? filter.apply(inputType) : null);
            }
        }

        if (callExpr instanceof ConstructorCall) {
            ConstructorCall callInst = callExpr.asConstructorCall();

            // Requires namedLookup and a first or second argument that isReceiverInScope accepts.
            // The second argument is read only when the first is rejected.
            boolean isStringAnnotApply = (callInst.method == types.builtinMethods.namedLookup) &&
                    (isReceiverInScope(callInst.firstArgument(), types) || isReceiverInScope((Context) callInst.arguments.get(1), types));

            if (isStringAnnotApply) {
                int argIndex = -1;
                // Picks the first argument that, after unwrapping, is a string or reference
                // constant. Later constant arguments are ignored.
                for (int i = 0; i < callInst.arguments.size(); i++) {
                    Context arg = ((Context) callInst.arguments.get(i)).unwrap();
                    if (arg.isStringConstant()) {
                        argIndex = i;
                        break;
                    } else if (arg.isReferenceConstant()) {
                        argIndex = i;
                        break;
                    }
                }

                if (argIndex >= 0) {
                    Context arg = (Context) callInst.arguments.get(argIndex);
                    arg = arg.unwrap();
                    ClassType targetType = null;

                    if (arg.isStringConstant()) {
                        String stringValue = arg.definition.asStringConst().string.toString();
                        String converted = null;

                        // Only a convertible string is turned into a type name. Any other string
                        // leaves targetType null, which makes the result null.
                        if (NameUtils.isConvertible(stringValue)) {
                            converted = NameUtils.convert(stringValue, false);
                        }

                        if (converted != null) {
                            targetType = context.program.types.typeFor(converted);
                        }
                    } else if (arg.isReferenceConstant()) {
                        Reference reference = arg.definition.asReference().reference;
                        // A reference constant that is not a ClassType also produces a null
                        // result.
                        if (reference instanceof ClassType) {
                            targetType = reference.asClassType();
                        }
                    }

                    SkipFilter2 mapper = new SkipFilter2(9);
                    return (ArgumentResult) ((targetType != null) ? mapper.apply(targetType) : null);
                }
            }
        }

        // The general form reads the name from index 1 or 2, so a one-argument call is rejected
        // here.
        if (args.size() == 1) {
            return null;
        }

        // Calls on the thirdHolderName holder take the holder type, a field type and the name, so
        // the name sits at index 2 instead of index 1.
        boolean isArgAccessor = (callExpr.holderType().name == types.thirdHolderName);
        Context argExpr = (Context) args.get(isArgAccessor ? 2 : 1);

        if (argExpr.isStringConstant()) {
            Context unitExpr = (Context) args.get(0);
            if (!unitExpr.isTypeConstant()) {
                return null;
            }

            ClassType unitType = unitExpr.constDefinition().asTypeConst().type;
            ClassType targetType;

            // Primitive types have no symbol to search, so they give null.
            if (unitType.isPrimitive()) {
                return null;
            }

            // The symbol is looked up from the environment's origin. An unknown class gives null.
            Symbol symbol = context.lookupSymbol(env.origin(), unitType);
            if (symbol == null) {
                return null;
            }

            TypeParameter argExprTp = argExpr.constDefinition().asStringConst().string;
            // findDepth is the argument count. Two arguments mean a field lookup by name; more
            // mean a method lookup whose third argument holds the parameter types.
            int findDepth = args.size();

            VarSymbol decl;
            // In the accessor form, the field must also match the type constant at index 1,
            // compared by reference.
            if (isArgAccessor) {
                Context depthExpr = (Context) args.get(1);
                if (!depthExpr.isTypeConstant()) {
                    return null;
                }

                targetType = depthExpr.constDefinition().asTypeConst().type;
                decl = findClassifierByName(symbol, argExprTp.toString(), targetType);
            } else {
                if (findDepth != 2) {
                    Context findDepthExpr = (Context) args.get(2);
                    ArrayList<TypedWrapper> depthBlocks = new ArrayList<>();

                    // The array may reach the call through a chain of TypedWrapper definitions
                    // that starts with one of type valueType. If so, the chain is walked back to
                    // its source and each wrapper is remembered, so that stores through those
                    // wrappers count as stores into the array.
                    if (!findDepthExpr.hasNoDefinition() && findDepthExpr.definition.isTypedWrapper()
                            && findDepthExpr.definition.asTypedWrapper().type == types.valueType) {
                        for (; !findDepthExpr.hasNoDefinition() && findDepthExpr.definition.isTypedWrapper();
                                findDepthExpr = findDepthExpr.definition.asTypedWrapper().source()) {
                            depthBlocks.add(findDepthExpr.definition.asTypedWrapper());
                        }
                    }

                    // Parameter types come from the stores into the array passed as third argument.
                    ArgSet expectedArgSet;
                    // Leaving the unresolved block sets expectedArgSet to null. Leaving resolved
                    // keeps the ArgSet built inside it.
                    resolved:
                    {
                        unresolved:
                        {
                            // A value with no definition is unresolved.
                            if (!findDepthExpr.hasNoDefinition()) {
                                // A zero constant skips the scan and means an empty parameter
                                // list.
                                if (!findDepthExpr.isZeroConstant()) {
                                    Instruction depthStmt = findDepthExpr.definition;
                                    // Only a NewNode with a constant size can be tracked. Anything
                                    // else is unresolved.
                                    if (!(depthStmt instanceof NewNode) || !findDepthExpr.definition.asNewNode().sizeValue().isConstant()) {
                                        break unresolved;
                                    }

                                    int numArgs = (int) findDepthExpr.definition.asNewNode().sizeValue().constDefinition().asNumberConst().number;

                                    // A zero-length array falls through to ArgSet.EMPTY below.
                                    if (numArgs != 0) {
                                        NewNode bgNewExpr = findDepthExpr.definition.asNewNode();
                                        ClassType[] depthTypes = new ClassType[numArgs];

                                        // possibleStores holds every user of the array value and
                                        // of each remembered wrapper, compared by identity. The
                                        // scan skips all other instructions.
                                        Set possibleStores = CollectionUtil.newIdentitySet();
                                        possibleStores.addAll(bgNewExpr.outValue.users());
                                        for (TypedWrapper wrapper : depthBlocks) {
                                            possibleStores.addAll(wrapper.outValue.users());
                                        }

                                        Target nextBlock = bgNewExpr.block;
                                        ExprIterator instructions = new ExprIterator(nextBlock);
                                        // The scan starts in the allocation's own block,
                                        // positioned by advanceUntil with a filter on the
                                        // allocation.
                                        instructions.advanceUntil(new MatchFilter(bgNewExpr, 1));

                                        while (true) {
                                            // valid counts the slots that do not yet have a type.
                                            // Each restart of the outer loop resets it to numArgs,
                                            // together with a fresh depthTypes.
                                            int valid = numArgs;
                                            while (true) {
                                                if (instructions.hasNext()) {
                                                    Instruction nextInst = (Instruction) instructions.next();
                                                    if (!possibleStores.contains(nextInst)) {
                                                        continue;
                                                    }

                                                    // Reaching the call ends the scan. For example, with
                                                    // numArgs 2, a store of type A at index 0 and a
                                                    // store of type B at index 1 take valid from 2 to 1
                                                    // to 0, so the call yields ArgSet [A, B]. Storing
                                                    // only index 0, even twice, leaves valid at 1, and
                                                    // the lookup fails.
                                                    if (nextInst == callExpr) {
                                                        // the call is only accepted once every slot has been stored
                                                        if (valid != 0) {
                                                            depthTypes = null;
                                                        }
                                                    } else {
                                                        if (!(nextInst instanceof ArgStore)) {
                                                            // Remembered wrappers are users of the array without
                                                            // being stores, so the scan passes over them.
                                                            if (nextInst.isTypedWrapper() && depthBlocks.contains(nextInst.asTypedWrapper())) {
                                                                continue;
                                                            }

                                                            // any other use of the array starts the collection over
                                                            depthTypes = new ClassType[numArgs];
                                                            break;
                                                        }

                                                        ArgStore nextStore = nextInst.asArgStore();
                                                        // A slot is filled only by a constant, in-range
                                                        // index whose value is typed either by a type
                                                        // constant or by a field found in fieldTypes.
                                                        // Anything else makes the whole lookup unresolved.
                                                        if (nextStore.indexValue().isNumberConstant()) {
                                                            int argumentIndex = (int) nextStore.indexValue().constDefinition().asNumberConst().number;
                                                            if (argumentIndex >= 0 && argumentIndex < depthTypes.length) {
                                                                Context valNode = nextStore.value();
                                                                ClassType valType = null;

                                                                if (!valNode.hasNoDefinition()) {
                                                                    if (valNode.isConstant() && valNode.constDefinition() instanceof TypeConstInstruction) {
                                                                        valType = valNode.constDefinition().asTypeConst().type;
                                                                    } else if (valNode.definition instanceof FieldAccess) {
                                                                        VarSymbol field = valNode.definition.asFieldAccess().field;
                                                                        valType = (ClassType) types.fieldTypes.entries.get(field);
                                                                    }
                                                                }

                                                                if (valType != null) {
                                                                    // Overwriting a filled slot leaves valid unchanged,
                                                                    // so each index is counted once and the later type
                                                                    // wins.
                                                                    if (depthTypes[argumentIndex] == null) {
                                                                        valid--;
                                                                    }

                                                                    depthTypes[argumentIndex] = valType;
                                                                    continue;
                                                                }
                                                            }
                                                        }

                                                        depthTypes = null;
                                                    }
                                                } else {
                                                    // continue into a block that is only reached from this one
                                                    if (nextBlock.exit() instanceof GotoExit) {
                                                        nextBlock = CollectionUtil.onlySuccessor(nextBlock);
                                                        // A successor with several predecessors can be
                                                        // entered without passing through the stores seen so
                                                        // far, so it stops the scan.
                                                        if (nextBlock.predecessors().size() == 1) {
                                                            instructions = new ExprIterator(nextBlock);
                                                            continue;
                                                        }
                                                    }

                                                    depthTypes = null;
                                                }

                                                // Reached after the call or after any failure. Only
                                                // a non-null depthTypes at this point becomes the
                                                // ArgSet.
                                                if (depthTypes == null) {
                                                    break unresolved;
                                                }

                                                expectedArgSet = new ArgSet(depthTypes);
                                                break resolved;
                                            }
                                        }
                                    }
                                }

                                expectedArgSet = ArgSet.EMPTY;
                                break resolved;
                            }
                        }

                        expectedArgSet = null;
                    }

                    if (expectedArgSet == null) {
                        return null;
                    }

                    String methodName = argExprTp.toString();
                    MethodSymbol bestMatch = null;
                    // Takes the first method with the same name whose parameter list equals the
                    // rebuilt ArgSet. If none matches, bestMatch stays null and is still passed to
                    // ResultFactory.of.
                    for (MethodMember entry : symbol.getMethods()) {
                        MethodSymbol method = (MethodSymbol) entry.value;
                        if (!method.name.toString().equals(methodName)) {
                            continue;
                        }

                        if (method.signature.parameters.equals(expectedArgSet)) {
                            bestMatch = method;
                            break;
                        }
                    }
                    return ResultFactory.of(bestMatch);
                }

                // With exactly two arguments, the name is looked up as a field of any type.
                decl = findClassifierByName(symbol, argExprTp.toString(), null);
            }
            return ResultFactory.of(decl);
        } else if (argExpr.isReferenceConstant()) {
            Declaration st = argExpr.constDefinition().asReference();
            if (st.reference instanceof ClassType) {
                ClassType receiver_var_type = st.reference.asClassType();
                PropFn propFn = new PropFn(27);
                return (ConstantResult) ((receiver_var_type != null) ? propFn.apply(receiver_var_type) : null);
            }

            MemberDecl this_decl = st.reference.asMember();
            TypeFn typeFn = new TypeFn(17);
            return (MemberResult) ((this_decl != null) ? typeFn.apply(this_decl) : null);
        }

        // Any other kind of name argument gives null.
        return null;
    }

    /**
     * Checks the parameter count, the return type and each parameter type, all by reference,
     * against a shape chosen by the holder. Returns true only when every check passes.
     */
    public static boolean isValidSignature(TypeStore types, MethodSymbol method) {
        int orderNum = method.parameterCount();
        ClassType voidType = types.rootType;
        Signature argSet = method.signature;
        ClassType superType = method.holder;

        ClassType sneakyValue = types.valueType;

        ClassType sneakyKey = types.keyType;

        ClassType classKey = types.entryType;

        ClassType floatValue = types.handleType;

        // Methods held by rootType itself take one to three parameters, with handleType first. One
        // parameter returns rootType or keyType. Two parameters return entryType and add
        // valueType. Three parameters return rootType and add alternateType and fallbackType.
        if (superType == voidType) {
            if (orderNum == 0 || orderNum > 3) {
                return false;
            }

            // Check return type
            ClassType retType = argSet.returnType;
            if (orderNum == 1) {
                if (retType != voidType && retType != sneakyKey) {
                    return false;
                }
            } else if (orderNum == 2) {
                if (retType != classKey) {
                    return false;
                }
            } else {
                if (retType != voidType) {
                    return false;
                }
            }

            // Check parameter type
            ClassType[] orderVal = argSet.parameters.types;
            // Indexing 0 is in range because the count has already been checked to be at least
            // one.
            if (orderVal[0] != floatValue) {
                return false;
            }
            if (orderNum == 2
                    && orderVal[1] != sneakyValue) {
                return false;
            }
            if (orderNum
                    == 3
                    && (orderVal[1] != types.alternateType
                    || orderVal[2] != types.fallbackType)) {
                return false;
            }
        } else {
            TypeParameter superTypeNode = superType.name;
            // firstHolderName and secondHolderName holders need exactly (rootType, handleType) and
            // must return the holder type itself.
            if (superTypeNode == types.firstHolderName || superTypeNode == types.secondHolderName) {
                if (orderNum != 2) {
                    return false;
                }

                // Check return type
                if (argSet.returnType != superType) {
                    return false;
                }

                // Check parameter type
                ClassType[] orderVal = argSet.parameters.types;
                if (orderVal[0] != voidType) {
                    return false;
                }
                if (orderVal[1] != floatValue) {
                    return false;
                }
                ;
            } else if (superTypeNode == types.thirdHolderName) {
                if (orderNum != 3) {
                    return false;
                }
                ;

                // Check return type
                if (argSet.returnType != superType) {
                    return false;
                }

                // Check parameter type
                ClassType[] orderVal = argSet.parameters.types;
                if (orderVal[0] != voidType) {
                    return false;
                }
                if (orderVal[1] != voidType) {
                    return false;
                }
                if (orderVal[2] != floatValue) {
                    return false;
                }
                ;
            } else {
                // Check parameter count
                if (orderNum != 2 && orderNum != 3) {
                    return false;
                }

                // Check return type
                ClassType retType = argSet.returnType;
                if (orderNum == 2) {
                    if (retType != sneakyKey) {
                        return false;
                    }
                } else {
                    if (retType != classKey) {
                        return false;
                    }
                }

                // Check parameter type
                ClassType[] orderVal = argSet.parameters.types;
                if (orderVal[0] != voidType) {
                    return false;
                }
                if (orderVal[1] != floatValue) {
                    return false;
                }
                ;
                if (orderNum == 3
                        && orderVal[2] != sneakyValue) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Unwraps the argument and accepts it only if its definition passes BlockFilter(23) and is a
     * constructor call whose method is in knownMethods.lookupMethods.
     */
    public static boolean isReceiverInScope(Context arg, TypeStore types) {
        Context sub = arg.unwrap();
        if (!sub.isDefinedBy(new BlockFilter(23))) {
            return false;
        }

        MethodSymbol func = sub.definition.asConstructorCall().method;
        return types.knownMethods.lookupMethods.contains(func);
    }
}
