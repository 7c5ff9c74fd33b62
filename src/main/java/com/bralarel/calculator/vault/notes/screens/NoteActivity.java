/*
 * Shows one note taken from the view model that ScreenHelper supplies, with a lock overlay on top
 * and a banner ad below. The note is read once at construction, and onCreate binds the layout and
 * fills in its title and body. The lock callbacks use the binding, so they rely on onCreate having
 * run first. The delete and edit handlers act through the same view model and then leave this
 * screen. A restarted instance closes itself rather than showing the note again.
 */
package com.bralarel.calculator.vault.notes.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import util.ScreenHelper;

import notedata.Note;

import com.bralarel.calculator.vault.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import noteaction.NoteAction;

import viewmodel.NoteViewModel;

import ads.AdHelper;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

import databinding.ActivityNoteBinding;

import app.vault.listeners.LockBaseActivity;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;

public final class NoteActivity extends LockBaseActivity {
    /**
     * Assigned only in onCreate, so it stays null until the layout has been bound.
     */
    public ActivityNoteBinding binding;
    /**
     * Captured once at construction, so later changes to viewModel.note do not reach this screen.
     */
    public final Note note;
    public final NoteViewModel viewModel = ScreenHelper.getNoteViewModel();

    public NoteActivity() {
        Note c = this.viewModel.note;
        // Construction fails unless the view model already holds a note, so a note has to be
        // selected before this activity is created.
        Intrinsics.checkNotNull(c);
        this.note = c;
    }

    @Override // app.vault.listeners.LockBaseActivity
    public final void onScreenLocked() {
        LockScreenBinding lockScreenBinding = this.binding.lockScreen;
        int type = lockScreenBinding.type;
        // The lock overlay covers the note while the screen is ready for
        // unlocking.
        lockScreenBinding.root.setVisibility(View.VISIBLE);
    }

    @Override // app.vault.listeners.LockBaseActivity
    public final void onScreenReady() {
        LockScreenBinding lockScreenBinding = this.binding.lockScreen;
        int type = lockScreenBinding.type;
        // View.GONE removes the overlay from layout so the note content becomes
        // reachable.
        lockScreenBinding.root.setVisibility(View.GONE);
    }

    /**
     * Delegates to onBackPressed so the on-screen button behaves like the system back key.
     */
    public final void back(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onBackPressed();
    }

    public final void delete(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        NoteViewModel noteViewModel = this.viewModel;
        noteViewModel.getClass();
        // The DELETE action is stored on the view model before performAction runs, and that call
        // is skipped when the model holds no note. The screen is left either way.
        noteViewModel.action = NoteAction.DELETE;
        if (noteViewModel.note != null) {
            noteViewModel.performAction();
        }
        onBackPressed();
    }

    public final void edit(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent(this, EditNoteActivity.class);
        // The boolean extra tells the editor to open in edit mode. Calling finish removes this
        // screen from the back stack, so leaving the editor does not return to it.
        intent.putExtra("me.argraur.notes.IS_EDIT", true);
        startActivity(intent);
        finish();
    }

    @Override // app.vault.listeners.LockBaseActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_note, null, false);
        // Before each lookup, i is set to that view's id, so a missing view can be named in the
        // exception below. For example, if editNote is absent, i is R.id.editNote when the chain
        // ends.
        int i = R.id.backButton;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.findChildViewById(inflate, R.id.backButton);
        if (floatingActionButton != null) {
            i = R.id.deleteNote;
            FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewFinder.findChildViewById(inflate, R.id.deleteNote);
            if (floatingActionButton2 != null) {
                i = R.id.editNote;
                FloatingActionButton floatingActionButton3 = (FloatingActionButton) ViewFinder.findChildViewById(inflate, R.id.editNote);
                if (floatingActionButton3 != null) {
                    i = R.id.fl_admob_holder;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.fl_admob_holder);
                    if (frameLayout != null) {
                        i = R.id.lockScreen;
                        View lockScreenView = ViewFinder.findChildViewById(inflate, R.id.lockScreen);
                        if (lockScreenView != null) {
                            LockScreenBinding lockScreen = LockScreenBinding.bind(lockScreenView);
                            i = R.id.note_cardview;
                            FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.note_cardview);
                            if (frameLayout2 != null) {
                                i = R.id.title_view;
                                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.title_view);
                                if (textView != null) {
                                    i = R.id.value_view;
                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.value_view);
                                    if (textView2 != null) {
                                        // The binding is built only after every required view has
                                        // been found, so any field it holds can be used without a
                                        // null check.
                                        this.binding = new ActivityNoteBinding((FrameLayout) inflate, floatingActionButton, floatingActionButton2, floatingActionButton3, frameLayout, lockScreen, frameLayout2, textView, textView2, 4);
                                        FrameLayout root = this.binding.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        setContentView(root);
                                        ((TextView) findViewById(R.id.title_view)).setText(this.note.title);
                                        ((TextView) findViewById(R.id.value_view)).setText(this.note.value);
                                        LockScreenBinding lockScreenBinding = this.binding.lockScreen;
                                        int type = lockScreenBinding.type;
                                        // The overlay is bound again from the stored binding's
                                        // root and passed to initLockScreen, which drives
                                        // onScreenLocked and onScreenReady.
                                        initLockScreen(LockScreenBinding.bind(lockScreenBinding.root));
                                        AdHelper.showBanner(this, (FrameLayout) findViewById(R.id.fl_admob_holder), true);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of the failing id makes the
        // layout mismatch visible.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Coming back to this activity from the stopped state closes it instead of showing the
        // note again.
        finish();
    }
}
