package analysis.types;

/** A symbol that stands for a class. */
public class ClassSymbol extends Symbol {
    public ClassSymbol(ClassType owner) {
        super(owner);
    }
}
