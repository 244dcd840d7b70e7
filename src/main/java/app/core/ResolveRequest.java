package app.core;

/** A request to resolve a call: what type mappers and resolver passes are asked about. */
public class ResolveRequest {
}
