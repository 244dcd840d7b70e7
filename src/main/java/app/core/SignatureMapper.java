package app.core;

import analysis.types.ClassType;
import analysis.types.MethodType;

/** Maps class types and method types to their rewritten forms. */
public interface SignatureMapper {
   ClassType mapClass(ClassType type);

   MethodType mapMethod(MethodType type);
}
