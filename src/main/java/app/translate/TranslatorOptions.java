/*
 * An immutable value object holding a source language, a target language and an executor. equals
 * and hashCode both cover all three fields, so two options with the same languages but different
 * executors are neither equal nor interchangeable as map keys.
 */
package app.translate;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class TranslatorOptions {
    public final String sourceLang;
    public final String targetLang;
    public final Executor executor;

    public TranslatorOptions(String sourceLang, String targetLang, Executor executor) {
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.executor = executor;
    }

	@Override
	public final boolean equals(Object otherObj) {
		if (this == otherObj) {
			return true;
		}
		if (!(otherObj instanceof TranslatorOptions)) {
			return false;
		}
		TranslatorOptions other = (TranslatorOptions) otherObj;
		String sourceLang = other.sourceLang;
		String targetLang = other.targetLang;
		Executor executor = other.executor;
		// Objects.equal treats two nulls as equal, so null languages or executors compare without
		// throwing.
		return Objects.equal(sourceLang, this.sourceLang)
				&& Objects.equal(targetLang, this.targetLang)
				&& Objects.equal(executor, this.executor);
	}

	@Override
	public final int hashCode() {
		// Hashes the same three fields that equals compares, which keeps the two consistent. A
		// null field contributes 0 to the hash.
		Object[] objects = {sourceLang, targetLang, executor};
		return Arrays.hashCode(objects);
	}
}
