/*
 * Implements one Function whose behaviour is picked by an integer case id, with each branch
 * casting the stored payload and the apply input to the types it needs. Most branches are one-step
 * lookups or delegations. Two do real work: case 1 walks a class's superclasses and interfaces to
 * build a FlagSet, and case 6 rebuilds an instruction block only when a transform changes some
 * instruction. Both fields are fixed at construction, and apply keeps no state of its own between
 * calls. Any id without its own label, including 14, reaches the default branch.
 */
package analysis.types;

import app.core.Allocation;
import app.core.Block;
import app.core.CodeBody;
import app.core.Codec;
import app.core.CompileContext;
import app.core.ConstantGetterGenerator;
import app.core.Dimension;
import app.core.EncodedGroup;
import app.core.EntryKey;
import app.core.FieldMapper;
import app.core.FlagMap;
import app.core.FlagMerger;
import app.core.FlagSet;
import app.core.GroupEntry;
import app.core.GroupIndex;
import app.core.Instruction;
import app.core.InstructionBlock;
import app.core.IntObjectHashMap;
import app.core.KindSet;
import app.core.Mapper;
import app.core.Marker;
import app.core.MemberVisitor;
import app.core.Option;
import app.core.Pair;
import app.core.RangedSortedMap;
import app.core.RefHandler;
import app.core.Relation;
import app.core.ResolverCache;
import app.core.Results;
import app.core.Rewriter;
import app.core.SimpleTypeMapper;
import app.core.SingletonMap;
import app.core.Slot;
import app.core.SortedMapBuilder;
import app.core.TypeFilter;
import app.core.TypeResolver;
import app.core.VoidResult;
import app.filter.DispatchingFunction;
import model.CachedEntry;
import targets.ExtendedTarget;
import util.MathUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.zip.ZipOutputStream;

/**
 * Function whose behaviour is selected by {@link #caseId}, applied with {@link #payload}.
 */
public final class DispatchFunction implements Function {

	/**
	 * Chooses the branch in apply. Values with no case label fall through to the default branch
	 * instead of failing.
	 */
	public final int caseId;
	/**
	 * Its runtime type must match whatever the chosen branch casts it to, otherwise apply throws
	 * ClassCastException.
	 */
	public final Object payload;

	public DispatchFunction(int caseId, Object payload) {
		this.caseId = caseId;
		this.payload = payload;
	}

	@Override
	public final Object apply(Object input) {
		switch (caseId) {
			case 0:
			{
				((Consumer) payload).accept((ClassRef) input);
				return VoidResult.INSTANCE;
			}
			case 1:
			{
				// Walks the superclass chain, then the queued interfaces, recording for each type
				// whether the flag propagates to it.
				StreamContext context = (StreamContext) payload;
				ClassType type = (ClassType) input;
				ClassType anyType = TypeStore.ANY;

				SymbolTable table = (ClassSymbolTable) context.resolver;
				Symbol symbol = table.lookup(type);
				FlagSet flags;
				if (symbol != null) {
					// A type whose only parent is Object and that has no interfaces needs no walk:
					// it gets a singleton set of itself when flagged, and an empty set otherwise.
					if (!(symbol.superType == table.types.objectType && symbol.interfaces.isEmpty())) {
						FlagSet empty = FlagSet.EMPTY;
						FlagMap results = new FlagMap();
						if (symbol.isFlagged()) {
							// The starting type itself is recorded only when its own symbol is
							// flagged.
							results.compute(type, new FlagMerger(true));
						}
						Set visited = Codec.newIdentitySet();
						ArrayDeque queue = new ArrayDeque<>();
						Environment environment;
						// The first phase climbs the superclass chain and records each level's
						// direct interfaces. Interfaces that have interfaces of their own are
						// queued together with the propagate flag they were reached with.
						for (;;) {
							environment = table.environment;
							if (symbol == null)
								break;
							for (ClassType iface : symbol.interfaces) {
								if (!visited.contains(iface)) {
									boolean shouldPropagateBlock;
									CompileContext settings = environment.context;
									// The special type and special interface pair is excluded only
									// on an ExtendedTarget or when CHECKED is set. Under any other
									// settings every interface propagates.
									if ((settings.target instanceof ExtendedTarget) || settings.options.has(Option.CHECKED)) {
										TypeStore types = settings.types;
										shouldPropagateBlock = !(symbol.selfType == types.specialType && iface == types.specialInterface);
									} else {
										shouldPropagateBlock = true;
									}

									results.compute(iface, new FlagMerger(shouldPropagateBlock));
									// Only propagating interfaces are marked visited. An interface
									// first reached with false can therefore be reached again
									// later and merged a second time.
									if (shouldPropagateBlock)
										visited.add(iface);

									Symbol child = table.lookup(iface);
									if (child != null && !child.interfaces.isEmpty())
										queue.add(new Pair<>(child, shouldPropagateBlock));
								}
							}

							ClassType superType = symbol.superType;
							// A null or Object supertype ends the walk. A supertype with no symbol
							// ends it at the null check on the next pass.
							if (superType == null || superType == environment.context.types.objectType)
								break;

							symbol = table.lookup(superType);
						}

						while (!queue.isEmpty()) {
							Pair current = (Pair) queue.poll();

							Symbol parent = (Symbol) current.first;
							for (ClassType iface : parent.interfaces) {
								if (!visited.contains(iface)) {
									boolean shouldPropagateBlock = false;
									if ((Boolean) current.second) {
										// environment still holds the value read on the last pass
										// of the superclass loop.
										CompileContext settings = environment.context;
										if ((settings.target instanceof ExtendedTarget) || settings.options.has(Option.CHECKED)) {
											TypeStore types = settings.types;
											shouldPropagateBlock = !(parent.selfType == types.specialType && iface == types.specialInterface);
										} else {
											shouldPropagateBlock = true;
										}
									}

									results.compute(iface, new FlagMerger(shouldPropagateBlock));
									if (shouldPropagateBlock)
										visited.add(iface);

									Symbol child = table.lookup(iface);
									if (child != null && !child.interfaces.isEmpty())
										queue.add(new Pair<>(child, shouldPropagateBlock));
								}
							}
						}

						// A FlagSet is built only when at least one type was recorded.
						flags = results.isEmpty() ? FlagSet.EMPTY : new FlagSet(results);
					} else if (symbol.isFlagged()) {
						flags = new FlagSet(new SingletonMap(type));
					} else {
						flags = FlagSet.EMPTY;
					}
				} else {
					flags = FlagSet.EMPTY;
				}
				// The same flag set is passed in both argument positions.
				return Results.combine(context, flags, flags);
			}
			case 2:
			{
				Marker marker = (Marker) payload;
				Marker other = (Marker) input;
				// Always returns the captured marker; the input is only cast.
				return marker;
			}
			case 3:
			{
				TypeFilter filter = (TypeFilter) payload;
				Member member = (MethodInfo) input;
				// True when the method itself is listed, or when its owning class is.
				return (filter.members.contains(member) || filter.types.contains(member.owner));
			}
			case 4:
			{
				Block block = (Block) payload;
				Block child = (Block) input;
				if (!block.hasChild(child)) {
					// A block that is not a child gets the empty string.
					return "";
				}

				// Counts the link targets equal to the child's position and returns that many
				// asterisks. For example, targets [0, 2, 0] with the child at index 0 give "**".
				int ordinal = block.children.indexOf(child);
				int count = 0;
				Iterator iterator = block.links.targets.iterator();
				while (iterator.hasNext()) {
					if (((Integer) iterator.next()).intValue() == ordinal)
						++count;
				}

				int length = count;
				char[] bytes = new char[length];
				// A new char array is all zero chars, and each one is replaced by an asterisk.
				return new String(bytes).replace("\0", "*");
			}
			case 5:
			{
				List<Block> blocks = (List<Block>) payload;
				int index = (Integer) input;
				return blocks.get(index);
			}
			case 6:
			{
				ConstantGetterGenerator generator = (ConstantGetterGenerator) payload;
				CodeBody body = (CodeBody) input;

				DispatchingFunction mapper;
				boolean changed;

				// Calling getClass on both values makes a null generator or a null body fail at
				// once with NullPointerException.
				generator.getClass();
				body.getClass();

				// Bodies that are not instruction blocks are returned untouched.
				if (!(body instanceof InstructionBlock)) {
					return body;
				}

				InstructionBlock block = body.asBlock();
				body = block;

				mapper = new DispatchingFunction(29, generator);

				RangedSortedMap byOffset = block.byOffset;
				Iterator offsets = byOffset.keySet().intIterator();
				changed = false;
				// The first pass only looks for change: it stops at the first instruction whose
				// transform returns a different object. Offsets are visited before the trailing
				// deque.
				while (offsets.hasNext()) {
					Instruction instruction = (Instruction) byOffset.get(((Integer) offsets.next()).intValue());
					changed = instruction != instruction.transform(mapper);
					if (changed) {
						break;
					}
				}

				Deque trailing = block.trailing;
				if (!changed) {
					Iterator iterator = trailing.iterator();
					while (iterator.hasNext()) {
						Instruction instruction = (Instruction) iterator.next();
						changed = instruction != instruction.transform(mapper);
						if (changed) {
							break;
						}
					}
				}

				// If nothing changed, the same body instance is returned and no new block is
				// allocated.
				if (!changed) {
					return body;
				}

				// The second pass transforms every instruction again, keeping each offset key and
				// the order of the trailing instructions.
				SortedMapBuilder rebuilt = new SortedMapBuilder();
				Iterator keys = byOffset.keySet().intIterator();
				while (keys.hasNext()) {
					int offset = (Integer) keys.next();
					rebuilt.put(offset, ((Instruction) byOffset.get(offset)).transform(mapper));
				}

				ArrayDeque rebuiltTrailing = new ArrayDeque<>();
				for (Instruction instruction : (Deque<Instruction>) trailing) {
					rebuiltTrailing.addLast(instruction.transform(mapper));
				}

				return new InstructionBlock(rebuilt, rebuiltTrailing);
			}
			case 7:
			{
				SymbolTable table = (SymbolTable) payload;
				ClassType type = (ClassType) input;
				return table.resolve(type);
			}
			case 8:
			{
				Codec codec = ((Codec) payload);
				ClassType type = ((ClassType) input);
				return codec.getDescriptor(type);
			}
			case 9:
			{
				ReferenceVisitor visitor = (ReferenceVisitor) payload;
				ClassType type = (ClassType) input;

				ResolverCache empty = ResolverCache.EMPTY;
				// Wraps the visitor's lookup result in a ClassRef.
				return ClassRef.wrap(visitor.find(type));
			}
			case 10:
			{
				TypeResolver resolver = (TypeResolver) payload;
				Symbol symbol = (ClassSymbol) input;
				ClassType superType = symbol.superType;
				StreamContext context = resolver.context;
				TypeStore types = resolver.types;

				KindSet result;
				// Kinds from the superclass count only when the resolver has initializers. A
				// missing supertype, an Object supertype or one with no symbol contributes NONE.
				if (resolver.hasInitializers) {
					Symbol parent;
					if (superType == null || superType == types.objectType || (parent = context.symbolFor(superType)) == null) {
						parent = null;
					}
					if (parent != null) {
						result = resolver.computeKind(parent);
					} else {
						result = KindSet.NONE;
					}
				} else {
					result = KindSet.NONE;
				}

				// Every interface is merged in whatever the initializer setting. Null interfaces,
				// Object and interfaces without a symbol add NONE.
				for (ClassType iface : symbol.interfaces.elements) {
					Relation relation = Relation.PARENT;
					Symbol parent;
					if (iface == null || iface == types.objectType || (parent = context.symbolFor(iface)) == null) {
						parent = null;
					}
					result = result.merge(parent == null ? KindSet.NONE : resolver.getOwnerInfo(relation, parent));
				}

				return result;
			}
			case 11:
			{
				Map<EntryKey, String> names = (Map<EntryKey, String>) payload;
				EntryKey key = (EntryKey) input;
				// Map.get gives null for a key that has no name.
				return names.get(key);
			}
			case 12:
			{
				Member member = (FieldInfo) payload;
				((MemberVisitor) input).getClass();
				ClassType owner = member.owner;
				Collections.emptyMap();
				throw null;
			}
			case 13:
			{
				ClassType fallback = (ClassType) payload;
				ClassType candidate = (ClassType) input;

				// An unresolved candidate is replaced by the captured fallback.
				return (!candidate.isResolved()) ? fallback : candidate;
			}
			case 15:
			{
				Mapper mapper = (Mapper) payload;
				FieldInfo field = (FieldInfo) input;
				return ((FieldMapper) mapper).map(field);
			}
			case 16:
			{
				Rewriter rewriter = ((Rewriter) payload);
				BytesDecoder decoder = (BytesDecoder) input;
				rewriter.getClass();
				ValueWriter writer = rewriter.rewrite(decoder.writer);
				// A new decoder is built only when the rewriter returned a different writer;
				// otherwise the input decoder is returned as is.
				if (writer != decoder.writer)
					decoder = new BytesDecoder(decoder.source, writer);
				return decoder;
			}
			case 17:
			{
				Dimension dimension = ((Dimension) payload);
				int unset = Dimension.UNSET;
				// The allocation is sized from the captured dimension.
				return new Allocation(dimension.size);
			}
			case 18:
			{
				MethodInfo method = (MethodInfo) payload;
				// Removes the method's entry from the input cache and returns what was removed.
				return (CachedEntry) ((ResolverCache) input).cache.remove(method);
			}
			case 19:
			{
				Hierarchy hierarchy = (Hierarchy) payload;
				ClassType owner = ((ClassRef) input).owner;

				QueryResult result = Hierarchy.query(hierarchy.graph, owner);
				// Status -2 maps the items through FallbackTransformer, status 0 maps them through
				// DefaultTransformer, and any other status returns the items unmapped.
				if (result.status == -2) {
					return MathUtil.transformAll(result.items, new FallbackTransformer(1, hierarchy));
				} else if (result.status != 0) {
					return result.items;
				} else {
					return MathUtil.transformAll(result.items, new DefaultTransformer(1, hierarchy));
				}
			}
			case 20:
			{
				RefHandler handler = (RefHandler) payload;
				return handler.handle((ClassRef) input);
			}
			case 21:
			{
				TypeMapper mapper = (SimpleTypeMapper) payload;
				ClassType type = (ClassType) input;
				int flags = SimpleTypeMapper.FLAGS;
				return mapper.mapType(type);
			}
			case 22:
			{
				GroupIndex index = (GroupIndex) payload;
				Block block = ((Block) input);

				// Members are stored under GroupIndex.keyOf of each slot. The order deque is
				// encoded separately into a list that keeps the deque's order.
				Set members = ((GroupEntry) index.entries.get(block)).members;
				IntObjectHashMap encoded = new IntObjectHashMap(members.size());
				Iterator iterator = members.iterator();
				while (iterator.hasNext()) {
					Slot slot = (Slot) iterator.next();
					encoded.put(GroupIndex.keyOf(slot), index.encoder.encode(slot));
				}

				Deque order = ((GroupEntry) index.entries.get(block)).order;
				ArrayList list = new ArrayList<>(order.size());
				for (Slot slot : (Deque<Slot>) order) {
					list.add(index.encoder.encode(slot));
				}

				return new EncodedGroup(encoded, list);
			}
			default:
			{
				ZipOutputStream stream = (ZipOutputStream) payload;
				String name = (String) input;
				// Returns the captured stream; the name is only cast.
				return stream;
			}
		}
	}

}
