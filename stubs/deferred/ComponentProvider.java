package deferred;

import inject.InstanceProvider;

// Stands in for Firebase's Provider as a deferred component hands it over (the same provider as
// inject.InstanceProvider).
public interface ComponentProvider extends InstanceProvider {
}
