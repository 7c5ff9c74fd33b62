/*
 * Lets one object stand in for many unrelated callbacks, with the constructor setting the role:
 * kind records which one and target holds the object it works on. The roles are a latch released
 * by task results, a field writer over a protocol-buffer style output, handlers for Matroska/WebM
 * elements that fill a parser's shared state, a consent map with a compact string code, and
 * forwarders for Play services connections, measurement events and a swipe-dismiss behavior. Each
 * method casts target to the type its role needs, so calling a method meant for another role
 * throws ClassCastException at that cast. The element handlers only make sense in stream order,
 * since a block or track started by one call is finished by later calls through fields kept on the
 * extractor.
 */
package app.media;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import d7.n_2;
import d7.y_2;

import ha.a1_2;
import ha.d1_2;
import ha.h1_2;
import ha.h_2;
import ha.l0_2;
import ha.n3_2;
import ha.p0_2;
import ha.p1_2;
import ha.u3_2;
import ha.x1_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import ka.i_2;
import ka.k_2;
import ka.q_2;

import lc.n1_2;

import n8.a0_2;
import n8.d0_2;
import n8.n0_2;
import n8.t0_2;

import o.a4_2;

import o8.x_2;

import t1.w0_2;

import t9.j_2;

import u1.r_2;

import y6.t1_2;

/**
 * Implementing every interface lets one instance be registered as whichever callback its kind
 * calls for; methods of the other interfaces can still be called but cast target to a type it does
 * not hold.
 */
public final class Adapter implements d9.f_2,
                  com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks,
                  com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks,
                  j_2,
                  u3_2,
                  p0_2,
                  com.google.android.gms.tasks.OnSuccessListener,
                  com.google.android.gms.tasks.OnFailureListener,
                  com.google.android.gms.tasks.OnCanceledListener,
                  r_2,
                  eb.a_2,
                  hc.a_2,
                  i_2 {
    /**
     * Each dedicated constructor sets a fixed value (7, 8, 12, 16, 18), and the generic one takes
     * it from the caller; toString is the only shown reader, switching on 8 and 21.
     */
    public int kind;
    /**
     * Public and mutable, so swapping it changes what every later call works on; no check ties it
     * to kind.
     */
    public Object target;

    /**
     * Casts target to bb.b_2 and calls i(false) on it only when o(typeface) returns true; when o
     * returns false nothing more happens.
     */
    @Override
    public final void k(Typeface typeface) {
        bb.b_2 callback = (bb.b_2) this.target;
        if (callback.o(typeface)) {
            callback.i(false);
        }
    }

    /**
     * Generic constructor: the caller must pair kind and target, for example a Field with 21 so
     * toString prints the field.
     */
    public Adapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The int argument is ignored. Any of onSuccess, onCanceled or onFailure releases the single
     * count.
     */
    public Adapter(int i) {
        // The count starts at one, so the first of the three task callbacks opens the latch and
        // later ones leave the count at zero with no further effect.
        this.kind = 12;
        this.target = new CountDownLatch(1);
    }

    public Adapter(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 16;
        // The min/max pair clamps into the range 0 to 1; 0.1 here and 0.6 below are already inside
        // it, so they pass through unchanged.
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        // In the Material library a swipe direction of 0 is SWIPE_DIRECTION_START_TO_END.
        swipeDismissBehavior.setSwipeDirection(0);
    }

    /**
     * Rejects null before linking: output.c is set back to this adapter, which writeGroup and
     * writeMessageField then pass to schema.f so nested fields are written through the same
     * adapter.
     */
    public Adapter(p5_2 output) {
        this.kind = 7;
        Charset charset = a6_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.c = this;
    }

    public Adapter(EnumMap<p1_2, h_2> enumMap) {
        this.kind = 8;
        // The entries are copied into a new map, so later puts on the caller's map do not change
        // this adapter's state and puts here do not reach the caller.
        EnumMap<p1_2, h_2> copy = new EnumMap<>(p1_2.class);
        this.target = copy;
        copy.putAll(enumMap);
    }

    public Adapter(a4_2 delegate) {
        this.kind = 18;
        this.target = delegate;
    }

    /**
     * Starts with no entries; toString then writes the UNSET character for every consent type.
     */
    public Adapter() {
        this.kind = 8;
        this.target = new EnumMap(p1_2.class);
    }

    /**
     * Uses kind 0 with the extractor as target, which the element handlers below cast to e_2.
     */
    public Adapter(e_2 extractor) {
        this(extractor, 0);
    }

    /**
     * Releases the latch built by the int constructor; onCanceled and onFailure do the same, so a
     * waiter wakes on any outcome.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * A non-empty appId throws IllegalStateException, after a getClass call that throws
     * NullPointerException first if the target's x is null. A null or empty appId logs name and
     * bundle with origin "auto", both flags true, and the current wall-clock time in milliseconds.
     */
    @Override
    public final void b(Bundle bundle, String appId, String name) {
        if (!TextUtils.isEmpty(appId)) {
            ((h1_2) ((x1_2) this.target).x).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        x1_2 measurement = (x1_2) this.target;
        ((x9.b_2) measurement.zzb()).getClass();
        measurement.K("auto", name, bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Only a view the behavior accepts is changed: its alpha is set to 0 and true is returned. Any
     * other view is left alone and false is returned.
     */
    @Override
    public final boolean c(View view) {
        boolean result = false;
        if (((SwipeDismissBehavior) this.target).canSwipeDismissView(view)) {
            WeakHashMap weakHashMap = w0_2.a;
            // A layout direction of 1 is right-to-left. The move by the swipe direction is gone:
            // Material keeps that direction private.
            if (view.getLayoutDirection() == 1) {
                result = true;
            }
            view.setAlpha(0.0f);
            ((SwipeDismissBehavior) this.target).getClass();
            return true;
        }
        return false;
    }

    /**
     * Writes a "params" object. The Base64 text uses flag 0, the DEFAULT mode that inserts line
     * breaks. The 10000 limit applies to the raw byte count: a 9999-byte body is written whole,
     * while a 10000-byte body is replaced by the MD5 digest of its Base64 text. bodylength always
     * holds the raw count, even when neither body nor digest is written.
     */
    @Override
    public final void d(JsonWriter jsonWriter) throws IOException {
        Object obj = d9.g_2.b;
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        int length = body.length;
        String base64EncodedBody = Base64.encodeToString(body, 0);
        if (length < 10000) {
            jsonWriter.name("body").value(base64EncodedBody);
        }
        else {
            // Large bodies are written as a digest only.
            String md5 = d9.e_2.n(base64EncodedBody, "MD5");
            if (md5 != null) {
                jsonWriter.name("bodydigest").value(md5);
            }
        }

        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    /**
     * Passes every argument unchanged to the target's q, so this adapter adds no handling of
     * status or error.
     */
    @Override
    public final void e(
                         String name,
                         int status,
                         Throwable error,
                         byte[] response,
                         Map headers) {
        ((n3_2) this.target).q(name, status, error, response, headers);
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Builds a request parcel with the interface token, a leading 1, the n1_2 header pair for id
     * 20293, and the callback binder that wraps the task source. It then makes a blocking transact
     * (flags 0) with code 1 and rethrows any remote exception through readException. The finally
     * block recycles both parcels whether or not the call fails.
     */
    @Override
    public final void g(com.google.android.gms.common.internal.j_2 client, Object obj) {
        try {
            k_2 taskSource = (k_2) obj;
            ca.d_2 service = (ca.d_2) ((ca.b_2) client).getService();
            ca.g_2 callback = new ca.g_2(taskSource);
            service.getClass();
            Parcel request = Parcel.obtain();
            request.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int i = ca.a_2.a;
            request.writeInt(1);
            int header = n1_2.v(20293, request);
            n1_2.B(header, request);
            request.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                service.w.transact(1, request, reply, 0);
                reply.readException();
            } finally {
                request.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, including checked ones, which this override cannot
            // declare.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult result) {
        // Success starts the remote service. Any other result goes to the failure listener, and is
        // dropped if there is none.
        if (result.isSuccess()) {
            com.google.android.gms.common.internal.f_2 client = (com.google.android.gms.common.internal.f_2) this.target;
            // A null first argument and the client's own scopes are passed to start the service.
            client.getRemoteService(null, client.getScopes());
        } else if (com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2) this.target) != null) {
            com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2) this.target).onConnectionFailed(result);
        }
    }

    /**
     * Does nothing if bc.a_2.c already contains "clx" or the bundle fails bc.a_2.a. Otherwise it
     * writes "_r" = 1 into the caller's bundle, which changes the caller's object, and posts an
     * "_ae" event with origin "clx" through the analytics object's f.
     */
    @Override
    public final void i(Bundle bundle) {
        ac.b_2 connector = (ac.b_2) ((ac.a_2) this.target);
        connector.getClass();
        if (bc.a_2.c.contains("clx") || !bc.a_2.a(bundle)) {
            return;
        }
        bundle.putLong("_r", 1L);
        g1_2 analytics = connector.a.a;
        analytics.getClass();
        analytics.f(new r1_2(analytics, "clx", "_ae", bundle, true));
    }

    /**
     * Ignores its argument and returns a7.b_2.G applied to Boolean.TRUE.
     */
    @Override
    public final q_2 j(Object obj) {
        return a7.b_2.G(Boolean.TRUE);
    }

    /**
     * Maps level through d1_2.a at index level - 1 to pick one logger field of the target's zzj().
     * In cases 2 and 3, primary wins over secondary, and the third field is used only when both
     * flags are false. The argument list then decides the call: one, two or three arguments go to
     * a, b or d, and an empty list or one longer than three logs only the message, dropping the
     * arguments.
     */
    public final void logEvent(int level, String message, List args, boolean primary, boolean secondary) {
        l0_2 logger;
        int[] levels = d1_2.a;
        int index = level - 1;
        // throw null raises NullPointerException, so level 0 never reaches the table.
        if (level == 0) {
            throw null;
        }
        switch (levels[index]) {
            case 1:
                logger = ((a1_2) this.target).zzj().J;
                break;
            case 2:
                if (primary) {
                    logger = ((a1_2) this.target).zzj().D;
                    break;
                } else {
                    if (!secondary) {
                        logger = ((a1_2) this.target).zzj().E;
                    } else {
                        logger = ((a1_2) this.target).zzj().C;
                    }
                    break;
                }
            case 3:
                if (primary) {
                    logger = ((a1_2) this.target).zzj().G;
                    break;
                } else {
                    if (!secondary) {
                        logger = ((a1_2) this.target).zzj().H;
                    } else {
                        logger = ((a1_2) this.target).zzj().F;
                    }
                    break;
                }
            case 4:
                logger = ((a1_2) this.target).zzj().K;
                break;
            default:
                logger = ((a1_2) this.target).zzj().I;
                break;
        }
        int size = args.size();
        if (size == 1) {
            logger.a(args.get(0), message);
        } else if (size == 2) {
            logger.b(args.get(0), message, args.get(1));
        } else if (size != 3) {
            logger.c(message);
        } else {
            logger.d(message, args.get(0), args.get(1), args.get(2));
        }
    }

    /**
     * Forwards to the target's q with no bundle; onConnectionSuspended below forwards the cause
     * the same way.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        ((t9.d_2) this.target).q();
    }

    /**
     * Handles binary elements for the extractor. Ids 161 and 163 are blocks, parsed in stages held
     * in extractor.G: 0 means the track number is still unread, 1 means the three header bytes and
     * lace sizes are still unread, and 2 means frames are being read. Most other ids first call
     * extractor.e(id) and then store the raw bytes on the current track u. Any id not listed
     * throws.
     */
    public final void binaryElement(int id, int size, n_2 input) throws EOFException, InterruptedIOException, a0_2,
            n8.b_2, d0_2, n8.g_2, n0_2, t0_2, t1_2 {
        d_2 track;
        // Lace sizes begin at scratch index 4: index 0 and 1 hold the timecode, index 2 the flags
        // and index 3 the frame count.
        int headerSize = 4;
        e_2 extractor = (e_2) this.target;
        SparseArray<d_2> tracks = extractor.c;

        if (id != 161 && id != 163) {
            if (id != 165) {
                if (id != 16877) {
                    if (id != 16981) {
                        if (id != 18402) {
                            if (id != 21419) {
                                if (id != 25506) {
                                    if (id != 30322) {
                                        throw t1_2.a("Unexpected id: " + id, null);
                                    }
                                    // Each element gets a new array of exactly size bytes, so a
                                    // repeated element replaces the earlier bytes on the track.
                                    extractor.e(id);
                                    track = extractor.u;
                                    byte[] data = new byte[size];
                                    track.v = data;
                                    input.readFully(data, 0, size);
                                }
                                else {
                                    extractor.e(id);
                                    track = extractor.u;
                                    byte[] data = new byte[size];
                                    track.k = data;
                                    input.readFully(data, 0, size);
                                }
                            }
                            else {
                                // The array is zeroed and the bytes are placed at its end, so a
                                // value shorter than four bytes is right-aligned with leading
                                // zeros; for size 2 only indexes 2 and 3 are filled.
                                Arrays.fill(extractor.i.a, (byte) 0);
                                input.readFully(extractor.i.a, 4 - size, size);
                                extractor.i.D(0);
                                extractor.w = (int) extractor.i.t();
                            }
                        }
                        else {
                            // Unlike the other branches, the bytes are read before extractor.e(id)
                            // is called, and then wrapped in a y_2 with first argument 1.
                            byte[] data = new byte[size];
                            input.readFully(data, 0, size);
                            extractor.e(id);
                            track = extractor.u;
                            track.j = new y_2(1, data, 0, 0);
                        }
                    }
                    else {
                        extractor.e(id);
                        track = extractor.u;
                        byte[] data = new byte[size];
                        track.i = data;
                        input.readFully(data, 0, size);
                    }
                }
                else {
                    extractor.e(id);
                    track = extractor.u;
                    int codecTag = track.g;
                    // The data is kept only for these two values of track.g, which is set from id
                    // 16871. For any other value, size is passed to input.i instead of being read
                    // into an array.
                    if (codecTag != 1685485123 && codecTag != 1685480259) {
                        input.i(size);
                    }
                    else {
                        byte[] data = new byte[size];
                        track.N = data;
                        input.readFully(data, 0, size);
                    }
                }
            }
            else if (extractor.G == 2) {
                track = tracks.get(extractor.M);
                // The bytes are kept in extractor.n only when P, set by id 238, is 4 and the
                // track's codec string is "V_VP9"; otherwise size goes to input.i.
                if (extractor.P != 4 || !"V_VP9".equals(track.b)) {
                    input.i(size);
                }
                else {
                    x_2 supplemental = extractor.n;
                    supplemental.A(size);
                    input.readFully(supplemental.a, 0, size);
                }
            }
        }
        else {
            int state = extractor.G;
            x_2 scratch = extractor.g;
            // State 0 reads the track number into M. N is later subtracted from the element size
            // along with the header bytes, so it counts the bytes taken before them.
            if (state == 0) {
                f_2 varintReader = extractor.b;
                extractor.M = (int) varintReader.c(input, false, true, 8);
                extractor.N = varintReader.c;
                // This value is Long.MIN_VALUE + 1; id 155 in integerElement overwrites it.
                extractor.I = -9223372036854775807L;
                extractor.G = 1;
                scratch.A(0);
            }
            track = tracks.get(extractor.M);
            // A track number not found in tracks skips to the end: size - N goes to input.i and
            // the state returns to 0.
            if (track != null) {
                // Throws NullPointerException when the track's X is null, which stops the block
                // before any header byte is used.
                track.X.getClass();
                if (extractor.G == 1) {
                    extractor.j(input, 3);
                    // The lacing mode sits in bits 1 and 2 of the flags byte; flags 0x86 give
                    // (0x86 & 6) >> 1 = 3.
                    int lacing = (scratch.a[2] & 6) >> 1;
                    if (lacing == 0) {
                        // With no lacing there is one frame whose size is what is left after N and
                        // the three header bytes: size 100 with N = 1 gives 97 - 1 = 96.
                        extractor.K = 1;
                        int[] sizes = extractor.L;
                        if (sizes == null) {
                            sizes = new int[1];
                        } else if (sizes.length < 1) {
                            sizes = new int[Math.max(sizes.length * 2, 1)];
                        }
                        extractor.L = sizes;
                        sizes[0] = size - extractor.N - 3;
                    }
                    else {
                        extractor.j(input, 4);
                        // The count byte is masked to unsigned and stored minus one, so 0 means
                        // one frame and 255 means 256.
                        int frameCount = (scratch.a[3] & 0xff) + 1;
                        extractor.K = frameCount;
                        int[] sizes = extractor.L;
                        if (sizes == null) {
                            sizes = new int[frameCount];
                        } else if (sizes.length < frameCount) {
                            sizes = new int[Math.max(sizes.length * 2, frameCount)];
                        }
                        extractor.L = sizes;
                        if (lacing != 2) {
                            if (lacing == 1) {
                                // Each size is a run of 255-valued bytes ended by a smaller byte.
                                int index = 0;
                                // total adds up every size but the last, which takes the rest.
                                int total = 0;
                                int last;
                                while (true) {
                                    last = extractor.K - 1;
                                    if (index >= last) {
                                        break;
                                    }
                                    extractor.L[index] = 0;
                                    while (true) {
                                        int next = headerSize + 1;
                                        extractor.j(input, next);
                                        int laceByte = scratch.a[headerSize] & 0xff;
                                        int sum = extractor.L[index] += laceByte;
                                        if (laceByte != 255) {
                                            total += sum;
                                            index++;
                                            headerSize = next;
                                            break;
                                        }
                                        headerSize = next;
                                    }
                                }
                                // With size 1000, N = 1 and two frames whose lace bytes are 255
                                // then 45, the first size is 300, headerSize ends at 6, and the
                                // last is 1000 - 1 - 6 - 300 = 693.
                                extractor.L[last] = size - extractor.N - headerSize - total;
                            }
                            else {
                                if (lacing != 3) {
                                    throw t1_2.a("Unexpected lacing value: " + lacing, null);
                                }
                                // The first size is a varint, the others are signed differences to the previous one.
                                int index = 0;
                                // Only K - 1 sizes are coded; the last is derived from the
                                // remainder as in the other mode.
                                int total = 0;
                                int last;
                                while (true) {
                                    last = extractor.K - 1;
                                    if (index >= last) {
                                        break;
                                    }
                                    extractor.L[index] = 0;
                                    int next = headerSize + 1;
                                    extractor.j(input, next);
                                    // A zero byte has no marker bit in any of its eight positions,
                                    // so the length of the varint cannot be found.
                                    if (scratch.a[headerSize] == 0) {
                                        throw t1_2.a("No valid varint length mask found", null);
                                    }
                                    int bit = 0;
                                    long laceValue;
                                    while (true) {
                                        if (bit >= 8) {
                                            laceValue = 0L;
                                            headerSize = next;
                                            break;
                                        }
                                        // Bits are tested from the top; the first set bit's
                                        // position gives how many more bytes follow, for example 0
                                        // extra for 0x81 and 1 extra for 0x41.
                                        int mask = 1 << 7 - bit;
                                        if ((scratch.a[headerSize] & mask) == 0) {
                                            bit++;
                                            continue;
                                        }
                                        int end = next + bit;
                                        extractor.j(input, end);
                                        // The marker bit is cleared, then each following byte is
                                        // appended as the next eight bits.
                                        laceValue = scratch.a[headerSize] & 0xff & ~mask;
                                        for (; next < end; next++) {
                                            laceValue = laceValue << 8 | scratch.a[next] & 0xff;
                                        }
                                        if (index > 0) {
                                            // Later sizes are coded as differences around zero:
                                            // subtracting 2^(7·bit+6) - 1 makes one-byte 0xBF
                                            // (value 63) mean 0, the same size as before, and 0x81
                                            // (value 1) mean -62.
                                            laceValue -= (1L << bit * 7 + 6) - 1L;
                                        }
                                        headerSize = end;
                                        break;
                                    }
                                    // Values outside the int range are rejected before the cast,
                                    // which would otherwise wrap silently.
                                    if (laceValue < -2147483648L || laceValue > 2147483647L) {
                                        throw t1_2.a("EBML lacing sample size out of range.", null);
                                    }
                                    int laceSize = (int) laceValue;
                                    int[] laceSizes = extractor.L;
                                    if (index != 0) {
                                        // Adds the difference to the previous size: a previous
                                        // size of 500 and a decoded -62 give 438.
                                        laceSize += laceSizes[index - 1];
                                    }
                                    laceSizes[index] = laceSize;
                                    total += laceSize;
                                    index++;
                                }
                                extractor.L[last] = size - extractor.N - headerSize - total;
                            }
                        }
                        else {
                            // All frames share the remaining size equally.
                            int remaining = size - extractor.N - 4;
                            int count = extractor.K;
                            // Integer division drops any remainder: size 101 with N = 1 and three
                            // frames gives 96 / 3 = 32 each, and the 100-byte case gives 95 / 3 =
                            // 31.
                            Arrays.fill(sizes, 0, count, remaining / count);
                        }
                    }
                    // The timecode is a signed 16-bit value because header[0] keeps its sign when
                    // shifted while header[1] is masked; bytes FF FE give -2. l converts it, and B
                    // from id 231 is added.
                    byte[] header = scratch.a;
                    int high = header[0] << 8;
                    int timecode = header[1] & 0xff | high;
                    long clusterTime = extractor.B;
                    extractor.H = extractor.l(timecode) + clusterTime;
                    // O is 1 when the track's d is 2, or for id 163 when bit 0x80 of the flags is
                    // set; otherwise it is 0. It is passed as the flags to every f call for this
                    // block.
                    extractor.O = track.d != 2 && (id != 163 || (scratch.a[2] & 0x80) != 128) ? 0 : 1;
                    // Marks the header as done so that a re-entry for the same block goes straight
                    // to frame reading, starting at frame index J = 0.
                    extractor.G = 2;
                    extractor.J = 0;
                }

                // For id 163 every frame is read and emitted in one call, and G returns to 0. The
                // sample time adds J × track.e / 1000 to H, so with track.e = 20000 frame 2 lands
                // 40 after H.
                if (id == 163) {
                    while (true) {
                        int frame = extractor.J;
                        if (frame >= extractor.K) {
                            break;
                        }
                        // The false flag here, against true in the 161 path, is the only
                        // difference in how m is called.
                        int sampleSize = extractor.m(input, track, extractor.L[frame], false);
                        long blockTime = extractor.H;
                        extractor.f(track, extractor.J * track.e / 1000 + blockTime, extractor.O, sampleSize, 0);
                        extractor.J++;
                    }
                    extractor.G = 0;
                    return;
                }
                // For id 161 each frame is passed to m with true and the result replaces its entry
                // in L. G stays 2, so later elements such as 165 still see this block.
                while (true) {
                    int frame = extractor.J;
                    if (frame >= extractor.K) {
                        return;
                    }
                    int[] sizes = extractor.L;
                    sizes[frame] = extractor.m(input, track, sizes[frame], true);
                    extractor.J++;
                }
            }
            // Reached only for an unknown track number; the header bytes already counted in N are
            // not skipped again.
            input.i(size - extractor.N);
            extractor.G = 0;
        }
    }

    /**
     * Handles float elements. Most ids call extractor.e(id) and then set one float on the current
     * track u, while unlisted ids are ignored. Casting to int or long drops the fraction: 44100.0
     * for id 181 becomes 44100.
     */
    public final void floatElement(int id, double value) throws t1_2 {
        e_2 extractor = (e_2) this.target;
        if (id != 181) {
            if (id != 17545) {
                switch (id) {
                    case 21969:
                        extractor.e(id);
                        extractor.u.D = (float) value;
                        return;
                    case 21970:
                        extractor.e(id);
                        extractor.u.E = (float) value;
                        return;
                    case 21971:
                        extractor.e(id);
                        extractor.u.F = (float) value;
                        return;
                    case 21972:
                        extractor.e(id);
                        extractor.u.G = (float) value;
                        return;
                    case 21973:
                        extractor.e(id);
                        extractor.u.H = (float) value;
                        return;
                    case 21974:
                        extractor.e(id);
                        extractor.u.I = (float) value;
                        return;
                    case 21975:
                        extractor.e(id);
                        extractor.u.J = (float) value;
                        return;
                    case 21976:
                        extractor.e(id);
                        extractor.u.K = (float) value;
                        return;
                    case 21977:
                        extractor.e(id);
                        extractor.u.L = (float) value;
                        return;
                    case 21978:
                        extractor.e(id);
                        extractor.u.M = (float) value;
                        return;
                    default:
                        switch (id) {
                            case 30323:
                                extractor.e(id);
                                extractor.u.s = (float) value;
                                return;
                            case 30324:
                                extractor.e(id);
                                extractor.u.t = (float) value;
                                return;
                            case 30325:
                                extractor.e(id);
                                extractor.u.u = (float) value;
                                return;
                            default:
                                extractor.getClass();
                                return;
                        }
                }
            } else {
                // Id 17545 is stored on the extractor itself, not on a track, as a truncated long.
                extractor.s = (long) value;
            }
        } else {
            extractor.e(id);
            extractor.u.Q = (int) value;
        }
    }

    /**
     * Handles integer elements. Ids 20529 and 20530 must equal 0 and 1, or parsing stops with the
     * messages shown. The switch stores track fields after extractor.e(id), sets extractor-wide
     * values, or checks supported versions and algorithms. Unlisted ids are ignored.
     */
    public final void integerElement(int id, long value) throws t1_2 {
        e_2 extractor = (e_2) this.target;
        extractor.getClass();
        if (id != 20529) {
            if (id != 20530) {
                switch (id) {
                    case 131:
                        extractor.e(id);
                        extractor.u.d = (int) value;
                        return;
                    case 136:
                        extractor.e(id);
                        // Only exactly 1 gives true; 0, 2 or any other value gives false, and the
                        // same holds for id 21930.
                        extractor.u.V = value == 1;
                        return;
                    case 155:
                        extractor.I = extractor.l(value);
                        return;
                    case 159:
                        extractor.e(id);
                        extractor.u.O = (int) value;
                        return;
                    case 176:
                        extractor.e(id);
                        extractor.u.m = (int) value;
                        return;
                    case 179:
                        // Each 179 value is converted with l and handed to C.h after
                        // extractor.b(id). C is replaced at each 475249515 start, which begins a
                        // new list.
                        extractor.b(id);
                        extractor.C.h(extractor.l(value));
                        return;
                    case 186:
                        extractor.e(id);
                        extractor.u.n = (int) value;
                        return;
                    case 215:
                        extractor.e(id);
                        extractor.u.c = (int) value;
                        return;
                    case 231:
                        extractor.B = extractor.l(value);
                        return;
                    case 238:
                        extractor.P = (int) value;
                        return;
                    case 241:
                        // Only the first 241 after a 187 start is recorded, because E stays true
                        // until startMasterElement resets it; later 241 values before the next 187
                        // are ignored.
                        if (!extractor.E) {
                            extractor.b(id);
                            extractor.D.h(value);
                            extractor.E = true;
                            return;
                        }
                        return;
                    case 251:
                        // Q is set here and cleared again at each 160 start.
                        extractor.Q = true;
                        return;
                    case 16871:
                        extractor.e(id);
                        extractor.u.g = (int) value;
                        return;
                    case 16980:
                        if (value != 3) {
                            throw t1_2.a("ContentCompAlgo " + value + " not supported", null);
                        }
                        return;
                    case 17029:
                        if (value < 1 || value > 2) {
                            throw t1_2.a("DocTypeReadVersion " + value + " not supported", null);
                        }
                        return;
                    case 17143:
                        if (value != 1) {
                            throw t1_2.a("EBMLReadVersion " + value + " not supported", null);
                        }
                        return;
                    case 18401:
                        if (value != 5) {
                            throw t1_2.a("ContentEncAlgo " + value + " not supported", null);
                        }
                        return;
                    case 18408:
                        if (value != 1) {
                            throw t1_2.a("AESSettingsCipherMode " + value + " not supported", null);
                        }
                        return;
                    case 21420:
                        // The value is stored offset by q, the Segment start recorded at
                        // 408125543: q = 40 and value 1000 give x = 1040.
                        extractor.x = value + extractor.q;
                        return;
                    case 21432: {
                        int code = (int) value;
                        extractor.e(id);
                        // Codes 0, 1, 3 and 15 are stored as 0, 2, 1 and 3; any other code leaves
                        // w unchanged.
                        if (code == 0) {
                            extractor.u.w = 0;
                            return;
                        } else if (code == 1) {
                            extractor.u.w = 2;
                            return;
                        } else if (code == 3) {
                            extractor.u.w = 1;
                            return;
                        } else if (code != 15) {
                            return;
                        } else {
                            extractor.u.w = 3;
                            return;
                        }
                    }
                    case 21680:
                        extractor.e(id);
                        extractor.u.o = (int) value;
                        return;
                    case 21682:
                        extractor.e(id);
                        extractor.u.q = (int) value;
                        return;
                    case 21690:
                        extractor.e(id);
                        extractor.u.p = (int) value;
                        return;
                    case 21930:
                        extractor.e(id);
                        extractor.u.U = value == 1;
                        return;
                    case 21998:
                        extractor.e(id);
                        extractor.u.f = (int) value;
                        return;
                    case 22186:
                        extractor.e(id);
                        extractor.u.R = value;
                        return;
                    case 22203:
                        extractor.e(id);
                        extractor.u.S = value;
                        return;
                    case 25188:
                        extractor.e(id);
                        extractor.u.P = (int) value;
                        return;
                    case 30114:
                        extractor.R = value;
                        return;
                    case 30321: {
                        extractor.e(id);
                        int code = (int) value;
                        // Codes 0 to 3 are stored as they are; any other code leaves r unchanged.
                        if (code == 0) {
                            extractor.u.r = 0;
                            return;
                        } else if (code == 1) {
                            extractor.u.r = 1;
                            return;
                        } else if (code == 2) {
                            extractor.u.r = 2;
                            return;
                        } else if (code != 3) {
                            return;
                        } else {
                            extractor.u.r = 3;
                            return;
                        }
                    }
                    case 2352003:
                        extractor.e(id);
                        extractor.u.e = (int) value;
                        return;
                    case 2807729:
                        extractor.r = value;
                        return;
                    default:
                        switch (id) {
                            case 21945: {
                                extractor.e(id);
                                int code = (int) value;
                                // Code 1 is stored as 2 and code 2 as 1; other codes leave A
                                // unchanged.
                                if (code == 1) {
                                    extractor.u.A = 2;
                                    return;
                                } else if (code != 2) {
                                    return;
                                } else {
                                    extractor.u.A = 1;
                                    return;
                                }
                            }
                            case 21946: {
                                extractor.e(id);
                                int code = (int) value;
                                String str = p8.b_2.B;
                                int mapped = 3;
                                // Codes 1, 6 and 7 map to 3, code 16 to 6 and code 18 to 7; any
                                // other code gives -1 and z is left unchanged.
                                if (code != 1) {
                                    if (code == 16) {
                                        mapped = 6;
                                    } else if (code == 18) {
                                        mapped = 7;
                                    } else if (code != 6 && code != 7) {
                                        mapped = -1;
                                    }
                                }
                                if (mapped != -1) {
                                    extractor.u.z = mapped;
                                    return;
                                }
                                return;
                            }
                            case 21947: {
                                extractor.e(id);
                                // x is set to true even when p8.b_2.a returns -1 and y is left
                                // unchanged.
                                extractor.u.x = true;
                                int mapped = p8.b_2.a((int) value);
                                if (mapped != -1) {
                                    extractor.u.y = mapped;
                                    return;
                                }
                                return;
                            }
                            case 21948:
                                extractor.e(id);
                                extractor.u.B = (int) value;
                                return;
                            case 21949:
                                extractor.e(id);
                                extractor.u.C = (int) value;
                                return;
                            default:
                                return;
                        }
                }
            }
            else if (value != 1) {
                throw t1_2.a("ContentEncodingScope " + value + " not supported", null);
            }
        }
        else if (value != 0) {
            throw t1_2.a("ContentEncodingOrder " + value + " not supported", null);
        }
    }

    /**
     * Handles the start of master elements. Each branch either resets per-element state on the
     * extractor or creates a new track with defaults. Every branch except id 160 returns early, so
     * the two resets at the end run only for 160. a7.b_2.u is called on b0 first, before any
     * branch.
     */
    public final void startMasterElement(int id, long position, long size) throws t1_2 {
        e_2 extractor = (e_2) this.target;
        a7.b_2.u(extractor.b0);
        if (id != 160) {
            if (id != 174) {
                if (id != 187) {
                    if (id != 19899) {
                        if (id != 20533) {
                            if (id != 21968) {
                                if (id != 408125543) {
                                    if (id != 475249515) {
                                        // Runs only until v becomes true. When d holds and z is
                                        // not -1, the method sets y and returns without setting v,
                                        // so later occurrences test again.
                                        if (id == 524531317 &&
                                            !extractor.v) {

                                            if (extractor.d && extractor.z != -1) {
                                                extractor.y = true;
                                                return;
                                            }
                                            // Hands b0 a new d7.r_2 built from t and sets v, so
                                            // any later occurrence is ignored.
                                            extractor.b0.f(new d7.r_2(extractor.t));
                                            extractor.v = true;
                                            return;
                                        }
                                        return;
                                    }
                                    // Replaces both lists with fresh ones, discarding any values
                                    // stored by ids 179 and 241 before.
                                    extractor.C = new u.y_2(6);
                                    extractor.D = new u.y_2(6);
                                    return;
                                } else {
                                    // q of -1 means no Segment has been seen. The first start is
                                    // recorded, a repeat at the same position is accepted, and a
                                    // second Segment at another position throws; for example q =
                                    // -1 and position 40 store q = 40 and p = size.
                                    long segmentPosition = extractor.q;
                                    if (segmentPosition == -1 ||
                                        segmentPosition == position) {
                                        extractor.q = position;
                                        extractor.p = size;
                                        return;
                                    }
                                    throw t1_2.a("Multiple Segment elements not supported", null);
                                }
                            } else {
                                extractor.e(id);
                                extractor.u.x = true;
                                return;
                            }
                        } else {
                            extractor.e(id);
                            extractor.u.h = true;
                            return;
                        }
                    } else {
                        // Clears w and x to -1 so that values left by an earlier 19899 are not
                        // reused; ids 21419 and 21420 refill them.
                        extractor.w = -1;
                        extractor.x = -1;
                        return;
                    }
                } else {
                    // Clears E so that the next 241 value is recorded.
                    extractor.E = false;
                    return;
                }
            }
            else {
                // Starts a new track with these defaults, replacing u. Fields not set here keep
                // the constructor's values, and later child elements overwrite the defaults.
                d_2 track = new d_2();
                track.m = -1;
                track.n = -1;
                track.o = -1;
                track.p = -1;
                track.q = 0;
                track.r = -1;
                track.s = 0.0F;
                track.t = 0.0F;
                track.u = 0.0F;
                track.v = null;
                track.w = -1;
                track.x = false;
                track.y = -1;
                track.z = -1;
                track.A = -1;
                track.B = 1000;
                track.C = 200;
                track.D = -1.0F;
                track.E = -1.0F;
                track.F = -1.0F;
                track.G = -1.0F;
                track.H = -1.0F;
                track.I = -1.0F;
                track.J = -1.0F;
                track.K = -1.0F;
                track.L = -1.0F;
                track.M = -1.0F;
                track.O = 1;
                track.P = -1;
                track.Q = 8000;
                track.R = 0L;
                track.S = 0L;
                track.V = true;
                // Language defaults to "eng" until id 2274716 supplies one.
                track.W = "eng";
                extractor.u = track;
                return;
            }
        }
        // Only id 160 reaches these two resets, because every other branch returns above.
        extractor.Q = false;

        extractor.R = 0;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((t9.d_2) this.target).onConnectionSuspended(cause);
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Handles string elements: ids 134, 21358 and 2274716 store the string on the current track
     * after extractor.e(id), id 17026 is validated, and all other ids are ignored.
     */
    public final void stringElement(int id, String value) throws t1_2 {
        boolean equals;
        e_2 extractor = (e_2) this.target;
        extractor.getClass();
        if (id != 134) {
            if (id != 17026) {
                if (id != 21358) {
                    if (id == 2274716) {
                        extractor.e(id);
                        extractor.u.W = value;
                        return;
                    }
                    return;
                }
                extractor.e(id);
                extractor.u.a = value;
            }
            else {
                // The match is exact and case-sensitive, so "WebM" or "Matroska" throws.
                equals = "webm".equals(value);
                if (!equals &&
                    !"matroska".equals(value)) {

                    throw t1_2.a("DocType " + value + " not supported", null);
                }
                return;
            }
        }
        else {
            extractor.e(id);
            // This track string is what binaryElement compares with "V_VP9".
            extractor.u.b = value;
        }
    }

    /**
     * Passes wire type 0, the varint type of the protocol-buffer encoding, to output.I, then
     * writes a single byte, 1 for true and 0 for false.
     */
    public final void writeBool(int fieldNumber, boolean value) {
        p5_2 output = (p5_2) this.target;
        output.I(fieldNumber, 0);
        output.g(value ? (byte) 1 : 0);
    }

    public final void writeDouble(int fieldNumber, double value) {
        p5_2 output = (p5_2) this.target;
        output.getClass();
        // Raw bits keep any NaN payload as it is, unlike doubleToLongBits, which folds every NaN
        // to one value.
        output.z(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeFixed64(int fieldNumber, long value) {
        ((p5_2) this.target).F(fieldNumber, value);
    }

    /**
     * The value comes before the field number here, the reverse of the other writers.
     */
    public final void writeFloat(float value, int fieldNumber) {
        p5_2 output = (p5_2) this.target;
        output.getClass();
        output.C(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Same call as writeInt64Field below.
     */
    public final void writeInt64(int fieldNumber, long value) {
        ((p5_2) this.target).z(fieldNumber, value);
    }

    /**
     * Wire type 2 marks a length-delimited field; the bytes themselves are written by output.n.
     */
    public final void writeMessage(int fieldNumber, n5_2 bytes) {
        p5_2 output = (p5_2) this.target;
        output.I(fieldNumber, 2);
        output.n(bytes);
    }

    /**
     * Writes a group as wire type 3, then the message's fields through output.c (this adapter),
     * then wire type 4 with the same field number to close it.
     */
    public final void writeGroup(int fieldNumber, b7_2 schema, Object obj) {
        p5_2 output = (p5_2) this.target;
        r6_2 message = (r6_2) obj;
        output.I(fieldNumber, 3);
        schema.f(message, output.c);
        output.I(fieldNumber, 4);
    }

    public final void writeGroupStart(int fieldNumber) {
        ((p5_2) this.target).I(fieldNumber, 3);
    }

    public final void writeGroupEnd(int fieldNumber) {
        ((p5_2) this.target).I(fieldNumber, 4);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        ((p5_2) this.target).C(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((p5_2) this.target).K(fieldNumber, value);
    }

    /**
     * ZigZag maps small negatives to small unsigned values: -1 gives 1, 1 gives 2 and -2 gives 3,
     * because -1 >> 31 is all ones and XORs the doubled value.
     */
    public final void writeSInt32(int fieldNumber, int value) {
        // ZigZag encoding.
        ((p5_2) this.target).K(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * Same mapping with 64-bit shifts: -1L gives 1 and 2L gives 4.
     */
    public final void writeSInt64(int fieldNumber, long value) {
        // ZigZag encoding.
        ((p5_2) this.target).F(fieldNumber, (value >> 63) ^ (value << 1));
    }

    /**
     * writeUInt32Value below makes the same call to E.
     */
    public final void writeInt32(int fieldNumber, int value) {
        ((p5_2) this.target).E(fieldNumber, value);
    }

    public final void writeInt64Field(int fieldNumber, long value) {
        ((p5_2) this.target).z(fieldNumber, value);
    }

    public final void writeUInt32Value(int fieldNumber, int value) {
        ((p5_2) this.target).E(fieldNumber, value);
    }

    public final void writeUInt32Field(int fieldNumber, int value) {
        ((p5_2) this.target).C(fieldNumber, value);
    }

    public final void writeFixed64Field(int fieldNumber, long value) {
        ((p5_2) this.target).F(fieldNumber, value);
    }

    /**
     * The length from ((e5_2) message).a(schema) goes to output.J before the fields, because a
     * length-delimited field must carry its size ahead of its content.
     */
    public final void writeMessageField(int fieldNumber, b7_2 schema, Object obj) {
        p5_2 output = (p5_2) this.target;
        r6_2 message = (r6_2) obj;
        output.I(fieldNumber, 2);
        output.J(((e5_2) message).a(schema));
        schema.f(message, output.c);
    }

    /**
     * Kind 8 prints the consent code, kind 21 prints the wrapped Field, and any other kind uses
     * Object's default text.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 8:
                // A leading "1" followed by one character per consent type.
                StringBuilder sb = new StringBuilder("1");
                // Runs in the enum's declared order, so the code has one character per consent
                // type after the "1", and a missing entry or a null value both print UNSET's
                // character.
                for (p1_2 type : p1_2.values()) {
                    h_2 source = (h_2) ((EnumMap) this.target).get(type);
                    if (source == null) {
                        source = h_2.UNSET;
                    }
                    sb.append(source.w);
                }
                return sb.toString();
            case 21:
                return ((Field) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Rebuilds a consent adapter from a code in the form toString writes. A string that is too
     * short or does not start with '1' gives an adapter with an empty map.
     */
    public static Adapter fromCode(String str) {
        EnumMap enumMap = new EnumMap(p1_2.class);
        if (str.length() >= p1_2.values().length &&
            str.charAt(0) == '1') {

            int i = 1;
            for (p1_2 type : p1_2.values()) {
                // Matches each character against every source's w; a character that matches none
                // becomes UNSET rather than failing.
                char charAt = str.charAt(i);
                h_2[] values = h_2.values();
                int length = values.length;
                h_2 source = h_2.UNSET;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    h_2 candidate = values[index];
                    if (candidate.w == charAt) {
                        source = candidate;
                        break;
                    }
                    index++;
                }
                enumMap.put(type, source);
                i++;
            }
            return new Adapter(enumMap);
        }
        return new Adapter();
    }

    /**
     * Maps the numeric code to a source: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30
     * gives INITIALIZATION, and any other code gives UNSET. The result replaces the type's
     * previous entry.
     */
    public final void setConsentFromCode(p1_2 type, int code) {
        h_2 source;
        if (code != -30) {
            if (code != -20) {
                source = code != -10 ? code != 0 ? code != 30 ? h_2.UNSET : h_2.INITIALIZATION : h_2.API : h_2.MANIFEST;
            }
            else {
                source = h_2.API;
            }
        }
        else {
            source = h_2.TCF;
        }
        ((EnumMap) this.target).put(type, source);
    }

    /**
     * Replaces any earlier entry; EnumMap accepts a null value, which toString then writes as
     * UNSET.
     */
    public final void setConsentStatus(p1_2 type, h_2 source) {
        ((EnumMap) this.target).put(type, source);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // erased cast does no check at run time, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets callers write throw so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
