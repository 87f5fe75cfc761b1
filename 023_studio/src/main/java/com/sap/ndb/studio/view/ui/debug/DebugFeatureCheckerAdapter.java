package com.sap.ndb.studio.view.ui.debug;

import org.eclipse.graphiti.features.FeatureCheckerAdapter;
import org.eclipse.graphiti.features.context.IResizeShapeContext;

/**
 * The feature checker for the debug graphical editor.
 */
public class DebugFeatureCheckerAdapter extends FeatureCheckerAdapter {

	/**
	 * Instantiates a new debug feature checker adapter.
	 * 
	 * @param modell the permission flag passed to the superclass.
	 */
	public DebugFeatureCheckerAdapter(boolean modell) {
		// The flag is passed to the superclass unchanged.
		super(modell);
	}

	@Override
	public boolean allowResize(IResizeShapeContext context) {
		// Resizing is allowed for every shape, whatever the flag.
		return true;
	}
}
