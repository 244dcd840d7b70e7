package model;

/** The companion object of Section, reachable as Section.FACTORY. */
public final class SectionFactory {
}
