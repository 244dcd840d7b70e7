package app.core;

/**
 * The attributes a member signature carries beside its types and lists; its users read no member.
 */
public class Attributes {
}
