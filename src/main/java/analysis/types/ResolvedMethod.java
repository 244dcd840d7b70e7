package analysis.types;

/**
 * The method a call was found to reach; the members its users read are added as those users are
 * brought in.
 */
public class ResolvedMethod {
}
