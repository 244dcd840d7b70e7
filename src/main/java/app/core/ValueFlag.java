package app.core;

/**
 * A boolean that remembers whether it has been set; it starts unset.
 */
public final class ValueFlag
{
  public boolean value;
  public boolean set;

  public ValueFlag() { this.set = false; }

  /**
   * Going through setValue marks the flag as set, unlike the no-argument constructor.
   */
  public ValueFlag(boolean value)
  {
    this.set = false;
    this.setValue(value);
  }

  /**
   * Takes both parts as given, so a value may be present yet unset.
   */
  public ValueFlag(boolean value, boolean set)
  {
    this.value = value;
    this.set = set;
  }

  public void setValue(boolean value)
  {
    this.set = true;
    this.value = value;
  }

}
