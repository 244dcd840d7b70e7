/*
 * Two constants marking whether a value goes to the lambda metafactory.
 */
package app.core;

public enum LambdaArgumentKind {
  ARGUMENT_TO_LAMBDA_METAFACTORY,
  NOT_ARGUMENT_TO_LAMBDA_METAFACTORY;
}
