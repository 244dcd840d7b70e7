package app.core;

import java.util.Map;

/** A map whose values are unique too, so that it has an inverse (the copied library's bimap role). */
public interface BiMapView extends Map {
}
