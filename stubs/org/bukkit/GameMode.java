// API stand-in: a player's game mode.
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE, SPECTATOR
}
