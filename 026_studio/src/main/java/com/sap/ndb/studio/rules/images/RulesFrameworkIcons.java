/*
 * Supplies the rule modeler's icons, both as image descriptors resolved from the plug-in named by
 * PLUGIN_ID and as SWT images built from them. Each nested holder class builds its descriptor
 * constants when it is first initialized, and it has one getter per icon that goes through
 * getPooledImage. A pooled request shares one Image per descriptor through a static map and
 * recreates that image if it has been disposed. An unpooled request creates a new Image on every
 * call, and the caller then owns it. When an icon cannot be found or loaded, the failure goes to
 * the platform log and the missing-image placeholder is used in its place.
 */
package com.sap.ndb.studio.rules.images;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * A central location for Rule Framework images.
 */
public final class RulesFrameworkIcons {

    /**
     * The same id is used both to resolve icon paths and to choose the bundle whose log receives
     * the error entries.
     */
    private static final String PLUGIN_ID = "com.sap.ndb.studio.rules.modeler";

    /**
     * Holds at most one Image per descriptor, and other callers share those images. If a caller
     * disposes a pooled image, the next pooled request logs the disposal and builds a replacement.
     */
    private static final Map<ImageDescriptor, Image> registry = new HashMap<ImageDescriptor, Image>();

    /**
     * The path is resolved relative to the plug-in root. A caught exception is kept only so it can
     * be attached to the log entry. The asWarning flag controls logging only, and an unresolved
     * path falls back to the missing-image descriptor either way.
     */
    private static ImageDescriptor getImageDescriptor(String path, boolean asWarning) {
        Exception ex = null;
        ImageDescriptor imDesc = null;
        try {
            imDesc = AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, path);
        } catch (Exception e) {
            ex = e;
        }
        if (imDesc == null) {
            if (asWarning) {
                log("Image not found : " + path, ex);
            }
            imDesc = ImageDescriptor.getMissingImageDescriptor();
        }
        return imDesc;
    }

    /**
     * Every icon constant goes through this overload, so each unresolved path is logged when its
     * holder class initializes.
     */
    private static ImageDescriptor getImageDescriptor(final String path) {
        return getImageDescriptor(path, true);
    }

    /**
     * For example, the first pooled request for DECISION_TABLE finds no entry, so it creates the
     * image and stores it. Later pooled requests return that same instance until it is disposed,
     * and then it is logged and replaced.
     */
    private static Image getPooledImage(final boolean isPooled, final ImageDescriptor descriptor) {
        Image image = null;
        if (isPooled) {
            image = registry.get(descriptor);
            if (image == null || image.isDisposed()) {
                if (image != null) {
                    log("Image disposed : " + descriptor, null);
                }
                image = getImage(descriptor);
                // Overwrites any disposed entry, so the map keeps only the newest image for this
                // descriptor.
                registry.put(descriptor, image);
            }
        } else {
            // It will be a new instance
            image = getImage(descriptor);
        }
        return image;
    }

    /**
     * If createImage throws or returns null, a new placeholder image is built instead. Like any
     * other unpooled image, that placeholder belongs to the caller.
     */
    private static Image getImage(ImageDescriptor imageDescriptor) {
        Exception ex = null;
        Image image = null;
        try {
            image = imageDescriptor.createImage();
        } catch (Exception e) {
            ex = e;
        }
        if (image == null) {
            log("Image can't be loaded : " + imageDescriptor, ex);
            image = ImageDescriptor.getMissingImageDescriptor().createImage();
        }
        return image;
    }

    /**
     * Every message is written at ERROR severity with code 0, including the image-not-found case.
     */
    private static void log(String msg, Throwable ex) {
        IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, 0, msg, ex);
        Platform.getLog(Platform.getBundle(PLUGIN_ID)).log(status);
    }

    /**
     * The descriptor constants are evaluated when this class is first initialized, so any
     * not-found entries in the log appear at that moment. The private constructor blocks
     * instantiation.
     */
    public static final class Small {

        private Small() {

        }

        private static final String ROOT_PATH = "icons/Small/";

        /**
         * Resolves to "icons/Small/DecisionTable.png" inside the plug-in.
         */
        public static final ImageDescriptor DECISION_TABLE = getImageDescriptor(ROOT_PATH + "DecisionTable.png");

        public static Image getDecisionTable(final boolean isPooled) {
            return RulesFrameworkIcons.getPooledImage(isPooled, DECISION_TABLE);
        }

        public static final ImageDescriptor VARIABLE = getImageDescriptor(ROOT_PATH + "variable.png");

        public static Image getVariable(final boolean isPooled) {
            return RulesFrameworkIcons.getPooledImage(isPooled, VARIABLE);
        }

        public static final ImageDescriptor CONDITION = getImageDescriptor(ROOT_PATH + "Condition.png");

        public static Image getCondition(final boolean isPooled) {
            return RulesFrameworkIcons.getPooledImage(isPooled, CONDITION);
        }

        public static final ImageDescriptor ACTION = getImageDescriptor(ROOT_PATH + "Action.png");

        public static Image getAction(final boolean isPooled) {
            return RulesFrameworkIcons.getPooledImage(isPooled, ACTION);
        }

        public static final ImageDescriptor HORIZONTAL_CONDITION = getImageDescriptor(ROOT_PATH + "HCondition.png");

        public static Image getHorizontalCondition(final boolean isPooled) {
            return RulesFrameworkIcons.getPooledImage(isPooled, HORIZONTAL_CONDITION);
        }

        public static final ImageDescriptor ADD_AS_CONDITION = getImageDescriptor(ROOT_PATH + "AddAsCondition.png");

        public static Image getAddAsCondition(final boolean isPooled) {
            return RulesFrameworkIcons.getPooledImage(isPooled, ADD_AS_CONDITION);
        }

        public static final ImageDescriptor ADD_AS_ACTION = getImageDescriptor(ROOT_PATH + "AddAsAction.png");

        public static Image getAddAsAction(final boolean isPooled) {
            return RulesFrameworkIcons.getPooledImage(isPooled, ADD_AS_ACTION);
        }

        public static final ImageDescriptor VARIABLE_AS_ACTION = getImageDescriptor(ROOT_PATH + "VariableAsAction.png");

        public static Image getVariableAsAction(final boolean isPooled) {
            return RulesFrameworkIcons.getPooledImage(isPooled, VARIABLE_AS_ACTION);
        }

        public static final ImageDescriptor VARIABLE_AS_CONDITION = getImageDescriptor(ROOT_PATH
                + "VariableAsCondition.png");

        public static Image getVariableAsCondition(final boolean isPooled) {
            return RulesFrameworkIcons.getPooledImage(isPooled, VARIABLE_AS_CONDITION);
        }

        public static final ImageDescriptor DERIVED_TABLE = getImageDescriptor(ROOT_PATH + "DerivedTable.png");

        public static Image getDerivedTable(final boolean isPooled) {
            return RulesFrameworkIcons.getPooledImage(isPooled, DERIVED_TABLE);
        }
    }

    /**
     * INSERT_TABLE lives under icons/Insert/, while the import and export icons sit directly under
     * icons/.
     */
    public static final class Insert {

        private Insert() {

        }

        public static final ImageDescriptor INSERT_TABLE = getImageDescriptor("icons/Insert/InsertTable.png");

        public static Image getInsertTable(final boolean isPooled) {
            return RulesFrameworkIcons.getPooledImage(isPooled, INSERT_TABLE);
        }

        public static final ImageDescriptor IMPORT_TABLE = getImageDescriptor("icons/import.gif");

        public static Image getImportTable(final boolean isPooled) {
            return RulesFrameworkIcons.getPooledImage(isPooled, IMPORT_TABLE);
        }

        public static final ImageDescriptor EXPORT_TABLE = getImageDescriptor("icons/export.gif");

        public static Image getExportTable(final boolean isPooled) {
            return RulesFrameworkIcons.getPooledImage(isPooled, EXPORT_TABLE);
        }

    }

}
