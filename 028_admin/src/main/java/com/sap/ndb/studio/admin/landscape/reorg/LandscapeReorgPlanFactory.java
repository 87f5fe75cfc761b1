package com.sap.ndb.studio.admin.landscape.reorg;

import java.sql.Connection;

/**
 * Factory for landscape reorganization plans.
 * 
 * The factory allows users to plug their own behavior for creating landscape
 * reorganization plans.
 * 
 * 
 */
public class LandscapeReorgPlanFactory {
    /**
     * Behavior interface for the factory.
     * 
     * Allows for custom plans.
     * 
     * 
     */
    public interface Behavior {
        /**
         * @param content
         *            the reorg content
         * @param planId
         *            the reorg id
         * @param historic
         *            whether the plan is read from history
         * @param connection
         *            the database connection
         * @return the new plan
         */
        LandscapeReorgPlan createLandscapeReorgPlan(LandscapeReorgContent content, long planId,
                boolean historic, Connection connection);
    }

    /**
     * Fallback that builds a plain LandscapeReorgPlan. It is never null, so getBehavior always
     * returns a usable behavior.
     */
    private static final Behavior defaultBehavior;

    private static Behavior behavior;

    static {
        defaultBehavior = new Behavior() {
            public LandscapeReorgPlan createLandscapeReorgPlan(LandscapeReorgContent content,
                    long planId, boolean historic, Connection connection) {
                return new LandscapeReorgPlan(content, planId, historic, connection);
            }
        };
    }

    /**
     * Creates a new plan.
     * 
     * @param content
     *            The associated reorg content.
     * @param planId
     *            The reorg id.
     * @param historic
     *            Whether the plan is read from history.
     * @param connection
     *            The database connection.
     * @return The new plan.
     */
    public static LandscapeReorgPlan createLandscapeReorgPlan(LandscapeReorgContent content,
            long planId, boolean historic, Connection connection) {
        // planId is passed on as the plan's reorg id. Every plan goes through the current
        // behavior, so a custom behavior may return a subclass.
        return getBehavior().createLandscapeReorgPlan(content, planId, historic, connection);
    }

    /**
     * Sets the behavior for this factory.
     * 
     * @param behavior
     *            the behavior for this factory.
     */
    public static void setBehavior(Behavior behavior) {
        // Static and shared: this affects every later plan creation. Passing null restores the
        // default behavior.
        LandscapeReorgPlanFactory.behavior = behavior;
    }

    /**
     * @return the behavior
     */
    public static Behavior getBehavior() {
        // A null behavior means none was set or it was cleared, and the default is used.
        if (behavior == null) {
            return defaultBehavior;
        }
        return behavior;
    }

}
