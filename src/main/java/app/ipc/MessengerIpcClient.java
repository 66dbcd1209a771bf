/*
 * Packs several unrelated roles into one class, picked by the constructor: a request queue, a
 * flow-control writer that shares window space between streams, a reference-counted looper thread,
 * a chain of translations, a web view detacher for an overlay, and an action-code response
 * classifier. The fields client, transport, count and pending hold different types in each role,
 * and each method casts them to what its role expects. Calling a method on an instance built by
 * another constructor can therefore fail with a ClassCastException. In the flow-control role,
 * bytes that do not fit a stream's window wait in its buffer until updateStreamWindow or
 * distributeWindow frees room.
 */
package app.ipc;

import strings.StringFormatter;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.emoji2.text.s;

import app.translate.ManagedResource;

import com.google.android.gms.internal.ads.zzcgb;
import com.google.android.gms.internal.ads.zzfps;
import com.google.android.gms.internal.cloudmessaging.zze;
import com.google.android.gms.internal.firebase_auth_api.zzafw;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import apps.healthcare.dalnolor.models.Answer;
import apps.healthcare.dalnolor.models.Question;

import app.core.SharedCallback;

import actioncode.AuthChallenge;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import net.EndpointOptions;
import net.HeaderRecord;
import net.UriRecord;

import checks.AttrRecord;

import logging.DebugLog;

import emailinfo.ResponseData;

import buffer.Buffer;

import frames.FrameSink;

import counting.ByteCounter;

import mfainfo.MfaChallenge;

import overlay.OverlayException;

import threading.NamedThreadFactory;

import app.dispatch.TaggedDispatcher;

import app.libraries.ProxyHolder;

import callbacks.ResultCallback;

public final class MessengerIpcClient implements OnSuccessListener {

	/**
	 * Created lazily by getInstance and reused after that; it only ever holds the request-queue
	 * role.
	 */
	public static MessengerIpcClient sInstance = null;

	// Selects which role this instance plays; set once by the constructor used.
	public final int kind;
	/**
	 * Role-dependent: application context, looper thread, translator, header record, or a value
	 * taken from a web view or response.
	 */
	public Object client;
	/**
	 * Role-dependent: executor, looper wrapper, layout params, item to translate, endpoint options
	 * or a response value.
	 */
	public Object transport;
	/**
	 * Role-dependent counter: next request id, looper user count, child index, operation code,
	 * position or current initial window size.
	 */
	public int count;
	/**
	 * Role-dependent: request batch, looper lock, parent view group, challenge data, owner or
	 * shared stream.
	 */
	public Object pending;

	/**
	 * Looper-provider role: it starts with zero users, and the plain Object in pending is the
	 * monitor that ensureLooper locks.
	 */
	public MessengerIpcClient() {
		kind = 5;
		client = null;
		transport = null;
		count = 0;
		pending = new Object();
	}

	/**
	 * Static synchronization makes the check and the assignment atomic, so racing first calls
	 * still build one instance. The single-thread pool is wrapped as unconfigurable, so holders
	 * can schedule work but cannot reconfigure the pool.
	 */
	public static synchronized MessengerIpcClient getInstance(Context context) {
		if (sInstance == null) {
			zze.zza();
			sInstance = new MessengerIpcClient(context,
					Executors.unconfigurableScheduledExecutorService(
							Executors.newScheduledThreadPool(1,
									new NamedThreadFactory("MessengerIpcClient"))));
		}
		return sInstance;
	}

	/**
	 * Writes source directly while the window allows and queues the rest in the stream's buffer.
	 * With nothing queued, window 100 and 250 bytes: 100 go out without the finished flag and 150
	 * are queued. With window 300, all 250 go out with outFinished.
	 */
	public final void writeFrame(boolean outFinished, s stream, Buffer source,
			boolean flush) {
		AttrRecord.checkNotNull(source, "source");
		int available = stream.e();
		Object pendingBuffer = stream.e;
		boolean hasPending = ((Buffer) pendingBuffer).size > 0L;
		int size = (int) source.size;
		// If bytes are already queued, nothing is written directly, so new data stays behind older
		// data.
		if (!hasPending && available >= size) {
			stream.f(size, source, outFinished);
		} else {
			if (!hasPending && available > 0) {
				stream.f(available, source, false);
			}
			// Read again after the partial write, so only what is still left in source gets
			// queued.
			int remaining = (int) source.size;
			((Buffer) pendingBuffer).write(source, remaining);
			// OR-ed in, so a finished flag from an earlier call is not cleared by a later false
			// one.
			stream.d |= outFinished;
		}
		if (flush) {
			try {
				((FrameSink) transport).flush();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Applies the change to every stream as a delta, and count keeps the new size for the next
	 * call. Going from 65535 to 100000 gives a delta of 34465 and returns true; shrinking passes a
	 * negative delta and returns false.
	 */
	public final boolean setInitialWindowSize(int newSize) {
		if (newSize < 0) {
			throw new IllegalArgumentException(
					StringFormatter.concat("Invalid initial window size: ", newSize));
		}
		int delta = newSize - this.count;
		this.count = newSize;
		s[] streams = ((UriRecord) (HeaderRecord) client).getStreams();
		boolean changed = false;
		for (s stream : streams) {
			stream.b(delta);
		}
		return delta > 0 ? true : changed;
	}

	/**
	 * The first user starts a HandlerThread and wraps its looper into transport. If a thread is
	 * left over from an earlier use, it is reused and threads waiting on pending are woken
	 * instead.
	 */
	public final Looper ensureLooper() {
		synchronized (pending) {
			if (count == 0) {
				if ((HandlerThread) client == null) {
					DebugLog.log("Starting the looper thread.");
					Thread thread = new HandlerThread("LooperProvider");
					client = thread;
					thread.start();
					transport = new zzfps(((HandlerThread) client).getLooper());
					DebugLog.log("Looper thread started.");
				} else {
					DebugLog.log("Resuming the looper thread");
					pending.notifyAll();
				}
			} else {
				// When users are already counted, the thread must exist; this fails loudly rather
				// than dereferencing null.
				com.bumptech.glide.CompatUtils.checkNotNullWithMessage((HandlerThread) client,
						"Invalid state: handlerThread should already been initialized.");
			}
			count++;
			// HandlerThread.getLooper waits until the started thread has prepared its looper.
			return ((HandlerThread) client).getLooper();
		}
	}

	/**
	 * Shares the instance monitor with enqueue. In the request-queue role count starts at 1, so
	 * the first id is 1.
	 */
	public final synchronized int nextId() {
		return count++;
	}

	/**
	 * Offers the request to the current batch. If that batch refuses it, a new batch replaces it
	 * in pending and takes the request.
	 */
	public final synchronized Task enqueue(FlagRecord request) {
		if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
			String description = String.valueOf(request);
			int length = description.length();
			// The capacity is the description length plus 9, the length of "Queueing ".
			Log.d("MessengerIpcClient",
					new StringBuilder(length + 9).append("Queueing ").append(description)
							.toString());
		}
		if (!((CompositeRecord) pending).offer(request)) {
			CompositeRecord next = new CompositeRecord(this);
			pending = next;
			next.offer(request);
		}
		return request.taskSource.getTask();
	}

	/**
	 * Starts one translation through client: kind 1 translates the Answer text, and kind 2 or any
	 * other kind translates the Question text. Each gets its own success and failure callbacks,
	 * built from this instance and a tag.
	 */
	public final void translateNext() {
		switch (kind) {
		case 1:
			ManagedResource answerTranslator = (ManagedResource) this.client;
			String ans = ((Answer) transport).getAns();
			((TranslatorImpl) answerTranslator).p(ans).addOnSuccessListener(new ResultCallback(this, 15))
					.addOnFailureListener(new SharedCallback(this, 15));
			break;
		case 2:
			ManagedResource questionTranslator = (ManagedResource) this.client;
			String que = ((Question) transport).getQue();
			((TranslatorImpl) questionTranslator).p(que).addOnSuccessListener(new ProxyHolder(this, 17))
					.addOnFailureListener(new TaggedDispatcher(this, 17));
			break;
		default:
			ManagedResource fallbackTranslator = (ManagedResource) this.client;
			String questionText = ((Question) transport).getQue();
			((TranslatorImpl) fallbackTranslator).p(questionText).addOnSuccessListener(new SharedCallback(this, 23))
					.addOnFailureListener(new ProxyHolder(this, 18));
			break;
		}
	}

	/**
	 * A null stream grows the shared window in pending, which distributeWindow then shares out.
	 * Otherwise only this stream grows and writes up to its window, and the sink is flushed only
	 * if bytes were written.
	 */
	public final void updateStreamWindow(s stream, int delta) {
		if (stream == null) {
			((s) pending).b(delta);
			distributeWindow();
		} else {
			stream.b(delta);
			ByteCounter counter = new ByteCounter();
			stream.g(stream.e(), counter);
			if ((counter.written > 0 ? 1 : 0) != 0) {
				try {
					((FrameSink) transport).flush();
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}

	public final void distributeWindow() {
		int keptCount, min;
		boolean shouldFlush = false;
		int initialCount = 0;
		s[] streams = ((UriRecord) (HeaderRecord) client).getStreams();
		// Arrays.asList is backed by the array, so the streams are reordered in place and no
		// stream is always served first.
		Collections.shuffle(Arrays.asList(streams));
		int available = ((s) pending).b;
		int length = streams.length;
		while (true) {
			if (length <= 0 || available <= 0) {
				break;
			}
			// Each round offers an equal share, rounded up. With 10 available and streams wanting
			// 1 and 9, the share is 5: they take 1 and 5, leaving 4. Round two has one stream and
			// a share of 4, so it gets the rest.
			int share = (int) Math.ceil((float) available / length);
			keptCount = initialCount;
			for (int index = 0; index < length && available > 0; index++) {
				s stream = streams[index];
				// A stream's want is its window b capped by its buffered bytes (never below zero),
				// minus what it already got this call in c.
				min = Math.min(share,
						Math.min(available,
								Math.max(0, Math.min(stream.b,
										(int) ((Buffer) stream.e)
												.size))
										- stream.c));
				if (min > 0) {
					stream.c += min;
					available -= min;
				}
				if (Math.max(0,
						Math.min(stream.b,
								(int) ((Buffer) stream.e)
										.size))
						- stream.c > 0) {
					// Streams that still want bytes are compacted to the front of the array, and
					// only those enter the next round.
					streams[keptCount] = stream;
					keptCount++;
				}
			}
			length = keptCount;
		}
		ByteCounter counter = new ByteCounter();
		for (s stream : ((UriRecord) (HeaderRecord) client).getStreams()) {
			// Each stream writes its grant, and c is reset so the next call starts every grant at
			// zero.
			stream.g(stream.c, counter);
			stream.c = 0;
		}
		if (counter.written > 0) {
			shouldFlush = true;
		}
		if (shouldFlush) {
			try {
				((FrameSink) transport).flush();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Every kind ignores the Void result and starts the next translation.
	 */
	@Override
	public final void onSuccess(Object obj) {
		switch (kind) {
		case 1: {
			Void v = (Void) obj;
			translateNext();
			break;
		}
		case 2: {
			Void v = (Void) obj;
			translateNext();
			break;
		}
		default: {
			Void v = (Void) obj;
			translateNext();
			break;
		}
		}
	}

	/**
	 * Request-queue role used by getInstance. The application context avoids holding a
	 * shorter-lived caller context.
	 */
	public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
		kind = 0;
		pending = new CompositeRecord(this);
		count = 1;
		this.transport = executor;
		client = context.getApplicationContext();
	}

	/**
	 * Detaches the web view, keeping its layout params, parent group and index: the values needed
	 * to put it back in place. A missing or non-ViewGroup parent throws before anything is
	 * removed.
	 */
	public MessengerIpcClient(zzcgb webView) throws OverlayException {
		kind = 4;
		transport = webView.getLayoutParams();
		ViewParent parent = webView.getParent();
		client = webView.zzE();
		if (parent == null || !(parent instanceof ViewGroup)) {
			throw new OverlayException(
					"Could not get the parent of the WebView for an overlay.");
		}
		ViewGroup group = (ViewGroup) parent;
		pending = group;
		// The index is read before removeView; after removal indexOfChild would return -1.
		count = group.indexOfChild(webView.zzF());
		((ViewGroup) pending).removeView(webView.zzF());
		webView.zzan(true);
	}

	public MessengerIpcClient(zzafw response) {
		kind = 6;
		int operation = 6;
		client = response.zzg() ? response.zzc() : response.zzb();
		transport = response.zzb();
		AuthChallenge info = null;
		// Without zzh the code is 3 and pending stays null. Otherwise zzd() must not be null,
		// because a switch on a null String throws NullPointerException.
		if (!response.zzh()) {
			count = 3;
		} else {
			String requestType = response.zzd();
			// PASSWORD_RESET maps to 0, VERIFY_EMAIL to 1, RECOVER_EMAIL to 2, EMAIL_SIGNIN to 4,
			// VERIFY_AND_CHANGE_EMAIL to 5, REVERT_SECOND_FACTOR_ADDITION keeps 6, and any other
			// type maps to 3.
			switch (requestType) {
			case "REVERT_SECOND_FACTOR_ADDITION":
				break;
			case "PASSWORD_RESET":
				operation = 0;
				break;
			case "VERIFY_EMAIL":
				operation = 1;
				break;
			case "VERIFY_AND_CHANGE_EMAIL":
				operation = 5;
				break;
			case "EMAIL_SIGNIN":
				operation = 4;
				break;
			case "RECOVER_EMAIL":
				operation = 2;
				break;
			default:
				operation = 3;
				break;
			}
			count = operation;
			// Codes 3 and 4 carry no data. For the rest, the first of zzf, zzg and zze that holds
			// picks the data; if none holds, pending is null.
			if (operation != 4 && operation != 3) {
				if (response.zzf()) {
					info = new ResponseData(response.zzb(),
							AttrRecord.asString(response.zza()));
				} else if (response.zzg()) {
					info = new ResponseData(response.zzc(),
							response.zzb());
				} else if (response.zze()) {
					info = new MfaChallenge(response.zzb());
				}
			}
		}
		pending = info;
	}

	/**
	 * Translation role: mode becomes kind, which picks the text that translateNext reads from
	 * item.
	 */
	public MessengerIpcClient(Object owner, TranslatorImpl impl, Object item, int position, int mode) {
		kind = mode;
		pending = owner;
		client = impl;
		transport = item;
		count = position;
	}

	/**
	 * Flow-control role: both the window in count and the shared stream in pending start at 65535.
	 */
	public MessengerIpcClient(HeaderRecord header, EndpointOptions options) {
		kind = 7;
		AttrRecord.checkNotNull(header, "transport");
		this.client = header;
		this.transport = options;
		count = 65535;
		pending = new s(this, 0, 65535, null);
	}
}
