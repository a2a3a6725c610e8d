/*
 * Watches online players on a once-per-second timer and runs a configured console command for a
 * player who has stayed inside lava, underwater with no air left, or inside a solid block past a
 * configured time. Three per-player timestamp maps record the last move or relevant damage, and
 * the event handlers refresh them. Each repeating task compares its map's timestamp against the
 * matching time limit and dispatches the command with %player% replaced. The listener must be
 * registered for the timestamps to exist, since a player with no entry never triggers.
 */
package br.ralnonix;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByBlockEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {
    /**
     * Keyed by entity id and holding System.currentTimeMillis() values; this one serves the lava
     * check, the next two serve water and block.
     */
    Map<Integer, Long> LastMove = new HashMap<>();
    Map<Integer, Long> LastMove_Water = new HashMap<>();
    Map<Integer, Long> LastMove_Block = new HashMap<>();
    private long Lava_Time;
    private String Lava_Command;
    private long Water_Time;
    private String Water_Command;
    private long Block_Time;
    private String Block_Command;

    @Override
    public void onEnable() {
        // The bundled default config is written only when the plugin's data folder does not exist
        // yet, so an existing folder keeps its file.
        if (!getDataFolder().exists()) saveDefaultConfig();
        if (getConfig().getBoolean("Block.Enable", false)) {
            Block_Time = getConfig().getLong("Block.TimeMS");
            Block_Command = getConfig().getString("Block.Command");

            // Runs first after 20 ticks and then every 20 ticks, about once a second at the normal
            // tick rate.
            Bukkit.getScheduler().runTaskTimer(this, () -> {
                for (Player p : Bukkit.getOnlinePlayers()) {
                    if (p.getGameMode() == GameMode.CREATIVE || p.getGameMode() == GameMode.SPECTATOR) continue;
                    // Both the feet and the head block must be solid, opaque blocks
                    Block b = p.getLocation().getBlock();
                    if (b != null && b.getType().isSolid() && !b.getType().isTransparent() && b.getType().isOccluding()) {
                        b = p.getLocation().add(0, 1, 0).getBlock();
                        if (b != null && b.getType().isSolid() && !b.getType().isTransparent() && b.getType().isOccluding()) {
                            Long get = LastMove_Block.get(p.getEntityId());
                            // With Block_Time 3000 and a last move at t=0, a check at t=4000 gives
                            // 4000 > 3000 and fires.
                            if (get != null && System.currentTimeMillis() - get > Block_Time) {
                                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), Block_Command.replace("%player%", p.getName()));
                                // Resetting the timestamp after dispatch makes the command repeat
                                // at most once per Block_Time while the player stays enclosed.
                                LastMove_Block.put(p.getEntityId(), System.currentTimeMillis());

                            }

                        }
                    }
                }
            }, 20, 20);

        }

        if (getConfig().getBoolean("Lava.Enable", false)) {
            Lava_Time = getConfig().getLong("Lava.TimeMS");
            Lava_Command = getConfig().getString("Lava.Command");

            Bukkit.getScheduler().runTaskTimer(this, () -> {
                for (Player p : Bukkit.getOnlinePlayers()) {
                    Block b = p.getLocation().getBlock();

                    // Players who cannot take lava damage are skipped before any timestamp is
                    // read.
                    if (p.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE) || p.getGameMode() == GameMode.CREATIVE || p.getGameMode() == GameMode.SPECTATOR) continue;

                    if (b != null && (b.getType() == Material.LAVA || b.getType() == Material.STATIONARY_LAVA)) {
                        Long get = LastMove.get(p.getEntityId());
                        // Lava and suffocation damage also refresh this timestamp in onDamage, so
                        // the command fires only after neither a move nor that damage happened for
                        // longer than Lava_Time.
                        if (get != null && System.currentTimeMillis() - get > Lava_Time) {
                            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), Lava_Command.replace("%player%", p.getName()));
                            LastMove.put(p.getEntityId(), System.currentTimeMillis());

                        }

                    }
                }
            }, 20, 20);
        }

        if (getConfig().getBoolean("Water.Enable", false)) {
            Water_Time = getConfig().getLong("Water.TimeMS");
            Water_Command = getConfig().getString("Water.Command");

            Bukkit.getScheduler().runTaskTimer(this, () -> {
                for (Player p : Bukkit.getOnlinePlayers()) {
                    Block b = p.getLocation().getBlock();

                    if (p.hasPotionEffect(PotionEffectType.WATER_BREATHING)) {
                        continue;
                    }

                    // While the player has any air left, the timestamp keeps being refreshed, so
                    // the water timer effectively starts counting only once air reaches zero.
                    if (p.getRemainingAir() > 0) {
                        LastMove_Water.put(p.getEntityId(), System.currentTimeMillis());
                        continue;
                    }

                    if (b != null && (b.getType() == Material.WATER || b.getType() == Material.STATIONARY_WATER)) {
                        Long get = LastMove_Water.get(p.getEntityId());
                        if (get != null && System.currentTimeMillis() - get > Water_Time) {
                            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), Water_Command.replace("%player%", p.getName()));
                            LastMove_Water.put(p.getEntityId(), System.currentTimeMillis());

                        }

                    }
                }
            }, 20, 20);
        }


        // Registered whether or not any check is enabled, so moves and damage are always recorded.
        Bukkit.getPluginManager().registerEvents(this, this);
    }


    @EventHandler
    public void onDamage(EntityDamageEvent evt) {
        if (evt.getEntity() instanceof Player) {
            // Both lava and drowning damage refresh both the lava and water timestamps, not only
            // the one matching the cause.
            if (evt.getCause() == EntityDamageEvent.DamageCause.LAVA || evt.getCause() == EntityDamageEvent.DamageCause.DROWNING) {
                LastMove.put(evt.getEntity().getEntityId(), System.currentTimeMillis());
                LastMove_Water.put(evt.getEntity().getEntityId(), System.currentTimeMillis());
            }

            // Suffocation damage refreshes only the block timestamp.
            if (evt.getCause() == EntityDamageEvent.DamageCause.SUFFOCATION) {
                LastMove_Block.put(evt.getEntity().getEntityId(), System.currentTimeMillis());
            }

        }

    }


    /**
     * Any damage caused by a block refreshes the lava and water timestamps, whatever the block.
     */
    @EventHandler
    public void onDamage(EntityDamageByBlockEvent evt) {
        if (evt.getEntity() instanceof Player) {
            LastMove.put(evt.getEntity().getEntityId(), System.currentTimeMillis());
            LastMove_Water.put(evt.getEntity().getEntityId(), System.currentTimeMillis());
        }

    }

    /**
     * Every move event refreshes all three timestamps, even a move with no change of block.
     */
    @EventHandler
    public void onMove(PlayerMoveEvent evt) {
        LastMove.put(evt.getPlayer().getEntityId(), System.currentTimeMillis());
        LastMove_Water.put(evt.getPlayer().getEntityId(), System.currentTimeMillis());
        LastMove_Block.put(evt.getPlayer().getEntityId(), System.currentTimeMillis());

    }


}
