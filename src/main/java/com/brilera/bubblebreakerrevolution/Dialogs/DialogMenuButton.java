/*
 * A menu item showing a text label centered on its sprite. One constructor uses the dialog button
 * texture at its natural size. The other stretches the dialog background texture to a given width
 * and height. setText re-centers the label after changing it.
 */
package com.brilera.bubblebreakerrevolution.Dialogs;

import android.opengl.GLES20;

import com.brilera.bubblebreakerrevolution.Managers.ResourcesManager;

import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;

public class DialogMenuButton extends SpriteMenuItem
{
	private Text Label;

	public DialogMenuButton(final int pID, String pText)
	{
		super(pID, ResourcesManager.getInstance().mDialogButtonTextureRegion, ResourcesManager.getInstance().vbom);
		// Standard alpha blending, so transparent pixels of the texture let what lies behind show
		// through.
		setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		// The (10, 10) start position is replaced at once by the centering step; for a 200x60
		// button and a 120x30 label it becomes (40, 15).
		Label = new Text(10, 10, ResourcesManager.getInstance().mGameFont, pText, new TextOptions(HorizontalAlign.CENTER), ResourcesManager.getInstance().vbom);

		// Center the label on the button
		Label.setPosition((getWidth() - Label.getWidth()) / 2, (getHeight() - Label.getHeight()) / 2);
		attachChild(Label);
	}

	public DialogMenuButton(final int pID, String pText, float pWidth, float pHeight)
	{
		super(pID, ResourcesManager.getInstance().mDialogBackgroundTextureRegion, ResourcesManager.getInstance().vbom);
		setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

		// The size is set before the label is made, so the centering below uses the requested size
		// rather than the texture's.
		this.setSize(pWidth,pHeight);
		
		Label = new Text(10, 10, ResourcesManager.getInstance().mGameFont, pText, new TextOptions(HorizontalAlign.CENTER), ResourcesManager.getInstance().vbom);

		// Center the label on the button
		Label.setPosition((getWidth() - Label.getWidth()) / 2, (getHeight() - Label.getHeight()) / 2);
		attachChild(Label);
	}

	public void setText(String pText)
	{
		// The new text may be wider or narrower than the old one, so the old position would no
		// longer be centered.
		Label.setText(pText);

		// Re-center after the text width changed
		Label.setPosition((getWidth() - Label.getWidth()) / 2, (getHeight() - Label.getHeight()) / 2);
	}
}
