/*
 * Turns dispensers into endless ones by renaming them with the wand and refilling them after each
 * shot. Left-clicking a dispenser with the wand (id.create) gives it a marker custom name, and
 * right-clicking (id.remove) resets that name. When a dispenser whose name equals the marker
 * fires, the fired item is added back to its inventory one tick later, so the custom name is the
 * only state linking the two halves.
 */
package com.allenex.infinitydispensers;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Dispenser;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class WandListener implements Listener {
	
	private Main main;

	public WandListener(Main main) {
		this.main = main;
	}
	
	@EventHandler
	public void CreateDispenser(PlayerInteractEvent e) {
		ItemStack wand = new ItemStack(Material.BLAZE_ROD);
		ItemMeta wandMeta = wand.getItemMeta();
		wandMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&b&lInfinity&e&lDispensers &b&lwand"));
		wand.setItemMeta(wandMeta);
		
		Player player = e.getPlayer();
		// This is the block in the player's line of sight up to 100 blocks away, not the event's
		// clicked block; both interact handlers run on every click and differ only by the click
		// action they accept.
		Block block = player.getTargetBlock(null, 100);
		
		if (player.getItemInHand() != null && block.getType() != null) {
			if (player.hasPermission("id.create") && e.getAction() == Action.LEFT_CLICK_BLOCK && block.getType() == Material.DISPENSER) {
				Dispenser d = (Dispenser)block.getState();
				// ItemStack.equals also compares amount, so a single wand in hand matches but a
				// stack of them does not.
				if (player.getItemInHand().equals(wand)) {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&lInfinity&e&lDispensers &c>> &bYou have &acreated &ban InfinityDispenser"));
					d.setCustomName(ChatColor.translateAlternateColorCodes('&', "&b&lInfinity&e&lDispenser"));
					// update writes the renamed state back to the world; otherwise the name change
					// stays on this snapshot only.
					d.update();
					e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler
	public void RemoveDispenser(PlayerInteractEvent e) {
		ItemStack wand = new ItemStack(Material.BLAZE_ROD);
		ItemMeta wandMeta = wand.getItemMeta();
		wandMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&b&lInfinity&e&lDispensers &b&lwand"));
		wand.setItemMeta(wandMeta);
		
		Player player = e.getPlayer();
		Block block = player.getTargetBlock(null, 100);
		
		if (player.getItemInHand() != null) {
			if (player.hasPermission("id.remove") && e.getAction() == Action.RIGHT_CLICK_BLOCK && block.getType() == Material.DISPENSER) {
				if (player.getItemInHand().equals(wand)) {
					Dispenser d = (Dispenser)block.getState();
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&lInfinity&e&lDispensers &c>> &bYou have &cremoved &ban InfinityDispenser"));
					d.setCustomName(ChatColor.translateAlternateColorCodes('&', "&8Dispenser"));
					d.update();
					e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler
	public void DispenserFire(BlockDispenseEvent e) {
		ItemStack item = e.getItem();
		Block block = e.getBlock();
		if (block.getType() != Material.DISPENSER) {
			return;
		}
		Dispenser d = (Dispenser)block.getState();
		
		try {
			// Colour codes are translated before comparing, so this must match the name written in
			// CreateDispenser character for character.
			if (ChatColor.translateAlternateColorCodes('&', "&b&lInfinity&e&lDispenser").equals(d.getCustomName())) {
				// Put the dispensed item back one tick later so the dispenser never runs out
				Bukkit.getScheduler().scheduleSyncDelayedTask(main, new Runnable() { 
					public void run() { d.getInventory().addItem(item); } }, 1);
			}
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		}
	}
}
