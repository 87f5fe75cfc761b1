/*
 * Opens a data explorer editor on a catalog table. From the connection resource it builds a
 * quoted, schema-qualified table name, three explorer tabs (raw data, profiling and analysis) that
 * share one value formatter, and a provider that reads the table over the resource's connection.
 * Tree selections are also scanned so the quoted names of the selected tables are collected. The
 * preview's row limits come from two preferences.
 */
package com.sap.ndb.studio.bi.datapreview.actions;

import com.sap.dataexplorer.ui.DataExplorer;
import com.sap.dataexplorer.ui.DataExplorerInput;
import com.sap.dataexplorer.ui.DataExplorerItem;
import com.sap.dataexplorer.ui.DataExplorerPreferences;
import com.sap.dataexplorer.ui.DataExplorerRefreshMode;
import com.sap.dataexplorer.ui.analysis.AnalysisDataExplorerItem;
import com.sap.dataexplorer.ui.analysis.AnalysisRenderer;
import com.sap.dataexplorer.ui.analysis.ChartAnalysisRenderer;
import com.sap.dataexplorer.ui.analysis.GridAnalysisRenderer;
import com.sap.dataexplorer.ui.analysis.HTMLAnalysisRenderer;
import com.sap.dataexplorer.ui.analysis.TableAnalysisRenderer;
import com.sap.dataexplorer.ui.exporters.DataTableExporter;
import com.sap.dataexplorer.ui.exporters.HTMLDataTableExporter;
import com.sap.dataexplorer.ui.exporters.XMLDataTableExporter;
import com.sap.dataexplorer.ui.profiling.ProfilingDataExplorerItem;
import com.sap.dataexplorer.ui.rawdata.RawDataDataExplorerItem;
import com.sap.ndb.studio.bi.datapreview.DataPreviewPlugin;
import com.sap.ndb.studio.bi.datapreview.DataPreviewQueryObjectFormatter;
import com.sap.ndb.studio.bi.datapreview.datatableprovider.DelimitedTextDataTableExporterEx;
import com.sap.ndb.studio.bi.datapreview.datatableprovider.TableResultSetDelegationProvider;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.sql.action.CatalogObjectAction;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;

public class TableDataPreviewDelegationAction extends CatalogObjectAction{
	
	/**
	 * Quoted names of the tables in the latest tree selection, emptied and refilled on each one.
	 */
	List<String> listOfTables = new ArrayList<String>();
	
	/**
	 * Last table found in the latest tree selection.
	 */
	TableNDB table;
	
	/**
	 * The superclass is always updated first; a selection that is not a tree selection returns
	 * early and leaves the previous list as it was.
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		super.selectionChanged(selection);
		if (!(selection instanceof TreeSelection))
			return;
		listOfTables.clear();
		TreeSelection treeSelection = (TreeSelection) selection;
		
		List<Object> objects = treeSelection.toList();
		for (Object object : objects) {
			if (object instanceof TableNDB) {
				table = (TableNDB)object;
				
				String schemaName = table.getSchema();
				String tableName = table.getName();
				// Embedded double quotes are doubled so the name stays a single quoted SQL
				// identifier.
				if (tableName.contains("\"")) {
					tableName = tableName.replaceAll("\"", "\"\"");
				}
				
				String qualifiedTableName = "\"" + schemaName + "\"" + "." + "\"" + tableName + "\"";
				listOfTables.add(qualifiedTableName);
			}
		}
	}
	
	/**
	 * Does nothing unless the resource is a table.
	 */
	public void run(final IConnectionResource resource) {
		if (resource instanceof ITableSDB) {
			ITableSDB table = (ITableSDB)resource;
				String schemaName = table.getSchema();
					if (schemaName.contains("\"")) {
						schemaName = schemaName.replaceAll("\"", "\"\"");
					}
				String tableName = table.getName();
					if (tableName.contains("\"")) {
						tableName = tableName.replaceAll("\"", "\"\"");
					}
				
				// With both parts escaped, schema S and table a"b give "S"."a""b".
				String qualifiedTableName = "\"" + schemaName + "\"" + "." + "\"" + tableName + "\"";
        List<DataExplorerItem> delegationItems = new ArrayList<DataExplorerItem>();
        
      // One formatter instance is shared by all three tabs, so they render values the same way.
      DataPreviewQueryObjectFormatter queryObjectFormatter = new DataPreviewQueryObjectFormatter();
        
        RawDataDataExplorerItem delegationResultsItem = new RawDataDataExplorerItem();
        delegationResultsItem.setAutoRefreshOnOpen(true);
        delegationResultsItem.setFormatter(queryObjectFormatter);
        
        // The same exporter array is given to both the raw data tab and the analysis tab.
        DataTableExporter[] dataTableExporters = new DataTableExporter[] {
				new DelimitedTextDataTableExporterEx(),
				new HTMLDataTableExporter(),
				new XMLDataTableExporter() };
        
        delegationResultsItem.setDataTableExporters(dataTableExporters);
        delegationItems.add(delegationResultsItem);
        
		ProfilingDataExplorerItem profilingDataExplorerItem = new ProfilingDataExplorerItem();
		profilingDataExplorerItem.setFormatter(queryObjectFormatter);
		delegationItems.add(profilingDataExplorerItem);
		
		AnalysisDataExplorerItem analysisDataExplorerItem = new AnalysisDataExplorerItem();
		analysisDataExplorerItem.setFormatter(queryObjectFormatter);
		analysisDataExplorerItem.setDataTableExporters(dataTableExporters);
		
		AnalysisRenderer[] analysisRenderers = new AnalysisRenderer[] {
				new ChartAnalysisRenderer(),
				new TableAnalysisRenderer(),
				new GridAnalysisRenderer(false),
				new HTMLAnalysisRenderer() }; 
		analysisDataExplorerItem.setAnalysisRenderers(analysisRenderers);
		
		delegationItems.add(analysisDataExplorerItem);
				
        // The provider receives the quoted name and the resource's connection.
        TableResultSetDelegationProvider dataProvider = new TableResultSetDelegationProvider(qualifiedTableName,resource.getConnection());
				
				DataExplorerInput dataExplorerDelegationEditorInput = null;	
				dataExplorerDelegationEditorInput = new DataExplorerInput(dataProvider,delegationItems);
					
		        dataExplorerDelegationEditorInput.setRefreshMode(DataExplorerRefreshMode.OUTLINE_AND_DATA); 
		        	
		        // to fetch the default limit of 5000 for data preview
		        String preference = ModelerBaseActivator.getDefault().getPreferenceStore().getString(
				PreferenceConstants.DATA_PREVIEW_EDITOR);	 
					// The hard limit of 5000 rows is set only when the stored preference string
					// matches this label exactly. Any other choice leaves the input's default
					// limit, while the row count always comes from the data explorer preferences.
					if (preference.equals("5000 (Recommended)")){
						dataExplorerDelegationEditorInput.setMaxRowLimit(5000);
					}
					dataExplorerDelegationEditorInput.setMaxRows(DataExplorerPreferences.getMaxRows());
		        
		        try {
					// The editor is titled with the qualified name, and any failure to open it is
					// caught and logged through the plug-in logger.
					DataExplorer.openDataExplorerEditor(
							qualifiedTableName, dataExplorerDelegationEditorInput);
				} catch (Exception e) {
					DataPreviewPlugin.getLogger().log(e.getMessage(), e);
				}
		}
	}

}
