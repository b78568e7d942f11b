/*
 * Checks that each registered bird is drawn with the expected texture and model class, using a
 * recording buffer source that keeps every draw for inspection. bird calls m_20615_ on a registry
 * entry's type with a new ClientLevel. draw renders the entity once through the renderer that
 * Minecraft.m_91087_() returns for its type, and requires exactly one recorded draw. check
 * compares that draw's texture location and model class. The @BeforeAll hook runs
 * TestWorlds.load() before any of this.
 */
package com.quadenor.kattsornithology.client.renderer;

import static com.quadenor.kattsornithology.core.init.EntityInit.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quadenor.kattsornithology.KattsOrnithology;
import com.quadenor.kattsornithology.TestWorlds;
import com.quadenor.kattsornithology.client.renderer.model.*;
import com.quadenor.kattsornithology.common.entity.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource.Recording;
import net.minecraft.client.renderer.MultiBufferSource.Recording.Draw;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RenderersTest {

    @BeforeAll
    static void load() {
        TestWorlds.load();
    }

    /**
     * Each call passes its own new ClientLevel, so birds made here share no world state.
     */
    static <T extends Entity> T bird(RegistryObject<EntityType<T>> type) {
        return type.get().m_20615_(new ClientLevel());
    }

    /**
     * The cast is unchecked because getRenderer needs the value from m_6095_ typed as
     * EntityType<T>; the warning is suppressed for this method only.
     */
    @SuppressWarnings("unchecked")
    static <T extends Entity> Draw draw(T e) {
        Recording rec = new Recording();
        // Renders with both float arguments at 0, a new PoseStack and packed light 0xF000F0, into
        // a Recording rather than a real target.
        Minecraft.m_91087_().getRenderer((EntityType<T>) e.m_6095_()).m_7392_(e, 0f, 0f, new PoseStack(), rec, 0xF000F0);
        // Exactly one draw is required, so a renderer that emits extra layers or nothing fails
        // here before check compares anything.
        assertEquals(1, rec.draws.size());
        return rec.draws.get(0);
    }

    static void check(Entity e, String texture, Class<?> model) {
        Draw d = draw(e);
        // The expected location is MOD_ID:textures/entities/<texture>.png; for example, "cardinal"
        // gives textures/entities/cardinal.png in the mod namespace.
        assertEquals(new ResourceLocation(KattsOrnithology.MOD_ID, "textures/entities/" + texture + ".png"), d.texture());
        // This is exact class equality, so a subclass of the expected model does not pass.
        assertEquals(model, d.model().getClass());
    }

    @Test
    void eachRendererDrawsItsBird() {
        check(bird(CARDINAL), "cardinal", CardinalEntityModel.class);
        check(bird(CROW), "crow", CrowEntityModel.class);
        check(bird(HUMMINGBIRD), "hummingbird", HummingbirdEntityModel.class);
        check(bird(TOUCAN), "toucan", ToucanEntityModel.class);
        check(bird(PELICAN), "pelican", PelicanEntityModel.class);
        check(bird(PENGUIN), "penguin", PenguinEntityModel.class);
        SongbirdEntity s = bird(SONGBIRD);
        String[] kinds = {"bluebird", "chickadee", "goldfinch", "oriole"};
        // Variant index i is paired with kinds[i]; type 2, for example, must draw
        // songbird_goldfinch, while every variant keeps SongbirdEntityModel.
        for (int i = 0; i < 4; i++) {
            s.setBirdType(i);
            check(s, "songbird_" + kinds[i], SongbirdEntityModel.class);
        }
    }

    @Test
    void pelicanAndPenguinSwapModelsBothWays() {
        PelicanEntity p = bird(PELICAN);
        // With a carried stack the pelican must switch to the carrying texture and model, and
        // after stopCarryingItem it must switch back.
        p.setCarriedItem(new ItemStack(Items.f_42526_));
        check(p, "pelican_carrying", PelicanCarryingEntityModel.class);
        p.stopCarryingItem();
        check(p, "pelican", PelicanEntityModel.class);
        PenguinEntity g = bird(PENGUIN);
        // After m_146762_(-100) the penguin must draw penguin_baby with PenguinBabyEntityModel;
        // after m_146762_(0) it must draw the plain penguin again.
        g.m_146762_(-100);
        check(g, "penguin_baby", PenguinBabyEntityModel.class);
        g.m_146762_(0);
        check(g, "penguin", PenguinEntityModel.class);
    }

    @Test
    void crowFlapsOnlyWhileFlying() {
        CrowEntity c = bird(CROW);
        c.f_19861_ = false;
        // Child parts are looked up by name under parts().get(1). The same ModelPart object is
        // read again after the second draw, so the renderer must reuse its parts rather than build
        // new ones.
        ModelPart torso = draw(c).parts().get(1);
        // With f_19861_ false, the two wings hold opposite f_104205_ values, -1 and 1, compared
        // within 1e-6.
        assertEquals(-1f, torso.m_171324_("left_wing").f_104205_, 1e-6);
        assertEquals(1f, torso.m_171324_("right_wing").f_104205_, 1e-6);
        c.f_19861_ = true;
        draw(c);
        // After f_19861_ is set to true and the crow is drawn again, both wings must read exactly
        // 0 with no tolerance.
        assertEquals(0f, torso.m_171324_("left_wing").f_104205_);
        assertEquals(0f, torso.m_171324_("right_wing").f_104205_);
    }
}
