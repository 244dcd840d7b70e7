package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/** Reads resource values from styled attributes the way Material's widgets do. */
public final class MaterialResources {
    private MaterialResources() {
    }

    /**
     * The colour list at index: a colour-list resource, or a single colour as a one-colour list;
     * null when the attribute is absent.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return com.google.android.material.resources.MaterialResources.getColorStateList(context, attributes, index);
    }
}
