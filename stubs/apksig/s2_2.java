// Stand-in for bundletool's SigningConfiguration under its shrunk name: hands on to com.android.tools.build.bundletool.model.SigningConfiguration.
package apksig;

import com.android.tools.build.bundletool.model.SigningConfiguration;

public abstract class s2_2 extends SigningConfiguration {
}
