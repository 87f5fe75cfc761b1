/*
 * Maps symbolic image IDs to icon file paths so the diagram editor can resolve icons by ID. The
 * constructor fills one lookup map, and getImageFilePath consults it first, then passes through
 * any ID that already starts with "icons/", and otherwise returns null. All paths resolve against
 * the fixed bundle id from getPluginId, because setPluginId ignores its argument. The provider id
 * is kept only as setProviderId last stored it.
 */
package com.sap.ndb.studio.afm.providers;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.graphiti.ui.platform.IImageProvider;

/**
 * Provider for the FlowGraph image files.
 */
public class AFMImageProvider implements IImageProvider {

	/** Constant prefix for all AFM plugin image IDs. */
	public static final String IMAGE_ID_PREFIX = "flowgraph."; //$NON-NLS-1$
	
	/**
	 * Each ID is the prefix plus a short name, e.g. "flowgraph.ok"; an ID with no entry added in
	 * the constructor resolves to null.
	 */
	public static final String IMAGE_ID_IMG_OK       = IMAGE_ID_PREFIX + "ok"; //$NON-NLS-1$
	public static final String IMAGE_ID_IMG_WARNING  = IMAGE_ID_PREFIX + "warning"; //$NON-NLS-1$
	public static final String IMAGE_ID_IMG_ALERT    = IMAGE_ID_PREFIX + "alert"; //$NON-NLS-1$
	public static final String IMAGE_ID_IMG_LINK     = IMAGE_ID_PREFIX + "link"; //$NON-NLS-1$
	public static final String IMAGE_ID_IMG_CHECK    = IMAGE_ID_PREFIX + "check"; //$NON-NLS-1$

	public static final String IMAGE_ID_IMG_PROPERTIES = IMAGE_ID_PREFIX + "property"; //$NON-NLS-1$
	public static final String IMAGE_ID_IMG_CATEGORY   = IMAGE_ID_PREFIX + "category"; //$NON-NLS-1$
	public static final String IMAGE_ID_IMG_COPY       = IMAGE_ID_PREFIX + "copy"; //$NON-NLS-1$
	public static final String IMAGE_ID_IMG_CUT        = IMAGE_ID_PREFIX + "cut"; //$NON-NLS-1$
	public static final String IMAGE_ID_IMG_DELETE     = IMAGE_ID_PREFIX + "delete"; //$NON-NLS-1$
	public static final String IMAGE_ID_IMG_PASTE      = IMAGE_ID_PREFIX + "paste"; //$NON-NLS-1$
	public static final String IMAGE_ID_IMG_REMOVE     = IMAGE_ID_PREFIX + "remove"; //$NON-NLS-1$
	public static final String IMAGE_ID_IMG_RENAME     = IMAGE_ID_PREFIX + "rename"; //$NON-NLS-1$
	public static final String IMAGE_ID_IMG_SELECT_ALL = IMAGE_ID_PREFIX + "selectall"; //$NON-NLS-1$
	public static final String IMAGE_ID_IMG_ADD        = IMAGE_ID_PREFIX + "add"; //$NON-NLS-1$
	public static final String IMAGE_ID_IMG_REFRESH    = IMAGE_ID_PREFIX + "refresh"; //$NON-NLS-1$

    private String providerId;
    /**
     * Keys are the IMAGE_ID constants and values are paths relative to the bundle from
     * getPluginId; the map is filled once in the constructor and not changed afterwards.
     */
    private Map<String, String> imagePaths = new HashMap<String,String>();

    /**
     * Create the AFM Image Provider
     */
    public AFMImageProvider() {
    	// Each of the 16 IMAGE_ID constants gets exactly one entry here; a new constant needs its
    	// own put or its lookups fall through.
    	imagePaths.put(IMAGE_ID_IMG_CHECK, "icons/buttons/check.png"); //$NON-NLS-1$
    	imagePaths.put(IMAGE_ID_IMG_LINK, "icons/link.gif"); //$NON-NLS-1$
    	imagePaths.put(IMAGE_ID_IMG_OK, "icons/ok_for_pe.png"); //$NON-NLS-1$
    	imagePaths.put(IMAGE_ID_IMG_WARNING, "icons/warning_for_pe.gif"); //$NON-NLS-1$
    	imagePaths.put(IMAGE_ID_IMG_ALERT, "icons/alert_for_pe.gif"); //$NON-NLS-1$
    	
    	imagePaths.put(IMAGE_ID_IMG_PROPERTIES, "icons/buttons/properties.gif"); //$NON-NLS-1$
    	imagePaths.put(IMAGE_ID_IMG_CATEGORY, "icons/category.gif"); //$NON-NLS-1$
    	
    	imagePaths.put(IMAGE_ID_IMG_COPY, "icons/edit/copy.gif"); //$NON-NLS-1$
    	imagePaths.put(IMAGE_ID_IMG_CUT, "icons/edit/cut.png"); //$NON-NLS-1$
    	imagePaths.put(IMAGE_ID_IMG_DELETE, "icons/edit/delete.gif"); //$NON-NLS-1$
    	imagePaths.put(IMAGE_ID_IMG_PASTE, "icons/edit/paste.png"); //$NON-NLS-1$
    	imagePaths.put(IMAGE_ID_IMG_REMOVE, "icons/edit/remove.gif"); //$NON-NLS-1$
    	imagePaths.put(IMAGE_ID_IMG_RENAME, "icons/edit/rename.gif"); //$NON-NLS-1$
    	imagePaths.put(IMAGE_ID_IMG_SELECT_ALL, "icons/edit/selectall.gif"); //$NON-NLS-1$
    	
    	imagePaths.put(IMAGE_ID_IMG_ADD, "icons/buttons/add.png");	 //$NON-NLS-1$
    	imagePaths.put(IMAGE_ID_IMG_REFRESH, "icons/buttons/refresh.png"); //$NON-NLS-1$
    }
    
    /**
     * {@inheritDoc}
     */
    public String getProviderId() {
        // Null until setProviderId has been called.
        return providerId;
    }

    /**
     * {@inheritDoc}
     */
    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    /**
     * {@inheritDoc}
     */
    public void setPluginId(String pluginId) {
        // Intentionally left empty, the plugin id is fixed
    }

    /**
     * {@inheritDoc}
     */
    public String getPluginId() {
    	// Constant regardless of setPluginId, so both mapped paths and passed-through "icons/" IDs
    	// are looked up in this bundle.
    	return "com.sap.ndb.studio.flowgraph.resources"; //$NON-NLS-1$
    }
    
    /**
     * {@inheritDoc}
     */
    public String getImageFilePath(String imageId) {
        // A null imageId misses the map (HashMap accepts null keys) and then throws
        // NullPointerException at startsWith.
        String path = imagePaths.get(imageId);
        // Mapped IDs win, e.g. "flowgraph.cut" yields "icons/edit/cut.png".
        if (path != null) {
            return path;
        }
        else if (imageId.startsWith("icons/")) { //$NON-NLS-1$
            // An unmapped ID that is already a path, e.g. "icons/foo.gif", is returned unchanged,
            // so callers can use icons not registered here.
            return imageId;
        }
        // Any other ID, e.g. "flowgraph.unknown", has no file path.
        return null;
    }
}
