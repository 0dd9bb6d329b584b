/*
 * A quit-confirmation overlay menu with Yes and No buttons and a centred question. Construction
 * stores the dialog as the public static instance, draws a translucent dark rectangle, and adds
 * both buttons and the text. It then lets the animator lay out the items and moves the buttons
 * side by side. Yes loads the menu scene through the scene manager, and No closes this child
 * scene.
 */
package com.brilera.bubblebreakerrevolution.Dialogs;

import android.util.Log;

import com.brilera.bubblebreakerrevolution.Elements.Game.DialogMenuButton;
import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;
import com.brilera.bubblebreakerrevolution.Managers.SceneManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;

public class ExitDialog extends MenuScene implements MenuScene.IOnMenuItemClickListener
{
	public static ExitDialog INSTANCE;
	
	public static ExitDialog getInstance() 
	{
		return INSTANCE;
	}
	
	private Sprite mYesButton;
	private Sprite mNoButton;
	
	private DialogMenuButton yesMenuItem;
	private DialogMenuButton noMenuItem;
	
	public ExitDialog(Camera pCamera) 
	{
		super(pCamera);
		INSTANCE = this;
		
		this.createExitMenu();
	}
	
	private void createExitMenu() 
	{
		//Background rectangle
		final Rectangle Rect = new Rectangle(0,0,480,800, ResourcesManager.getInstance().vbom);
		Rect.setColor(0.00470f,0.00470f,0.00470f, 0.7f);
		this.attachChild(Rect);
		
		// Yes carries ID 1 and No ID 0, so the IDs do not follow the order in which the items are
		// added.
		yesMenuItem = new DialogMenuButton(MENU_YES, "Yes", 200, 80);        
		this.addMenuItem(yesMenuItem);

		noMenuItem = new DialogMenuButton(MENU_NO, "No", 200, 80);
		this.addMenuItem(noMenuItem);
		
		final Text menuText = new Text(0, 0, ResourcesManager.getInstance().mScoreFont, "Are you sure you want to quit?", new TextOptions(HorizontalAlign.LEFT), ResourcesManager.getInstance().vbom);
		// Centres the text across a 480-wide area: a 300-wide line starts at x = 90.
		menuText.setPosition((480 - menuText.getWidth())/2.0f, 350);
		this.attachChild(menuText);
		
		this.buildAnimations();
		
		// Must follow buildAnimations, which sets item positions; both buttons then share No's y,
		// with Yes spanning x 30 to 230 and No 250 to 450.
		yesMenuItem.setPosition(30,noMenuItem.getY());
		noMenuItem.setPosition(250,noMenuItem.getY());
		
		this.setBackgroundEnabled(false);
		this.setOnMenuItemClickListener(this);
	}
	
	@Override
	public void reset() 
	{
		Log.e("BBR", "RESET");
		super.reset();

		// The base reset can lay the items out again, so the side-by-side positions are reapplied
		// after it.
		yesMenuItem.setPosition(30,noMenuItem.getY());
		noMenuItem.setPosition(250,noMenuItem.getY());
	}
	
	@Override
	public void buildAnimations() {
		Log.e("BBR", "BuildAnim");
		super.buildAnimations();
	}
	
	@Override
	public void onAttached() {
		Log.e("BBR", "ONATTACHED");
		super.onAttached();
	}
	
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		boolean consumed = true;
		
		switch(pMenuItem.getID())
		{
		case MENU_YES:
			SceneManager.getInstance().loadMenuScene(ResourcesManager.getInstance().engine);
			break;
		case MENU_NO:
			this.back();
			break;
		default:
			consumed = false;
		}
		
		return consumed;
	}
	
   protected static final int MENU_YES = 1;
   protected static final int MENU_NO = MENU_YES - 1;
}
