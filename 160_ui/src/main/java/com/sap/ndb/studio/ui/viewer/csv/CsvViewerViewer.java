/*
 * Shows the rows of a CsvViewerContent in a tree, one column per header name. The content provider
 * passes the input to a DeferredTreeContentManager, which runs the content's fetchDeferredChildren
 * in the background. That reads the file again if it is stale and collects its rows. When a fetch
 * finishes, the update-complete listener queues updateColumns on the display thread. updateColumns
 * rebuilds the columns from the header only when the header has changed.
 */
package com.sap.ndb.studio.ui.viewer.csv;

import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.Arrays;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.progress.DeferredTreeContentManager;

/**
 * A viewer of a CSV file ({@link CsvViewerContent}): one row per line, one column per column
 * name of the file. The rows are fetched in the background; the columns follow the header of the
 * file each time the rows have been fetched.
 */
public class CsvViewerViewer extends ExtendedTreeViewer {

	private final DeferredTreeContentManager manager;
	/**
	 * Starts empty, so the first fetch that yields a non-empty header builds the columns, while an
	 * empty header builds none.
	 */
	private String[] shownHeader = new String[0];

	public CsvViewerViewer(Composite parent, int style, String id) {
		super(parent, style, id, new ExtendedViewerColumnDescription[0]);
		manager = new DeferredTreeContentManager(this);
		manager.addUpdateCompleteListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				if (!getControl().isDisposed()) {
					// done runs on the job's thread, so the column change is posted to the display
					// thread; the disposed check comes first because getDisplay needs a live
					// control.
					getControl().getDisplay().asyncExec(() -> updateColumns());
				}
			}
		});
		setContentProvider(new ITreeContentProvider() {
			public Object[] getElements(Object inputElement) {
				return getChildren(inputElement);
			}

			public Object[] getChildren(Object parentElement) {
				if (parentElement instanceof CsvViewerContent) {
					return manager.getChildren(parentElement);
				}
				return new Object[0];
			}

			public Object getParent(Object element) {
				return null;
			}

			public boolean hasChildren(Object element) {
				return element instanceof CsvViewerContent;
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				// Cancels any fetch still running for the previous input.
				manager.cancel(oldInput);
			}

			public void dispose() {
			}
		});
		setLabelProvider(new CsvViewerLabelProvider(this));
	}

	/**
	 * @param listener told each time the rows have been fetched
	 */
	public void addUpdateCompleteListener(IJobChangeListener listener) {
		manager.addUpdateCompleteListener(listener);
	}

	private void updateColumns() {
		if (getControl().isDisposed() || !(getInput() instanceof CsvViewerContent)) {
			return;
		}
		String[] header = ((CsvViewerContent) getInput()).getHeader();
		// Arrays.equals compares names and order, so a header of {A,B} after {A,B} returns here,
		// while {B,A} rebuilds the columns.
		if (Arrays.equals(header, shownHeader)) {
			return;
		}
		shownHeader = header;
		ExtendedViewerColumnDescription[] descriptions = new ExtendedViewerColumnDescription[header.length];
		for (int i = 0; i < header.length; i++) {
			// The column name is the id, which CsvViewerLabelProvider looks up in the header to
			// find the row's field; each column is 120 wide.
			descriptions[i] = new ExtendedViewerColumnDescription(header[i], 120,
					ExtendedViewerColumnDescription.ALIGNMENT.LEFT, ExtendedViewerColumnDescription.COLUMNTYPE.TEXT,
					false, false, false, true, true, false, header[i]);
		}
		getColumns().setDefaultDescriptions(descriptions);
		getColumns().setDescriptions(descriptions);
		refresh();
	}
}
