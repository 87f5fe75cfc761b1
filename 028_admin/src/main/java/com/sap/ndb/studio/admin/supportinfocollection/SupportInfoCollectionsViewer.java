/*
 * Shows support info collections in a tree whose columns are file name, size and modified time,
 * with a leading database name column only when the caller asks for it. The constructor builds its
 * columns from the enum, picks a default sort, and then attaches a DeferredTreeContentManager that
 * is shared by the content provider, applayChanges and the update-complete listeners. Children are
 * therefore fetched through that manager rather than all at once. A new input first cancels the
 * manager's pending work for that input.
 */
package com.sap.ndb.studio.admin.supportinfocollection;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerSorter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.progress.DeferredTreeContentManager;

public class SupportInfoCollectionsViewer extends ExtendedTreeViewer {
	private static final String VIEWER_ID = "com.sap.ndb.studio.sql.supportinfocollection"; //$NON-NLS-1$
	
	private DeferredTreeContentManager manager;
	
	public enum SUPPORT_COLLECTION_COLUMNS {
		DBNAME			(Messages.SUPPORT_INFO_DBNAME_XCOL, 		"90,,TEXT,SORTER"), //$NON-NLS-1$
		FILENAME		(Messages.SUPPORT_INFO_COLLECTION_XCOL, 	"300,,TEXT,SORTER"), //$NON-NLS-1$
		SIZE			(Messages.SIZE_xcol, 						"70,RIGHT,NUMBER,SORTER"), //$NON-NLS-1$
		MODIFIED		(Messages.MODIFIED_xcol, 					"90,,TEXT,SORTER"), //$NON-NLS-1$
		;
		private ExtendedViewerColumnDescription description;
		private SUPPORT_COLLECTION_COLUMNS(String label, String description) {
			// The spec string is the label, then the constant's own fields, then name(), which
			// serves as the column ID that the constructor later matches against
			// getDescription().getID() and getColumn().
			this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + name()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		public ExtendedViewerColumnDescription description() {
			return this.description;
		}
		/**
		 * This relies on DBNAME being the first constant. With showDbName false the result is the
		 * three descriptions FILENAME, SIZE and MODIFIED; with true it holds all four.
		 */
		public static ExtendedViewerColumnDescription[] descriptions(boolean showDbName) {
			List<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			SUPPORT_COLLECTION_COLUMNS[] columns = SUPPORT_COLLECTION_COLUMNS.values();
			if (showDbName) {
				list.add(columns[0].description());
			}
			for (int i = 1 ; i < columns.length ; i ++) {
				list.add(columns[i].description());
			}
			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
	}
	public SupportInfoCollectionsViewer(Composite parent, int style, boolean showDbName) {
		super(parent, style, VIEWER_ID, SUPPORT_COLLECTION_COLUMNS.descriptions(showDbName));
		WidgetUtil.setName(this.getTree(), "supportinfocollections"); //$NON-NLS-1$
		this.getTree().setHeaderVisible(true);
		// Because && binds tighter than ||, the default sort applies when no column is sorted yet,
		// or when the current sort is on DBNAME while that column is hidden.
		if (this.getColumns().getCurrentSortedColumn() == null || SUPPORT_COLLECTION_COLUMNS.DBNAME.name().equals(this.getColumns().getCurrentSortedColumn().getDescription().getID()) && !showDbName) {
			ExtendedViewerColumn sortColumn = getColumns().getColumn(SUPPORT_COLLECTION_COLUMNS.MODIFIED.name());
			if (sortColumn != null) {
				// Descending on MODIFIED puts the newest collections first.
				sortColumn.chooseSorter(ExtendedViewerSorter.SORT_ORDER.DESCENDING);
				sortColumn.sort();
			}
		}
		// The manager can only be built after super() has created the tree. The same instance has
		// to reach the content provider so that cancel() and the listeners act on the fetches the
		// tree actually runs.
		this.manager = new DeferredTreeContentManager(this);
		this.setContentProvider(new SupportInfoCollectionsContentProvider(manager));
		this.setLabelProvider(new SupportInfoCollectionsLabelProvider(this));
	}
	public void applayChanges(Object input) {
		// Cancelling before setInput stops any deferred fetch already running for this input, so
		// it cannot add children once the input is set again.
		manager.cancel(input);
		super.setInput(input);
	}
	public String getFocusTrackerId() {
		// The suffix keeps this viewer's focus tracking ID apart from the base viewer's.
		return super.getFocusTrackerId() + ".supportinfocollections"; //$NON-NLS-1$
	}
	public void addUpdateCompleteListener(IJobChangeListener listener) {
		this.manager.addUpdateCompleteListener(listener);
	}
	public DeferredTreeContentManager getManager() {
		return manager;
	}
	
}
