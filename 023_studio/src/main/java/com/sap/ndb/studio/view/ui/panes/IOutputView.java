package com.sap.ndb.studio.view.ui.panes;

import org.eclipse.jface.viewers.ISelectionChangedListener;

/**
 * The output pane of the view editor. It follows the selection of the workflow pane and lists the
 * columns the chosen node hands on.
 */
public interface IOutputView extends IView, ISelectionChangedListener {

	public OutputPane getOuputPane();
}
