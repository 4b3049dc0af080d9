package app.cleaner.ui;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads a bitmap, shrinks it, blurs it with RenderScript and sets the result as the image view's
 * background rather than its image source.
 */
public class BlurImageTarget extends SimpleTarget {

    public final ImageView imageView;

    public BlurImageTarget(RequestBuilder glideRequest, ImageView imageView) {
        super();
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The load result must be a Bitmap; any other resource type throws ClassCastException
        // here.
        Bitmap bitmap = (Bitmap) resource;
        ImageView imageView = this.imageView;
        Application context = ApkInstaller.getApplication();
        float scale = .5f;
        // Halving each side quarters the pixel count before blurring, e.g. 400x300 becomes
        // 200x150; rounding keeps odd sizes whole.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), false);
        //Instantiate a new Renderscript
        final RenderScript rs = RenderScript.create(context);
        //Create an Intrinsic Blur Script using the Renderscript
        final ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //Create the Allocations (in/out); the output has the same type as the input
        final Allocation allIn = Allocation.createFromBitmap(rs, scaledBitmap);
        // The output allocation shares the input's type, so its size and element match the scaled
        // bitmap and copyTo can write back into it.
        final Allocation allOut = Allocation.createTyped(rs, allIn.getType());
        //Set the radius of the blur
        blurScript.setRadius(25);
        //Perform the Renderscript
        blurScript.setInput(allIn);
        // A radius of 25 is the largest ScriptIntrinsicBlur accepts; the blur runs on the
        // half-size copy, so the source bitmap is left unchanged.
        blurScript.forEach(allOut);
        //Copy the result of the out Allocation back into the scaled bitmap
        allOut.copyTo(scaledBitmap);
        //After finishing everything, we destroy the Renderscript.
        rs.destroy();
        // Runs after the RenderScript context is destroyed, since the pixels were already copied
        // into scaledBitmap.
        imageView.setBackground(new BitmapDrawable(scaledBitmap));
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {

    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Nullable
    @Override
    public Request getRequest() {
        // No request is ever stored; setRequest ignores its argument and this always returns null.
        return null;
    }

    @Override
    public void setRequest(@Nullable Request request) {

    }
}
