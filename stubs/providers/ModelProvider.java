// Stands in for androidx.lifecycle.ViewModelProvider: get(Class) hands out the owner's view model of
// that class, making it (no-argument constructor) on first use.
package providers;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import java.util.Map;

public class ModelProvider {
    final Map<String, ViewModel> store;

    public ModelProvider(FragmentActivity owner) {
        this.store = owner.getViewModelStore();
    }

    public ViewModel get(Class<? extends ViewModel> modelClass) {
        // A local or anonymous class gets key "…:null" here; the real provider throws
        // IllegalArgumentException.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModel model = store.get(key);
        if (model == null) {
            try {
                model = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.put(key, model);
        }
        return model;
    }
}
