/*
 * Tests the bird feeder block: filling it with seeds on the server and on the client, its
 * comparator output, and the songbird goals that fly to it and eat from it. setUp places an empty
 * feeder, FEEDER_LEVEL 0, at POS on a new ServerLevel, with a player two blocks away on z. use
 * applies the main-hand item to the block at POS and returns the InteractionResult, and lvl reads
 * FEEDER_LEVEL back. tries polls a goal's m_8036_ up to 5000 times.
 */
package com.quadenor.kattsornithology.world.level.block;

import static com.quadenor.kattsornithology.world.level.block.BirdFeederBlock.FEEDER_LEVEL;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.quadenor.kattsornithology.TestWorlds;
import com.quadenor.kattsornithology.common.entity.SongbirdEntity;
import com.quadenor.kattsornithology.common.entity.ai.goal.*;
import com.quadenor.kattsornithology.core.init.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class BirdFeederTest {
    static final BlockPos POS = new BlockPos(3, 64, -5);
    ServerLevel level;
    ServerPlayer player;

    @BeforeAll
    static void load() {
        TestWorlds.load();
    }

    @BeforeEach
    void setUp() {
        level = new ServerLevel();
        level.m_46597_(POS, at(0));
        player = TestWorlds.player(level, 3, 64, -3);
    }

    /**
     * Returns the feeder state with FEEDER_LEVEL set to i; the tests use values 0 to 5.
     */
    static BlockState at(int i) {
        return BlockInit.BIRD_FEEDER.get().m_49966_().m_61124_(FEEDER_LEVEL, i);
    }

    static int lvl(Level l) {
        return l.m_8055_(POS).m_61143_(FEEDER_LEVEL);
    }

    static InteractionResult use(Level l, Player p, ItemStack s) {
        p.m_21008_(MAIN_HAND, s);
        return l.m_8055_(POS).m_60664_(l, p, MAIN_HAND, new BlockHitResult(Vec3.m_82512_(POS), Direction.UP, POS, false));
    }

    static <T> T goal(Mob m, Class<T> c) {
        return m.f_21345_.m_148105_().stream().map(WrappedGoal::m_26015_).filter(c::isInstance).map(c::cast).findFirst().orElseThrow();
    }

    // The eat roll is 1 in 200: 5000 misses in a row happen with odds below 1e-10.
    static boolean tries(Goal g) {
        for (int i = 0; i < 5000; i++) if (g.m_8036_()) return true;
        return false;
    }

    @Test
    void fillOnServer() {
        ClientLevel client = new ClientLevel();
        // The client level is installed on Minecraft.m_91087_() because the fill sound is expected
        // there, not on the server level.
        Minecraft.m_91087_().f_91073_ = client;
        int n = 0;
        // Four different seeds, used in turn, must each return CONSUME, raise the level by one (1
        // through 4), take one item from a stack of 2 and add 1 to that item's stat.
        for (Item seed : List.of(Items.f_42404_, Items.f_42577_, Items.f_42578_, Items.f_42733_)) {
            ItemStack s = new ItemStack(seed, 2);
            assertEquals(InteractionResult.CONSUME, use(level, player, s));
            assertEquals(++n, lvl(level));
            assertEquals(1, s.m_41613_());
            assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(seed)));
            Level.PlayedSound p = client.playedSounds.get(n - 1);
            assertSame(SoundInit.BIRD_FEEDER_FILL.get(), p.sound());
            // The sound must play at the centre of POS: 3.5, 64.5, -4.5.
            assertArrayEquals(new double[]{3.5, 64.5, -4.5}, new double[]{p.pos().f_82479_, p.pos().f_82480_, p.pos().f_82481_});
        }
    }

    @Test
    void creativeAndPasses() {
        // With f_35937_ set, the fill still works but the stack stays at 2. f_42398_ is refused
        // with PASS, and at level 5 seeds also get PASS without changing the level.
        player.m_150110_().f_35937_ = true;
        ItemStack s = new ItemStack(Items.f_42404_, 2);
        use(level, player, s);
        assertEquals(1, lvl(level));
        assertEquals(2, s.m_41613_());
        assertEquals(InteractionResult.PASS, use(level, player, new ItemStack(Items.f_42398_)));
        assertEquals(1, lvl(level));
        level.m_46597_(POS, at(5));
        assertEquals(InteractionResult.PASS, use(level, player, s));
        assertEquals(5, lvl(level));
    }

    @Test
    void clientUse() {
        ClientLevel c = new ClientLevel();
        c.m_46597_(POS, at(0));
        Player p = new Player(c);
        ItemStack s = new ItemStack(Items.f_42404_, 2);
        // On a ClientLevel, use reports SUCCESS but changes nothing: the level stays 0, the stack
        // stays 2 and no stats are recorded.
        assertEquals(InteractionResult.SUCCESS, use(c, p, s));
        assertEquals(0, lvl(c));
        assertEquals(2, s.m_41613_());
        assertTrue(p.stats.isEmpty());
    }

    @Test
    void comparator() {
        assertTrue(at(0).m_60807_());
        // m_60807_ must be true, and m_60674_ must equal FEEDER_LEVEL for every value from 0 to 5.
        for (int i = 0; i <= 5; i++) assertEquals(i, at(i).m_60674_(level, POS));
    }

    @Test
    void flyToFeeder() {
        // The bird starts 55.5 blocks from POS on z. An empty feeder fails, and so does a filled
        // one when the bird is 75.5 blocks away; at 55.5 with level 2 the goal starts and targets
        // POS.
        SongbirdEntity b = TestWorlds.spawn(level, EntityInit.SONGBIRD.get(), 3.5, 64, 50.5);
        FlyToFeederGoal g = goal(b, FlyToFeederGoal.class);
        assertFalse(g.m_8036_());
        level.m_46597_(POS, at(2));
        b.m_6034_(3.5, 64, 70.5);
        assertFalse(g.m_8036_());
        b.m_6034_(3.5, 64, 50.5);
        assertTrue(g.m_8036_());
        g.m_8056_();
        assertEquals(POS, b.m_21573_().m_26567_());
    }

    @Test
    void eatAtFeeder() {
        // The bird stands at y 65, just above the feeder. With an empty feeder, or with the bird
        // one block higher, the goal never passes in 5000 tries.
        SongbirdEntity b = TestWorlds.spawn(level, EntityInit.SONGBIRD.get(), 3.5, 65, -4.5);
        EatAtFeederGoal g = goal(b, EatAtFeederGoal.class);
        assertFalse(tries(g));
        level.m_46597_(POS, at(3));
        b.m_6034_(3.5, 66, -4.5);
        assertFalse(tries(g));
        b.m_6034_(3.5, 65, -4.5);
        assertTrue(tries(g));
        g.m_8056_();
        // One meal lowers the level from 3 to 2, sets the feeder timer to 2000 and makes m_27593_
        // true; while the timer is set, the goal cannot pass again.
        assertEquals(2, lvl(level));
        assertEquals(2000, b.getFeederTimer());
        assertTrue(b.m_27593_());
        assertFalse(tries(g));
    }
}
