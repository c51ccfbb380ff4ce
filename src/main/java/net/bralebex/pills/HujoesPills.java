/*
 * Common entry point for the mod. onInitialize runs registration for entities, items, sounds,
 * components and common network packets, one after another. MOD_ID and LOGGER are exposed as
 * public static constants.
 */
package net.bralebex.pills;

import net.fabricmc.api.ModInitializer;
import net.bralebex.pills.cardinal.ModComponents;
import net.bralebex.pills.entity.ModEntities;
import net.bralebex.pills.item.ModItems;
import net.bralebex.pills.network.HujoesPillsNetworking;
import net.bralebex.pills.sound.ModSounds;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HujoesPills implements ModInitializer {
	public static final String MOD_ID = "hujoes-pills";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);


	@Override
	public void onInitialize() {
		ModEntities.registerModEntities();
		ModItems.initialize();
		ModSounds.registerModSounds();
		ModComponents.initialize();
		HujoesPillsNetworking.registerCommonPackets();
	}
}
