/*
 * Shows one model in the legend as an 8x8 colour swatch next to the model's name. Releasing the
 * mouse over either label flips the model's visibility. The button is registered as the model's
 * listener and repaints the swatch and name when the model reports an event with code 2.
 * LegendWidget calls detatchFromModel before disposing a button, so the model stops notifying a
 * disposed widget.
 */
package com.sap.ndb.studio.hampton.clary.swt;

import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEvent;
import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEventListener;
import com.sap.ndb.studio.hampton.clary.graphics.utils.GraphicsHelper;
import com.sap.ndb.studio.hampton.clary.interfaces.ModelInterface;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

/**
 * Used to display a legend button of the legend widget.
 * 
 * @see com.sap.ndb.studio.hampton.clary.swt.LegendWidget
 */
public class LegendButton extends Composite implements DataChangedEventListener {
	
	private Label colorLabel;
	private Label nameLabel;
	private ModelInterface model;
	
	public LegendButton(Composite parent, int style, ModelInterface model) {
		super(parent, style);
	
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		this.setLayout(layout);
		
		this.model = model;
		// From here on, the model calls dataChanged on this button until detatchFromModel removes
		// it.
		this.model.addListener(this);
		
		GridData colorData = new GridData();
		colorData.verticalAlignment = SWT.CENTER;
		colorLabel = new Label(this, SWT.NONE);
		colorLabel.setSize(8, 8);
		// The first swatch always uses the model colour, and the name keeps its default colour,
		// whatever model.isVisible() returns at this point.
		Image img = new Image(null, 8, 8);
		GC gc = new GC(img);
		gc.setBackground(model.getColor());
		gc.fillRectangle(0, 0, 8, 8);
		colorLabel.setImage(img);
		colorLabel.setLayoutData(colorData);
		
		GridData nameData = new GridData();
		nameData.verticalAlignment = SWT.CENTER;
		nameLabel = new Label(this, SWT.NONE);
		nameLabel.setText(model.getName());
		nameLabel.setFont(new Font(null, "Arial", 10, SWT.NORMAL));
		nameLabel.setLayoutData(nameData);
		
		// The hand cursor covers the whole button, but the click listener is attached only to the
		// two labels below.
		this.setCursor(new Cursor(Display.getDefault(), SWT.CURSOR_HAND));
		
		MouseListener listener = new MouseListener() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {}
			@Override
			public void mouseDown(MouseEvent e) {}
			@Override
			public void mouseUp(MouseEvent e) {
				toggle();
			}
		};
		
		nameLabel.addMouseListener(listener);
		colorLabel.addMouseListener(listener);
		
		this.layout(true);
	}
	
	/**
	 * Only flips the model's flag; the labels are not touched here and change only through
	 * dataChanged.
	 */
	public void toggle() {
		model.setVisible(!model.isVisible());
	}
	
	/**
	 * Draws a fresh 8x8 image on every call: the model colour with black text when visible, and
	 * light grey for both swatch and text when hidden.
	 */
	private void adaptToVisibilityStatus(boolean visibility) {
		Image image = new Image(null,8,8);
		GC gc = new GC(image);
		
		if(visibility) {
			gc.setBackground(model.getColor());
			gc.fillRectangle(0, 0, 8, 8);
			nameLabel.setForeground(GraphicsHelper.COLOR_BLACK);
		} else {
			gc.setBackground(GraphicsHelper.COLOR_LIGHTGREY);
			gc.fillRectangle(0, 0, 8, 8);
			nameLabel.setForeground(GraphicsHelper.COLOR_LIGHTGREY);
		}
		
		colorLabel.setImage(image);
	}
	
	public ModelInterface getModel() {
		return model;
	}
	
	public void detatchFromModel() {
		if(model!=null) {
			model.removeListener(this);
		}
	}

	@Override
	public void dataChanged(DataChangedEvent e) {
		// Events with any other code are ignored. The current visibility is read from the model,
		// not from the event.
		if(e.getCode() == 2) {
			adaptToVisibilityStatus(this.model.isVisible());
		}
	}
	
}
