/*
 * Opens the aeronaut's table menu when a player uses the block. Only the server builds the menu,
 * wrapping it with the container title and the block's level and position; the client skips that
 * branch and waits for the server to open the screen.
 */
package com.quadenor.kattsornithology.world.level.block;

import com.quadenor.kattsornithology.world.inventory.AeronautTableMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class AeronautTableBlock extends Block {
    private static final Component CONTAINER_TITLE = Component.m_237115_("container.kattsornithology.aeronauts_table");

    public AeronautTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        if (!level.f_46443_) {
            // The menu keeps this position, so it closes when the table is gone or out of reach.
            player.m_5893_(new SimpleMenuProvider((id, inventory, menuPlayer) ->
                    new AeronautTableMenu(id, inventory, ContainerLevelAccess.m_39289_(level, pos)), CONTAINER_TITLE));
        }
        // Built from the same side flag on both sides, so client and server each report the use as
        // handled with the result meant for their side.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
