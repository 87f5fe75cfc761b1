package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ui.controls.swt.basic.sliders.SliderAdapter;
import com.sap.ui.controls.swt.basic.sliders.ZoomSlider;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gef.editparts.ScalableRootEditPart;
import org.eclipse.gef.editparts.ZoomListener;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Tool bar below the workflow diagram with the diagram's zoom: a slider and a reset button. Once
 * the diagram's viewer is handed over as selection provider, the slider zooms the diagram and
 * follows zoom changes made elsewhere.
 */
public class FooterToolBarWorkflowView {

	private final ZoomSlider zoomSlider;
	private ZoomManager zoomManager;

	private final ZoomListener zoomListener = new ZoomListener() {
		@Override
		public void zoomChanged(double zoom) {
			if (!zoomSlider.isDisposed()) {
				zoomSlider.setZoom((int) Math.round(zoom * 100));
			}
		}
	};

	/**
	 * Builds the tool bar under the diagram. The zoom works on the diagram's viewer alone; the
	 * editing domain and feature provider of the diagram are not needed for it.
	 */
	public FooterToolBarWorkflowView(Composite parent, EditingDomain editingDomain, IFeatureProvider featureProvider) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = 1;
		composite.setLayout(layout);
		// Under the diagram, across both columns of the workflow view, with or without its vertical tool bar.
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(composite);

		ToolBar toolBar = new ToolBar(composite, SWT.FLAT | SWT.RIGHT);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.END, SWT.CENTER).applyTo(toolBar);
		ToolItem itemResetZoom = new ToolItem(toolBar, SWT.PUSH);
		itemResetZoom.setImage(FrameworkIcons.Small.getResetZoom(true));
		itemResetZoom.setToolTipText(Messages.RESET_ZOOM_YMSG);
		itemResetZoom.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setDiagramZoom(1);
				zoomSlider.setZoom(100);
			}
		});

		zoomSlider = new ZoomSlider(composite, SWT.LEFT_TO_RIGHT);
		zoomSlider.addSliderListener(new SliderAdapter() {
			@Override
			public void sliderMoving(Object source, int value) {
				// value is an index into the slider's zoom steps, which are percentages
				setDiagramZoom(zoomSlider.getZoomDiscreteValues()[value] / 100.0);
			}
		});
	}

	/**
	 * Takes the diagram's viewer: from now on the slider zooms it.
	 */
	public void initializeSelectionProvider(ISelectionProvider selectionProvider) {
		if (zoomManager != null) {
			zoomManager.removeZoomListener(zoomListener);
		}
		zoomManager = null;
		if (selectionProvider instanceof GraphicalViewer) {
			Object root = ((GraphicalViewer) selectionProvider).getRootEditPart();
			if (root instanceof ScalableFreeformRootEditPart) {
				zoomManager = ((ScalableFreeformRootEditPart) root).getZoomManager();
			} else if (root instanceof ScalableRootEditPart) {
				zoomManager = ((ScalableRootEditPart) root).getZoomManager();
			}
		}
		if (zoomManager != null) {
			zoomManager.addZoomListener(zoomListener);
			zoomSlider.setZoom((int) Math.round(zoomManager.getZoom() * 100));
		}
	}

	private void setDiagramZoom(double zoom) {
		if (zoomManager != null) {
			zoomManager.setZoom(zoom);
		}
	}

	public ZoomSlider getZoomSlider() {
		return zoomSlider;
	}
}
