package analysis;

/** What the type patterns of a keep rule are substituted with (model.TypeMapper); it declares no members. */
public class Substitution {
}
