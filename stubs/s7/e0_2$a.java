// Stand-in for protobuf's GeneratedMessageV3.BuilderParent (shrunk to s7.e0_2$a): told when a nested builder changes.
package s7;

public interface e0_2$a {
    /** markDirty. */
    void a();
}
