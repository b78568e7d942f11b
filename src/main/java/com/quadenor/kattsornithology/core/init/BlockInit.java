/*
 * Registers the mod's two blocks, a bird feeder and the aeronaut's table, in the kattsornithology
 * namespace through one deferred register. Each supplier builds its block only when the register
 * fires; ItemInit's block items call get() on these handles from their own suppliers, so they rely
 * on the blocks being registered first.
 */
package com.quadenor.kattsornithology.core.init;

import com.quadenor.kattsornithology.world.level.block.AeronautTableBlock;
import com.quadenor.kattsornithology.world.level.block.BirdFeederBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "kattsornithology");

	public static final RegistryObject<Block> BIRD_FEEDER = BLOCKS.register("bird_feeder", () ->
			new BirdFeederBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(1.0F).m_60955_()));

	public static final RegistryObject<Block> AERONAUTS_TABLE = BLOCKS.register("aeronauts_table", () ->
			new AeronautTableBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(2.5F)));
}
