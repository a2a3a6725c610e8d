// API stand-in: who runs a command, here the console.
package org.bukkit.command;

public interface CommandSender {
}
