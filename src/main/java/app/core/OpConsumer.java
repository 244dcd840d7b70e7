/*
 * The opcode picks a branch in accept, which casts the argument to the type that branch expects
 * and then changes it. An argument of the wrong type fails with ClassCastException. Any opcode
 * above 25 or below 0 reaches the default branch.
 */
package app.core;

import config.ConfigHolder;
import config.ConfigValue;
import app.dispatch2.SecondaryTaskDispatcher;
import java.util.Collections;
import java.util.function.Consumer;
import naming.Namers;
import ops.Operation;
import state.ItemState;
import state.StateController;
import state.StateHolder;
import state.StateModel;
import state.StateNode;
import state.ToggleState;
import types.AccessFlags;

// Runs one of several small actions on its argument, chosen by the opcode given at construction.
public final class OpConsumer implements Consumer {
   public final int opcode;

   public OpConsumer(int opcode) {
      this.opcode = opcode;
   }

   @Override
   public final void accept(Object value) {
      switch(this.opcode) {
      // Opcodes 0, 1 and 6 only cast the argument, so their only effect is that type check.
      case 0:
         ConfigValue configValue = (ConfigValue)value;
         return;
      case 1:
         Job job = (Job)value;
         return;
      case 2:
         AccessFlags flags = (AccessFlags)value;
         flags.clear();
         return;
      case 3:
         AccessFlags flagsToSet = (AccessFlags)value;
         flagsToSet.set(256);
         return;
      case 4:
         // Clears the target's entries before handing each listener to a dispatcher built with
         // code 26, so the listeners are reached after the entries are gone.
         ResetTask task = (ResetTask)value;
         task.target.entries.clear();
         SecondaryTaskDispatcher dispatcher = new SecondaryTaskDispatcher(26);
         task.listeners.forEach(dispatcher);
         return;
      case 5:
         StateNode node = (StateNode)value;
         node.open();
         return;
      case 6:
         SelfBounded selfBounded = (SelfBounded)value;
         return;
      case 7:
         Operation operation = (Operation)value;
         // Opcode 7 always throws IllegalOpcodeException after the cast.
         throw new IllegalOpcodeException();
      case 8:
         // Opcodes 8 to 14 each set one ParserOptions property to a fixed value, except 11 and 14,
         // which add the flags 128 and 4.
         ParserOptions sinkOptions = (ParserOptions)value;
         sinkOptions.sink = DefaultSinks.NONE;
         return;
      case 9:
         ParserOptions typeOptions = (ParserOptions)value;
         typeOptions.ignoredTypes = Collections.emptySet();
         return;
      case 10:
         ParserOptions namerOptions = (ParserOptions)value;
         namerOptions.namer = Namers.IDENTITY;
         return;
      case 11:
         ((ParserOptions)value).addFlag(128);
         return;
      case 12:
         ParserOptions ruleOptions = (ParserOptions)value;
         ruleOptions.rules = RuleSets.EMPTY;
         return;
      case 13:
         ParserOptions filterOptions = (ParserOptions)value;
         filterOptions.filter = Filters.ALL;
         return;
      case 14:
         ((ParserOptions)value).addFlag(4);
         return;
      case 15:
         ValueSlot slot = (ValueSlot)value;
         slot.value = BoolValue.TRUE;
         return;
      case 16:
         // Same action as opcode 5.
         StateNode otherNode = (StateNode)value;
         otherNode.open();
         return;
      case 17:
         StateHolder holder = (StateHolder)value;
         holder.node.refresh();
         return;
      case 18:
         StateNode activeNode = (StateNode)value;
         // Opcodes 18 to 20 each clear one ToggleState flag on the node's value, which must be a
         // ToggleState.
         ToggleState activeState = (ToggleState)activeNode.value;
         activeState.active = false;
         return;
      case 19:
         StateNode expandedNode = (StateNode)value;
         ToggleState expandedState = (ToggleState)expandedNode.value;
         expandedState.expanded = false;
         return;
      case 20:
         StateNode selectedNode = (StateNode)value;
         ToggleState selectedState = (ToggleState)selectedNode.value;
         selectedState.selected = false;
         return;
      case 21:
         StateHolder closingHolder = (StateHolder)value;
         closingHolder.close();
         return;
      case 22:
         StateNode chain = (StateNode)value;
         // close() is called on the node that open() returned, and the final result is discarded.
         chain = (StateNode)chain.open();
         chain = (StateNode)chain.close();
         return;
      case 23:
         StateHolder pendingHolder = (StateHolder)value;
         // Here the holder's node must be an ItemState.
         ItemState itemState = (ItemState)pendingHolder.node;
         itemState.pending = false;
         return;
      case 24:
         StateController loadingController = (StateController)value;
         StateModel loadingModel = loadingController.model;
         // Opcodes 24 and 25 clear a model flag, update the model and only then refresh the
         // controller, so the refresh comes after the model update.
         loadingModel.loading = false;
         loadingModel.update();
         loadingController.refresh();
         return;
      case 25:
         StateController dirtyController = (StateController)value;
         StateModel dirtyModel = dirtyController.model;
         dirtyModel.dirty = false;
         dirtyModel.update();
         dirtyController.refresh();
         return;
      default:
         // Replaces the holder's current value with whatever its source returns for the key "m".
         ConfigHolder configHolder = (ConfigHolder)value;
         configHolder.current = configHolder.source.lookup("m");
      }
   }
}
