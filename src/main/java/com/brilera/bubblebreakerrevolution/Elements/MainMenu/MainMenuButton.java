/*
 * Builds a main-menu button: a sprite menu item on the shared menu button texture, with a text
 * label in the game font centered on it.
 */
package com.brilera.bubblebreakerrevolution.Elements.MainMenu;

import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;

import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;

public class MainMenuButton extends SpriteMenuItem{

	private Text Label;

	public MainMenuButton(final int pID, final String pText) {
		super(pID, ResourcesManager.getInstance().mMenuButtonTextureRegion, ResourcesManager.getInstance().vbom);
		
		Label = new Text(10, 10, ResourcesManager.getInstance().mGameFont, pText, new TextOptions(HorizontalAlign.CENTER),ResourcesManager.getInstance().vbom);
		// Centers the label, e.g. a 100-wide label on a 330-wide button lands at x = (330 - 100) /
		// 2 = 115.
		Label.setPosition((this.getWidth() - Label.getWidth())/2, (this.getHeight() - Label.getHeight()) /2);
		attachChild(Label);
		
	}

	
}
