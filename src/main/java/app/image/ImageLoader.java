/*
 * Type that image loaders implement; its nested ImageOptions holds two ints, where -1 means unset,
 * and a CENTER_CROP default scale type.
 */
package app.image;

import android.widget.ImageView;

public interface ImageLoader {

    class ImageOptions {
        public int width = -1;
        public int height = -1;
        public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

        public ImageOptions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
