// Stand-in for the banner library's ImageLoader (com.youth.banner.loader): the app subclasses it
// to put one banner item's picture into the ImageView the Banner made for it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    /**
     * The library's loader can also create the ImageView through createImageView; here Banner
     * always makes a plain ImageView itself.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
