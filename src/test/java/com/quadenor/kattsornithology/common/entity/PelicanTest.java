/*
 * Tests the tameable pelican: taming with fish, sitting, carrying and swapping held items, saving,
 * the switch between flight and ground navigation, and following its owner. set builds a fresh
 * level on f_50069_ with a pelican at 0.5, 64, 0.5 and two players, o and b, nearby; tests make o
 * the owner with m_21828_ and treat b as a stranger. use puts n of an item into the player's main
 * hand, calls m_6096_ on the pelican and returns whatever is then left in that hand, which is how
 * items coming back from the pouch are checked. goal returns the first registered goal of a class,
 * or throws if there is none.
 */
package com.quadenor.kattsornithology.common.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.quadenor.kattsornithology.TestWorlds;
import com.quadenor.kattsornithology.common.entity.ai.goal.ModFollowOwnerGoal;
import com.quadenor.kattsornithology.core.init.EntityInit;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import org.junit.jupiter.api.*;

class PelicanTest {
    /**
     * H is the only hand used. S serves both to toggle sitting and as the stock the pelican
     * carries.
     */
    static final InteractionHand H = InteractionHand.MAIN_HAND;
    static final Item S = Items.f_42398_;
    ServerLevel lv;
    PelicanEntity p;
    ServerPlayer o, b;

    @BeforeAll
    static void load() {
        TestWorlds.load();
    }

    @BeforeEach
    void set() {
        lv = TestWorlds.serverLevel(Blocks.f_50069_);
        p = TestWorlds.spawn(lv, EntityInit.PELICAN.get(), 0.5, 64, 0.5);
        o = TestWorlds.player(lv, 2, 64, 0);
        b = TestWorlds.player(lv, 0, 64, 2);
    }

    ItemStack use(Player pl, Item i, int n) {
        pl.m_21008_(H, new ItemStack(i, n));
        p.m_6096_(pl, H);
        return pl.m_21120_(H);
    }

    <T> T goal(Class<T> c) {
        return p.f_21345_.m_148105_().stream().map(WrappedGoal::m_26015_).filter(c::isInstance).map(c::cast).findFirst().get();
    }

    @Test
    void fishTames() {
        // The listener cancels every tame event whose tamer is b, so 200 attempts by b must leave
        // the pelican untamed.
        MinecraftForge.EVENT_BUS.addListener((AnimalTameEvent e) -> e.setCanceled(e.getTamer() == b));
        for (int i = 0; i < 200; i++) use(b, Items.f_42526_, 9);
        assertFalse(p.m_21824_(), "canceled");
        int n = 0;
        // Over 1000 attempts by o, each success is counted and undone with m_7105_(false). The
        // count must fall between 41 and 199, so a per-try chance of roughly 4% to 20% passes.
        for (int i = 0; i < 1000; i++) {
            use(o, Items.f_42526_, 9);
            if (p.m_21824_()) {
                n++;
                assertTrue(p.m_21830_(o));
                p.m_7105_(false);
            }
        }
        assertTrue(n > 40 && n < 200, "" + n);
    }

    @Test
    void ownerSits() {
        p.m_21828_(o);
        o.m_20260_(true);
        b.m_20260_(true);
        // An empty-hand use by b, who is not the owner, must not make it sit.
        use(b, null, 0);
        assertFalse(p.m_21827_());
        // A path toward x 10.5 is set and three ticks run, so the pelican is already moving when
        // the owner sits it with S.
        p.m_21573_().m_26519_(10.5, 64, 0.5, 1.0);
        for (int i = 0; i < 3; i++) p.m_8119_();
        use(o, S, 1);
        assertTrue(p.m_21827_());
        double x = p.m_20185_();
        // Over 40 ticks, it must stay within 0.5 of the x it had when told to sit.
        for (int i = 0; i < 40; i++) p.m_8119_();
        assertEquals(x, p.m_20185_(), 0.5);
        use(o, S, 1);
        assertFalse(p.m_21827_());
        // With o's m_20260_ back to false, an empty-hand use must sit it again. With an S in the
        // pouch, an empty hand must get the S back while the pelican stays sitting.
        o.m_20260_(false);
        use(o, null, 0);
        assertTrue(p.m_21827_());
        p.setCarriedItem(new ItemStack(S));
        assertTrue(use(o, null, 0).m_150930_(S) && p.m_21827_());
    }

    @Test
    void carries() {
        p.m_21828_(o);
        // A stranger offering S keeps it, and the pelican carries nothing.
        assertTrue(use(b, S, 1).m_150930_(S) && !p.isCarryingItem());
        // o gives 10 S and then 5 more, all of which go in and leave the hand empty. Offering 3
        // f_42501_ then swaps them in and returns the whole 15-stack of S.
        use(o, S, 10);
        assertTrue(use(o, S, 5).m_41619_());
        ItemStack h = use(o, Items.f_42501_, 3);
        assertTrue(h.m_150930_(S) && h.m_41613_() == 15 && p.getCarriedItem().m_150930_(Items.f_42501_));
        // An empty-hand use returns the 3 carried f_42501_ and empties the pouch.
        h = use(o, null, 0);
        assertTrue(h.m_150930_(Items.f_42501_) && h.m_41613_() == 3 && !p.isCarryingItem());
    }

    @Test
    void fullCarrySwaps() {
        p.m_21828_(o);
        // Carrying 64 S, an offer of 10 is a swap: the hand gets 64 and the pelican keeps 10. An
        // offer of 60 then fills the pouch to 64 and returns 6, since 10 + 60 = 70.
        p.setCarriedItem(new ItemStack(S, 64));
        assertEquals(64, use(o, S, 10).m_41613_());
        assertEquals(10, p.getCarriedItem().m_41613_());
        assertEquals(6, use(o, S, 60).m_41613_());
        assertEquals(64, p.getCarriedItem().m_41613_());
    }

    @Test
    void saves() {
        p.setCarriedItem(new ItemStack(S, 7));
        PelicanEntity q = EntityInit.PELICAN.get().m_20615_(lv);
        // q is a new pelican loaded from p's saved tag; it must carry 7 and report getIsFlying
        // true.
        q.m_20258_(p.m_20240_(new CompoundTag()));
        assertTrue(q.isCarryingItem() && q.getIsFlying() && q.getCarriedItem().m_41613_() == 7);
    }

    @Test
    void flightNav() {
        // The goal is fetched before the goal list is cleared, so only this instance runs, and it
        // is driven by hand.
        Goal f = goal(WaterAvoidingRandomFlyingGoal.class);
        p.f_21345_.m_148105_().clear();
        p.m_6034_(0.5, 70, 0.5);
        // With the pelican at y 70, m_8036_ is polled up to 99999 times, and m_8056_ is called
        // afterwards regardless.
        for (int i = 0; i < 99999 && !f.m_8036_(); i++);
        f.m_8056_();
        p.m_8119_();
        assertTrue(p.getIsFlying() && p.m_21566_() instanceof FlyingMoveControl);
        // After setFlying(false), navigation must stay FlyingPathNavigation on every tick until
        // f_19861_ is true, within 2000 ticks, and must then be GroundPathNavigation.
        p.setFlying(false);
        for (int i = 0; i < 2000 && !p.f_19861_; i++) {
            assertTrue(p.m_21573_() instanceof FlyingPathNavigation);
            p.m_8119_();
        }
        assertTrue(p.f_19861_ && p.m_21573_() instanceof GroundPathNavigation);
    }

    @Test
    void follows() {
        p.m_21828_(o);
        ModFollowOwnerGoal g = goal(ModFollowOwnerGoal.class);
        // With the owner about 1.6 blocks away at its start point, m_8036_ must be false; moved to
        // 8.5, 64, 0.5, it must be true.
        assertFalse(g.m_8036_());
        o.m_6034_(8.5, 64, 0.5);
        assertTrue(g.m_8036_());
        g.m_8056_();
        g.m_8037_();
        // After one m_8037_ call, the navigation target must be the owner's block position.
        assertEquals(o.m_20183_(), p.m_21573_().m_26567_());
        o.m_6034_(12.5, 64, 0.5);
        // The owner moves to x 12.5, and m_8037_ runs until m_20280_ drops below 144 or 2000 calls
        // pass; the result must lie between 4 and 18, with the pelican's y still exactly 64.
        for (int i = 0; i < 2000 && p.m_20280_(o) >= 144; i++) g.m_8037_();
        double d = p.m_20280_(o);
        assertTrue(d >= 4 && d <= 18 && p.m_20186_() == 64, "" + d);
    }
}
