// Stand-in for AndroidX's MutableLiveData under its shrunk name: i sets the value.
package androidx.lifecycle;

public class t_2<T> extends MutableLiveData<T> {
    public t_2(T value) {
        super(value);
    }

    /** setValue: must run on the main thread. */
    public final void i(T value) {
        setValue(value);
    }
}
