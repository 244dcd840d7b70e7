/*
 * Orders ClassType values by the int key that keyFunction gives; the same reference is equal at
 * once, and the codec and keyer go only to the base class.
 */
package app.core;

import java.util.function.ToIntFunction;
import analysis.types.ClassType;

public class KeyComparator extends BaseComparator {
  public final ToIntFunction keyFunction;

  public KeyComparator(Codec codec, ToIntFunction keyer, ToIntFunction keyFun) {
    super(codec, keyer);
    this.keyFunction = keyFun;
  }

  @Override
  public final int compare(ClassType x, ClassType y) {
    if (x == y) {
      return 0;
    }
    ToIntFunction keyFun = this.keyFunction;
    int xk = keyFun.applyAsInt(x);
    int yk = keyFun.applyAsInt(y);
    return Integer.compare(xk, yk);
  }
}
