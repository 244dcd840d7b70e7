package app.dispatch;

/** Task context handed through a node walk to its callback. */
public class DexTask {
}
