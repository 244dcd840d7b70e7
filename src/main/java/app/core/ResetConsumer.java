/*
 * Applies one small state change to the object it receives, chosen by the kind fixed at
 * construction. The changes include clearing or setting parser options, emptying a type
 * parameter's import links, and resetting caches. Others lower group flags, or close, dispose,
 * flush or release nodes and handles. Each case casts the argument to the type it needs, so an
 * argument of the wrong type throws ClassCastException.
 */
package app.core;

import analysis.types.MethodDefinition;
import analysis.types.Symbol;
import analysis.types.SymbolLink;
import analysis.types.TypeParameter;
import app.dispatch2.SecondaryTaskDispatcher;
import java.util.function.Consumer;
import model.BufferedNode;
import model.ClosableNode;
import model.DisposableNode;
import model.GroupFlags;
import model.GroupNode;
import model.ModelNode;
import model.NodeFlags;
import model.NodeMarker;

public final class ResetConsumer implements Consumer {
    public final int kind;

    public ResetConsumer(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                ((ParserOptions) obj).includedBits = null;
                return;
            case 1:
                ((ParserOptions) obj).getClass();
                return;
            case 2:
                ((ParserOptions) obj).mode = 3;
                return;
            case 3:
                ((ParserOptions) obj).maxDepth = -1;
                return;
            case 4:
                Symbol symbol = (TypeParameter) obj;
                SymbolLink[] importLinks = symbol.importLinks;
                // The links array is replaced with SymbolLink.EMPTY rather than emptied in place.
                symbol.importLinks = SymbolLink.EMPTY;
                return;
            case 5:
                ((TypeParameter) obj).state.owner.reset();
                return;
            case 6:
                ((CacheOwner) obj).clearCache();
                return;
            case 7:
                // The active task is cleared before the remaining tasks are handed to the
                // dispatcher.
                TaskGroup group = (TaskGroup) obj;
                group.activeTask = null;
                group.tasks.forEach(new SecondaryTaskDispatcher(14));
                return;
            case 8:
                ((GroupNode) obj).flags.apply();
                return;
            case 9:
                ((GroupFlags) ((GroupNode) obj).flags).pending = false;
                return;
            case 10:
                ((GroupFlags) ((GroupNode) obj).flags).queued = false;
                return;
            case 11:
                ((GroupFlags) ((GroupNode) obj).flags).scheduled = false;
                return;
            case 12:
                ((ClosableNode) obj).closed = true;
                return;
            case 13:
                NodeMarker marker = (NodeMarker) obj;
                return;
            case 14:
                ((DisposableNode) obj).dispose();
                return;
            case 15:
                final BufferedNode buffered = (BufferedNode) obj;
                buffered.flush();
                return;
            case 16:
            // Kind 16 and any unlisted kind only null-check the argument.
            default:
                ((MethodDefinition.Builder) obj).getClass();
                return;
            case 17:
                // The flag is cleared and announced before the node is invalidated and then
                // validated again.
                ModelNode node = (GroupNode) obj;
                NodeFlags flags = node.flags;
                flags.enabled = false;
                flags.notifyChanged();
                GroupNode groupNode = (GroupNode) ((GroupNode) node.invalidate()).validate();
                return;
            case 18:
                ((Handle) obj).release();
                return;
            case 19:
                ((DisposableNode) obj).dispose();
                return;
            case 20:
                ModelNode node2 = (ModelNode) obj;
                NodeFlags flags2 = node2.flags;
                // Writing the flag before notifyChanged means the notification already sees active
                // as false.
                flags2.active = false;
                flags2.notifyChanged();
                node2.refresh();
                return;
            case 21:
                ((ModelNode) obj).invalidate();
                return;
            case 22:
                ModelNode node3 = (ModelNode) obj;
                NodeFlags flags3 = node3.flags;
                // Same order as the deactivation case: set dirty, notify, then refresh.
                flags3.dirty = true;
                flags3.notifyChanged();
                node3.refresh();
                return;
        }
    }
}
