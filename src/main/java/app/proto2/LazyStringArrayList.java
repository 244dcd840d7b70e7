package app.proto2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stands for protobuf's LazyStringArrayList: the list a parser fills with a repeated string field
 * and then freezes with K(). m0_2 is its shrunk name.
 */
public class LazyStringArrayList extends AbstractProtobufList<String> implements n0_2 {
    private final List<String> list;

    public LazyStringArrayList() {
        list = new ArrayList<>();
    }

    public LazyStringArrayList(List<String> from) {
        list = new ArrayList<>(from);
    }

    @Override
    public final n0_2 K() {
        v = false;
        return this;
    }

    @Override
    public final String get(int index) {
        return list.get(index);
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final String set(int index, String value) {
        ensureIsMutable();
        return list.set(index, value);
    }

    @Override
    public final void add(int index, String value) {
        ensureIsMutable();
        list.add(index, value);
        modCount++;
    }

    @Override
    public final boolean addAll(Collection<? extends String> values) {
        ensureIsMutable();
        modCount++;
        return list.addAll(values);
    }

    @Override
    public final String remove(int index) {
        ensureIsMutable();
        modCount++;
        return list.remove(index);
    }
}
