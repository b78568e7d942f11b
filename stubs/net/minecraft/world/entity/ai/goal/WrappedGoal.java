// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.goal;

/**
 * Unlike Minecraft's WrappedGoal, this is not itself a Goal.
 */
public class WrappedGoal {
    final int priority;
    final Goal goal;
    boolean running;

    WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public Goal m_26015_() { return goal; }

}
