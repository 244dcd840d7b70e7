package graph;

/** An item of the program being compiled, as handed to a Listener2 callback. */
public interface ProgramItem {
}
