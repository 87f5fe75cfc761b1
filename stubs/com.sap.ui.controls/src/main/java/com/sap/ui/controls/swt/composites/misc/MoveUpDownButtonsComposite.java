/* Stand-in for the com.sap.ui SWT controls library: a pair of buttons to move list entries up and down. */
package com.sap.ui.controls.swt.composites.misc;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * An up and a down arrow button, one below the other; the listeners are told which was pressed.
 */
public class MoveUpDownButtonsComposite extends Composite {

	private final Button upButton;
	private final Button downButton;
	private final List<MoveUpDownButtonsListener> listeners = new ArrayList<MoveUpDownButtonsListener>();

	/**
	 * @param parent the parent composite
	 * @param style the styles of a composite
	 */
	public MoveUpDownButtonsComposite(Composite parent, int style) {
		super(parent, style);
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		setLayout(layout);
		upButton = new Button(this, SWT.ARROW | SWT.UP);
		upButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		downButton = new Button(this, SWT.ARROW | SWT.DOWN);
		downButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		upButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				fire(true);
			}
		});
		downButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				fire(false);
			}
		});
	}

	/**
	 * @param enabled true to enable the up button
	 */
	public void setUpEnabled(boolean enabled) {
		checkWidget();
		upButton.setEnabled(enabled);
	}

	/**
	 * @param enabled true to enable the down button
	 */
	public void setDownEnabled(boolean enabled) {
		checkWidget();
		downButton.setEnabled(enabled);
	}

	/**
	 * @param listener notified when a button is pressed
	 */
	public void addMoveUpDownListener(MoveUpDownButtonsListener listener) {
		checkWidget();
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	private void fire(boolean up) {
		for (MoveUpDownButtonsListener listener : new ArrayList<MoveUpDownButtonsListener>(listeners)) {
			listener.buttonPressed(this, up);
		}
	}
}
