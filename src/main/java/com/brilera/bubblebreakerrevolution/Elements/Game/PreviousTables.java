/*
 * Keeps an undo stack of board snapshots with their scores: Add copies each Bubble cell into a
 * BaseBubble grid and pushes the copy only when its blank/non-blank pattern differs from the top
 * snapshot, and getLast pops the newest one.
 */
package com.brilera.bubblebreakerrevolution.Elements.Game;

import com.brilera.bubblebreakerrevolution.Elements.Bubble.BaseBubble;
import com.brilera.bubblebreakerrevolution.Elements.Bubble.Bubble;

import java.util.Stack;

public class PreviousTables {
	Stack<MapContainer> container = new Stack<MapContainer>();
	
	
	public PreviousTables()
	{
		if(!container.isEmpty()) container.clear();
	}
	public void Add(int newScore, Bubble[][] newTable)
	{
		boolean same = true;
		BaseBubble tmp[][] = new BaseBubble [Map.BLOCKS_WIDTH][Map.BLOCKS_HEIGHT];
		
		for(int i = 0; i < Map.BLOCKS_WIDTH; ++i)
			for(int j = 0; j < Map.BLOCKS_HEIGHT; ++j)
			{
				tmp[i][j] = new BaseBubble(newTable[i][j]);
				if(container.size() > 0)
				{
					// Only blankness is compared, so two boards that differ only in color count as
					// the same; with an empty stack every call pushes.
					if(!(tmp[i][j].isBlank() == container.get(container.size()-1).getTable()[i][j].isBlank()))
						same = false;
				}
				else same = false;
			}
		MapContainer snapshot = new MapContainer(newScore, tmp);
		// When two states are same, don't add that
		if(!same) container.push(snapshot);
		
		
	}
	public MapContainer getLast()
	{	
		// Stack.pop throws EmptyStackException on an empty stack, so check getSize first.
		return container.pop();
	}
	public int getSize()
	{
		return container.size();
	}
}
