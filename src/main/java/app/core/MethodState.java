package app.core;

import analysis.types.MemberInfo;

/** The state kept for one method: its definition, a mode and a flag. */
public class MethodState {
    public MemberInfo definition;
    public int mode;
    public boolean flag;
}
