package synthetic;

/** What marks a class as synthetic when a TypeBuilder builds it. */
public class SyntheticInfo {
}
