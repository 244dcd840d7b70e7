/*
 * Builds three static key lists once, when the class is initialized: five integer feature
 * attribute ids, thirteen integer element attribute ids, and four manifest element names.
 */
package app.dispatch2;

import checks.Require;
import collect.TagKeyList;

public final class ManifestConstants {

    public static final TagKeyList<Integer> featureAttributeIds;
    public static final TagKeyList<Integer> elementAttributeIds;
    public static final TagKeyList<String> elementNames;

    static {
        Object[] featureIds = {16843291, 16843292, 16842763, 16843361, 16844108};
        int capacity = TagKeyList.capacity;
        // The count of 5 given here and to construct must match the array's length; the check runs
        // before the list is built.
        Require.elementsNotNull(5, featureIds);
        featureAttributeIds = TagKeyList.construct(5, featureIds);
        elementAttributeIds = TagKeyList.ofMany(16842784, 16844186, 16843764, 16842754, 16844076, 16843762, 16842753, 16843891, 16844011, 16844350,
                16843733, 16843734, new Integer[]{16843610});
        elementNames = TagKeyList.of("uses-sdk", "permission", "permission-group", "permission-tree");
    }
}
