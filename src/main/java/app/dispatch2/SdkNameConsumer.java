/*
 * Copies parts of an SDK manifest into a ManifestTags bundle, choosing by selector. Selector 0
 * copies the android attribute with the given Integer resource id through copyAndroidAttribute.
 * Any other selector hands every child of the SDK root with the given name to a ManifestAction
 * with selector 2.
 */
package app.dispatch2;

import java.util.function.Consumer;

import apksig.AndroidManifest;
import apksig.ManifestAction;
import apksig.ManifestTags;

public final class SdkNameConsumer implements Consumer {
    public final int selector;
    public final ManifestTags bundle;
    public final AndroidManifest sdk;

    public SdkNameConsumer(ManifestTags bundle, AndroidManifest sdk, int selector) {
        this.selector = selector;
        this.bundle = bundle;
        this.sdk = sdk;
    }

    @Override
    public final void accept(Object value) {
        switch (selector) {
            case 0:
                bundle.copyAndroidAttribute(sdk, (Integer) value);
                break;
            default:
                bundle.getClass();
                (sdk.getManifestElement()).getChildrenByName((String) value).forEach(new ManifestAction(bundle, 2));
                break;
        }
    }
}
