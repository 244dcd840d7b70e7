/*
 * Generator node that writes its owner's text first, then appends the label's describe() output to
 * the same builder.
 */
package app.core;

public final class AppendingNode extends AbstractGenerator {
    public final TextNode label;

    public AppendingNode(ArgumentType argumentType, TextNode textNode) {
        super(argumentType);
        this.label = textNode;
    }

    @Override
    public final StringBuilder appendTo(StringBuilder sb) {
        this.owner.appendTo(sb);
        sb.append(this.label.describe());
        return sb;
    }
}
