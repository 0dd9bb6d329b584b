/*
 * A floating score label that shows n(n+1) for a group of n bubbles near the group's cell, grows
 * and fades in, and on Delete drifts up 50 pixels while fading before removing itself on the
 * update thread.
 */
package com.brilera.bubblebreakerrevolution.Elements.Game;

import android.util.Log;

import com.brilera.bubblebreakerrevolution.GameActivity;
import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;

public class Points extends Text {
    public Points(float pX, float pY, int pCount) {
        // The ten-digit placeholder sets the label's character capacity before the real value is
        // set.
        super(pX, pY, ResourcesManager.getInstance().mGameFont, "0123456789", new TextOptions(HorizontalAlign.CENTER), ResourcesManager.getInstance().vbom);
        this.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        this.setText(String.valueOf((pCount+1)*pCount));

        // pX and pY are board cells: rows 0 to 2 are moved to row 3 and shifted two columns toward
        // the middle, otherwise the column is capped at 10. Cell (6, 1) becomes (4, 3) and is
        // drawn at (173, 50).
        if(pY<3){
            pY = 3;
            if(pX > 4){
                pX -= 2;
            }else
                pX+=2;
        }else if(pX > 10)
            pX = 10;
        this.setPosition(5 + 42*pX, 50 + (pY - 3)*42);
        ParallelEntityModifier pModifier = new ParallelEntityModifier(new ScaleModifier(.4f,0,1), new FadeInModifier(.4f));
        this.registerEntityModifier(pModifier);
        this.setVisible(true);
    }

    public void Delete(){
        ParallelEntityModifier pModifier = new ParallelEntityModifier(new MoveModifier(0.7f, getX(), getX(), getY(), getY()-50), new FadeOutModifier(.7f)){
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                Detach();
            }
        };
        registerEntityModifier(pModifier);
    }

    private void Detach(){
        // Disposal and detaching are queued on the update thread rather than done inside the
        // modifier callback, so the entity is not removed while its modifiers are still being run.
        GameActivity.act.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                try {
                    dispose();
                    detachSelf();
                } catch (Exception e) {
                    Log.e("BBR", "UNABLE TO DISPOSE");
                }
            }
        });
    }
}
