/*
 * Annotation value that is resolved lazily, with the result cached once per annotation type in the
 * context's values map. The first resolve for a type runs a ResolveFunction over the context,
 * resolver and type, and later calls return the stored entry.
 */
package model;

import analysis.AnnotationType;

import compute.ResolveFunction;
import core.Kind;
import core.Resolver;
import app.syntax.AnnotatedValue;
import app.syntax.FlaggedValue;

import java.util.Map;

/**
 * dynamically evaluates the annotation on request
 */
public final class ComputedAnnotation
extends ValueBase
{

	public final AnnotationType type;
	public final Resolver resolver;

	@Override
	public final FlaggedValue resolve(AnnotationContext controller)
	{
		Map values =
				controller.values;
		Resolver func = this.resolver;
		AnnotationType type = this.type;
		// computeIfAbsent stores the computed value only if it is non-null, so a null result is
		// computed again on the next call. The cast fails if the map holds a different value type
		// for this key.
		AnnotatedValue regval = (AnnotatedValue) values
				.computeIfAbsent(
						type,
						new ResolveFunction(3,
								controller,
								func, type));
		return regval;
	}

	@Override
	public final Kind.Value kind() { return Kind.Value.ReferencedInAnnotation; }
	public ComputedAnnotation(AnnotationType type, Resolver func)
	{
		this.type = type;
		this.resolver = func;
	}
}
