package analysis.types;

import java.util.Arrays;

/**
 * The type of a method: its return type and parameter types. Made by TypeStore, so equal method
 * types of one store are one object.
 */
public final class MethodType {
    public final ClassType returnType;
    public final ClassType[] parameters;

    public MethodType(ClassType returnType, ClassType[] parameters) {
        this.returnType = returnType;
        this.parameters = parameters;
    }

    public int parameterCount() {
        return parameters.length;
    }

    public ClassType parameterType(int index) {
        return parameters[index];
    }

    /**
     * The JVM method descriptor, e.g. "(ILjava/lang/String;)V".
     */
    public String descriptor() {
        StringBuilder sb = new StringBuilder("(");
        for (ClassType parameter : parameters) {
            sb.append(parameter.descriptor());
        }
        return sb.append(')').append(returnType.descriptor()).toString();
    }

    /** Hands the return type and the parameter types to sink. */
    public void collectReferences(TypeSink sink) {
        sink.add(returnType);
        for (ClassType parameter : parameters) {
            sink.add(parameter);
        }
    }

    /**
     * Orders by return type, then by the parameter types in turn; of two lists where one starts
     * the other, the shorter comes first.
     */
    public int compareWith(MethodType other, app.core.Checks checks) {
        int order = checks.compareTypes(returnType, other.returnType);
        for (int i = 0; order == 0 && i < Math.min(parameters.length, other.parameters.length); i++) {
            order = checks.compareTypes(parameters[i], other.parameters[i]);
        }
        return order != 0 ? order : Integer.compare(parameters.length, other.parameters.length);
    }

    /** Puts this method type down in sink. */
    public void writeTo(app.core.DataSink sink) {
        sink.putProto(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MethodType && returnType == ((MethodType) other).returnType
                && Arrays.equals(parameters, ((MethodType) other).parameters);
    }

    @Override
    public int hashCode() {
        return 31 * returnType.hashCode() + Arrays.hashCode(parameters);
    }

    @Override
    public String toString() {
        return descriptor();
    }
}
