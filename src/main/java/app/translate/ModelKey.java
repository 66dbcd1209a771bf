/*
 * Identifies a translation model by a key string. Its unique name is the normalized key behind a
 * fixed prefix. Equality and hashing combine the ModelBase result with the key.
 */
package app.translate;

import app.common.LanguageCodes;

import java.util.Objects;

import model.ModelBase;

public final class ModelKey extends ModelBase {
    public static final int KIND = 0;
    public final String key;

    public ModelKey(String key) {
        this.key = key;
    }

    @Override
    public final String getUniqueName() {
        // String.valueOf turns a null from normalize into the text "null". If normalize yields
        // "en", the name is "COM.GOOGLE.BASE_TRANSLATE:en".
        String normalizedKey = String.valueOf(LanguageCodes.normalize(key));
        return "COM.GOOGLE.BASE_TRANSLATE:" + normalizedKey;
    }

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ModelKey)) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		// Keys are compared by value.
		return Objects.equals(this.key, ((ModelKey) obj).key);
	}

	@Override
	public final int hashCode() {
		// Unlike equals, this dereferences key directly, so hashCode requires a non-null key.
		return super.hashCode() * 31 + key.hashCode();
	}
}
