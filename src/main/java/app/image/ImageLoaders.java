/*
 * Lazily creates one shared GlideImageLoader in the volatile loader field, checking it twice
 * around a class lock.
 */
package app.image;

public class ImageLoaders {

    public static volatile ImageLoader loader;

    public static ImageLoader getInstance() {
        if (loader == null) {
            synchronized (ImageLoaders.class) {
                if (loader == null) {
                    loader = new GlideImageLoader();
                }
            }
        }
        return loader;
    }
}
