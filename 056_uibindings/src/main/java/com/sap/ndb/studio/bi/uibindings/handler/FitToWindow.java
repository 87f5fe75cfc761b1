/*
 * Fits the active view editor's diagram to its window and keeps the zoom slider in step. It uses
 * the detail view when a non-node element is selected in a node's detail, and the workflow diagram
 * otherwise. Other editors are ignored, and exceptions such as failed casts are logged.
 */
package com.sap.ndb.studio.bi.uibindings.handler;

import com.sap.ndb.studio.bi.uibindings.BindingsActivator;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.panes.DetailView;
import com.sap.ndb.studio.view.ui.panes.WorkflowView;
import com.sap.ui.controls.swt.basic.sliders.ZoomSlider;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.graphiti.ui.internal.util.gef.ScalableRootEditPartAnimated;
import org.eclipse.ui.handlers.HandlerUtil;

public class FitToWindow extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		try {
			if (HandlerUtil.getActiveEditor(event) instanceof ViewMultiPageEditor) {
				ViewMultiPageEditor editor = (ViewMultiPageEditor) HandlerUtil.getActiveEditor(event);
				ViewEditor activEditor = (ViewEditor) editor.getActiveViewEditor();
				DetailView detailView = (DetailView) activEditor.getDetailView();
				if (detailView.getViewer().getInput() instanceof ViewNode && (detailView.getViewer().getSelection().size() > 0 && !(detailView.getViewer().getSelection().getFirstElement() instanceof ViewNode))) {
					// With no root figure nothing changes. Otherwise reveal(null) is called and
					// the slider is set from the root figure's scale as a rounded percent, so a
					// scale of 0.756 gives 76.
					if (null != detailView.getViewer().getRootFigure()) {
						detailView.getViewer().reveal(null);
						detailView.getZoomSlider().setZoom((int) Math.round(detailView.getViewer().getRootFigure().getScale() * 100));
					}

				} else {
					WorkflowView workflowView = (WorkflowView) activEditor.getWorkflowView();
					ZoomSlider zoomSlider = (ZoomSlider) workflowView.getFooterToolBar().getZoomSlider();
					GraphicalViewer viewer = activEditor.getGraphicalViewer();

					ZoomManager manager = ((ScalableRootEditPartAnimated) ((ScrollingGraphicalViewer) viewer).getRootEditPart()).getZoomManager();
					// Only a zoom above 1 is reset: 1.5 becomes 1 with the slider at 100, while
					// 0.5 is left as it is.
					if (manager != null && manager.getZoom() > 1) {
						manager.setZoom(1);
						zoomSlider.setZoom(100);
					}
				}

			}
		} catch (Exception e) {
			BindingsActivator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}
}
