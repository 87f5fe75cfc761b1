/*
 * Builds the storages tree viewer. The STORAGES_COLUMNS enum defines each column's label, settings
 * and ID, and the constructor hands these descriptions to the base viewer, picks a default sort,
 * and wires a deferred content provider and a StoragesLabelProvider. The enum constant names
 * double as column IDs, which the label provider turns back into constants with valueOf.
 */
package com.sap.ndb.studio.admin.volumes;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.progress.DeferredTreeContentManager;

public class StoragesViewer extends ExtendedTreeViewer{

	private static final String VIEWER_ID = "com.sap.ndb.studio.admin.storages.2";
	private DeferredTreeContentManager manager;
	
	
	public static enum STORAGES_COLUMNS {
		
		STORAGE_ID_OR_SERVICE(Messages.Storage_ID_or_service_XCOL, "180,RIGHT,NUMBER,SORTER"),
		STORAGE(Messages.Storage_XCOL, "60,,TEXT,SORTER"),
		SERVICE_NAME(Messages.Service_Name_XCOL, "90,,TEXT,SORTER"),
		PATH(Messages.VOLUMES_PATH_XCOL, "300,,TEXT,SORTER"),
		STORAGE_DEVICE_ID(Messages.Storage_Device_ID_XCOL, "110,RIGHT,NUMBER,SORTER"),
		VOLUME_SIZE(Messages.Volume_Size_XCOL, "120,RIGHT,NUMBER,SORTER"),
		TOTALSIZE_MB(Messages.Total_Storage_Size_XCOL, "120,RIGHT,NUMBER,SORTER"),
		USEDSIZE_MB(Messages.Used_Storage_Size_XCOL, "120,RIGHT,NUMBER,SORTER"),
		FREE_PERCENT(Messages.Free_Storage_Percentage_XCOL, "100,RIGHT,NUMBER,SORTER"),
		VOLUME_ID(Messages.Volume_ID_XCOL, "60,,TEXT,SORTER|HIDDEN");

		/** The description. */
		private ExtendedViewerColumnDescription description;
		
		/**
		 * Instantiates a new storages column.
		 * 
		 * @param text
		 *            the text
		 * @param description
		 *            the column settings
		 */
		STORAGES_COLUMNS(String text, String description) {			
			// The description string joins the label, the settings and the constant's name with
			// commas. The name therefore becomes the column ID that getColumnText and the
			// constructor use to look columns up.
			this.description = new ExtendedViewerColumnDescription(text + "," + description + "," + name());
		}
		
		/**
		 * Description.
		 * 
		 * @return the description
		 */
		public ExtendedViewerColumnDescription description() {
			return description;
		}

		/**
		 * Returns array of storage columns descriptions.
		 * 
		 * @return the description[]
		 */
		public static ExtendedViewerColumnDescription[] descriptions() {
			List<ExtendedViewerColumnDescription> descriptions = new ArrayList<ExtendedViewerColumnDescription>();

			// Descriptions are collected in enum declaration order.
			for (STORAGES_COLUMNS column : STORAGES_COLUMNS.values()) {
				descriptions.add(column.description());
			}
			return descriptions.toArray(new ExtendedViewerColumnDescription[descriptions.size()]);
		}
	}
	
	/**
	 * 
	 * Constructor
	 * 
	 * @param parent
	 * @param style
	 */
	public StoragesViewer(Composite parent, int style) {
		super(parent, style, VIEWER_ID, STORAGES_COLUMNS.descriptions());
		getTree().setHeaderVisible(true);
		// The STORAGE column becomes the sort column only when the base viewer has no sorted
		// column set yet.
		if (getColumns().getCurrentSortedColumn() == null) {
			getColumns().getColumn(STORAGES_COLUMNS.STORAGE.name()).sort();
		}
		// The manager must exist before the content provider, which receives it; the label
		// provider receives this viewer so it can resolve column IDs.
		manager = new DeferredTreeContentManager(this);
		setContentProvider(new StoragesContentProvider(manager));
		setLabelProvider(new StoragesLabelProvider(this));
	}
	
	/**
	 * The listener is notified when the manager's background fetch of tree children finishes.
	 */
	public void addUpdateCompleteListener(IJobChangeListener listenr) {
		manager.addUpdateCompleteListener(listenr);
	}

}
