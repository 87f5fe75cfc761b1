package com.sap.ndb.planviz.swt.action;

import com.sap.ndb.planviz.swt.component.PlainTextWriter;
import com.sap.ndb.planviz.swt.i18n.Messages;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Exports the rows of a table, table viewer or tree viewer to a file the user picks. A file
 * ending in ".csv" gets comma separated cells (quoted where they hold a comma); any other file
 * gets the aligned plain text of {@link PlainTextWriter}.
 */
public class ExportResultAction extends Action {

	private static final String CSV_EXTENSION = ".csv"; //$NON-NLS-1$

	private TableViewer tableViewer;

	private Table table;

	private TreeViewer treeViewer;

	/**
	 * Exports the rows of a table viewer, with the texts of its label provider.
	 */
	public ExportResultAction(TableViewer tableViewer) {
		this();
		this.tableViewer = tableViewer;
	}

	/**
	 * Exports the item texts of a table without viewer.
	 */
	public ExportResultAction(Table table) {
		this();
		this.table = table;
	}

	/**
	 * Exports the expanded rows of a tree viewer.
	 */
	public ExportResultAction(TreeViewer treeViewer) {
		this();
		this.treeViewer = treeViewer;
	}

	private ExportResultAction() {
		setText(Messages.EXPORT_RESULT_XMIT);
		setDescription(Messages.EXPORT_TO_FILE_XMIT);
		setToolTipText(Messages.EXPORT_TO_FILE_XTOL);
		if (PlatformUI.isWorkbenchRunning()) {
			setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_ETOOL_SAVEAS_EDIT));
		}
	}

	@Override
	public void run() {
		final Control control = getControl();
		if (control == null || control.isDisposed()) {
			return;
		}
		final FileDialog dialog = new FileDialog(control.getShell(), SWT.SAVE);
		dialog.setText(Messages.SAVE_AS_XTXT);
		dialog.setFilterExtensions(new String[] { "*.csv", "*.txt", "*.*" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		dialog.setOverwrite(true);
		final String fileName = dialog.open();
		if (fileName == null) {
			return;
		}
		try {
			export(new File(fileName));
		} catch (IOException e) {
			MessageDialog.openError(control.getShell(), Messages.SAVE_AS_XTXT, e.getLocalizedMessage());
		}
	}

	/**
	 * Writes the rows to the given file in UTF-8, as CSV when its name ends with ".csv".
	 *
	 * @param file the file to write; an existing one is replaced
	 * @throws IOException if the file cannot be written
	 */
	public void export(File file) throws IOException {
		final boolean csv = file.getName().toLowerCase().endsWith(CSV_EXTENSION);
		try (Writer out = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8)) {
			write(out, csv);
		}
	}

	/**
	 * Writes all rows (header first where it is shown) to the writer.
	 *
	 * @param out the target
	 * @param csv comma separated cells instead of aligned text
	 */
	public void write(Writer out, boolean csv) {
		final PlainTextWriter writer = new PlainTextWriter(out);
		if (csv) {
			writer.setCsvExport(true);
			writer.setColumnSep(","); //$NON-NLS-1$
		}
		if (tableViewer != null) {
			writer.writeTableViewer(tableViewer, false);
		} else if (table != null) {
			writer.writeTableViewer(table, false);
		} else if (treeViewer != null) {
			writer.writeTreeViewer(treeViewer, false, Collections.<Integer>emptyList());
		}
		writer.flush();
	}

	private Control getControl() {
		if (tableViewer != null) {
			return tableViewer.getControl();
		}
		if (treeViewer != null) {
			return treeViewer.getControl();
		}
		return table;
	}
}
