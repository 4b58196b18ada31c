// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class Dispenser implements InventoryHolder {

	private final Inventory inventory = new Inventory();
	private String customName;

	public String getCustomName() { return customName; }

	public void setCustomName(String name) { customName = name; }

	/**
	 * Does nothing, unlike Bukkit, which writes the snapshot back.
	 */
	public void update() {}

	public Inventory getInventory() { return inventory; }
}
