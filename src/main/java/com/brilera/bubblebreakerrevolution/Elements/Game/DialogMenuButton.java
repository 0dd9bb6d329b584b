/*
 * A menu item built on the shared button texture with a centred text label in the score font, for
 * use in dialog menus; one constructor keeps the texture's size and the other resizes first.
 */
package com.brilera.bubblebreakerrevolution.Elements.Game;

import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;

public class DialogMenuButton extends SpriteMenuItem {

    private Text Label;

    public DialogMenuButton(final int pID, final String pText) {
        super(pID, ResourcesManager.getInstance().mButtonTextureRegion, ResourcesManager.getInstance().vbom);
        // Standard alpha blending, so transparent parts of the button texture show the scene
        // behind.
        this.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        Label = new Text(10, 10, ResourcesManager.getInstance().mScoreFont, pText, new TextOptions(HorizontalAlign.CENTER), ResourcesManager.getInstance().vbom);
        Label.setPosition((this.getWidth() - Label.getWidth()) / 2, (this.getHeight() - Label.getHeight()) / 2);
        attachChild(Label);
    }

    public DialogMenuButton(final int pID, final String pText, float pWidth, float pHeight) {
        super(pID, ResourcesManager.getInstance().mButtonTextureRegion, ResourcesManager.getInstance().vbom);
        this.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // Size is set before the label is placed, so the centring below uses pWidth and pHeight
        // rather than the texture size.
        this.setSize(pWidth, pHeight);

        Label = new Text(10, 10, ResourcesManager.getInstance().mScoreFont, pText, new TextOptions(HorizontalAlign.CENTER), ResourcesManager.getInstance().vbom);
        Label.setPosition((this.getWidth() - Label.getWidth()) / 2, (this.getHeight() - Label.getHeight()) / 2);
        attachChild(Label);
    }
}
