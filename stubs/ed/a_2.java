// Stands in for ML Kit's LanguageIdentifierImpl.Factory (obfuscated ed.a_2): what a language-id client is made from.
package ed;

import com.google.android.gms.internal.mlkit_language_id_common.zzli;

import sdk.ExecutionService;

public final class a_2 {
    public final zzli a = new zzli();
    public final f_2 b = new f_2();
    public final ExecutionService c = new ExecutionService();
}
