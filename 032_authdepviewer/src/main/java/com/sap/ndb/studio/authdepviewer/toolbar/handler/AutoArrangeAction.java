/*
 * Toolbar action that re-lays out the viewer's graph as a tree. The viewer is passed to the
 * constructor and kept for run. A click has an effect only after setActiveEditor has attached an
 * editor of the expected type.
 */
package com.sap.ndb.studio.authdepviewer.toolbar.handler;

import com.sap.ndb.studio.authdepviewer.editor.AuthDepViewerEditor;
import com.sap.ndb.studio.authdepviewer.i18n.Messages;

import org.eclipse.zest.core.viewers.GraphViewer;
import org.eclipse.zest.layouts.algorithms.TreeLayoutAlgorithm;

public class AutoArrangeAction extends BaseAction {
	
	public static String ID = "com.sap.ndb.studio.authdepviewer.action.AutoArrange";
	private GraphViewer graphViewer;
	
	public AutoArrangeAction(GraphViewer viewer) {
	    setId(ID);
	    setActionDefinitionId(ID);
	    setImageDescriptor(getImageDescriptor("icons/Small/AutoArrange.png"));
	    setText(Messages.AUTO_ARRANGE_TOOLITEM_xtol);
	    setToolTipText(Messages.AUTO_ARRANGE_TOOLITEM_xtol);

	    graphViewer = viewer;
	}
	
    @Override
    public void run() {
        // m_parent stays null until setActiveEditor receives a matching editor, and instanceof is
        // false for null, so earlier clicks do nothing.
        if (m_parent instanceof AuthDepViewerEditor) {
        // The true argument makes the graph apply the new layout immediately.
        graphViewer.getGraphControl().setLayoutAlgorithm(new TreeLayoutAlgorithm(1), true);
        }
    }

}
