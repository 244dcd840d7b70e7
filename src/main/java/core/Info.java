package core;

/** Extra information a codec carries beside its data. */
public interface Info {
}
