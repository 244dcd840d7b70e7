// Stand-in for a bundletool attribute helper whose instance is only read for its class's set-up.
package app.attributes;

/** The attribute helper held by apksig.AttributeNames.RESOLVER. */
public final class AttributeResolver {
}
