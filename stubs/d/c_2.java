// Stand-in for AndroidX's GetContent contract under its shrunk name.
package d;

import androidx.activity.result.contract.ActivityResultContracts;

public final class c_2 extends ActivityResultContracts.GetContent {
}
