package com.sap.ndb.studio.sql.editor.tablepartitions;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ui.controls.swt.basic.tooltips.TreeTooltip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.progress.DeferredTreeContentManager;

/**
 * Implementation of table partition tree viewer 
 */
public class TablePartitionsOverviewViewer extends ExtendedTreeViewer {
	
	/**
	 * The default columns of the table partitions tree.
	 */
	public static enum TABLE_COLUMNS {

		TYPE(COL_TYPE, "100,,TEXT,SORTER"),
		TABLE_NAME(COL_TABLE_NAME, "200,,TEXT,SORTER"),
		SCHEMA_NAME(COL_SCHEMA_NAME, "200,,TEXT,SORTER"),
		RECORD_COUNT(COL_RECORD_COUNT, "100,RIGHT,NUMBER,SORTER"),
		
		GROUP_NAME(COL_GROUP_NAME, "100,,TEXT,SORTER"),
		GROUP_TYPE(COL_GROUP_TYPE, "100,,TEXT,SORTER"),
		GROUP_SUBTYPE(COL_GROUP_SUBTYPE, "100,,TEXT,SORTER");
		
		ExtendedViewerColumnDescription description;
		
		ExtendedViewerColumnDescription label;
		
		private TABLE_COLUMNS(String label, String description) {
			// The enum name is appended as the last field and serves as the column ID. The tooltip
			// provider matches that ID against TYPE.name().
			this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + this.name());
		}
		
		public ExtendedViewerColumnDescription description() {
			return description;
		}
		
		public ExtendedViewerColumnDescription label() {
			return label;
		}
		
		/**
		 * @param activeFeatures 
		 * @return an array of column descriptions depending on the active features subset
		 */
		public static ExtendedViewerColumnDescription[] descriptions(EList<String> activeFeatures) {
			ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			TABLE_COLUMNS[] tabColumns = values();
			// Without EFFECTIVE_TABLE_PLACEMENT only TYPE, TABLE_NAME and SCHEMA_NAME are offered.
			if (activeFeatures.contains(ActiveFeature.EFFECTIVE_TABLE_PLACEMENT.name())) {
				for (int i = 0; i < tabColumns.length; i++) {
					list.add(tabColumns[i].description());
				}	
			} else {
				for (int i = 0; i < tabColumns.length; i++) {
					if (!tabColumns[i].equals(RECORD_COUNT)
							&& !tabColumns[i].equals(GROUP_NAME)
							&& !tabColumns[i].equals(GROUP_TYPE)
							&& !tabColumns[i].equals(GROUP_SUBTYPE)) {
						list.add(tabColumns[i].description());
					}
				}
			}
		
			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
		
		
		/**
		 * @param activeFeatures 
		 * @return a list of column labels depending on the active features subset
		 */
		public static List<String> labels(EList<String> activeFeatures) {
			// Callers treat any column whose label is not in this list as a host column. A host
			// named like a fixed column would count as fixed.
			ArrayList<String> list = new ArrayList<String>();
			for (ExtendedViewerColumnDescription desc : descriptions(activeFeatures)) {
				list.add(desc.getLabel());
			}
			return list;
		}
	}	
	
	private DeferredTreeContentManager manager;
	
	private TablePartitionsOverviewContent content = null;
	
	private TablePartitionsAllSection section = null;
	
	private EList<String> activeFeatures = null;
	
	private static final String COL_TYPE = Resources.TableType_XLST;
	
	private static final String COL_TABLE_NAME = Resources.TableName_XCOL;
	
	private static final String COL_SCHEMA_NAME = Resources.SchemaName_XCOL;
	
	private static final String COL_RECORD_COUNT = Resources.TablePartitionsOverview_RecordCount_XCOL;
	
	private static final String COL_GROUP_NAME = Resources.TablePartitionsOverview_GroupName_XCOL;
	
	private static final String COL_GROUP_TYPE = Resources.TablePartitionsOverview_GroupType_XCOL;
	
	private static final String COL_GROUP_SUBTYPE = Resources.TablePartitionsOverview_GroupSubtype_XCOL;
	
	/**
	 * Initialize the viewer
	 * 
	 * @param parent the parent composite.
	 * @param toolkit the form toolkit
	 * @param style - viewer style 
	 * @param section - the owning section
	 * @param activeFeatures - the active features deciding the shown columns
	 */
	public TablePartitionsOverviewViewer(Composite parent, FormToolkit toolkit, int style,
			TablePartitionsAllSection section, EList<String> activeFeatures) {
		// add according colum headers depending on activated features
		super(parent, style,
			(activeFeatures.contains(ActiveFeature.EFFECTIVE_TABLE_PLACEMENT.name())
				? "com.sap.ndb.studio.sql.tablepartition.2" : "com.sap.ndb.studio.sql.tablepartition"),
			TABLE_COLUMNS.descriptions(activeFeatures));
		this.section = section;
		this.activeFeatures = activeFeatures;
		// set as default sort column -> TABLE_NAME
		if (getColumns().getCurrentSortedColumn() == null) {
			ExtendedViewerColumn sortColumn = getColumns().getColumn(TABLE_COLUMNS.TABLE_NAME.name());
			// sort by TABLE_NAME only if it is visible
			if (sortColumn != null
					&& !sortColumn.getDescription().isHidden()) {
				sortColumn.sort();
			}
		}
		
		WidgetUtil.setName(getTree(), "tablepartition");
		getTree().setHeaderVisible(true);
		// The manager must exist before the content provider receives it. The label provider must
		// be set before the tooltip provider, which casts getLabelProvider().
		manager = new DeferredTreeContentManager(this);
		setContentProvider(new TablePartitionsOverviewContentProvider(manager));
		setLabelProvider(new TablePartitionsOverviewLabelProvider(this));
		new TreeTooltip(getTree(),
				new TablePartitionsOverviewTooltipProvider(
						(TablePartitionsOverviewLabelProvider)getLabelProvider()));
	}

	public void updateTable(TablePartitionsOverviewContent content) {
		// Pending deferred fetches for this content are cancelled before it is marked stale and
		// set again as input.
		manager.cancel(content);
		// update table
		content.markStale(true);
		setInput(content);
	}
	
	/**
	 * Update columns at the moment of change of the one of the filter
	 * 
	 * @param content 
	 */
	public void setColumnDescriptions(TablePartitionsOverviewContent content) {
		List<ExtendedViewerColumnDescription> currentList = Arrays.asList(getColumns().getDescriptions());
		List<ExtendedViewerColumnDescription> defaultColumns = Arrays.asList(TABLE_COLUMNS.descriptions(activeFeatures));
		List<String> defaultLabels = TABLE_COLUMNS.labels(activeFeatures);
		// get the new column collection from the given default columns
		List<ExtendedViewerColumnDescription> newList = new ArrayList<ExtendedViewerColumnDescription>();
		ArrayList<String> currentHostNames = new ArrayList<String>();
		for (ExtendedViewerColumnDescription desc : getHostColumnDescriptions(false)) {
			currentHostNames.add(desc.getLabel());
		}
		// the hosts in the content file
		ArrayList<String> newHostNames = getAllHostNamesAlphabetically();
		// 1. remove setting for the host columns which are
		// not visible any more -> add only the others
		for (ExtendedViewerColumnDescription desc : currentList) {
			// Step 1 keeps fixed columns and hosts still in the content, dropping columns of hosts
			// that have disappeared.
			if (defaultLabels.contains(desc.getLabel())
					|| newHostNames.contains(desc.getLabel())) {
				newList.add(desc);
			}
		}
		// A count differing from the fixed columns means host columns already exist. Their
		// settings are kept, and newly appeared hosts are appended hidden. Otherwise every host is
		// added visible in alphabetical order.
		if (currentList.size() != defaultColumns.size()) {
			// 2. keep the settings and add the others
			for (String hostName : newHostNames) {
				if (!currentHostNames.contains(hostName)) {
					ExtendedViewerColumnDescription newDescription = new ExtendedViewerColumnDescription(
							hostName + ","
							+ "200,CENTER,TEXT,SORTER" + ","
							+ hostName);
						newDescription.setHidden(true);
						newList.add(newDescription);
				}
			}
		} else {
			// 3. reset to visible=true and fix order
			newList = addAllHostAlphabetically(content, newList);
		}
		getColumns().setDescriptions(newList.toArray(new ExtendedViewerColumnDescription[newList.size()]));
		// The filter may be null, in which case visible hosts are not reported.
		if (content.getFilter() != null) {
			content.getFilter().setVisibleHosts(getHostColumnDescriptions(true));
		}
		refresh();
	}
	
	/**
	 * Adds all host columns in an alphabetical order as visible and return this list
	 * 
	 * @param content - the tree content
	 * @param list - the current column list
	 * @return a list with all column descriptions including the host columns in an alpahabetic order
	 */
	private List<ExtendedViewerColumnDescription> addAllHostAlphabetically(TablePartitionsOverviewContent content, List<ExtendedViewerColumnDescription> list) {
		ArrayList<ExtendedViewerColumnDescription> newList = new ArrayList<ExtendedViewerColumnDescription>();
		ArrayList<String> hostNames = getAllHostNamesAlphabetically();
		newList.addAll(list);
		for (String hostName : hostNames) {
			ExtendedViewerColumnDescription newDescription = new ExtendedViewerColumnDescription(
					hostName + ","
						+ "200,CENTER,TEXT,SORTER" + ","
						+ hostName);
			newDescription.setHidden(false);
			newList.add(newDescription);
		}
		return newList;
	}

	/**
	 * Contains current host columns as column descriptions
	 * 
	 * @param onlyVisible - true means only visible columns, otherwise all host columns
	 * @return a list of host columns
	 */
	public ArrayList<ExtendedViewerColumnDescription> getHostColumnDescriptions(boolean onlyVisible) {
		ArrayList<ExtendedViewerColumnDescription> hostList = new ArrayList<ExtendedViewerColumnDescription>();
		List<String> defaultLabels = TABLE_COLUMNS.labels(activeFeatures);
		// A column counts as a host column when its label is not one of the fixed labels. With
		// onlyVisible, hidden ones are skipped.
		for (ExtendedViewerColumnDescription desc : getColumns().getDescriptions()) {
			if (!defaultLabels.contains(desc.getLabel())
					&& (!onlyVisible || !desc.isHidden())) {
				hostList.add(desc);
			}
		}
		return hostList;
	}
	
	@Override
	public String getFocusTrackerId() {
		return super.getFocusTrackerId() + ".tablepartition";
	}
	
	
	/**
	 * 
	 * @param listener - a job change listener
	 */
	public void addUpdateCompleteListener(IJobChangeListener listener) {
		manager.addUpdateCompleteListener(listener);
	}

	/**
	 *  Special implementation because default columns
	 *  do not reflect the hosts contained in the content
	 */
	public ExtendedViewerColumnDescription[] adaptDefaultDescriptions(ExtendedViewerColumnDescription[] defaultDescriptions) {
		// With no content set, the defaults are returned without host columns.
		// addAllHostAlphabetically copies into a new list, so the fixed-size list from
		// Arrays.asList is never modified.
		ExtendedViewerColumnDescription[] newDescriptions = new ExtendedViewerColumnDescription[]{};
		List<ExtendedViewerColumnDescription> newDescriptionsList = Arrays.asList(defaultDescriptions);
		if (content != null) {
			newDescriptionsList = addAllHostAlphabetically(content, newDescriptionsList);
		}
		return newDescriptionsList.toArray(newDescriptions);
	}
	
	/**
	 *  notify the filter for column configuration and 
	 *  update the distribution tree if only tables on visible hosts are shown
	 */
	public void columnsConfigured() {
		// update filter
		content.getFilter().setVisibleHosts(getHostColumnDescriptions(true));
		// update table partition tree if only tables on visible hosts are shown
		if (content.getFilter().getOnlyTablesOnHosts()
				&& section != null) {
			section.refresh();
		}
	}
	
	/**
	 * Content filed setter
	 */
	public void setContent(TablePartitionsOverviewContent content) {
		this.content = content;
	}

	/**
	 * Returns alphabetically sorted list of host name as defined into the content
	 * 
	 * @return a list of all host names in an alphabetical order
	 */
	private ArrayList<String> getAllHostNamesAlphabetically() {
		HostElement[] hosts = content.getLocations().toArray(new HostElement[content.getLocations().size()]);
		// String.compareTo is case-sensitive, so uppercase names sort before lowercase ones.
		Arrays.sort(hosts, new Comparator<HostElement>() {
			
			@Override
			public int compare(HostElement o1, HostElement o2) {
				return o1.getName().compareTo(o2.getName());
			}
		});
		ArrayList<String> hostNames = new ArrayList<String>();
		for (HostElement host : hosts) {
			hostNames.add(host.getName());
		}
		return hostNames;
	}
}
