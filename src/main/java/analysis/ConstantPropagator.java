/*
 * Turns string-builder usage in a flow graph into string constants. propagate first collects the
 * builder values made by check instructions and counts the to-string calls that may read them. It
 * then walks the blocks in order and grows a tree of PathNode for each builder: one node for the
 * constructor argument, one for each append's formatted argument and one for each to-string call.
 * Each live to-string call whose path resolves to a single fully known chain becomes a string
 * constant, and dead calls are removed or given placeholders. ValueCollector carries the counts,
 * trees and resolved builders between these steps. Three final passes then delete the field
 * stores, calls, constructors and creating instructions of builders that did not leak through a
 * field.
 */
package analysis;

import analysis.types.ClassType;
import analysis.types.ContextKind;
import analysis.types.MemberRef;
import analysis.types.Node2;
import analysis.types.ReferenceAdder;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;

import app.check.PairPredicate;

import app.core.ArrayCollection;
import app.core.BasicBlock;
import app.core.CallInstruction;
import app.core.CandidateFilter;
import app.core.CheckInstruction;
import app.core.Codec;
import app.core.Context2;
import app.core.ConversionNode;
import app.core.CursorIterator;
import app.core.DebugFlags;
import app.core.EnterNode;
import app.core.FailureResult;
import app.core.FieldStore;
import app.core.FlowGraph;
import app.core.FunctionFactory;
import app.core.ImmutableArraySet;
import app.core.ImmutableSets;
import app.core.InstructionPredicate;
import app.core.InstructionWalker;
import app.core.IntArrayMap;
import app.core.InvocableNode;
import app.core.LoadInstruction;
import app.core.LongConstant2;
import app.core.LookupKey;
import app.core.NoOpVisitor;
import app.core.NodePredicate;
import app.core.Nodes;
import app.core.Nop;
import app.core.NullState;
import app.core.NullValue;
import app.core.NumberKind;
import app.core.OrderComparator;
import app.core.ReferenceValueType;
import app.core.RemovableInstruction;
import app.core.Reporter;
import app.core.ScopeTable;
import app.core.SiteMarker;
import app.core.SolveResult;
import app.core.Solver;
import app.core.SolverBase;
import app.core.StringConstantNode;
import app.core.Strings;
import app.core.ValueType;
import app.core.Visitors;

import app.util.DependencyAdder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Per-graph state lives in a fresh ValueCollector made by each propagate call; only the debug
 * histograms add up across calls.
 */
public final class ConstantPropagator {

    public final ResolveContext context;

    /**
     * The builder types, member references and primitive types that every identity comparison here
     * is made against.
     */
    public final TypeStore types;

    public final CheckHelper helper;

    // Debug histograms; only allocated when debugging is enabled for this class.
    public final IntArrayMap chainLengthCounts, pathLengthCounts, partialChainLengthCounts, partialPathLengthCounts;

    public ConstantPropagator(ResolveContext<? extends ContextKind> context) {

        this.context = context;

        types = context.info.typeStore;

        // CheckHelper keeps only this reference and reads types on each call, and types is already
        // set at this point.
        helper = new CheckHelper(this);

        IntArrayMap tempPartialPathLengthCounts;
        // All four histograms are created together or all left null, depending on the debug flag
        // for this class.
        if(DebugFlags.enabled && DebugFlags.isEnabledFor(ConstantPropagator.class)){
            chainLengthCounts = new IntArrayMap();
            pathLengthCounts = new IntArrayMap();
            partialChainLengthCounts = new IntArrayMap();
            tempPartialPathLengthCounts = new IntArrayMap();
        }else {
            tempPartialPathLengthCounts = null;
            chainLengthCounts = null;
            pathLengthCounts = null;
            partialChainLengthCounts = null;
        }
        partialPathLengthCounts = tempPartialPathLengthCounts;
    }

    /**
     * Builders removed from candidateSet at any point are skipped by every later step that checks
     * membership, so they keep all their instructions.
     */
    public final void propagate(FlowGraph graph) {

        ValueCollector collector = new ValueCollector(graph);

        // Part 1: collect the values created by check instructions of a builder type.

        NodePredicate predicate = new NodePredicate(2);

        // Each builder value starts with a count of zero; putInt takes the count first and the key
        // second.
        IntArrayMap cache = collector.cache;
        for (Iterator iterator = graph.instructions(predicate).iterator(); iterator.hasNext();) {
            CheckInstruction checkInst = (CheckInstruction) iterator.next();
            if (helper.isBuilderType(checkInst.type)) {
                cache.putInt(0, checkInst.outValue);
            }
        }

        // Part 2: count the to-string calls reaching each collected value.

        Collection candidates;
        collect:
        {
            if (!cache.isEmpty()) {
                // Scans every call: append calls only count towards the limit, and to-string calls
                // raise the count of each builder they may read.
                Iterator instIter = graph.instructions(new InstructionPredicate(3)).iterator();
                int searchCount = 0;
                while (true) {
                    if (!instIter.hasNext()) {
                        // Reached only when the scan ends under the limit; all collected keys are
                        // passed on, and the filter below narrows them.
                        candidates = new ArrayCollection(cache.count, cache.keys);
                        break collect;
                    }
                    CallInstruction call = (CallInstruction) instIter.next();
                    MemberRef target = call.method;
                    if (helper.isAppendMethod(target)) {
                        // Give up when there are too many append calls.
                        if (++searchCount > 200) {
                            // Leaves the loop and falls through to the empty candidate set, so a
                            // graph with more than 200 append calls is not rewritten at all.
                            break;
                        }
                    } else if (helper.isToStringMethod(target)) {
                        // The receiver may be a phi, so its non-phi leaves are counted: a
                        // to-string on phi(a, b) adds one to both a and b.
                        Context2 receiver = call.argument(0).root();
                        Set leaves = Codec.newIdentitySet();
                        ValueCollector.collectLeaves(receiver, leaves, Codec.newIdentitySet());
                        for (Context2 leaf : (Set<Context2>) leaves) {
                            // Leaves that are not builder values collected above are ignored.
                            if (cache.containsKey(leaf)) {
                                cache.putInt(cache.getInt(leaf) + 1, leaf);
                            }
                        }
                    }
                }
            }
            int marker = ImmutableSets.marker;
            candidates = ImmutableArraySet.EMPTY;
        }

        Set candidateSet = (Set) candidates.stream().filter(new CandidateFilter(4, collector)).collect(Collectors.toSet());

        // Part 3: build the path nodes of every candidate.

        if (candidateSet.isEmpty()) {
            return;
        }

        // The comparator decides which earlier recorded node of the same builder each new step is
        // attached to.
        OrderComparator comparator = new OrderComparator(graph, 2);
        // Maps each builder value to a map from instruction to the PathNode recorded for that
        // instruction.
        HashMap pathMap = collector.pathMap;
        for (Iterator blockIter = graph.orderedBlocks().blockIterator(); blockIter.hasNext();) {
            for (LookupKey inst : (LinkedList<LookupKey>) ((BasicBlock) blockIter.next()).instructions) {
                if (inst instanceof CheckInstruction && helper.isBuilderType(inst.asCheckInstruction().type)) {
                    Context2 builder = inst.asCheckInstruction().outValue;
                    if (!candidateSet.contains(builder)) {
                        continue;
                    }
                    // An unpinned builder gets a root node with a null token, which buildPath
                    // treats as the start of the chain; a pinned builder is dropped from the
                    // candidates.
                    if (!builder.isPinned()) {
                        ((Map) pathMap.computeIfAbsent(builder, new FunctionFactory(1))).put(inst, new PathNode());
                        continue;
                    }
                    candidateSet.remove(builder);
                    continue;
                }

                if (inst instanceof EnterNode) {
                    EnterNode en = inst.asEnterNode();
                    ArrayList inValues;
                    // Only a constructor taking one non-primitive argument adds a step holding its
                    // formatted argument; a constructor with no argument or an int argument adds
                    // nothing.
                    if (helper.isConstructor(en.method) && (inValues = en.inValues).size() == 2 && !((Context2) inValues.get(1)).type().isPrimitive()) {
                        Context2 obj = en.receiver().root();
                        if (!candidateSet.contains(obj)) {
                            continue;
                        }
                        MemberRef target = en.method;
                        String token = collector.formatValue(en.argument(1).root(), target, target.parameterType(0));
                        Map nodes = (Map) pathMap.get(obj);
                        // With no suitable earlier node the builder cannot be traced, so it leaves
                        // the candidates.
                        PathNode pn = ValueCollector.findBestPath(comparator, nodes, inst);
                        if (pn == null) {
                            candidateSet.remove(obj);
                            continue;
                        }
                        // The node is linked both ways and stored under this instruction so later
                        // steps can attach to it; a node that gains a second child makes every
                        // path through it fail in buildPath.
                        PathNode np = new PathNode();
                        np.parent = pn;
                        np.token = token;
                        if (pn.children == null) {
                            pn.children = Codec.newIdentitySet();
                        }
                        pn.children.add(np);
                        nodes.put(inst, np);
                        continue;
                    }
                }

                if(!inst.isInvocable()){
                    continue;
                }
                InvocableNode iv = inst.asInvocable();
                MemberRef target = iv.method;
                if(helper.isAppendMethod(target)){
                    Context2 obj = iv.receiver().root();
                    if (!candidateSet.contains(obj)) {
                        continue;
                    }
                    // A builder whose append result is used, as in a chained call, is dropped from
                    // the candidates.
                    if(iv.hasUsedOutValue()) {
                        candidateSet.remove(obj);
                        continue;
                    }
                    // Argument 0 is the receiver, so argument 1 is the appended value, formatted
                    // by the member's first declared parameter type.
                    String token = collector.formatValue(iv.argument(1).root(), target, target.parameterType(0));
                    Map nodes = (Map) pathMap.get(obj);
                    PathNode pn = ValueCollector.findBestPath(comparator, nodes, inst);
                    if (pn != null) {
                        PathNode np = new PathNode();
                        np.parent = pn;
                        np.token = token;
                        if (pn.children == null) {
                            pn.children = Codec.newIdentitySet();
                        }
                        pn.children.add(np);
                        nodes.put(inst, np);
                    } else {
                        candidateSet.remove(obj);
                    }
                }
                // A to-string call ends the chain with an empty token; the node recorded here is
                // where buildPath later starts.
                if (helper.isToStringMethod(target)) {
                    Context2 obj = iv.receiver().root();
                    if (!candidateSet.contains(obj)) {
                        continue;
                    }
                    Map nodes = (Map) pathMap.get(obj);
                    PathNode pn = ValueCollector.findBestPath(comparator, nodes, inst);
                    if (pn == null) {
                        candidateSet.remove(obj);
                        continue;
                    }
                    PathNode np = new PathNode();
                    np.parent = pn;
                    np.token = "";
                    if (pn.children == null) {
                        pn.children = Codec.newIdentitySet();
                    }
                    pn.children.add(np);
                    nodes.put(inst, np);
                }
            }
        }

        // Replace the to-string calls of the candidates by string constants, or remove them.
        Set rootRemovableChecks = Codec.newIdentitySet();
        // Each matching call that reads a candidate builder is rewritten, and once one call of a
        // builder fails, its later calls are left alone.
        InstructionWalker walker = new InstructionWalker(graph);
        Set unresolvedBuilders = Codec.newIdentitySet();
        while (walker.hasNext()) {
            LookupKey inst = (LookupKey) walker.nextMatching(new PairPredicate(collector, 13, candidateSet));
            if (inst == null) {
                break;
            }
            CallInstruction call = inst.asCall();
            Context2 obj = call.argument(0).root();
            if (unresolvedBuilders.contains(obj)) {
                continue;
            }
            Context2 key = call.outValue;
            // A live result gets the text of the path that ends at the node recorded for this very
            // call.
            if (key != null && !key.isDead(context, graph)) {
                String pathTrace = collector.buildPath(obj, (PathNode) ((Map) pathMap.get(obj)).get(inst));
                if (pathTrace == null) {
                    unresolvedBuilders.add(obj);
                    continue;
                }
                // A fresh non-null reference value carrying the call's local info holds the
                // constant.
                ReferenceValueType valueType = ValueType.referenceType(context, NullState.NOT_NULL);
                Context2 copy = graph.createValue(call.localInfo(), valueType);
                // The users of the old result are updated afterwards.
                rootRemovableChecks.addAll(key.users());
                Node2 str = types.createString(pathTrace);
                walker.replaceCurrent(null, new StringConstantNode(copy, str));
                // pending holds builders that fed at least one constant.
                collector.pending.add(obj);
                continue;
            }
            // A dead or missing result is replaced by a placeholder when a debug local names it,
            // and is otherwise removed; the builder then goes into visited.
            if (key != null && key.hasLocalInfo()) {
                // Keep a placeholder constant for the debug local.
                ReferenceValueType valueType = ValueType.referenceType(context, NullState.NOT_NULL);
                Context2 copy = graph.createValue(call.localInfo(), valueType);
                Node2 str = types.createString("$dummy$");
                walker.replaceCurrent(null, new StringConstantNode(copy, str));
            } else {
                walker.removeInstruction();
            }
            collector.visited.add(obj);
        }
        // Taking unresolved builders out of both sets keeps their constructor, appends and
        // creating instruction during the removal passes, even when some of their to-string calls
        // were already replaced.
        collector.visited.removeAll(unresolvedBuilders);
        collector.pending.removeAll(unresolvedBuilders);

        if (!rootRemovableChecks.isEmpty()) {
            new Reporter(context, false).report(rootRemovableChecks);
        }

        // Neither set holds a builder, so there is nothing left to delete.
        if (collector.visited.isEmpty() && collector.pending.isEmpty()) {
            return;
        }

        Set reportableUnremovableChecks = Codec.newIdentitySet();

        // Builders whose instructions may be deleted, filled from visited and pending through the
        // two adders.
        Set potentialAccessedSet = Codec.newIdentitySet();
        collector.visited.forEach(new DependencyAdder(4, potentialAccessedSet));
        collector.pending.forEach(new ReferenceAdder(4, potentialAccessedSet));

        // 1. Field stores and remaining to-string calls.
        Set leakedResultSet = Codec.newIdentitySet();
        // Every instruction of every block is visited, and the cursor is replaced whenever the
        // current block runs out.
        ListIterator<BasicBlock> blockIter = graph.blocks.listIterator();
        BasicBlock firstBlock = blockIter.next();
        ScopeTable scopes = graph.scopes;
        CursorIterator cursor = new CursorIterator(scopes, firstBlock);
        boolean replacedStore = false;
        while (cursor.hasNext() || blockIter.hasNext()) {
            if (!cursor.hasNext()) {
                if (!blockIter.hasNext()) {
                    throw new NoSuchElementException();
                }
                BasicBlock block = blockIter.next();
                cursor = androidx.activity.e_2.h(block, scopes, block);
            }
            LookupKey inst = cursor.next();
            if (inst instanceof FieldStore) {
                FieldStore store = inst.asFieldStore();
                Context2 toVar = store.target().root();
                // A write into a removable builder is detached and replaced by a Nop; a write that
                // stores a removable builder's value elsewhere marks that builder as leaked so it
                // is kept.
                if (store.isWrite()) {
                    if (potentialAccessedSet.contains(toVar)) {
                        store.operand(0).detach();
                        cursor.replaceCurrent(null, new Nop());
                        replacedStore = true;
                    } else if (potentialAccessedSet.contains(store.source().root())) {
                        leakedResultSet.add(store.source().root());
                    }
                    continue;
                }
                Context2 fromVar = store.source().root();
                // A value that leaks through a field cannot be removed.
                if (potentialAccessedSet.contains(toVar)) {
                    leakedResultSet.add(toVar);
                }
                if (potentialAccessedSet.contains(fromVar)) {
                    leakedResultSet.add(fromVar);
                }
                continue;
            }
            if (inst.isCall()) {
                CallInstruction call = inst.asCall();
                MemberRef target = call.method;
                // To-string calls that still read a removable builder are deleted.
                if (helper.isToStringMethod(target) && potentialAccessedSet.contains(call.argument(0).root())) {
                    cursor.removeInstruction();
                }
            }
        }
        // A single replaced store puts every graph value into the set passed to the Reporter at
        // the end.
        if (replacedStore) {
            reportableUnremovableChecks.addAll(graph.values());
        }

        // 2. Loads, constructor calls and removable instructions.
        potentialAccessedSet.removeAll(leakedResultSet);
        // Leaked builders have just left the set, so a builder that escapes through a field keeps
        // its constructor, appends and creation.
        ListIterator<BasicBlock> blockIter2 = graph.blocks.listIterator();
        BasicBlock firstBlock2 = blockIter2.next();
        CursorIterator cursor2 = androidx.activity.e_2.h(firstBlock2, scopes, firstBlock2);
        while (cursor2.hasNext() || blockIter2.hasNext()) {
            if (!cursor2.hasNext()) {
                if (!blockIter2.hasNext()) {
                    throw new NoSuchElementException();
                }
                BasicBlock block = blockIter2.next();
                cursor2 = androidx.activity.e_2.h(block, scopes, block);
            }
            LookupKey inst = cursor2.next();
            if (inst instanceof LoadInstruction) {
                LoadInstruction ri = inst.asLoadInstruction();
                MemberRef target = ri.method;
                // A LoadInstruction naming an append member on a removable builder is deleted.
                if (helper.isAppendMethod(target) && potentialAccessedSet.contains(ri.receiver().root())) {
                    cursor2.removeInstruction();
                }
            }
            if (inst instanceof EnterNode) {
                EnterNode en = inst.asEnterNode();
                MemberRef target = en.method;
                if (helper.isConstructor(target) && potentialAccessedSet.contains(en.receiver().root())) {
                    cursor2.removeInstruction();
                }
            }
            // The users of such an instruction are made to read its input before it is removed, so
            // no user is left on the removed result.
            if (inst instanceof RemovableInstruction && potentialAccessedSet.contains(inst.outValue.root())) {
                RemovableInstruction wn = inst.asRemovable();
                Context2 source = wn.inValue();
                wn.outValue.replaceUsers(null, source);
                cursor2.remove();
            }
        }

        // 3. The check instructions creating the removed values.
        ListIterator<BasicBlock> blockIter3 = graph.blocks.listIterator();
        // Creating instructions go last, after the first two passes have removed the stores, calls
        // and constructors that used their values; canBeDropped must also hold.
        BasicBlock firstBlock3 = blockIter3.next();
        CursorIterator cursor3 = androidx.activity.e_2.h(firstBlock3, scopes, firstBlock3);
        while (cursor3.hasNext() || blockIter3.hasNext()) {
            if (!cursor3.hasNext()) {
                if (!blockIter3.hasNext()) {
                    throw new NoSuchElementException();
                }
                BasicBlock block = blockIter3.next();
                cursor3 = androidx.activity.e_2.h(block, scopes, block);
            }
            LookupKey inst = cursor3.next();
            if (inst instanceof CheckInstruction && helper.isBuilderType(inst.asCheckInstruction().type) && inst.canBeDropped() && potentialAccessedSet.contains(inst.outValue)) {
                cursor3.removeInstruction();
            }
        }

        // Non-empty only when the first pass replaced a field store.
        if (!reportableUnremovableChecks.isEmpty()) {
            new Reporter(context, false).report(reportableUnremovableChecks);
        }
    }

    /**
     * One step of a builder's history: the root at the creating instruction has a null token, a
     * constructor or append step holds its formatted argument ("*" when unknown), and a to-string
     * step holds the empty string.
     */
    public static final class PathNode {
        public PathNode parent;
        public String token;
        /**
         * Stays null until the first child is added; more than one child marks a branch that
         * buildPath rejects.
         */
        public Set<PathNode> children;

        public PathNode() {
            this.parent = null;
            this.token = null;
            this.children = null;
        }
    }

    /**
     * Per-graph state shared by the phases of propagate, plus the helpers that format values and
     * assemble paths.
     */
    public final class ValueCollector {

        public final FlowGraph graph;
        /**
         * Builder value to the number of to-string calls that may read it.
         */
        public final IntArrayMap cache;
        public final HashMap pathMap;
        /**
         * Builders with at least one dead to-string call that was removed or given a placeholder.
         */
        public final Set visited;
        /**
         * Builders with at least one to-string call replaced by its string constant.
         */
        public final Set<Context2> pending;

        public ValueCollector(FlowGraph graph) {
            this.cache = new IntArrayMap();
            this.pathMap = new HashMap<>();
            this.visited = Codec.newIdentitySet();
            this.pending = Codec.newIdentitySet();
            this.graph = graph;
        }

        /**
         * Keeps the recorded instruction whose block passes isOrdered against the query block and
         * beats the current best by isOrdered, and returns its node; an empty map or no qualifying
         * entry gives null, which callers treat as a lost builder.
         */
        public static PathNode findBestPath(OrderComparator cmp, Map<LookupKey, PathNode> pathMap, LookupKey node) {
            PathNode pn = null;
            BasicBlock bb = null;
            for (Iterator<LookupKey> iter = pathMap.keySet().iterator(); iter.hasNext();) {
                LookupKey x = iter.next();
                BasicBlock xb = x.block;
                if (cmp.isOrdered(node.block, xb)) {
                    if (bb == null || cmp.isOrdered(xb, bb)) {
                        pn = pathMap.get(x);
                        bb = xb;
                    }
                }
            }
            return pn;
        }

        // Collects the non-phi values reachable through phi operands.
        public static void collectLeaves(Context2 var, Set set, Set links) {
            // links holds every value already entered, phis included, so a phi cycle stops: phi(a,
            // p) with p = phi(b, the first phi) yields {a, b}.
            if (!links.add(var)) {
                return;
            }
            if (var.isPhi()) {
                for (Context2 y : (ArrayList<Context2>) var.asPhi().operands) {
                    collectLeaves(y, set, links);
                }
            } else {
                set.add(var);
            }
        }

        /**
         * Gives the token for an argument, or "*" when it is unknown: phis, other definitions and
         * numbers toNumber cannot fold all give "*". A primitive number is printed by the member's
         * parameter type, not its own type, so 65 for a char parameter gives "A" and 2 for a
         * boolean parameter gives "true".
         */
        public final String formatValue(Context2 context, MemberRef target, ClassType target_ret) {
            if (context.isPhi()) {
                return "*";
            }
            String strValue = "*";
            if (context.definition.isNumberConstant() || context.definition instanceof ConversionNode) {
                Number number = toNumber(context);
                if (number == null) {
                    strValue = "*";
                } else if (context.type().isPrimitive()) {  // boolean, char, int, short, byte, long, float, double.
                    if (target_ret == types.booleanType) {
                        strValue = String.valueOf(number.intValue() != 0);
                    } else if (target_ret == types.byteType) {
                        strValue = String.valueOf(number.byteValue());
                    } else if (target_ret == types.shortType) {
                        strValue = String.valueOf(number.shortValue());
                    } else if (target_ret == types.charType) {
                        strValue = String.valueOf((char) number.intValue());
                    } else if (target_ret == types.intType) {
                        strValue = String.valueOf(number.intValue());
                    } else if (target_ret == types.longType) {
                        strValue = String.valueOf(number.longValue());
                    } else if (target_ret == types.floatType) {
                        strValue = String.valueOf(number.floatValue());
                    } else if (target_ret == types.doubleType) {
                        strValue = String.valueOf(number.doubleValue());
                    }
                } else {
                    ValueType contextKind = context.type();
                    // A null reference is rendered as "null".
                    if (contextKind instanceof NullValue && !target.isInstanceInitializer(types) && target_ret != types.charArrayType) {
                        strValue = "null";
                    }
                }
            } else if (context.definition instanceof StringConstantNode){
                // A string constant contributes its own text, whatever the parameter type.
                strValue = context.definition.asStringConstant().value.toString();
            }

            return strValue;
        }

        // Returns the concatenated tokens of the path, or null when it cannot be resolved.
        public final String buildPath(Context2 context, PathNode parent) {
            // Walks up parent links to the null-token root, pushing each token at the head so the
            // list ends in creation order: starting from the to-string node of root, "a", "1"
            // gives ["a", "1", ""] and the result "a1".
            LinkedList<String> ops = new LinkedList<String>();
            boolean checksFound = false;
            PathNode pn = parent;
            while (pn != null) {
                Set<PathNode> nextVals = pn.children;

                // Two or more children mean the builder branched; without debugging for this class
                // the result is null at once.
                if(nextVals != null && nextVals.size() > 1){
                    if(!DebugFlags.enabled || !DebugFlags.isEnabledFor(ConstantPropagator.class)){
                        return null;
                    }
                }
                else {
                    String token = pn.token;
                    if (token == null) {
                        break;
                    }
                    if(!token.equals("*")){
                        ops.push(pn.token);
                        pn = pn.parent;
                        continue;
                    }
                    // A "*" token is unknown text; without debugging the path is given up at once.
                    if(!DebugFlags.enabled || !DebugFlags.isEnabledFor(ConstantPropagator.class)){
                        return null;
                    }
                }

                // Debugging only: the tokens since the last break are recorded as a partial chain
                // and the walk goes on, but checksFound still makes the result null.
                recordStats(ops, true);
                ops.clear();
                pn = pn.parent;
                checksFound = true;
            }
            if (checksFound) {
                recordStats(ops, true);
                return null;
            }
            if(DebugFlags.enabled && DebugFlags.isEnabledFor(ConstantPropagator.class)){
                recordStats(ops, false);
            }
            // An empty list, as when the given node is null, gives null.
            if (ops.isEmpty()) {
                return null;
            }

            // The tokens alone are not enough: a Solver over ItemSet with an ItemSetAccumulator
            // runs from the block that defines the builder, and a FailureResult rejects the path.
            ItemSet flags = ItemSet.INSTANCE;
            ItemSetAccumulator dist = new ItemSetAccumulator(context, helper);
            SolverBase solver = new Solver(flags, graph, dist);
            BasicBlock cb = context.definition.block;
            NoOpVisitor nv = Visitors.NO_OP;
            SolveResult path = solver.solve(Nodes.of(cb), nv);
            if (path instanceof FailureResult) {
                return null;
            } else {
                return Strings.join("", ops);
            }
        }

        /**
         * Runs only when debugging is enabled for SiteMarker. It counts a chain under its number
         * of tokens and under the length of its joined text: ["ab", "c"] adds one under 2 and one
         * under 3, with unhandled chains going to the partial pair. Each update locks the map it
         * changes, and an empty list records nothing.
         */
        public final void recordStats(LinkedList<String> ops, boolean unhandled) {

            if(DebugFlags.enabled && DebugFlags.isEnabledFor(SiteMarker.class)){
                if(ops.isEmpty()){
                    return;
                }
                String pathStr = Strings.join("", ops);
                Integer key1 = ops.size();
                Integer key2 = pathStr.length();

                if(unhandled){
                    synchronized(partialChainLengthCounts){
                        int count = (Integer) partialChainLengthCounts.getOrDefault(key1, 0);
                        partialChainLengthCounts.putInt(count + 1, key1);
                    }
                    synchronized(partialPathLengthCounts){
                        int count = (Integer) partialPathLengthCounts.getOrDefault(key2, 0);
                        partialPathLengthCounts.putInt(count + 1, key2);
                    }
                }else {
                    synchronized(chainLengthCounts){
                        int count = (Integer) chainLengthCounts.getOrDefault(key1, 0);
                        chainLengthCounts.putInt(count + 1, key1);
                    }
                    synchronized(pathLengthCounts){
                        int count = (Integer) pathLengthCounts.getOrDefault(key2, 0);
                        pathLengthCounts.putInt(count + 1, key2);
                    }
                }
            }
        }

        /**
         * Folds a constant, or a chain of conversions ending in one, into a boxed Number; anything
         * else, phis included, gives null.
         */
        public final Number toNumber(Context2 context) {
            if (context.isPhi()) {
                return null;
            }

            if(context.definition.isNumberConstant()) {
                LongConstant2 number = context.definition.asNumberConstant();
                NumberKind numberKind = number.numericType();
                // LONG keeps the stored long, FLOAT and DOUBLE use the constant's float and double
                // views, and every other kind is cast from the stored value to int.
                if (numberKind == NumberKind.LONG) {
                    return number.value;
                } else if (number.numericType() == NumberKind.FLOAT) {
                    return number.floatValue();
                } else if (number.numericType() == NumberKind.DOUBLE) {
                    return number.doubleValue();
                } else {
                    return (int) number.value;
                }
            }

            if(context.definition instanceof ConversionNode){
                ConversionNode from = context.definition.asConversion();
                Number in = toNumber((Context2) from.inValues.get(0));
                if (in == null) {
                    return null;
                }
                // The input is folded first and then converted to the output kind: an int 300
                // converted to byte gives 44, a boolean becomes 1 or 0, and kinds outside these
                // eight give null.
                ClassType type = from.outputKind.toClassType(types);
                if (type == types.booleanType) {
                    return in.intValue() != 0 ? 1 : 0;
                } else if (type == types.byteType) {
                    return in.byteValue();
                } else if (type == types.shortType) {
                    return in.shortValue();
                } else if (type == types.charType) {
                    // A char keeps the full int value here; formatValue applies the char cast only
                    // when the parameter type is char.
                    return in.intValue();
                } else if (type == types.intType) {
                    return in.intValue();
                } else if (type == types.longType) {
                    return in.longValue();
                } else if (type == types.floatType) {
                    return in.floatValue();
                } else if (type == types.doubleType) {
                    return in.doubleValue();
                } else {
                    return null;
                }
            }

            return null;
        }
    };
}
