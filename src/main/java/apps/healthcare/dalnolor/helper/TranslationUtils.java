/*
 * Two static UI helpers. loadProfileImage passes either the R.drawable.user resource id or the
 * given image URI string through the com.bumptech.glide classes into a CircleImageView.
 * translateText does nothing unless the remote config flag "translation" is true. For untranslated
 * text it parses the remote "translate_languages" value into a string list, builds a language
 * identification client and runs identification on the text, handing the device's first locale,
 * the list and the view to LanguageIdSuccessListener. For text already translated it shows the
 * show-original label at once. Each call builds its own parser and client, so no state is shared
 * between calls.
 */
package apps.healthcare.dalnolor.helper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import apps.healthcare.dalnolor.R;

import com.bumptech.glide.m_2;
import com.bumptech.glide.o_2;
import com.google.android.gms.internal.mlkit_language_id_common.zzhy;
import com.google.android.gms.internal.mlkit_language_id_common.zzhz;
import com.google.android.gms.internal.mlkit_language_id_common.zziu;
import com.google.android.gms.internal.mlkit_language_id_common.zzli;
import com.google.android.gms.internal.mlkit_language_id_common.zzll;
import com.google.gson.reflect.TypeToken;
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.core.os.ConfigurationCompat;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.JsonSyntaxException;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;
import com.google.gson.stream.MalformedJsonException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import qc.n_2;

public abstract class TranslationUtils {
    
    public static void loadProfileImage(CircleImageView iv, boolean isNull, String imgUri){
        o_2 requestManager = com.bumptech.glide.b_2.e(iv.getContext());
        // When isNull is true the bundled R.drawable.user id is the model; otherwise imgUri is
        // used as given.
        Object model = isNull ? Integer.valueOf(R.drawable.user) : imgUri;
        Context context = requestManager.b;
        com.bumptech.glide.b_2 glide = requestManager.a;
        new m_2(glide, requestManager, Drawable.class, context).x(model).u(iv);
    }


    public static void translateText(TextView view, String text, boolean isTranslated){
        // When the remote flag is false, neither branch runs and the view is left unchanged.
        if (FirebaseRemoteConfig.getInstance().getBoolean("translation")) {
            if (!isTranslated) {
                // Only the first locale is used, and it is read from the system configuration
                // rather than from the app's resources.
                Locale ll = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);

                // Gson instance with the default builder settings
                Excluder excluder = Excluder.DEFAULT;
                LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
                FieldNamingStrategy fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
                HashMap instanceCreators = new HashMap<>();
                ArrayList factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                int dateStyle = n_2.i;
                ToNumberStrategy objectToNumberStrategy = ToNumberPolicy.DOUBLE;
                ToNumberStrategy numberToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
                int factoryCount = factories.size();
                // Sized for both factory lists plus three; both lists are empty here, so the
                // capacity is 0 + 0 + 3 = 3.
                int capacity = hierarchyFactories.size() + factoryCount + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                // With both lists empty, the reversals and copies leave allFactories empty.
                Collections.reverse(allFactories);
                ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchyFactories);
                allFactories.addAll(reversedHierarchyFactories);
                boolean supportsSqlTypes = SqlTypesSupport.SUPPORTS_SQL_TYPES;
                // A new instance is built on every call; nothing is cached between calls.
                n_2 gson = new n_2(excluder, fieldNamingStrategy, instanceCreators, true, longSerializationPolicy,
                        factories, hierarchyFactories, allFactories, objectToNumberStrategy, numberToNumberStrategy);

                // Parses the remote list of target languages
                String gsonString = FirebaseRemoteConfig.getInstance().valueReader.d("translate_languages");
                Type listType = new TypeToken<List<String>>() {
                }.getType();
                StringReader stringReader = new StringReader(gsonString);
                wc.a_2 reader = new wc.a_2(stringReader);
                // The flag b is set only for this parse and is reset in the finally block, even
                // when parsing throws.
                reader.b = true;
                boolean isEmpty = true;
                Object parsed;
                try {
                    reader.M0();
                    isEmpty = false;
                    parsed = gson.a(TypeToken.get(listType)).read(reader);
                } catch (EOFException e) {
                    if (!isEmpty) {
                        throw new JsonSyntaxException(e);
                    }
                    parsed = null;
                } catch (IllegalStateException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                } catch (AssertionError e) {
                    // The AssertionError is rethrown with a fixed prefix in its message and the
                    // original error kept as its cause.
                    AssertionError error = new AssertionError("AssertionError (GSON 2.9.0): " + e.getMessage());
                    error.initCause(e);
                    throw error;
                } finally {
                    reader.b = false;
                }
                if (parsed != null) {
                    try {
                        // This runs only after a non-null parse; a second M0 result other than 10
                        // throws the not-fully-consumed error.
                        if (reader.M0() != 10) {
                            throw new JsonSyntaxException("JSON document was not fully consumed.");
                        }
                    } catch (MalformedJsonException e) {
                        throw new JsonSyntaxException(e);
                    } catch (IOException e) {
                        throw new JsonSyntaxException(e);
                    }
                }
                // The cast is unchecked, and targetLanguages is null when the remote value was
                // empty.
                List<String> targetLanguages = (List<String>) parsed;

                // Creates a language identifier client and identifies the language of the text
                ed.a_2 id = (ed.a_2) bd.h_2.c().a(ed.a_2.class);
                dd.a_2 options = dd.a_2.c;
                ed.f_2 task = id.b;
                task.e = options;
                Executor executor = (Executor) id.c.a.get();
                zzli logger = id.a;
                LanguageIdentifierImpl client = new LanguageIdentifierImpl(task, logger, executor);
                zzhz eventBuilder = new zzhz();
                eventBuilder.zzc(client.p);
                zziu optionsBuilder = new zziu();
                optionsBuilder.zzf(LanguageIdentifierImpl.A0(null));
                eventBuilder.zze(optionsBuilder.zzi());
                logger.zzc(zzll.zzg(eventBuilder, 1), zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE);
                AtomicReference taskReference = client.e;
                ((AtomicInteger) ((ed.f_2) taskReference.get()).b).incrementAndGet();

                // Null text throws NullPointerException, and identification never starts.
                if (text == null) {
                    throw new NullPointerException("Text can not be null");
                }
                ed.f_2 currentTask = (ed.f_2) taskReference.get();
                // Throws with the closed message when the client's task reference holds null.
                com.bumptech.glide.CompatUtils.checkStateWithMessage("LanguageIdentification has been closed", currentTask != null);
                // needsLoad is true while the task's c flag is still false, and it is passed on to
                // the callable.
                boolean needsLoad = !((AtomicBoolean) currentTask.c).get();
                ed.d_2 identifyCallable = new ed.d_2(client, currentTask, text, needsLoad);

                // The callable runs on the executor with the token from client.f. On success,
                // LanguageIdSuccessListener gets the locale, the language list and the view; on
                // failure, LanguageIdFailureListener gets the view.
                currentTask.d(executor, identifyCallable, client.f.getToken()).addOnSuccessListener(new LanguageIdSuccessListener(ll, targetLanguages, view, 0)).addOnFailureListener(new LanguageIdFailureListener(view, 0));

            }else{
                // In the already-translated case the view is only switched to the show-original
                // label, tagged with TEXT_TRANSLATED true and made visible; no identification
                // runs.
                view.setText(R.string.show_original);
                view.setTag(R.id.TEXT_TRANSLATED, true);
                view.setVisibility(View.VISIBLE);
            }
        }

    }
}
