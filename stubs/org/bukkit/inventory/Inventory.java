// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;

public class Inventory extends ArrayList<ItemStack> {

	/**
	 * Appends with no stacking or capacity limit, unlike Bukkit.
	 */
	public void addItem(ItemStack... items) {
		Collections.addAll(this, items);
	}
}
