// Stand-in for the server's player: its name and permissions; what it is sent is printed.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.Arrays;
import java.util.List;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {
	private final String name;
	private final List<String> permissions;
	private final EntityPlayer handle = new EntityPlayer(this);

	public CraftPlayer(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	/**
	 * Unlike the server, the message goes to standard output, prefixed with the name.
	 */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
