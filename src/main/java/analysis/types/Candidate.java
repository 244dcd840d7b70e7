package analysis.types;

/** A candidate found for a lookup: the class definition it targets. */
public class Candidate {
    public final ClassDef target;

    public Candidate(ClassDef target) {
        this.target = target;
    }
}
