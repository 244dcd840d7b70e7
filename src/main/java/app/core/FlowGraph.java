package app.core;

/**
 * The intermediate code of one method: its blocks of instructions and their values; the members
 * its users call are added as those users are brought in.
 */
public class FlowGraph {
}
