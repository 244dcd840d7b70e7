/*
 * Type list that wraps its entries in an OriginSet and works on them through streams: conversion
 * to a list, substitution, rendering, reference checks and flattening into components. Equality
 * and hashing depend only on that set.
 */
package model;

import analysis.types.ClassType;
import analysis.Substitution;

import core.CaseFunction;
import core.CaseMapper;
import core.CasePredicate;
import core.OriginSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * concrete utility type list implementation class
 * 
 */
public final class TypeList
		extends TypeListBase
{
	public final OriginSet types;

	public TypeList(Collection types) {
		this.types = OriginSet.of(types);
	}

	@Override
	public final List asList() {
		Collection types = this.types;
		// Returns null unless every entry passes the predicate; an empty set passes and yields an
		// empty list.
		if(types.stream().allMatch(new CasePredicate(22))) {
			final List mapped = (List) types.stream()
					.map(new CaseFunction(15))
					.collect(Collectors.toList());
			return mapped;
		}

		return null;
	}

	@Override
	public final TypeListBase substitute(Substitution source) {
		// Builds a new list and leaves this one unchanged, because each entry goes through
		// TypeMapper variant 0 (TypeEntry.substitute).
		return new TypeList((Collection) this.types.stream()
				.map(new TypeMapper(0, source))
				.collect(Collectors.toList()));
	}

	@Override
	public final void appendTo(StringBuilder builder) {
		// Commas go before every entry except the first: three entries a, b and c give "a,b,c",
		// and an empty set appends nothing.
		boolean isFirst = true;
		Iterator iterator = this.types.itemIterator();
		while(iterator.hasNext()) {
			TypeEntry value = (TypeEntry) iterator.next();
			if(!isFirst)
				builder.append(',');
			else isFirst = false;
			builder.append((Object)value);
		}
	}

	@Override
	public final boolean refersTo(ClassType cls) {
		// Returns false for an empty set.
		return this.types.stream().anyMatch(new ClassTypePredicate(1, cls));
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj)
			return true;
		if(obj == null)
			return false;

		if(TypeList.class != obj.getClass())
			return false;

		TypeList impl = (TypeList)obj;
		boolean  val  = Objects.equals(types,        impl.types);
		return val;
	}

	@Override
	public final Iterable components() {
		// The stream is lazy, so the returned iterable can be iterated only once.
		Stream str = types.stream()
				.map(new CaseMapper(8))
				.flatMap(new CaseFunction(14));
		Objects.requireNonNull(str);
		return new StreamIterable(str, 0);
	}

	@Override
	public int hashCode() {
		// Objects.hash wraps the set's hash (31 + hash), so it stays consistent with equals.
		int      val  = Objects.hash(types);
		return val;
	}

}
