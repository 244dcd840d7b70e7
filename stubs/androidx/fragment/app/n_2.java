// Stands for androidx.fragment.app.Fragment (shrunk n_2): its hooks under their shrunk names hand on to the real ones.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public class n_2 extends Fragment {

    /** The layout inflater cached by subclasses (Fragment.mLayoutInflater). */
    public LayoutInflater J;

    /** onCreate. */
    public void w(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        w(savedInstanceState);
    }

    /** onCreateView. */
    public View x(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container, savedInstanceState);
    }

    /** onSaveInstanceState. */
    public void D(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        D(outState);
    }

    /** requireContext. */
    public final Context Q() {
        return requireContext();
    }

    /** performGetLayoutInflater: the fragment's layout inflater. */
    public LayoutInflater B(Bundle savedInstanceState) {
        return getLayoutInflater();
    }

    /** registerForActivityResult, callback first; the launcher comes back as q_2. */
    public final <I, O> q_2<I> N(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return new q_2<>(registerForActivityResult(contract, callback));
    }
}
