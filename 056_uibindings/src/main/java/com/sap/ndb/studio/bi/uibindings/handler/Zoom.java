/*
 * Handles zoom in, zoom out and reset for the active view editor. The change goes either to the
 * detail view's root figure or to the workflow diagram's GEF ZoomManager. Zoom in and out step to
 * the neighbouring entry of the zoom slider's discrete percentages through getZoomIndex, and reset
 * returns to a scale of 1. The slider is then set to the resulting percentage so that it matches
 * the view.
 */
package com.sap.ndb.studio.bi.uibindings.handler;

import com.sap.ndb.studio.bi.uibindings.BindingsActivator;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.panes.DetailView;
import com.sap.ndb.studio.view.ui.panes.WorkflowView;
import com.sap.ui.controls.swt.basic.sliders.ZoomSlider;

import java.util.Arrays;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.graphiti.ui.internal.util.gef.ScalableRootEditPartAnimated;
import org.eclipse.ui.handlers.HandlerUtil;

public class Zoom extends AbstractHandler {

	// eclipse zoom parameters
	private final String ZOOM_IN = "in";
	private final String ZOOM_OUT = "out";
	private final String ZOOM_RESET = "reset";

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		try {
			String commandType = event.getParameter("com.sap.ndb.studio.bi.uibindings.command.zoom.type");

			if (HandlerUtil.getActiveEditor(event) instanceof ViewMultiPageEditor) {

				ViewMultiPageEditor mpe = (ViewMultiPageEditor) HandlerUtil.getActiveEditor(event);
				ViewEditor editor = mpe.getActiveViewEditor();
				if (editor.getDetailView() instanceof DetailView) {
					DetailView detailView = (DetailView) editor.getDetailView();
					// The detail view is zoomed only when its input is a ViewNode and its first
					// selected element is not a ViewNode. In every other case the workflow diagram
					// is zoomed.
					if (detailView.getViewer().getInput() instanceof ViewNode && detailView.getViewer().getSelection().size() > 0 && !(detailView.getViewer().getSelection().getFirstElement() instanceof ViewNode)) {
						// set zoom in detail view
						if (detailView.getViewer().getRootFigure() != null) {
							Double zoom = detailView.getViewer().getRootFigure().getScale();
							ZoomSlider zoomSlider = detailView.getZoomSlider();
							if (ZOOM_RESET.equalsIgnoreCase(commandType)) {
								detailView.getViewer().getRootFigure().setScale(1);
								zoom = 100d;
							} else {
								zoom = getZoomIndex(zoomSlider, commandType, zoom);
								// Slider values are percentages while the figure scale is a
								// factor, hence the division by 100; for example, 150 becomes 1.5.
								detailView.getViewer().getRootFigure().setScale(zoom / 100);
							}

							zoomSlider.setZoom(zoom.intValue());
						}
					} else {
						// set zoom in workflow diagram
						ZoomSlider zoomSlider = ((WorkflowView) editor.getWorkflowView()).getFooterToolBar().getZoomSlider();
						ScrollingGraphicalViewer viewer = (ScrollingGraphicalViewer) editor.getGraphicalViewer();
						ScalableRootEditPartAnimated root = (ScalableRootEditPartAnimated) viewer.getRootEditPart();
						ZoomManager manager = root.getZoomManager();
						Double zoom = manager.getZoom();
						if (ZOOM_RESET.equalsIgnoreCase(commandType)) {
							manager.setZoom(1);
							zoom = 100d;
						} else {
							zoom = getZoomIndex(zoomSlider, commandType, zoom);
							manager.setZoom(zoom / 100);
						}

						zoomSlider.setZoom(zoom.intValue());
					}
				}
			}

		} catch (Exception e) {
			BindingsActivator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Binary search requires the slider's discrete values to be in ascending order. For example,
	 * with values {50, 75, 100, 150, 200}, a scale of 1.0 maps to 100, which is found at index 2.
	 * Zoom in then returns 150 and zoom out returns 75. At index 0, zoom out stays at 50, and at
	 * the last index, zoom in stays at 200.
	 */
	private Double getZoomIndex(ZoomSlider zoomSlider, String commandType, Double Zoom) {
		int[] values = zoomSlider.getZoomDiscreteValues();
		int n = Arrays.binarySearch(values, new Double(Zoom * 100).intValue());
		if (commandType.equalsIgnoreCase(ZOOM_IN)) {
			// For a value that is not in the list, binarySearch returns minus the insertion point
			// minus one. Only -1, a value below the smallest entry, becomes a valid index here,
			// and it yields the smallest value.
			if ((values.length - 1) > n) {
				n = n + 1;
			}

		} else if (commandType.equalsIgnoreCase(ZOOM_OUT) && n > 0) {
			n = n - 1;
		}

		// fall back to the slider's current zoom when the scale is not a discrete value
		if (n >= values.length || n < 0)
			n = Arrays.binarySearch(values, zoomSlider.getZoom());

		return new Double(values[n]);
	}

}
