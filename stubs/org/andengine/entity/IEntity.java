// Stand-in for AndEngine (the game engine, not served by any registry): a node of the entity tree.
package org.andengine.entity;

public interface IEntity {
    float getX();

    float getY();

    float getWidth();

    float getHeight();

    void setPosition(float pX, float pY);

    void setScale(float pScale);

    void setAlpha(float pAlpha);

    IEntity getParent();

    void setParent(IEntity pParent);

    void onAttached();

    void onUpdate(float pSecondsElapsed);
}
