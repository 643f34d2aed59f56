/*
 * Static helpers that keep no state between calls, grouped with shared constants. The Room helpers
 * choose a route from the database state. Outside a transaction they run the Callable in a
 * coroutine on the database's transaction or query dispatcher. Inside one they call it in place.
 * Either way they return the value or Kotlin's COROUTINE_SUSPENDED marker to the suspending
 * caller. parseSeiMessages walks SEI messages and hands each accepted caption message to
 * parseSeiPayload, which writes the caption bytes to every SampleOutput. verifySignature digests
 * the APK's first certificate with SHA-256 and compares it with the two digest constants.
 */
package app.media;

import android.os.Build;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoomKt;

import com.google.gson.internal.bind.TypeAdapters;

import app.flow.SourceFlow;
import checks.Checks;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import database.CallBlock;
import database.CancelHandler;
import database.CancellableCallBlock;
import database.Database;
import database.FlowQueryBlock;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonWriter;
import livedata.BlockLiveData;
import livedata.FlowCollectBlock;
import settings.ThreadLocalRegistry;
import settings.ThreadLocalSource;
import settings.VersionService;
import suppliers.Version;
import suppliers.VersionProvider;
import suppliers.VersionSupplier;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.concurrent.Callable;

import audio.playback.ApkSignatureReader;
import audio.playback.IndexedCallback;
import audio.playback.IndexedFunction;
import audio.playback.IndexedListener;
import audio.playback.IndexedTask;
import audio.playback.ParsableBuffer;
import audio.playback.PlayerLog;
import audio.playback.Releasable;
import audio.playback.ResourceHandler;
import audio.playback.SampleOutput;
import audio.playback.SignatureNotFoundException;

/**
 * Room's coroutine helpers as the DAO calls them (execute, executeCancellable, createFlow) and
 * Flow.asLiveData (toLiveData), kept in one class with other small library helpers: caption SEI
 * parsing, hex text, a Gson write, a capacity step and an APK signature check.
 */
public class CoroutinesRoom implements VersionSupplier, ResourceHandler {

    public static final CoroutinesRoom OBSERVER_T = new CoroutinesRoom();
    public static final CoroutinesRoom OBSERVER_U = new CoroutinesRoom();
    public static final CoroutinesRoom OBSERVER_V = new CoroutinesRoom();
    public static final CoroutinesRoom OBSERVER_W = new CoroutinesRoom();

    public static final ThreadLocalRegistry THREAD_LOCAL_REGISTRY = new ThreadLocalRegistry();
    public static final ThreadLocalSource THREAD_LOCAL_SOURCE = new ThreadLocalSource();

    public static final CoroutinesRoom OBSERVER_Z = new CoroutinesRoom();

    /**
     * Indexed by a 4-bit value from 0 to 15, so each array maps one nibble to its hex digit;
     * toHexUpper reads UPPER_HEX and toHexLower reads LOWER_HEX.
     */
    public static final char[] UPPER_HEX = "0123456789ABCDEF".toCharArray();
    public static final char[] LOWER_HEX = "0123456789abcdef".toCharArray();

    public static final IndexedCallback DEFAULT_CALLBACK = new IndexedCallback(0);
    public static final IndexedListener DEFAULT_LISTENER = new IndexedListener(0);
    public static final IndexedTask DEFAULT_TASK = new IndexedTask(1);
    public static final CoroutinesRoom OBSERVER_F = new CoroutinesRoom();
    public static final IndexedFunction DEFAULT_FUNCTION = new IndexedFunction(1);
    public static final byte[] RELEASE_CERT_DIGEST = new byte[0];
    public static final byte[] DEBUG_CERT_DIGEST = new byte[0];

    /**
     * Reads a header byte, skips one byte, then sends (header & 31) three-byte entries to each
     * output. A header of 0x43 has bit 64 set and 0x43 & 31 = 3, so 9 bytes go to each output. A
     * header without bit 64, such as 0x03, returns after consuming only that byte.
     */
    public static void parseSeiPayload(long presentationTimeUs, ParsableBuffer buffer, SampleOutput[] outputs) {
        // Parse and check the payload header.
        int payloadHeader = buffer.readUnsignedByte();
        if ((payloadHeader & 64) == 0) {
            return;
        }
        buffer.skipBytes(1);
        int payload1 = (payloadHeader & 31);
        int payload2 = payload1 * 3;
        // Saved once so that every output starts reading from the same payload start;
        // parseSeiMessages later moves to the message end in any case.
        int position = buffer.position;
        // Write the payload to each output.
        for (SampleOutput cea608Decoder : outputs) {
            buffer.setPosition(position); // Rewind to the start of the payload.
            cea608Decoder.sampleData(buffer, payload2);
            // A time of -9223372036854775807 (Long.MIN_VALUE + 1) counts as unset: the bytes are
            // still written, but sampleMetadata is not called.
            if (presentationTimeUs != -9223372036854775807L) {
                cea608Decoder.sampleMetadata(presentationTimeUs, 1, payload2, 0, null);
            }
        }
    }

    /**
     * Type and size are each a sum of bytes: every 255 adds 255 and continues, and the first other
     * byte ends the value. So FF FF 04 gives type 514. If the buffer ends inside a type or size,
     * that value becomes -1.
     */
    public static void parseSeiMessages(long presentationTimeUs, ParsableBuffer reader, SampleOutput[] output) {
        // SEI messages are:
        // | type (1 or more bytes) | size (1 or more bytes) | data (size bytes) |
        // Messages are parsed while more than one byte is left.
        while (reader.limit - reader.position > 1) {
            int payloadType = 0;
            int b;
            do {
                if (reader.limit - reader.position == 0) {
                    payloadType = -1;
                    break;
                }
                b = reader.readUnsignedByte();
                payloadType += b;
            } while (b == 255);
            int payloadSize = 0;
            do {
                if (reader.limit - reader.position == 0) {
                    payloadSize = -1;
                    break;
                }
                b = reader.readUnsignedByte();
                payloadSize += b;
            } while (b == 255);
            final int endPosition = reader.position + payloadSize;
            // A size of -1 also covers a buffer that ran out while the type was being read,
            // because the size loop then finds no byte either. With 6 bytes left and a declared
            // size of 10, the rest of the unit is dropped by jumping to limit.
            if (payloadSize == -1 || payloadSize > reader.limit - reader.position) {
                // Malformed or truncated SEI message, skip the rest of the NAL unit.
                PlayerLog.warn("", "Skipping remainder of malformed SEI NAL unit.");
                reader.setPosition(reader.limit);
                return;
            }
            // Only payload type 4 with at least 8 bytes carries caption data.
            if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = reader.readUnsignedByte();
                int providerCode = reader.readUnsignedShort();
                // Provider 49 has a four-byte identifier before the user data type, and provider
                // 47 has one extra byte after it. So with provider 49, 8 bytes are consumed before
                // the payload header, and with 47, 5 bytes.
                int userIdentifier = 0;
                if (providerCode == 49) {
                    userIdentifier = reader.readInt();
                }
                int userDataType = reader.readUnsignedByte();
                if (providerCode == 47) {
                    reader.skipBytes(1);
                }
                // Only country code 181, provider 49 or 47 and user data type 3 pass; provider 49
                // also needs the identifier 0x47413934. Any other message is skipped without a
                // warning.
                boolean messageIsSupportedCeaCaption = countryCode == 181
                    && (providerCode == 49 || providerCode == 47)
                    && userDataType == 3;
                if (providerCode == 49) {
                    messageIsSupportedCeaCaption &= userIdentifier == 0x47413934;
                }
                if (messageIsSupportedCeaCaption) {
                    parseSeiPayload(presentationTimeUs, reader, output);
                }
            }
            // Moves to the end given by the declared size, however many bytes were consumed, so
            // the next message is read from its own start even after a skipped or partly read one.
            reader.setPosition(endPosition);
        }
    }

    @Override
    public Object getVersionCode() {
        Version v = VersionProvider.DEFAULT;

        long code = VersionService.INSTANCE.get().getCode();

        // The long code is narrowed to int and returned boxed as an Integer.
        return (int) code;
    }

    /**
     * Masking with 255 turns a negative byte into 0 to 255 before the shift; without it, -91 would
     * index far outside LOWER_HEX. 0xA5 becomes 165: 165 >>> 4 = 10 gives 'a' and 165 & 15 = 5
     * gives '5', so {0x0F, 0xA5} yields "0fa5".
     */
    public static String toHexLower(byte[] buf) {
        char[] x = new char[buf.length * 2];
        int c = 0;
        for (int i = 0; i < buf.length; ++i) {
            int val = buf[i] & 255;
            x[c++] = LOWER_HEX[val >>> 4];
            x[c++] = LOWER_HEX[val & 15];
        }
        return new String(x);
    }

    /**
     * & 240 keeps the high nibble before the shift, so 0xA5 gives "A5"; an empty array gives an
     * empty string.
     */
    public static String toHexUpper(byte[] bytes) {
        int length = bytes.length;
        StringBuilder builder = new StringBuilder(length * 2);
        for (int i = 0; i < length; i++) {
            builder.append(UPPER_HEX[(bytes[i] & 240) >>> 4]);
            builder.append(UPPER_HEX[bytes[i] & 15]);
        }
        return builder.toString();
    }

    /**
     * Each pair is parsed in base 16 and either case is accepted, so "0fA5" gives {15, -91}. A
     * pair that is not hex makes Integer.parseInt throw NumberFormatException, and an empty string
     * gives an empty array.
     */
    public static byte[] hexToBytes(String hexString) {
        int length = hexString.length();
        if (length % 2 != 0) {
            throw new IllegalArgumentException("Hex string has odd number of characters");
        }

        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            // Parse the hex string in pairs of two characters
            String hexPair = hexString.substring(i, i + 2);
            bytes[i / 2] = (byte) Integer.parseInt(hexPair, 16);
        }
        return bytes;
    }

    public static void writeGson(JsonElement element, JsonWriter writer) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(writer, element);
    }

    /**
     * Maps 0 to 4 onto 1 to 5 (mapLevel(2) is 3); every other value, negatives included, gives 0.
     */
    public static int mapLevel(int cacheGranularity) {
        switch (cacheGranularity) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Worked case: from capacity 10 with a need of 12, 10 + 5 + 1 = 16 is enough and is returned.
     * With a need of 40, 16 falls short. Integer.highestOneBit(39) is 32, so the result is 64, the
     * smallest power of two not below 40.
     */
    public static int growCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // Grow by half, or to the next power of two if that is still too small.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            int highestOneBit = Integer.highestOneBit(minCapacity - 1);
            newCapacity = highestOneBit + highestOneBit;
        }
        // Either sum can pass Integer.MAX_VALUE and wrap negative. An old capacity of
        // 1,500,000,000 gives 2,250,000,001, and doubling a highest bit of 2^30 does the same.
        // Both cases are clamped to Integer.MAX_VALUE.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }

    /**
     * T is erased, so the cast does nothing at run time, and any Throwable, checked ones included,
     * leaves undeclared. The RuntimeException return type only lets callers write throw
     * rethrow(x), so the compiler treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable tb) throws T {
        throw (T) tb;
    }

    /**
     * Stands in for a suspend function called from Java. It returns the callable's value, or
     * COROUTINE_SUSPENDED when withContext suspends, in which case continuation gets the value
     * later.
     */
    public static final Object execute(Database database, Callable callable, Continuation continuation) {
        try {
            Object result;

            boolean isOpen = database.isOpen();
            boolean inTransaction = isOpen && database.inTransaction();

            // inTransaction is asked only of an open database. Inside a transaction the callable
            // runs on the calling thread, staying in the transaction already open there.
            if (!isOpen || !inTransaction) {
                CoroutineDispatcher dispatcher = CoroutinesRoomKt.getTransactionDispatcher(database);

                CallBlock block = new CallBlock(callable, null);

                result = BuildersKt.withContext(dispatcher, block, continuation);
            } else {
                result = callable.call();
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same two routes as execute, but off-transaction work runs in a job launched on GlobalScope
     * with the query dispatcher. Its result returns through a CancellableContinuationImpl built on
     * the caller's intercepted continuation.
     */
    public static final Object executeCancellable(
        Database database,
        CancellationSignal signal,
        Callable callable,
        Continuation continuation) {
        try {
            Object result;

            boolean isOpen = database.isOpen();
            boolean inTransaction = isOpen && database.inTransaction();

            if (!isOpen || !inTransaction) {
                CoroutineDispatcher dispatcher = CoroutinesRoomKt.getQueryDispatcher(database);

                CancellableContinuationImpl call = new CancellableContinuationImpl<Object>(
                    CommonSupport.intercepted(continuation),
                    1
                );

                // kotlinx.coroutines expects initCancellability right after a
                // CancellableContinuationImpl is built and before it is used; this links it to the
                // caller's job.
                call.initCancellability();
                GlobalScope scope = GlobalScope.INSTANCE;

                CancellableCallBlock block = new CancellableCallBlock(callable, call, null);

                Job job = BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, block);

                // Registered after launch so that CancelHandler holds both the CancellationSignal
                // and the running job when the caller is cancelled.
                call.invokeOnCancellation(new CancelHandler(signal, job));

                // COROUTINE_SUSPENDED while call has no result yet, otherwise the value already
                // delivered to it.
                result = call.getResult();
            } else {
                result = callable.call();
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Checks database, then only builds objects: a FlowQueryBlock with database, names, callable
     * and a false first argument, wrapped in a SourceFlow. No query runs in this method.
     */
    public static final Flow createFlow(Database database, String[] names, Callable callable) {
        Checks.checkParameter(database, "");
        FlowQueryBlock block = new FlowQueryBlock(false, database, names, callable, null);
        Flow flow = new SourceFlow(block);
        return flow;
    }

    public static LiveData toLiveData(Flow data) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;

        Checks.checkParameter(data, "<this>");

        FlowCollectBlock block = new FlowCollectBlock(data, null);

        // 5_000 milliseconds matches the default timeout that Flow.asLiveData uses.
        LiveData liveData = new BlockLiveData<>(
            context,
            5_000L,
            block
        );

        return liveData;
    }

    @Override
    public void releaseResource(Object payload) {
        ((Releasable) payload).release();
    }

    /**
     * Every failure to read certificates becomes a GeneralSecurityException that keeps the cause.
     * cert.getEncoded() can also throw CertificateEncodingException, which is a
     * GeneralSecurityException too.
     */
    public boolean verifySignature(File bundle) throws GeneralSecurityException {
        // Extract certificate from the bundle.
        String sourceApk = bundle.getAbsolutePath();
        X509Certificate[][] certChains;
        try {
            certChains = ApkSignatureReader.readCertificates(sourceApk);
        } catch (SignatureNotFoundException ex) {
            throw new GeneralSecurityException("Package is not signed", ex);
        } catch (IOException | RuntimeException ex) {
            throw new GeneralSecurityException("Failed to verify signatures", ex);
        }

        // Expect exactly one signature.
        if (certChains.length != 1) {
            throw new GeneralSecurityException("APK has more than one signature.");
        }
        // The first certificate of the single chain is the one digested.
        Certificate cert = certChains[0][0];
        byte[] bCert = cert.getEncoded();

        // Extract certificate digest.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] digest = md.digest(bCert);

        // Compare digest with RELEASE_CERT_DIGEST or, on non-user builds, DEBUG_CERT_DIGEST
        if (Arrays.equals(RELEASE_CERT_DIGEST, digest)) {
            return true;
        }
        // Build.TYPE is "user" on production builds, so there only the release digest is accepted.
        if (!"user".equals(Build.TYPE)) {
            if (Arrays.equals(DEBUG_CERT_DIGEST, digest)) {
                return true;
            }
        }
        return false;
    }
}
