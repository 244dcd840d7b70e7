package analysis.types;

/** Any item a pass can refer to: a class type, a member or another reference. */
public interface Reference {
}
