package app.core;

import util.MathUtil;

/**
 * Base of the descriptors a declaring type resolves to; each kind gives its values.
 */
public abstract class DescriptorBase {
    public abstract MathUtil values();
}
