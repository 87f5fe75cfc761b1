/*
 * Adds one rendering style id to Graphiti's predefined styles.
 */
package com.sap.ndb.studio.afm.util;

import org.eclipse.graphiti.util.IPredefinedRenderingStyle;

public interface AFMRenderingStyle extends IPredefinedRenderingStyle {
	
	static final String LIME_WHITE_ID = "lime-white";
}
