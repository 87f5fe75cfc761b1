/*
 * Stand-in for the com.sap.ui SWT controls library: the shared part of the popup combo viewers
 * (internal to this package).
 */
package com.sap.ui.controls.swt.basic.combos;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * A viewer whose control is a {@link CustomComboComposite} and whose value is chosen in a popup.
 * The value is shown with the label provider; the selection is the value.
 */
abstract class AbstractPopupCombo extends Viewer {

	/** Largest width a popup gets from its preferred size. */
	static final int MAX_POPUP_WIDTH = 500;
	/** Largest height a popup gets from its preferred size. */
	static final int MAX_POPUP_HEIGHT = 250;

	private final CustomComboComposite combo;
	private IContentProvider contentProvider;
	private IBaseLabelProvider labelProvider;
	private Object input;
	private Object selectedValue;
	private Point popupSize = new Point(SWT.DEFAULT, SWT.DEFAULT);
	private String[] columnNames;

	AbstractPopupCombo(Composite parent, int style) {
		combo = new CustomComboComposite(parent, style);
		combo.addDropDownListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				showPopup();
			}
		});
		combo.addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event e) {
				handleDispose();
			}
		});
	}

	/**
	 * Opens the popup in which the value is chosen.
	 */
	protected abstract void showPopup();

	/**
	 * @return the composite that shows the value and the drop-down button
	 */
	@Override
	public CustomComboComposite getControl() {
		return combo;
	}

	/**
	 * @return the composite that shows the value
	 */
	public CustomComboComposite getCustomComboComposite() {
		return combo;
	}

	/**
	 * @param contentProvider the content provider of the popup
	 */
	public void setContentProvider(IContentProvider contentProvider) {
		this.contentProvider = contentProvider;
	}

	/**
	 * @return the content provider of the popup
	 */
	public IContentProvider getContentProvider() {
		return contentProvider;
	}

	/**
	 * @param labelProvider the label provider of the popup and of the shown value
	 */
	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		this.labelProvider = labelProvider;
		updateUIValue(selectedValue);
	}

	/**
	 * @return the label provider
	 */
	public IBaseLabelProvider getLabelProvider() {
		return labelProvider;
	}

	/** {@inheritDoc} */
	@Override
	public Object getInput() {
		return input;
	}

	/** {@inheritDoc} */
	@Override
	public void setInput(Object input) {
		Object oldInput = this.input;
		this.input = input;
		if (contentProvider != null) {
			contentProvider.inputChanged(this, oldInput, input);
		}
		inputChanged(input, oldInput);
	}

	/**
	 * @return the chosen value, or null
	 */
	public Object getSelectedValue() {
		return selectedValue;
	}

	/**
	 * Shows a value as chosen; no listener is notified.
	 */
	public void setSelectedValue(Object value) {
		this.selectedValue = value;
		updateUIValue(value);
	}

	/** {@inheritDoc} */
	@Override
	public ISelection getSelection() {
		return selectedValue != null ? new StructuredSelection(selectedValue) : StructuredSelection.EMPTY;
	}

	/**
	 * Chooses the first element of a selection (none for an empty one) and notifies the listeners
	 * when the value changes.
	 */
	@Override
	public void setSelection(ISelection selection, boolean reveal) {
		Object value = selection instanceof IStructuredSelection ? ((IStructuredSelection) selection).getFirstElement()
				: null;
		if (value != selectedValue) {
			setSelectedValue(value);
			fireSelectionChanged(new SelectionChangedEvent(this, getSelection()));
		}
	}

	/** Shows the value again with the label provider. */
	@Override
	public void refresh() {
		updateUIValue(selectedValue);
	}

	/**
	 * @param size the size of the popup; SWT.DEFAULT (-1) for a dimension means its preferred size
	 */
	public void setPopupSize(Point size) {
		this.popupSize = size != null ? new Point(size.x, size.y) : new Point(SWT.DEFAULT, SWT.DEFAULT);
	}

	/**
	 * @param names the column names of the popup; null for one column without header
	 */
	public void setColumnNames(String[] names) {
		this.columnNames = names != null ? names.clone() : null;
	}

	/**
	 * @return the column names of the popup, or null
	 */
	public String[] getColumnNames() {
		return columnNames != null ? columnNames.clone() : null;
	}

	/**
	 * @return the styles of the popup's tree or table
	 */
	protected int getPopupStyle() {
		return SWT.SINGLE;
	}

	/**
	 * Computes the size of a popup shell: the set popup size, or for an unset dimension the
	 * shell's preferred size (the width at least the combo's width and at most
	 * {@link #MAX_POPUP_WIDTH}, the height at most {@link #MAX_POPUP_HEIGHT}).
	 */
	protected Point calculatePopupSize(Shell shell) {
		Point preferred = shell.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		int width = popupSize.x;
		if (width == SWT.DEFAULT) {
			width = Math.min(MAX_POPUP_WIDTH, Math.max(preferred.x, combo.getBounds().width));
		}
		int height = popupSize.y;
		if (height == SWT.DEFAULT) {
			height = Math.min(MAX_POPUP_HEIGHT, preferred.y);
		}
		return new Point(width, height);
	}

	/**
	 * @return the display location of the lower left corner of the combo, where popups open
	 */
	Point getPopupLocation() {
		Rectangle bounds = combo.getBounds();
		return combo.getParent().toDisplay(bounds.x, bounds.y + bounds.height);
	}

	/**
	 * Shows a value in the combo: its text and image from the label provider (column 0 of a table
	 * label provider), nothing for null.
	 */
	protected void updateUIValue(Object value) {
		if (combo.isDisposed()) {
			return;
		}
		if (value == null) {
			combo.setText(""); //$NON-NLS-1$
			combo.setImage(null);
		} else if (labelProvider instanceof ILabelProvider) {
			combo.setText(((ILabelProvider) labelProvider).getText(value));
			combo.setImage(((ILabelProvider) labelProvider).getImage(value));
		} else if (labelProvider instanceof ITableLabelProvider) {
			combo.setText(((ITableLabelProvider) labelProvider).getColumnText(value, 0));
			combo.setImage(((ITableLabelProvider) labelProvider).getColumnImage(value, 0));
		} else {
			combo.setText(String.valueOf(value));
			combo.setImage(null);
		}
	}

	/** Releases the providers when the combo is disposed. */
	void handleDispose() {
		if (contentProvider != null) {
			contentProvider.inputChanged(this, input, null);
			contentProvider.dispose();
			contentProvider = null;
		}
		if (labelProvider != null) {
			labelProvider.dispose();
			labelProvider = null;
		}
		input = null;
	}
}
