package com.sap.ndb.studio.view.ui.properties.rowcount;

import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;

import org.eclipse.jface.viewers.ViewerCell;

/**
 * Label provider for elements in Column Selection Dialog
 */
class RowCountColumnLabelProvider  extends OutputPaneLabelProvider {

	/**
	 * Default constructor for RowCountColumnLabelProvider
	 * @param viewContext
	 */
	public RowCountColumnLabelProvider(IViewContext viewContext) {
		super(viewContext);		
	}
	
	/**
	 * Only delegates, so columns are labelled exactly as in the output pane.
	 */
	public void update(ViewerCell cell) {
		super.update(cell);		
	}

}
