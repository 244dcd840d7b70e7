/*
 * Walks a flow graph block by block, carrying a FlowState of recorded assignments, calls, values
 * and visited types through each chain of single-successor blocks. The outbound state is cached
 * under the chain's last block. A block's incoming state is built from the cached states of its
 * parents, and a parent's cached state is released once the ranking shows all its counted exits
 * were reached. The state field is the one analyze is currently updating, so deferNode,
 * clearDependent and resetState only make sense while analyze runs. Nodes queued in deferredNodes
 * are visited after all blocks, before the listener is flushed and finished.
 */
package app.core;

import analysis.types.Access;
import analysis.types.Action;
import analysis.types.ClassType;
import analysis.types.Declaration;
import analysis.types.Environment;
import analysis.types.LocalAccess;
import analysis.types.MemberRef;
import analysis.types.Method;
import analysis.types.Modifiers;
import analysis.types.ResolveContext;
import analysis.types.Result;
import analysis.types.Scope;
import analysis.types.Symbol;
import functions.Functions;
import indexing.IndexedPredicate;
import matchers.Matcher;
import app.dispatch2.SwitchPredicate;
import references.ReferencePredicate;
import results.ResultAction;
import app.filter.ValueSupplier;
import visitors.FilterPredicate;
import visitors.Visitor;
import java.util.AbstractMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Performs flow analysis over the flow graph.
 */
public final class FlowAnalyzer {
	/**
	 * The resolve context.
	 */
	public final ResolveContext context;

	/**
	 * The environment.
	 */
	public final Environment env;

	/**
	 * The flow graph.
	 */
	public final FlowGraph graph;

	/**
	 * The size limit for a single state.
	 */
	public final int sizeLimit;

	/**
	 * A set which contains the visited nodes.
	 */
	public final Set visited = CollectionUtil.newIdentitySet();

	/**
	 * The current analysis state.
	 */
	public FlowState state;

	/**
	 * A state cache.
	 */
	public final StateCache stateCache = new StateCache();

	/**
	 * The deferred nodes.
	 */
	public final IdentityHashMap deferredNodes = new IdentityHashMap<>();

	/**
	 * Indicates strict mode.
	 */
	public final boolean strictMode;

	/**
	 * Creates a flow analyzer.
	 *
	 * @param context the resolve context.
	 * @param graph   the flow graph.
	 */
	public FlowAnalyzer(ResolveContext context, FlowGraph graph) {
		this.context = context;
		this.env = graph.environment;
		this.graph = graph;
		// Each new FlowState gets this limit, which shrinks as the graph grows but never below 50:
		// 100 blocks give 100, while 400 blocks give 10000 / 400 = 25, raised to 50.
		this.sizeLimit = Math.max(50, 10000 / graph.blocks.size());
		// Strict mode is on unless the options are relaxed; it makes analyze track the call and
		// method nodes behind unstable entries so that a replaced node can be deferred.
		this.strictMode = !context.options().relaxed;
	}

	/**
	 * Lets the entry of the callback consume the node, otherwise marks the operands of the node.
	 *
	 * @param holder   the node.
	 * @param callback the flow callback.
	 * @param listener the flow listener.
	 */
	public static void notifyListener(FlowHolder holder, final FlowCallback callback, final FlowListener listener) {
		// The entry's nodes are searched with a SwitchPredicate over the holder; if a node is
		// removed, the holder counts as consumed and its operands stay unmarked. A null entry or
		// no removal falls through to marking, which casts the holder to Instruction.
		StateEntry entry = callback.entry();
		if (entry != null && entry.nodes.removeValue(new SwitchPredicate(26, holder))) {
			return;
		}

		// Mark the operands of the inbound node.
		listener.mark(((Instruction) holder).operands);
	}

	/**
	 * Defers the pending field node, if it belongs to the specified type.
	 *
	 * @param type the type.
	 */
	public final void deferNode(ClassType type) {
		// Reads the pending field of the current state, so it must run before the caller clears
		// pendingField; the analyze branches for returns, method nodes, exits and class-type
		// assignments keep that order.
		FieldNode field = state.pendingField;
		// The type is compared by identity, and the field is added to the set kept for its parent
		// block, created on first use, so it is handled with the other deferred nodes at the end
		// of analyze.
		if (field != null && field.type == type) {
			((Set) deferredNodes.computeIfAbsent(field.parent, Functions.ignoringKey(new ValueSupplier(22)))).add(field);
		}
	}

	/**
	 * Clears the state which might be dependent on the specified instruction.
	 */
	public final void clearDependent(Instruction instruction) {
		// A method node without side effects only drops its own member from the values map and
		// keeps everything else; one with side effects falls through to the full clear below.
		if (instruction instanceof MethodNode) {
			if (!instruction.hasSideEffects(context, env)) {
				AbstractMap values = state.values;
				if (values != null) {
					values.remove(instruction.asMethod().member);
				}
				return; // No side-effect.
			}
		} else {
			// Among non-method nodes only field and return nodes can clear state; a throw node
			// aborts with a FlowException, and any other node leaves the state as it is.
			if (!(instruction instanceof FieldNode) && !(instruction instanceof ReturnNode)) {
				if (instruction instanceof ThrowNode) {
					throw new FlowException();
				}
				return;
			}

			if (!instruction.hasSideEffects(context, env)) {
				return;
			}
		}

		// The whole values map is dropped, not single members, because a side effect may change
		// any value the state has recorded.
		state.values = null;
		state.invalidate();
	}

	/**
	 * Checks whether the accessed declaration is stable.
	 */
	public final boolean isUnconditional(Access access) {
		// The result decides whether analyze stores an entry in the stable maps (stableCalls,
		// stableValues) or in the ordinary calls and values maps that resetState discards.
		Element element = access.element;
		if (access instanceof LocalAccess) {
			// A local declaration counts as stable when it is fixed or when its declaring type
			// resolves to a final type.
			Declaration declaration = (Declaration) element;
			return declaration.flags.isFixed() || declaration.declaringType.resolve().isFinal();
		}

		Policies policies = context.policies;
		Declaration declaration = (Declaration) element;

		// Any other access needs both a fixed declaration and its ref listed in the context
		// policies' stableRefs.
		return declaration.flags.isFixed() && policies.stableRefs.contains(declaration.ref);
	}

	/**
	 * Clears and invalidates the state.
	 */
	public final void resetState() {
		// Only assignments, calls and values are dropped here; this method does not touch
		// stableCalls, stableValues, visitedTypes, callNodes or valueNodes itself, and what
		// invalidate does to them is up to FlowState.
		if (state.assignments != null) state.assignments = null;
		if (state.calls != null) state.calls = null;
		if (state.values != null) state.values = null;
		state.invalidate();
		// Clearing the pending field stops a later deferNode from deferring a field seen before
		// the reset.
		state.pendingField = null;
	}

	/**
	 * Analyzes the flow graph.
	 */
	public final void analyze() {
		// Rank the blocks which do not have exactly one exit.
		Ranking ranking = new Ranking();

		FlowGraph flowGraph = graph;

		Iterator<FlowBlock> blockIterator = flowGraph.blocks.iterator();
		while (blockIterator.hasNext()) {
			FlowBlock block = blockIterator.next();

			boolean isChain = block.exitCount() == 1;

			// The rank starts as the exit count and serves as a countdown: it drops by one for
			// each visited child that is among the parent's last exits, and at zero the parent's
			// cached state is released. Blocks with one exit get no rank.
			if (!isChain) ranking.setRank(block.exitCount(), block);
		}

		ResolveContext resolveContext = context;
		Set visitedSet = visited;

		// The listener shares the visited set with this analyzer and receives marks and dispatches
		// during the walk, then the flush and finish calls at the end.
		FlowListener listener = new FlowListener(resolveContext, flowGraph, visitedSet);

		// Visit the blocks in order.
		blockIterator = flowGraph.ordering().iterate();

		while (blockIterator.hasNext()) {
			FlowBlock block = blockIterator.next();

			// A block is skipped when it has exactly one child and that child has exactly one
			// exit; no state is built, cached or released for it in this pass.
			boolean isLastChild
					= block.children.size() == 1 && ((FlowBlock) block.children.get(0)).exitCount() == 1;

			// Skip a block whose only child is a chained block.
			if (!isLastChild) {
				StateCache cache = stateCache;

				FlowState current;

				if (!block.parents().isEmpty()) { // Merge all parent states.
					int limit = sizeLimit;

					List<FlowBlock> parents = block.parents();

					Iterator<FlowBlock> iterator = parents.iterator();

					// The first parent's cached state seeds the merge. Each non-empty collection
					// is copied into a fresh LinkedHashMap or LinkedHashSet, so later merging and
					// updates never modify the cached state. A missing first state leaves every
					// collection null, and null stays null through the merges below.
					FlowState other = (FlowState) cache.states.get(iterator.next());

					current = new FlowState(limit);

					if (other != null) {
						Map assignments = other.assignments;
						if (assignments != null && !assignments.isEmpty()) {
							current.assignments = new LinkedHashMap<>();
							current.assignments.putAll(other.assignments);
						}

						Map stableCalls = other.stableCalls;
						if (stableCalls != null && !stableCalls.isEmpty()) {
							current.stableCalls = new LinkedHashMap<>();
							current.stableCalls.putAll(other.stableCalls);
						}

						Map stableValues = other.stableValues;
						if (stableValues != null && !stableValues.isEmpty()) {
							current.stableValues = new LinkedHashMap<>();
							current.stableValues.putAll(other.stableValues);
						}

						Set visitedTypes = other.visitedTypes;
						if (visitedTypes != null && !visitedTypes.isEmpty()) {
							current.visitedTypes = new LinkedHashSet<>();
							current.visitedTypes.addAll(other.visitedTypes);
						}

						Map calls = other.calls;
						if (calls != null && !calls.isEmpty()) {
							current.calls = new LinkedHashMap<>();
							current.calls.putAll(other.calls);
						}

						Map values = other.values;
						if (values != null && !values.isEmpty()) {
							current.values = new LinkedHashMap<>();
							current.values.putAll(other.values);
						}

						// The pending field is taken from the first parent only, and so are
						// callNodes and valueNodes, which the loop below does not combine with the
						// other parents.
						current.pendingField = other.pendingField;

						Map callNodes = other.callNodes;
						if (callNodes != null && !callNodes.isEmpty()) {
							current.callNodes = new LinkedHashMap<>();
							current.callNodes.putAll(other.callNodes);
						}

						Map valueNodes = other.valueNodes;
						if (valueNodes != null && !valueNodes.isEmpty()) {
							current.valueNodes = new LinkedHashMap<>();
							current.valueNodes.putAll(other.valueNodes);
						}
					}

					// Every further parent must have a cached state. One missing state discards
					// all merged data, restarts from an empty FlowState and sets merged to false,
					// which also skips the terminator pruning below.
					boolean merged = true;
					while (iterator.hasNext()) {
						FlowBlock parent = iterator.next();

						other = (FlowState) cache.states.get(parent);
						if (other == null) {
							current = new FlowState(limit);
							merged = false;
							break;
						}

						LinkedHashMap assignments = current.assignments;
						LinkedHashMap otherAssignments = other.assignments;
						// A collection survives only when both sides have it: if either is null,
						// the merged result becomes null; otherwise FlowState.mergeInto combines
						// the other parent's entries into the current map.
						if (assignments != null && otherAssignments != null) {
							FlowState.mergeInto(assignments, otherAssignments);
						} else {
							current.assignments = null;
						}

						LinkedHashMap stableCalls = current.stableCalls;
						LinkedHashMap otherStableCalls = other.stableCalls;
						if (stableCalls != null && otherStableCalls != null) {
							FlowState.mergeInto(stableCalls, otherStableCalls);
						} else {
							current.stableCalls = null;
						}

						LinkedHashMap stableValues = current.stableValues;
						LinkedHashMap otherStableValues = other.stableValues;
						if (stableValues != null && otherStableValues != null) {
							FlowState.mergeInto(stableValues, otherStableValues);
						} else {
							current.stableValues = null;
						}

						Set visitedTypes = current.visitedTypes;
						LinkedHashSet otherVisitedTypes = other.visitedTypes;
						if (visitedTypes != null && otherVisitedTypes != null) {
							// Visited types are filtered against the other parent's set with the
							// FilterPredicate rather than combined through mergeInto.
							visitedTypes.removeIf(new FilterPredicate(new Matcher(8, otherVisitedTypes), 4));
						} else {
							current.visitedTypes = null;
						}

						LinkedHashMap calls = current.calls;
						LinkedHashMap otherCalls = other.calls;
						if (calls != null && otherCalls != null) {
							FlowState.mergeInto(calls, otherCalls);
						} else {
							current.calls = null;
						}

						LinkedHashMap values = current.values;
						LinkedHashMap otherValues = other.values;
						if (values != null && otherValues != null) {
							FlowState.mergeInto(values, otherValues);
						} else {
							current.values = null;
						}
					}

					// After a full merge, the terminator of each parent that branches here removes
					// what it recorded. A non-statement field terminator removes its type from
					// visitedTypes, a throw removes its member-and-subject key from the call maps,
					// and a return removes its member from the value maps.
					if (merged) {
						for (FlowBlock parent : parents) {
							if (!parent.branchesTo(block)) continue;
							Instruction terminator = parent.terminator();
							if (terminator == null || !terminator.isStatement()) {
								if (terminator instanceof FieldNode) {
									FieldNode field = terminator.asField();

									Set visitedTypes = current.visitedTypes;
									if (visitedTypes != null) {
										visitedTypes.remove(field.type);
									}
								}
								continue;
							}

							Statement statement = terminator.asStatement();

							MemberRef member = statement.member;

							if (statement instanceof ThrowNode) {
								Context2 subject = statement.asThrow().subject().toContext();
								// The key pairs the statement's member with the thrown subject,
								// the same shape of StateKey that analyze builds for throw and
								// call nodes.
								StateKey key = new StateKey(member, subject);

								Map stableCalls = current.stableCalls;
								if (stableCalls != null) {
									stableCalls.remove(key);
								}

								Map calls = current.calls;
								if (calls != null) {
									calls.remove(key);
								}

								Map callNodes = current.callNodes;
								if (callNodes != null) {
									callNodes.remove(key);
								}

							} else if (statement instanceof ReturnNode) {
								Map stableValues = current.stableValues;
								if (stableValues != null) {
									stableValues.remove(member);
								}

								Map values = current.values;
								if (values != null) {
									values.remove(member);
								}

								Map valueNodes = current.valueNodes;
								if (valueNodes != null) {
									valueNodes.remove(member);
								}
							}
						}
					}
				} else { // Initial state.
					// A block with no parents starts from an empty state sized by sizeLimit.
					current = new FlowState(sizeLimit);
				}

				// From here on, the helper methods and the instruction loop all work on this state
				// through the field.
				state = current;

				// Release the states of the parents whose exits were all processed.
				for (FlowBlock parent : block.parents()) {
					// A parent with exactly one exit is released as soon as this block is reached;
					// other parents are released only when their countdown in ranking reaches
					// zero.
					if (parent.exits.size() != 1) {
						// Check if this block is among the last exits of the parent.
						{
							boolean parentProcessed = false;
							List exits = parent.exits;
							int limit = exits.size();
							// Only the last exitCount() entries of the parent's exits list count:
							// for exits [A, B, C] with an exit count of 2, only B and C decrement
							// the rank.
							for (int i = limit - parent.exitCount(); i < limit; i++) {
								if (exits.get(i) == block) {
									parentProcessed = true;
									break;
								}
							}

							if (!parentProcessed) continue;
						}

						// Example: a parent ranked 3 drops to 2, then 1, on its first two counted
						// children, and is removed from the ranking on the third, falling through
						// to the release below.
						int score = ranking.rankOf(parent);
						--score;
						if (score != 0) {
							ranking.setRank(score, parent);
							continue;
						}

						// All exits of the parent were processed -> release its state.
						ranking.remove(parent);
					}

					// Releasing returns the state's size to the cache budget, which later stores
					// use before any trimming is needed.
					FlowState parentState = (FlowState) cache.states.remove(parent);
					if (parentState == null) continue;

					int size = parentState.size();
					cache.budget += size;
				}

				FlowBlock last = null;
				FlowBlock next = block;

				// The loop processes this block, then follows successors while the chain rule at
				// the bottom holds, so the state flows through the whole chain and last ends as
				// the chain's final block.
				do {
					InstructionQueue queue = flowGraph.instructions;
					// The iterator is passed to callbacks and to the listener so they can act on
					// the instruction stream; the field branch calls drop on it.
					InstructionIterator instructions = new InstructionIterator(queue, next);

					while (instructions.hasNext()) {
						Instruction instruction = instructions.next();

						if (instruction.isAssignment()) { // Is assignment.

							if (instruction instanceof AssignNode) {
								AssignNode assign = instruction.asAssign();

								// Assignments with an empty target or no operands are ignored and
								// leave the state unchanged.
								if (assign.target().isEmpty()) continue;
								if (assign.operands.isEmpty()) continue;

								// The selector is built from target, source and owner, so a later
								// assignment with the same three parts reaches the entry recorded
								// here.
								CodeSelector selector = CodeSelector.of(assign.target().toContext(), assign.source().toContext(), assign.owner);

								LinkedHashMap assignments = state.assignments;
								FlowCallback callback = assignments != null ? (FlowCallback) assignments.get(selector) : null;

								if (callback != null) {
									// Callback exists.
									callback.apply(assign, instructions);
								} else {
									// New callback.
									FlowState target = state;
									Context2 operands = assign.operands;
									StateEntry entry = new StateEntry(this, operands);
									target.ensureMaps();
									if (target.assignments == null) {
										target.assignments = new LinkedHashMap<>();
									}
									target.assignments.put(selector, entry);
								}

							} else {
								Call call = instruction.asCall();

								int index;

								// A constant source yields the index from its constant value; a
								// non-constant source uses -1, which selects the broader removal
								// below.
								if (call.source().isConstant()) {
									Instruction constantNode = call.source().constantNode();
									index = (int) constantNode.constant().value;
								} else {
									index = -1;
								}

								Owner owner = call.owner;

								// Remove all previous states.
								if (index < 0) {
									// With no known index, every assignment key matched by the
									// SwitchPredicate for the owner is removed; with an index,
									// only keys matched by the IndexedPredicate for that index and
									// owner go.
									LinkedHashMap assignments = state.assignments;
									if (assignments != null) {
										assignments.keySet().removeIf(new SwitchPredicate(22, owner));
									}
								} else {
									LinkedHashMap assignments = state.assignments;
									if (assignments != null) {
										assignments.keySet().removeIf(new IndexedPredicate(index, 1, owner));
									}
								}

								// Add the current state.
								CodeSelector selector = CodeSelector.of(call.target().toContext(), call.source().toContext(), owner);
								Context2 value = call.value();

								StateEntry entry = new StateEntry(this, value);

								// Append the entry.
								FlowState target = state;

								target.ensureMaps();

								if (target.assignments == null) target.assignments = new LinkedHashMap<>();
								// The new entry is put after the removal, so the predicates above
								// never remove it.
								target.assignments.put(selector, entry);
							}
						} else if (instruction.isStatement()) { // Is statement.
							// The member's access comes from the model's member bindings in an
							// indexed context; otherwise it is looked up only for members owned by
							// the environment's own type, and other members leave load null.
							MemberRef member = instruction.asStatement().member;
							Access load = null;

							// Resolve the access of the member.
							if (context.isIndexed()) {
								Scope.Binding binding = context.model.members().lookup(member).binding();
								if (binding != null) load = binding.access();
							} else if (member.owner == env.symbol.type) {
								load = env.declarations().lookup(member);
							}

							// An unresolved access, or a declaration whose flag bits include 64,
							// resets the state and records nothing for this statement.
							if (load == null || Modifiers.has(((Declaration) load.element).flags.bits, 64)) {
								resetState();
							} else if (instruction instanceof ThrowNode) {
								ThrowNode thrown = instruction.asThrow();
								MemberRef ref = (MemberRef) load.element.ref;

								// A throw without operands records no entry: it either invalidates
								// the state or only removes call nodes whose keys match the
								// OwnerPredicate for this member.
								if (thrown.operands.isEmpty()) { // No operands.
									if (thrown.invalidates(context, env)) {
										state.invalidate();
									} else {
										LinkedHashMap callNodes = state.callNodes;
										if (callNodes != null) {
											callNodes.keySet().removeIf(new OwnerPredicate(ref));
										}
									}
									continue;
								}

								Context2 subject = thrown.subject().toContext();
								StateKey key = new StateKey(ref, subject);

								FlowState target = state;
								// Look up the current state entry.
								FlowCallback callback = target.calls != null ? (FlowCallback) target.calls.get(key) : null;
								// Ordinary calls are checked first and stable calls second, so an
								// unstable entry for the key takes precedence.
								if (callback == null && target.stableCalls != null) {
									callback = (FlowCallback) target.stableCalls.get(key);
								}

								// A recorded entry first gets the chance to consume the node
								// through notifyListener, which otherwise marks the operands, and
								// then applies itself; the state is not invalidated in this case.
								if (callback != null) {
									// Let the existing callback handle the node.
									notifyListener(thrown, callback, listener);
									callback.apply(thrown, instructions);
									continue;
								}

								Context2 operands = thrown.operands;
								// A new throw is recorded through putCall and clears the pending
								// field, so no later deferNode defers that field.
								state.putCall(key, new StateEntry(this, operands));

								state.pendingField = null;

								if (thrown.invalidates(context, env)) {
									state.invalidate();
								} else {
									LinkedHashMap callNodes = state.callNodes;
									if (callNodes != null) {
										callNodes.keySet().removeIf(new OwnerPredicate(ref));
									}
								}

							} else if (instruction instanceof CallNode) {
								CallNode callNode = instruction.asCallNode();
								MemberRef ref = (MemberRef) load.element.ref;

								// Remove all previous states.
								FlowState target = state;
								Map calls = target.calls;
								if (calls != null) {
									// Earlier calls matched by the ReferencePredicate for this
									// member are dropped before the new entry is added.
									calls.keySet().removeIf(new ReferencePredicate(24, ref));
								}

								// Clear the state if necessary.
								if (callNode.invalidates(context, env)) {
									state.invalidate();
								}

								Context2 subject = callNode.subject().toContext();
								StateKey key = new StateKey(ref, subject);
								Context2 value = callNode.value();

								StateEntry entry = new StateEntry(this, value);

								// Append or exchange the entry.
								if (isUnconditional(load)) {
									// Stable loads go through putCallOnly and unstable ones
									// through putCall; only the unstable path is tracked in
									// callNodes, and only in strict mode.
									state.putCallOnly(key, entry);
								} else {
									state.putCall(key, entry);

									if (strictMode) {
										FlowState nodesState = state;

										nodesState.ensureMaps();
										if (nodesState.callNodes == null) {
											nodesState.callNodes = new LinkedHashMap<>();
										}

										// Putting the node returns the node it replaces for the
										// same key; that earlier node is added to the deferred set
										// of its parent block, to be processed at the end of
										// analyze.
										Instruction replaced = (CallNode) nodesState.callNodes.put(key, callNode);
										if (replaced != null) {
											((Set) deferredNodes.computeIfAbsent(replaced.parent, Functions.ignoringKey(new ValueSupplier(21)))).add(replaced);
										}
									}
								}

								state.pendingField = null;

							} else if (instruction instanceof ReturnNode) {
								ReturnNode returned = instruction.asReturn();
								// A return marks the declaring symbol's type visited before
								// anything else, including the early exit for empty operands.
								Symbol symbol = load.symbol;
								MemberRef ref = (MemberRef) load.element.ref;

								// Add the type to the visited set.
								state.markVisited(symbol.type);

								if (returned.operands.isEmpty()) { // No operands.
									// Clear all dependencies.
									clearDependent(returned);

									// Invalidate the state if necessary.
									if (returned.invalidates(context, env)) {
										state.invalidate();
									} else {
										Map valueNodes = state.valueNodes;
										if (valueNodes != null) {
											valueNodes.remove(ref);
										}
									}
									continue;
								}

								FlowState target = state;
								// Ordinary values are looked up before stable values, as with the
								// call lookup for throws.
								FlowCallback callback = target.values != null ? (FlowCallback) target.values.get(ref) : null;
								if (callback == null && target.stableValues != null) {
									callback = (FlowCallback) target.stableValues.get(ref);
								}

								if (callback != null) {
									// Let the existing callback handle the node.
									notifyListener(returned, callback, listener);

									callback.apply(returned, instructions);
									continue;
								}

								// Clear all dependencies.
								clearDependent(returned);

								if (returned.invalidates(context, env)) {
									state.invalidate();
								} else {
									Map valueNodes = state.valueNodes;
									if (valueNodes != null) {
										valueNodes.remove(ref);
									}
								}

								Context2 operands = returned.operands;
								StateEntry entry = new StateEntry(this, operands);

								// Append or exchange the entry.
								if (isUnconditional(load)) {
									// Stable loads are stored in stableValues, which resetState
									// leaves in place, and others in values.
									FlowState valuesState = state;

									valuesState.ensureMaps();
									if (valuesState.stableValues == null) valuesState.stableValues = new LinkedHashMap<>();
									valuesState.stableValues.put(ref, entry);
								} else {
									FlowState valuesState = state;

									valuesState.ensureMaps();
									if (valuesState.values == null) valuesState.values = new LinkedHashMap<>();
									valuesState.values.put(ref, entry);
								}

								// Forward the operands to the descriptor of the declaring type.
								if (context.model.hasHierarchy()) {
									// With a hierarchy model, the returned operands are passed to
									// each override of the declaring type's descriptor through an
									// Action.
									AbstractDescriptor descriptor = ((Declaration) load.element).declaringType.resolve().descriptor();
									if (descriptor != null) {
										Context2 forwarded = returned.operands;
										descriptor.overrides().each(new Action(8, this, context, forwarded));
									}
								}

								deferNode(symbol.type);

								state.pendingField = null;

							} else if (instruction instanceof MethodNode) {
								// A method node always records a new entry; unlike throws and
								// returns, it has no lookup of an existing callback.
								MethodNode methodNode = instruction.asMethod();
								Symbol symbol = load.symbol;

								// Mark the type as visited.
								ClassType type = symbol.type;
								state.markVisited(type);

								// Clear all dependencies.
								clearDependent(methodNode);

								if (methodNode.invalidates(context, env)) {
									state.invalidate();
								}

								Context2 value = methodNode.value();
								StateEntry entry = new StateEntry(this, value);
								MemberRef ref = (MemberRef) load.element.ref;

								// Append or exchange the entry.
								if (isUnconditional(load)) {
									FlowState valuesState = state;

									valuesState.ensureMaps();
									if (valuesState.stableValues == null) valuesState.stableValues = new LinkedHashMap<>();
									valuesState.stableValues.put(ref, entry);
								} else {
									FlowState valuesState = state;

									valuesState.ensureMaps();
									if (valuesState.values == null) valuesState.values = new LinkedHashMap<>();
									valuesState.values.put(ref, entry);

									if (strictMode) {
										FlowState nodesState = state;

										nodesState.ensureMaps();
										if (nodesState.valueNodes == null) nodesState.valueNodes = new LinkedHashMap<>();

										// As with call nodes, a method node displaced from
										// valueNodes in strict mode is queued in deferredNodes
										// under its parent block.
										Instruction replaced = (MethodNode) nodesState.valueNodes.put(ref, methodNode);
										if (replaced != null) {
											((Set) deferredNodes.computeIfAbsent(replaced.parent, Functions.ignoringKey(new ResultAction(26)))).add(replaced);
										}
									}
								}

								deferNode(symbol.type);

								state.pendingField = null;
							}
						} else {
							if (instruction instanceof Dispatch) {
								// Dispatch nodes are handed to the listener together with the
								// iterator and do not change the state here.
								listener.dispatch(instruction.asDispatch(), instructions);
							} else if (instruction instanceof FieldNode) {
								FieldNode field = instruction.asField();

								// Clear all dependencies.
								clearDependent(field);

								if (field.invalidates(context, env)) {
									state.invalidate();
								}

								// When markVisited returns true, the field becomes the pending
								// field in strict mode, for a later deferNode of the same type;
								// otherwise the instruction is dropped from the stream.
								if (state.markVisited(field.type)) {
									if (strictMode) state.pendingField = field;
								} else {
									instructions.drop();
								}

							} else if (instruction instanceof Marker) {
								Marker marker = instruction.asMarker();

								// Only ENTER markers reset the state; other marker kinds leave it
								// unchanged.
								if (marker.kind == MarkerKind.ENTER) {
									resetState();
								}
							} else if (instruction instanceof EnterNode) {
								InvocableNode invocable = instruction.asEnter();

								// Entering a resolved method with checks keeps the state unless
								// the checks reset it, and visits its check variables with an
								// Action; every other entry resets the state.
								if (context.model.hasHierarchy()) {
									Result result = invocable.resolveResult(context, env);

									if (result != null) {
										Method method = (Method) result.element;
										if (method.hasChecks()) {
											Checks checks = method.body.checks();

											if (checks.resetsState()) {
												resetState();
											}

											checks.variables().visit(context, new Action(9, this, context, invocable));

											continue;
										}
									}
								}

								resetState();

							} else if (instruction instanceof ExitNode) {
								ExitTarget exit = instruction.asExit();

								// With lambdas in the model, the exit target's resolved symbol
								// type is marked visited and a pending field of that type is
								// deferred before the reset that follows in every case.
								if (context.model.hasLambdas()) {
									Result result = context.model.lambdas().find(exit.target).result();
									if (result != null) {
										Symbol symbol = result.symbol;
										ClassType type = symbol.type;

										state.markVisited(type);
										deferNode(symbol.type);
									}
								}

								resetState();

							} else if (instruction.isBranch() || instruction instanceof Stub) {
								resetState();

							} else if (instruction instanceof Assignment) {
								Assignment assignment = instruction.asAssignment();

								ClassType type = assignment.type;

								state.markVisited(type);
								deferNode(type);

								// A class-type assignment resets the state only when the type
								// reports itself affected in this environment and context.
								if (type.isAffected(env, context)) {
									resetState();
								}
							} else if (instruction.invalidates(context, env)) {
								state.invalidate();
								state.pendingField = null;
							}
						}
					}

					// Follow the chain while the successor has a single parent.
					if (next.exitCount() == 1 && next.successor().parents().size() == 1) {
						// The chain extends when next has one exit and its successor has no other
						// parent, so the successor needs no merge.
						next = next.successor();
					} else {
						// Otherwise the chain ends here, and last is the block whose outbound
						// state gets cached.
						last = next;
						next = null;
					}

				} while (next != null);

				// The check below looks only at assignments, visitedTypes, stableCalls,
				// stableValues, calls and values, so a state holding nothing but callNodes,
				// valueNodes or a pending field is not cached.
				current = state;

				// Store the state only if it holds entries.
				if (!((current.assignments == null || current.assignments.isEmpty()) &&
						(current.visitedTypes == null || current.visitedTypes.isEmpty()) &&
						(current.stableCalls == null || current.stableCalls.isEmpty()) &&
						(current.stableValues == null || current.stableValues.isEmpty()) &&
						(current.visitedTypes == null || current.visitedTypes.isEmpty()) &&
						(current.calls == null || current.calls.isEmpty()) &&
						(current.values == null || current.values.isEmpty()))) {
					// When the last block does not lead to exactly one successor with a single
					// parent, the state is invalidated and its pending field cleared before it is
					// stored.
					if (last.exits.size() != 1 || ((FlowBlock) last.exits.get(0)).parents().size() != 1) {
						current.invalidate();
						current.pendingField = null;
					}

					// The cache budget is the room left for cached states, and trim is how far the
					// current state exceeds it. Example: budget 30 and size 50 give trim 20. A
					// cached state of size 12 is removed (budget 42, trim 8), the next one of size
					// 15 is trimmed by 8 (budget 50, trim 0), and storing then brings the budget
					// to 0.
					int trim = current.size() - cache.budget;
					if (trim > 0) {
						// Trim the cached states first.
						Iterator iterator = cache.states.entrySet().iterator();
						// Cached states are handled in the map's iteration order: whole states
						// that fit within the remaining trim are removed, and only the first
						// larger one is trimmed partly.
						while (iterator.hasNext() && trim > 0) {
							FlowState cached = ((Map.Entry<FlowBlock, FlowState>) iterator.next()).getValue();

							int size = cached.size();
							if (size <= trim) {
								// Remove the entire cached state.
								iterator.remove();
								cache.budget += size;
								trim -= size;
							} else {
								cached.trim(trim);
								cache.budget += trim;
								trim = 0;
								break; // Trimming completed.
							}
						}

						// Trim the current state, if necessary.
						if (trim > 0) {
							// Whatever the cached states could not cover is cut from the current
							// state itself.
							current.trim(trim);
						}
					}

					// Store the outbound state for the last block of the chain.
					cache.states.put(last, current);

					// The stored state's size is charged to the budget after trimming; the same
					// state's size is returned when it is later released as a parent.
					cache.budget -= current.size();
				}
			}
		}

		// Process the deferred nodes.
		deferredNodes.forEach(new Visitor(13, this));

		// Flushing and finishing come last, after the deferred nodes were visited with the
		// Visitor, so every mark and dispatch from all blocks reaches the listener before it
		// completes.
		listener.flush(null);
		listener.finish();
	}
}
