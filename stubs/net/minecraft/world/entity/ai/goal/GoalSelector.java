// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

// Every tick: stops goals that can no longer continue, starts usable goals whose flags are free or
// held by a less important (higher number) interruptable goal, then ticks the running goals.
public class GoalSelector {
    private final Set<WrappedGoal> goals = new TreeSet<>(Comparator.<WrappedGoal>comparingInt(w -> w.priority).thenComparingInt(System::identityHashCode));
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }

    public Set<WrappedGoal> m_148105_() { return goals; }

    public void m_25373_() {
        for (WrappedGoal w : goals) {
            if (w.running && !w.goal.m_8045_()) stop(w);
        }
        for (WrappedGoal w : goals) {
            if (w.running || !canReplaceAll(w) || !w.goal.m_8036_()) continue;
            for (Goal.Flag f : w.goal.m_7684_()) {
                WrappedGoal old = lockedFlags.get(f);
                if (old != null) stop(old);
                lockedFlags.put(f, w);
            }
            w.running = true;
            w.goal.m_8056_();
        }
        for (WrappedGoal w : goals) if (w.running) w.goal.m_8037_();
    }

    private boolean canReplaceAll(WrappedGoal w) {
        for (Goal.Flag f : w.goal.m_7684_()) {
            WrappedGoal old = lockedFlags.get(f);
            if (old != null && (old.priority <= w.priority || !old.goal.m_6767_())) return false;
        }
        return true;
    }

    private void stop(WrappedGoal w) {
        w.running = false;
        w.goal.m_8041_();
        lockedFlags.values().removeIf(held -> held == w);
    }
}
