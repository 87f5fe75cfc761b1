/*
 * A read-only JFace cell editor whose control is a TreeViewerComboEx, so a value can be picked
 * from a tree inside a table or tree cell. Content provider, label provider, sorter, input,
 * expansion level and popup size are kept in fields, and each setter also forwards its value to
 * the combo once it exists. A selection change or a double click on the combo commits the value
 * through applyEditorValueAndDeactivate, while losing focus goes through the base class focusLost.
 * doGetValue and doSetValue read and write the combo's selected value.
 */
package com.sap.ndb.studio.view.ui.util;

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

public class TreeViewerComboCellEditorEx extends CellEditor {

	protected TreeViewerComboEx treeViewerCombo;
	protected ITreeContentProvider contentProvider = null;
	protected IBaseLabelProvider labelProvider = null;
	protected ViewerSorter viewerSorter = null;
	protected Object input = null;
	protected int expandToLevel = 2;
	protected Point popupSize = new Point(-1, -1);

	/**
	 * Creates a new read-only cell editor with a tree viewer combo as the control.
	 * 
	 * @param parent
	 *            the parent control
	 */
	public TreeViewerComboCellEditorEx(Composite parent) {
		// The style passed here comes back from getStyle in createControl, so the combo is built
		// read-only.
		super(parent, SWT.READ_ONLY);
	}

	@Override
	protected Control createControl(Composite parent) {
		treeViewerCombo = new TreeViewerComboEx(parent, getStyle());
		treeViewerCombo.setContentProvider(contentProvider);
		treeViewerCombo.setLabelProvider(labelProvider);
		treeViewerCombo.setInput(input);
		// The popup is given a fixed 200 by 500 size here; setPopupSize can replace it afterwards.
		popupSize = new Point(200, 500);
		treeViewerCombo.setPopupSize(popupSize);
		// unlimited expansion
		expandToLevel = -1;
		treeViewerCombo.setExpandToLevel(expandToLevel);
		// Choosing an entry commits at once, with no separate confirm step.
		treeViewerCombo.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				applyEditorValueAndDeactivate();
			}
		});

		// Leaving the control ends editing in whatever way the base CellEditor focusLost decides.
		treeViewerCombo.getControl().addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				TreeViewerComboCellEditorEx.this.focusLost();
			}
		});
		// A double click commits the current selection the same way a selection change does.
		treeViewerCombo.getControl().addListener(SWT.MouseDoubleClick, new Listener() {
			public void handleEvent(Event event) {
				applyEditorValueAndDeactivate();
			}
		});
		return treeViewerCombo.getControl();
	}

	protected Object doGetValue() {
		return treeViewerCombo.getSelectedValue();
	}

	protected TreeViewerComboEx getTreeViwerCombo() {
		return treeViewerCombo;
	}

	/**
	 * Selects the given value in the tree viewer combo.
	 */
	protected void doSetValue(Object value) {
		treeViewerCombo.setSelectedValue(value);
	}

	@Override
	protected void doSetFocus() {
		treeViewerCombo.getControl().setFocus();
	}

	/**
	 * Width is measured from the control's font when one is available: an average character width
	 * of 7 pixels gives 7 * 10 + 10 = 80 pixels; without a live control the minimum is 60.
	 */
	public LayoutData getLayoutData() {
		LayoutData layoutData = super.getLayoutData();
		if ((treeViewerCombo == null) || treeViewerCombo.getControl().isDisposed()) {
			layoutData.minimumWidth = 60;
		} else {
			// make the comboBox 10 characters wide
			GC gc = new GC(treeViewerCombo.getControl());
			layoutData.minimumWidth = (gc.getFontMetrics().getAverageCharWidth() * 10) + 10;
			// The GC holds a native graphics resource and must be released after measuring.
			gc.dispose();
		}
		return layoutData;
	}

	/**
	 * The value is read, the editor marked dirty and validated before listeners are told, so they
	 * see the valid flag already set; deactivation comes last so the editor closes only after the
	 * apply event.
	 */
	protected void applyEditorValueAndDeactivate() {
		Object newValue = doGetValue();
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
	 * If the combo has not been built yet, the setter only stores the value.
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
