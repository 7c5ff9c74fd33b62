/*
 * Rebuilds any of many Parcelable types from a Parcel through one Parcelable.Creator, with the
 * type chosen by an integer code fixed at construction. createFromParcel and newArray switch on
 * that same code, so one code yields elements and arrays of one matching type, and any code
 * outside 0 through 28 falls to the default branch and builds FrameExtraRecord. Some branches hand
 * the whole parcel to the type's own parcel constructor or CREATOR. Others read fields one by one,
 * in an order that must match how they were written. Codes 9 through 12 produce null from both
 * methods.
 */
package android.support.v4.media;

import layout.ParcelableIntListState;
import layout.ParcelableIntPairState;
import layout.ParcelableIntState;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import compat.ParcelableCompatState;


import registry.ParcelableRegistryState;

import slider.SliderSavedState;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import widgets.ParcelableFlagState;

import counter.ParcelableCounterState;

/**
 * Declared with the raw Creator type, so both methods return Object and the caller must cast
 * according to the code it passed in.
 */
public final class a_2 implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int parcelType;

    /**
     * The code is final, so each instance maps to one type for its whole life.
     */
    public a_2(int n) {
        this.parcelType = n;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch must consume exactly the bytes its writer produced, because the parcel's
        // read position carries on to whatever is read after this object.
        switch (this.parcelType) {
            // Reached by every code outside 0 through 28, negative ones included, not only by 29.
            default: {
                frames.FrameExtraRecord container = new frames.FrameExtraRecord(parcel);
                return container;
            }
            case 28: {
                frames.FrameDetailRecord container = new frames.FrameDetailRecord(parcel);
                return container;
            }
            case 27: {
                frames.FrameRecord container = new frames.FrameRecord(parcel);
                return container;
            }
            case 26: {
                segments.SegmentDetailRecord container = new segments.SegmentDetailRecord(parcel);
                return container;
            }
            case 25: {
                segments.SegmentRecord container = new segments.SegmentRecord(parcel);
                return container;
            }
            case 24: {
                headers.HeaderDetailRecord container = new headers.HeaderDetailRecord(parcel);
                return container;
            }
            case 23: {
                headers.HeaderRecord container = new headers.HeaderRecord(parcel);
                return container;
            }
            case 22: {
                snapshots.SnapshotRecord container = new snapshots.SnapshotRecord(parcel);
                return container;
            }
            case 21: {
                // The string comes first in the parcel and the int second, yet the constructor
                // takes them the other way round. A null string throws before the int is read, so
                // the int stays unread.
                String s = parcel.readString();
                if (s == null) {
                    throw new NullPointerException();
                }
                int n = parcel.readInt();
                labels.LabelRecord container = new labels.LabelRecord(n, s);
                return container;
            }
            case 20: {
                entries.EntryRecord container = new entries.EntryRecord(parcel);
                return container;
            }
            case 19: {
                ParcelableCompatState container = new ParcelableCompatState(parcel);
                return container;
            }
            case 18: {
                compat.ParcelableCompatItem container = new compat.ParcelableCompatItem(parcel);
                return container;
            }
            case 17: {
                // The parcel constructor reads its own part first, then six fields follow in a
                // fixed order: label, value, enabled, tag, minIndex, maxIndex.
                SliderSavedState container = new SliderSavedState(parcel);
                container.label = parcel.readString();
                container.value = parcel.readFloat();
                // Only the int 1 counts as true here, so a written 2 comes back as false.
                container.enabled = parcel.readInt() == 1;
                container.tag = parcel.readString();
                container.minIndex = parcel.readInt();
                container.maxIndex = parcel.readInt();
                return container;
            }
            case 16: {
                ParcelImpl container = ParcelImpl.CREATOR.createFromParcel(parcel);
                return container;
            }
            case 15: {
                int n;
                // The layout is first, second, a count with its array, a second count with its
                // array, three flags stored as ints where 1 means true, then a list.
                ParcelableIntListState container = new ParcelableIntListState();
                container.first = parcel.readInt();
                container.second = parcel.readInt();
                container.size = n = parcel.readInt();
                // readIntArray reads its own length from the parcel and fails when it differs from
                // the array it is given, so the stored count and the written array length must
                // agree. A count of 0 or below reads no array and leaves values as the constructor
                // left it.
                if (n > 0) {
                    container.values = new int[n];
                    parcel.readIntArray(container.values);
                }
                container.otherSize = n = parcel.readInt();
                if (n > 0) {
                    container.otherValues = new int[n];
                    parcel.readIntArray(container.otherValues);
                }
                container.flagOne = parcel.readInt() == 1;
                container.flagTwo = parcel.readInt() == 1;
                container.flagThree = parcel.readInt() == 1;
                // Elements are resolved with the class loader that loaded ParcelableIntState.
                container.items = parcel.readArrayList(ParcelableIntState.class.getClassLoader());
                return container;
            }
            case 14: {
                ParcelableIntState container = new ParcelableIntState();
                container.first = parcel.readInt();
                container.second = parcel.readInt();
                container.flag = parcel.readInt() == 1;
                // Same rule as above: the array is read only for a positive count, so a count of 3
                // allocates int[3] and then reads three values.
                int n = parcel.readInt();
                if (n > 0) {
                    container.values = new int[n];
                    parcel.readIntArray(container.values);
                }
                return container;
            }
            case 13: {
                ParcelableIntPairState container = new ParcelableIntPairState();
                container.first = parcel.readInt();
                container.second = parcel.readInt();
                container.flag = parcel.readInt() == 1;
                return container;
            }
            case 12:
            case 11:
            case 10:
            case 9:
                // The fragment library's saved states are package-private there: nothing outside it can build them.
                return null;
            case 8: {
                ParcelableCounterState container = new ParcelableCounterState(parcel);
                // The count is read after the parcel constructor's own reads, so it must have been
                // written last.
                container.count = parcel.readInt();
                return container;
            }
            case 7: {
                ParcelableFlagState container = new ParcelableFlagState(parcel);
                // Unlike the int flags elsewhere, any nonzero byte means true.
                container.flag = parcel.readByte() != 0;
                return container;
            }
            case 6: {
                IntentSender intentSender = (IntentSender)parcel.readParcelable(IntentSender.class.getClassLoader());
                // The sender must be present, while the fill-in intent that follows may be null.
                // The two ints after it are the flags mask, then the flag values.
                Intrinsics.checkNotNull(intentSender);
                Intent fillInIntent = (Intent)parcel.readParcelable(Intent.class.getClassLoader());
                // The mask is read into a local first because setFlags takes the values before the
                // mask. Reading both inline would swap them, since Java evaluates arguments left
                // to right.
                int flagsMask = parcel.readInt();
                IntentSenderRequest container = new IntentSenderRequest.Builder(intentSender).setFillInIntent(fillInIntent).setFlags(parcel.readInt(), flagsMask).build();
                return container;
            }
            case 5: {
                ActivityResult container = ActivityResult.CREATOR.createFromParcel(parcel);
                return container;
            }
            case 4: {
                ParcelableRegistryState container = new ParcelableRegistryState(parcel);
                return container;
            }
            case 3: {
                // Read as an int, then a float, in that order.
                int n = parcel.readInt();
                float f = parcel.readFloat();
                RatingCompat container = new RatingCompat(n, f);
                return container;
            }
            case 2: {
                MediaMetadataCompat container = new MediaMetadataCompat(parcel);
                return container;
            }
            case 1: {
                // A null framework description yields a null result.
                Object object = MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat container = null;
                if (object != null) {
                    MediaDescription mediaDescription = (MediaDescription)object;
                    String string = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap icon = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle bundle = mediaDescription.getExtras();
                    if (bundle != null) {
                        // The extras pass through unparcelWithClassLoader before any key is looked
                        // up in them.
                        bundle = android.support.v4.media.session.MediaSessionCompat.unparcelWithClassLoader(bundle);
                    }
                    Uri mediaUri;
                    // The media URI may travel inside the extras. Extras holding {MEDIA_URI,
                    // NULL_BUNDLE_FLAG} become null, while {MEDIA_URI, k} lose both internal keys
                    // and keep only {k}.
                    if (bundle != null) {
                        mediaUri = (Uri)bundle.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        mediaUri = null;
                    }
                    Bundle extras;
                    if (mediaUri != null) {
                        // Extras holding only the media URI and the null flag stood for no extras at all.
                        if (bundle.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && bundle.size() == 2) {
                            extras = null;
                        } else {
                            bundle.remove("android.support.v4.media.description.MEDIA_URI");
                            bundle.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                            extras = bundle;
                        }
                    } else {
                        extras = bundle;
                    }
                    // A URI found in the extras wins, and getMediaUri is used only when the extras
                    // had none. The local variable still holds it after the key was removed from
                    // the bundle above.
                    Uri uri = mediaUri != null ? mediaUri : mediaDescription.getMediaUri();
                    container = new MediaDescriptionCompat(string, title, subtitle, description, icon, iconUri, extras, uri);
                }
                return container;
            }
            case 0: {
                MediaBrowserCompat.MediaItem container = new MediaBrowserCompat.MediaItem(parcel);
                return container;
            }
        }
    }

    @Override
    public final Object[] newArray(int n) {
        // Mirrors the mapping in createFromParcel code for code. Code 0 falls out of the switch to
        // the return below, and codes 9 through 12 give null rather than an empty array.
        switch (this.parcelType) {
            default:
                return new frames.FrameExtraRecord[n];
            case 28:
                return new frames.FrameDetailRecord[n];
            case 27:
                return new frames.FrameRecord[n];
            case 26:
                return new segments.SegmentDetailRecord[n];
            case 25:
                return new segments.SegmentRecord[n];
            case 24:
                return new headers.HeaderDetailRecord[n];
            case 23:
                return new headers.HeaderRecord[n];
            case 22:
                return new snapshots.SnapshotRecord[n];
            case 21:
                return new labels.LabelRecord[n];
            case 20:
                return new entries.EntryRecord[n];
            case 19:
                return new ParcelableCompatState[n];
            case 18:
                return new compat.ParcelableCompatItem[n];
            case 17:
                return new SliderSavedState[n];
            case 16:
                return new ParcelImpl[n];
            case 15:
                return new ParcelableIntListState[n];
            case 14:
                return new ParcelableIntState[n];
            case 13:
                return new ParcelableIntPairState[n];
            case 12:
            case 11:
            case 10:
            case 9:
                return null;
            case 8:
                return new ParcelableCounterState[n];
            case 7:
                return new ParcelableFlagState[n];
            case 6:
                return new IntentSenderRequest[n];
            case 5:
                return new ActivityResult[n];
            case 4:
                return new ParcelableRegistryState[n];
            case 3:
                return new RatingCompat[n];
            case 2:
                return new MediaMetadataCompat[n];
            case 1:
                return new MediaDescriptionCompat[n];
            case 0:
        }
        return new MediaBrowserCompat.MediaItem[n];
    }
}
