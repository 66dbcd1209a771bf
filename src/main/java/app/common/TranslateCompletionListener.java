/*
 * Records metrics when a translation task finishes. The latency since the start time is reported
 * under "translate-inference", and a log entry is built with the on-device flag, a success or
 * unknown-error code, the input length, the output length (-1 on failure) and any details from a
 * ModelDownloadException or TranslationException cause. The entry is logged through the CodeEnum
 * in translator.d, which also receives a stats record.
 */
package app.common;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_translate.zzpo;
import com.google.android.gms.internal.mlkit_translate.zzpq;
import com.google.android.gms.internal.mlkit_translate.zzqd;
import com.google.android.gms.internal.mlkit_translate.zzqe;
import com.google.android.gms.internal.mlkit_translate.zztp;
import com.google.android.gms.internal.mlkit_translate.zzus;
import com.google.android.gms.internal.mlkit_translate.zzvj;
import com.google.android.gms.internal.mlkit_translate.zzwp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

public final class TranslateCompletionListener implements OnCompleteListener {
    public final TranslatorImpl translator;
    public final String sourceText;
    public final boolean useOnDevice;
    public final long startTime;

    public TranslateCompletionListener(TranslatorImpl translator, String sourceText, boolean useOnDevice, long startTime) {
        this.translator = translator;
        this.sourceText = sourceText;
        this.useOnDevice = useOnDevice;
        this.startTime = startTime;
    }

    @Override
    public final void onComplete(Task task) {
        // elapsedRealtime is a monotonic clock, so startTime must be taken from the same clock.
        long latencyMs = SystemClock.elapsedRealtime() - startTime;
        CodeEnum codeEnum = this.translator.d;
        zzvj.zzd("translate-inference").zzb(latencyMs);
        zzqd errorCode = task.isSuccessful() ? zzqd.NO_ERROR : zzqd.UNKNOWN_ERROR;
        zzpo builder = new zzpo();
        builder.zza(latencyMs);
        builder.zzc(useOnDevice);
        builder.zzb(errorCode);
        zzpq metricsData = builder.zzd();

        zztp translateLog = new zztp();
        translateLog.zze((zzus) codeEnum.logOptions);
        translateLog.zzb(metricsData);
        translateLog.zzc(sourceText.length());
        // getResult is read only for a successful task, where it must be a String.
        translateLog.zzf(task.isSuccessful() ? ((String) task.getResult()).length() : -1);
        Exception exception = task.getException();
        if (exception != null) {
            Throwable cause = exception.getCause();
            if (cause instanceof ModelDownloadException) {
                translateLog.zzd(((ModelDownloadException) exception.getCause()).details);
            } else if (cause instanceof TranslationException) {
                translateLog.zzh(((TranslationException) exception.getCause()).details);
            }
        }
        codeEnum.logEvent(translateLog, zzqe.ON_DEVICE_TRANSLATOR_TRANSLATE);
        zzwp statsLogger = (zzwp) codeEnum.statsLogger;
        long currentTimeMillis = System.currentTimeMillis();
        // The wall-clock start is rebuilt by subtracting the latency from now, since startTime
        // comes from a different clock.
        statsLogger.zzc(24605, errorCode.zza(), currentTimeMillis - latencyMs, currentTimeMillis);

    }
}
