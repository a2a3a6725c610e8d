// API stand-in: an entity, each with its own id.
package org.bukkit.entity;

public class Entity {
    private static int lastId;
    private final int entityId = ++lastId;

    public int getEntityId() {
        return entityId;
    }
}
