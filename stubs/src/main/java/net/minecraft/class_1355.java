// Stand-in for Minecraft 1.21.6's GoalSelector (class_1355): each tick the first goal by priority that can run, runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private record Prioritized(int priority, class_1352 goal) {
    }

    private final List<Prioritized> goals = new ArrayList<>();
    private class_1352 running;

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Prioritized(priority, goal));
        goals.sort(Comparator.comparingInt(Prioritized::priority));
    }

    /**
     * Only one goal runs at a time in this stub, unlike Minecraft, where goals with disjoint
     * control flags run side by side.
     */
    public void tick() {
        for (Prioritized prioritized : goals) {
            class_1352 goal = prioritized.goal();
            if (goal == running ? goal.shouldContinue() : goal.canStart()) {
                if (goal != running) {
                    if (running != null) {
                        running.stop();
                    }
                    running = goal;
                    goal.start();
                }
                goal.tick();
                return;
            }
        }
        if (running != null) {
            running.stop();
            running = null;
        }
    }
}
