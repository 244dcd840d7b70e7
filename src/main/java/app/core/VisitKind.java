/*
 * Lists seven kinds of instruction visit in declared order, from plain instructions to jumps.
 */
package app.core;

public enum VisitKind {
   VISIT_INSN,
   VISIT_INT_INSN,
   VISIT_VAR_INSN,
   VISIT_TYPE_INSN,
   VISIT_FIELD_INSN,
   VISIT_METHOD_INSN,
   VISIT_JUMP_INSN;
}
