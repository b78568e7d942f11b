/*
 * A feeder block whose fill level, 0 to 5, lives in its block state. Using one of four accepted
 * items on a feeder below level 5 raises the level by one on the server. It also sends that player
 * a sound packet, records the item use and, unless the player builds instantly, takes one item
 * from the hand. Comparators read the fill level directly.
 */
package com.quadenor.kattsornithology.world.level.block;

import com.google.common.collect.ImmutableSet;
import com.quadenor.kattsornithology.network.BirdFeederSoundPacket;
import com.quadenor.kattsornithology.network.MessageHandler;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HalfTransparentBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BirdFeederBlock extends HalfTransparentBlock {

    /**
     * The range is 0 to 5 inclusive, and m_6227_ only adds while the level is below 5.
     */
    public static final IntegerProperty FEEDER_LEVEL = IntegerProperty.m_61631_("level", 0, 5);

    /**
     * Held items are matched against this set by item identity.
     */
    private static final Set<Item> VALID_CONTENTS = ImmutableSet.of(Items.f_42404_, Items.f_42577_, Items.f_42578_,
            Items.f_42733_);

    /**
     * A union of four boxes in 1/16-block units: a 10x10 base plate up to height 2, a matching
     * plate from 13 to 15, a 6x6 post from 2 to 13, and a 2x2 nub from 15 to 16.
     */
    protected static final VoxelShape AABB = Shapes.m_83124_(
            Block.m_49796_(3.0, 0.0, 3.0, 13.0, 2.0, 13.0),
            new VoxelShape[]{
                    Block.m_49796_(3.0, 13.0, 3.0, 13.0, 15.0, 13.0),
                    Block.m_49796_(5.0, 2.0, 5.0, 11.0, 13.0, 11.0),
                    Block.m_49796_(7.0, 15.0, 7.0, 9.0, 16.0, 9.0)
            }
    );

    public BirdFeederBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FEEDER_LEVEL, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FEEDER_LEVEL);
    }

    @Override
    public boolean m_7278_(BlockState state) {
        return true;
    }

    @Override
    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        // Comparator output equals the fill level, so a full feeder gives 5.
        return state.m_61143_(FEEDER_LEVEL);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return AABB;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        int contentLevel = state.m_61143_(FEEDER_LEVEL);
        ItemStack heldStack = player.m_21120_(hand);
        // A full feeder or an unaccepted item falls through to PASS, so the click is not consumed
        // here.
        if (contentLevel < 5 && VALID_CONTENTS.contains(heldStack.m_41720_())) {
            if (!level.f_46443_) {
                //This is just so that we run the following code server-side
                addItem(state, level, pos);

                //Tell the client to play sound
                MessageHandler.sendToClient(new BirdFeederSoundPacket(pos), (ServerPlayer) player);

                //Record the item use and decrement held stack size
                player.m_36246_(Stats.f_12982_.m_12902_(heldStack.m_41720_()));
                // Players with the instant-build ability, as in creative mode, keep the item.
                if (!player.m_150110_().f_35937_) {
                    heldStack.m_41774_(1);
                }
            }

            // Returns success on the client and consume on the server.
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }

    /**
     * Sets the level to the current level plus one with update flag 3 and returns the new state;
     * for example, level 2 becomes 3. Callers must keep the level below 5, because setting 6 falls
     * outside the property's range.
     */
    static BlockState addItem(BlockState state, LevelAccessor level, BlockPos pos) {
        int curLevel = state.m_61143_(FEEDER_LEVEL);
        BlockState newState = state.m_61124_(FEEDER_LEVEL, curLevel + 1);
        level.m_7731_(pos, newState, 3);
        return newState;

    }

}
