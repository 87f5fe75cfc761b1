/*
 * Shows the log and trace files of a system as a tree whose columns come from the
 * LOG_FILES_COLUMNS enum. The constructor picks the column set and applies a descending sort on
 * the modification date when no column is sorted yet. It also wires a DeferredTreeContentManager
 * into LogFilesContentProvider, so files are fetched in background jobs. Callers learn of finished
 * fetches through addUpdateCompleteListener, which forwards to that same manager, and setFilters
 * keeps only enabled LogFilesViewerFilter instances.
 */
package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerSorter;

import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

/**
 * A <code>LogFilesViewer</code> to display the log and trace files of an NDB server.
 */
public class LogFilesViewer extends ExtendedTreeViewer {

	private static final String VIEWER_ID = "com.sap.ndb.studio.admin.logfiles";
	/**
	 * Set in the constructor and shared with the content provider; listeners registered through
	 * addUpdateCompleteListener attach here.
	 */
	private DeferredTreeContentManager manager;

	public enum LOG_FILES_COLUMNS {
		
		/**
		 * Each spec lists width, alignment (empty for the default), data type and flags. The
		 * constructor prepends the localized column name and appends the constant name as the
		 * column ID, so HOST becomes the column name followed by ",100,,TEXT,FIXED|SORTER,HOST".
		 */
		HOST(Messages.HOST_xcol, "100," + ","+ "TEXT" + "," + "FIXED|SORTER"),			// default width, default alignment
		NAME(Messages.NAME_XCOL, "240," + ","+ "TEXT" + "," + "SORTER"),				// default width, default alignment
		DATABASENAME(Messages.DBNAME_XCOL, "80," + ","+ "TEXT" + "," + "SORTER"),			// default width, default alignment
		TYPE(Messages.TYPE_xcol, "50," + ","+ "TEXT" + "," + "SORTER"),					// default width, default alignment
		SIZE(Messages.SIZE_xcol, "80," + "RIGHT"+ "," + "NUMBER" + "," + "SORTER"),		// default width 80, alignment right
		MODIFIED(Messages.MODIFIED_xcol, "120," + ","+ "DATE" + "," + "SORTER"); 		// default width 120, default alignment

		private ExtendedViewerColumnDescription description;
		
		private LOG_FILES_COLUMNS(String columnName, String columnDescription) {
    		description = new ExtendedViewerColumnDescription(columnName + "," + columnDescription + ","+this.name());
    	}

    	public ExtendedViewerColumnDescription description() {
    		return description;
    	}
    	
		/**
		 * All columns are kept in enum order except DATABASENAME, which stays only when db is true
		 * and a connection is given; for example, db true with a null connection yields five
		 * columns.
		 */
		public static ExtendedViewerColumnDescription[] descriptions(boolean db, Connection connection) {
    		ArrayList<ExtendedViewerColumnDescription> descriptions = new ArrayList<ExtendedViewerColumnDescription>();
    		for (LOG_FILES_COLUMNS column : values()) {
    			descriptions.add(column.description());
    		}
    		for (int i = 0; i < descriptions.size(); i++){
    			if (!db && descriptions.get(i).getID().equals("DATABASENAME") && connection == null) { 
        			descriptions.remove(i);
    			} else {
        			if (db && descriptions.get(i).getID().equals("DATABASENAME") && connection == null) {
        				descriptions.remove(i);
        			} else {
            			if (!db && descriptions.get(i).getID().equals("DATABASENAME")) {
            				descriptions.remove(i);
            			}
        			}
    			}
    		}
        	// pack into array
        	return descriptions.toArray(new ExtendedViewerColumnDescription[descriptions.size()]);
		}
    }

	/**
	 * Creates a <code>LogFilesViewer</code> instance.
	 * 
	 * @param parent The parent composite.
	 * @param style The style (SINGLE or MULTI).
	 * @param db Whether the database name column is shown.
	 * @param connection The connection; without one the database name column is hidden.
	 */
	public LogFilesViewer(Composite parent, int style, boolean db, Connection connection) {
		super(parent, style, VIEWER_ID, LOG_FILES_COLUMNS.descriptions(db, connection));
		WidgetUtil.setName(getTree(), "logfilesviewer");

		getTree().setHeaderVisible(true);
		if (getColumns().getCurrentSortedColumn()==null) {
			// The lookup is by ID, and MODIFIED is never removed by descriptions, so the default
			// sort column always exists.
			getColumns().getColumn(LOG_FILES_COLUMNS.MODIFIED.name()).chooseSorter(ExtendedViewerSorter.SORT_ORDER.DESCENDING);
			getColumns().getColumn(LOG_FILES_COLUMNS.MODIFIED.name()).sort();
		}
		
		manager = new DeferredTreeContentManager(this){
			// Names the background fetch job after the system whose files it retrieves; other
			// parents keep the standard name.
			protected String getFetchJobName(Object parent, IDeferredWorkbenchAdapter adapter) {
				if (parent instanceof LogFilesContent) {
					return MessageFormat.format(Messages.DIAGFILES_RETRIEVING_FILES_FOR_SYSTEM_xmsg, ((LogFilesContent)parent).getSAPSystem().getSystemName());
				}
				return super.getFetchJobName(parent, adapter);
			}
		};
		setContentProvider(new LogFilesContentProvider(manager));
		// The label provider's constructor casts its viewer to TreeViewer, which this viewer
		// satisfies.
		setLabelProvider(new LogFilesLabelProvider(this));
	}
	
	public String getFocusTrackerId() {
		return super.getFocusTrackerId() + ".logfiles";
	}
	
	public void addUpdateCompleteListener(IJobChangeListener listener) {
		manager.addUpdateCompleteListener(listener);
	}
	
	public void setFilters(ViewerFilter[] filters) {
		Collection<ViewerFilter> enabledFilters = new ArrayList<ViewerFilter>();
		for (ViewerFilter iFilter : filters) {
			// Filters of another type and disabled ones are dropped before they reach the base
			// viewer. Given one enabled and one disabled custom filter, only the enabled one is
			// applied, and an empty array clears all filtering.
			if (iFilter instanceof LogFilesViewerFilter && ((LogFilesViewerFilter)iFilter).isEnabled()) {
				enabledFilters.add(iFilter);
			}
		}
		super.setFilters(enabledFilters.toArray(new ViewerFilter[enabledFilters.size()]));
	}
}
