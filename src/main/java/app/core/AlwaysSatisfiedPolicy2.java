/*
 * Wraps another grouping strategy so that it always reports itself satisfied and puts the whole
 * list into one group; the wrapped strategy is used only when building the name.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class AlwaysSatisfiedPolicy2 extends GroupingStrategy {
  public final GroupingStrategy inner;

  public AlwaysSatisfiedPolicy2(GroupingStrategy policy) {
    this.inner = policy;
  }

  @Override
  public final boolean isSatisfied() {
    int flags = Constants2.flag;
    return true;
  }

  @Override
  public final Collection group(RefList list) {
    // A single group holding the entire list, whatever it contains.
    List wrapped = Collections.singletonList(list);
    return wrapped;
  }

  @Override
  public final String getName() {
    StringBuilder sb = Codec.newStringBuilder("VerifyMultiClassPolicyAlwaysSatisfied(");
    String policy = this.inner.getName();
    sb.append(policy);
    sb.append(")");
    return sb.toString();
  }
}
