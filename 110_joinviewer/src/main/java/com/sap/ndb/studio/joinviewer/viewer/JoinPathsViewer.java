/*
 * Builds the join paths tree. Its columns come from the JOIN_PATHS_COLUMNS enum, and NAME becomes
 * the ascending sort when no column is sorted yet. Children load in the background through a
 * DeferredTreeContentManager that is handed to the content provider. Callers can hook into the end
 * of those loads through addUpdateCompleteListener.
 */
package com.sap.ndb.studio.joinviewer.viewer;

import com.sap.ndb.studio.joinviewer.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerSorter;

import java.util.ArrayList;

import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.progress.DeferredTreeContentManager;

public class JoinPathsViewer extends ExtendedTreeViewer {
	/**
	 * Each constant builds its column description from its label, its property string and its own
	 * name, joined by commas. NAME gives its label followed by ",120,,TEXT,FIXED|SORTER,NAME", and
	 * getColumn(NAME.name()) in the constructor looks the column up by that name.
	 */
	public static enum JOIN_PATHS_COLUMNS {
		NAME(Messages.JOIN_PATH_XCOL, "120,,TEXT,FIXED|SORTER"),
		JOINCONDITIONS(Messages.JOIN_CONDITION_XCOL, "240,,TEXT,SORTER");

		private ExtendedViewerColumnDescription description;

		JOIN_PATHS_COLUMNS(String label, String properties) {
			this.description = new ExtendedViewerColumnDescription(label
					+ "," + properties + ","
					+ this.name());
		}

		public ExtendedViewerColumnDescription description() {
			return this.description;
		}

		/**
		 * Descriptions come back in declaration order, so NAME is first and JOINCONDITIONS second.
		 */
		static public ExtendedViewerColumnDescription[] descriptions() {
			ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			JOIN_PATHS_COLUMNS[] commons = values();
			for (int i = 0; i < commons.length; i++) {
				list.add(commons[i].description());
			}
			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
	}
	
	private static final String VIEWER_ID = "com.sap.ndb.studio.joinviewer.joinconditions";
	
	private DeferredTreeContentManager manager; 
	
	public JoinPathsViewer(Composite parent, int style) {
		// SWT.FULL_SELECTION is always added to whatever style the caller passes.
		super(parent, SWT.FULL_SELECTION | style, VIEWER_ID,
				JOIN_PATHS_COLUMNS.descriptions());
		getTree().setHeaderVisible(true);
		// An existing sort is left alone; NAME is chosen and sorted ascending only when no column
		// is sorted yet.
		if (getColumns().getCurrentSortedColumn() == null) {
			getColumns()
					.getColumn(JOIN_PATHS_COLUMNS.NAME.name())
					.chooseSorter(ExtendedViewerSorter.SORT_ORDER.ASCENDING);
			getColumns().getColumn(JOIN_PATHS_COLUMNS.NAME.name()).sort();
		}
		
		// The manager must exist before the content provider is created, since it is passed in,
		// and addUpdateCompleteListener depends on this field being set.
		manager = new DeferredTreeContentManager(this);		
		setContentProvider(new JoinPathsContentProvider(manager));
		setLabelProvider(new JoinPathsLabelProvider(this));
	}	
	
	public void addUpdateCompleteListener(IJobChangeListener listener) {
		manager.addUpdateCompleteListener(listener);		
	}
}
