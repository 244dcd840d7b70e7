package app.filter;

/** The strategy a boolean map is rebuilt with (AbstractBoolMap.withStrategy); nothing is called on it. */
public interface Strategy {
}
