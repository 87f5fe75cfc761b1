/*
 * A composite drawn as a combo box: a Text fills the left side and a down-arrow Button is pinned
 * to the right edge by a FormLayout. Pressing the arrow notifies the registered drop-down
 * listeners with a SelectionEvent whose widget is this composite, and the composite opens nothing
 * itself. Text and tooltip accessors pass through to the Text field.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ui.controls.swt.common.Colors;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;

public class CustomComboComposite extends Composite {
	protected Button buttonArrow = null;
	protected Text label = null;
	
	protected java.util.List<SelectionListener> dropDownListeners = new ArrayList<SelectionListener>();

	protected java.util.List<SelectionListener> selectionListeners = new ArrayList<SelectionListener>();

	public CustomComboComposite(Composite parent, int style) {
		super(parent, style);
		
		label = new Text(this, SWT.NULL);
		buttonArrow = new Button(this, SWT.ARROW | SWT.DOWN); 
		buttonArrow.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) 
			{
				fireDropDownListeners();
			}
			
		});
		label.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
			}
		});
		setLayout(new FormLayout());
		setBackground(Colors.White);
		// INHERIT_DEFAULT lets both children show the composite's background, which setEnabled
		// switches between white and the widget background colour.
		setBackgroundMode(SWT.INHERIT_DEFAULT);
		
		FormData data = new FormData();
	
		data.left = new FormAttachment(0, 0);
		// The label's right edge is attached to the button, so the text takes all the width the
		// button leaves.
		data.right = new FormAttachment(buttonArrow, 0);
		data.top = new FormAttachment(0, 0);
		data.bottom = new FormAttachment(100, 0);
		label.setLayoutData(data);
		
		data = new FormData();
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 0);
		data.bottom = new FormAttachment(100, 0);
		
		buttonArrow.setLayoutData(data);
	}

	/////////////////////////////////////////
	// Composite implementation
	
	
	public void setEnabled(boolean isEnabled) {
		// Composite.setEnabled is not called, so only the background and the two children change;
		// the composite's own enabled state stays as it was.
		if (isEnabled) {
			setBackground(Colors.White);
		} else {
			setBackground(Colors.WidgetBackground);
		}

		label.setEnabled(isEnabled);
		buttonArrow.setEnabled(isEnabled);		
	}
	
	/////////////////////////////////////////
	// listeners

	protected final void fireDropDownListeners(){
		for (SelectionListener listener: dropDownListeners){
			// A new Event is built for each listener, so each receives its own SelectionEvent.
			Event event = new Event();
			event.widget = this;
			listener.widgetSelected(new SelectionEvent(event));
		}		
	}
	
	
	/////////////////////////////////////////
	// Property getters & setters

	public Text getLabel() {
		return label;
	}
	
	public String getText() {
		return label.getText();		
	}
	
	public String getToolTipText() {
		return label.getToolTipText();
	}
	
	public void setText(String text) {
		label.setText(text);
	}

	public void setToolTipText(String text) {
		label.setToolTipText(text);
	}
	/////////////////////////////////////////
	// Listeners

	public final void addDropDownListener(SelectionListener listener){
		// Duplicates are found with contains, which uses equals, so a listener added twice is
		// stored and notified only once.
		if (!dropDownListeners.contains(listener)){
			dropDownListeners.add(listener);
		}
	}
	
	public final void addSelectionListener(SelectionListener listener){
		if (!selectionListeners.contains(listener)){
			selectionListeners.add(listener);
		}
	}

	public final void removeSelectionListener(SelectionListener listener){
		if (selectionListeners.contains(listener)){
			selectionListeners.remove(listener);
		}
	}
}
