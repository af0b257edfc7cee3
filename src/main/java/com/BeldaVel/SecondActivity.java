/*
 * Drives a photo-frame editing screen made of three parts: a frame drawable named by the launching
 * intent, a gallery photo that the user pans and zooms, and an overlaid text that can be dragged,
 * pinched, rotated, restyled and recolored. Touches on the photo go through onTouch, which feeds a
 * ScaleGestureDetector, a RotationDetector and a PanDetector; their listeners change the shared
 * scale and translate fields, and onTouch then rebuilds one Matrix from those fields. The text
 * view has its own listener, which moves and transforms the view directly. The composed layout can
 * be shared through MediaStore or saved as a JPEG under DCIM, and banner and interstitial ads load
 * once the ads SDK reports that initialization is complete.
 */
package com.BeldaVel;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import ads.AdLoadFailure;
import ads.AdQuery;
import compat.CompatActivity;
import initialization.AdapterState;
import initialization.InitCompleteListener;
import initialization.InitStatus;
import interstitial.FullScreenAd;
import interstitial.FullScreenAdCallback;
import saving.SaveCallback;
import support.ColorPickedListener;
import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Random;

public class SecondActivity extends CompatActivity implements View.OnTouchListener {

    public FullScreenAd interstitialAd;//admob interstitial

    public AdView adView;
    public Handler handler;

    public Runnable refreshRunnable;
    public Typeface tf;
    public int fontIndex;

    public EditText e1;
    public TextView tv;
    public int color;
    /**
     * chimg and chimg2 are both bound to R.id.chimage in onCreate, so they refer to the same view.
     */
    public ImageView img, chimg, chimg2;
    public FrameLayout layout;
    public LinearLayout fonts;

    /**
     * Photo transform state, read by onTouch on every event: ScaleListener changes scale and keeps
     * it between 0.1 and 1.0, and DragListener moves translateX and translateY, in pixels.
     */
    public float scale = 0.4f;
    public float rotation = 0.0f;
    public float translateX = 400f;
    public float translateY = 400f;

    /**
     * Reset and rebuilt from the fields above on each touch instead of being changed step by step,
     * so those fields alone decide where the photo is placed.
     */
    public final Matrix matrix = new Matrix();
    public ScaleGestureDetector scaleDetector;
    public RotationDetector rotationDetector;
    public PanDetector dragDetector;

    public static final int NONE = 0;
    /**
     * The fields from here to startSpacing belong to the text view's gesture; touchMode is NONE, 1
     * while one finger drags, or 2 after a second finger lands more than 10 px away.
     */
    public boolean dragEnded;          // true after an ACTION_UP or ACTION_OUTSIDE, false on ACTION_DOWN
    public float offsetX, offsetY;     // used to track movement
    public final PointF downPoint = new PointF();

    /**
     * Non-null only from the moment a second finger lands until the next pointer lift or final up,
     * and the text can rotate only during that span.
     */
    public float[] coords = null;          // pointer coordinates for rotation
    public float startAngle = 0.0f;
    public float currentAngle = 0.0f;
    public int touchMode = NONE;      // defines current touch mode


    /* Finger separation */
    public final PointF midPoint = new PointF();
    /**
     * Finger distance at the last pinch step; each move divides the new distance by it and then
     * replaces it.
     */
    public float startSpacing = 1f;

    /**
     * Loads a new interstitial, requests a banner and schedules one banner refresh; it runs after
     * ads initialization and again after each interstitial that is shown.
     */
    public final void loadAds() {
        AdQuery adRequest = new AdQuery(new AdQuery.Builder());

        FullScreenAd.load(this, getString(R.string.interstitial_ad), adRequest, new FullScreenAdCallback() {
            @Override
            public void onLoaded(FullScreenAd ad) {
                // Set asynchronously, so onBackPressed shows an interstitial only after this has
                // run; a failed load clears any earlier ad.
                interstitialAd = ad;
            }

            @Override
            public void onFailedToLoad(AdLoadFailure loadAdError) {
                interstitialAd = null;
            }
        });


        // The banner view is looked up again on each call.
        this.adView = findViewById(R.id.adView);

        // Drops the refresh that an earlier call posted, since onDestroy only reaches the newest.
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        handler = new Handler(Looper.getMainLooper());
        // Posted once below and never re-posted from run(), so the latest loadAds call gives exactly
        // one refresh, 30 s after its first banner request.
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                // Refresh ad content
                adView.loadAd(new AdQuery(new AdQuery.Builder()));
            }
        };

        // Request the first banner ad
        adView.loadAd(new AdQuery(new AdQuery.Builder()));

        // Refresh once after 30 seconds
        handler.postDelayed(refreshRunnable, 30 * 1000);
    }


    // If view touched, process touch event
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Runs first, so onScale updates scale before the matrix is rebuilt below for this same
        // event.
        scaleDetector.onTouchEvent(event);

        /* Find rotation motion */
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        // Each detector keeps its own inProgress flag, so the rotation and drag detectors can be
        // in different phases for the same event.
        if (!rotationDetector.inProgress) {
            rotationDetector.handleStartProgressEvent(action, event);
        } else {
            rotationDetector.handleInProgressEvent(action, event);
        }

        /* Find drag motion */
        if (!dragDetector.inProgress) {
            dragDetector.handleStartProgressEvent(action, event);
        } else {
            dragDetector.handleInProgressEvent(action, event);
        }

//reset the matrix

        float imageWidthHalf = (0 * scale) / 2.0f;
        // 0 times anything is 0, so both halves are 0. Rotation pivots on the image's top-left
        // corner, and the translate below is exactly (translateX, translateY).
        float imageHeightHalf = (0 * scale) / 2.0f;


        // Order matters because each post call applies after the ones before it: scale about the
        // origin, then rotate, then translate. With scale 0.4 and translate (400,400), the image
        // point (1000,500) lands at (800,600); translating first would let the scale shrink the
        // offset to (160,160).
        matrix.reset();

        // 1) Scale the image to new dimensions
        matrix.postScale(scale, scale);

        // 2) Rotate the image around the pivot
        matrix.postRotate(rotation, imageWidthHalf, imageHeightHalf);

        // 3) Move the image to a new position
        matrix.postTranslate(translateX - imageWidthHalf, translateY - imageHeightHalf);

// Assing the matrix to the image view
        ImageView view = (ImageView) v;
        // v is always chimg2, the only view given this listener, so the cast above holds.
        view.setImageMatrix(matrix);

        // Consuming every event keeps the later move and up events of the gesture coming to this
        // listener.
        return true;
    }


    /**
     * Helper for obtaining the angle between two fingers
     */
    public static float getRotationAngle(MotionEvent event) {
        // Needs at least two pointers. Returns the angle in degrees of the line from pointer 1 to
        // pointer 0, in the range -180 to 180; pointer 0 at (10,10) and pointer 1 at (0,0) give
        // 45.
        double deltaX = (event.getX(0) - event.getX(1));
        double deltaY = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(deltaY, deltaX);

        return (float) Math.toDegrees(radians);
    }


    /**
     * Determine finger separation distance by getting
     * square root of x*x + y*y, converting to int
     * thanks to Pythagorus!
     */
    public static float getSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);

        // Needs two pointers. The int cast truncates before the value widens back to float: a gap
        // of (3,4) gives 5, and a gap of (1,1) gives 1 rather than 1.414.
        return (int) Math.sqrt(x * x + y * y);
    }


    //////////ArEA OF Choose Image Frame

    public final void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*"); // Set the filter to only image files
        // Request code 1000 is the one that onActivityResult checks.
        startActivityForResult(intent, 1000);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code or a cancelled pick leaves the photo unchanged.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            Uri imageUri = data.getData();
            chimg.setImageURI(imageUri);
        }
    }
    //////////ENDED OF Choose Image Frame

    @Override
    public final void onBackPressed() {
        // The base call runs first; loadAds then fetches the next interstitial and restarts the
        // banner refresh.
        super.onBackPressed();
        if (interstitialAd != null) {
            interstitialAd.show(SecondActivity.this);
            loadAds();
        }
    }

    // On create, setup layout, controls, and listeners
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        // Runs when the ads SDK finishes initializing; it logs each adapter's state and then
        // starts loadAds.
        InitCompleteListener initializationListener = new InitCompleteListener() {
            @Override
            public void onInitComplete(InitStatus status) {
                Map<String, AdapterState> adapterStates = status.getAdapterStates();
                for (String adapterClass : adapterStates.keySet()) {
                    AdapterState adapterStatus = adapterStates.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, adapterStatus.getDescription(), adapterStatus.getLatency()));
                }

                // Start loading ads here, unless the editor is already gone.
                if (isDestroyed()) {
                    return;
                }
                loadAds();
            }
        };

// Initialize the Mobile Ads SDK with the listener
        MobileAds.a(this, initializationListener);

        // The write permission is requested here with code 1000, but onRequestPermissionsResult
        // does not act on that code, so the save button checks the permission again on its own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
            }
        }


        e1 = findViewById(R.id.eidttext);
        Button bt = findViewById(R.id.button);

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The text is copied before the keyboard code runs, so a failure there, such as
                // having no focused view, still leaves the label updated; the empty catch ignores
                // that failure.
                tv.setText(e1.getText().toString());
                try {
                    // Hide the soft keyboard
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), 0);
                } catch (Exception e) {

                }

            }
        });

        LinearLayout frameButton = findViewById(R.id.frame_btn);
        frameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SecondActivity.this, FrameActivity.class);
                startActivity(i);
            }
        });


        LinearLayout share = findViewById(R.id.imgShare);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures the layout as it is currently drawn, through the view drawing cache.
                SecondActivity.this.layout.setDrawingCacheEnabled(true);
                final Bitmap mBitmap = SecondActivity.this.layout.getDrawingCache();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");

                share.putExtra(Intent.EXTRA_TEXT, "New 14 August Photo Frames With Name App Link:-  https://play.google.com/store/apps/details?id=" + getPackageName());
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "title");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

                // Inserts an empty image row first; the JPEG is then written into it at full
                // quality through the returned URI.
                Uri uri = SecondActivity.this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Log.e("URIIIII", "" + uri);
                try (OutputStream outstream = SecondActivity.this.getContentResolver().openOutputStream(uri)) {
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                } catch (Exception e) {
                    // No row or no picture: there is nothing to share.
                    System.err.println(e.toString());
                    Toast.makeText(SecondActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Reached only after the write has succeeded.
                share.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(share, "Share Image"));
            }

        });


        // tv is assigned after the button listener that uses it; this works because listeners only
        // fire after onCreate returns.
        tv = findViewById(R.id.textview);


        LinearLayout btnChooseImage = findViewById(R.id.choose_image_btn);
        btnChooseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read permission is requested with code 1001, and onRequestPermissionsResult
                // opens the picker once the user grants it.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // Check if storage permission is granted
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        // Request storage permission
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
                    } else {
                        // Permission is already granted, proceed with image picking
                        pickImage();
                    }
                } else {
                    // For devices running Android versions below Marshmallow, no runtime permissions needed
                    pickImage();
                }
            }
        });


        fonts = findViewById(R.id.fonts_btn);
        // The initial font is the one that case 1 below applies, while the first click applies
        // case 0.
        tf = Typeface.createFromAsset(getAssets(), "fonts/font5.otf");
        fonts.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Cases 0 to 10 cover eleven fonts. After case 10 fontIndex is 11, so the twelfth
                // click wraps to case 0 and sets fontIndex to 1. The thirteenth click then applies
                // case 1.
                int i = fontIndex; // Store the current value of fontIndex in i
                fontIndex++; // Increment fontIndex for the next click

                // Wrap around after the last font
                if (i > 10) {
                    i = 0;
                    fontIndex = 1;
                }

                switch (i) {
                    case 0:
                        tf = Typeface.createFromAsset(getAssets(), "fonts/font3.ttf");
                        break;
                    case 1:
                        tf = Typeface.createFromAsset(getAssets(), "fonts/font5.otf");
                        break;
                    case 2:
                        tf = Typeface.createFromAsset(getAssets(), "fonts/font6.ttf");
                        break;
                    case 3:
                        tf = Typeface.createFromAsset(getAssets(), "fonts/font7.ttf");
                        break;
                    case 4:
                        tf = Typeface.createFromAsset(getAssets(), "fonts/font8.ttf");
                        break;
                    case 5:
                        tf = Typeface.createFromAsset(getAssets(), "fonts/font9.otf");
                        break;
                    case 6:
                        tf = Typeface.createFromAsset(getAssets(), "fonts/font10.ttf");
                        break;
                    case 7:
                        tf = Typeface.createFromAsset(getAssets(), "fonts/font11.ttf");
                        break;
                    case 8:
                        tf = Typeface.createFromAsset(getAssets(), "fonts/font12.ttf");
                        break;
                    case 9:
                        tf = Typeface.createFromAsset(getAssets(), "fonts/font13.otf");
                        break;
                    case 10:
                        tf = Typeface.createFromAsset(getAssets(), "fonts/hantai.ttf");
                        break;
                }
                tv.setTypeface(tf);
            }

        });


        tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                TextView textView = (TextView) view;
                // Raises the label above its siblings so the photo does not cover it while it
                // moves.
                textView.bringToFront();

                final int action = event.getAction();
                switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        // The offset between the view's corner and the finger, in screen
                        // coordinates, keeps the grab point fixed: a view at x 100 and a raw x of
                        // 250 give -150, so a finger at 300 puts the view at 150.
                        offsetX = textView.getX() - event.getRawX();
                        offsetY = textView.getY() - event.getRawY();
                        downPoint.set(event.getX(), event.getY());
                        dragEnded = false;
                        touchMode = 1;
                        coords = null;
                        break; // end case ACTION_DOWN

                    case MotionEvent.ACTION_POINTER_DOWN:
                        // A second finger closer than 10 px keeps the single-finger mode; the
                        // rotation coords are set either way.
                        startSpacing = getSpacing(event);
                        if (startSpacing > 10f) {
                            midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                            touchMode = 2;
                        }

                        // added for Rotation
                        coords = new float[4];
                        coords[0] = event.getX(0);
                        coords[1] = event.getX(1);
                        coords[2] = event.getY(0);
                        coords[3] = event.getY(1);
                        startAngle = getRotationAngle(event);
                        break; // end case ACTION_POINTER_DOWN

                    case MotionEvent.ACTION_UP:
                        // No break here, fall through
                    case MotionEvent.ACTION_OUTSIDE:
                        dragEnded = true;
                        touchMode = NONE;
                        coords = null; // added for Rotation
                        // No break here, fall through
                    case MotionEvent.ACTION_POINTER_UP:

                        // A final up and a lift of a non-last finger both end the gesture, so the
                        // remaining finger does not drag until a new down arrives.
                        touchMode = NONE;
                        coords = null; // added for Rotation
                        break; // end case ACTION_POINTER_UP

                    case MotionEvent.ACTION_MOVE:
                        // Ignores moves that arrive after an up or outside event until the next
                        // down.
                        if (!dragEnded) {
                            if (touchMode == 1) {
                                // A zero duration moves the view at once.
                                textView.animate()
                                        .x(event.getRawX() + offsetX)
                                        .y(event.getRawY() + offsetY)
                                        .setDuration(0)
                                        .start();
                            }

                            // Requires exactly two pointers, since getSpacing and getRotationAngle
                            // read only pointers 0 and 1.
                            if (touchMode == 2 && event.getPointerCount() == 2) {
                                // Pinch zooming occurs
                                final float currentSpacing = getSpacing(event);

                                // Only scale if the spacing is big enough between 2 fingers
                                if (currentSpacing > 10f) {
                                    // The new scale is the ratio to the previous step's spacing,
                                    // applied to the current scale: a spacing change from 100 to
                                    // 120 at scale 1 gives 1.2, then 120 to 132 gives 1.32. This
                                    // local variable shadows the photo's scale field.
                                    final float scale = (currentSpacing / startSpacing) * textView.getScaleX();
                                    textView.setScaleX(scale);
                                    textView.setScaleY(scale);
                                    startSpacing = currentSpacing;
                                }

                                // added for Rotation
                                if (coords != null) {
                                    currentAngle = getRotationAngle(event); //
                                    // Adds only the angle change since the last move, then makes
                                    // the current angle the new start.
                                    textView.setRotation(textView.getRotation() + (currentAngle - startAngle));
                                    startAngle = currentAngle;
                                }

                            } // end touchmode = 2
                        } // end dragStarted
                        break; // end case ACTION_MOVE
                } // end switch


                return true;
            } // end onTouch()
        }); // end class declar




        LinearLayout btnColor = findViewById(R.id.btnColor);
        btnColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens with the current color; ColorPickedListener receives the chosen one.
                new AmbilWarnaDialog(SecondActivity.this, color, new ColorPickedListener(SecondActivity.this)).show();
            }
        });
        chimg = findViewById(R.id.chimage);
        img = findViewById(R.id.image);
        this.chimg2 = findViewById(R.id.chimage);
        // Sends photo touches to this class's onTouch.
        this.chimg2.setOnTouchListener(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);

        // The photo starts at 0.4 scale with no offset; the first touch rebuilds the matrix and
        // adds the 400 px translate.
        matrix.postScale(this.scale, this.scale);
        this.chimg2.setImageMatrix(matrix);

        this.scaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        this.rotationDetector = new RotationDetector(getApplication(), new RotationListener());
        // All three detectors exist before onCreate returns, so onTouch can use them on the first
        // touch.
        this.dragDetector = new PanDetector(getApplication(), new DragListener());

        Intent intent = getIntent();

        if (intent.getExtras() != null) {
            // Gives 0 when extras exist but hold no "image" entry.
            int frameId = intent.getIntExtra("image", 0);
            img.setImageResource(frameId);

        }

        // Used by both share and save, as the whole composed picture.
        this.layout = findViewById(R.id.idToConvert);


        LinearLayout convertimages = findViewById(R.id.convertMe);
        convertimages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked again on each click, because the request made in onCreate may have been
                // refused.
                if (ContextCompat.checkSelfPermission(SecondActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(SecondActivity.this, "You Should Grant Permission", Toast.LENGTH_SHORT).show();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
                    }
                } else {
                    // The constructor renders and writes the image right away on this thread;
                    // because the callback is not null, it also shows the file name or the error
                    // message as a toast.
                    new ImageSaver(SecondActivity.this, layout, new SaveCallback() {
                    });
                }
            }
        });
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Remove the Runnable on activity destruction to avoid memory leaks
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
        }
    }

    /**
     * Renders a view into a bitmap and writes it as a JPEG file in external DCIM, all from within
     * the constructor.
     */
    public static final class ImageSaver {

        public final Context context;
        public final SaveCallback callback;
        public final View view;

        public ImageSaver(SecondActivity context, FrameLayout view, SaveCallback callback) {
            this.context = context;
            this.callback = callback;
            this.view = view;
            // Creates an ARGB bitmap the size of the view at this moment, so the view must already
            // be laid out.
            Bitmap cacheBmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(cacheBmp);
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                //has background drawable, then draw it on the canvas
                bgDrawable.draw(canvas);
            } else {
                //does not have background drawable, then draw black background on the canvas
                canvas.drawColor(Color.BLACK);
            }
            view.draw(canvas);
            // A null name selects a random file name.
            saveBitmap(cacheBmp, null);

        }

        public final void saveBitmap(Bitmap bitmap, String name) {
            String filename = name;
            String root = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(root + "/DCIM");
            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            Random generator = new Random();
            // n is in the range 0 to 9999, so a null name gives names such as image-42.jpg; a
            // repeated n overwrites the earlier file.
            int n = generator.nextInt(10000);
            if (name == null)
                filename = "image" + "-" + n + ".jpg";
            else filename = filename + ".jpg";
            File file = new File(myDir, filename);
            if (file.exists()) file.delete();
            try {
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();
                // Broadcasts a media scan so that galleries list the new file.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                Toast.makeText(context, "Image is Saved in /DCIM Folder in your Device!", Toast.LENGTH_SHORT).show();
                // Only the file-name and error toasts depend on the callback being non-null.
                if (callback != null) {
                    Toast.makeText(context, "" + filename, Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the read request from the choose-image button (code 1001) is handled; requests with
        // code 1000 get no follow-up here.
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            } else {
                // Permission denied
                Toast.makeText(this, "Permission denied...!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public final boolean onScale(ScaleGestureDetector detector) {
            // Multiplies by the factor since the previous scale event, then clamps the result: 0.8
            // times 1.5 gives 1.2, which is kept at 1.0, and 0.12 times 0.5 gives 0.06, which is
            // raised to 0.1.
            scale *= detector.getScaleFactor();
            scale = Math.max(0.1f, Math.min(scale, 1.0f));
            // Returning true tells the detector that the factor was used, so the next factor is
            // measured from this event.
            return true;
        }
    }


    /**
     * Adds nothing to the base listener.
     */
    public final class RotationListener extends RotationDetector.SimpleListener {

    }


    public final class DragListener extends PanDetector.SimpleListener {
        // Moves the picked image by the detector's last pan delta
        public void onDrag(final PanDetector detector) {
            // delta is zero when the pointer count has changed, so adding or lifting a finger does
            // not move the photo.
            final PointF pan = detector.delta;
            translateX += pan.x;
            translateY += pan.y;
        }
    }

}
