// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = Builder.<Player>m_20704_((type, level) -> new Player(level), MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    private final EntityFactory<T> factory;
    private final float width;
    private final float height;
    private final String name;

    private EntityType(EntityFactory<T> factory, float width, float height, String name) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    public T m_20615_(Level level) { return factory.create(this, level); }

    public float m_20678_() { return width; }

    public float m_20679_() { return height; }

    @Override
    public String toString() { return name; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * The category is dropped here; Minecraft's builder keeps it for the built type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> m_20712_(String name) { return new EntityType<>(factory, width, height, name); }
    }
}
