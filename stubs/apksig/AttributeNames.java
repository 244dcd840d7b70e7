// Stand-in for bundletool's manifest attribute-name holder under a renamed name.
package apksig;

import app.attributes.AttributeResolver;

public final class AttributeNames {
    /** Read by callers only to make sure this class is set up. */
    public static final AttributeResolver RESOLVER = new AttributeResolver();

    private AttributeNames() {
    }
}
