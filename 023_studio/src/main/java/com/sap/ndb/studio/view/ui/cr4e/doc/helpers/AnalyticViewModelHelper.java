package com.sap.ndb.studio.view.ui.cr4e.doc.helpers;

import com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutodocumentationException;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.cr4e.doc.manage.IAutodocumentationHelperAdapter;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

/**
 * Reads the model of the analytic view open in the view editor for its documentation. The reading is
 * done by the documentation plug-in's helper, on the editor's resource and the system of the
 * editor's resource agent.
 */
public class AnalyticViewModelHelper extends com.sap.ndb.studio.modeler.cr4e.doc.helpers.AnalyticViewModelHelper
		implements IAutodocumentationHelperAdapter {

	public AnalyticViewModelHelper(ResourceAgent resourceAgent, IViewContext context) throws AutodocumentationException {
		super(context.getModelerResource(), DocumentationSystem.getSystemURI(resourceAgent));
	}
}
