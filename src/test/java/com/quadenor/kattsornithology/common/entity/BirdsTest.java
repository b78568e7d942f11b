/*
 * Exercises the bird entities on a server test level. It covers songbird variants, saving and
 * sounds; hummingbird feeding, timers, goals and flight; the seed eaters' food, fall and
 * feeder-timer rules; and breeding and sounds for every bird. setUp gives each test a fresh
 * ServerLevel from TestWorlds.serverLevel(f_50069_), and the helpers song, seedEater and hum spawn
 * birds into whatever level the field currently holds. start finds a goal of a given class, polls
 * its m_8036_, calls m_8056_ and returns the navigation target, which tests then check against the
 * surrounding blocks.
 */
package com.quadenor.kattsornithology.common.entity;

import static com.quadenor.kattsornithology.core.init.EntityInit.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.item.Items.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quadenor.kattsornithology.TestWorlds;
import com.quadenor.kattsornithology.common.entity.ai.goal.*;
import com.quadenor.kattsornithology.core.init.ItemInit;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.*;

// Issue 6: songbird, hummingbird, the seed eaters (the first four) and every bird.
class BirdsTest {
    /**
     * Order matters. seedEater casts entries 0 to 3 to SeedEatingBirdEntity, and
     * everyBirdBreedsItsOwnType spawns two of each entry by index i / 2.
     */
    static final List<RegistryObject<? extends EntityType<? extends Animal>>> BIRDS =
            List.of(SONGBIRD, TOUCAN, CROW, CARDINAL, HUMMINGBIRD, PENGUIN, PELICAN);
    /**
     * Replaced before each test. flyToTreePicksLeafUnderAir and everyBirdHurtAndDeathSoundsAreOwn
     * reassign it mid-test, and the helpers always read the current value.
     */
    ServerLevel l;

    @BeforeAll
    static void load() { TestWorlds.load(); }

    @BeforeEach
    void setUp() { l = TestWorlds.serverLevel(f_50069_); }

    SongbirdEntity song() { return SONGBIRD.get().m_20615_(l); }

    /**
     * Spawns at x and z 0.5, the centre of column 0, at height y; the cast fails with
     * ClassCastException for any index past 3.
     */
    SeedEatingBirdEntity seedEater(int i, double y) { return (SeedEatingBirdEntity) TestWorlds.spawn(l, BIRDS.get(i).get(), .5, y, .5); }

    // In a field of flowers a hummingbird at the origin finds no open air to dart to.
    HummingbirdEntity hum() {
        // Sets a 41 by 41 square, x and z from -20 to 20, at y 64 to f_50111_; each call redoes
        // this, so calling hum twice leaves the same layer.
        for (int x = -20; x <= 20; x++) for (int z = -20; z <= 20; z++) l.m_46597_(new BlockPos(x, 64, z), f_50111_.m_49966_());
        return TestWorlds.spawn(l, HUMMINGBIRD.get(), .5, 64.5, .5);
    }

    static BlockPos start(Mob m, Class<?> c) {
        // Takes the first goal that is an instance of c; get() throws NoSuchElementException if
        // the mob has no such goal.
        Goal g = m.f_21345_.m_148105_().stream().map(WrappedGoal::m_26015_).filter(c::isInstance).findFirst().get();
        // The loop body is empty and only polls m_8036_, up to 2000 times; m_8056_ runs afterwards
        // whether or not m_8036_ ever returned true.
        for (int n = 0; n < 2000 && !g.m_8036_(); n++) ;
        g.m_8056_();
        return m.m_21573_().m_26567_();
    }

    @Test
    void songbirdVariantRandomAndSaved() {
        Set<Integer> seen = new HashSet<>();
        // Between them, 200 new songbirds must show all four types, 0 to 3, and no other value.
        for (int i = 0; i < 200; i++) seen.add(song().getBirdType());
        assertEquals(Set.of(0, 1, 2, 3), seen);
        SongbirdEntity a = song(), b = song();
        a.setBirdType(2);
        b.setBirdType(0);
        // a is saved with type 2 and loaded into b, which held 0, so both the tag's BirdType key
        // and b must read 2.
        CompoundTag t = a.m_20240_(new CompoundTag());
        b.m_20258_(t);
        assertTrue(t.m_128451_("BirdType") == 2 && b.getBirdType() == 2);
    }

    @Test
    void songbirdAmbientByVariantElseOriole() {
        SongbirdEntity b = song();
        // Types -1 to 4 are tried in order against these six names: 0 is bluebird, 1 chickadee, 2
        // goldfinch, and -1, 3 and 4 all give oriole. Sound i is read by index, so each m_8032_
        // call must add exactly one played sound.
        String[] want = "oriole bluebird chickadee goldfinch oriole oriole".split(" ");
        for (int i = 0; i < 6; i++) {
            b.setBirdType(i - 1);
            b.m_8032_();
            assertEquals("kattsornithology:songbird_" + want[i] + "_ambient", "" + l.playedSounds.get(i).sound());
        }
    }

    @Test
    void songbirdWalkTargetByMaterialBelow() {
        // Level light is fixed at 7 before any value is read.
        l.light = 7;
        Block[] below = {f_50050_, f_49999_, f_50440_, f_50069_};
        // Paired by index with below: the block at x = i, y 63 must make m_21692_ at y 64 return
        // want[i], for example 15 over f_49999_ and 6.5 over f_50069_.
        float[] want = {200, 15, 9, 6.5F};
        for (int i = 0; i < 4; i++) {
            l.m_46597_(new BlockPos(i, 63, 0), below[i].m_49966_());
            // Each check uses a new songbird, so no value left by an earlier bird carries over.
            assertEquals(want[i], song().m_21692_(new BlockPos(i, 64, 0)));
        }
    }

    @Test
    void hummingbirdSugarWaterBreedsAdultAgesBaby() {
        ServerPlayer p = TestWorlds.player(l, 1, 64, 1);
        p.m_21008_(MAIN_HAND, new ItemStack(ItemInit.SUGAR_WATER.get(), 2));
        HummingbirdEntity b = hum(), c = hum();
        // Using the stack of 2 sugar water on b must make m_27593_ true, leave 1 in the hand and
        // add an f_42590_ stack to the inventory.
        b.m_6096_(p, MAIN_HAND);
        assertTrue(b.m_27593_());
        assertEquals(1, p.m_21120_(MAIN_HAND).m_41613_());
        assertTrue(p.m_150109_().f_35974_.stream().anyMatch(s -> s.m_150930_(f_42590_)));
        // c gets m_146762_(-24000). Using the last sugar water on it must leave m_27593_ false,
        // raise that value above -24000 and leave f_42590_ in the hand.
        c.m_146762_(-24000);
        c.m_6096_(p, MAIN_HAND);
        assertTrue(!c.m_27593_() && c.m_146764_() > -24000 && p.m_21120_(MAIN_HAND).m_150930_(f_42590_));
    }

    @Test
    void hummingbirdFlowerTimer() {
        HummingbirdEntity b = hum();
        // Five server ticks, each with a condition that always returns true, must raise
        // currentFlowerTimer to 5 while the bird stays over the f_50111_ layer.
        for (int i = 0; i < 5; i++) l.m_8793_(() -> true);
        assertEquals(5, b.currentFlowerTimer);
        // At y 70, a single m_8119_ call must reset the timer to 0.
        b.m_6034_(.5, 70, .5);
        b.m_8119_();
        assertEquals(0, b.currentFlowerTimer);
    }

    @Test
    void hummingbirdSeeksFlowerAndDartsToAir() {
        HummingbirdEntity b = hum();
        // Just above a flower for 21 ticks: time to seek another; the block below is flower, not air.
        b.m_6034_(.5, 65.5, .5);
        b.currentFlowerTimer = 21;
        // Repeated 20 times because targets vary. Each flower target must carry the f_13041_ tag
        // and lie more than 3 blocks out on x. Each dart target must be f_50016_ and lie more than
        // 9 blocks out on x.
        for (int i = 0; i < 20; i++) {
            BlockPos t = start(b, SeekFlowerGoal.class);
            assertTrue(l.m_8055_(t).m_204336_(BlockTags.f_13041_) && Math.abs(t.m_123341_()) > 3, "" + t);
            t = start(b, HummingbirdDartAroundGoal.class);
            assertTrue(l.m_8055_(t).m_60734_() == f_50016_ && Math.abs(t.m_123341_()) > 9, "" + t);
        }
    }

    @Test
    void hummingbirdFlightControllerApproaches() {
        HummingbirdEntity b = hum();
        // The move control is aimed 8 blocks east at speed 1; after three m_8119_ calls, m_20275_
        // for that point must be below 50.
        b.m_21566_().m_6849_(8.5, 64.5, .5, 1);
        for (int i = 0; i < 3; i++) b.m_8119_();
        assertTrue(b.m_20275_(8.5, 64.5, .5) < 50);
        // There, it waits with gravity back on.
        b.m_21566_().m_6849_(b.m_20185_(), b.m_20186_(), b.m_20189_(), 1);
        // Aimed at its own position and run once through m_8126_, the control must leave m_20068_
        // false.
        b.m_21566_().m_8126_();
        assertFalse(b.m_20068_());
    }

    @Test
    void hummingbirdFallsNeverHurt() {
        HummingbirdEntity b = hum();
        // With f_19789_ at 30 and a 10-block downward move, m_142535_(30, 1, ...) must return
        // false and m_21223_ must stay at 4.
        b.f_19789_ = 30;
        b.m_6478_(MoverType.SELF, new Vec3(0, -10, 0));
        assertFalse(b.m_142535_(30, 1, DamageSource.f_19315_));
        assertEquals(4, b.m_21223_());
    }

    @Test
    void seedsAreFood() {
        ServerPlayer p = TestWorlds.player(l, .5, 64, 2);
        for (int k = 0; k < 4; k++) {
            SeedEatingBirdEntity b = seedEater(k, 64);
            // The first four items must be accepted (m_27593_ true) and f_42590_ refused. m_27594_
            // runs before each use, so every item is judged from the same state.
            for (Item i : List.of(f_42404_, f_42577_, f_42578_, f_42733_, f_42590_)) {
                p.m_21008_(MAIN_HAND, new ItemStack(i));
                b.m_27594_();
                b.m_6096_(p, MAIN_HAND);
                assertEquals(i != f_42590_, b.m_27593_());
            }
        }
    }

    @Test
    void seedEaterFallIsSlowed() {
        // A player with seeds just below tempts each bird to stay put, so only gravity moves it.
        TestWorlds.player(l, .5, 99, .5).m_21008_(MAIN_HAND, new ItemStack(f_42404_));
        for (int k = 0; k < 4; k++) {
            SeedEatingBirdEntity b = seedEater(k, 100);
            b.m_8119_();
            // Expected vertical motion after one tick is the product -0.08 * 0.98 scaled by 0.7,
            // which is -0.05488, within 1e-9.
            assertEquals(-0.08 * 0.98 * 0.7, b.m_20184_().f_82480_, 1e-9);
            // A 30-block drop, then the landing: the fall is counted but costs no health.
            b.m_6478_(MoverType.SELF, new Vec3(0, -30, 0));
            b.m_6478_(MoverType.SELF, new Vec3(0, -30, 0));
            assertTrue(b.m_20096_() && b.m_21223_() == b.m_21233_());
        }
    }

    @Test
    void flyToTreePicksLeafUnderAir() {
        // A new level on f_50050_ replaces the one from setUp, and seedEater reads the field, so
        // all four birds spawn there.
        l = TestWorlds.serverLevel(f_50050_);
        for (int k = 0; k < 4; k++) {
            SeedEatingBirdEntity b = seedEater(k, 64);
            // f_19861_ is forced true before FlyToTreeGoal is started.
            b.f_19861_ = true;
            BlockPos p = start(b, FlyToTreeGoal.class);
            // The target must be f_50016_ with a block tagged f_13035_ directly below (m_7495_),
            // and must lie more than 4 blocks out on x.
            assertTrue(l.m_8055_(p.m_7495_()).m_204336_(BlockTags.f_13035_) && l.m_8055_(p).m_60734_() == f_50016_
                    && Math.abs(p.m_123341_()) > 4);
        }
    }

    @Test
    void feederTimerCountsDownToZero() {
        for (int k = 0; k < 4; k++) {
            SeedEatingBirdEntity b = seedEater(k, 64);
            // From 2, the first tick gives 1 and the next two give 0, so the timer must stop at
            // zero and not go negative.
            b.setFeederTimer(2);
            b.m_8119_();
            assertEquals(1, b.getFeederTimer());
            b.m_8119_();
            b.m_8119_();
            assertEquals(0, b.getFeederTimer());
        }
    }

    @Test
    void everyBirdBreedsItsOwnType() {
        // Fourteen spawns, two per entry, at x = 5 * (i / 2) - 15 + i % 2, so the pairs sit at -15
        // and -14, -10 and -9, and so on up to 15 and 16; each spawn gets m_27595_(null).
        for (int i = 0; i < 14; i++) TestWorlds.spawn(l, BIRDS.get(i / 2).get(), 5 * (i / 2) - 15 + i % 2, 64, 0).m_27595_(null);
        // After 40 ticks, the box from -99 to 99 must hold exactly one animal per type for which
        // m_6162_ is true.
        for (int n = 0; n < 40; n++) l.m_8793_(() -> true);
        for (var r : BIRDS) {
            assertEquals(1, l.m_45976_(Animal.class, new AABB(-99, 0, -99, 99, 199, 99)).stream()
                    .filter(a -> a.m_6095_() == r.get() && a.m_6162_()).count(), "" + r.getId());
        }
    }

    @Test
    void everyBirdHurtAndDeathSoundsAreOwn() {
        for (var r : BIRDS) {
            // A fresh ServerLevel per bird means playedSounds holds only this bird's sounds. A
            // 1-point hit and then a 99-point hit must play <id>_hurt followed by <id>_death.
            l = new ServerLevel();
            Animal b = TestWorlds.spawn(l, r.get(), 0, 64, 0);
            b.m_6469_(DamageSource.f_19318_, 1);
            b.m_6469_(DamageSource.f_19318_, 99);
            assertEquals(List.of(r.getId() + "_hurt", r.getId() + "_death"), l.playedSounds.stream().map(s -> "" + s.sound()).toList());
        }
    }
}
