// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	ARROW, BLAZE_ROD, DISPENSER
}
