package items;

import tokens.MarkerToken;

/** An item that carries a marker token (null when it has none). */
public class TaggedItem {
    public MarkerToken token;
}
