// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {

	private final Material type;
	private final Dispenser state = new Dispenser();

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() { return type; }

	/**
	 * Returns one shared Dispenser whatever the type, unlike Bukkit's fresh snapshot per call.
	 */
	public Dispenser getState() { return state; }
}
