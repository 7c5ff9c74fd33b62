/*
 * One class holds the three fields mode, value and items, and their meaning depends on the role
 * the instance was built for. The roles are: an image and video selection kept in an ordered Set,
 * a SparseArray lookup keyed by index with a moving cursor, a frame-header seeker over extractor
 * input, a complex color inflated from XML, a message to show, and a stack trace filter chain.
 * Each method casts the fields for its own role, so calling a method on an instance built for
 * another role throws ClassCastException. For a selection, restoreState must run first, because it
 * creates the Set.
 */
package app.theme;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bralarel.calculator.vault.R;
import com.google.android.gms.internal.measurement.s4_2;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class SelectionController
        implements extractor.TimestampSeeker, trace.StackTraceFilter {

    /**
     * For a selection: 0 means empty or unknown, 1 images, 2 videos, 3 both. In the other roles it
     * is the lookup cursor (-1 means unset), the 16-bit sync code, the current tint color, the
     * message kind, or the maximum trace length.
     */
    public int mode;
    /**
     * Acts only for a selector color with no shader. It stores the color for the given state in
     * mode and returns true only when that color differs from the stored one, so a repeated state
     * returns false.
     */
    public boolean onStateChange(int[] state) {
        if (isStatefulTint()) {
            final ColorStateList tintList = (ColorStateList) items;
            final int newColor =
                    tintList.getColorForState(state, tintList.getDefaultColor());
            if (newColor != mode) {
                mode = newColor;
                return true;
            }
        }

        return false;

    }

    public Object value;
    public Object items;

    public SelectionController() {}

    public SelectionController(
            Context context
    ) {
        this.mode = 0;
        this.value = context;
    }

    /**
     * A message-only instance: the text goes in items, and mode 0 makes showMessage use a Toast.
     */
    public SelectionController(String items) {
        this.mode = 0;
        this.items = items;
    }

    /**
     * The two three-argument constructors differ only in the static type of items; a Serializable
     * argument selects this one.
     */
    public SelectionController(Object value, int mode, Serializable items) {
        this.value = value;
        this.mode = mode;
        this.items = items;
    }

    public SelectionController(Object value, int mode, Object items) {
        this.value = value;
        this.items = items;
        this.mode = mode;
    }

    /**
     * Throws before adding anything when the item conflicts with the current mix. Mode moves from
     * 0 to 1 on an image, from 0 to 2 on a video, and from 1 or 2 to 3 once the other kind joins.
     * An item that is neither kind leaves mode unchanged.
     */
    public void select( selection.MediaItem item) {

        if (isTypeConflict(item)) {

            throw new IllegalArgumentException(
                    "Can't select images and videos at the same time.");

        }
        // Set.add returns false for an item already present, so a duplicate leaves mode untouched.
        if (((Set) items).add(item)) {

            if (mode == 0) {

                if (mime.MimeType.isImage(item.mimeType)) {

                    mode = 1;

                } else if (mime.MimeType.isVideo(item.mimeType)) {

                    mode = 2;

                }

            } else if (mode == 1) {

                if (mime.MimeType.isVideo(item.mimeType)) {

                    mode = 3;

                }

            } else if (mode == 2) {

                if (mime.MimeType.isImage(item.mimeType)) {

                    mode = 3;

                }

            }
        }
    }

    /**
     * Keys must be non-decreasing, which checkArgument enforces, so the array stays sorted for
     * getValueAt. An equal index first hands the old last value to the Consumer in items; append
     * then puts the new value in its place.
     */
    public void put(int frameIndex, source.SampleMetadata mediaChunk) {

        // A cursor of -1 marks an unused instance, and the array must then be empty.
        if (mode == -1) {

            common.Assertions.checkState(((SparseArray) value).size() == 0);
            mode = 0;
        }
        if (((SparseArray) value).size() > 0) {

            int lastIndex = ((SparseArray) value).keyAt(((SparseArray) value).size() - 1);

            common.Assertions.checkArgument(frameIndex >= lastIndex);

            if (lastIndex == frameIndex) {
                // There is already a value for this index; pass it to the callback before it is replaced.
                ((util.Consumer) items).
                        accept(((SparseArray) value).valueAt(((SparseArray) value).size() - 1));
            }
        }
        ((SparseArray) value).append(frameIndex, mediaChunk);

    }

    /**
     * Returns a 1-based position in insertion order, or Integer.MIN_VALUE when the item is absent.
     * For example, the second item added gives 2. The set is copied into a list on every call.
     */
    public int indexOf(selection.MediaItem item) {

        int index = new ArrayList<>((Set) items).indexOf(item);
        return index == -1 ? Integer.MIN_VALUE : index + 1;

    }

    public void remove(selection.MediaItem item) {

        if (((Set) items).remove(item)) {

            // Removing the last item resets mode to 0.
            if (((Set) items).size() == 0) {

                mode = 0;

            } else {

                // Only mode 3 is recomputed here; mode 1 or 2 stays as it was until the set
                // empties.
                if (mode == 3) {

                    boolean hasImage = false;
                    boolean hasVideo = false;
                    for (selection.MediaItem i : (Set<selection.MediaItem>) items) {

                        if (mime.MimeType.isImage(i.mimeType)
                                && !hasImage) {

                            hasImage = true;

                        }
                        if (mime.MimeType.isVideo(i.mimeType)
                                && !hasVideo) {

                            hasVideo = true;

                        }
                    }

                    // When the remaining items are neither images nor videos, none of these
                    // branches runs and mode stays 3.
                    if (hasImage && hasVideo) {

                        mode = 3;

                    } else if (hasImage) {

                        mode = 1;

                    } else if (hasVideo) {

                        mode = 2;

                    }

                }

            }
        }
    }

    /**
     * Checked only when the spec asks for a single media type. For example, in mode 1 a video
     * conflicts, and in mode 3 both an image and a video conflict.
     */
    public boolean isTypeConflict(selection.MediaItem item) {

        if (selection.SpecHolder.instance.singleMediaType) {

            if (mime.MimeType.isImage(item.mimeType)
                    && (mode == 2 || mode == 3)) {

                return true;

            }
            if (mime.MimeType.isVideo(item.mimeType)
                    && (mode == 1 || mode == 3)) {

                return true;

            }
        }
        return false;
    }

    /**
     * Finds a frame header at the current position and another past it, then compares the values
     * findSyncPosition returned with timeUs. A target between the two gives result 0 with the
     * first frame's position. A target at or after the second gives -2 with the second value and
     * position. Otherwise the result is -1 with the first value and the starting position.
     */
    @Override
    public extractor.SeekResult seek(extractor.ExtractorInput input, long timeUs)
            throws IOException {

        long startPosition = input.getPosition();
        long firstSegmentIndexEstimateTimeUs = findSyncPosition(input);
        long firstFramePosition = input.getPeekPosition();

        // Skips at least 6 bytes, or the stream's minimum frame size if that is larger, before
        // searching again.
        input.advancePeekPosition(
                Math.max(
                        6,
                        ((extractor.StreamMetadata) value).minFrameSize));
        long secondSegmentIndexEstimateTimeUs = findSyncPosition(input);
        long secondFramePosition = input.getPeekPosition();

        if (firstSegmentIndexEstimateTimeUs <= timeUs
                && secondSegmentIndexEstimateTimeUs > timeUs) {

            return new extractor.SeekResult(0, -9223372036854775807L, firstFramePosition);

        } else if (secondSegmentIndexEstimateTimeUs <= timeUs) {

            return new extractor.SeekResult(
                    -2, secondSegmentIndexEstimateTimeUs, secondFramePosition);

        }

        return new extractor.SeekResult(
                -1, firstSegmentIndexEstimateTimeUs, startPosition);

    }

    // Advances the peek position byte by byte until a valid frame header is found or the input ends.
    public long findSyncPosition(extractor.ExtractorInput input)
            throws IOException {

        // The loop stops 6 bytes before the end of the input.
        while (input.getPeekPosition() < input.getLength() - 6L) {

            extractor.StreamMetadata s2 = (extractor.StreamMetadata) value;

            int frameStartMarker = mode;
            extractor.SampleNumberHolder tmpInfo = (extractor.SampleNumberHolder) items;

            long startPos = input.getPeekPosition();
            byte[] buffer = new byte[2];
            input.peekFully(0, buffer, 2);
            // Reads the two peeked bytes as a big-endian 16-bit value and compares it with the
            // sync code held in mode.
            int syncCode = ((buffer[0] & 0xFF) << 8) | (buffer[1] & 0xFF);

            if (syncCode == frameStartMarker) {

                util.ParsableBytes scratch = new util.ParsableBytes(16);
                System.arraycopy(buffer, 0, scratch.data, 0, 2);
                int bytesRead = 0;
                // Peeks up to 14 more bytes after the 2 already copied, so the buffer holds at
                // most 16. A read of -1 stops early, and the limit below then shrinks to match.
                while (bytesRead < 14) {
                    int read = input.peek(
                            2 + bytesRead, scratch.data, 14 - bytesRead);
                    if (read == -1) {
                        break;
                    }
                    bytesRead += read;
                }

                scratch.setLimit(bytesRead);

                // Puts the peek position back at the candidate's start. On a match the loop exits
                // there; otherwise the advance below moves on by one byte.
                input.resetPeekPosition();
                input.advancePeekPosition(
                        (int) (startPos - input.getPosition()));

                // The holder in items is passed in, and after a match the sample number is
                // returned from it.
                boolean result = extractor.FlacFrameReader.checkFrameHeader(scratch, s2, frameStartMarker, tmpInfo);
                if (result) {

                    break;

                }
            } else {

                input.resetPeekPosition();
                input.advancePeekPosition((int) (startPos - input.getPosition()));

            }

            input.advancePeekPosition(1);
        }

        // When no header was found before the 6-byte margin, the rest of the input is consumed and
        // the stream's total sample count is returned instead.
        if (input.getPeekPosition() >= input.getLength() - 6L) {

            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            return ((extractor.StreamMetadata) value).totalSamples;

        } else {

            return ((extractor.SampleNumberHolder) items).sampleNumber;

        }
    }

    /**
     * Moves the cursor in mode from its last position, backward and then forward, to the last key
     * not greater than frameIndex. For example, with keys 0, 10 and 20, a cursor of 0 and
     * frameIndex 15, the second loop stops at 1, because 15 >= 10 but 15 < 20, so the value at key
     * 10 is returned. An index below the first key returns the first value. The array must not be
     * empty.
     */
    public Object getValueAt(int frameIndex) {

        if (mode == -1) {

            mode = 0;

        }

        while (mode > 0
                && frameIndex < ((SparseArray) value).keyAt(mode)) {

            mode--;

        }

        while (mode < ((SparseArray) value).size() - 1
                && frameIndex >= ((SparseArray) value).keyAt(mode + 1)) {
            mode++;
        }

        return ((SparseArray) value).valueAt(mode);

    }

    /**
     * These keys must match the ones read in restoreState.
     */
    public Bundle saveState() {

        Bundle state = new Bundle();
        state.putParcelableArrayList("state_selection", new ArrayList<>((Set) items));
        state.putInt("state_collection_type", mode);
        return state;

    }

    /**
     * Returns null when the item may be added. Otherwise it returns a message-only instance for
     * showMessage, for too many items, a type conflict or an unsupported file type, checked in
     * that order. A configured type accepts the item when the extension mapped from the URI's MIME
     * type equals one of its filters, or when the resolved path, lowercased, ends with that
     * filter.
     */
    public SelectionController validate(selection.MediaItem item) {

        if (isAtMaxCount()) {

            int maxCount = selection.SpecHolder.instance.maxSelectable;
            // Uses the same rule as isAtMaxCount: a non-positive limit becomes 0 when mode is 1 or
            // 2.
            if (maxCount <= 0
                    && (mode == 1 || mode == 2)) {

                maxCount = 0;

            }
            String message = ((Context) value).getString(
                    R.string.error_over_count, maxCount);
            return new SelectionController(message);

        }

        if (isTypeConflict(item)) {

            return new SelectionController(
                    ((Context) value).getString(R.string.error_type_conflict));

        }

        Context context = (Context) value;
        if (context != null) {

            ContentResolver resolver = context.getContentResolver();
            for (mime.MimeType type : (Set<mime.MimeType>) selection.SpecHolder.instance.mimeTypes) {

                Uri uri = item.uri;
                MimeTypeMap typeMap = MimeTypeMap.getSingleton();

                // An item without a URI cannot be matched by any type and is skipped.
                if (uri == null) {
                    continue;
                }

                String extension = typeMap.getExtensionFromMimeType(resolver.getType(uri));

                String name = null;
                boolean nameResolved = false;

                for (String filter : (Iterable<String>) type.extensions) {

                    if (filter.equals(extension)) {

                        return null;

                    }

                    // The path is looked up at most once per configured type, and only after the
                    // first filter fails the extension check.
                    if (!nameResolved) {

                        name = storage.PathResolver.getPath(resolver, uri);
                        if (!TextUtils.isEmpty(name)) {
                            name = name.toLowerCase(Locale.US);
                        }
                        nameResolved = true;
                    }
                    if (name != null
                            && name.endsWith(filter)) {

                        return null;

                    }
                }
            }
        }

        // Reached when no configured type accepts the item.
        return new SelectionController(context.getString(R.string.error_file_type));

    }

    /**
     * True only for an instance inflated from a selector: no shader in value and a stateful
     * ColorStateList in items.
     */
    public boolean isStatefulTint() {

        return value == null &&
                items != null && ((ColorStateList) items).isStateful();

    }

    /**
     * Reports full only when the size equals the limit exactly; for example, a limit of 9 reports
     * full at 9 items. A non-positive limit becomes 0 when mode is 1 or 2, and otherwise is
     * compared as given.
     */
    public boolean isAtMaxCount() {

        int maxCount = selection.SpecHolder.instance.maxSelectable;

        if (maxCount <= 0 && (mode == 1 || mode == 2)) {

            maxCount = 0;

        }
        return ((Set) items).size() == maxCount;

    }

    /**
     * Creates the LinkedHashSet, which keeps insertion order for indexOf. With no saved state the
     * set starts empty and mode keeps its current value.
     */
    public void restoreState(Bundle savedInstanceState) {

        if (savedInstanceState == null) {

            items = new LinkedHashSet<>();

        } else {

            ArrayList<selection.MediaItem> saved = savedInstanceState.getParcelableArrayList("state_selection");
            items = new LinkedHashSet<>(saved);
            mode = savedInstanceState.getInt("state_collection_type", 0);

        }
    }

    /**
     * Skips to the first start tag. A gradient gives an instance with a Shader in value. A
     * selector gives one with its ColorStateList in items and the list's default color in mode.
     * Any other tag throws.
     */
    public static SelectionController inflate(
            Resources r, int resId, Resources.Theme theme
    ) throws IOException, XmlPullParserException {

        final XmlResourceParser parser = r.getXml(resId);
        final AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        while ((type=parser.next()) != XmlPullParser.START_TAG &&
                type != XmlPullParser.END_DOCUMENT) {
            // Seek parser to start tag.
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        final String name = parser.getName();
        switch (name) {
            case "gradient":
                return createFromXmlInnerGradient(r, parser, attrs, theme);
            case "selector": {
                final ColorStateList stateList = androidx.core.content.res.ColorStateListInflaterCompat.createFromXmlInner(r, parser, attrs, theme);
                return new SelectionController(null, stateList.getDefaultColor(), stateList);
            }
            default:
                throw new XmlPullParserException(
                        parser.getPositionDescription() + ": unsupported complex color tag " + name);
        }

    }

    private static SelectionController createFromXmlInnerGradient(
            Resources r, XmlResourceParser parser, AttributeSet attrs,
            Resources.Theme theme ) throws IOException, XmlPullParserException
    {
        // Extract the gradient attributes.
        int tintStart, tintCenter = 0, tintEnd, tintType, tintMode;
        float startX = 0f, startY = 0f, endX = 0f, endY = 0f, centerX = 0f, centerY = 0f;
        float gradientRadius = 0f;

        final String name = parser.getName();
        if (!name.equals("gradient")) {
            throw new XmlPullParserException(
                    parser.getPositionDescription()
                            + ": invalid gradient color tag "
                            + name);
        }

        final TypedArray a =
                androidx.core.content.res.TypedArrayUtils.obtainAttributes(r, theme, attrs, styles.Styleables.gradientColorAttrs);

        // Each attribute is read only when present in the XML; otherwise 0 is used, or transparent
        // for colors.
        startX = !androidx.core.content.res.TypedArrayUtils.hasAttribute(
                parser, "startX") ? 0f : a.getFloat(
                8, startX);

        startY = !androidx.core.content.res.TypedArrayUtils.hasAttribute(
                parser, "startY") ? 0f : a.getFloat(
                9, startY);

        endX = !androidx.core.content.res.TypedArrayUtils.hasAttribute(
                parser, "endX") ? 0f : a.getFloat(
                10, endX);

        endY = !androidx.core.content.res.TypedArrayUtils.hasAttribute(
                parser, "endY") ? 0f : a.getFloat(
                11, endY);

        centerX = !androidx.core.content.res.TypedArrayUtils.hasAttribute(
                parser, "centerX") ? 0f : a.getFloat(
                3, centerX);

        centerY = !androidx.core.content.res.TypedArrayUtils.hasAttribute(
                parser, "centerY") ? 0f : a.getFloat(
                4, centerY);

        tintType = !androidx.core.content.res.TypedArrayUtils.hasAttribute(
                parser, "type") ? 0 : a.getInt(
                2, 0);

        tintStart = !androidx.core.content.res.TypedArrayUtils.hasAttribute(
                parser, "startColor") ? Color.TRANSPARENT : a.getColor(
                0, Color.TRANSPARENT);

        final boolean hasCenterColor = androidx.core.content.res.TypedArrayUtils.hasAttribute(
                parser, "centerColor");

        tintCenter = !androidx.core.content.res.TypedArrayUtils.hasAttribute(
                parser, "centerColor") ? Color.TRANSPARENT : a.getColor(
                7, Color.TRANSPARENT);

        tintEnd = !androidx.core.content.res.TypedArrayUtils.hasAttribute(
                parser, "endColor") ? Color.TRANSPARENT : a.getColor(
                1, Color.TRANSPARENT);

        tintMode = !androidx.core.content.res.TypedArrayUtils.hasAttribute(
                parser, "tileMode") ? 0 : a.getInt(
                6, 0);

        gradientRadius = !androidx.core.content.res.TypedArrayUtils.hasAttribute(
                parser, "gradientRadius") ? 0f : a.getFloat(
                5, gradientRadius);

        a.recycle();

        // Extract the gradient colors and offsets. The structure is
        // <gradient> <item> C F </gradient>.
        final int innerDepth = parser.getDepth() + 1;
        int depth;
        int type;
        int color;
        float offset;
        ArrayList<Integer> colorList = new ArrayList<>(20);
        ArrayList<Float> offsetList = new ArrayList<>(20);

        // Runs until the gradient's own end tag or the end of the document. Tags deeper than the
        // direct children are skipped, so only direct item children are read.
        for (; (type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth
                || type != XmlPullParser.END_TAG); ) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }

            if (depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }

            final TypedArray ai = androidx.core.content.res.TypedArrayUtils.obtainAttributes(r, theme, attrs, styles.Styleables.gradientItemAttrs);

            final boolean hasColor = ai.hasValue(
                    0);
            final boolean hasOffset = ai.hasValue(
                    1);
            // Every item needs both a color and an offset, or inflation fails.
            if (!hasColor || !hasOffset) {
                throw new XmlPullParserException(parser.getPositionDescription() +
                        ": <item> tag requires a 'color' attribute and a 'offset' " +
                        "attribute!");
            }

            color = ai.getColor(0, Color.TRANSPARENT);
            offset = ai.getFloat(1, 0f);
            ai.recycle();
            // Offsets and colors are appended together, so entries at the same index stay paired.
            offsetList.add(offset);
            colorList.add(color);
        }

        s4_2 tempsColors = null;
        if (colorList.size() > 0) {
            tempsColors = new s4_2(colorList, offsetList);
        }

        // Item children take precedence over startColor and endColor. Without items, centerColor
        // is added only when the attribute was given, so a gradient without it has two colors.
        s4_2 colors = null;
        if (tempsColors != null) {
            colors = tempsColors;
        } else if (hasCenterColor) {
            colors = new s4_2(tintStart, tintCenter, tintEnd);
        } else {
            colors = new s4_2(tintStart, tintEnd);
        }

        Shader shader = null;
        // Type 2 builds a sweep gradient, type 1 a radial gradient that needs a positive radius,
        // and any other value a linear gradient. A tileMode of 1 repeats, 2 mirrors, and any other
        // value clamps.
        switch (tintType) {
            case 2:
                shader = new SweepGradient(
                        centerX, centerY, (int[]) colors.x, (float[]) colors.y);
                break;
            case 1:
                if (gradientRadius > 0f) {
                    shader = new RadialGradient(
                            centerX, centerY, gradientRadius,
                            (int[]) colors.x, (float[]) colors.y,
                            tintMode == 1
                                    ? Shader.TileMode.REPEAT : tintMode == 2
                                    ? Shader.TileMode.MIRROR : Shader.TileMode.CLAMP);
                } else {
                    throw new XmlPullParserException(
                            "<gradient> tag requires 'gradientRadius' "
                                    + "attribute with radial type");
                }
                break;
            default:
                shader = new LinearGradient(startX, startY, endX, endY,
                        (int[]) colors.x, (float[]) colors.y,
                        tintMode == 1
                                ? Shader.TileMode.REPEAT : tintMode == 2
                                ? Shader.TileMode.MIRROR : Shader.TileMode.CLAMP);
                break;
        }

        // value holds the shader and items is null, so isStatefulTint returns false for this
        // instance.
        return new SelectionController(shader, 0, (Object) null);
    }

    /**
     * A null argument shows nothing, which matches validate's null for an accepted item. Mode 1
     * shows a dialog built from the strings in value and items, and context must then be a
     * FragmentActivity. Mode 2 shows nothing. Any other mode shows a short Toast of items.
     */
    public static void showMessage(Context context, SelectionController snackBar) {

        if (snackBar == null) {

            return;

        }

        switch (snackBar.mode) {

            case 1:
                dialogs.MessageDialog.newInstance(
                                (String) snackBar.value,
                                (String) snackBar.items)
                        .show(((FragmentActivity) context).getSupportFragmentManager(),
                                dialogs.MessageDialog.class.getName());

                break;

            case 2:
                break;

            default:
                Toast.makeText(
                        context, (String) snackBar.items, Toast.LENGTH_SHORT).show();
                break;

        }
    }
    /**
     * mode is the maximum length, and a trace that already fits is returned unchanged. The filters
     * in value run in order and stop once the result fits. A trace still too long is passed to the
     * filter in items.
     */
    @Override public StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= mode) return stackTrace;

        // Run the filters until the trace is short enough, then fall back to the trimmer in items.
        trace.StackTraceFilter[] filters = (trace.StackTraceFilter[]) this.value;
        StackTraceElement[] newTrace = stackTrace;
        for (trace.StackTraceFilter filter : filters) {
            if (newTrace.length <= mode) {
                break;
            }
            newTrace = filter.filterStackTrace(stackTrace);
        }
        return newTrace.length > mode ? ((crashes.MiddleOutFilter) items).filterStackTrace(newTrace) : newTrace;
    }
}
