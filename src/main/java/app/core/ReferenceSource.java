package app.core;

import analysis.types.ReferenceVisitor;

/**
 * A piece of class metadata that hands the references it holds to a visitor.
 */
public interface ReferenceSource {
    void accept(ReferenceVisitor referenceVisitor);
}
