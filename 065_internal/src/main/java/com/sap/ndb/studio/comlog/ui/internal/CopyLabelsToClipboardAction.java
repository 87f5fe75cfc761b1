/*
 * Copies the labels of the rows selected in an SWT Table or Tree to the system clipboard as plain
 * text, one line per row, with cells joined by a configurable separator. The action listens to the
 * viewer's post-selection events, so it is enabled only while the widget has a selection. run()
 * shows a busy cursor while copy() calls buildText(). buildText() writes an optional header line
 * and then each selected item, walking columns in their displayed order and skipping columns of
 * zero width. runWithEvent() turns tree indentation off for the length of one call if the
 * configured modifier key is held.
 */
package com.sap.ndb.studio.comlog.ui.internal;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.BaseSelectionListenerAction;

/**
 * Adds a "Copy to Clipboard" action with a configurable separator to a table
 * or tree whose labels can be copied and pasted into, for instance, a
 * spreadsheet application.
 */
final public class CopyLabelsToClipboardAction extends
		BaseSelectionListenerAction {

	/**
	 * Prefixed once per nesting level before the first displayed cell of a tree row, so a
	 * grandchild item gets four spaces.
	 */
	final static String INDENT_STRING = "  ";
	/**
	 * Ends the header line and every row, so pasted text uses the host platform's line endings.
	 */
	final static String LINE_SEP = System.getProperty("line.separator");

	/**
	 * When this bitmask is included in {@link Event#stateMask}, no indentation
	 * will be used.
	 * <p>
	 * Default is mod2.
	 */
	final static int STATE_MASK_NO_INDENT = SWT.MOD2;

	/**
	 * Gives no image when the platform is not running, so the action can be built without a
	 * workbench.
	 */
	private static ImageDescriptor getImage() {
		if (Platform.isRunning()) {
			final IWorkbench workbench = PlatformUI.getWorkbench();
			return workbench.getSharedImages().getImageDescriptor(
					"IMG_TOOL_COPY");
		} else {
			return null;
		}
	}

	/**
	 * Never null after construction, because a null argument becomes a tab.
	 */
	private final String cellSeparator;
	private final Control control;

	/**
	 * Only false inside runWithEvent() when the modifier is held, and restored there in a finally
	 * block.
	 */
	private boolean doIndent = true;

	/**
	 * Creates a new action bound to the standard copy command and using the
	 * tab character as separator between different cells.
	 * @param viewer a tree or table
	 */
	public CopyLabelsToClipboardAction(final ColumnViewer viewer) {
		// A null separator means the tab character, which lets spreadsheets split the cells into
		// columns.
		this(viewer, getImage(), null);
	}

	/**
	 * Creates a new action with a custom separator between cells.
	 * 
	 * @param viewer a tree or table
	 * @param cellSeparator the separator, or <code>null</code> for the tab character
	 */
	public CopyLabelsToClipboardAction(final ColumnViewer viewer,
			final String cellSeparator) {
		this(viewer, getImage(), cellSeparator);
	}

	/**
	 * Creates a new action with the given image and cell separator.
	 * @param viewer a tree or table
	 * @param image the action image
	 * @param cellSeparator the separator, or <code>null</code> for the tab character
	 */
	CopyLabelsToClipboardAction(final ColumnViewer viewer,
			final ImageDescriptor image, final String cellSeparator) {
		// The label text is looked up in the JFace resource bundle under the key "copy".
		super(JFaceResources.getString("copy"));
		this.cellSeparator = cellSeparator != null ? cellSeparator : "\t";
		control = viewer.getControl();
		setImageDescriptor(image);
		// see org.eclipse.ui.IWorkbenchCommandConstants.EDIT_COPY
		setActionDefinitionId("org.eclipse.ui.edit.copy");
		// Sets the enabled state from the current selection, because the listener added next only
		// reacts to later changes.
		selectionChanged((IStructuredSelection) viewer.getSelection());
		viewer.addPostSelectionChangedListener(this);
	}

	private void appendColumnHeaders(final int[] columnOrder,
			final int visibleColCount, final StringBuilder text) {
		final StringBuilder localBuilder = new StringBuilder();
		for (int i = 0; i < columnOrder.length; i++) {
			final int columnIndex = columnOrder[i];
			if (columnIsVisible(columnIndex)) {
				if (control instanceof Table) {
					localBuilder.append(((Table) control).getColumn(columnIndex)
							.getText());
				} else if (control instanceof Tree) {
					localBuilder.append(((Tree) control).getColumn(columnIndex)
							.getText());
				}
				if (i < visibleColCount - 1) {
					localBuilder.append(cellSeparator);
				}
			}
		}
		// Drops a header made only of blank titles. For example, two untitled visible columns with
		// a tab separator give "\t", which trims to empty.
		if (localBuilder.toString().trim().length() > 0) {
			text.append(localBuilder);
		}
	}

	private void appendItemText(final Item item, final int[] columnOrder,
			final int visibleColCount, final StringBuilder text) {
		// A widget with no columns reports an empty order, so only the item's main text is used
		// and it is never indented.
		if (columnOrder.length == 0) {
			// No columns present
			if (item instanceof TableItem) {
				text.append(((TableItem) item).getText());
			} else if (item instanceof TreeItem) {
				text.append(((TreeItem) item).getText());
			}
		} else {
			for (int visualIndex = 0; visualIndex < columnOrder.length; visualIndex++) {
				final int columnIndex = columnOrder[visualIndex];
				if (columnIsVisible(columnIndex)) {
					if (item instanceof TableItem) {
						text.append(((TableItem) item).getText(columnIndex));
					} else if (item instanceof TreeItem) {
						// Indentation goes only before the cell in display position 0, whatever
						// its model column index.
						if (doIndent && visualIndex == 0) {
							int level = getLevel((TreeItem) item);
							indent(level, text);
						}
						text.append(((TreeItem) item).getText(columnIndex));
					}
					if (visualIndex < visibleColCount - 1) {
						text.append(cellSeparator);
					}
				}
			}
		}

	}

	private String buildText() {
		final StringBuilder text = new StringBuilder();
		final int[] columnOrder = getColumnOrder();

		final int visibleColCount = getVisibleColumnCount(columnOrder);
		// The line separator is added only if the header actually produced text, so a blank header
		// leaves no empty first line.
		if (columnOrder.length > 0 && headersAreVisible()) {
			appendColumnHeaders(columnOrder, visibleColCount, text);
			if (text.length() > 0) {
				text.append(LINE_SEP);
			}
		}
		// Each selected item, in the order the widget returns it, adds exactly one line, even when
		// all of its cells are empty.
		for (final Item item : getSelection()) {
			appendItemText(item, columnOrder, visibleColCount, text);
			text.append(LINE_SEP);
		}
		return text.toString();
	}

	/**
	 * A column is treated as hidden only by its width. A column resized to 0 is left out of both
	 * the header and the rows.
	 */
	private boolean columnIsVisible(final int columnIndex) {
		if (getColumnWidth(columnIndex) > 0) {
			return true;
		} else {
			return false;
		}
	}

	private void copy() {
		final String text = buildText();
		// When the text is empty the clipboard is not touched, so its previous contents stay.
		if (text.length() > 0) {
			final Object[] contents = new Object[] { text };
			final Transfer[] transfers = new Transfer[] { TextTransfer
					.getInstance() };
			// Disposing in finally frees the native clipboard handle even if setContents throws.
			final Clipboard clipboard = new Clipboard(Display.getDefault());
			try {
				clipboard.setContents(contents, transfers);
			} finally {
				clipboard.dispose();
			}
		}
	}

	private int[] getColumnOrder() {
		if (control instanceof Table) {
			return ((Table) control).getColumnOrder();
		} else if (control instanceof Tree) {
			return ((Tree) control).getColumnOrder();
		} else {
			// Only Table and Tree are supported. Any other viewer control fails here on the first
			// copy.
			throw new IllegalArgumentException("Unexpected control: " + control);
		}
	}

	private int getColumnWidth(final int columnIndex) {
		if (control instanceof Table) {
			return ((Table) control).getColumn(columnIndex).getWidth();
		} else if (control instanceof Tree) {
			return ((Tree) control).getColumn(columnIndex).getWidth();
		} else {
			throw new IllegalArgumentException("Unexpected control: " + control);
		}
	}

	private Item[] getSelection() {
		if (control instanceof Table) {
			return ((Table) control).getSelection();
		} else if (control instanceof Tree) {
			return ((Tree) control).getSelection();
		} else {
			throw new IllegalArgumentException("Unexpected control: " + control);
		}
	}

	private int getVisibleColumnCount(final int[] columnOrder) {
		// Starts from the total number of columns and subtracts one for each zero-width column.
		// For example, 4 columns with one collapsed give 3.
		int visibleColCount = columnOrder.length;
		for (final int columnIndex : columnOrder) {
			if (!columnIsVisible(columnIndex)) {
				visibleColCount--;
			}
		}
		return visibleColCount;
	}

	private boolean headersAreVisible() {
		if (control instanceof Table) {
			return ((Table) control).getHeaderVisible();
		} else if (control instanceof Tree) {
			return ((Tree) control).getHeaderVisible();
		} else {
			throw new IllegalArgumentException("Unexpected control: " + control);
		}
	}

	@Override
	public void run() {
		// Display.getCurrent() is the display of the calling thread, so this must run on the UI
		// thread.
		BusyIndicator.showWhile(Display.getCurrent(), new Runnable() {
			@Override
			public void run() {
				copy();
			}
		});
	}

	@Override
	public void runWithEvent(final Event event) {
		// SWT.MOD2 is usually Shift, so Shift plus the copy command copies tree rows without
		// indentation.
		doIndent = (event.stateMask & STATE_MASK_NO_INDENT) == 0;
		try {
			super.runWithEvent(event);
		} finally {
			// Restored even if the copy throws, so later plain run() calls indent again.
			doIndent = true;
		}
	}

	/**
	 * Counts parent links. A top-level item gives 0 and a child of a top-level item gives 1.
	 */
	private static int getLevel(TreeItem item) {
		int level = -1;
		TreeItem treeItem = item;
		do {
			level++;
		} while ((treeItem = treeItem.getParentItem()) != null);
		return level;
	}

	private static void indent(int callLevel, final StringBuilder text) {
		for (int i = 0; i < callLevel; i++) {
			text.append(INDENT_STRING);
		}
	}

	/**
	 * Ignores the passed selection and asks the widget directly. The isDisposed() test comes first
	 * because querying a disposed widget throws.
	 */
	protected boolean updateSelection(final IStructuredSelection selection) {
		return !control.isDisposed() && getSelection().length > 0;
	}

}
