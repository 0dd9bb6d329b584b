/*
 * Board for the continuous mode: getNextBubbles detaches every cell's sprites under the engine
 * lock, refills each column whose bottom cell is blank with random bubbles in five colors, then
 * reattaches all sprites. Score, scene and end-dialog calls go to the ContinousGameScene
 * singleton, so that scene must already have been constructed when they run.
 */
package com.brilera.bubblebreakerrevolution.Games;

import com.brilera.bubblebreakerrevolution.Dialogs.EndDialog;
import com.brilera.bubblebreakerrevolution.Elements.Bubble.Bubble;
import com.brilera.bubblebreakerrevolution.Elements.Game.Map;
import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;

import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.scene.Scene;

public class ContinousMap extends Map {
	
	private static final float PADDING_X = 9f;
	private final float BUBBLE_SIZE = 42F;


	public ContinousMap()
	{
		 super();
	}
	
	@Override
	protected void getNextBubbles()
	{
		
		// Sprites are detached while holding the engine lock, which keeps the engine's update
		// thread out of the scene during the removal.
		ResourcesManager.getInstance().engine.getEngineLock().lock();
		for(int i = 0; i < BLOCKS_WIDTH; ++i)
			for(int j = 0; j < BLOCKS_HEIGHT; ++j)
			{
				getInstance().detachSprites(i, j);
			}
		ResourcesManager.getInstance().engine.getEngineLock().unlock();
		
		// Refill every empty column with a new random column of bubbles
		Random Generator = new Random();
		// Column i counts as empty when its bottom cell is blank; only such columns get
		// refilled.
		for(int i = BLOCKS_WIDTH - 1; i >= 0; --i)
		{
			if(getInstance().getTable()[i][BLOCKS_HEIGHT - 1].isBlank())
			{
				// Colors come from nextInt(5)+1, i.e. codes 1 to 5, the range
				// ResourcesManager.getColorRegion maps; the first argument is -i*BUBBLE_SIZE, e.g.
				// -126 for column 3.
				for(int j = 0; j < BLOCKS_HEIGHT; ++j)
					getInstance().getTable()[i][j] = new Bubble((int)(-i*BUBBLE_SIZE), j, i, j, Generator.nextInt(5)+1);
			}
		}
		// Sprites of all cells are reattached, not only the refilled columns, because every cell
		// was detached above.
		for(int i = 0; i < BLOCKS_WIDTH; ++i)
			for(int j = 0; j < BLOCKS_HEIGHT; ++j)
			{
				getInstance().attachSprites(i, j);
			}
	}

	@Override
	public Scene getGameScene() {
		return ContinousGameScene.getInstance();
	}
	
	@Override
	protected void addToScore(int pCount)
	{
		ContinousGameScene.getInstance().addToScore(pCount);
	}
	
	@Override
	public float getBubbleSize()
	{
		return BUBBLE_SIZE;
	}
	
	@Override
	public float getPaddingX()
	{
		return PADDING_X;
	}
	 @Override
	 public float getPaddingY()
	 {
		 return PADDING_Y;
	 }


	@Override
	protected void showEndDialog() {
		// After a 0.7 s delay, calls back() on EndDialog when the scene already has a child scene,
		// or else attaches EndDialog as a child scene that draws the game underneath but takes its
		// updates and touches.
		ContinousGameScene.getInstance().registerEntityModifier(new DelayModifier(0.7f) {

            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                if (ContinousGameScene.getInstance().hasChildScene()) {
                	EndDialog.getInstance().back();
                } else {
                	ContinousGameScene.getInstance().setChildScene(EndDialog.getInstance(), false, true, true);
                }
            }
        });
		
	}

}
