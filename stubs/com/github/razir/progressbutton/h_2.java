// Stand-in for progressbutton's ProgressButtonHolder / ButtonTextAnimator extensions under its shrunk name.
package com.github.razir.progressbutton;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class h_2 {
    /** attachedViews: the buttons whose text changes are animated, with their params. */
    public static final Map<TextView, j_2> a_5 = new WeakHashMap<>();

    /** Forgets a button's params once it leaves the window. */
    public static final View.OnAttachStateChangeListener d = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            a_5.remove(view);
        }
    };

    private h_2() {
    }

    /** bindProgressButton: drops the button's state when the owner is destroyed. */
    public static void a(LifecycleOwner owner, final TextView button) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                a_5.remove(button);
            }
        });
    }

    /** showProgress: applies config to fresh params and shows their text on the button. */
    public static void e(TextView button, Function1 config) {
        ProgressParams params = new ProgressParams();
        config.invoke(params);
        j_2 animator = a_5.get(button);
        if (params.a != null) {
            button.setText(params.a);
        }
        if (animator != null && animator.a && animator.b != null) {
            button.setTextColor(animator.b);
        }
    }
}
