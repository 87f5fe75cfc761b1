/*
 * A JFace action that turns an ExportableTable's content into plain text and puts it on the system
 * clipboard. The constructor uses the style to pick the menu label and sets the shared copy icon.
 * run() builds the text with getTableText() and hands it to the static copyToClipboard().
 * Whole-table and row styles go through a PlainTextWriter with ";" as the column separator, while
 * cell style takes the table's selected element as is. getTreeText() does the same writer work for
 * a TreeViewer and leaves copying to the caller.
 */
package com.sap.ndb.planviz.swt.action;

import com.sap.ndb.planviz.swt.component.ExportableTable;
import com.sap.ndb.planviz.swt.component.PlainTextWriter;
import com.sap.ndb.planviz.swt.i18n.Messages;

import java.io.StringWriter;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class CopyToClipboardAction extends Action {

	/**
	 * The flags are distinct bits, but every check compares with ==, so a combined value such as
	 * TABLE_WHOLE | TABLE_ROW matches no branch, gets no label and copies nothing.
	 */
	public static final int TABLE_WHOLE = 0x0001;

	public static final int TABLE_ROW = 0x0002;

	public static final int TABLE_CELL = 0x0004;

	private final String WHOLE_TABLE_COPY = Messages.WHOLE_TABLE_COPY_XMIT;

	private final String ROW_COPY = Messages.ROW_COPY_XMIT;

	private final String CELL_COPY = Messages.CELL_COPY_XMIT;

	private int style;

	private ExportableTable table;

	public CopyToClipboardAction(ExportableTable table, int style) {
		this.table = table;
		this.style = style;
		if (style == TABLE_WHOLE) {
			setText(WHOLE_TABLE_COPY);
		} else if (style == TABLE_ROW) {
			setText(ROW_COPY);
		} else if (style == TABLE_CELL) {
			setText(CELL_COPY);
			// Only cell style is bound to the workbench's standard Copy command id.
			setActionDefinitionId("org.eclipse.ui.edit.copy");
		}
		setImageDescriptor(
				ImageDescriptor.createFromImage(
						PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_TOOL_COPY)));
	}

	@Override
	public void run() {
		// Any other style value makes the action do nothing.
		if ((style == TABLE_WHOLE) || (style == TABLE_ROW) || (style == TABLE_CELL)) {
			CopyToClipboardAction.copyToClipboard(getTableText());
		}
	}

	public static void copyToClipboard(String text) {
		// A new Clipboard is made on the default display for each call, and setContents replaces
		// the current clipboard text with this single string.
		Clipboard clipBoard = new Clipboard(Display.getDefault());
		TextTransfer txt = TextTransfer.getInstance();
		clipBoard.setContents(new Object[] { text }, new Transfer[] { txt });
	}

	public static String getTreeText(int style, TreeViewer treeViewer, List<Integer> ignoredColumns) {
		// Cell style and unknown styles give an empty string, because a tree has no single-cell
		// export here.
		if ((style != TABLE_WHOLE) && (style != TABLE_ROW)) {
			return "";
		}

		StringWriter stringWriter = new StringWriter();
		PlainTextWriter textWriter = null;
		try {
			textWriter = new PlainTextWriter(stringWriter);
			textWriter.setColumnSep(";");
			// The flag is true only for row style, so the writer is told whether to write just the
			// rows rather than the whole viewer.
			textWriter.writeTreeViewer(treeViewer, style == TABLE_ROW, ignoredColumns);
		} finally {
			textWriter.close();
		}
		return stringWriter.toString();
	}

	private String getTableText() {
		if ((style != TABLE_WHOLE) && (style != TABLE_ROW)) {
			// Cell style and any unknown style skip the writer and return the selected element's
			// text directly.
			return table.getSelectedElement();
		}

		// The viewer is preferred when it exists. Otherwise the bare table is written, and when
		// there is no table the result is an empty string.
		if ((table.getTable() != null) && (table.getTableViewer() != null)) {

			StringWriter stringWriter = new StringWriter();
			PlainTextWriter textWriter = null;
			try {
				textWriter = new PlainTextWriter(stringWriter);
				textWriter.setColumnSep(";");
				textWriter.writeTableViewer(table.getTableViewer(), style == TABLE_ROW);
			} finally {
				textWriter.close();
			}
			return stringWriter.toString();

		} else if (table.getTable() != null) {

			StringWriter stringWriter = new StringWriter();
			PlainTextWriter textWriter = null;
			try {
				textWriter = new PlainTextWriter(stringWriter);
				textWriter.setColumnSep(";");
				textWriter.writeTableViewer(table.getTable(), style == TABLE_ROW);
			} finally {
				textWriter.close();
			}
			return stringWriter.toString();

		}
		return "";
	}

}
