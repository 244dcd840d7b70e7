package model;

/** A type constant of a keep rule; it declares no members. */
public class TypeConstant {
}
