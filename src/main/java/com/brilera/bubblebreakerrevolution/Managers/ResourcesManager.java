/*
 * Central singleton for engine handles and graphics: prepareManager stores the engine, activity,
 * camera and vertex buffer manager, which the create methods need. The create methods rasterize
 * SVG and PNG assets into texture atlases and build stroke fonts, and the load and unload methods
 * move those atlases on and off the GPU. Call order is prepareManager, then a create method, then
 * its matching load. getColorRegion and getGlowColorRegion turn color codes 1 to 5 into bubble
 * regions.
 */
package com.brilera.bubblebreakerrevolution.Managers;

import android.graphics.Color;

import com.brilera.bubblebreakerrevolution.GameActivity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.svg.opengl.texture.atlas.bitmap.SVGBitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    private static ResourcesManager INSTANCE;
    
    /**
     * Engine, activity, camera and vbom stay null until prepareManager runs, and every create
     * method reads activity.
     */
    public Engine engine;
    public GameActivity activity;
    public Camera camera;
    public VertexBufferObjectManager vbom;

    //---------------------------------------------
    // GRAPHICAL ELEMENTS & FONTS
    //---------------------------------------------
    
    // Splash Screen Resources
    public ITextureRegion splash_region;
    /**
     * The splash atlas is private, so only unloadSplashScreen frees it.
     */
    private BitmapTextureAtlas splashTextureAtlas;
    
    // Menu Resources
    public ITextureRegion mMenuButtonTextureRegion;
    /**
     * Menu atlas, filled by createMenuTextures and loaded by loadMenuGraphics or loadMenuTextures.
     */
    private BuildableBitmapTextureAtlas mMenuTextureAtlas;
    
    // Game Resources
    public ITextureRegion mStatusbarBackgroundTextureRegion;
    /**
     * Same statusbar SVG as the status bar region, rasterized at 480x75 instead of 480x48.
     */
    public ITextureRegion mAdvertBackgroundTextureRegion;
    public ITextureRegion mNewGameButtonTextureRegion;
    /**
     * Tiled region: the 84x42 raster is split into two 42x42 tiles side by side.
     */
    public ITiledTextureRegion mUndoButtonTextureRegion;
    public ITextureRegion mSettingsButtonTextureRegion;
    /**
     * Plain and glow bubble regions, picked by color code through getColorRegion and
     * getGlowColorRegion.
     */
    public ITextureRegion blue_region;
    public ITextureRegion green_region;
    public ITextureRegion red_region;
    public ITextureRegion pink_region;
    public ITextureRegion yellow_region;
    public ITextureRegion blue_glow_region;
    public ITextureRegion green_glow_region;
    public ITextureRegion red_glow_region;
    public ITextureRegion pink_glow_region;
    public ITextureRegion yellow_glow_region;
    /**
     * All game-screen regions share this one 1024x1024 atlas, so loadGameResources and
     * unloadGameTextures move them together.
     */
    public BuildableBitmapTextureAtlas mGameTextureAtlas;
    public ITextureRegion mButtonTextureRegion;
    
    // Fonts
    public ITexture mGameFontTexture;
    public Font mGameFont; // Current Score Font
    
    public ITexture mScoreFontTexture;
    public Font mScoreFont;
    
    //---------------------------------------------
    // CLASS LOGIC
    //---------------------------------------------

    public static void prepareManager(Engine pEngine, GameActivity pActivity, Camera pCamera, VertexBufferObjectManager pVertexBufferObjectManager) {
        // getInstance always returns the same object, so these assignments land on the shared
        // manager.
        getInstance().engine = pEngine;
        getInstance().activity = pActivity;
        getInstance().camera = pCamera;
        getInstance().vbom = pVertexBufferObjectManager;
    }

    public static ResourcesManager getInstance()
    {
        // Created lazily on first call; later calls return that same object.
        if (INSTANCE == null)
        {
            INSTANCE = new ResourcesManager();
        }
        return INSTANCE;
    }

    //---------------------------------------------
    // RESOURCE CREATION
    //---------------------------------------------
    
    // Splash Screen
    public synchronized void createSplashScreenTextures()
    {
        // The factory's asset base path is static and shared, so it is set right before each group
        // of createFromAsset calls.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/splash/");
    		
        // A 512x512 atlas holding splashimage.png at its top-left corner, with bilinear filtering.
        splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
        splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.splashTextureAtlas, activity, "splashimage.png", 0, 0);
        this.splashTextureAtlas.load();
    }
    public void unloadSplashScreen()
    {
        splashTextureAtlas.unload();
        // After this, splash_region stays null until createSplashScreenTextures runs again.
        splash_region = null;
    }

    //Main Menu Resources
    public void createMenuResources()
    {
        createMenuTextures();
    }
    
 // Game Resources
    
    public void createGameResources()
    {
    	// Fonts are created before textures; neither is loaded here, which is left to
    	// loadGameResources and loadFonts.
    	this.createGameFontTextures();
    	this.createGameTextures();
    }
    public synchronized void loadGameResources()
    {
        // Requires createGameTextures to have run first; otherwise mGameTextureAtlas is null and
        // this throws NullPointerException.
        this.mGameTextureAtlas.load();
    }
    public synchronized void unloadGameTextures()
    {
    	this.mGameTextureAtlas.unload();
    	// System.gc only asks the VM to collect and does not force anything to be freed.
    	System.gc();
    }
    
    public synchronized void createMenuTextures()
    {
    	SVGBitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/buttons/");
    	this.mMenuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	// The sizes passed to createFromAsset are the raster size of the SVG, here 330x90 for the
    	// button.
    	mMenuButtonTextureRegion = SVGBitmapTextureAtlasTextureRegionFactory.createFromAsset(mMenuTextureAtlas, activity, "button_background.svg", 330, 90);
    	try {
			// A BlackPawn builder with border spacing 0, source spacing 1 and source padding 1
			// packs the regions; a build failure is only logged, and the method still returns
			// normally.
			this.mMenuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
    }
    
    
    public synchronized void createGameTextures()
    {
    	// The atlas must fit every region below: two 480-wide status bars, three 42-high buttons,
    	// ten 64x64 bubbles and a 330x90 button, plus padding.
    	this.mGameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	SVGBitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/statusbar/");
    	this.mStatusbarBackgroundTextureRegion = SVGBitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGameTextureAtlas, activity, "statusbar_background.svg", 480, 48);
    	this.mAdvertBackgroundTextureRegion = SVGBitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGameTextureAtlas, activity, "statusbar_background.svg", 480, 75);
    	this.mNewGameButtonTextureRegion = SVGBitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGameTextureAtlas, activity, "newgame_button_new.svg", 42, 42);
    	this.mUndoButtonTextureRegion = SVGBitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mGameTextureAtlas, activity, "undo_button_tiled_new.svg", 84, 42, 2, 1);
    	this.mSettingsButtonTextureRegion = SVGBitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGameTextureAtlas, activity, "settings_button.svg", 42, 42);
    	
    	// Bubble files are read from a separate folder, so the base path is switched before them.
    	SVGBitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/bubbles/");
    	this.green_region = SVGBitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGameTextureAtlas, activity, "green.svg", 64, 64);
    	this.blue_region = SVGBitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGameTextureAtlas, activity, "blue.svg", 64, 64);
    	this.pink_region = SVGBitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGameTextureAtlas, activity, "pink.svg", 64, 64);
    	this.yellow_region = SVGBitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGameTextureAtlas, activity, "yellow.svg", 64, 64);
    	this.red_region = SVGBitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGameTextureAtlas, activity, "red.svg", 64, 64);
    	this.green_glow_region = SVGBitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGameTextureAtlas, activity, "green_glow.svg", 64, 64);
    	this.blue_glow_region = SVGBitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGameTextureAtlas, activity, "blue_glow.svg", 64, 64);
    	this.pink_glow_region = SVGBitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGameTextureAtlas, activity, "pink_glow.svg", 64, 64);
    	this.yellow_glow_region = SVGBitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGameTextureAtlas, activity, "yellow_glow.svg", 64, 64);
    	this.red_glow_region = SVGBitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGameTextureAtlas, activity, "red_glow.svg", 64, 64);
    	
    	SVGBitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/buttons/");
    	// The button background is rasterized a second time into the game atlas, so this region is
    	// loaded and unloaded with the game atlas, independently of the menu atlas.
    	this.mButtonTextureRegion = SVGBitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mGameTextureAtlas, activity, "button_background.svg", 330, 90);
    	
    	 try {
 			// Source padding is 2 here, against 1 for the menu atlas.
 			this.mGameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 2));
 		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
 			Debug.e(e);
 		}
    }
    
    public synchronized void createGameFontTextures()
    {
    	FontFactory.setAssetBasePath("font/");
    	// Font textures are not loaded here; loadFonts uploads them through Font.load.
    	this.mGameFontTexture = new BitmapTextureAtlas(activity.getTextureManager(),1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	// White fill with black outline
    	this.mGameFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), mGameFontTexture, activity.getAssets(), 
    			"current_score_font.otf", 50f, true, Color.WHITE, 2f, Color.BLACK);
    	
    	this.mScoreFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	// Score font: size 35, antialiased, with a white fill and a 2-wide stroke that is also
    	// white, so no outline color shows.
    	this.mScoreFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), mScoreFontTexture, activity.getAssets(), 
    			"score_font.ttf", 35f, true, Color.WHITE, 2, Color.WHITE);
    }
    
    
    public void loadMenuResources()
    {
    	// Needs createMenuTextures and createGameFontTextures to have run first, since it loads
    	// the menu atlas and both fonts.
    	this.loadMenuGraphics();
    	this.loadFonts();
    }
    private void loadMenuGraphics()
    {
    	this.mMenuTextureAtlas.load();
    }
    private void loadFonts()
    {
    	this.mGameFont.load();
    	this.mScoreFont.load();
    }
    public void loadMenuTextures()
    {
        // Loads only the menu atlas, without the fonts that loadMenuResources also loads.
        mMenuTextureAtlas.load();
    }

    public void unloadMenuTextures()
    {
        // mMenuButtonTextureRegion is not cleared here, unlike splash_region in
        // unloadSplashScreen.
        mMenuTextureAtlas.unload();
    }
    
    public ITextureRegion getColorRegion(int pColor)
    {
    	ITextureRegion tRegion = null;
    	// Codes 1 to 5 map to blue, green, red, pink and yellow; any other value, including 0,
    	// returns null, so callers must pass a code in that range.
    	switch(pColor)
    	{
    	case 1: tRegion = blue_region; break;
    	case 2: tRegion = green_region; break;
    	case 3: tRegion = red_region; break;
    	case 4: tRegion = pink_region; break;
    	case 5: tRegion = yellow_region; break;
    	}
    	return tRegion;
    }
    public ITextureRegion getGlowColorRegion(int pColor)
    {
    	ITextureRegion tRegion = null;
    	// Same code-to-color mapping as getColorRegion, returning the glow variant; unknown codes
    	// give null.
    	switch(pColor)
    	{
    	case 1: tRegion = blue_glow_region; break;
    	case 2: tRegion = green_glow_region; break;
    	case 3: tRegion = red_glow_region; break;
    	case 4: tRegion = pink_glow_region; break;
    	case 5: tRegion = yellow_glow_region; break;
    	}
    	return tRegion;
    }
    
}
