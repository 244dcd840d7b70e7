/*
 * Operation that ties a method definition to an instruction context; it passes 17 to Operation and
 * is always built with ForceMode.FORCE. resultType starts null and is the only field that can
 * change.
 */
package app.core;

import analysis.types.MethodDefinition;
import analysis.types.TypeParameter;

public final class ForceInstruction
extends Operation {
public final InstructionContext context;
public final MethodDefinition method;
public TypeParameter resultType;
public final ForceMode forceMode;

public ForceInstruction(MethodDefinition methodDefinition, InstructionContext instructionContext) {
    super(17);
    ForceMode mode = ForceMode.FORCE;
    this.method = methodDefinition;
    this.context = instructionContext;
    this.forceMode = mode;
}

@Override
public final ForceInstruction asForceInstruction() {
    return this;
}
}
