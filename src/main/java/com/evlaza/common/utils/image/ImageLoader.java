/*
 * Loads an image into a Fresco drawee view in one call: it applies only the options that are set,
 * then gives the view a new controller for the request.
 */
package com.evlaza.common.utils.image;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;

public final class ImageLoader {
    /** Loads url into view through Fresco; null or 0 arguments keep the view's defaults. */
    public static void load(SimpleDraweeView view, String url, Drawable placeholder, Drawable failure,
                            ControllerListener<ImageInfo> listener, Postprocessor postprocessor, int width, int height, int cornerRadius) {
        if (placeholder != null) view.getHierarchy().setPlaceholderImage(placeholder);
        if (failure != null) view.getHierarchy().setFailureImage(failure);
        if (cornerRadius > 0) view.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(cornerRadius));
        // A null url is parsed as an empty string instead; a null postprocessor means none.
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url == null ? "" : url)).setPostprocessor(postprocessor);
        // Resizing needs both sides positive, so width 200 with height 0 decodes at full size.
        if (width > 0 && height > 0) request.setResizeOptions(new ResizeOptions(width, height));
        // Passing the old controller lets Fresco reuse it for the new request.
        view.setController(Fresco.newDraweeControllerBuilder().setOldController(view.getController())
                .setImageRequest(request.build()).setControllerListener(listener).build());
    }
}
