/*
 * One undo record: the score at the time and a board of BaseBubble cells, stored and returned
 * exactly as passed, with no copy made here.
 */
package com.brilera.bubblebreakerrevolution.Elements.Game;

import com.brilera.bubblebreakerrevolution.Elements.Bubble.BaseBubble;

public class MapContainer {
    private int Score;
    private BaseBubble[][] Table;

    public MapContainer(int newScore, BaseBubble[][] newTable) {
        Score = newScore;
        Table = newTable;
    }

    public int getScore() {
        return Score;
    }

    public BaseBubble[][] getTable() {
        return Table;
    }
}
