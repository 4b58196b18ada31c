/*
 * Plugin entry point that binds the id command to its executor and registers the wand listener,
 * handing both this plugin.
 */
package com.allenex.infinitydispensers;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public void onEnable() {
		System.out.println("InfinityDispensers Enabling");
		getCommand("id").setExecutor(new InfinityDispensers(this));
		
		Bukkit.getPluginManager().registerEvents(new WandListener(this), this);
	}
	
	public void onDisable() {
		System.out.println("InfinityDispensers Disabling");
	}

}
