/*
 * Type spec that marks an inner reference type as possibly null. wrap avoids double wrapping, and
 * transform rebuilds the wrapper around the transformed inner type.
 */
package app.core;

import analysis.types.ResolveContext;
import app.util.MathUtil;

public final class NullableType extends RefTypeSpec {
  public final RefTypeSpec inner;

  @Override
  public final RefTypeSpec transform(ResolveContext ctx, MathUtil g, MathUtil h) {
    RefTypeSpec innerType = this.inner.transform(ctx, g, h);
    return new NullableType(innerType);
  }

  public NullableType(RefTypeSpec cls) {
    this.inner = cls;
  }

  public static RefTypeSpec wrap(RefTypeSpec cls) {
    // getClass() is called only to throw NullPointerException when the argument is null.
    cls.getClass();
    // Null specs, specs that are already nullable and existing wrappers come back unchanged, so
    // wrap(wrap(t)) gives the same object as wrap(t).
    if ((cls instanceof NullSpec) || cls.isNullable() || (cls instanceof NullableType)) {
      return cls;
    }
    return new NullableType(cls);
  }

  @Override
  public final boolean equals(Object x) {
    if (x == null) {
      return false;
    }
    // Two wrappers are equal exactly when their inner types are equal.
    if (NullableType.class == x.getClass()) {
      NullableType ord = (NullableType) x;
      RefTypeSpec y = ord.inner;
      RefTypeSpec same = this.inner;
      boolean z = same.equals(y);
      return z;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Depends only on inner, which matches equals.
    return this.inner.hashCode() * 7;
  }

  @Override
  public final NullableType asNullable() {
    return this;
  }

  @Override
  public final String toString() {
    StringBuilder sb = Codec.newStringBuilder("Null or ");
    sb.append(this.inner.toString());
    return sb.toString();
  }
}
