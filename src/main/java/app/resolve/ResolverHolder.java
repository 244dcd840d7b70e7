package app.resolve;

/** What a forwarding-code builder passes on with each conversion-method request. */
public class ResolverHolder {
}
