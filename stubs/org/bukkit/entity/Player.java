// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {

	private final Block target;
	private final List<String> permissions;
	private final Inventory inventory = new Inventory();

	public Player(Block target, String... permissions) {
		this.target = target;
		this.permissions = Arrays.asList(permissions);
	}

	public void sendMessage(String message) { System.out.println(message); }

	public boolean hasPermission(String name) { return permissions.contains(name); }

	public Inventory getInventory() { return inventory; }

	public ItemStack getItemInHand() { return inventory.isEmpty() ? null : inventory.get(0); }

	/**
	 * Ignores both arguments and returns the fixed block; Bukkit traces the player's line of
	 * sight.
	 */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) { return target; }
}
