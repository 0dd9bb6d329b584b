/*
 * Board for the simple mode that sends score, scene and end-dialog calls to the SimpleGameScene
 * singleton; it uses the same 42-unit bubbles and 9-unit horizontal padding as the continuous
 * board.
 */
package com.brilera.bubblebreakerrevolution.Games;

import com.brilera.bubblebreakerrevolution.Dialogs.EndDialog;
import com.brilera.bubblebreakerrevolution.Elements.Game.Map;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.scene.Scene;

public class SimpleMap extends Map {
	
	private final float BUBBLE_SIZE = 42F;
	private static final float paddingX = 9f;
	
	public SimpleMap()
	{
	}

	@Override
	public Scene getGameScene() {
		return SimpleGameScene.getInstance();
	}

	/**
	 * No refill happens here, so cleared cells stay empty in this mode.
	 */
	@Override
	public void getNextBubbles() {
		
	}
	@Override
	protected void addToScore(int pCount)
	{
		SimpleGameScene.getInstance().addToScore(pCount);
	}
	
	@Override
	public float getBubbleSize()
	{
		return BUBBLE_SIZE;
	}
	
	@Override
	public float getPaddingX()
	{
		return SimpleMap.paddingX;
	}

	@Override
	public float getPaddingY() {
		return PADDING_Y;
	}
	
	 @Override
	 public void showEndDialog()
	 {
		 // Same 0.7 s delayed toggle as the continuous board: if a child scene is present,
		 // EndDialog.back() is called; otherwise EndDialog is shown as a modal child scene.
		 SimpleGameScene.getInstance().registerEntityModifier(new DelayModifier(0.7f) {

             @Override
             protected void onModifierFinished(IEntity pItem) {
                 super.onModifierFinished(pItem);
                 if (SimpleGameScene.getInstance().hasChildScene()) {
                 	EndDialog.getInstance().back();
                 	
                 } else {
                 	SimpleGameScene.getInstance().setChildScene(EndDialog.getInstance(), false, true, true);
                 }
             }
         });
	 }

	
}
