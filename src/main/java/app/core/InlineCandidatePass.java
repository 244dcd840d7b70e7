/*
 * Decides, candidate by candidate, whether CandidateProcessor may rewrite one method's flow graph
 * around an object value read from a field, working in repeated passes over the instructions
 * chosen by TypeCheckPredicate(14). A candidate goes ahead only when its root value passes the
 * field-based eligibility checks, none of its users or tracked aliases block it, and its size
 * estimate fits the limit. Candidates with a blocking use stay queued for the next pass, and all
 * others leave the queue. Passes repeat until one processes nothing. If any processing reported a
 * lost context or threw ResolveFailure, the graph then goes through targetFactory and the
 * validation step.
 */
package app.core;

import analysis.app.AppInfo;
import analysis.backend.CompactBackend;
import analysis.index.MemberIndex;
import analysis.keep.KeepInfo;
import analysis.types.ClassHierarchy;
import analysis.types.ClassType;
import analysis.types.Definitions;
import analysis.types.Frame;
import analysis.types.InstructionIterator;
import analysis.types.MemberDefinition;
import analysis.types.MethodDefinition;
import analysis.types.MethodReference;
import analysis.types.MethodResolution;
import analysis.types.ResolveContext;
import analysis.types.TypeDeclaration;
import analysis.types.TypeParameter;
import analysis.types.TypePredicate;
import app.dispatch3.LambdaDispatch;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
public final class InlineCandidatePass {
	public final ConcurrentHashMap cache = new ConcurrentHashMap();

	public final void inlineCandidates(ResolveContext rc, final TargetFactory targetFactory, final CodeValidator opts, final Budget budgets, final Frame f, final FlowGraph fg, Hasher hasher, final Limits budgets2, Events tracker, final Rules pruner) {
		// Candidates are gathered once, and the queue only shrinks through it.remove() below, so
		// the do-while ends after a pass that processes nothing.
		List queue = MemberIndex.toList(fg.instructions(new TypeCheckPredicate(14)));
		// Set when a processed candidate reports it or when processing throws ResolveFailure, and
		// it triggers the follow-up work after all passes.
		boolean contextLost = false;
		boolean processed;

		// Repeat until a full pass over the remaining candidates inlines nothing.
		do {
			Iterator it = queue.iterator();
			processed = false;

			while (true) {
				boolean hasNext = it.hasNext();
				InlineObserver observer = rc.inlineObserver;
				if (!hasNext) {
					break;
				}

				Instruction instruction = (Instruction) it.next();
				CandidateProcessor candidate = new CandidateProcessor(rc, pruner, new LambdaDispatch(this, 14, rc), budgets2, f, instruction);
				Instruction root = candidate.root;
				// A root without an out-value stays NOT_ELIGIBLE and is dropped from the queue at
				// the end of this iteration.
				Value rootValue = candidate.rootValue = root.outValue;
				Eligibility status = Eligibility.NOT_ELIGIBLE;
				Eligibility eligible = Eligibility.ELIGIBLE;
				ResolveContext context = candidate.context;
				Frame frame = candidate.frame;

				if (rootValue != null) {
					if (root instanceof GetField) {
						// An instance-field read qualifies only when its type resolves to a
						// declaration, that declaration is not the frame's holder, and
						// isAccessibleIn reports false for this frame.
						if ((candidate.candidateType = TypeParameter.lookupDeclaration(context.definitionFor(root.asGetField().type))) != null) {
							TypeParameter holder = frame.holder();
							TypeDeclaration candidateType = candidate.candidateType;
							if (holder != candidateType && !candidateType.isAccessibleIn(frame, context)) {
								status = eligible;
							}
						}
					} else {
						// Any other root is handled as a static-field read. It qualifies when the
						// field's entry exists and belongs to another holder, the read has no side
						// effects, and the field's recorded value is a single SINGLETON whose type
						// resolves to a declaration.
						StaticFieldRead read = root.asStaticFieldRead();
						Definitions.Entry entry = ((AppInfo) context.appInfo).definitionOf(read.field).asFieldEntry();
						if (entry != null && frame.holder() != entry.holder && !read.mayHaveSideEffects(context, frame, SideEffectMode.DEFAULT)) {
							OptimizationInfo info = entry.definition.optimizationInfo;
							ValueInfo valueInfo = info.valueInfo();
							if (valueInfo.isSingle()) {
								ValueKind kind = valueInfo.kind();
								if (kind == ValueKind.SINGLETON && (candidate.candidateType = TypeParameter.lookupDeclaration(context.definitionFor(valueInfo.single().type))) != null) {
									LookupResult lookup = info.lookupInfo();
									// candidate.methodIndex is always set on this path, falling
									// back to MemberIndexes.EMPTY when no lookup info is present.
									candidate.methodIndex = lookup.isPresent() ? lookup.get().index() : MemberIndexes.EMPTY;
									status = eligible;
								}
							}
						}
					}
				}

				// The candidate's own eligibilityCheck runs only after the field checks pass, so
				// candidateType is non-null when it is applied.
				if (status == eligible && (Eligibility) candidate.eligibilityCheck.apply(candidate.candidateType) == eligible) {
					boolean hasPhiUsers = candidate.rootValue.hasPhiUsers();
					ValueTracker valueTracker = candidate.valueTracker;
					Object first;

					// Look for the first use of the candidate that prevents inlining it.
					findEscape: {
						// A phi user of the root itself blocks at once.
						if (hasPhiUsers) {
							first = (Phi) candidate.rootValue.phiUsers.getFirst();
						} else {
							Set next;
							// The walk is breadth-first. Each round checks one level of users and
							// collects into next the users of alias values newly tracked in that
							// round, and it ends once a round adds none.
							for (Set users = candidate.rootValue.uniqueUsers(); !users.isEmpty(); users = next) {
								next = CollectionUtil.newSet();
								for (Instruction user : (Set<Instruction>) users) {
									checkUser: {
										// Declarations and casts extend the alias set. Every other
										// kind of user must match one of the allowed shapes below,
										// or it becomes the blocking use.
										if (!(user instanceof Declaration) && !user.isCast()) {
											if (user instanceof FieldRead) {
												MemberDefinition member = ((AppInfo) context.appInfo).definitionOf(user.asFieldInstruction().field).asMember();
												// Instance-field reads pass outright when the root
												// is not an Allocation. For an Allocation, the field
												// must resolve in methodIndex, be visible in the
												// frame and satisfy TypePredicate(25). Static or
												// unresolved field reads block.
												if (member != null && !member.isStatic()) {
													if (!(root instanceof Allocation)) {
														continue;
													}
													MemberIndex index = candidate.methodIndex;
													TypePredicate predicate = new TypePredicate(25);
													LookupResult result = index.lookup(member);
													MemberTarget target;
													boolean test;
													if (result.isResolved() && (target = result.target()).isVisibleIn(context, frame)) {
														test = predicate.test(target);
													} else {
														test = false;
													}
													if (test) {
														continue;
													}
												}
											} else if (user instanceof FieldWrite) {
												// Any field write blocks when the root is an
												// Allocation. Otherwise, a write that stores an
												// already tracked alias blocks. Any other written
												// value is recorded in added and removed from
												// pending, and the write passes if it targets an
												// instance field.
												if (!(root instanceof Allocation)) {
													Value written = user.asFieldWrite().value();
													boolean added;
													if (valueTracker.tracked.contains(written)) {
														added = false;
													} else {
														valueTracker.added.add(written);
														valueTracker.pending.remove(written);
														added = true;
													}
													if (added) {
														MemberDefinition member = ((AppInfo) context.appInfo).definitionOf(user.asFieldInstruction().field).asMember();
														if (member != null && !member.isStatic()) {
															continue;
														}
													}
												}
											} else if (user.isInvoke()) {
												Invoke invoke = user.asInvoke();
												MethodResolution.Result resolution = ((AppInfo) context.appInfo).resolveMethod(invoke.method, invoke.isInterface()).asDefinition();
												if (resolution != null && !resolution.checkAccess(frame, (ClassHierarchy) context.appInfo).isDenied()) {
													InvokeTarget target = invoke.lookupTarget(context, frame);
													if (target != null) {
														if (target instanceof MethodReference) {
															MethodReference reference = target.asMethodReference();
															// A call with a MethodReference target is passed
															// over when its result is absent or unused and
															// either the inline policy calls it trivial or it
															// returns void.
															if (context.inlinePolicy.isTrivial(invoke, reference)
																	? !invoke.hasOutValue() || !invoke.outValue.isUsed()
																	: reference.proto.returnType == candidate.rules.itemFactory.voidType && (!invoke.hasOutValue() || !invoke.outValue.isUsed())) {
																continue;
															}
														}
														candidate.addInlinee(target.frame());
													}
												}
											} else if (user instanceof ConditionalJump) {
												ConditionalJump jump = user.asConditionalJump();
												int condition = jump.condition;
												// Only comparisons against zero with condition code
												// 1 or 6 are passed over, and any other branch on
												// the candidate blocks it.
												if (jump.comparesToZero() && (condition == 1 || condition == 6)) {
													continue;
												}
											}
										} else {
											if (user.isCast()) {
												CastInstruction cast = user.asCast();
												// A cast is allowed only to a class type that the
												// candidate type is a subtype of, and any other cast
												// blocks.
												if (!(cast.castType.isClassType() && ((AppInfo) context.appInfo).isSubtype(candidate.candidateType.type, cast.castType))) {
													break checkUser;
												}
											}
											Value outValue = user.outValue;
											// An out-value already tracked is skipped, so its
											// users are not collected a second time.
											if (valueTracker.tracked.contains(outValue)) {
												continue;
											}
											if (outValue.hasPhiUsers()) {
												first = (Phi) outValue.phiUsers.getFirst();
												break findEscape;
											}
											// If track refuses the value, control falls through to
											// the blocking assignment below.
											if (valueTracker.track(outValue)) {
												next.addAll(outValue.uniqueUsers());
												continue;
											}
										}
									}
									// Reached by every user that no branch above passed over.
									first = user;
									break findEscape;
								}
							}
							// No round found a blocking use.
							first = null;
						}
					}

					// A blocked candidate is left in the queue, so it is checked again in the next
					// pass after other candidates have changed the graph.
					if (first != null) {
						continue;
					}

					CodeBuilder builder = new CodeBuilder(rc, f, fg, budgets2);
					TypeDeclaration candidateType = candidate.candidateType;
					IdentityHashMap inlineTargets = candidate.inlineTargets;
					ArrayList extraTargets = candidate.extraTargets;
					KeepInfo keepInfo = ((AppInfo) rc.appInfo).keepInfo;
					ClassType type = candidateType.type;
					boolean pinned;
					checkPinned: {
						// A type is pinned when it is in keepInfo's pinned set or any keep
						// predicate accepts it. A pinned type skips the size estimate and counts
						// as within budget.
						if (!((Set) keepInfo.pinned).contains(type)) {
							Iterator predicates = ((ArrayList) keepInfo.predicates).iterator();
							do {
								if (!predicates.hasNext()) {
									pinned = false;
									break checkPinned;
								}
							} while (!((Predicate) predicates.next()).test(type));
						}
						pinned = true;
					}

					// Estimate the size added by inlining and compare it with the allowance.
					boolean overBudget;
					checkBudget: {
						if (!pinned) {
							// The limit is 50 on a CompactBackend and 65 otherwise. The sizes of
							// extraTargets are summed first, and going over the limit at any point
							// marks the candidate over budget.
							Iterator targets = extraTargets.iterator();
							int size = 0;
							sumSizes: while (true) {
								if (!targets.hasNext()) {
									// Next, each invoke matched by InvokeFilter(20) that maps to a
									// frame in inlineTargets adds its estimated size minus
									// savings. The scan stops once as many mapped invokes have
									// been counted as inlineTargets holds.
									int remaining = inlineTargets.size();
									Iterator invokes = fg.instructions(new InvokeFilter(20)).iterator();
									int visited = 0;
									while (true) {
										InstructionIterator iterator = (InstructionIterator) invokes;
										if (!iterator.hasNext()) {
											break sumSizes;
										}
										Invoke invoke = (Invoke) iterator.next();
										Frame target = (Frame) inlineTargets.get(invoke);
										if (target != null) {
											FlowGraph code = builder.build(target, invoke);
											int targetSize = ((MethodDefinition) target.member).code.estimatedSize();
											int saved = 0;
											Set eligibleArguments = null;
											for (Instruction inlined : (Iterable<Instruction>) code.allInstructions()) {
												int opcode = inlined.opcode();
												// Opcodes 28 and 30 are handled as a field read or
												// write. They save only when the accessed object's
												// alias root is a callee argument whose call-site
												// value is tracked: 2 per access on other backends
												// and 1 on a CompactBackend.
												if (opcode == 28 || opcode == 30) {
													Value object = (inlined instanceof FieldRead ? inlined.asFieldRead().object() : inlined.asFieldWrite().object()).aliasRoot();
													// Built once per invoke, by position: a tracked call
													// argument at index i marks the inlined code's
													// argument at index i.
													if (eligibleArguments == null) {
														ArrayList arguments = code.arguments();
														eligibleArguments = CollectionUtil.newSet();
														for (int index = 0; index < invoke.inValues.size(); index++) {
															Value argument = (Value) invoke.inValues.get(index);
															if (valueTracker.tracked.contains(argument)) {
																eligibleArguments.add((Value) arguments.get(index));
															}
														}
													}
													if (!eligibleArguments.contains(object)) {
														continue;
													}
													if (!(rc.options().backend instanceof CompactBackend)) {
														saved += 2;
														continue;
													}
												} else {
													// Opcode 56 saves 1, and every other instruction
													// saves nothing.
													if (opcode != 56) {
														continue;
													}
													boolean compact = rc.options().backend instanceof CompactBackend;
												}
												saved++;
											}
											size += targetSize - saved;
											// Example without CompactBackend: extras total 40,
											// then a target estimated at 30 with two qualifying
											// field accesses (saving 4) and one opcode-56
											// instruction (saving 1) adds 25, reaching 65, which
											// is not over 65.
											if (size > (rc.options().backend instanceof CompactBackend ? 50 : 65)) {
												break;
											}
											if (++visited == remaining) {
												break sumSizes;
											}
										}
									}
								} else {
									size += ((MethodDefinition) ((Frame) targets.next()).member).code.estimatedSize();
									if (!(size > (rc.options().backend instanceof CompactBackend ? 50 : 65))) {
										continue;
									}
								}
								overBudget = true;
								break checkBudget;
							}
						}
						overBudget = false;
					}

					if (!overBudget) {
						if (observer != null && (instruction instanceof GetField && TypeParameter.lookupDeclaration(rc.definitionFor(instruction.asGetField().type)) != null)) {
							throw null;
						}
						Set affected = CollectionUtil.newSet();
						FlowListener listener = new FlowListener(rc, fg, affected);

						try {
							if (false) {
								throw (ResolveFailure) null;
							}
							// Either a true result from process or a ResolveFailure marks the
							// context as lost.
							contextLost |= candidate.process(fg, affected, listener, builder);
						} catch (ResolveFailure e) {
							contextLost = true;
						}

						// Changes are committed and unused values among the affected ones are
						// removed before the listener closes. The candidate then leaves the queue
						// and the pass counts as productive.
						listener.commit(null);
						fg.removeUnused(null, affected);
						listener.close();
						it.remove();
						processed = true;
						continue;
					}
				}

				// Ineligible and over-budget candidates are dropped and never retried.
				it.remove();
			}
		} while (processed);

		if (contextLost) {
			// This runs once, after all passes. The graph goes through targetFactory, then check
			// and validate run unless options skip validation or the holder is excluded.
			targetFactory.process(fg, f, budgets2, tracker);
			targetFactory.finish(fg);
			if (!(rc.options().skipValidation || f.holder().isExcluded(rc))) {
				opts.check(fg);
				opts.validate(fg);
			}
		}
	}
}
