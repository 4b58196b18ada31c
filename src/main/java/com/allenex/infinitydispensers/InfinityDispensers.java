/*
 * Handles the id command for players: with no argument or help it prints the command list, and
 * with wand it gives a named blaze rod to holders of the id.wand permission. Console senders only
 * get a line on standard output.
 */
package com.allenex.infinitydispensers;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InfinityDispensers implements CommandExecutor {
	
	private Main main;

	public InfinityDispensers(Main main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The wand is a single blaze rod recognised only by its display name, and the listener
		// rebuilds the same item and compares with equals, so this name text must stay identical
		// in both places.
		ItemStack wand = new ItemStack(Material.BLAZE_ROD);
		ItemMeta wandMeta = wand.getItemMeta();
		wandMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&b&lInfinity&e&lDispensers &b&lwand"));
		wand.setItemMeta(wandMeta);
		
		if (sender instanceof Player) {
			Player player = (Player)sender;
			
			// An empty argument list and help print the same three lines; a first argument other
			// than help or wand gets no reply.
			if (args.length == 0) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&lInfinityDispenser Commands"));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/id help &c- &bShows this message."));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/id wand &c- &bGives you the InfinityDispensers wand!"));
			} else if (args[0].equalsIgnoreCase("help")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&lInfinityDispenser Commands"));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/id help &c- &bShows this message."));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/id wand &c- &bGives you the InfinityDispensers wand!"));
			} else if (args[0].equalsIgnoreCase("wand")) {
				if (player.hasPermission("id.wand")) {
					player.getInventory().addItem(wand);
				} else {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cUnknown command. See &e/id help &cfor a list of commands."));
				}
			}
		} else {
			System.out.println("Hey, consoles can't do this!");
		}
		
		return false;
	}
	
	
	
}
