/*
 * Stand-in for the com.sap.ui SWT controls library: a popup list with a search field, built on a
 * JFace TableViewer in a popup shell.
 */
package com.sap.ui.controls.swt.basic.popups;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * A popup list of elements with a search field that filters them by label. In single mode a click
 * or Enter takes an element and closes the popup; in multiple mode the elements are checked and
 * unchecked, and Enter or a click outside closes the popup with the checked elements. Escape closes
 * it without taking anything.
 */
public class SearchListPopup {

	private final Shell shell;
	private final Text searchText;
	private final TableViewer viewer;
	private final ILabelProvider labelProvider;
	private final boolean multiple;
	private Object[] elements = new Object[0];
	private Object selectedElement;
	private final Set<Object> checked = new LinkedHashSet<Object>();
	private Object[] initialChecked = new Object[0];

	/**
	 * @param parentShell the shell the popup belongs to
	 * @param labelProvider gives the labels of the elements; null shows their strings
	 * @param multiple true to choose several elements with check boxes
	 */
	public SearchListPopup(Shell parentShell, ILabelProvider labelProvider, boolean multiple) {
		this.labelProvider = labelProvider != null ? labelProvider : new LabelProvider();
		this.multiple = multiple;
		shell = new Shell(parentShell, SWT.ON_TOP | SWT.TOOL | SWT.RESIZE);
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 2;
		layout.marginHeight = 2;
		layout.verticalSpacing = 2;
		shell.setLayout(layout);
		searchText = new Text(shell, SWT.SINGLE | SWT.SEARCH | SWT.ICON_SEARCH | SWT.ICON_CANCEL);
		searchText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		int style = SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.SINGLE | SWT.BORDER;
		viewer = multiple ? CheckboxTableViewer.newCheckList(shell, style) : new TableViewer(shell, style);
		viewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.setLabelProvider(this.labelProvider);
		viewer.addFilter(new ViewerFilter() {
			@Override
			public boolean select(Viewer v, Object parentElement, Object element) {
				String pattern = searchText.getText().trim().toLowerCase(Locale.ROOT);
				if (pattern.isEmpty()) {
					return true;
				}
				String label = SearchListPopup.this.labelProvider.getText(element);
				return label != null && label.toLowerCase(Locale.ROOT).contains(pattern);
			}
		});
		searchText.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event e) {
				viewer.refresh();
				restoreChecks();
			}
		});
		if (multiple) {
			((CheckboxTableViewer) viewer).addCheckStateListener(new ICheckStateListener() {
				public void checkStateChanged(CheckStateChangedEvent event) {
					if (event.getChecked()) {
						checked.add(event.getElement());
					} else {
						checked.remove(event.getElement());
					}
				}
			});
		} else {
			viewer.getControl().addListener(SWT.MouseUp, new Listener() {
				public void handleEvent(Event e) {
					if (e.button == 1 && viewer.getTable().getItem(new org.eclipse.swt.graphics.Point(e.x, e.y)) != null) {
						takeSelection();
					}
				}
			});
		}
		viewer.getControl().addListener(SWT.DefaultSelection, new Listener() {
			public void handleEvent(Event e) {
				takeSelection();
			}
		});
		shell.addListener(SWT.Traverse, new Listener() {
			public void handleEvent(Event e) {
				if (e.detail == SWT.TRAVERSE_RETURN) {
					e.doit = false;
					takeSelection();
				} else if (e.detail == SWT.TRAVERSE_ESCAPE) {
					e.doit = false;
					checked.clear();
					checked.addAll(Arrays.asList(initialChecked));
					selectedElement = null;
					shell.dispose();
				}
			}
		});
		shell.addListener(SWT.Deactivate, new Listener() {
			public void handleEvent(Event e) {
				shell.getDisplay().asyncExec(new Runnable() {
					public void run() {
						if (!shell.isDisposed()) {
							Shell active = shell.getDisplay().getActiveShell();
							if (active != null && active != shell) {
								shell.dispose();
							}
						}
					}
				});
			}
		});
	}

	/**
	 * @param elements the elements to choose from
	 */
	public void setElements(Object[] elements) {
		this.elements = elements != null ? elements.clone() : new Object[0];
		viewer.setInput(this.elements);
		restoreChecks();
	}

	/**
	 * @param element the element selected when the popup opens (single mode)
	 */
	public void setSelectedElement(Object element) {
		if (element != null) {
			viewer.setSelection(new StructuredSelection(element), true);
		}
	}

	/**
	 * @param selected the elements checked when the popup opens (multiple mode)
	 */
	public void setSelectedElements(Object[] selected) {
		checked.clear();
		if (selected != null) {
			checked.addAll(Arrays.asList(selected));
		}
		initialChecked = checked.toArray();
		restoreChecks();
	}

	/**
	 * @return the element taken in single mode, or null when none was taken
	 */
	public Object getSelectedElement() {
		return selectedElement;
	}

	/**
	 * @return the checked elements in multiple mode, in the order of the elements
	 */
	public Object[] getSelectedElements() {
		List<Object> result = new ArrayList<Object>();
		for (Object element : elements) {
			if (checked.contains(element)) {
				result.add(element);
			}
		}
		return result.toArray();
	}

	/**
	 * @return the popup shell, for measuring it
	 */
	public Shell getShell() {
		return shell;
	}

	/**
	 * Shows the popup with the given bounds and waits until it is closed.
	 */
	public void open(int x, int y, int width, int height) {
		shell.setBounds(x, y, Math.max(width, 160), Math.max(height, 120));
		shell.open();
		searchText.setFocus();
		Display display = shell.getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	private void restoreChecks() {
		if (multiple) {
			((CheckboxTableViewer) viewer).setCheckedElements(checked.toArray());
		}
	}

	private void takeSelection() {
		if (!multiple) {
			Object element = ((IStructuredSelection) viewer.getSelection()).getFirstElement();
			if (element == null) {
				return;
			}
			selectedElement = element;
		}
		shell.dispose();
	}
}
