package apksig;

/** A path of an entry inside a bundle module (bundletool's ZipPath under a renamed name). */
public abstract class FilePath {
}
