/*
 * Attaches AndEngine entity modifiers to a bubble's image and glow sprites to play its fly-in,
 * selection, move and removal effects. Moves run only on the image sprite, and the glow is snapped
 * to the same target when the move ends, which keeps the two sprites lined up. The removal effect
 * hands control back to the bubble when it finishes: its refreshPos call starts a Move, and
 * because the image is hidden by then, Move places it at once. Touch input on a removed bubble is
 * cut off as soon as its removal starts.
 */
package com.brilera.bubblebreakerrevolution.Elements.Bubble;

import com.brilera.bubblebreakerrevolution.Elements.Game.Map;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

//-------------------------------------------------
// Animations
//-------------------------------------------------
public class Animations {

    //-------------------------------------------------
    // Constants
    //-------------------------------------------------
    public class Speed {
        /**
         * Durations in seconds for the modifiers below; startUp is the fly-in, select covers both
         * select and deselect, and delete is shared by the scale and the fade.
         */
        public final static float startUp = 1f;
        public final static float select = .25f;
        public final static float move = .3f;
        public final static float delete = .5f;
    }

    //-------------------------------------------------
    // Events
    //-------------------------------------------------
    public static void StartUp(final Sprite pImage, final Sprite pGlow, float fromX, final float toX, float fromY, final float toY) {
        // The glow does not follow the image during the flight; it is only placed at the target
        // once the move has finished.
        MoveModifier mModifier = new MoveModifier(Speed.startUp, fromX, toX, fromY, toY) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                pGlow.setPosition(toX, toY);
            }
        };
        // When the bubble already sits at its target, no modifier is registered, so neither the
        // image nor the glow is touched.
        if ((fromX != toX) || (fromY != toY)) {
            pImage.registerEntityModifier(mModifier);
        }
    }

    public static void Select(final Sprite pGlow) {
        // The glow is made visible and scaled to 3 when the fade starts, then its alpha runs from
        // 1 to 0 over the select duration.
        pGlow.registerEntityModifier(new AlphaModifier(Speed.select, 1f, 0f) {
            @Override
            protected void onModifierStarted(IEntity pItem) {
                super.onModifierStarted(pItem);
                pGlow.setVisible(true);
                pGlow.setScale(3);
            }
        });
    }

    public static void Deselect(final Sprite pGlow) {
        // Alpha runs from 0 to 1, and only at the end is the glow hidden and its scale put back to
        // 1, ready for the next Select.
        pGlow.registerEntityModifier(new AlphaModifier(Speed.select, 0f, 1f) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                pGlow.setVisible(false);
                pGlow.setScale(1f);
            }
        });
    }

    public static void Move(final Sprite pImage, final Sprite pGlow, float fromX, final float toX, float fromY, final float toY) {
        MoveModifier mModifier = new MoveModifier(Speed.move, fromX, toX, fromY, toY) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                pGlow.setPosition(toX, toY);
            }
        };
        if ((fromX != toX) || (fromY != toY)) {
            if (pImage.isVisible()) {
                // Clearing first stops an earlier fly-in or move, so it cannot pull the image back
                // after this one.
                pImage.clearEntityModifiers();
                pImage.registerEntityModifier(mModifier);
            } else {
                // A hidden image, such as one just removed, jumps straight to its slot with its
                // glow and no animation.
                pImage.setPosition(toX, toY);
                pGlow.setPosition(toX, toY);
            }
        }
    }

    /**
     * Grows the image from 1.5 to 3 times its size while fading it out, both over the delete
     * duration.
     */
    public static void Delete(final Bubble pBubble, final Sprite pImage, final Sprite pGlow) {
        ParallelEntityModifier pEntityModifier = new ParallelEntityModifier(
                new ScaleModifier(Speed.delete, 1.5f, 3f),
                new FadeOutModifier(Speed.delete)
        ) {
            @Override
            protected void onModifierStarted(IEntity pItem) {
                super.onModifierStarted(pItem);
                // Unregistering at the start means a fading bubble can no longer be tapped during
                // its half-second removal.
                Map.getInstance().getGameScene().unregisterTouchArea(pImage);
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                super.onModifierFinished(pModifier, pItem);
                pImage.setVisible(false);
                pImage.setScale(1f);
                pGlow.setScale(1f);
                // Scales are reset before refreshPos so that a later copy or reuse of the sprites
                // starts at normal size; refreshPos then moves the hidden image to its recomputed
                // slot.
                pBubble.refreshPos();
            }
        };
        pImage.registerEntityModifier(pEntityModifier);
    }
}
