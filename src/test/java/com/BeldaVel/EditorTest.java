/*
 * Robolectric tests of SecondActivity, the frame editor. Each test gets a new editor, opened the
 * way the grid opens it. The tests drive it through clicks, direct permission callbacks and built
 * touch events, then check its fields, the intents it starts and its toasts. Two tests call the
 * pan and rotation detectors directly to check their deltas and the skipping of light presses.
 */
package com.BeldaVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    // The editor as the app starts it: from a tap on the grid's third frame.
    final SecondActivity editor = open();

    /**
     * Builds the frame grid, taps its item at index 2 and starts the editor with the intent that
     * tap produced.
     */
    static SecondActivity open() {
        FrameActivity grid = Robolectric.buildActivity(FrameActivity.class).setup().get();
        Intent intent = MenuAndGridTest.tap(grid, 2);
        SecondActivity editor = Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
        // Its start asks for WRITE permission.
        shadowOf(editor).clearNextStartedActivities();
        return editor;
    }

    /**
     * Returns the intent of the next activity the editor started after the click, or null if it
     * started none.
     */
    Intent click(int id) {
        editor.findViewById(id).performClick();
        return shadowOf(editor).getNextStartedActivity();
    }

    /**
     * Event clock shared by all touch events. It only grows, by 10 ms per event, so each event is
     * later than the one before, even across tests.
     */
    static long time;

    // One touch event; xy holds each finger's x and y.
    static MotionEvent touch(int action, float pressure, float... xy) {
        // Two values per finger, so four values make a two-finger event. An odd last value is
        // ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = pressure;
            coords[i].size = 1;
        }
        time += 10;
        return MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /**
     * ACTION_POINTER_DOWN (5) with pointer index 1 in the bits above ACTION_POINTER_INDEX_SHIFT
     * (8). That gives 5 | 256 = 261, so the masked action is a pointer down and its index is the
     * second finger.
     */
    static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    static void send(View view, MotionEvent... events) {
        for (MotionEvent event : events) {
            view.dispatchTouchEvent(event);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theChosenFrameShows() {
        // Index 2 gives dp3, just as the grid's index 0 gives dp1 and index 3 gives dp4.
        assertEquals(R.drawable.dp3, shadowOf(editor.img.getDrawable()).getCreatedFromResId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chooseImageAsksForReadPermissionThenPicksAPhotoIntoTheFrame() throws Exception {
        click(R.id.choose_image_btn);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(editor).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(1001, shadowOf(editor).getLastRequestedPermission().requestCode);

        // The grant is delivered by calling the callback directly. Only then does the editor start
        // the photo picker.
        editor.onRequestPermissionsResult(1001, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals("image/*", picker.getType());

        // A real 40 by 30 PNG in the cache directory, so the file the picker returns has image
        // content.
        File photo = new File(editor.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertNotNull(editor.chimg.getDrawable());
    }

    @Test
    public void chooseImageRefusedToasts() {
        editor.onRequestPermissionsResult(1001, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied...!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void theTextBoxButtonSetsTheText() {
        editor.e1.setText("Ayesha");
        click(R.id.button);
        assertEquals("Ayesha", editor.tv.getText().toString());
    }

    @Test
    public void fontsCycleTheElevenFontsAndWrap() {
        // The index starts at 0 and each click advances it, applying that font to the text view.
        // The twelfth click wraps back to 1, not 0.
        for (int clicks = 1; clicks <= 11; clicks++) {
            click(R.id.fonts_btn);
            assertEquals(clicks, editor.fontIndex);
            assertSame(editor.tf, editor.tv.getTypeface());
        }
        click(R.id.fonts_btn);
        assertEquals(1, editor.fontIndex);
    }

    @Test
    public void colourPickerStartsAtTheTextColourAndColoursTheText() {
        // The picker opens at the editor's colour, so pressing OK without moving it returns red.
        editor.color = Color.RED;
        click(R.id.btnColor);
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, editor.tv.getCurrentTextColor());
        assertEquals(Color.RED, editor.color);
    }

    @Test
    public void theTextMovesUnderOneFingerAndScalesAndTurnsUnderTwo() {
        TextView text = editor.tv;
        float x = text.getX();
        send(text, touch(MotionEvent.ACTION_DOWN, 1, 100, 100), touch(MotionEvent.ACTION_MOVE, 1, 150, 100));
        // The finger moved 50 pixels right, from 100 to 150, and the view moved with it.
        assertEquals(x + 50, text.getX(), 0.5f);

        send(text, touch(SECOND_DOWN, 1, 100, 100, 200, 100), touch(MotionEvent.ACTION_MOVE, 1, 100, 100, 190, 220),
                touch(MotionEvent.ACTION_MOVE, 1, 100, 100, 100, 300));
        // The second finger's distance from the first grows from 100 (200,100) to 150 (190,220) to
        // 200 (100,300), so the scale ends at 200 / 100 = 2.
        assertEquals(2.0f, text.getScaleX(), 0.01f);
        // The second finger went, over two moves, from the first one's right to below it: a
        // quarter turn clockwise.
        assertEquals(90.0f, (text.getRotation() + 360) % 360, 0.5f);
    }

    @Test
    public void thePhotoMovesUnderOneFingerAndScalesUnderTwoWithinItsClamp() {
        View photo = editor.chimg2;
        // The finger moves 10 and then 20 pixels right and 20 down, 30 and 20 in all. Both
        // translations start at 400, giving 430 and 420.
        send(photo, touch(MotionEvent.ACTION_DOWN, 1, 100, 100), touch(MotionEvent.ACTION_MOVE, 1, 110, 100),
                touch(MotionEvent.ACTION_MOVE, 1, 130, 120), touch(MotionEvent.ACTION_UP, 1, 130, 120));
        assertEquals(430, editor.translateX, 0.01f);
        assertEquals(420, editor.translateY, 0.01f);
        float[] values = new float[9];
        // getValues fills the 3x3 matrix row by row, so index 2 is the x translation, which tracks
        // translateX.
        editor.matrix.getValues(values);
        assertEquals(430, values[2], 0.01f);

        // The finger span grows from 100 to 200 to 300, so the photo scales up.
        send(photo, touch(MotionEvent.ACTION_DOWN, 1, 100, 100), touch(SECOND_DOWN, 1, 100, 100, 200, 100),
                touch(MotionEvent.ACTION_MOVE, 1, 50, 100, 250, 100), touch(MotionEvent.ACTION_MOVE, 1, 0, 100, 300, 100));
        assertTrue(editor.scale > 0.4f);
        // Spans of 1500 and 4300 would push the scale far past 1.0, so it stops at 1.0.
        send(photo, touch(MotionEvent.ACTION_MOVE, 1, -600, 100, 900, 100), touch(MotionEvent.ACTION_MOVE, 1, -2000, 100, 2300, 100));
        assertEquals(1.0f, editor.scale, 0.0f);
        // Shrinking back to spans of 300 and 200 would take 1.0 far below 0.1, so the scale stops
        // at the lower clamp of 0.1.
        send(photo, touch(MotionEvent.ACTION_MOVE, 1, 0, 100, 300, 100), touch(MotionEvent.ACTION_MOVE, 1, 50, 100, 250, 100));
        assertEquals(0.1f, editor.scale, 0.0f);
    }

    @Test
    public void panDeltaIsZeroWhenTheFingerCountChangesAndLightPressesAreSkipped() {
        // The detector is called directly with the editor's own drag listener, so its moves show
        // in editor.translateX.
        PanDetector pan = new PanDetector(editor.getApplication(), editor.new DragListener());
        pan.handleStartProgressEvent(MotionEvent.ACTION_DOWN, touch(MotionEvent.ACTION_DOWN, 1, 0, 0));
        pan.handleStartProgressEvent(MotionEvent.ACTION_MOVE, touch(MotionEvent.ACTION_MOVE, 1, 5, 0));
        // The accepted delta is (10, 0), and translateX goes from 400 to 410.
        pan.handleInProgressEvent(MotionEvent.ACTION_MOVE, touch(MotionEvent.ACTION_MOVE, 1, 10, 0));
        assertEquals(new PointF(10, 0), pan.delta);
        assertEquals(410, editor.translateX, 0.01f);

        // One finger before and two now, so the delta is the shared ZERO instance and nothing
        // moves.
        pan.handleInProgressEvent(MotionEvent.ACTION_MOVE, touch(MotionEvent.ACTION_MOVE, 1, 20, 10, 40, 10));
        assertSame(PanDetector.ZERO, pan.delta);
        assertEquals(410, editor.translateX, 0.01f);

        // A light press is skipped and its move folded into the next accepted one.
        pan.handleInProgressEvent(MotionEvent.ACTION_MOVE, touch(MotionEvent.ACTION_MOVE, 0.5f, 40, 10, 60, 10));
        assertEquals(410, editor.translateX, 0.01f);
        // Measured from the last accepted event, the two-finger one at x 20, not from the skipped
        // one. That adds 30, so translateX is 440 and the accumulated pan is 10 + 30 = 40.
        pan.handleInProgressEvent(MotionEvent.ACTION_MOVE, touch(MotionEvent.ACTION_MOVE, 1, 50, 10, 70, 10));
        assertEquals(440, editor.translateX, 0.01f);
        assertEquals(40, pan.accumulatedPan.x, 0.01f);
    }

    @Test
    public void rotationIsTheTurnSinceTheLastAcceptedEventAcrossTheSeam() {
        final float[] turned = new float[1];
        RotationDetector rotation = new RotationDetector(editor.getApplication(), detector -> turned[0] += detector.rotationDelta);
        rotation.handleStartProgressEvent(MotionEvent.ACTION_POINTER_DOWN, touch(SECOND_DOWN, 1, 0, 1, 100, 0));
        // The first finger goes from 1 on one side of the second finger's level to 1 on the other,
        // while the second finger stays 100 away. Their line tilts about 0.57 degrees each way,
        // about 1.15 in all, and the check accepts only that small turn, not one near a full
        // circle.
        rotation.handleInProgressEvent(MotionEvent.ACTION_MOVE, touch(MotionEvent.ACTION_MOVE, 1, 0, -1, 100, 0));
        assertEquals(1.15f, turned[0], 0.01f);
        rotation.handleInProgressEvent(MotionEvent.ACTION_POINTER_UP, touch(MotionEvent.ACTION_POINTER_UP, 1, 0, -1, 100, 0));
        assertEquals(false, rotation.inProgress);
    }

    @Test
    public void saveWithoutWritePermissionToastsAndAsks() {
        // Robolectric grants no permissions by default, so saving first shows a toast and requests
        // write access.
        click(R.id.convertMe);
        assertEquals("You Should Grant Permission", ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(editor).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void saveWritesTheFramedPictureAsAJpegUnderDcim() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.convertMe);
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("image-\\d+\\.jpg"));
        assertTrue(saved[0].length() > 0);
        // Two toasts are shown. The file name comes last, and the saved message comes earlier,
        // which showedToast finds among all the toasts shown.
        assertEquals(saved[0].getName(), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("Image is Saved in /DCIM Folder in your Device!"));
    }

    @Test
    public void shareOpensTheShareImageChooserWithTheFramedPicture() {
        Intent chooser = click(R.id.imgShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void frameOpensTheGridAndBackFinishesShowingALoadedInterstitial() {
        assertEquals(FrameActivity.class.getName(), click(R.id.frame_btn).getComponent().getClassName());
        interstitial.FullScreenAd kept = editor.interstitialAd;
        assertNotNull(kept);
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // Back finishes the editor and shows the kept ad. Once the looper runs, another ad has
        // replaced it.
        assertNotEquals(kept, editor.interstitialAd);
    }
}
