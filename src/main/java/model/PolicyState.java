package model;

/** The state kept per class type under a policy (FunctionFactory kind 6). */
public final class PolicyState {
    public final Policy policy;

    public PolicyState(Policy policy) {
        this.policy = policy;
    }
}
