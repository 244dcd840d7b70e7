package app.core;

// Marker interface without distinct abstract methods.
public interface Marker4 {
}
