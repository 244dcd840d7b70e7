package app.core;

/** An entry that FunctionFactory's kind 0 reads through its ValueEntry form; the members its users touch are added as they are brought in. */
public abstract class Entry {
}
