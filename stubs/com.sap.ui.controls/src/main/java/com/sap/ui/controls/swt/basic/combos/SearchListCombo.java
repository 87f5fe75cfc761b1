/*
 * Stand-in for the com.sap.ui SWT controls library: a combo that chooses one or several elements in
 * a searchable popup list.
 */
package com.sap.ui.controls.swt.basic.combos;

import com.sap.ui.controls.swt.basic.popups.SearchListPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

/**
 * Shows the chosen elements as a comma separated list and opens a {@link SearchListPopup} to
 * change them (with check boxes for SWT.MULTI). A change sends a modify event and notifies the
 * selection listeners.
 */
public class SearchListCombo extends Composite {

	private final CustomComboComposite combo;
	private final boolean multiple;
	private final List<SelectionListener> selectionListeners = new ArrayList<SelectionListener>();
	private ILabelProvider labelProvider = new LabelProvider();
	private Object[] elements = new Object[0];
	private Object[] selectedElements = new Object[0];

	/**
	 * @param parent the parent composite
	 * @param style SWT.MULTI to choose several elements, SWT.BORDER for a border
	 */
	public SearchListCombo(Composite parent, int style) {
		super(parent, SWT.NONE);
		setLayout(new FillLayout());
		multiple = (style & SWT.MULTI) != 0;
		combo = new CustomComboComposite(this, style & SWT.BORDER);
		combo.addDropDownListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openPopup();
			}
		});
	}

	/**
	 * @param elements the elements to choose from
	 */
	public void setElements(Object[] elements) {
		checkWidget();
		this.elements = elements != null ? elements.clone() : new Object[0];
	}

	/**
	 * @param labelProvider gives the labels of the elements
	 */
	public void setLabelProvider(ILabelProvider labelProvider) {
		checkWidget();
		this.labelProvider = labelProvider != null ? labelProvider : new LabelProvider();
		updateText();
	}

	/**
	 * Chooses elements; no listener is notified.
	 */
	public void setSelectedElements(Object[] selected) {
		checkWidget();
		this.selectedElements = selected != null ? selected.clone() : new Object[0];
		updateText();
	}

	/**
	 * @return the chosen elements
	 */
	public Object[] getSelectedElements() {
		checkWidget();
		return selectedElements.clone();
	}

	/**
	 * @return the labels of the chosen elements, separated by commas
	 */
	public String getText() {
		checkWidget();
		return combo.getText();
	}

	/**
	 * @return the label that shows the chosen elements
	 */
	public CLabel getLabel() {
		checkWidget();
		return combo.getLabel();
	}

	/**
	 * @param listener notified when the user changes the chosen elements
	 */
	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		if (listener != null && !selectionListeners.contains(listener)) {
			selectionListeners.add(listener);
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		combo.setEnabled(enabled);
	}

	private void updateText() {
		StringBuilder text = new StringBuilder();
		for (Object element : selectedElements) {
			if (text.length() > 0) {
				text.append(", "); //$NON-NLS-1$
			}
			text.append(labelProvider.getText(element));
		}
		combo.setText(text.toString());
	}

	private void openPopup() {
		SearchListPopup popup = new SearchListPopup(getShell(), labelProvider, multiple);
		popup.setElements(elements);
		if (multiple) {
			popup.setSelectedElements(selectedElements);
		} else if (selectedElements.length > 0) {
			popup.setSelectedElement(selectedElements[0]);
		}
		Point size = popup.getShell().computeSize(SWT.DEFAULT, SWT.DEFAULT);
		Point location = toDisplay(0, getSize().y);
		popup.open(location.x, location.y, Math.max(getSize().x, size.x), Math.min(350, size.y));
		Object[] result;
		if (multiple) {
			result = popup.getSelectedElements();
		} else {
			result = popup.getSelectedElement() != null ? new Object[] { popup.getSelectedElement() } : selectedElements;
		}
		if (isDisposed() || Arrays.equals(result, selectedElements)) {
			return;
		}
		selectedElements = result;
		updateText();
		notifyListeners(SWT.Modify, new Event());
		Event event = new Event();
		event.widget = this;
		event.display = getDisplay();
		SelectionEvent selectionEvent = new SelectionEvent(event);
		for (SelectionListener listener : new ArrayList<SelectionListener>(selectionListeners)) {
			listener.widgetSelected(selectionEvent);
		}
	}
}
