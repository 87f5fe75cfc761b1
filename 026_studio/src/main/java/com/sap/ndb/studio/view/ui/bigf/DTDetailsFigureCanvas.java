package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchSite;

/**
 * Canvas that hosts a DTDetailsViewer and refuses dropped elements.
 */
public class DTDetailsFigureCanvas extends DetailsFigureCanvas {

	public DTDetailsFigureCanvas(final Composite parent, final int style,
			final Object[] params) {
		super(parent, style, params);
	}
	
	/**
	 * Creates the viewer: a {@link DTDetailsViewer}.
	 *
	 * @param params the params
	 * @return the details viewer
	 */
	@Override
	protected AbstractViewer<EObject, Integer> createViewer(Object... params) {
			// params[0] must be an IWorkbenchSite. Each viewer gets its own new
			// CustomSharedContext.
			return new DTDetailsViewer(this, (IWorkbenchSite) params[0],
					new CustomSharedContext());
	}
	
	/**
	 * Checks if the given element can be added to the contextual definition
	 * 
	 * @return always false
	 */
	@Override
	protected boolean checkElementDropable() {
		// Returning false means no element can be dropped onto this canvas.
		return false;
	}

}
