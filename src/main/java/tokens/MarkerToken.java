package tokens;

/** A marker token that tagged items carry and collectors gather. */
public class MarkerToken {
}
