/*
 * Unary operator that swaps one symbol reference for another. Input equal to from becomes to; any
 * other input is returned unchanged.
 */
package app.core;

import app.symbols.SymbolRef;
import java.util.function.UnaryOperator;

/**
 * 替换操作
 */
public final class ReplaceOperator implements UnaryOperator {

  /**
   * 目标符号
   */
  public final SymbolRef from;

  /** 替换目标。*/
  public final SymbolRef to;

  public ReplaceOperator(SymbolRef from, SymbolRef to) {
    this.from = from;
    this.to = to;
  }

  @Override
  public final Object apply(Object t) {
     SymbolRef symbolRef = (SymbolRef)t;
      // The test is by reference, so an equal but distinct SymbolRef is not replaced. If from is
      // null, a null input yields to.
      return symbolRef == from ? to:symbolRef;
  }
}
