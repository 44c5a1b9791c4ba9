/*
 * Barcode capture screen built on zxing-android-embedded's CaptureActivity, with a torch button
 * laid over the scanner. onCreate inflates the icon layout into the content view and wires a click
 * that flips isTorchOn, animates the icon and sets the scanner's torch to match. onResume posts a
 * call that re-applies isTorchOn to the scanner. The volume keys update isTorchOn and the icon.
 * isTorchOn is the one state that both the icon drawable and the torch calls read.
 */
package com.talsatra.android.ui;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.talsatra.android.R;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

public class BarcodeScanningActivity extends CaptureActivity {

    /**
     * Milliseconds for each half of the icon swap, so a full toggle animates for about 200 ms.
     */
    private static final int TORCH_ICON_ANIMATION_DURATION = 100;
    private ImageView flashIcon;
    private CompoundBarcodeView barcodeScannerView;
    /**
     * Starts false, so the icon first shows the flash-off drawable.
     */
    private boolean isTorchOn;
    private Drawable flashOnDrawable;
    private Drawable flashOffDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flashOnDrawable = ContextCompat.getDrawable(BarcodeScanningActivity.this, R.drawable.ic_flash_on_white_24dp);
        flashOffDrawable = ContextCompat.getDrawable(BarcodeScanningActivity.this, R.drawable.ic_flash_off_white_24dp);
        final View view = findViewById(android.R.id.content);
        if(!(view instanceof ViewGroup)){
            // Unable to find the ViewGroup layout, abort.
            // This will typically never be the case when inflating from content with a layout.
            finish();
            return;
        }
        final ViewGroup mainLayout = (ViewGroup) view;

        // Passing mainLayout as root attaches the inflated layout as its last child. In the
        // content frame, that draws the icon on top of the scanner view added earlier.
        getLayoutInflater().inflate(R.layout.flash_icon_layout, mainLayout);

        flashIcon = mainLayout.findViewById(R.id.flash_icon);
        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);

        flashIcon.setImageDrawable(getTorchDrawable());

        flashIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggleTorch sets isTorchOn before it returns, so the next line hands the new
                // value to the scanner.
                toggleTorch(!isTorchOn, flashIcon);
                barcodeScannerView.getBarcodeView().setTorch(isTorchOn);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeScannerView.post(new Runnable() {
            @Override
            public void run() {
                // This method will set the torch to the correct value if the flashlight had been previously turned on before
                // screen rotation or exiting/resuming the app.
                barcodeScannerView.getBarcodeView().setTorch(isTorchOn);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //Volume up/down buttons will control flashlight
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP && !isTorchOn)) {
            toggleTorch(true, flashIcon);
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && isTorchOn) {
            toggleTorch(false, flashIcon);
        }
        return super.onKeyDown(keyCode, event);
    }

    private Drawable getTorchDrawable() {
        return isTorchOn ? flashOnDrawable : flashOffDrawable;
    }

    /**
     * Slides the icon down by its own height, then in onAnimationEnd swaps the drawable, jumps it
     * to minus that height and slides it back to 0. For a 48 px icon, the path is 0 to 48, then
     * -48 to 0. The drawable is read at the end, so it reflects isTorchOn as it stands then.
     */
    private void toggleTorch(boolean on, final ImageView imageView) {
        isTorchOn = on;
        final ViewPropertyAnimator animator = imageView.animate();
        animator.translationY(imageView.getHeight()).setDuration(TORCH_ICON_ANIMATION_DURATION);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After animation ends, swap the icon and slide it back into view from above
                imageView.setImageDrawable(getTorchDrawable());
                imageView.setTranslationY(-imageView.getHeight());
                // View.animate() returns the same animator object each time, so clearing the
                // listener stops this slide-in's end from running onAnimationEnd again and
                // restarting the swap.
                imageView.animate().translationY(0).setDuration(TORCH_ICON_ANIMATION_DURATION).setListener(null).start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }
}
