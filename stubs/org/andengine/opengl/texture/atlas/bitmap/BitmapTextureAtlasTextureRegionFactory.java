// Stand-in for AndEngine (the game engine, not served by any registry): makes regions from bitmap assets, of the bitmap's size.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;

import java.io.IOException;
import java.io.InputStream;

public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(final String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static ITextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath,
            final int pTextureX, final int pTextureY) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = openAsset(pContext, sAssetBasePath + pAssetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (final IOException e) {
            throw new IllegalArgumentException("Failed loading asset: " + sAssetBasePath + pAssetPath, e);
        }
        // The texture position is ignored; AndEngine places the bitmap there in the atlas.
        return new TextureRegion(options.outWidth, options.outHeight);
    }

    /** Opens an asset as a device does, failing when it is missing. */
    public static InputStream openAsset(final Context pContext, final String pPath) throws IOException {
        return pContext.getAssets().open(pPath);
    }
}
