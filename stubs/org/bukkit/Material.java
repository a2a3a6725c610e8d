// API stand-in: the block types that the plug-in names, and a few for a try.
package org.bukkit;

public enum Material {
    AIR, STONE, GLASS, WATER, STATIONARY_WATER, LAVA, STATIONARY_LAVA;

    public boolean isSolid() {
        return this == STONE || this == GLASS;
    }

    public boolean isTransparent() {
        return this == AIR || this == GLASS;
    }

    public boolean isOccluding() {
        return this == STONE;
    }
}
