/*
 * A fixed 80 by 42 sprite near the top right at (395, 3) that calls Restore on the shared map
 * instance when a touch is released on it.
 */
package com.brilera.bubblebreakerrevolution.Elements;

import android.util.Log;

import com.brilera.bubblebreakerrevolution.Elements.Game.Map;
import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class UndoButton extends Sprite
{
	public UndoButton()
	{
		super(395,3,80,42, ResourcesManager.getInstance().mMenuButtonTextureRegion, ResourcesManager.getInstance().vbom);
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{			
		if(pSceneTouchEvent.isActionUp())
		{
			Log.e("BBR", "Undo Button pushed");
			Map.getInstance().Restore();
		}
		// Every touch is reported as handled, including down and move events that trigger nothing.
		return true;
	}

}
