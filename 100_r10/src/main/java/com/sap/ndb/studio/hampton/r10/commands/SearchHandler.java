/*
 * Applies search values from a command to the R10 table view. It finds that view in the active
 * workbench page and reads each of the sixteen search parameters from the event. The first pass
 * makes any hidden column that has a non-empty value visible again, saves that choice in instance
 * preferences and reloads the view at most once. The second pass sets a filter value for every
 * parameter and then asks the view to apply the filters. The "ColumnVisibility" node it writes is
 * the same one AggregationTable reads when deciding which columns to show.
 */
package com.sap.ndb.studio.hampton.r10.commands;

import com.sap.ndb.studio.hampton.common.richDataTable.RichDataTableFilter.FilterType;
import com.sap.ndb.studio.hampton.r10.R10Plugin;
import com.sap.ndb.studio.hampton.r10.views.R10TableView;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.statushandlers.StatusManager;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

public class SearchHandler extends AbstractHandler {

	/**
	 * Each constant pairs a command parameter id with a filter type. Its name() is both the
	 * visibility preference key and the column name handed to the filter table.
	 */
	private enum SearchParameter {
		IS_PHYSICAL("com.sap.ndb.studio.hampton.r10.commands.search.isPhysical", FilterType.SEARCH),
		OFFSET_MS("com.sap.ndb.studio.hampton.r10.commands.search.offsetMs", FilterType.BETWEEN),
		EXEC_TIME("com.sap.ndb.studio.hampton.r10.commands.search.execTime", FilterType.BETWEEN),
		CPU_TIME("com.sap.ndb.studio.hampton.r10.commands.search.cpuTime", FilterType.BETWEEN),
		OPERATOR_NAME("com.sap.ndb.studio.hampton.r10.commands.search.operatorName", FilterType.SEARCH),
		TABLE_NAME("com.sap.ndb.studio.hampton.r10.commands.search.tableName", FilterType.SEARCH),
		INPUT_ROWS("com.sap.ndb.studio.hampton.r10.commands.search.inputRows", FilterType.BETWEEN),
		OUTPUT_ROWS("com.sap.ndb.studio.hampton.r10.commands.search.outputRows", FilterType.BETWEEN),
		OI_RATIO_ROWS("com.sap.ndb.studio.hampton.r10.commands.search.oiRatioRows", FilterType.BETWEEN),
		INPUT_BYTES("com.sap.ndb.studio.hampton.r10.commands.search.inputBytes", FilterType.BETWEEN),
		OUTPUT_BYTES("com.sap.ndb.studio.hampton.r10.commands.search.outputBytes", FilterType.BETWEEN),
		APF("com.sap.ndb.studio.hampton.r10.commands.search.apf", FilterType.BETWEEN),
		CP("com.sap.ndb.studio.hampton.r10.commands.search.cp", FilterType.BETWEEN),
		NODE_ID("com.sap.ndb.studio.hampton.r10.commands.search.nodeId", FilterType.SEARCH),
		LOCATION("com.sap.ndb.studio.hampton.r10.commands.search.location", FilterType.SEARCH),
		DETAILS("com.sap.ndb.studio.hampton.r10.commands.search.details", FilterType.SEARCH);
		
		private String id;
		private FilterType filter;
		
		SearchParameter(String id, FilterType filter) {
			this.id = id;
			this.filter = filter;
		}
	}
	
	/**
	 * A column with no stored key counts as visible, because every getBoolean call here defaults
	 * to true.
	 */
	private Preferences prefs = InstanceScope.INSTANCE.getNode("com.sap.ndb.studio.hampton.r10");
	private Preferences visibility = prefs.node("ColumnVisibility");

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		// Set when any column turns from hidden to visible, so the view reloads once after the
		// loop rather than once per column.
		Boolean reloadRequired = false;
		
		// If the view is not open in the active page this is null, the instanceof test fails, and
		// the command does nothing.
		IViewPart view = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView("com.sap.ndb.studio.hampton.r10.views.R10TableView");
		
		if (view instanceof R10TableView) {
			R10TableView r10View = (R10TableView) view;
			
					
			String value;
			/*
			 * Make every column that is searched for visible
			 */
			for (SearchParameter parameter : SearchParameter.values()) {
				value = event.getParameter(parameter.id);
				// Only a column that has a non-empty value and is stored as hidden is changed. For
				// example, a non-empty cpuTime value while CPU_TIME is stored false sets CPU_TIME
				// to true, flushes and marks a reload.
				if (value != null && !value.isEmpty() && !visibility.getBoolean(parameter.name(), true)) {
					reloadRequired = true;
					visibility.putBoolean(parameter.name(), true);
					try {
						// A flush failure is logged at INFO and the loop goes on, so the in-memory
						// visibility change still takes effect for the reload.
						prefs.flush();
					} catch (BackingStoreException e) {
						IStatus status = R10Plugin.getStatusUtil().getStatus(IStatus.INFO, "Could not save column visibility in workspace", e);
						StatusManager.getManager().handle(status, StatusManager.LOG);
					}
				}
			}
			// The reload runs before the filter values are set, so those values are applied to the
			// view with its updated columns.
			if (reloadRequired) {
				r10View.reload();
			}

			/*
			 * Set Filter
			 */
			for (SearchParameter parameter : SearchParameter.values()) {
				value = event.getParameter(parameter.id);
				
				// A present value, even an empty one, is passed with its filter type. A missing
				// parameter clears that column's filter through the overload without a type.
				if (value != null) {
					r10View.getFilterTable().setSearchParameter(parameter.name(), value, parameter.filter);
				} else {
					r10View.getFilterTable().setSearchParameter(parameter.name(), new String());
				}
			}
		 
			// Called once, after all sixteen values are set, so filtering runs a single time.
			r10View.filterUpdate();
		}
		
		return null;
	}

}
