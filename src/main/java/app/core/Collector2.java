/*
 * Consumer that appends items to a shared list, with kind choosing how. Kind 0 takes the token out
 * of a TaggedItem and adds it only when it is non-null and not already in the list. Kinds 1 to 3
 * and every other kind add the item itself, duplicates included.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.Member;
import analysis.types.Reference;
import items.TaggedItem;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import tokens.MarkerToken;

public final class Collector2 implements Consumer {
    public final int kind;
    public final List sink;

    public Collector2(int kind, ArrayList set) {
        this.kind = kind;
        this.sink = (List) set;
    }

    @Override
	public final void accept(Object o) {
		Object item;
		List list = this.sink;
		switch(this.kind) {
			case 0 : MarkerToken token = ((TaggedItem) o).token;
                 if (token != null && !list.contains(token)) {
                     list.add(token);
                 }
				return;
			case 3 :
				// The casts in these cases only check type, so a wrong item throws
				// ClassCastException before anything is added.
				item = (ClassType)o;
				break;
			case 1 :
			case 2 : item = (Member) o;
				break;
			default : item = (Reference) o;
		}

		list.add(item);
	}
}
