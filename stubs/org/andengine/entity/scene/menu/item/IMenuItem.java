// Stand-in for AndEngine (the game engine, not served by any registry): an item of a menu scene, known by its id.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;

public interface IMenuItem extends IEntity, ITouchArea {
    int getID();
}
