/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): ids of the predefined gradients. */
package org.eclipse.graphiti.util;

/**
 * Identifiers of the gradients {@link PredefinedColoredAreas} offers.
 */
public interface IPredefinedRenderingStyle {

	/** Blue to white, glossy. */
	String BLUE_WHITE_GLOSS_ID = "blue-white-gloss"; //$NON-NLS-1$
	/** Silver to white, glossy. */
	String SILVER_WHITE_GLOSS_ID = "silver-white-gloss"; //$NON-NLS-1$
	/** Light yellow. */
	String LIGHT_YELLOW_ID = "light-yellow"; //$NON-NLS-1$
	/** Light gray. */
	String LIGHT_GRAY_ID = "light-gray"; //$NON-NLS-1$
}
