/*
 * Stand-in for the com.sap.ui SWT controls library: the popup of tree combos, built on a JFace
 * TreeViewer in a popup shell.
 */
package com.sap.ui.controls.swt.basic.popups;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * A popup that shows a tree of elements to choose a value from. {@link #open(int, int, int, int)}
 * shows it and waits: a double click or Enter on an element that may be chosen takes it (with
 * {@link #closeOnSelection()} a single selection does), Escape or a click outside cancels.
 */
public class TreeViewerPopup {

	private final Shell shell;
	private final TreeViewer treeViewer;
	private IContentProvider contentProvider;
	private Object input;
	private Object selectedValue;
	private int expandLevel = 0;
	private boolean opening;

	/**
	 * @param parentShell the shell the popup belongs to
	 * @param style the styles of the tree (SWT.SINGLE, SWT.MULTI, ...)
	 */
	public TreeViewerPopup(Shell parentShell, int style) {
		shell = new Shell(parentShell, SWT.ON_TOP | SWT.TOOL | SWT.RESIZE);
		shell.setLayout(new FillLayout());
		treeViewer = new TreeViewer(shell, style | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
		final Tree tree = treeViewer.getTree();
		treeViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				takeSelection(event.getSelection());
			}
		});
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				if (!opening && closeOnSelection()) {
					takeSelection(event.getSelection());
				}
			}
		});
		tree.addListener(SWT.Resize, new Listener() {
			public void handleEvent(Event e) {
				if (tree.getColumnCount() == 1) {
					tree.getColumn(0).setWidth(tree.getClientArea().width);
				}
			}
		});
		shell.addListener(SWT.Traverse, new Listener() {
			public void handleEvent(Event e) {
				if (e.detail == SWT.TRAVERSE_RETURN) {
					e.doit = false;
					takeSelection(treeViewer.getSelection());
				} else if (e.detail == SWT.TRAVERSE_ESCAPE) {
					e.doit = false;
					close();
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
								close();
							}
						}
					}
				});
			}
		});
	}

	/**
	 * @return true to take an element as soon as it is selected; false (the default) to take it on
	 *         a double click or Enter
	 */
	protected boolean closeOnSelection() {
		return false;
	}

	/**
	 * @return true (the default) to show the elements as a tree; false to list all of them flat
	 */
	protected boolean showRelationship() {
		return true;
	}

	/**
	 * @return true if an element may be chosen; by default as the label provider of the tree says
	 */
	protected boolean canBeSelectedElement(Object element) {
		return canBeSelectedElement(treeViewer, element);
	}

	/**
	 * @param viewer a viewer
	 * @param element an element of the viewer
	 * @return false for null, else what an {@link ISelectionLabelProvider} of the viewer says, else
	 *         true
	 */
	public static boolean canBeSelectedElement(TreeViewer viewer, Object element) {
		if (element == null) {
			return false;
		}
		IBaseLabelProvider labelProvider = viewer != null ? viewer.getLabelProvider() : null;
		if (labelProvider instanceof ISelectionLabelProvider) {
			return ((ISelectionLabelProvider) labelProvider).canBeSelected(element);
		}
		return true;
	}

	/**
	 * @param columnNames one tree column per name; the header is shown when a name is not empty
	 */
	public void setColumnNames(String[] columnNames) {
		Tree tree = treeViewer.getTree();
		for (TreeColumn column : tree.getColumns()) {
			column.dispose();
		}
		boolean header = false;
		if (columnNames != null) {
			for (String name : columnNames) {
				TreeColumn column = new TreeColumn(tree, SWT.LEFT);
				column.setText(name != null ? name : ""); //$NON-NLS-1$
				column.setWidth(150);
				header |= name != null && name.length() > 0;
			}
		}
		tree.setHeaderVisible(header);
	}

	/**
	 * @param contentProvider the content provider of the tree
	 */
	public void setContentProvider(IContentProvider contentProvider) {
		this.contentProvider = contentProvider;
		if (contentProvider != null) {
			treeViewer.setContentProvider(showRelationship() || !(contentProvider instanceof ITreeContentProvider)
					? contentProvider : new FlatContentProvider((ITreeContentProvider) contentProvider));
			if (input != null) {
				treeViewer.setInput(input);
			}
		}
	}

	/**
	 * @param labelProvider the label provider of the tree
	 */
	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		treeViewer.setLabelProvider(labelProvider);
	}

	/**
	 * @param sorter the sorter of the tree
	 */
	@SuppressWarnings("deprecation")
	public void setSorter(ViewerSorter sorter) {
		treeViewer.setSorter(sorter);
	}

	/**
	 * @param input the input of the tree
	 */
	public void setInput(Object input) {
		this.input = input;
		if (contentProvider != null) {
			treeViewer.setInput(input);
		}
	}

	/**
	 * @param level the level the tree is expanded to when it opens
	 */
	public void expandToLevel(int level) {
		this.expandLevel = level;
		if (treeViewer.getInput() != null) {
			treeViewer.expandToLevel(level);
		}
	}

	/**
	 * @param value the value that is selected when the popup opens
	 */
	public void setSelectedValue(Object value) {
		this.selectedValue = value;
	}

	/**
	 * @return the value taken by the user, or the value set when none was taken
	 */
	public Object getSelectedValue() {
		return selectedValue;
	}

	/**
	 * @return the tree viewer of the popup
	 */
	public TreeViewer getTreeViewer() {
		return treeViewer;
	}

	/**
	 * @return the popup shell
	 */
	public Shell getShell() {
		return shell;
	}

	/**
	 * Shows the popup with the given bounds and waits until it is closed.
	 */
	public void open(int x, int y, int width, int height) {
		opening = true;
		try {
			fillViewer();
			shell.setBounds(x, y, width, height);
			shell.open();
			treeViewer.getTree().setFocus();
		} finally {
			opening = false;
		}
		Display display = shell.getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	/**
	 * Closes the popup without taking a value.
	 */
	public void close() {
		if (!shell.isDisposed()) {
			shell.dispose();
		}
	}

	private void fillViewer() {
		if (contentProvider == null) {
			return;
		}
		if (expandLevel != 0) {
			treeViewer.expandToLevel(expandLevel);
		}
		if (selectedValue != null) {
			treeViewer.setSelection(new StructuredSelection(selectedValue), true);
		}
		if (treeViewer.getTree().getColumnCount() > 1) {
			for (TreeColumn column : treeViewer.getTree().getColumns()) {
				column.pack();
			}
		}
	}

	private void takeSelection(Object selection) {
		if (!(selection instanceof IStructuredSelection) || ((IStructuredSelection) selection).isEmpty()) {
			return;
		}
		Object element = ((IStructuredSelection) selection).getFirstElement();
		if (canBeSelectedElement(element)) {
			selectedValue = element;
			close();
		}
	}

	/** Lists all elements of a tree content provider as roots without children. */
	private static final class FlatContentProvider implements ITreeContentProvider {

		private final ITreeContentProvider tree;

		FlatContentProvider(ITreeContentProvider tree) {
			this.tree = tree;
		}

		public Object[] getElements(Object inputElement) {
			List<Object> all = new ArrayList<Object>();
			for (Object root : tree.getElements(inputElement)) {
				collect(root, all);
			}
			return all.toArray();
		}

		private void collect(Object element, List<Object> all) {
			all.add(element);
			if (tree.hasChildren(element)) {
				for (Object child : tree.getChildren(element)) {
					collect(child, all);
				}
			}
		}

		public Object[] getChildren(Object parentElement) {
			return new Object[0];
		}

		public Object getParent(Object element) {
			return null;
		}

		public boolean hasChildren(Object element) {
			return false;
		}

		public void dispose() {
			// the wrapped provider belongs to the caller
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			tree.inputChanged(viewer, oldInput, newInput);
		}
	}
}
