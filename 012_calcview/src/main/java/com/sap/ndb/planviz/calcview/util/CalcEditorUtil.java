/*
 * Provides static helpers that open a calculation-scenario graph editor in the active workbench
 * page, fetch a scenario set over a fresh JDBC connection, and build an editor input from a JSON
 * file. The openCalculationGraph overloads form a chain. JSON text is parsed into a
 * CalculationScenario, and connection properties are turned into a PVConnectionContainer. Most
 * overloads end in the one that looks up the workbench, active window and active page, then opens
 * the editor under a fixed editor id. The first overload instead opens with the raw JSON. Each
 * opening path quietly stops when the workbench, window or page is missing.
 */
package com.sap.ndb.planviz.calcview.util;

import com.sap.ndb.planviz.calcview.editor.CalcScenarioEditorInput;
import com.sap.ndb.planviz.calcview.editor.CalcScenarioGraphInput;
import com.sap.ndb.planviz.calcview.handler.FetchCalcInfoHandler;
import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.calcview.model.CalculationScenarioSet;
import com.sap.ndb.planviz.calcview.model.ce.CalcScenarioParser;
import com.sap.ndb.planviz.calcview.model.ce.CalculationScenario;
import com.sap.ndb.planviz.calcview.model.operator.CalcModelParser;
import com.sap.ndb.planviz.common.connection.PVConnectionContainer;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.constant.FeatureNumber;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalcEditorUtil {
	/**
	 * Used only to log read and close failures in getCalcScenarioEditorInput.
	 */
	private static final Logger logger = LoggerFactory.getLogger(CalcEditorUtil.class.getName());

	/**
	 * Passes the raw JSON, schema, model and language to the editor input rather than the parsed
	 * scenario. A parse failure therefore propagates before any workbench lookup.
	 */
	public static void openCalculationGraph(String schemaName, String modelName, String language, String json,
	        ConnectionContainer con, boolean activate) throws Throwable {
		CalcScenarioParser calcScenarioParser = new CalcScenarioParser();
		// parsed only to validate the JSON before the editor is opened
		@SuppressWarnings("unused")
		CalculationScenario calculationScenario = calcScenarioParser.parseCalcScenario(json);// TODO if exception then
		// show error message
		IWorkbench wb = PlatformUI.getWorkbench();
		// Each missing workbench, window or page ends the call without opening anything and
		// without an error.
		if (wb == null) {
			return;
		}
		IWorkbenchWindow ww = wb.getActiveWorkbenchWindow();
		if (ww == null) {
			return;
		}
		IWorkbenchPage page = ww.getActivePage();
		if (page == null) {
			return;
		}

		CalcScenarioGraphInput input = new CalcScenarioGraphInput(schemaName, modelName, language, json, con);

		page.openEditor(input, "com.sap.ndb.planviz.calcview.calcScenarioEditor", activate);// $NON-NLS-1$
	}

	/**
	 * Parses the JSON and hands the scenario to the connection-properties overload. Parse
	 * exceptions are not caught here.
	 */
	public static void openCalculationGraph(String schemaAndModelForTable, String json, IJDBCConnectionProps
	        connProps, boolean showVariableSelectionDialog) throws Throwable {
		CalcScenarioParser calcScenarioParser = new CalcScenarioParser();
		CalculationScenario calculationScenario = calcScenarioParser.parseCalcScenario(json);// TODO if exception then
		// show error message

		openCalculationGraph(schemaAndModelForTable, calculationScenario, connProps, showVariableSelectionDialog);
	}

	/**
	 * Turns connection properties into a connection container before opening the editor. With null
	 * properties, or when creating the JDBC connection fails, the container stays null and the
	 * graph still opens without a live connection.
	 */
	public static IEditorPart openCalculationGraph(String schemaAndModelForTable, CalculationScenario
	        calculationScenario, IJDBCConnectionProps connProps, boolean showVariableSelectionDialog) throws
	        PartInitException {

		PVConnectionContainer con = null;
		if (connProps != null) {
			String fqdn = connProps.getHostName();
			String instNum = String.valueOf(connProps.getInstanceNumber());
			String username = connProps.getUserName();
			// The label of the properties' system object serves as the system id stored in the
			// container.
			String sid = connProps.getSAPSystemObject().getLabel();
			try {
				Connection conn = JDBCPlugin.createConnection(connProps);

				con = new PVConnectionContainer(fqdn, instNum, username, sid, conn);
			} catch (JDBCConnectionStatus e) {
				con = null;
			} catch (Exception e) {
				con = null;
			}
		}
		return openCalculationGraph(schemaAndModelForTable, calculationScenario, con, showVariableSelectionDialog);
	}

	/**
	 * Same as the JSON overload above, but reuses a caller-supplied container instead of creating
	 * one.
	 */
	public static void openCalculationGraph(String schemaAndModelForTable, String json, ConnectionContainer con, boolean
	        activate) throws Throwable {
		CalcScenarioParser calcScenarioParser = new CalcScenarioParser();
		CalculationScenario calculationScenario = calcScenarioParser.parseCalcScenario(json);// TODO if exception then
		// show error message

		openCalculationGraph(schemaAndModelForTable, calculationScenario, con, activate);
	}

	/**
	 * Returns the opened editor part, or null when the workbench, active window or active page is
	 * missing. The activate flag is forwarded to openEditor.
	 */
	public static IEditorPart openCalculationGraph(String schemaAndModelForTable, CalculationScenario
	        calculationScenario, ConnectionContainer con, boolean activate) throws PartInitException {

		IWorkbench wb = PlatformUI.getWorkbench();
		if (wb == null) {
			return null;
		}
		IWorkbenchWindow ww = wb.getActiveWorkbenchWindow();
		if (ww == null) {
			return null;
		}
		IWorkbenchPage page = ww.getActivePage();
		if (page == null) {
			return null;
		}

		CalcScenarioGraphInput input = new CalcScenarioGraphInput(schemaAndModelForTable, calculationScenario, con);
		return page.openEditor(input, "com.sap.ndb.planviz.calcview.calcScenarioEditor", activate);// $NON-NLS-1$
	}

	public static CalculationScenarioSet getCalculationScenarios(ISAPSystem system, String sql, String schemaName,
	        IProgressMonitor monitor, boolean autocommit) throws JDBCConnectionStatus, PlanVizException, SQLException {

		// Null system, null SQL or empty SQL yields null rather than an exception.
		if (system == null || sql == null || "".equals(sql)) { //$NON-NLS-1$
			return null;
		}

		CalculationScenarioSet calcSet = null;
		Object obj = system.getAdapter(IJDBCConnectionProps.class);
		// If the system does not adapt to connection properties, calcSet stays null and null is
		// returned.
		if (obj instanceof IJDBCConnectionProps) {
			IJDBCConnectionProps connProps = (IJDBCConnectionProps) obj;
			String hostname = connProps.getHostName();
			String hostnum = String.valueOf(connProps.getInstanceNumber());
			String systemdId = LabelUtil.getSAPSystemLabel(system, LabelUtil.LABEL_FORMAT.TAB);
			String username = connProps.getUserName();

			Connection conn = null;
			// The monitor-aware connection call is used only when a monitor is given.
			if (monitor != null) {
				conn = JDBCPlugin.createConnection(connProps, monitor);
			} else {
				conn = JDBCPlugin.createConnection(connProps);
			}
			// Auto-commit is set on the raw connection before it is wrapped, so the handler runs
			// with the caller's choice.
			conn.setAutoCommit(autocommit);

			PVConnectionContainer conCon = null;
			try {
				conCon = new PVConnectionContainer(hostname, hostnum, username, systemdId, conn);
				// The unsupported-feature exception thrown here is caught by the catch below and
				// rewrapped. Callers therefore see FAILED_CONNECT with this exception as its
				// cause.
				if (!conCon.support(FeatureNumber.CALC_SCENARIO_ENABLED_MODE)) {
					throw new PlanVizException(PlanVizErrorCode.NOT_SUPPORTED_FEATURE,
					        "Calculation scenario retrieval function is not provided by this version.");
				}
				FetchCalcInfoHandler handler = new FetchCalcInfoHandler(conCon, monitor);
				calcSet = handler.run(sql, schemaName);
			} catch (Exception e) {
				throw new PlanVizException(PlanVizErrorCode.FAILED_CONNECT, e);
			} finally {
				// Runs on success and on failure, so the connection is closed before returning or
				// throwing, unless it is already closed.
				if (conCon != null && !conCon.isClosed()) {
					conCon.closeConnection();
				}
			}

		}
		return calcSet;
	}

	public static CalcScenarioEditorInput getCalcScenarioEditorInput(File selectedFile) throws PlanVizException {

		// A null or nonexistent file throws before any reading is attempted.
		if (selectedFile == null || !selectedFile.exists()) {
			throw new PlanVizException(PlanVizErrorCode.FAILED_GET_PLAN_DATA);
		}

		BufferedReader reader = null;
		StringBuffer fileContents = new StringBuffer();
		try {
			reader = new BufferedReader(new FileReader(selectedFile));
			String str = null;

			while ((str = reader.readLine()) != null) {
				// readLine drops line terminators, so lines are joined with no separator. For
				// example, the lines {"a": and 1} become {"a":1}.
				fileContents.append(str);
			}
		} catch (IOException e) {
			// Read errors are only logged, so parsing continues with whatever text was collected,
			// possibly an empty string.
			logger.error(e.getMessage(), e);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					logger.error(e.getMessage(), e);
				}
			}
		}
		String jsonContent = fileContents.toString();

		CalcModelParser parser = new CalcModelParser();
		ActiveCalcScenario calcScenario = parser.parse(jsonContent);
		// The editor input is keyed by the file's path together with the parsed scenario.
		CalcScenarioEditorInput calcScenarioGraphInput = new CalcScenarioEditorInput(selectedFile.getPath(),
		        calcScenario);
		return calcScenarioGraphInput;
	}
}
