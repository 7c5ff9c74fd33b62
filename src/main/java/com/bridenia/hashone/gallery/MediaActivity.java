/*
 * Lets the user pick media behind a lock screen and sends the chosen file paths back to the caller
 * as an OK result. onCreate binds the layout by hand, reads the selection limit and Done label
 * from AppState, and shows a folder fragment in frameContainer. A pick comes back in one of two
 * ways: returnImages turns a list of MediaItems into paths, and onActivityResult turns one
 * returned URI or "path" extra into a path. Both put the same list under "paths" and
 * "selected_media" and then finish. The lock-screen callbacks use binding, so onCreate must build
 * it before they run.
 */
package com.bridenia.hashone.gallery;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.appcompat.app.ActionBar;

import app.vault.listeners.LockBaseActivity;

import ads.AdHelper;

import com.bralarel.calculator.vault.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridenia.hashone.gallery.utils.MyTextView;

import databinding.ActivityMediaBinding;
import com.bralarel.calculator.vault.databinding.LockScreenBinding;

import app.gallery.ui.MediaFolderFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

import media.loader.MediaClickListener;

import model.MediaItem;

import resolver.UriPathResolver;

import state.AppState;

import views.ViewFinder;

public final class MediaActivity extends LockBaseActivity {
   /** Read by the Done and Google Photos buttons; nothing sets it. */
   public static int pickerState;
   /**
    * Set to this in onCreate; onActivityResult sets the result and finishes through this
    * reference.
    */
   public MediaActivity activity;
   /**
    * True only when the limit from AppState is above 1; passed to the folder fragment as its
    * "isMultipleMode" argument.
    */
   public boolean isMultipleMode;
   /**
    * Null until onCreate builds it from the inflated layout, so any method that reads it must run
    * after onCreate.
    */
   public ActivityMediaBinding binding;
   /**
    * Searched by indexOfImage; its size is the first number in the " (n/max)" counter.
    */
   public final ArrayList<MediaItem> selectedMedia = new ArrayList<>();
   /**
    * Starts at 1 (single pick) and is replaced by AppState.maxSize in onCreate.
    */
   public int maxSize = 1;

   /**
    * Shows the lock overlay above the picker; onScreenReady hides it again.
    */
   @Override
   public final void onScreenLocked() {
      ActivityMediaBinding binding = this.binding;
      LockScreenBinding lockScreen = binding.lockScreen;
      lockScreen.root.setVisibility(View.VISIBLE);
   }

   /**
    * Sets the overlay to GONE rather than INVISIBLE, so it takes no layout space.
    */
   @Override
   public final void onScreenReady() {
      ActivityMediaBinding binding = this.binding;
      LockScreenBinding lockScreen = binding.lockScreen;
      lockScreen.root.setVisibility(View.GONE);
   }

   /**
    * Puts the same path list under two extra keys so callers reading either key get the result.
    */
   public final void returnImages(ArrayList images) {
      // Keeps the input order, one path per item; an empty input list still finishes with
      // RESULT_OK and two empty lists.
      ArrayList paths = new ArrayList<>();
      Iterator iterator = images.iterator();
      while (iterator.hasNext()) {
         paths.add(((MediaItem) iterator.next()).path);
      }
      Intent intent = new Intent();
      intent.putExtra("paths", paths);
      intent.putExtra("selected_media", paths);
      this.setResult(Activity.RESULT_OK, intent);
      this.finish();
   }

   /**
    * The arguments are attached before the transaction, so the fragment can read them once it is
    * created.
    */
   public final void loadFragment(Fragment fragment, Bundle arguments, boolean addToBackStack) {
      try {
         fragment.setArguments(arguments);
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         if (addToBackStack) {
            // Added over the current fragment, so the back stack can return to it.
            transaction.add(R.id.frameContainer, fragment, null);
            // The back-stack entry name is a fixed label; pressing back pops this add and shows
            // the fragment underneath again.
            transaction.addToBackStack("New Content");
         } else {
            // Replaces whatever fragment frameContainer already holds.
            transaction.replace(R.id.frameContainer, fragment, null);
         }

         // Throws if it runs after state is saved; the catch absorbs that throw.
         transaction.commit();
      } catch (Exception e) {
         // A failed transaction is only printed, so the container keeps its previous fragment.
         e.printStackTrace();
      }

   }

   /**
    * Matches on id, not object identity, so a separate MediaItem with the same id is found; with
    * duplicate ids the first index wins.
    */
   public final int indexOfImage(MediaItem item) {
      ArrayList selectedMedia = this.selectedMedia;
      int size = selectedMedia.size();
      for (int i = 0; i < size; i++) {
         if (((MediaItem) selectedMedia.get(i)).id == item.id) {
            return i;
         }
      }

      // -1 means no selected item has this id.
      return -1;
   }

   public final void hideGooglePhotosButton() {
      ActivityMediaBinding binding = this.binding;
      binding.fabGooglePhotos.setVisibility(View.GONE);
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
      // Runs the superclass handling first; fragments that started a request with the framework
      // receive results through it.
      super.onActivityResult(requestCode, resultCode, intent);
      // A cancelled result or a null intent leaves this screen open.
      if (resultCode == Activity.RESULT_OK && intent != null) {
         // Request 2020 returns a URI that is resolved to a file path here
         if (requestCode == 2020) {
            // If the launching intent is null, the result is ignored and the screen stays open.
            if (this.getIntent() != null) {
               Uri data = intent.getData();
               String path;
               // Document URIs are sorted by provider authority, and each provider encodes its
               // document id in its own way.
               if (DocumentsContract.isDocumentUri(this, data)) {
                  if ("com.android.externalstorage.documents".equals(data.getAuthority())) {
                     String documentId = DocumentsContract.getDocumentId(data);
                     // Split the document id "volume:relative/path" at each ':'
                     Pattern pattern = Pattern.compile(":");
                     Matcher matcher = pattern.matcher(documentId);
                     List parts;
                     if (!matcher.find()) {
                        // With no ':' the whole id becomes the single segment.
                        parts = CollectionsKt.listOf(documentId.toString());
                     } else {
                        ArrayList splitParts = new ArrayList<>(10);
                        int start = 0;

                        // Each match adds the text before it, then the tail is added after the
                        // loop, so n colons give n+1 parts and empty parts are kept, as in "a::b"
                        // giving "a", "", "b".
                        do {
                           splitParts.add(documentId.subSequence(start, matcher.start()).toString());
                           start = matcher.end();
                        } while (matcher.find());

                        splitParts.add(documentId.subSequence(start, documentId.length()).toString());
                        parts = splitParts;
                     }

                     String[] segments = (String[]) parts.toArray(new String[0]);
                     // Only the primary volume maps to a path; for any other volume path stays
                     // null and the pick is not taken.
                     if ("primary".equalsIgnoreCase(segments[0])) {
                        // The primary volume's root is the base for the relative part.
                        File externalStorageDirectory = Environment.getExternalStorageDirectory();
                        String relativePath = documentId.substring(segments[0].length() + 1);
                        // For example, "primary:DCIM/a.jpg" becomes "<external storage
                        // dir>/DCIM/a.jpg"; the relative part runs from the first ':' to the end.
                        path = externalStorageDirectory + "/" + relativePath;
                     } else {
                        path = null;
                     }
                  } else if ("com.android.providers.downloads.documents".equals(data.getAuthority())) {
                     String documentId = DocumentsContract.getDocumentId(data);
                     // The numeric document id is appended to this public downloads URI to name
                     // one row.
                     Uri downloadsUri = Uri.parse("content://downloads/public_downloads");
                     // A downloads document id that is not numeric names no row there, and path
                     // stays null.
                     try {
                        Uri contentUri = ContentUris.withAppendedId(downloadsUri, Long.valueOf(documentId).longValue());
                        // No selection is passed, since the appended id already names the row.
                        path = UriPathResolver.getDataColumn(this, contentUri, null, null);
                     } catch (NumberFormatException e) {
                        path = null;
                     }
                  } else if ("com.android.providers.media.documents".equals(data.getAuthority())) {
                     String documentId = DocumentsContract.getDocumentId(data);
                     // Split the document id "type:id" at each ':'
                     Pattern pattern = Pattern.compile(":");
                     // Same splitting as in the external-storage branch; here the first segment is
                     // the media type.
                     Matcher matcher = pattern.matcher(documentId);
                     List parts;
                     if (!matcher.find()) {
                        parts = CollectionsKt.listOf(documentId.toString());
                     } else {
                        ArrayList splitParts = new ArrayList<>(10);
                        int start = 0;

                        do {
                           splitParts.add(documentId.subSequence(start, matcher.start()).toString());
                           start = matcher.end();
                        } while (matcher.find());

                        splitParts.add(documentId.subSequence(start, documentId.length()).toString());
                        parts = splitParts;
                     }

                     String[] segments = (String[]) parts.toArray(new String[0]);
                     String type = segments[0];
                     // Each hash comparison is confirmed by equals before a collection is chosen,
                     // so a different type string with a matching hash still gets null.
                     int hashCode = type.hashCode();
                     Uri contentUri;
                     if (hashCode != 93166550) {
                        if (hashCode != 100313435) {
                           if (hashCode == 112202875 && type.equals("video")) {
                              contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                           } else {
                              contentUri = null;
                           }
                        } else if (type.equals("image")) {
                           contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else {
                           contentUri = null;
                        }
                     } else if (type.equals("audio")) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                     } else {
                        contentUri = null;
                     }

                     // The second segment is the row _id inside the chosen media collection; a
                     // missing segment throws here. Another type has no collection and no path.
                     path = contentUri == null ? null : UriPathResolver.getDataColumn(this, contentUri, "_id=?", new String[]{segments[1]});
                  } else {
                     // Document URIs from any other provider give no path.
                     path = null;
                  }
               } else if ("content".equalsIgnoreCase(data.getScheme())) {
                  // A content URI that is not a document URI goes straight to the resolver, with
                  // no selection.
                  path = UriPathResolver.getDataColumn(this, data, null, null);
               } else if ("file".equalsIgnoreCase(data.getScheme())) {
                  // A file URI already carries the path, so it is used as is.
                  path = data.getPath();
               } else {
                  path = null;
               }

               ArrayList paths = new ArrayList<>();
               // A source that did not resolve to a path is not taken, and this screen stays open,
               // as for a cancelled pick.
               if (path == null) return;
               // A single URI pick always yields a one-element list.
               paths.add(path);
               Intent result = new Intent();
               result.putExtra("paths", paths);
               result.putExtra("selected_media", paths);
               // Sets the result and finishes through the self reference set in onCreate, which is
               // this same activity.
               Activity currentActivity = this.activity;
               currentActivity.setResult(Activity.RESULT_OK, result);
               LockBaseActivity finishingActivity = this.activity;
               finishingActivity.finish();
            }
         } else {
            // Any other request code expects the returned intent's extras to carry a "path"
            // string, wrapped as a one-element list like the URI case.
            Bundle extras = intent.getExtras();
            String path = extras.getString("path");
            ArrayList paths = new ArrayList<>();
            Objects.requireNonNull(path);
            paths.add(path);
            Intent result = new Intent();
            result.putExtra("paths", paths);
            result.putExtra("selected_media", paths);
            Activity currentActivity = this.activity;
            currentActivity.setResult(Activity.RESULT_OK, result);
            LockBaseActivity finishingActivity = this.activity;
            finishingActivity.finish();
         }
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      // The light status bar is set before super.onCreate and then cleared
      // once the content view exists.
      this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      // FLAG_SECURE blocks screenshots and hides the content in the
      // recents list.
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
      // The window flags above are set before super.onCreate, while the window has no content yet.
      super.onCreate(bundle);
      this.activity = this;
      // The layout is inflated without a parent, and each required child is then looked up in
      // turn.
      View view = this.getLayoutInflater().inflate(R.layout.activity_media, null, false);
      // missingId always holds the id of the next lookup, so if that lookup returns null, the
      // exception below names the first view that is missing. For example, if appbarLayout is
      // found but collapsingToolbarLayout is not, the exception names collapsingToolbarLayout.
      int missingId = R.id.appbarLayout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, R.id.appbarLayout);
      if (appbarLayout != null) {
         missingId = R.id.collapsingToolbarLayout;
         CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewFinder.findChildViewById(view,
               R.id.collapsingToolbarLayout);
         if (collapsingToolbarLayout != null) {
            missingId = R.id.fabGooglePhotos;
            FloatingActionButton fabGooglePhotos = (FloatingActionButton) ViewFinder.findChildViewById(view,
                  R.id.fabGooglePhotos);
            if (fabGooglePhotos != null) {
               missingId = R.id.fl_admob_holder;
               FrameLayout admobHolder = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fl_admob_holder);
               if (admobHolder != null) {
                  missingId = R.id.frameContainer;
                  FrameLayout frameContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.frameContainer);
                  if (frameContainer != null) {
                     missingId = R.id.layoutMediaParent;
                     ConstraintLayout layoutMediaParent = (ConstraintLayout) ViewFinder.findChildViewById(view,
                           R.id.layoutMediaParent);
                     if (layoutMediaParent != null) {
                        missingId = R.id.lockScreen;
                        View lockScreenView = ViewFinder.findChildViewById(view, R.id.lockScreen);
                        if (lockScreenView != null) {
                           // The lock screen is an included layout, so it gets its own binding
                           // from its root view.
                           LockScreenBinding lockScreen = LockScreenBinding.bind(lockScreenView);
                           missingId = R.id.textViewDone;
                           MyTextView textViewDone = (MyTextView) ViewFinder.findChildViewById(view, R.id.textViewDone);
                           if (textViewDone != null) {
                              missingId = R.id.textViewTitle;
                              MyTextView textViewTitle = (MyTextView) ViewFinder.findChildViewById(view,
                                    R.id.textViewTitle);
                              if (textViewTitle != null) {
                                 missingId = R.id.textViewTotalCount;
                                 MyTextView textViewTotalCount = (MyTextView) ViewFinder.findChildViewById(view,
                                       R.id.textViewTotalCount);
                                 if (textViewTotalCount != null) {
                                    missingId = R.id.toolBarMedia;
                                    Toolbar toolBarMedia = (Toolbar) ViewFinder.findChildViewById(view,
                                          R.id.toolBarMedia);
                                    if (toolBarMedia != null) {
                                       this.binding = new ActivityMediaBinding((FrameLayout) view, appbarLayout,
                                             collapsingToolbarLayout, fabGooglePhotos, admobHolder, frameContainer,
                                             layoutMediaParent, lockScreen, textViewDone, textViewTitle,
                                             textViewTotalCount, toolBarMedia);
                                       // The binding's root becomes the content view only after
                                       // every required child has been found.
                                       this.setContentView(this.binding.getRoot());
                                       Activity currentActivity = this.activity;
                                       Window window = currentActivity.getWindow();
                                       if (window != null) {
                                          View decorView = window.getDecorView();
                                          if (decorView != null) {
                                             // Visibility 0 clears every system UI flag, not only
                                             // the light status bar.
                                             decorView.setSystemUiVisibility(0);
                                          }
                                       }

                                       // Any exception in this block is printed and swallowed, so
                                       // the lock screen and banner setup below still run.
                                       try {
                                          ActivityMediaBinding binding = this.binding;
                                          this.setSupportActionBar(binding.toolBarMedia);
                                          ActionBar actionBar = this.getSupportActionBar();
                                          actionBar.setDisplayHomeAsUpEnabled(true);
                                          ActionBar titleActionBar = this.getSupportActionBar();
                                          titleActionBar.setDisplayShowTitleEnabled(false);
                                          // The limit and Done label are copied once here into
                                          // fields and fragment arguments.
                                          AppState state = AppState.INSTANCE;
                                          String doneText = state.doneText;
                                          int stateMaxSize = state.maxSize;
                                          // For example, a limit of 5 sets multiple mode, and a
                                          // limit of 1 or below keeps single mode.
                                          this.isMultipleMode = stateMaxSize > 1;
                                          this.maxSize = stateMaxSize;
                                          Bundle arguments = new Bundle();
                                          arguments.putBoolean("isMultipleMode", this.isMultipleMode);
                                          arguments.putInt("maxSize", this.maxSize);
                                          // No back-stack entry, so the folder fragment replaces
                                          // what the container holds and back leaves the screen
                                          // instead of popping it.
                                          this.loadFragment(new MediaFolderFragment(), arguments, false);
                                          // An empty label leaves the Done text from the layout in
                                          // place.
                                          if (doneText.length() > 0) {
                                             binding = this.binding;
                                             binding.textViewDone.setText(doneText);
                                          }

                                          binding = this.binding;
                                          MyTextView totalCountView = binding.textViewTotalCount;
                                          String totalCount;
                                          // With maxSize 5 and nothing selected, the counter reads
                                          // " (0/5)"; in single mode it stays empty.
                                          if (this.maxSize > 1) {
                                             StringBuilder builder = new StringBuilder();
                                             builder.append(" (");
                                             builder.append(this.selectedMedia.size());
                                             builder.append('/');
                                             builder.append(this.maxSize);
                                             builder.append(')');
                                             totalCount = builder.toString();
                                          } else {
                                             totalCount = "";
                                          }

                                          totalCountView.setText(totalCount);
                                          binding = this.binding;
                                          // The second argument tells the shared listener which
                                          // view it serves: 0 for Done and 1 for the Google Photos
                                          // button.
                                          binding.textViewDone.setOnClickListener(new MediaClickListener(this, 0));
                                          binding = this.binding;
                                          binding.fabGooglePhotos.setOnClickListener(new MediaClickListener(this, 1));
                                       } catch (Exception e) {
                                          e.printStackTrace();
                                       }

                                       ActivityMediaBinding binding = this.binding;
                                       LockScreenBinding boundLockScreen = binding.lockScreen;
                                       // The lock overlay is bound again from its root and given
                                       // to the base class, which then calls onScreenLocked and
                                       // onScreenReady.
                                       this.initLockScreen(LockScreenBinding.bind(boundLockScreen.root));
                                       // The banner goes into the holder found by id; the last
                                       // argument is passed as true.
                                       AdHelper.loadBanner(this, (FrameLayout) this.findViewById(R.id.fl_admob_holder), true);
                                       return;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the lookups above returned null; the resource name of missingId
      // goes into the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // The toolbar's up arrow acts like back, but the item is still passed to the superclass, and
      // its return value is returned unchanged.
      if (item.getItemId() == android.R.id.home) {
         this.onBackPressed();
      }

      return super.onOptionsItemSelected(item);
   }
}
