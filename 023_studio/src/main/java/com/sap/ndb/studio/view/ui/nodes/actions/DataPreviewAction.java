/*
 * Opens a data explorer editor for each Input in the current selection, reading rows over the JDBC
 * connection given at construction. For each Input, runChecked builds three explorer items (raw
 * data, profiling and analysis) that share one query formatter. It wraps them with a table
 * result-set provider in a DataExplorerInput, applies the row limits from preferences, and opens
 * the editor titled with the table name. Selected objects of other types are skipped. A failure to
 * open one editor is logged and does not stop the loop.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.dataexplorer.ui.DataExplorer;
import com.sap.dataexplorer.ui.DataExplorerInput;
import com.sap.dataexplorer.ui.DataExplorerItem;
import com.sap.dataexplorer.ui.DataExplorerPreferences;
import com.sap.dataexplorer.ui.analysis.AnalysisDataExplorerItem;
import com.sap.dataexplorer.ui.analysis.AnalysisRenderer;
import com.sap.dataexplorer.ui.analysis.ChartAnalysisRenderer;
import com.sap.dataexplorer.ui.analysis.GridAnalysisRenderer;
import com.sap.dataexplorer.ui.analysis.HTMLAnalysisRenderer;
import com.sap.dataexplorer.ui.analysis.TableAnalysisRenderer;
import com.sap.dataexplorer.ui.profiling.ProfilingDataExplorerItem;
import com.sap.dataexplorer.ui.rawdata.RawDataDataExplorerItem;
import com.sap.ndb.studio.bi.datapreview.DataPreviewPlugin;
import com.sap.ndb.studio.bi.datapreview.DataPreviewQueryObjectFormatter;
import com.sap.ndb.studio.bi.datapreview.datatableprovider.TableResultSetDelegationProvider;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.transaction.TransactionalEditingDomain;

/**
 * The action for data preview
 */
public class DataPreviewAction extends AbstractActionDelegate {

	/**
	 * Handed to every TableResultSetDelegationProvider this action creates; the action itself
	 * neither opens nor closes it.
	 */
	private Connection connection;
	/**
	 * The Constructor
	 * @param editingDomain
	 * @param connection
	 */
	public DataPreviewAction(TransactionalEditingDomain editingDomain,
			Connection connection) {
		super(editingDomain);
		this.connection = connection;
	}

	@Override
	protected void runChecked() {

		Object[] objects = getSelection().toArray();
		for (Object object : objects) {
			if (object instanceof Input) {
				// Stays empty unless the Input's entity exists and is catalog-only; the empty
				// string is then passed both to the provider and as the editor title.
				String tableName = "";
				Input input = (Input) object;
				if (input.getEntity() != null && input.getEntity().isCatalogOnly()){
					// Quotes schema and name separately, so schema S and entity T give "S"."T",
					// keeping their case and any special characters intact.
					tableName="\""+input.getEntity().getPhysicalSchemaName()+"\".\""+input.getEntity().getName()+"\"";
				}
				List<DataExplorerItem> delegationItems = new ArrayList<DataExplorerItem>();
				// One formatter instance is shared by all three items, so they format query
				// objects the same way.
				DataPreviewQueryObjectFormatter queryObjectFormatter = new DataPreviewQueryObjectFormatter();
				RawDataDataExplorerItem delegationResultsItem = new RawDataDataExplorerItem();
				delegationResultsItem.setFormatter(queryObjectFormatter);
				ProfilingDataExplorerItem profilingDataExplorerItem = new ProfilingDataExplorerItem();
				profilingDataExplorerItem.setFormatter(queryObjectFormatter);
				AnalysisDataExplorerItem analysisDataExplorerItem = new AnalysisDataExplorerItem();
				analysisDataExplorerItem.setFormatter(queryObjectFormatter);
				AnalysisRenderer[] analysisRenderers = new AnalysisRenderer[]{
				  new ChartAnalysisRenderer(),
				  new TableAnalysisRenderer(),
				  new GridAnalysisRenderer(false),
				  new HTMLAnalysisRenderer() };
				analysisDataExplorerItem.setAnalysisRenderers(analysisRenderers);
				delegationItems.add(delegationResultsItem);
				delegationItems.add(profilingDataExplorerItem);  
				delegationItems.add(analysisDataExplorerItem);  
				TableResultSetDelegationProvider dataProvider = new TableResultSetDelegationProvider(tableName,connection);			
				DataExplorerInput dataExplorerDelegationEditorInput = null;			
				dataExplorerDelegationEditorInput = new DataExplorerInput(dataProvider, delegationItems);
				// The limit is set only when the stored preference text equals this exact label;
				// any other value leaves the input's default limit in place.
				if(ModelerBaseActivator.getDefault().getPreferenceStore().getString((PreferenceConstants.DATA_PREVIEW_EDITOR)).equals("5000 (Recommended)")){
					dataExplorerDelegationEditorInput.setMaxRowLimit(5000);
				}
				// Applied on every run, whatever the result of the preference check above.
				dataExplorerDelegationEditorInput.setMaxRows(DataExplorerPreferences.getMaxRows());
				try {
					// Exceptions are caught per Input, so the remaining selected objects still get
					// their editors.
					DataExplorer.openDataExplorerEditor(tableName, dataExplorerDelegationEditorInput);
				} catch (Exception e) {
					DataPreviewPlugin.getLogger().log(e.getMessage(), e);
				}
			}
		}
	}
}
