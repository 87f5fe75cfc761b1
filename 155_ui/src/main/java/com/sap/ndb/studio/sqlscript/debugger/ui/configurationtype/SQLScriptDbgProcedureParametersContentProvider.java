/*
 * Supplies the rows of the procedure parameter table in a launch configuration tab, one
 * SQLScriptDbgProcedureParameters per IN or INOUT parameter. Rows come from one of three sources.
 * These are four position-keyed maps read from the launch configuration, a catalog query on a live
 * database connection, or both merged: stored values are kept when the procedure's signature still
 * matches. getElements picks the source from the tab's state and the maps it already holds, then
 * sorts by position. The maps persist between calls, so a later refresh reuses them without
 * querying again. validateValue checks typed values for integer-like SQL types.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui.configurationtype;

import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.launching.SQLScriptDbgProcedureParameters;
import com.sap.ndb.studio.sqlscript.debugger.ui.i18n.Messages;
import com.sap.ndb.studio.sqlscript.debugger.ui.launching.SQLScriptDbgInputParamTab;
import com.sap.ndb.studio.tools.common.connections.ConnectionUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * Content provider class to display procedure parameters in table during
 * configuration
 */
public class SQLScriptDbgProcedureParametersContentProvider implements IStructuredContentProvider {

	/**
	 * Owning tab; it supplies the procedure path, schema, system and catalog mode that drive both
	 * loading and querying.
	 */
	protected SQLScriptDbgInputParamTab inputParamTab;
	/**
	 * Parameter values keyed by position as a decimal string, for example "1" -> "42"; the three
	 * maps below share these keys and are treated as usable only when all four are non-null.
	 */
	Map<String, String> mapValues = null;
	Map<String, String> mapTypes = null;
	Map<String, String> mapNames = null;
	Map<String, String> mapParameterType = null;
	/**
	 * Set after the first failed catalog connection, and checked by both connection branches, so
	 * later refreshes do not retry a connection.
	 */
	boolean connectionNotPossible = false;

	public SQLScriptDbgProcedureParametersContentProvider(final SQLScriptDbgInputParamTab inputParamTab) {

		this.inputParamTab = inputParamTab;

	}

	/**
	 * Orders by ascending position; if either position is null the pair counts as equal, so such
	 * rows stay where the stable sort leaves them.
	 */
	Comparator<SQLScriptDbgProcedureParameters> comparatorByPosition =
		new Comparator<SQLScriptDbgProcedureParameters>() {

			@Override
			public int compare(final SQLScriptDbgProcedureParameters o1, final SQLScriptDbgProcedureParameters o2) {

				if (o2.getPosition() != null && o1.getPosition() != null) {
					if (o1.getPosition().intValue() > o2.getPosition().intValue()) {
						return 1;
					}
					if (o2.getPosition().intValue() > o1.getPosition().intValue()) {
						return -1;
					} else {
						return 0;
					}
				} else {
					return 0;
				}
			}
		};

	@Override
	public Object[] getElements(final Object inputElement) {

		ArrayList<SQLScriptDbgProcedureParameters> elements = new ArrayList<SQLScriptDbgProcedureParameters>();

		ILaunchConfiguration config = (ILaunchConfiguration) inputElement;

		// When the tab asks for it, stored maps are reloaded and then checked against the database
		// so a changed signature replaces them.
		if (inputParamTab.isFillFromConfig() && config != null) {
			fillProcedureParametersFromConfiguration(config);
			verifyProcedureparameters();
		}

		// With no stored maps and a procedure path set, the database is the primary source.
		if (mapValues == null && inputParamTab.getProcFullPath() != null && inputParamTab.getProcFullPath().length() > 0) {
			elements = fillProcedureParametersFromRunTime();

			// fall back to the parameters stored in the configuration
			if (elements == null && config != null) {
				try {
					// Configuration is used only if it holds the names attribute, and rows are
					// built only if all four maps then loaded.
					if (config.getAttribute("SQLDBG_LAUNCH_ATTR_PROC_ARGS_NAMES", (Map) null) != null) {

						fillProcedureParametersFromConfiguration(config);

						if (mapValues != null && !mapValues.isEmpty() && mapTypes != null && mapNames != null
							&& mapParameterType != null) {
							elements = fillProcedureParametersFromMemory();
						}

					}
				} catch (CoreException e) {
					e.printStackTrace();
				}

			}

		} else if (mapValues != null && !mapValues.isEmpty() && mapTypes != null && mapNames != null
			&& mapParameterType != null) {
			elements = fillProcedureParametersFromMemory();
		}

		if (elements == null) {
			// Null from every source gives an empty table rather than a null array.
			return Collections.emptyList().toArray();
		}

		Collections.sort(elements, comparatorByPosition);

		return elements.toArray();
	}

	/**
	 * Compares the stored rows with the live signature and, if they differ, rewrites the four maps
	 * from the live rows that carry over matching values.
	 */
	private void verifyProcedureparameters() {
		if (inputParamTab.getProcFullPath().isEmpty()) {
			return;
		}

		List<SQLScriptDbgProcedureParameters> runTimeProcedureElements =
			new ArrayList<SQLScriptDbgProcedureParameters>();
		// A null result (no connection or query failure) leaves the stored maps untouched.
		runTimeProcedureElements = fillProcedureParametersFromRunTime();

		List<SQLScriptDbgProcedureParameters> memoryProcedureElements =
			new ArrayList<SQLScriptDbgProcedureParameters>();
		memoryProcedureElements = fillProcedureParametersFromMemory();

		if (runTimeProcedureElements != null && isProcedureChanged(runTimeProcedureElements, memoryProcedureElements)) {

			updateMaps(memoryProcedureElements);

		}
	}

	/**
	 * Rebuilds the maps from the list, keying each map by position; it does nothing when any of
	 * the first three maps is null.
	 */
	private void updateMaps(final List<SQLScriptDbgProcedureParameters> memoryProcedureElements) {
		if (mapValues == null || mapTypes == null || mapNames == null) {
			return;
		}

		mapValues.clear();
		mapTypes.clear();
		mapNames.clear();
		mapParameterType.clear();

		for (SQLScriptDbgProcedureParameters param : memoryProcedureElements) {
			String position = Integer.toString(param.getPosition());
			mapValues.put(position, param.getValue());
			mapTypes.put(position, param.getType());
			mapNames.put(position, param.getName());
			mapParameterType.put(position, param.getParameterType());
		}

	}

	/**
	 * Matches parameters by name, and treats the signature as changed if the counts differ. It
	 * also counts as changed if a live parameter has no stored match of the same type, or if a
	 * position moved. For example, stored {A INTEGER pos 1 = "5"} against live {A INTEGER pos 1, B
	 * pos 2} is changed: A keeps "5" and B stays "". When changed, the memory list is replaced in
	 * place by the live rows, which the caller then writes into the maps.
	 */
	private boolean isProcedureChanged(
		final List<SQLScriptDbgProcedureParameters> runTimeProcedureElements,
		final List<SQLScriptDbgProcedureParameters> memoryProcedureElements) {
		List<SQLScriptDbgProcedureParameters> tmpProcedureElements = new ArrayList<SQLScriptDbgProcedureParameters>();
		boolean isChanged = false;
		SQLScriptDbgProcedureParameters procedureParam = null;

		Map<String, SQLScriptDbgProcedureParameters> parametersTableFromMemory =
			new HashMap<String, SQLScriptDbgProcedureParameters>();

		for (SQLScriptDbgProcedureParameters param : memoryProcedureElements) {
			parametersTableFromMemory.put(param.getName(), param);
		}

		if (runTimeProcedureElements.size() != memoryProcedureElements.size()) {
			isChanged = true;
		}

		for (SQLScriptDbgProcedureParameters paramFromRunTime : runTimeProcedureElements) {
			procedureParam = null;
			if (paramFromRunTime != null) {
				procedureParam = parametersTableFromMemory.get(paramFromRunTime.getName());
			} else {
				// A null live entry is logged, finds no match, and so marks the signature as
				// changed.
				SQLScriptDebuggerCorePlugin.error("invalid parameter from runtime");
			}
			if (procedureParam != null
				&& procedureParam.getName().equals(paramFromRunTime.getName())
				&& procedureParam.getType().equals(paramFromRunTime.getType())) {
				// Carries the user's stored value onto the live row whenever name and type agree,
				// even if the position moved.
				paramFromRunTime.setValue(procedureParam.getValue());
				if (!procedureParam.getPosition().equals(paramFromRunTime.getPosition())) {
					isChanged = true;
				}
			} else {
				isChanged = true;
			}
			tmpProcedureElements.add(paramFromRunTime);
		}
		if (isChanged) {

			memoryProcedureElements.clear();
			memoryProcedureElements.addAll(tmpProcedureElements);

		}
		return isChanged;
	}

	/**
	 * Reads the four maps from the launch configuration attributes, each null when its attribute
	 * is absent.
	 */
	protected void fillProcedureParametersFromConfiguration(final ILaunchConfiguration config) {

		// Fill procedure parameter from configuration
		mapValues = null;
		// All maps are reset first so that a read failing part-way leaves the remaining maps null,
		// which callers treat as incomplete.
		mapTypes = null;
		mapNames = null;
		mapParameterType = null;

		try {
			mapValues = config.getAttribute("SQLDBG_LAUNCH_ATTR_PROC_ARGS_VALUES", (Map) null);
			mapTypes = config.getAttribute("SQLDBG_LAUNCH_ATTR_PROC_ARGS_TYPES", (Map) null);
			mapNames = config.getAttribute("SQLDBG_LAUNCH_ATTR_PROC_ARGS_NAMES", (Map) null);
			mapParameterType =
				config.getAttribute("SQLDBG_LAUNCH_ATTR_PROC_ARGS_PARAMETER_TYPE", (Map) null);
		} catch (CoreException e) {

			SQLScriptDebuggerCorePlugin.error("Error reading configuration procedure parameters", e);

		}

	}

	/**
	 * Copies the queried set into a list in the set's iteration order; a null query result is
	 * passed on as null.
	 */
	protected ArrayList<SQLScriptDbgProcedureParameters> fillProcedureParametersFromRunTime() {

		Set<SQLScriptDbgProcedureParameters> queryElements = getDebugProcedureInParameters();
		ArrayList<SQLScriptDbgProcedureParameters> elements = null;
		if (queryElements != null) {

			elements = new ArrayList<SQLScriptDbgProcedureParameters>();

			final Iterator<SQLScriptDbgProcedureParameters> it = queryElements.iterator();
			while (it.hasNext()) {
				final SQLScriptDbgProcedureParameters element = it.next();
				elements.add(element);
			}
			return elements;
		}
		return elements;
	}

	/**
	 * Builds one row per mapValues entry, looking up the other maps by the same key; keys must
	 * parse as integers, and a key missing from another map gives a null field.
	 */
	protected ArrayList<SQLScriptDbgProcedureParameters> fillProcedureParametersFromMemory() {

		ArrayList<SQLScriptDbgProcedureParameters> elements = new ArrayList<SQLScriptDbgProcedureParameters>();

		if (mapValues != null) {
			final Iterator<Map.Entry<String, String>> entries = mapValues.entrySet().iterator();
			while (entries.hasNext()) {
				final Map.Entry<String, String> entry = entries.next();
				final String strPosition = entry.getKey();
				final Integer position = Integer.valueOf(strPosition);
				final String type = mapTypes.get(strPosition);
				final String value = mapValues.get(strPosition);
				final String name = mapNames.get(strPosition);
				final String parameterType = mapParameterType.get(strPosition);
				elements.add(new SQLScriptDbgProcedureParameters(name, value, type, position, parameterType));
			}
			return elements;
		}

		return elements;
	}

	@Override
	public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {

		// Without input there is nothing to sort, and a disposed table cannot take a comparator.
		if (newInput == null) {
			return;
		}

		if (viewer instanceof TableViewer) {

			final TableViewer tableViewer = (TableViewer) viewer;

			if (tableViewer.getTable().isDisposed()) {
				return;
			}

			// Rows with a null element or null position sort before all others; otherwise rows
			// follow ascending position.
			tableViewer.setComparator(new ViewerComparator() {

				@Override
				public int compare(final Viewer iviewer, final Object e1, final Object e2) {
					if (e1 == null || ( (SQLScriptDbgProcedureParameters) e1).getPosition() == null) {
						return -1;
					}
					if (e2 == null || ( (SQLScriptDbgProcedureParameters) e2).getPosition() == null) {
						return 1;
					}
					final int result =
						( (SQLScriptDbgProcedureParameters) e1).getPosition().intValue()
							- ( (SQLScriptDbgProcedureParameters) e2).getPosition().intValue();
					if (result < 0) {
						return -1;
					}
					if (result > 0) {
						return 1;
					}
					return 0;
				}
			});

		}

	}

	@Override
	public void dispose() {
	}

	/**
	 * Queries the catalog for the procedure's IN and INOUT parameters, each with an empty value.
	 * It returns null when no connection is obtained or the query fails, and an empty set when the
	 * procedure path cannot be split into package and name.
	 */
	public Set<SQLScriptDbgProcedureParameters> getDebugProcedureInParameters() {

		ResultSet rs = null;
		Connection connection = null;
		PreparedStatement queryStatement = null;
		SAPSystem sapSystem = null;
		Set<SQLScriptDbgProcedureParameters> listProcedureParameters = new LinkedHashSet<SQLScriptDbgProcedureParameters>();
		String procedureName = ""; // Person_Data
		String schemaName = ""; // SCHEMA
		String procName = ""; // PersonalData/Person_Data
		final String query;
		String resultParameterName;
		String resultParameterType;
		int resultParameterPosition;
		String resultParameterInOutType = null;
		String typeLength;

		if (inputParamTab != null) {
			sapSystem = (SAPSystem) inputParamTab.getSapSystem();
		}

		// Catalog mode connects through the tab's system using the given name and schema;
		// otherwise the connection is derived from the procedure path.
		if (inputParamTab != null && inputParamTab.isCatalog()) {
			procedureName = inputParamTab.getProcedureName();
			schemaName = inputParamTab.getSchemaName();
			if (procedureName != null && inputParamTab.getSapSystem() != null &&
				!inputParamTab.getSapSystem().getId().equals("") && !connectionNotPossible && sapSystem != null &&
				!sapSystem.getId().equals("")) {
				connection = ConnectionUtility.getConnection(inputParamTab.getSapSystem());
			}
		} else if (inputParamTab != null && inputParamTab.getProcFullPath() != null &&
			inputParamTab.getProcFullPath().length() != 0) {
			procName = inputParamTab.getProcFullPath();
			if (!connectionNotPossible && procName != null) {
				connection = SQLScriptDbgUtils.getConnectionForProcedure(procName);
			}
		}

		if (connection != null) {
			// For a path, the catalog name is the package with "/" replaced by ".", then a
			// separator chosen from the file extension, then the file name without extension.
			if (!inputParamTab.isCatalog()) {
				final String packageName = SQLScriptDbgUtils.getPackage(procName);
				final String procedureCleanName = SQLScriptDbgUtils.getFileNameWithoutExtention(procName);
				final String procedureType = SQLScriptDbgUtils.getFileExtention(procName);

				if (packageName != null && procedureCleanName != null) {
					procedureName =
						packageName.replace("/", ".") +
							SQLScriptDbgUtils.getPackageNameSperatorDobuleColonOrSlash(procedureType) +
							procedureCleanName;
					schemaName = inputParamTab.getSchemaName();
				} else {
					SQLScriptDebuggerCorePlugin.error("Stored procedure execution got null parameters");
					try {
						connection.close();
						connection = null;
					} catch (final SQLException se) {
						SQLScriptDebuggerCorePlugin.error("Stored procedure execution got null parameters");
					}
					return listProcedureParameters;
				}
			}

			try {
				// An empty schema drops the schema filter and adds distinct, so a name found in
				// several schemas still yields each signature row once.
				if (schemaName.equalsIgnoreCase("")) {
					query =
						"select distinct PARAMETER_NAME, " +
							"DATA_TYPE_NAME,LENGTH,SCALE, " +
							"POSITION, " +
							"PARAMETER_TYPE ," +
							"CREATE_PARAMS from PROCEDURE_PARAMETERS " +
							"left join DATA_TYPES on  PROCEDURE_PARAMETERS.DATA_TYPE_ID=DATA_TYPES.TYPE_ID " +
							"and PROCEDURE_PARAMETERS.DATA_TYPE_NAME=DATA_TYPES.TYPE_NAME " +
							"where PROCEDURE_NAME = ? AND (PARAMETER_TYPE = 'IN' OR PARAMETER_TYPE = 'INOUT')";

					queryStatement = connection.prepareCall(query);
					queryStatement.setString(1, procedureName);
					rs = queryStatement.executeQuery();
				} else {
					query =
						"select PARAMETER_NAME, " +
							"DATA_TYPE_NAME,LENGTH,SCALE, " +
							"POSITION, " +
							"PARAMETER_TYPE ," +
							"CREATE_PARAMS from PROCEDURE_PARAMETERS " +
							"left join DATA_TYPES on  PROCEDURE_PARAMETERS.DATA_TYPE_ID=DATA_TYPES.TYPE_ID " +
							"and PROCEDURE_PARAMETERS.DATA_TYPE_NAME=DATA_TYPES.TYPE_NAME " +
							"where SCHEMA_NAME = ? AND PROCEDURE_NAME = ? " +
							"AND (PARAMETER_TYPE = 'IN' OR PARAMETER_TYPE = 'INOUT')";

					queryStatement = connection.prepareCall(query);
					queryStatement.setString(1, schemaName);
					queryStatement.setString(2, procedureName);
					rs = queryStatement.executeQuery();

				}

				if (rs != null) {
					while (rs.next()) {
						typeLength = "";
						// The type shown includes its size: NVARCHAR with CREATE_PARAMS "length"
						// and LENGTH 20 gives "NVARCHAR (20)". DECIMAL with "precision,scale",
						// LENGTH 10 and SCALE 2 gives "DECIMAL (10,2)".
						if (rs.getString("CREATE_PARAMS") != null) {
							if (rs.getString("CREATE_PARAMS").equals("length")) {
								typeLength = " (" + rs.getInt("LENGTH") + ")";
							}

							if (rs.getString("CREATE_PARAMS").equals("precision,scale")) {
								typeLength = " (" + rs.getInt("LENGTH") + "," + rs.getInt("SCALE") + ")";
							}
						}
						resultParameterName = rs.getString("PARAMETER_NAME");
						resultParameterType = rs.getString("DATA_TYPE_NAME") + typeLength;
						resultParameterPosition = rs.getInt("POSITION");
						resultParameterInOutType = rs.getString("PARAMETER_TYPE");

						listProcedureParameters.add(new SQLScriptDbgProcedureParameters(
							resultParameterName,
							"",
							resultParameterType,
							resultParameterPosition,
							resultParameterInOutType));
					}
				}

				if (queryStatement != null) {
					queryStatement.close();
					queryStatement = null;
				}
			} catch (final SQLException se) {
				SQLScriptDebuggerCorePlugin.error("get Debug Procedure In Parameters failed", se);
				listProcedureParameters = null;
			} finally {
				try {
					if (rs != null)
						{
						rs.close();
					}

					if (connection != null) {
						connection.close();
					}
				} catch (final SQLException se) {
					SQLScriptDebuggerCorePlugin.error("get Debug Procedure In Parameters failed to close result set",
						se);
				}
			}

		} else {
			// Only a failed catalog-mode connection is logged and remembered, so the warning
			// appears once.
			if ( (inputParamTab != null && inputParamTab.isCatalog() && !connectionNotPossible)) {
				SQLScriptDebuggerCorePlugin.warning("get Debug Procedure In Parameters failed to connect to repository");
				connectionNotPossible = true;
			}
			listProcedureParameters = null;
		}

		try {
			if (connection != null) {
				connection.close();
				connection = null;
			}
		} catch (final SQLException se) {
			SQLScriptDebuggerCorePlugin.error("Stored procedure execution got null parameters");
		}
		return listProcedureParameters;

	}

	/**
	 * For types that map to INTEGER or NUMERIC, the value must parse as a Java int: "42" passes,
	 * while "4.2", "" and "99999999999" fail and raise an error in the tab. Other types are always
	 * accepted.
	 */
	public Boolean validateValue(final String value, final String type) {
		Boolean isValid = Boolean.TRUE;
		final int sqlType = SQLScriptDbgUtils.convertTypeToSqlType(type);
		if (sqlType == Types.INTEGER || sqlType == Types.NUMERIC) {
			try {
				new Integer(value);
			} catch (NumberFormatException nfe) {
				isValid = false;
				inputParamTab.InternalRaiseError(Messages.SQLDBG_CONF_VALUE_NOT_NUMERIC_XMSG);
			}

		}

		if (!isValid) {
			SQLScriptDebuggerCorePlugin.error("Invalid value: " + value + " for type: " + type);
		}
		return isValid;
	}

}
