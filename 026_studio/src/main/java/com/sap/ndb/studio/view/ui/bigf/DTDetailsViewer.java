/*
 * A details viewer that overrides its two factory hooks to supply decision-table event handling
 * and column figures, keeping the base construction unchanged.
 */
package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewerCanvas;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.IWorkbenchSite;

public class DTDetailsViewer extends DetailsViewer {

	public DTDetailsViewer(
			AbstractViewerCanvas<EObject, Integer> viewerCanvas,
			IWorkbenchSite site, CustomSharedContext sharedContext) {
		super(viewerCanvas, site, sharedContext);
	}

	/**
	 * Creates this class event viewer: a {@link DTDetailsEventProvider}.
	 * 
	 * @return the details event provider
	 */
	@Override
	protected DetailsEventProvider createEventProvider() {
		// Its click and menu handlers cast this viewer's context to a decision-table context.
		return new DTDetailsEventProvider(this);
	}
	
	@Override
	protected DTDetailFigureProvider createFigureProvider() {
		return new DTDetailFigureProvider(this);
	}
	
}
