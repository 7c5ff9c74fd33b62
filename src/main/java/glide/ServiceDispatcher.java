/*
 * Gathers many small callbacks in one class: codec list access, GIF-to-bytes transcoding, dynamic
 * module version choice, value providers, a list factory, media data-source setup, a URL model
 * loader factory, binder-to-proxy conversion and starting the ad overlay activity. The kind field,
 * fixed at construction, picks the behavior in selectModule, get and zza, and the other methods
 * ignore it. A caller must therefore build the instance with the kind that matches the interface
 * it will use it through.
 */
package glide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import ads.AdServices;

import adutil.AdUtil;

import binder.BinderAdapter;

import boxes.ArraySlice;

import client.AdClickListener;
import client.AdLoaderBuilderCreatorProxy;
import client.AdManagerCreatorProxy;
import client.AdSettings;
import client.MobileAdsSettingManagerCreatorProxy;
import client.OutOfContextTesterCreatorProxy;

import clock.SystemTimeClock;

import codec.CodecListCompat;

import com.bumptech.glide.manager.n_2;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzbsz;
import com.google.android.gms.internal.ads.zzdds;
import com.google.android.gms.internal.ads.zzdrw;

import dynamite.DynamiteModule;
import dynamite.VersionPolicy;
import dynamite.Versions;

import engine.Resource;

import eventstore.StoreConfig;

import gif.GifDrawable;

import gifdecoder.StandardGifDecoder;

import inject.Provider;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import launcher.AdLauncherIntentInfo;

import load.Options;

import media.MediaInitializer;

import com.bumptech.glide.load.model.GlideUrl;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;
import model.UrlLoader;

import pool.PoolFactory;

import resource.AdIntentLauncher;
import resource.BytesResource;
import resource.ResourceTranscoder;

import selection.VersionSelection;

import util.ByteBufferUtil;

public final class ServiceDispatcher implements ModelLoaderFactory, ResourceTranscoder, PoolFactory,
        n_2, MediaInitializer, CodecListCompat, Provider, BinderAdapter, Versions,
        VersionPolicy {
    /**
     * Switch cases are 26 and 27 in selectModule, 10 and 11 in get, and 17 to 20 in zza; any other
     * value takes the default branch.
     */
    public int kind;

    public ServiceDispatcher() {
        // Kind 24 matches no case, so the default branch of each switch is used.
        this.kind = 24;
    }

    public ServiceDispatcher(int kind) {
        this.kind = kind;
    }

    public ServiceDispatcher(Object source) {
        // The argument is not kept. Only the overload chosen at compile time matters, so a value
        // typed as DispatchSource gets kind 13 and any other object gets kind 1.
        this(1);
    }

    public ServiceDispatcher(DispatchSource source) {
        this(13);
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        MediaCodecInfo codecInfoAt;
        codecInfoAt = MediaCodecList.getCodecInfoAt(index);
        return codecInfoAt;
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        // The GIF's raw encoded bytes come from its decoder, read through a read-only view so the
        // decoder's own buffer position and limit are not moved.
        ByteBuffer asReadOnlyBuffer = ((StandardGifDecoder) ((GifDrawable) resource.get()).state.frameLoader.gifDecoder).rawData.asReadOnlyBuffer();
        AtomicReference atomicReference = ByteBufferUtil.BUFFER_REF;
        ArraySlice slice;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            byte[] array = asReadOnlyBuffer.array();
            int arrayOffset = asReadOnlyBuffer.arrayOffset();
            int limit = asReadOnlyBuffer.limit();
            slice = new ArraySlice();
            slice.data = array;
            slice.offset = arrayOffset;
            slice.limit = limit;
        } else {
            slice = null;
        }
        byte[] bytes;
        // The backing array is used directly only when it holds exactly the buffer's bytes.
        if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.data).length) {
            bytes = asReadOnlyBuffer.array();
        } else {
            // A second view is read so the copy does not move the first view's position. The array
            // is sized to the limit, so a limit of 1000 gives a 1000-byte array whatever the
            // current position.
            ByteBuffer copy = asReadOnlyBuffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            // Without rewinding, a nonzero position leaves fewer than limit bytes remaining and
            // get(bytes) throws BufferUnderflowException.
            ByteBuffer rewound = (ByteBuffer) ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new BytesResource(bytes);
    }

    @Override
    public final VersionSelection selectModule(Context context, String str, Versions versions) {
        int kind = this.kind;

        int i = 0;
        switch (kind) {
            case 26: {
                // Local module if present, else remote one if present.
                VersionSelection selection = new VersionSelection(2);
                // When a local version exists the remote one is never queried and remoteVersion
                // stays as constructed. When neither exists, selection stays as constructed too.
                if ((selection.localVersion = versions.getLocalVersion(context, str)) != 0) {
                    selection.selection = -1;
                } else if ((selection.remoteVersion = versions.getRemoteVersion(context, str, true)) != 0) {
                    selection.selection = 1;
                }
                return selection;
            }
            case 27: {
                // Higher version wins, local on a tie.
                VersionSelection selection = new VersionSelection(2);
                selection.localVersion = versions.getLocalVersion(context, str);
                int remoteVersion = versions.getRemoteVersion(context, str, true);
                selection.remoteVersion = remoteVersion;
                int localVersion = selection.localVersion;
                // Example: local 3 and remote 5 give i = 3, and 3 < 5, so selection 1. Local 5 and
                // remote 5 give -1. Local 0 and remote 4 keep i = 0 and give 1. Both 0 give 0.
                if (localVersion == 0) {
                    if (remoteVersion == 0) {
                        selection.selection = i;
                        return selection;
                    }
                } else {
                    i = localVersion;
                }
                if (i >= remoteVersion) {
                    i = -1;
                } else {
                    i = 1;
                }
                selection.selection = i;
                return selection;
            }
            default: {
                // Higher version wins, remote on a tie.
                VersionSelection selection = new VersionSelection(2);
                selection.localVersion = versions.getLocalVersion(context, str);
                int remoteVersion = versions.getRemoteVersion(context, str, true);
                selection.remoteVersion = remoteVersion;
                int localVersion = selection.localVersion;
                // Example: local 5 and remote 5 give 1, local 7 and remote 3 give -1, local 0 and
                // remote 2 give 1, and both 0 give 0.
                if (localVersion == 0) {
                    if (remoteVersion == 0) {
                        selection.selection = i;
                        return selection;
                    }
                } else {
                    i = localVersion;
                }
                if (remoteVersion >= i) {
                    i = 1;
                } else {
                    i = -1;
                }
                selection.selection = i;
                return selection;
            }
        }
    }

    @Override
    public final int getLocalVersion(Context context, String str) {
        return DynamiteModule.getLocalVersion(context, str);
    }

    @Override
    public final boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public final int getCodecCount() {
        int count;
        count = MediaCodecList.getCodecCount();
        return count;
    }

    @Override
    public final boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Only the "secure-playback" and "video/avc" pair reports true here. isFeatureRequired and
        // secureDecodersExplicit answer false for every input.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 10:
                return "com.google.android.datatransport.events";
            case 11:
                StoreConfig config = StoreConfig.DEFAULT;
                // The check keeps the provider contract named in the message: a missing default
                // config fails here with that message instead of a null reaching the caller.
                if (config == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return config;
            default:
                // A new clock is built on each call, so callers never share an instance.
                return new SystemTimeClock(0);
        }
    }

    @Override
    public final int getRemoteVersion(Context context, String str, boolean z) {
        return DynamiteModule.getRemoteVersion(context, str, z);
    }

    @Override
    public final Object create() {
        return new ArrayList();
    }

    @Override
    public final void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // An AssetFileDescriptor can cover only part of a larger file, so the start offset and
        // length limit reading to the asset's own bytes; initializeExtractor does the same for
        // MediaExtractor.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public final boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public final void initializeExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory loaderFactory) {
        // The returned loader delegates to whatever loader the factory provides for GlideUrl to
        // InputStream, so URL models go through the GlideUrl stream path.
        return new UrlLoader(loaderFactory.build(GlideUrl.class, InputStream.class), 1);
    }

    @Override
    public final Object zza(Object obj) {
        int kind = this.kind;
        zzaya proxy = null;
        switch (kind) {
            // Each proxy case follows the same steps. A null binder gives null. A binder whose
            // local interface already is the proxy type is used directly, which happens only when
            // the service lives in the same process. Otherwise a new proxy wraps the binder.
            case 17: {
                IBinder iBinder = (IBinder) obj;
                if (iBinder != null) {
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                    if (localInterface instanceof OutOfContextTesterCreatorProxy) {
                        proxy = (OutOfContextTesterCreatorProxy) localInterface;
                    } else {
                        proxy = new OutOfContextTesterCreatorProxy(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                    }
                }
                return proxy;
            }
            case 18:
                return zzbsz.zzb((IBinder) obj);
            case 19: {
                IBinder iBinder = (IBinder) obj;
                if (iBinder != null) {
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                    if (localInterface instanceof AdLoaderBuilderCreatorProxy) {
                        proxy = (AdLoaderBuilderCreatorProxy) localInterface;
                    } else {
                        proxy = new AdLoaderBuilderCreatorProxy(iBinder);
                    }
                }
                return proxy;
            }
            case 20: {
                IBinder iBinder = (IBinder) obj;
                if (iBinder != null) {
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
                    if (localInterface instanceof MobileAdsSettingManagerCreatorProxy) {
                        proxy = (MobileAdsSettingManagerCreatorProxy) localInterface;
                    } else {
                        proxy = new MobileAdsSettingManagerCreatorProxy(iBinder);
                    }
                }
                return proxy;
            }
            // Every kind not listed above, 24 included, converts to the ad manager creator proxy.
            default: {
                IBinder iBinder = (IBinder) obj;
                if (iBinder != null) {
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                    if (localInterface instanceof AdManagerCreatorProxy) {
                        proxy = (AdManagerCreatorProxy) localInterface;
                    } else {
                        proxy = new AdManagerCreatorProxy(iBinder);
                    }
                }
                return proxy;
            }
        }
    }

    /**
     * Handles the click in place when the overlay asks for it, otherwise opens AdActivity with the overlay info.
     */
    public static final void startAdActivity(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened, zzdrw zzdrwVar) {
        // The in-place path is taken only when G equals 4 and y is null, and it never opens
        // AdActivity.
        if (adOverlayInfoParcel.G == 4 && adOverlayInfoParcel.y == null) {
            AdClickListener clickListener = adOverlayInfoParcel.x;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            zzdds zzddsVar = adOverlayInfoParcel.Q;
            if (zzddsVar != null) {
                zzddsVar.zzdd();
            }
            Activity zzi = adOverlayInfoParcel.z.zzi();
            AdLauncherIntentInfo launcherInfo = adOverlayInfoParcel.w;
            // The Activity from z.zzi() is used only when w exists, its useActivityContext is set
            // and that Activity is non-null; otherwise the caller's context is used.
            Context context2 = (launcherInfo == null || !launcherInfo.useActivityContext || zzi == null) ? context : zzi;
            AdIntentLauncher intentLauncher = AdServices.instance.intentLauncher;
            // The launch payload comes from w when present and is null otherwise.
            AdIntentLauncher.launch(context2, launcherInfo, adOverlayInfoParcel.E, launcherInfo != null ? launcherInfo.payload : null, zzdrwVar, adOverlayInfoParcel.M);
            return;
        }
        Intent intent = new Intent();
        // setClassName with a context resolves the class inside the caller's own package.
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.I.z);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        // The overlay info travels inside a one-entry Bundle stored under the same key it has
        // inside that Bundle.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // The extra flag is added only for non-Activity contexts, such as an application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        // A flag from AdSettings picks between the reporting start, which also gets zzdrwVar and
        // M, and a plain start.
        if (((Boolean) AdSettings.instance.flags.zza(zzbcl.zzmU)).booleanValue()) {
            AdUtil adUtil = AdServices.instance.util;
            AdUtil.startActivityReporting(context, intent, zzdrwVar, adOverlayInfoParcel.M);
        } else {
            AdUtil adUtil2 = AdServices.instance.util;
            AdUtil.startActivity(context, intent);
        }
    }
}
