// Stands in for Glide's MultiModelLoaderFactory under its obfuscated name. No model loaders are registered with it (the build has
// no Glide registry), so a model class has no data classes and asking for a loader fails, as Glide does when
// none is registered.
package j4;

import java.util.ArrayList;

import loaders.MultiModelLoaderFactory;
import androidx.core.util.Pools.Pool;

public class a0_2 extends MultiModelLoaderFactory {
    public a0_2(Pool throwableListPool) {
    }

    /** getDataClasses(modelClass). */
    public ArrayList d(Class modelClass) {
        return new ArrayList();
    }

    /** build(modelClass, dataClass). */
    public u_2 b(Class modelClass, Class dataClass) {
        throw new IllegalStateException("No model loader registered for " + modelClass.getName() + " to "
                + dataClass.getName());
    }
}
