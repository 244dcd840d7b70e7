package inference;

import analysis.types.AccessFlags;
import analysis.types.MethodSignature;

/** What a synthesized method is made from: its signature, flags, whether synthetic, its body. */
public class MethodSpec {
    public MethodSignature signature;
    public AccessFlags flags;
    public boolean synthetic;
    public Object body;
}
