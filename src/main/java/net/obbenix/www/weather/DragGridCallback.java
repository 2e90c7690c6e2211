/*
 * Callback contract that reports a removed or moved grid item by its position.
 */
package net.obbenix.www.weather;

public abstract interface DragGridCallback
{
	public abstract void onItemRemoved(int position);
	
	public abstract void onItemMoved(int position);
}
