/*
 * Tests the penguin's ice sliding and its switch between swimming and walking. at builds a new
 * level on a given floor and spawns a penguin at 0.5, 64, 0.5, so it must run before goal, which
 * looks up goals on the current penguin. slides sets up one tick with a given counter, x speed and
 * block below, and reports whether sliding is still on after that tick. go polls a goal up to
 * 99999 times, starts it and ticks once. swims asserts the move control and the navigation class
 * together.
 */
package com.quadenor.kattsornithology.common.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.quadenor.kattsornithology.TestWorlds;
import com.quadenor.kattsornithology.common.entity.ai.goal.SlideOnIceGoal;
import com.quadenor.kattsornithology.core.init.EntityInit;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;

class PenguinTest {
    static final Block ICE = Blocks.f_50126_;
    ServerLevel lv;
    PenguinEntity p;

    @BeforeAll
    static void load() {
        TestWorlds.load();
    }

    void at(Block floor) {
        lv = TestWorlds.serverLevel(floor);
        p = TestWorlds.spawn(lv, EntityInit.PENGUIN.get(), 0.5, 64, 0.5);
    }

    <T> T goal(Class<T> c) {
        return p.f_21345_.m_148105_().stream().map(WrappedGoal::m_26015_).filter(c::isInstance).map(c::cast).findFirst().get();
    }

    @Test
    void slideStarts() {
        at(Blocks.f_50069_);
        SlideOnIceGoal g = goal(SlideOnIceGoal.class);
        // On an f_50069_ level where only the block under the penguin is ice, m_8036_ must be
        // false.
        lv.m_46597_(new BlockPos(0, 63, 0), ICE.m_49966_());
        p.setSlideOnIceTick(0);
        assertFalse(g.m_8036_());
        // On an all-ice level the goal is looked up again because at spawned a new penguin; a tick
        // value of 1 blocks the goal and 0 lets it start.
        at(ICE);
        g = goal(SlideOnIceGoal.class);
        p.setSlideOnIceTick(1);
        assertFalse(g.m_8036_());
        p.setSlideOnIceTick(0);
        assertTrue(g.m_8036_());
        g.m_8056_();
        BlockPos d = p.slideDest;
        // Starting the goal turns sliding on, sets the counter to 2000 and picks a destination at
        // y 64, which navigation then targets.
        assertTrue(p.isSlidingOnIce() && p.getSlideOnIceTick() == 2000 && d.m_123342_() == 64);
        assertEquals(d, p.m_21573_().m_26567_());
    }

    boolean slides(int tick, double v, Block below) {
        lv.m_46597_(new BlockPos(0, 63, 0), below.m_49966_());
        p.m_6034_(0.5, 64, 0.5);
        p.m_20334_(v, 0, 0);
        p.setSlideOnIceTick(tick);
        p.setSlidingOnIce(true);
        p.m_8119_();
        return p.isSlidingOnIce();
    }

    @Test
    void slideEnds() {
        at(ICE);
        // Goals are cleared so that only the entity's own tick decides whether sliding continues.
        p.f_21345_.m_148105_().clear();
        // At zero speed, 1951 keeps sliding and 1950 ends it, yet 1950 with x speed 0.5 keeps
        // going; on f_50069_, even 1999 ends it.
        assertTrue(slides(1951, 0, ICE));
        assertFalse(slides(1950, 0, ICE));
        assertTrue(slides(1950, 0.5, ICE));
        assertFalse(slides(1999, 0, Blocks.f_50069_));
    }

    void go(Goal g) {
        for (int i = 0; i < 99999 && !g.m_8036_(); i++);
        g.m_8056_();
        p.m_8119_();
    }

    void swims(boolean b) {
        assertEquals(b, p.m_21566_() instanceof SmoothSwimmingMoveControl);
        assertEquals(b ? AmphibiousPathNavigation.class : GroundPathNavigation.class, p.m_21573_().getClass());
    }

    @Test
    void swimSwaps() {
        at(Blocks.f_50069_);
        // Lays f_49990_ over x 2 to 11 and z -9 to 9 at y 64, a strip that starts 1.5 blocks east
        // of the penguin.
        for (int x = 2; x < 12; x++)
            for (int z = -9; z < 10; z++) lv.m_46597_(new BlockPos(x, 64, z), Blocks.f_49990_.m_49966_());
        // Both goals are fetched before the list is cleared, so go can drive each one without the
        // other goals running.
        Goal s = goal(RandomSwimmingGoal.class), w = goal(WaterAvoidingRandomStrollGoal.class);
        p.f_21345_.m_148105_().clear();
        go(s);
        swims(true);
        p.m_6034_(0.5, 64, 0.5);
        go(w);
        swims(false);
        // Moved to 2.5, inside the strip, the penguin must switch back to swimming after one plain
        // tick with no goal started.
        p.m_6034_(2.5, 64, 0.5);
        p.m_8119_();
        swims(true);
    }
}
