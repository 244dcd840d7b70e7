package app.core;

/**
 * Adjustable settings of a view or pass: the selected item, the position and the mode, each set
 * through a FieldSetter (null until set).
 */
public class Settings {
    public Integer selection;
    public Integer position;
    public Integer mode;
}
