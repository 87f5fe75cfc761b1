package com.sap.ndb.studio.hampton.clary.swt;

import com.sap.ndb.studio.hampton.clary.graphics.XYModelGraphic;
import com.sap.ndb.studio.hampton.clary.graphics.utils.Margin;
import com.sap.ndb.studio.hampton.clary.interfaces.XYModelCollectionInterface;
import com.sap.ndb.studio.hampton.clary.interfaces.XYModelInterface;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Represents a high level view component in the clary framework.<br/>
 * Is built up of a {@link com.sap.ndb.studio.hampton.clary.graphics.XYModelGraphic XYModelGraphic} and other auxiliary widgets. 
 */
public class XYModelWidget extends ChartWidget<XYModelInterface, XYModelCollectionInterface, XYModelGraphic> {

	/**
	 * @param parent - parent composite.
	 * @param collection - with {@link XYModelInterface} mvc models to be drawn.
	 * @param style - styles for the chart widget.
	 * @param title - for the chart
	 * @param legendTitle - string for the legend node name
	 * @param errorTitle - string for the error node name
	 * @param resetZoomText - label for zoom reset button
	 */
	public XYModelWidget(Composite parent, XYModelCollectionInterface collection,
			int style, String title, String legendTitle, String errorTitle, String resetZoomText) {
		super(parent, XYModelGraphic.class, collection, style, title, legendTitle, errorTitle);
		
		// Works only because the superclass created modelGraphic, which is null if creation
		// failed.
		modelGraphic.setMargin(new Margin(15,20,25,30));
		final Button button = new Button(sideBar, SWT.PUSH);
		button.setVisible(false);
		button.setText(resetZoomText);
		
		// Runs after every mouse or key release on the graphic. Those are the inputs that can
		// change the viewport.
		Listener updateListener = new Listener() {
			@Override
			public void handleEvent(Event event) {
				button.setVisible(modelGraphic.isViewportChangingThroughReset());
			}
		};
		
		button.addListener(SWT.MouseUp, new Listener() {
			@Override
			public void handleEvent(Event event) {
				modelGraphic.resetViewportModificators();
				modelGraphic.draw();
				modelGraphic.redraw();
				// Hidden directly, because the update listener watches the graphic, not this
				// button.
				button.setVisible(false);
			}
		});
		modelGraphic.addListener(SWT.MouseUp, updateListener);
		modelGraphic.addListener(SWT.KeyUp, updateListener);
	}
}
