/*
 * Opens the calculation graph for the first selected catalog object. It builds a schema:name
 * scenario key and takes JDBC connection properties from the object's system. Then, on the UI
 * thread, it queries the scenario's JSON model and hands it to the calculation editor together
 * with a wrapped connection. When no model text comes back, an information dialog names the
 * scenario; any error during the query or opening shows an error dialog instead. The command
 * returns null on every path.
 */
package com.sap.ndb.studio.planviz.handler;

import com.sap.ndb.planviz.calcview.util.CalcEditorUtil;
import com.sap.ndb.planviz.common.connection.PVConnectionContainer;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.planviz.i18n.Messages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for the 'Open Calc Scenario' command.
 * <p>
 * Shows the calculation graph model for the selected catalog object
 */
public class OpenCalcScenarioHandler extends AbstractHandler {

	@Override
	public Object execute(final ExecutionEvent theEvent) throws ExecutionException {

		final ISelection selection = HandlerUtil.getCurrentSelection(theEvent);
		if (selection instanceof IStructuredSelection) {
			final Object tableObject = ((IStructuredSelection) selection).getFirstElement();
			// A selection that is not a connection resource falls through and does nothing.
			if (tableObject instanceof IConnectionResource) {

				final IConnectionResource taskObject = (IConnectionResource) tableObject;
				final String schema = taskObject.getSchemaFolder().getName();
				final String name = taskObject.getName();
				// The key is matched against SCENARIO_NAME; for example, schema S1 and name V1
				// give S1:V1.
				final String scenarioName = schema + ":" + name;

				if (schema != null && name != null) {
					ISAPSystem sapSystem = taskObject.getSAPSystem();

					Object propObject = sapSystem.getAdapter(IJDBCConnectionProps.class);
					final IJDBCConnectionProps props;
					if (propObject instanceof IJDBCConnectionProps) {
						props = (IJDBCConnectionProps) propObject;
						props.getInstanceNumber();
					} else {
						// Without JDBC properties there is nothing to connect with, so the command
						// ends silently.
						return null;
					}

					/* Run in the UI thread, since the calculation graph views are opened directly */

					Display.getDefault().asyncExec(new Runnable() {

						@Override
						public void run() {

							SAPSystemObject sysObject = props.getSAPSystemObject();
							final String host = props.getHostName();
							final String instance = String.valueOf(props.getInstanceNumber());
							final String connectionName = LabelUtil.getSAPSystemLabel(sysObject, LabelUtil.LABEL_FORMAT.TAB);
							final String userId = props.getUserName();
							final String system = sysObject.getSystemUsageTypeText(sysObject.getUsageType());

							Connection jdbcConnection = null;

							PVConnectionContainer pvConnection = null;
							try {
								// The connection is opened inside the runnable, so it happens on
								// the UI thread after execute has already returned.
								jdbcConnection = JDBCPlugin.createConnection(props);
								pvConnection = new PVConnectionContainer(host, instance, userId, connectionName, jdbcConnection);
								String query = "SELECT JSON from m_ce_calcscenarios WHERE SCENARIO_NAME=?";
								PreparedStatement pStmt = pvConnection.prepareStatement(query);
								pStmt.setString(1, scenarioName);
								ResultSet result = pStmt.executeQuery();

								String modelText = null;
								if (result != null) {
									// If several rows match, each one overwrites modelText, so the
									// JSON of the last row read is the one used.
									while (result.next()) {
										modelText = result.getString("JSON");
									}
									result.close();
								}
								pStmt.close();

								// An empty JSON string is treated the same as a missing row.
								if (modelText == null || "".equals(modelText)) {
									MessageDialog.openInformation(HandlerUtil.getActiveShell(theEvent),
											Messages.OpenCalcScenarioHandler_NO_CALC_SCN_FOUND_DLG_XTIT,
											Messages.OpenCalcScenarioHandler_NO_CALC_SCN_FOUND_DLG_XMSG + " " + scenarioName);
								} else {

									CalcEditorUtil.openCalculationGraph(schema, name, system, modelText, pvConnection, true);
								}

							} catch (Throwable event) {
								// Catching Throwable sends any failure, including one from opening
								// the editor, to this single generic dialog.
								MessageDialog.openError(HandlerUtil.getActiveShell(theEvent),
										Messages.OpenCalcScenarioHandler_ERROR_CALC_SCN_DLG_XTIT,
										Messages.OpenCalcScenarioHandler_ERROR_CALC_SCN_DLG_XMSG);

							}
						}
					});
				}
			}
		}

		return null;
	}
}
