// API stand-in: the potion effects that the plug-in names.
package org.bukkit.potion;

public enum PotionEffectType {
    FIRE_RESISTANCE, WATER_BREATHING
}
