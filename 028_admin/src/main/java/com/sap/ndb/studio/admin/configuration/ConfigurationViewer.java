/*
 * Shows configuration values in a tree with one column per database and per host, while a
 * DeferredTreeContentManager loads the rows in background jobs. The constructor starts with only
 * the name column and sorts by it if no sort column is set yet. configureViewer later replaces the
 * whole column set and attaches each DatabaseElement or HostElement to its column under
 * KEY_DATABASE or KEY_HOST. getDatabaseNames and getHostNames read those attachments back, so they
 * return names only after configureViewer has run. When a deferred load finishes and the input is
 * a ConfigurationContent, the viewer refreshes.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.databases.DatabaseElement;
import com.sap.ndb.studio.admin.hosts.HostElement;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.DATABASE_TYPE;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription.ALIGNMENT;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription.COLUMNTYPE;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.progress.DeferredTreeContentManager;

public class ConfigurationViewer extends ExtendedTreeViewer {

	public enum CONFIGURATION_COLUMNS {
		/**
		 * Each string is joined as "label,string,constant name", so NAME yields "<name
		 * label>,220,,TEXT,FIXED|SORTER,NAME" with the constant name as the final field.
		 */
		NAME(Messages.NAME_XCOL, "220,,TEXT,FIXED|SORTER"), //$NON-NLS-1$
		SAP(Messages.DEFAULT_xcol, "160,,TEXT,"), //$NON-NLS-1$
		SYSTEM(Messages.SYSTEM_xcol, "160,,TEXT,"), //$NON-NLS-1$
		DATABASES(Messages.DATABASES_xcol, "60,,TEXT,"), //$NON-NLS-1$
		DATABASE(Messages.DATABASE_xcol, "160,,TEXT,"), //$NON-NLS-1$
		HOSTS(Messages.HOSTS_xcol, "60,,TEXT,"), //$NON-NLS-1$
		HOST(Messages.HOST_xcol, "160,,TEXT,"); //$NON-NLS-1$

		private ExtendedViewerColumnDescription description;

		private CONFIGURATION_COLUMNS(String label, String description) {

			this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + name()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		public ExtendedViewerColumnDescription description() {
			return description;
		}

		/**
		 * Builds a static column set of NAME, SAP and SYSTEM, then DATABASE for SYSTEM_DB or
		 * USER_DB only, then HOST; the DATABASES and HOSTS columns are never part of it.
		 */
		public static ExtendedViewerColumnDescription[] descriptions(DATABASE_TYPE databaseType) {

			ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			list.add(NAME.description());
			list.add(SAP.description());
			list.add(SYSTEM.description());
			if (databaseType == DATABASE_TYPE.SYSTEM_DB
					|| databaseType == DATABASE_TYPE.USER_DB) {
				list.add(DATABASE.description());
			}
			list.add(HOST.description());

			return list.toArray(new ExtendedViewerColumnDescription[list
					.size()]);

		}

	};

	public static final String VIEWER_ID = "com.sap.ndb.studio.admin.configuration.2"; //$NON-NLS-1$

	public static final String KEY_DATABASE = "DATABASE"; //$NON-NLS-1$
	public static final String KEY_HOST = "HOST"; //$NON-NLS-1$

	private DATABASE_TYPE databaseType;

	/**
	 * Keys are the per-element column IDs built in configureViewer, such as "DATABASE:<name>", and
	 * each key is mapped to the element shown in that column.
	 */
	private HashMap<String, DatabaseElement> databaseElements = new HashMap<String, DatabaseElement>();
	private HashMap<String, HostElement> hostElements = new HashMap<String, HostElement>();

	/**
	 * Does the background loading for the content provider, and its update-complete events drive
	 * the refresh set up in the constructor.
	 */
	private DeferredTreeContentManager manager;

	/**
	 * Constructor
	 * 
	 * @param parent
	 * @param style
	 * @param filteredTree
	 * @param databaseType
	 */
	public ConfigurationViewer(Composite parent, int style,
			FilteredTree filteredTree, DATABASE_TYPE databaseType) {

		// The viewer ID gets the type's name appended, such as VIEWER_ID + ".USER_DB", so each
		// database type has its own ID.
		super(
				parent,
				style,
				VIEWER_ID + "." + databaseType.name(), new ExtendedViewerColumnDescription[] { CONFIGURATION_COLUMNS.NAME.description() }); //$NON-NLS-1$

		this.databaseType = databaseType;

		WidgetUtil.setName(getTree(), "configurationviewer"); //$NON-NLS-1$

		getTree().setHeaderVisible(true);

		// An existing sort column is kept; name sorting is applied only when none is set.
		if (getColumns().getCurrentSortedColumn() == null) {
			getColumns().getColumn(CONFIGURATION_COLUMNS.NAME.name()).sort();
		}

		// Must be created before addUpdateCompleteListener below, which delegates to this field.
		manager = new DeferredTreeContentManager(this);

		setContentProvider(new ConfigurationContentProvider(manager));

		// set label provider-----------------------------------
		setLabelProvider(new ConfigurationLabelProvider(this, filteredTree));

		ColumnViewerToolTipSupport.enableFor(this);

		addUpdateCompleteListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {

				// After a background load completes, a ConfigurationContent input is refreshed so
				// the tree shows the loaded children.
				if (getInput() instanceof ConfigurationContent) {
					refresh();
				}

				super.done(event);
			}
		});

	}

	@Override
	public String getFocusTrackerId() {
		return super.getFocusTrackerId() + ".configuration"; //$NON-NLS-1$ ;
	}

	public final void addUpdateCompleteListener(IJobChangeListener listener) {
		manager.addUpdateCompleteListener(listener);
	}

	public String[] getDatabaseNames() {

		ArrayList<String> list = new ArrayList<String>();

		Collection<ExtendedViewerColumn> columnsList = getColumns().getColumns();
		for (ExtendedViewerColumn column : columnsList
				.toArray(new ExtendedViewerColumn[columnsList.size()])) {

			// The prefix "DATABASE" also matches the generic DATABASE and DATABASES columns, but
			// only per-database columns carry a DatabaseElement, so the instanceof check skips the
			// others.
			if (column.getDescription().getID()
					.startsWith(CONFIGURATION_COLUMNS.DATABASE.name())) {
				Object object = column.getData(KEY_DATABASE);
				if (object instanceof DatabaseElement) {
					DatabaseElement element = (DatabaseElement) object;
					list.add(element.getName());
				}
			}

		}

		return list.toArray(new String[list.size()]);

	}

	public String[] getHostNames() {

		ArrayList<String> list = new ArrayList<String>();

		Collection<ExtendedViewerColumn> columnsList = getColumns().getColumns();
		for (ExtendedViewerColumn column : columnsList
				.toArray(new ExtendedViewerColumn[columnsList.size()])) {

			// "HOST" also matches HOSTS and the generic HOST column; only columns given a
			// HostElement by configureViewer contribute a name.
			if (column.getDescription().getID()
					.startsWith(CONFIGURATION_COLUMNS.HOST.name())) {
				Object object = column.getData(KEY_HOST);
				if (object instanceof HostElement) {
					HostElement element = (HostElement) object;
					list.add(element.getName());
				}
			}

		}

		return list.toArray(new String[list.size()]);

	}

	/**
	 * Rebuilds the columns with one column per database and per host.
	 * 
	 * @param databases
	 * @param hosts
	 */
	public void configureViewer(DatabaseElement[] databases, HostElement[] hosts) {

		ArrayList<ExtendedViewerColumnDescription> descriptions = new ArrayList<ExtendedViewerColumnDescription>();

		descriptions.add(CONFIGURATION_COLUMNS.NAME.description());
		descriptions.add(CONFIGURATION_COLUMNS.SAP.description());
		descriptions.add(CONFIGURATION_COLUMNS.SYSTEM.description());

		// With 3 databases this adds the DATABASES column plus 3 per-database columns; with
		// exactly 1, only that database's own column is added.
		if (databaseType == DATABASE_TYPE.SYSTEM_DB) {

			if (databases.length == 0 || databases.length > 1) {
				descriptions.add(CONFIGURATION_COLUMNS.DATABASES
						.description());
			}

			for (DatabaseElement database : databases) {

				// For a database named DB1 this gives the ID "DATABASE:DB1" and the header
				// "<database label> - DB1".
				String id = MessageFormat.format("{0}:{1}",
						CONFIGURATION_COLUMNS.DATABASE.name(),
						database.getName());

				ExtendedViewerColumnDescription description = new ExtendedViewerColumnDescription(
						MessageFormat.format("{0} - {1}",
								Messages.DATABASE_xcol, database.getName()),
						160,
						ALIGNMENT.LEFT,
						COLUMNTYPE.TEXT,
						false,
						false,
						false,
						false,
						false,
						false,
						id);

				descriptions.add(description);

				// The element is stored now because the column objects do not exist until
				// setDescriptions runs.
				databaseElements.put(id, database);
			}

		} else if (databaseType == DATABASE_TYPE.USER_DB) {

			// A user database gets one generic DATABASE column; types other than SYSTEM_DB and
			// USER_DB get no database column.
			descriptions.add(CONFIGURATION_COLUMNS.DATABASE.description());

		}

		// The same count rule as for databases applies to hosts for every database type: a HOSTS
		// column unless there is exactly one host.
		if (hosts.length == 0 || hosts.length > 1) {
			descriptions.add(CONFIGURATION_COLUMNS.HOSTS.description());
		}

		for (HostElement host : hosts) {

			String id = MessageFormat.format("{0}:{1}",
					CONFIGURATION_COLUMNS.HOST.name(), host.getName());

			ExtendedViewerColumnDescription description = new ExtendedViewerColumnDescription(
					MessageFormat.format("{0} - {1}", Messages.HOST_xcol,
							host.getName()),
					160,
					ALIGNMENT.LEFT,
					COLUMNTYPE.TEXT,
					false,
					false,
					false,
					false,
					false,
					false,
					id);

			descriptions.add(description);

			hostElements.put(id, host);
		}

		// This replaces every column, so attaching data must come after it.
		getColumns().setDescriptions(
				descriptions.toArray(new ExtendedViewerColumnDescription[descriptions
						.size()]));

		// Columns are matched to stored elements by description ID, which puts each element on the
		// column made for it.
		for (ExtendedViewerColumn column : getColumns().getColumns()) {

			if (databaseElements.containsKey(column.getDescription().getID())) {
				column.setData(KEY_DATABASE,
						databaseElements.get(column.getDescription().getID()));
			}

			if (hostElements.containsKey(column.getDescription().getID())) {
				column.setData(KEY_HOST, hostElements
						.get(column.getDescription().getID()));
			}

		}

		// Refresh so the labels are drawn for the new columns.
		refresh();

	}

}
