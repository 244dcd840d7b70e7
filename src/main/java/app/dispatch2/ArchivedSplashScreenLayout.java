/*
 * Holds optional layout values for an archived splash screen as an AutoValue type, whose generated
 * subclass supplies the accessors, equals, hashCode and toString.
 */
package app.dispatch2;

import com.google.auto.value.AutoValue;

import java.util.Optional;

/**
 * Layout attributes of an archived splash screen.
 */
@AutoValue
public abstract class ArchivedSplashScreenLayout {

  public abstract Optional<Integer> getLayoutWidth();

  public abstract Optional<Integer> getLayoutHeight();

  public abstract Optional<Boolean> getAnimateLayoutChanges();

  public abstract Optional<Boolean> getFitsSystemWindows();

  public abstract Optional<Integer> getImageResourceId();
}
