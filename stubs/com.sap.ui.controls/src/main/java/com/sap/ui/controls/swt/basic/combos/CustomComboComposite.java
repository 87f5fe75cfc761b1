/*
 * Stand-in for the com.sap.ui SWT controls library: the visible part of the popup combos, built from
 * an SWT CLabel and an arrow Button.
 */
package com.sap.ui.controls.swt.basic.combos;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Shows the current value of a combo (image and text) and a drop-down arrow. Pressing the arrow,
 * clicking the value, or pressing Alt+Down, F4, Enter or space on the value sends a selection
 * event to the arrow, which the drop-down listeners receive.
 */
public class CustomComboComposite extends Composite {

	private final CLabel label;
	private final Button buttonArrow;

	/**
	 * @param parent the parent composite
	 * @param style SWT.BORDER for a border, plus the styles of a composite
	 */
	public CustomComboComposite(Composite parent, int style) {
		super(parent, style & (SWT.BORDER | SWT.FLAT));
		// A form layout, which callers may replace with their own form layout (other margins).
		setLayout(new FormLayout());
		setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		label = new CLabel(this, SWT.NONE);
		label.setBackground(getBackground());
		buttonArrow = new Button(this, SWT.ARROW | SWT.DOWN);
		FormData arrowData = new FormData();
		arrowData.top = new FormAttachment(0);
		arrowData.bottom = new FormAttachment(100);
		arrowData.right = new FormAttachment(100);
		buttonArrow.setLayoutData(arrowData);
		FormData labelData = new FormData();
		labelData.top = new FormAttachment(0);
		labelData.bottom = new FormAttachment(100);
		labelData.left = new FormAttachment(0);
		labelData.right = new FormAttachment(buttonArrow);
		label.setLayoutData(labelData);
		label.addListener(SWT.MouseDown, new Listener() {
			public void handleEvent(Event e) {
				if (e.button == 1) {
					dropDown();
				}
			}
		});
		Listener keys = new Listener() {
			public void handleEvent(Event e) {
				boolean altDown = e.keyCode == SWT.ARROW_DOWN && (e.stateMask & SWT.ALT) != 0;
				if (altDown || e.keyCode == SWT.F4 || e.character == ' ' || e.character == SWT.CR) {
					dropDown();
				}
			}
		};
		label.addListener(SWT.KeyDown, keys);
		addListener(SWT.KeyDown, keys);
		label.addListener(SWT.Traverse, new Listener() {
			public void handleEvent(Event e) {
				if (e.detail == SWT.TRAVERSE_TAB_NEXT || e.detail == SWT.TRAVERSE_TAB_PREVIOUS) {
					e.doit = true;
				}
			}
		});
	}

	/**
	 * @param listener notified when the drop-down is requested
	 */
	public void addDropDownListener(SelectionListener listener) {
		checkWidget();
		buttonArrow.addSelectionListener(listener);
	}

	/**
	 * @return the arrow button
	 */
	public Button getButtonArrow() {
		checkWidget();
		return buttonArrow;
	}

	/**
	 * @return the label that shows the value
	 */
	public CLabel getLabel() {
		checkWidget();
		return label;
	}

	/**
	 * @param text the text of the value; null shows none
	 */
	public void setText(String text) {
		checkWidget();
		label.setText(text != null ? text : ""); //$NON-NLS-1$
	}

	/**
	 * @return the text of the value
	 */
	public String getText() {
		checkWidget();
		return label.getText();
	}

	/**
	 * @param image the image of the value, or null
	 */
	public void setImage(Image image) {
		checkWidget();
		label.setImage(image);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		label.setEnabled(enabled);
		buttonArrow.setEnabled(enabled);
	}

	@Override
	public boolean setFocus() {
		checkWidget();
		return buttonArrow.setFocus();
	}

	private void dropDown() {
		if (isEnabled() && buttonArrow.isEnabled()) {
			buttonArrow.notifyListeners(SWT.Selection, new Event());
		}
	}
}
