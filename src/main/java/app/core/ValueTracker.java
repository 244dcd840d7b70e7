/*
 * Starts from a block ending in a conditional call or a switch on a value that TypeUtils reports
 * as tracked. propagate has collectPaths walk each branch backwards through blocks that call the
 * well-known put method on receiver, until the walk reaches entry. Along the way checkField
 * records, for the field reference whose index matches the branch's key, a long constant taken
 * from a nearby block. propagate then copies those pairs into the ParseState. propagateFrom moves
 * past a block that holds only allowed instructions, follows single-successor joins and calls
 * propagate again, so the two methods alternate down the control flow.
 */
package app.core;

import analysis.types.FieldRef;
import analysis.types.TypeStore;
import java.io.UTFDataFormatException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

/**
 * Follows a branch or switch on a tracked value back through the blocks that
 * map case keys to field references, and collects that mapping into a parse state.
 */
public final class ValueTracker {

	/**
	 * Block where a backward put chain ends successfully; checkField also requires the field
	 * read's argument to come from it.
	 */
	public final BasicBlock entry;
	/**
	 * Supplies the well-known put and lookup methods and the type used to decide whether a value
	 * is tracked.
	 */
	public final TypeStore objectType;
	/**
	 * Body whose entry block, parameter blocks and contexts checkField consults; the constructor
	 * may replace it with a placeholder's resolved body.
	 */
	public final MethodBody loop;
	/**
	 * Owner that every matched put or lookup invocation must have.
	 */
	public final Context receiver;

	public ValueTracker(BasicBlock startBlock, TypeStore objects,
			MethodBody costs, Context returnCost) {
		entry = startBlock;
		objectType = objects;
		MethodBody methodBody = costs;
		// Only a body with exactly two contexts is examined; any other body is used as given.
		if (methodBody.contexts.size() == 2) {
			Iterator iterator = methodBody.contexts.iterator();
			MethodBody use = null;
			while (true) {
				if (!iterator.hasNext()) {
					// only a single placeholder context replaces the body
					if (use != null) {
						methodBody = use;
					}
					break;
				}
				Context item = (Context) iterator.next();
				if (item.isPlaceholder()) {
					if (use != null) {
						break;
					}
					use = item.resolveBody();
				}
			}
		}
		loop = methodBody;
		receiver = returnCost;
	}

	public final ParseState propagate(ParseState state, BasicBlock blockStart) {
		Instruction basicBlock = blockStart.lastInstruction();
		Objects.requireNonNull(basicBlock);
		Context literal = null;
		int offset = 0;
		// Opcodes 1 and 6 are the only call forms followed; the tracked operand is sought in the
		// first operand, then in the second when the call is binary.
		if (basicBlock instanceof CallInstruction) {
			CallInstruction stack = basicBlock.asCall();
			if (stack.opcode == 1 || stack.opcode == 6) {
				Context arrayValue = stack.getFirst();
				if (TypeUtils.isTracked(arrayValue, objectType)) {
					literal = arrayValue;
				} else if (!stack.isUnary()) {
					arrayValue = stack.getSecond();
					if (TypeUtils.isTracked(arrayValue, objectType)) {
						literal = arrayValue;
					}
				}
				if (literal != null) {
					// A tracked value whose invocation owner differs from the one already in the
					// state belongs to another chain, so the state is returned unchanged.
					if (state != null && literal != state.owner
							&& literal.node.asInvocation().getOwner() != state.owner.node.asInvocation().getOwner()) {
						return state;
					}
					// In a binary call the other operand must be a non-placeholder constant, and
					// its long value, narrowed to int, becomes the key to match: a constant 3
					// makes collectPaths record only field references whose index is 3. A unary
					// call keeps offset 0.
					if (!stack.isUnary()) {
						Context constant = (literal == stack.getFirst() ? stack.getSecond() : stack.getFirst()).getTarget();
						if (constant.isPlaceholder() || !constant.node.isConstant()) {
							return state;
						}
						offset = (int) constant.node.asLongConstant().value;
					}
					IdentityLinkedMap enumMap = new IdentityLinkedMap(16);
					// Opcode 1 follows the true target and opcode 6 the false target, with a fresh
					// seen set for each walk.
					if (collectPaths(stack.opcode == 1 ? stack.getTrueTarget() : stack.getFalseTarget(), offset, enumMap,
							TypeRegistry.newSet())) {
						// The state is created only after the walk succeeds, so a failed walk that
						// started with a null state returns null.
						if (state == null) {
							state = new ParseState(literal);
						}
						KeyIterator index = ((KeySet) enumMap.keySet()).keyIterator();
						while (((AbstractKeyIterator) index).hasNext()) {
							FieldRef next = (FieldRef) ((ObjectKeyIterator) index).next();
							int created = enumMap.getInt(next);
							// Each entry is stored with the recorded int as key and the field
							// reference as value.
							state.context.putInt(created, next);
						}
						// current is set to the call's block before propagation continues past it.
						state = propagateFrom(state, state.current = stack.block);
					}
				}
			}
			return state;
		}
		if (basicBlock instanceof SwitchInstruction) {
			SwitchInstruction select = basicBlock.asSwitch();
			Context value = select.value();
			if (TypeUtils.isTracked(value, objectType)) {
				literal = value;
			}
			if (literal != null) {
				if (state != null && literal != state.owner
						&& literal.node.asInvocation().getOwner() != state.owner.node.asInvocation().getOwner()) {
					return state;
				}
				IdentityLinkedMap enumMap2 = new IdentityLinkedMap(16);
				// Every case must yield a complete chain; a single failure returns the earlier
				// state and merges none of the cases' entries.
				for (int dimension = 0; dimension < select.cases.length; ++dimension) {
					// Each case's own key is the index that collectPaths matches on its branch.
					int created = select.caseKeys[dimension];
					if (!collectPaths(select.arg(dimension), created, enumMap2, TypeRegistry.newSet())) {
						return state;
					}
				}
				if (state == null) {
					state = new ParseState(literal);
				}
				KeyIterator index2 = ((KeySet) enumMap2.keySet()).keyIterator();
				while (((AbstractKeyIterator) index2).hasNext()) {
					FieldRef next = (FieldRef) ((ObjectKeyIterator) index2).next();
					int created = enumMap2.getInt(next);
					state.context.putInt(created, next);
				}
				state = propagateFrom(state, state.current = select.block);
				return state;
			}
		}
		return state;
	}

	public final boolean collectPaths(BasicBlock source, int target,
			IdentityLinkedMap pathMap, Set seen) {
		// Returns true only when the chain of put blocks leads back to entry without revisiting a
		// block; pathMap gains an entry only at the step whose field index equals target.
		Objects.requireNonNull(source);
		ListIterator iter = source.instructions.listIterator();
		Instruction constant = (Instruction) iter.next();
		StringConstant stringConstant = constant.asStringConstant();
		// A malformed string constant ends the walk as a failure.
		if (stringConstant != null && stringConstant.isMalformed()) {
			return false;
		}
		// a leading string constant is skipped
		Invocation pool = (constant instanceof StringConstant ? (Instruction) iter.next() : constant).asInvocation();
		if (pool != null && pool.method == objectType.wellKnown.putMethod && pool.getOwner()
				== receiver) {
			// When a leading string constant exists, it must itself be the put call's second
			// argument.
			if (stringConstant != null && pool.argument(1) != stringConstant.result) {
				return false;
			}
			Context value = pool.argument(1).getTarget();
			if (!value.matchesKind(new KindMatcher(4))) {
				return false;
			}
			// The put must be followed directly by a call with opcode 1 or 6; its first argument
			// leads one block further back, and its second leads to the block that checkField
			// inspects.
			CallInstruction basicCall = ((Instruction) iter.next()).asCall();
			if (basicCall == null) {
				return false;
			}
			if (basicCall.opcode != 1 && basicCall.opcode != 6) {
				return false;
			}
			try {
				FieldRef ref = value.node.asStringConstant().ref;
				// Field references with other indices are passed over without a check, and the
				// chain still continues.
				if (ref.getIndex() == target && !checkField(basicCall.arg(1), ref, pathMap)) {
					return false;
				}
			} catch (UTFDataFormatException ex) {
				// Reading the field reference can fail on bad UTF data, which is rethrown as
				// FlowException.
				throw new FlowException();
			}
			source = basicCall.arg(0).getBlock();
			if (source == entry) {
				return true;
			}
			// The seen set ends the recursion when the put blocks form a loop.
			if (!seen.add(source)) {
				return false;
			}
			return collectPaths(source, target, pathMap, seen);
		}
		return false;
	}

	/**
	 * Succeeds when a long constant belonging to loop's contexts is followed by a field read of a
	 * value from entry.
	 */
	public final boolean checkField(BasicBlock basicBlock, FieldRef fieldRef, IdentityLinkedMap pathMap) {
		Objects.requireNonNull(basicBlock);
		ListIterator iter = basicBlock.instructions.listIterator();
		Instruction source;
		LongConstant lc;
		// A join block must sit under loop's entry block and takes its constant from the parameter
		// block at the same position as this block among the entry block's inputs.
		if (basicBlock.isJoin()) {
			BasicBlock parent = basicBlock.getParent();
			BasicBlock paramBlock = loop.entryBlock;
			if (parent != paramBlock) {
				return false;
			}
			source = loop.getParamBlock(paramBlock.getInputs().indexOf(basicBlock)).node;
			if (source == null) {
				lc = null;
			} else {
				lc = source.asLongConstant();
			}
		} else {
			source = (Instruction) iter.next();
			lc = source.asLongConstant();
		}
		// In the join case the iterator has not advanced, so the field read must be the join
		// block's first instruction; otherwise it is the block's second instruction.
		if (lc != null && loop.contexts.contains(lc.result)) {
			FieldRead read = ((Instruction) iter.next()).asFieldRead();
			if (read != null && read.arg().getBlock() == entry) {
				// putIfAbsent keeps the first constant seen for a field reference, so a later
				// duplicate does not overwrite it.
				pathMap.putIfAbsent(fieldRef, (int) lc.value);
				return true;
			}
		}
		return false;
	}

	public final ParseState propagateFrom(ParseState state, BasicBlock startBranch) {
		BasicBlock b2 = startBranch;
		boolean pass = true;
		Iterator iterator = b2.instructions.iterator();
		Instruction next2;
		// Constants whose result lies in this block, lookups on receiver and pass-through
		// instructions are allowed; any other instruction stops propagation.
		while (iterator.hasNext()) {
			next2 = (Instruction) iterator.next();
			if (!next2.isConstant() || !next2.result.isIn(b2)) {
				if (next2 instanceof Invocation) {
					Invocation call = next2.asInvocation();
					if (call.method == objectType.wellKnown.lookupMethod && call.getOwner() == receiver && (!call.isStatic() || call.result.isIn(b2))) {
						continue;
					}
				}
				if (!next2.isPassThrough()) {
					pass = false;
					break;
				}
			}
		}
		if (!pass) {
			return state;
		}
		// Only a block with exactly one successor is followed.
		if (b2.successors.size() != 1) {
			return state;
		}
		BasicBlock next = (BasicBlock) b2.successors.get(0);
		Objects.requireNonNull(next);
		BasicBlock prev = next;
		boolean pos = false;
		// follow single successors; prev moves at half speed to detect a cycle
		while (next.isJoin()) {
			ArrayList s = next.successors;
			if (s.size() != 1) {
				break;
			}
			next = (BasicBlock) s.get(0);
			// For a two-block cycle X to Y to X, next visits Y, X, Y while prev is X, Y, Y, so
			// they meet on the third step and next becomes null.
			if (pos) {
				prev = (BasicBlock) prev.successors.get(0);
			}
			pos = !pos;
			if (next == prev) {
				next = null;
				break;
			}
		}
		if (next == null) {
			return state;
		}
		// The first non-join block reached, or a join with several successors, goes back to
		// propagate so its last instruction can be examined.
		return propagate(state, next);
	}

}
