/*
 * Holds one method's name and descriptor indices, name, default value, and two annotation lists:
 * plain annotations and type annotations. readAll builds a list of these from raw MethodData,
 * reading each annotation node through AnnotationReader and the type annotations through
 * Annotator.create. writeTo passes both lists to a ReferenceVisitor, each through its own encoder.
 * applyTo asks a Factory for a span, applies every plain annotation to it, then applies the type
 * annotations to the span's Annotations data, and reports whether any application changed
 * something.
 */
package app.core;

import analysis.types.ReferenceVisitor;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import firebase.components.SpanBinding;
import app.install.AnnotationsBinding;
import u3.Visits;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MethodInfo implements ReferenceSource {

	/**
	 * Both constants hold the same EmptyValue instance; readAll returns EMPTY for empty input and
	 * NO_ANNOTATIONS for a method with no annotation nodes.
	 */
	public static final EmptyValue EMPTY;
	public static final EmptyValue NO_ANNOTATIONS;

	public final int nameIndex;
	public final int descriptorIndex;
	public final String name;
	public final Variance defaultValue;
	public final AttributeList annotations;
	public final AttributeList typeAnnotations;
	
	static {
		int flags = AttributeList.FLAGS;
		EMPTY = EmptyValue.INSTANCE;
		NO_ANNOTATIONS = MethodInfo.EMPTY;
	}


	public MethodInfo(int nameIndex, int descriptorIndex, String name, Variance defaultValue, AttributeList annotations, AttributeList typeAnnotations) {
		super();
		this.nameIndex = nameIndex;
		this.descriptorIndex = descriptorIndex;
		this.name = name;
		this.defaultValue = defaultValue;
		this.annotations = annotations;
		this.typeAnnotations = typeAnnotations;
	}

	@Override
	public final void writeTo(ReferenceVisitor visitor) {
		// Plain annotations go through an Encoder and type annotations through an
		// AnnotationEncoder, each list visited in its own order.
		Encoder encoder = new Encoder(6);
		Visits.visitAll(annotations, encoder, visitor);
		AnnotationEncoder typeEncoder = new AnnotationEncoder(5);
		Visits.visitAll(typeAnnotations, typeEncoder, visitor);
	}

	public final boolean applyTo(Factory factory, ResolveContext resolveContext, TypeRegistry registry) {
		Spanned spanned = factory.newSpan(nameIndex, name, descriptorIndex, defaultValue);
		Iterator iter1 = annotations.iterator();
		// The flag is combined with a non-short-circuit |=, so every annotation is still applied
		// after one reports a change.
		boolean changed = false;
		while (iter1.hasNext()) {
			AnnotationReader reader = (AnnotationReader) iter1.next();
			changed |= reader.apply(new SpanBinding(17, spanned), resolveContext, registry);
		}
		List list = typeAnnotations;
		// With no type annotations, the result is returned before the span is asked for its
		// Annotations data.
		if (list.isEmpty()) {
			return changed;
		}
		Annotations typeData = (Annotations) spanned.get(Annotations.KEY);
		// A span without an Annotations entry skips the type annotations, and only the plain
		// annotations' result counts.
		if (typeData != null) {
			for (Annotator annotator : (List<Annotator>) list) {
				changed |= annotator.apply(new AnnotationsBinding(25, typeData), resolveContext, registry);
			}
		}
		return changed;
	}

	public static AttributeList readAll(ArrayList cursor, TypeStore annotationTypes, TypeResolver targetPolicy) {
		// An empty input returns the shared EMPTY list without creating a builder.
		if (cursor.isEmpty()) {
			return MethodInfo.EMPTY;
		}
		Builder builder = AttributeList.builder();
		for (MethodData data : (ArrayList<MethodData>) cursor) {
			int nameIndex = data.nameIndex;
			int descriptorIndex = data.descriptorIndex;
			String name = data.name;
			Variance defaultValue = data.defaultValue;
			ArrayList nodes = data.annotations;
			AttributeList annotations;
			// Methods without annotation nodes share NO_ANNOTATIONS instead of getting a new empty
			// list.
			if (nodes.isEmpty()) {
				annotations = MethodInfo.NO_ANNOTATIONS;
			} else {
				Builder annotationBuilder = AttributeList.builder();
				for (AnnotationNode node : (ArrayList<AnnotationNode>) nodes) {
					annotationBuilder.add(AnnotationReader.read(node, annotationTypes, targetPolicy));
				}
				annotations = annotationBuilder.build();
			}
			// Type annotations come from the data's Annotations entry, so each MethodData is
			// expected to carry one.
			MethodInfo info = new MethodInfo(nameIndex, descriptorIndex, name, defaultValue, annotations,
					Annotator.create(annotationTypes, ((AnnotationsData) data.get(Annotations.KEY)).entries));
			builder.add(info);
		}

		return builder.build();
	}
}
