// Stand-in for AndEngine (the game engine, not served by any registry): (its SVG extension) makes regions of the asked size
// from SVG assets.
package org.andengine.extension.svg.opengl.texture.atlas.bitmap;

import android.content.Context;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

import java.io.IOException;

/**
 * Only opens the asset to check that it exists, then returns an empty region of the asked size,
 * unlike the SVG extension, which parses and renders the file, so a malformed SVG passes here.
 */
public class SVGBitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(final String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static ITextureRegion createFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, final Context pContext,
            final String pAssetPath, final int pWidth, final int pHeight) {
        checkAsset(pContext, pAssetPath);
        return new TextureRegion(pWidth, pHeight);
    }

    public static ITiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, final Context pContext,
            final String pAssetPath, final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
        checkAsset(pContext, pAssetPath);
        return new TiledTextureRegion(pWidth, pHeight, pTileColumns, pTileRows);
    }

    private static void checkAsset(final Context pContext, final String pAssetPath) {
        try {
            BitmapTextureAtlasTextureRegionFactory.openAsset(pContext, sAssetBasePath + pAssetPath).close();
        } catch (final IOException e) {
            throw new IllegalArgumentException("Failed loading SVG asset: " + sAssetBasePath + pAssetPath, e);
        }
    }
}
