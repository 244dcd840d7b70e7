/*
 * Packs sixteen consumer behaviours into one class: the constructor fixes a kind code plus a
 * target and a payload, and accept switches on the kind and casts target, payload and the accepted
 * object to the types that branch expects. The branches rewrite method bodies, prepare stub method
 * specs, extend type rewrite chains, record type and member mappings, merge groups of methods onto
 * a cluster's target class, queue text edits, visit items, collect types and methods, drive a
 * linker, and store scope entries. Each branch changes only objects reached through target,
 * payload or the argument, and objects of the wrong types for the kind raise ClassCastException at
 * the casts.
 */
package app.core;

import analysis.types.ClassDefinition;
import analysis.types.ClassEntry;
import analysis.types.ClassRewriter;
import analysis.types.ClassType;
import analysis.types.EntryMapper;
import analysis.types.Flags;
import analysis.types.FreshNameCheck;
import analysis.types.Hierarchy;
import analysis.types.ItemFactory;
import analysis.types.ItemRef;
import analysis.types.MappingCopier;
import analysis.types.MemberEntry;
import analysis.types.MemberRef;
import analysis.types.MethodDefinition;
import analysis.types.MethodEntry;
import analysis.types.MethodFlags;
import analysis.types.MethodRef;
import analysis.types.RewriterStep;
import analysis.types.RuntimeFlags;
import analysis.types.ScopeKey;
import analysis.types.ScopeValue;
import analysis.types.Signature;
import analysis.types.TypeMapping;
import analysis.types.TypeProvider;
import analysis.types.TypeRewrites;
import analysis.types.TypeSubstitutor;
import app.collect.ListUtils;
import app.common.Helpers;
import app.dispatch3.DispatchAction;
import app.dispatch3.DispatchTask;
import app.nodes.CachedTypeProvider;
import app.nodes.MethodSpec;
import app.parse.Editor;
import app.text.Span;
import model.CollectorStep;
import model.CompositeElement;
import model.Element;
import model.Invocation;
import model.InvokeNode;
import model.LinkTarget;
import model.Linker;
import model.ScanMode;
import model.TypeCollector;
import model.VisitorAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

public final class DispatchConsumer3 implements Consumer
{
	/**
	 * Selects the branch in accept: values 0 to 14 have their own cases, and any other value falls
	 * to the default branch.
	 */
	public final int kind;
	/**
	 * First context object for the branch; its expected type depends on kind, for example a
	 * BodyRewriter for 0 and a Linker for 11 to 13.
	 */
	public final Object target;
	/**
	 * Second context object, cast per branch; branch 3 accepts null here and then appends only the
	 * rewriter step.
	 */
	public final Object payload;

	public DispatchConsumer3(Object target, int kind, Object payload)
	{
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	public final void accept(Object obj)
	{
		switch(kind)
		{
			case 0:
			{
				BodyRewriter rewriter = (BodyRewriter) target;
				RewriteContext context = (RewriteContext) payload;
				// Rewrites the method's body with the rewriter holder's options and the payload
				// context, then installs the result on the method through the same holder.
				MethodEntry method = (MethodEntry) obj;
				MethodBody body = (MethodBody) ((MethodDefinition) method.definition).body;
				ClassDefinition holder = rewriter.holder;
				method.applyBody(body.rewrite(holder.options(), method, context), holder);
				return;
			}

			case 1:
			{
				MemberVisitor visitor = (MemberVisitor) target;
				MemberRef member = (MethodRef) obj;
				ClassType holder = member.holder;
				// Always fails.
				throw new NullPointerException();
			}

			case 2:
			{
				StubBuilder builder = (StubBuilder) target;
				StubCandidate candidate = (StubCandidate) payload;
				MethodSpec spec = (MethodSpec) obj;
				// Fills the spec from the candidate: it reuses the candidate method's reference,
				// takes default flags, and leaves body creation to a factory bound to this builder
				// and candidate.
				spec.reference = candidate.method.reference;
				spec.flags = MethodFlags.defaults();
				spec.body = new StubBodyFactory(builder, candidate);
				return;
			}

			case 3:
			{
				ClassRewriter rewriter = (ClassRewriter) target;
				TypeSubstitutor substitutor = (TypeSubstitutor) payload;
				MethodDefinition definition = (MethodDefinition) obj;
				TypeRewrites.Chain chain;

				// With a substitutor, it is appended to the chain ahead of the rewriter step;
				// without one, only the rewriter step is added.
				if(substitutor != null)
				{
					List<TypeRewrites.Entry> entries = definition.rewrites.entries;

					// Non-empty rewrite entries always produce a fresh substitutor built from the
					// old one's context and filters; its mapping is widened only when the mapped
					// entry list is itself non-empty.
					if(!entries.isEmpty())
					{
						ArrayList list = ListUtils.map((List) entries, new EntryMapper(12));
						TypeMapping mapping = substitutor.mapping;

						if(!list.isEmpty())
						{
							// The widened mapping's types are the union of the old types and the
							// mapped entries, and MappingCopier fills its map from the old map and
							// that list.
							HashSet set = new HashSet<>();
							set.addAll(mapping.types);
							set.addAll(list);
							HashMap map = new HashMap<>();
							mapping.map.forEach(new MappingCopier(list, 0, map));
							mapping = new TypeMapping(map, set);
						}

						substitutor = new TypeSubstitutor(substitutor.context, mapping, substitutor.memberFilter, substitutor.typeFilter);
					}

					chain = definition.rewrites;

					// A terminal chain is left unchanged, both here and when the rewriter step is
					// appended below.
					if(!chain.isTerminal())
					{
						chain = chain.append(substitutor);
					}
				}
				else
				{
					chain = definition.rewrites;
				}

				definition.rewrites = !chain.isTerminal() ? chain.append(new RewriterStep(rewriter)) : chain;
				return;
			}

			// Records in the mapper's mapping a pairing of the accepted type with the type held in
			// payload.
			case 4:
			{
				((TypeMapper) target).mapping.map((ClassType) obj, (ClassType) payload);
				return;
			}

			case 5:
			{
				// Merges the methods of a group into one method on the cluster's target class.
				MethodMerger merger = (MethodMerger) target;
				Consumer consumer = (Consumer) payload;
				MergeGroup group = (MergeGroup) obj;
				// A simple group keeps one existing method under the merged reference; any other
				// group moves each non-excluded method to a fresh name on the target class and
				// adds a dispatch method that selects among them through a table keyed by class
				// id.
				boolean simple = group.isSimple();
				ItemFactory factory = group.factory;
				ArrayList methods = group.methods;
				MethodSink sink = merger.sink;
				MemberMapping mapping = merger.mapping;
				MethodRef representative = group.representative;
				ClassCluster cluster = group.cluster;

				if(!simple)
				{
					// Maps each owner's class id to its method's original reference; the
					// DispatchBody built below receives this table.
					DispatchTable table = new DispatchTable();
					Iterator iterator = methods.iterator();
					OptimizationInfo info = null;
					MemberEntry first = null;

					// Each non-excluded method is copied under a fresh name on the target class
					// and registered with the sink, its optimization info is folded into one
					// merged info, and the move is recorded in the member mapping.
					while(iterator.hasNext())
					{
						MemberEntry entry = (MethodEntry) iterator.next();

						if(!((MethodDefinition) entry.definition).isExcluded())
						{
							Definition definition = entry.definition;
							MethodDefinition methodDefinition = (MethodDefinition) definition;

							if(methodDefinition.hasInfo())
							{
								info = (OptimizationInfo) InfoUtils.merge(info, methodDefinition.info);
							}

							MethodRef original = (MethodRef) definition.reference;
							String name = original.name.toString();
							ClassEntry owner = entry.owner;
							Signature signature = original.signature;
							ClassType targetType = cluster.target.type;
							MethodRef fresh = (MethodRef) factory.createFresh(new FreshNameCheck(factory, targetType, signature, new SinkFilter(sink, 2), 0), name, owner.type);
							MethodDefinition moved = ((MethodDefinition) definition).withReference(fresh, null);
							Flags flags = moved.flags;
							flags.unset(4);
							flags.unset(1);
							flags.set(2);
							sink.register(moved);
							MethodRef originalReference = (MethodRef) definition.reference;
							mapping.recordMove(originalReference, (MethodRef) moved.reference, false);
							table.put(merger.classIds.idOf(owner.type), originalReference);

							// At least one method must be non-excluded, because first is
							// dereferenced below to find the resolved method, attributes and
							// parameter info.
							if(first == null)
							{
								first = entry;
							}
						}
					}

					List list = methods;
					ClassDefinition holder = group.holder;
					MethodRef resolved = holder.lens.lookup(null, (MethodRef) first.definition.reference);
					String bridgeName = resolved.name.toString().concat("$bridge");
					// The bridge name is the resolved name plus "$bridge", so a resolved name run
					// gives the base name run$bridge; here the bridge is only recorded as moved to
					// the merged reference.
					MethodRef bridge = (MethodRef) factory.createFresh(new FreshNameCheck(factory, resolved.holder, resolved.signature, new SinkFilter(sink, 1), 0), bridgeName, null);
					Definition firstDefinition = first.definition;
					MethodDefinition firstMethod = (MethodDefinition) firstDefinition;
					MethodRef firstReference = (MethodRef) ((MethodEntry) list.get(0)).definition.reference;
					// The merged reference comes from the group's first entry, even when that
					// entry was excluded, moved onto the target class.
					MethodRef merged = firstReference.withHolder(cluster.target.type, factory);
					DispatchBody body = new DispatchBody(cluster.scope, resolved, representative, table);
					MethodDefinition.Builder builder = MethodDefinition.builder();
					builder.reference = merged;
					MappedIterable allFlags = Helpers.transform(list, new FlagsExtractor(1));
					// Flags start as a copy of the first method's flags, and each check below
					// clears a bit that the copy has when any group member's flags match the
					// predicate's kind.
					MethodFlags flags = ((MethodFlags) ((MappedIterator) allFlags.iterator()).next()).copy();

					if(flags.isAbstract() && Helpers.anyMatch(allFlags.iterator(), new KindPredicate(6)))
					{
						flags.unset(1024);
					}

					if(flags.isBridge() && Helpers.anyMatch(allFlags.iterator(), new KindFilter(7)))
					{
						flags.unset(64);
					}

					// The final bit is cleared whenever the group has fewer methods than
					// cluster.size(); for example, 2 methods in a cluster of size 3 always lose
					// it. With full coverage, it is cleared only if some member matches kind 7.
					if(flags.isFinal())
					{
						if(list.size() >= cluster.size())
						{
							if(Helpers.anyMatch(allFlags.iterator(), new KindMatcher(7)))
							{
								flags.unset(16);
							}
						}
						else
						{
							flags.unset(16);
						}
					}

					if(flags.isSynthetic() && Helpers.anyMatch(allFlags.iterator(), new KindPredicate(7)))
					{
						flags.unset(4096);
					}

					if(Flags.isSet(flags.bits, 128) && Helpers.anyMatch(allFlags.iterator(), new KindFilter(8)))
					{
						flags.unset(128);
					}

					// This bit is cleared on every merged method, whatever the members carry.
					flags.unset(131072);
					builder.flags = flags;
					builder.body = body;
					builder.info = info;
					builder.attributes = firstMethod.attributes;
					builder.parameterInfo = firstMethod.parameterInfo;
					MethodDefinition mergedDefinition = builder.build();

					// Level info is copied only when it is non-empty; otherwise the built
					// definition keeps what the builder gave it.
					if(!firstMethod.getLevelInfo().isEmpty())
					{
						mergedDefinition.levelInfo = firstMethod.getLevelInfo();
					}

					MergedMethod mergedMethod = new MergedMethod((MethodRef) firstDefinition.reference);
					Iterator entries = list.iterator();

					// Every group method, excluded ones included, is recorded as merged into the
					// merged reference and adds an invoke node for its invocation to the merged
					// method.
					while(entries.hasNext())
					{
						MethodEntry entry = (MethodEntry) entries.next();
						mapping.recordMerge((MethodRef) entry.definition.reference, merged);
						Invocation invocation = holder.invocationFor(entry);
						mergedMethod.node.add(new InvokeNode(invocation));
					}

					InvokeNode node = mergedMethod.node;

					if(representative != null)
					{
						((CompositeElement) node.element).enabled = false;
					}

					mapping.recordMove(bridge, merged, false);
					sink.definitions.add(mergedDefinition);
					sink.references.add((MethodRef) mergedDefinition.reference);
					Element element = node.element;

					// The merged method goes to the payload consumer only when its element does
					// not contain its own self.
					if(!element.contains(element.self()))
					{
						consumer.accept(mergedMethod);
					}

					return;
				}

				MethodRef firstReference = (MethodRef) ((MethodEntry) methods.get(0)).definition.reference;
				MethodRef merged = firstReference.withHolder(cluster.target.type, factory);
				// The kept method is the first member matching kind 5, or the group's first entry
				// when none matches.
				MethodEntry chosen = (MethodEntry) Helpers.find(methods, new KindMatcher(5));

				if(chosen == null)
				{
					chosen = (MethodEntry) methods.get(0);
				}

				// When the chosen method is abstract and a representative exists, nothing is added
				// to the sink; each member is only mapped to the merged reference through
				// MappingAction below.
				if(!chosen.flags().isAbstract() || representative == null)
				{
					Iterator iterator = methods.iterator();
					Definition chosenDefinition;

					while(true)
					{
						boolean hasNext = iterator.hasNext();
						chosenDefinition = chosen.definition;

						if(!hasNext)
						{
							break;
						}

						MemberRef reference = ((MethodEntry) iterator.next()).definition.reference;

						// Reference identity picks out the chosen method, which gets both a link
						// and a move record; every other member is recorded as merged.
						if(reference == chosenDefinition.reference)
						{
							MethodRef methodReference = (MethodRef) reference;
							mapping.links.put(methodReference, merged);
							mapping.recordMove(methodReference, merged, false);
							continue;
						}

						mapping.recordMerge((MethodRef) reference, merged);
					}

					MethodDefinition result;

					// A method already on the target class is kept as the same object; otherwise
					// it is copied under the merged reference with a function built from its level
					// info.
					if(chosen.holder() == cluster.target)
					{
						result = (MethodDefinition) chosenDefinition;
					}
					else
					{
						MethodDefinition chosenMethod = (MethodDefinition) chosenDefinition;
						LevelInfo levelInfo = chosenMethod.getLevelInfo();
						result = chosenMethod.withReference(merged, new IndexedFunction(29, levelInfo));
					}

					// When result is the chosen definition itself, clearing this bit also changes
					// that original definition.
					result.flags.unset(16);
					sink.definitions.add(result);
					sink.references.add((MethodRef) result.reference);
					return;
				}

				methods.forEach(new MappingAction(mapping, 6, merged));
				return;
			}

			case 6:
			{
				Editor editor = (Editor) target;
				// Builds a change from the payload span and the accepted span, in that order,
				// relative to the editor's origin, and queues it.
				Change change = Change.of((Span) payload, (Span) obj, editor.origin);
				editor.changes.add(change);
				return;
			}

			case 7:
			{
				Helpers helpers = (Helpers) target;
				ItemVisitor visitor = (ItemVisitor) payload;
				ItemRef item = (ItemRef) obj;
				// Visits the item with the payload visitor wrapped in an adapter.
				Helpers.visit(helpers, item, new VisitorAdapter(0, visitor));
				return;
			}

			case 8:
			{
				TypeCollector collector = (TypeCollector) target;
				ClassType type = (ClassType) obj;

				// A type in the excluded set is never added to collected by this branch.
				if(!collector.excluded.contains(type))
				{
					collector.collected.add(type);
				}

				return;
			}

			case 9:
			{
				Helpers helpers = (Helpers) target;
				TypeCollector collector = (TypeCollector) payload;
				ClassType type = (ClassType) obj;
				ScanMode mode = ScanMode.DEFAULT;
				Helpers.visit(helpers, type, new CollectorStep(collector, 0));
				return;
			}

			case 10:
			{
				TypeCollector collector = (TypeCollector) target;
				MethodRef method = (MethodRef) payload;
				ClassType type = (ClassType) obj;
				ScanMode mode = ScanMode.DEFAULT;
				// Each call adds the payload method to collector.methods, whichever type is
				// accepted.
				collector.methods.add(method);
				return;
			}

			case 11:
			{
				Linker linker = (Linker) target;
				MethodDefinition definition = (MethodDefinition) payload;
				// Visits the batch with an action that carries this linker and the payload
				// definition.
				linker.visit((Batch) obj, new DispatchAction(linker, 24, definition));
				return;
			}

			case 12:
			{
				Linker linker = (Linker) target;
				Function function = (Function) payload;
				Resolution resolution = (Resolution) obj;
				MethodEntry method = resolution.source().asMethodEntry();

				// Only non-excluded methods get a link target, computed by the payload function
				// and recorded; a link is added only when the resolution's target is itself a
				// method entry.
				if(method != null && !((MethodDefinition) method.definition).isExcluded())
				{
					LinkTarget linkTarget = (LinkTarget) function.apply(method);
					linker.registry.record(method, method, linkTarget);
					Resolvable resolved = resolution.target();

					if(resolved != null && resolved instanceof MethodEntry)
					{
						linker.link(linkTarget, resolved.asMethodEntry());
					}
				}

				return;
			}

			case 13:
			{
				Linker linker = (Linker) target;
				Hierarchy.Node node = (Hierarchy.Node) payload;
				// Visits the batch with a task that carries this linker and the payload hierarchy
				// node.
				linker.visit((Batch) obj, new DispatchTask(linker, 21, node));
				return;
			}

			case 14:
			{
				final Map map = (Map) target;
				final ScopeValue value = (ScopeValue) payload;
				// Stores the payload under the accepted key, replacing any earlier value for that
				// key.
				final ScopeValue oldValue = (ScopeValue) map.put((ScopeKey) obj, value);
				return;
			}

			default:
			{
				Consumer consumer = (Consumer) target;
				TypeProvider provider = (CachedTypeProvider) payload;
				// Asks the payload provider for the accepted type with default runtime flags and
				// passes the result to the target consumer.
				consumer.accept(provider.provide(RuntimeFlags.DEFAULT, (ClassType) obj));
			}
		}
	}
}
