package com.bralarel.calculator.vault;

import static com.bralarel.calculator.vault.PhotosTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import prefs.Prefs;

@RunWith(AppTestRunner.class)
public class IntruderSelfieTest {
    @Test
    public void theFifthWrongPasscodeTakesThePhotoTheVaultAlertOpensOnTheIntruderScreen() throws Exception {
        // Prefs.putString takes the value first and the key second.
        Prefs.getInstance().putString("1234", "CAL_PASSWORD");
        Prefs.getInstance().putString("1", "CAL_TAKEPHOTO");
        Prefs.getInstance().putString("1", "SKIP_EMAIL");
        // Registers external storage so getExternalFilesDir has a directory to hold
        // HiddenCam/pic.jpg.
        ShadowEnvironment.addExternalDir("sdcard");
        Prefs.getInstance().putString("1", "INTRO_SHOWN");
        // Grants the camera permission that the capture needs alongside CAL_TAKEPHOTO.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each C clears the input and each = submits one wrong passcode. The fifth = takes the
        // photo and shows a dialog.
        Keypad.type(home.binding.root, "C1111=C2222=C3333=C4444=C5555=");
        File photo = new File(home.getExternalFilesDir(null), "HiddenCam/pic.jpg");
        assertTrue(photo.exists());
        // Cancel leaves CAL_INTRUDER set, so the vault raises its alert on the next unlock.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();

        Keypad.type(home.binding.root, "C1234=");
        MainActivity vault = Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Accepting the vault's alert resets CAL_INTRUDER to "0" and starts the intruder screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOK).performClick();
        assertEquals("0", Prefs.getInstance().getString("CAL_INTRUDER", null));
        IntruderSelfieActivity screen = Robolectric.buildActivity(IntruderSelfieActivity.class, shadowOf(vault).getNextStartedActivity()).setup().get();
        ImageView img = (ImageView) screen.binding.img;
        // The photo loads off the main thread, so poll until the ImageView has a drawable.
        waitFor(() -> img.getDrawable() != null);
        assertEquals(View.VISIBLE, screen.binding.tvTimeWrong.getVisibility());
        // HH is a 24-hour clock, yet aaa still appends AM or PM. The expected text must use this
        // exact pattern in an English locale.
        String time = new SimpleDateFormat("HH:mm:ss aaa, MMM dd yyyy", Locale.ENGLISH).format(new Date(photo.lastModified()));
        assertEquals(time, screen.binding.tvTimeWrong.getText().toString());
        assertTrue(((SwitchMaterial) screen.binding.takePhoto).isChecked());
    }

    @Test
    public void theSwitchTurnsThePhotoOnOnlyWithTheCameraPermission() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        IntruderSelfieActivity screen = Robolectric.buildActivity(IntruderSelfieActivity.class).setup().get();
        SwitchMaterial takePhoto = (SwitchMaterial) screen.binding.takePhoto;
        // With no CAL_TAKEPHOTO stored, the switch starts off.
        assertFalse(takePhoto.isChecked());
        ((RelativeLayout) screen.binding.rlTakePhoto).performClick();
        // 100 is the screen's request code. The pref stays "0" until a result grants the
        // permission.
        assertEquals(100, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals("0", Prefs.getInstance().getString("CAL_TAKEPHOTO", null));

        // Empty results, as when the request is cancelled, leave the switch off.
        screen.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[0]);
        assertFalse(takePhoto.isChecked());
        // -1 is PERMISSION_DENIED, and the 0 below is PERMISSION_GRANTED.
        screen.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertFalse(takePhoto.isChecked());
        // Granting in the shadow first keeps any later permission check consistent with the
        // reported grant.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        screen.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        assertTrue(takePhoto.isChecked());
        assertEquals("1", Prefs.getInstance().getString("CAL_TAKEPHOTO", null));

        ((RelativeLayout) screen.binding.rlTakePhoto).performClick();
        // Turning the switch off sends no permission request and writes "0" back.
        assertFalse(takePhoto.isChecked());
        assertEquals("0", Prefs.getInstance().getString("CAL_TAKEPHOTO", null));
    }
}
