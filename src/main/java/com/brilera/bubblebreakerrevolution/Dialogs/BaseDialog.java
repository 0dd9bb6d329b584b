/*
 * A base for in-game dialogs built on a menu scene: the constructor attaches a fixed background
 * panel and a title, and subclasses supply button placement and background height.
 */
package com.brilera.bubblebreakerrevolution.Dialogs;

import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;

public abstract class BaseDialog extends MenuScene
{
	/**
	 * The panel is built as a field initializer, so it already exists when the constructor body
	 * attaches it and reads its Y.
	 */
	protected Sprite mBackground = new Sprite(20, 350, 440, 180, ResourcesManager.getInstance().mDialogBackgroundTextureRegion, ResourcesManager.getInstance().vbom);
	protected Text mTitle;

	public BaseDialog(Camera pCamera, String pTitleText)
	{
		super(pCamera);
		this.attachChild(mBackground);
		mTitle = new Text(0, 0, ResourcesManager.getInstance().mGameFont, pTitleText, new TextOptions(HorizontalAlign.LEFT), ResourcesManager.getInstance().vbom);
		// The title is centered on a 480-wide span, so a 200-wide title gets x = (480 - 200) / 2 =
		// 140, sitting 15 below the panel top.
		mTitle.setPosition((480-mTitle.getWidth())/2, mBackground.getY() + 15);
		this.attachChild(mTitle);
	}

	protected abstract void setButtonsPosition();
	
	protected abstract void setBackgroundHeight();
}
