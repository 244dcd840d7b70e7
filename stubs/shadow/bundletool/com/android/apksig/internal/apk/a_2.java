// Stand-in for apksig's RunnablesProvider under its shrunk name: hands out the Runnable each worker runs.
package shadow.bundletool.com.android.apksig.internal.apk;

import shadow.bundletool.com.android.apksig.util.RunnablesProvider;

public interface a_2 extends RunnablesProvider {
}
