/*
 * Adapts a VariableViewCombo, a combo that drops down a tree, into a JFace cell editor. The tree
 * settings are kept in fields. The setters forward each setting to the combo once it exists, so
 * they can be called before or after the control is built. Selecting an item or double-clicking it
 * commits the value and closes the editor at once. Losing focus goes through the editor's
 * inherited focus handling.
 */
package com.sap.ndb.studio.view.ui.providers;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class VariableViewComboCellEditor extends CellEditor {

	protected VariableViewCombo treeViewerCombo;
	protected ITreeContentProvider contentProvider = null;
	protected IBaseLabelProvider labelProvider = null;
	protected ViewerSorter viewerSorter = null;
	protected Object input = null;
	protected int expandToLevel = 2;
	protected Point popupSize = new Point(-1, -1);

	public VariableViewComboCellEditor(Composite parent) {
		super(parent, SWT.READ_ONLY);
	}

	@Override
	protected Control createControl(Composite parent) {
		// The read-only style passed to the constructor reaches the combo through getStyle().
		treeViewerCombo = new VariableViewCombo(parent, getStyle());
		treeViewerCombo.setContentProvider(contentProvider);
		treeViewerCombo.setLabelProvider(labelProvider);
		treeViewerCombo.setInput(input);

		// A fixed 200 by 500 popup replaces whatever size the field held before the control was
		// built.
		popupSize = new Point(200, 500);
		treeViewerCombo.setPopupSize(popupSize);

		expandToLevel = -1;
		treeViewerCombo.setExpandToLevel(expandToLevel);

		// Any selection change commits, so a single pick in the popup ends the edit without a
		// separate confirm step.
		treeViewerCombo.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event2) {
				applyEditorValueAndDeactivate();
			}
		});

		treeViewerCombo.getControl().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Routes to CellEditor's own focusLost, which applies the value and deactivates
				// the editor while it is active.
				VariableViewComboCellEditor.this.focusLost();
			}
		});
		treeViewerCombo.getControl().addListener(SWT.MouseDoubleClick, new Listener() {
			public void handleEvent(Event event) {
				applyEditorValueAndDeactivate();
			}
		});
		return treeViewerCombo.getControl();
	}

	@Override
	protected Object doGetValue() {
		return treeViewerCombo.getSelectedValue();
	}

	@Override
	protected void doSetValue(Object value) {
		treeViewerCombo.setSelectedValue(value);
	}

	@Override
	protected void doSetFocus() {
		treeViewerCombo.getControl().setFocus();
	}

	@Override
	public LayoutData getLayoutData() {
		LayoutData layoutData = super.getLayoutData();
		if (treeViewerCombo != null && !treeViewerCombo.getControl().isDisposed()) {
			// The GC is needed only to read font metrics and is disposed straight away to release
			// the native handle.
			GC gc = new GC(treeViewerCombo.getControl());
			// The width fits about ten average characters plus 10 pixels of padding; an average
			// width of 7 gives 7 * 10 + 10 = 80.
			layoutData.minimumWidth = (gc.getFontMetrics().getAverageCharWidth() * 10) + 10;
			gc.dispose();
		} else {
			// Without a live control there are no font metrics to measure, so a fixed 60 pixels is
			// used.
			layoutData.minimumWidth = 60;
		}
		return layoutData;
	}

	protected void applyEditorValueAndDeactivate() {
		Object newValue = doGetValue();
		// Validity must be set before listeners fire, because CellEditor.getValue returns null
		// while the value is marked invalid.
		markDirty();
		boolean isValid = isCorrect(newValue);
		setValueValid(isValid);

		fireApplyEditorValue();
		deactivate();
	}

	public ITreeContentProvider getContentProvider() {
		return contentProvider;
	}

	public IBaseLabelProvider getLabelProvider() {
		return labelProvider;
	}

	public Object getInput() {
		return input;
	}

	public ViewerSorter getViewerSorter() {
		return viewerSorter;
	}

	public int getExpandToLevel() {
		return expandToLevel;
	}

	public Point getPopupSize() {
		return popupSize;
	}

	/**
	 * Each setter stores its value so a later createControl can read it, and pushes it to the
	 * combo now if the combo exists.
	 */
	public void setContentProvider(ITreeContentProvider contentProvider) {
		this.contentProvider = contentProvider;
		if (treeViewerCombo != null) {
			treeViewerCombo.setContentProvider(contentProvider);
		}
	}

	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		this.labelProvider = labelProvider;
		if (treeViewerCombo != null) {
			treeViewerCombo.setLabelProvider(labelProvider);
		}
	}

	public void setInput(Object input) {
		this.input = input;
		if (treeViewerCombo != null) {
			treeViewerCombo.setInput(input);
		}
	}

	public void setViewerSorter(ViewerSorter viewerSorter) {
		this.viewerSorter = viewerSorter;
		if (treeViewerCombo != null) {
			treeViewerCombo.setViewerSorter(viewerSorter);
		}
	}

	public void setExpandToLevel(int level) {
		expandToLevel = level;
		if (treeViewerCombo != null) {
			treeViewerCombo.setExpandToLevel(level);
		}
	}

	public void setPopupSize(Point popupSize) {
		this.popupSize = popupSize;
		if (treeViewerCombo != null) {
			treeViewerCombo.setPopupSize(popupSize);
		}
	}

}
