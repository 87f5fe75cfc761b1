/*
 * Creates LandscapeReorgContent through a replaceable static Behavior. The default behavior calls
 * the plain constructor, and setBehavior can swap in another creator for all later calls.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.admin.AdminContentManager;

public class LandscapeReorgContentFactory {

    private static final Behavior defaultBehavior = new Behavior() {
        @Override
        public LandscapeReorgContent createLandscapeReorgContent(AdminContentManager adminContentManager) {
            return new LandscapeReorgContent(adminContentManager);
        }
    };

    public interface Behavior {
        public LandscapeReorgContent createLandscapeReorgContent(AdminContentManager adminContentManager);
    }

    private static Behavior behavior;

    public static LandscapeReorgContent createLandscapeReorgContent(AdminContentManager adminContentManager) {
        return getBehavior().createLandscapeReorgContent(adminContentManager);
    }

    /**
     * Passing null restores the default behavior, because getBehavior falls back to it whenever
     * the field is null.
     */
    public static void setBehavior(Behavior behavior) {
        LandscapeReorgContentFactory.behavior = behavior;
    }

    public static Behavior getBehavior() {
        if (behavior == null) {
            return defaultBehavior;
        }
        return behavior;
    }
}
