// Minecraft server stand-in, and the start of the plug-in here.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static Bukkit server;
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getPluginManager() { return server; }

	public static Bukkit getScheduler() { return server; }

	public Command getCommand(String name) { return commands.computeIfAbsent(name, key -> new Command()); }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/**
	 * Runs the task at once on the caller's thread and ignores the delay; Bukkit instead waits
	 * that many ticks.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { task.run(); }

	/**
	 * Calls matching handlers in registration order, unlike Bukkit, which orders them by priority
	 * and can skip cancelled events.
	 */
	private void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] permissions) throws Exception {
		server = new Bukkit();
		Properties description = new Properties();
		description.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Block block = new Block(Material.DISPENSER);
		List<ItemStack> arrows = block.getState().getInventory();
		ItemStack arrow = new ItemStack(Material.ARROW);
		arrows.add(arrow);
		Player player = new Player(block, permissions);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			String name = words[0].replaceFirst("^/", "");
			if (words[0].matches("left|right")) {
				server.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[0].toUpperCase() + "_CLICK_BLOCK")));
			} else if (words[0].equals("dispense") && arrows.remove(arrow)) {
				server.callEvent(new BlockDispenseEvent(block, arrow));
				System.out.println(arrows.size() + " arrows in the dispenser");
			} else if (server.commands.containsKey(name)) {
				server.commands.get(name).execute(words[0].startsWith("/") ? player : System.out::println, name, Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
