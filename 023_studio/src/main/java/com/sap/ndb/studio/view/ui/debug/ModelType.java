package com.sap.ndb.studio.view.ui.debug;

/**
 * The Enum ModelType defines the different modeler debug model types.
 */
public enum ModelType {
	
	/** The Original modell. */
	ORIGINAL,
	
	/** The Instantiated modell. */
	INSTANTIATED,
	
	/** The Optimized modell. */
	OPTIMIZED,
}
