/*
 * Builds an in-memory tree of AFL metadata for one SAP system by reading five result sets in turn:
 * areas, packages, functions, function parameters and function properties. Each stage links its
 * rows to entities created by earlier stages through name lookups in the area, package and
 * function maps, so the load order is fixed. When a name repeats, the entry with the later
 * creation timestamp is kept. A repeated parameter position or property key drops the whole
 * function instead. Errors are logged rather than thrown, and a failing row ends processing of the
 * rest of its result set.
 */
package com.sap.ndb.studio.afl;

import com.sap.ndb.studio.afl.i18n.Messages;
import com.sap.ndb.studio.afl.impl.AFLArea;
import com.sap.ndb.studio.afl.impl.AFLFunction;
import com.sap.ndb.studio.afl.impl.AFLFunctionParameter;
import com.sap.ndb.studio.afl.impl.AFLPackage;
import com.sap.ndb.studio.afl.impl.AFLPlugin;
import com.sap.ndb.studio.afl.util.NotFoundException;
import com.sap.ndb.studio.afl.util.SQLConnector;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;

public class AFLMetaData {
	
	private ISAPSystem sapSystem;
	
	/**
	 * Areas keyed by AREA_NAME, iterated in insertion order. The map is package-private and
	 * getAreaMap hands it out live, so outside changes alter this instance's state.
	 */
	LinkedHashMap<String, IArea> areas;
	
	/**
	 * All loading happens here through initialize. A new instance is therefore fully populated, or
	 * has no areas if no connection could be obtained.
	 */
	public AFLMetaData(ISAPSystem sapSystem) {
		this.sapSystem = sapSystem;
		this.areas = new LinkedHashMap<String, IArea>();
		initialize();
	}
	
	public ISAPSystem getSAPSystem() {
		return this.sapSystem;
	}

	/**
	 * Returns the map's live values view, so it reflects any later reload or removal.
	 */
	public Collection<IArea> getAreas() {
		return this.areas.values();
	}
	
	public LinkedHashMap<String, IArea> getAreaMap() {
		return this.areas;
	}
	
	/**
	 * Clears and refills areas from the database using one connection for all five queries; the
	 * finally block closes that connection on every path that got one.
	 */
	protected void initialize() {
		Connection connection = SQLConnector.getConnection(sapSystem);
		if (connection == null) {
			AFLPlugin.logError(Messages.SQLConnector_JDBC_CONNECTION_FAILED_YMSE);
			return;
		}
		SQLConnector.QueryResult metadata = null;
		try {
			areas.clear();
			
			// The order matters: packages need their area, functions need area and package, and
			// parameters and properties need the function, all resolved by name through getArea,
			// getPackage and getFunction.
			metadata = SQLConnector.loadAreaMetadata(connection);
			initializeAreas(metadata.getResultSet());
			// Each result set is closed before the variable is reused for the next query; the last
			// one is closed only in the finally block.
			SQLConnector.closeQueryResult(metadata);
			
			metadata = SQLConnector.loadPackageMetadata(connection);
			initializePackages(metadata.getResultSet());
			SQLConnector.closeQueryResult(metadata);
			
			metadata = SQLConnector.loadFunctionMetadata(connection);
			initializeFunctions(metadata.getResultSet());
			SQLConnector.closeQueryResult(metadata);
			
			metadata = SQLConnector.loadFunctionParameterMetadata(connection);
			initilizeFunctionParameters(metadata.getResultSet());
			SQLConnector.closeQueryResult(metadata);
			
			metadata = SQLConnector.loadFunctionPropertyMetadata(connection);
			initilizeFunctionProperties(metadata.getResultSet());
		} catch (SQLException e) {
			// An SQLException that reaches this catch discards everything loaded so far, so this
			// path leaves no areas rather than a partial tree.
			AFLPlugin.logError(e.getMessage());
			areas.clear();
		} finally {
			// Also closes whichever query was still open when an exception was thrown.
			SQLConnector.closeQueryResult(metadata);
			if (connection != null)
				try {
					connection.close();
				} catch (SQLException e) {
					AFLPlugin.logError(Messages.AFLMetaData_FAILED_CLOSE_CONN_YMSE);
				}
		}
		
	}
	
	/**
	 * Creates one AFLArea per row of SYS.AFL_AREAS, leaving display name, description and
	 * documentation null.
	 */
	protected void initializeAreas(ResultSet meta) {
		if (meta == null) {
			AFLPlugin.logError(Messages.AFLMetaData_NO_CONNECTION_YMSE);
			return;
		}
		// row, name and oid track the latest row read, so the error message names the row that
		// failed; the defaults appear only if the first next call fails.
		int row = 1;
		String name = "Undefined";
		long oid = 0;
		try {
			while (meta.next()) {
				row = meta.getRow();
				oid = meta.getLong("AREA_OID");
				name = meta.getString("AREA_NAME");
				
				IArea area = new AFLArea(
					oid,							// oid
					name,							// name
					null,							// displayName
					null,							// description
					null,							// documentation
					meta.getString("SCHEMA_NAME"),	// schemaName
					meta.getDate("CREATE_TIMESTAMP")// createTimeStamp
					);
				
				// Area names are unique keys. A second row with the same AREA_NAME is logged as a
				// warning, then resolved by creation timestamp.
				IArea duplicate = areas.get(name);
				if (duplicate == null) {
					areas.put(name, area);
				} else {
					AFLPlugin.logWarning(
						MessageFormat.format(
							Messages.AFLMetaData_WARNING_ROW_DUPLICATE_YMSE,
							row,
							"SYS.AFL_AREAS",
							"AREA_NAME",
							name
						)
					);
					// keep the newer of the duplicate entries
					if (duplicate.getCreateTimeStamp().before(area.getCreateTimeStamp())) {
						// Removing before putting moves the replacement to the end of the
						// iteration order, whereas a plain put on an existing key would keep the
						// old position. Example: areas A and B, then a newer A, gives the order B,
						// A.
						areas.remove(name);
						areas.put(name, area);
					}
				}
			}
		} catch (SQLException e) {
			AFLPlugin.logError(
				MessageFormat.format(
					Messages.AFLMetaData_EXCEPTION_ROW_ERROR_YMSE,
						row,
						"SYS.AFL_AREAS",
						"AREA_NAME",
						name,
						oid
					)
			);
		}
	}
	
	/**
	 * Attaches each SYS.AFL_PACKAGES row to its area. A row whose AREA_NAME was not loaded throws
	 * NotFoundException, which is logged and stops the loop.
	 */
	protected void initializePackages(ResultSet meta) {
		int row = 1;
		String name = "Undefined";
		long oid = 0;
		try {
			while (meta.next()) {
				row = meta.getRow();
				oid = meta.getLong("PACKAGE_OID");
				name = meta.getString("PACKAGE_NAME");
				
				IArea area = getArea(meta);
				
				IPackage pack = new AFLPackage(
					oid,								// oid
					name,								// name
					null,								// displayName
					null,								// description
					null,								// documentation
					meta.getDate("CREATE_TIMESTAMP"),	// createTimeStamp
					area								// area
					);
				
				// Package names need only be unique within one area; packages with the same name
				// in different areas are kept separately.
				IPackage duplicate = area.getPackages().get(name);
				if (duplicate == null) {
					putPackageInArea(pack);
				} else {
					AFLPlugin.logWarning(
						MessageFormat.format(
							Messages.AFLMetaData_WARNING_ROW_DUPLICATE_YMSE,
							row,
							"SYS.AFL_PACKAGES",
							"PACKAGE_NAME",
							name
						)
					);
					if (duplicate.getCreateTimeStamp().before(pack.getCreateTimeStamp())) {
						removePackageFromArea(duplicate);
						putPackageInArea(pack);
					}
				}
			}
		} catch (SQLException | NotFoundException e) {
			AFLPlugin.logError(
				MessageFormat.format(
					Messages.AFLMetaData_EXCEPTION_ROW_ERROR_YMSE,
					row,
					"SYS.AFL_PACKAGES",
					"PACKAGE_NAME",
					name,
					oid
				)
			);
		} 
	}
	
	/**
	 * Each function is registered in both its package's and its area's function map.
	 */
	protected void initializeFunctions(ResultSet meta) {
		int row = 1;
		String name = "Undefined";
		long oid = 0;
		try {
			while (meta.next()) {
				row = meta.getRow();
				oid = meta.getLong("FUNCTION_OID");
				name = meta.getString("FUNCTION_NAME");
				
				IArea area = getArea(meta);
				IPackage pack = getPackage(meta, area);
				
				IFunction func = new AFLFunction(
						oid,								// oid
						name,								// name
						null,								// displayName
						null,								// description
						null,								// documentation
						meta.getDate("CREATE_TIMESTAMP"),	// createTimeStamp
						meta.getInt("INPUT_PARAMETER_COUNT"),	// inputParameterCount
						meta.getInt("RETURN_VALUE_COUNT"),	// returnValueCount
						meta.getString("FUNCTION_TYPE"),	// functionType
						meta.getString("TECHNICAL_CATEGORY"), // technicalCategory
						pack								// package
						);
					
				// Duplicates are checked against the area map, so two packages in one area cannot
				// both keep a function of the same name.
				IFunction duplicate = area.getFunctions().get(name);
				if (duplicate == null) {
					putFunctionInPackageAndArea(func);
				} else {
					AFLPlugin.logWarning(
						MessageFormat.format(
							Messages.AFLMetaData_WARNING_ROW_DUPLICATE_YMSE, 
							row,
							"SYS.AFL_FUNCTIONS",
							"FUNCTION_NAME",
							name
						)
					);
					if (duplicate.getCreateTimeStamp().before(func.getCreateTimeStamp())) {
						// Removes the older entry from both maps before adding the newer one,
						// keeping the package and area maps in step.
						removeFunctionFromPackageAndArea(duplicate);
						putFunctionInPackageAndArea(func);
					}
				}
			}
		} catch (SQLException | NotFoundException e) {
			AFLPlugin.logError(
				MessageFormat.format(
						Messages.AFLMetaData_EXCEPTION_ROW_ERROR_YMSE, 
						row,
						"SYS.AFL_FUNCTIONS",
						"FUNCTION_NAME",
						name,
						oid
						)
				);
		}
	}
	
	/**
	 * Places each parameter in its function's list at index POSITION minus one, then sorts every
	 * function's list by position.
	 */
	protected void initilizeFunctionParameters(ResultSet meta) {
		int row = 1;
		String name = "Undefined";
		long oid = 0;
		try {
			while (meta.next()) {
				row = meta.getRow();
				name = meta.getString("PARAMETER_NAME");
				
				IArea area = getArea(meta);
				IFunction func = getFunction(meta, area);
				
				IFunctionParameter param = new AFLFunctionParameter(
						name, 										// oid
						name,										// name
						null,										// displayName
						null,										// description
						meta.getInt("POSITION"), 					// ordinal
						meta.getString("IO_TYPE"),					// ioType
						meta.getString("DATA_TYPE"),				// dataType
						meta.getString("CS_DATA_TYPE"),				// csDataType
						meta.getString("CS_DATA_TYPE_EXPRESSION"),	// csDataTypeExpression
						meta.getString("SQL_NAME"),					// sqlName
						meta.getString("SQL_DATA_TYPE"),			// sqlDataType
						meta.getInt("LENGTH"),						// length
						meta.getInt("RAW_SIZE"),					// rawSize
						meta.getInt("SCALE"),						// scale
						meta.getString("USAGE"),					// usage
						meta.getInt("BUSINESS_TEXT_ID"),			// businessTextID
						func										// function
						);
				
				// pad the list so the parameter can be placed at its 1-based position
				while (func.getParameters().size() < param.getPosition()) {
					func.getParameters().add(null);
				}

				// Example: POSITION 3 on an empty list pads it to three nulls, and the parameter
				// goes to index 2. A later POSITION 1 finds index 0 null and fills it.
				IFunctionParameter duplicate = func.getParameters().get(param.getPosition()-1);
						
						
				// A second parameter at the same position removes the function from its package
				// and area. Later rows naming it then fail in getFunction with NotFoundException,
				// which ends the loop.
				if (duplicate != null) {
					AFLPlugin.logError(
							MessageFormat.format(
									Messages.AFLMetaData_ERROR_ROW_DUPLICATE_YMSE,
									row,
									"SYS.AFL_FUNCTION_PARAMETERS",
									"PARAMETER_NAME",
									name,
									"FUNCTION_NAME",
									func.getName(),
									"AREA_NAME",
									area.getName()
								)
					);
					removeFunctionFromPackageAndArea(func);
				} else {
					func.getParameters().set(param.getPosition()-1, param);
				}
			}
			
			// Reached only when every row was read without an exception; subtracting positions
			// orders each list ascending.
			for (IArea area : getAreas()) {
				for (IFunction function : area.getFunctions().values()) {
					Collections.sort(function.getParameters(), new Comparator<IFunctionParameter>() {
						@Override
						public int compare(IFunctionParameter t1, IFunctionParameter t2) {
							return t1.getPosition() - t2.getPosition();
						}
					});
				}
			}
		} catch (SQLException | NotFoundException e) {
			AFLPlugin.logError(
				MessageFormat.format(
						Messages.AFLMetaData_EXCEPTION_ROW_ERROR_YMSE, 
						row,
						"SYS.AFL_FUNCTION_PARAMETERS",
						"PARAMETER_NAME",
						name,
						oid
						)
				);
		}
	}	

	/**
	 * Stores each SYS.AFL_FUNCTION_PROPERTIES row as KEY mapped to VALUE in its function's
	 * property map.
	 */
	protected void initilizeFunctionProperties(ResultSet meta) throws SQLException {
		int row = 1;
		String name = "Undefined";
		long oid = 0;
		try {
			while (meta.next()) {
				row = meta.getRow();
				name = meta.getString("KEY");
				String value = meta.getString("VALUE");
				
				IArea area = getArea(meta);
				IFunction func = getFunction(meta, area);
				
				// A key repeated for the same function removes that function from its package and
				// area; properties already stored stay on the detached object.
				if (func.getProperties().containsKey(name)) {
					AFLPlugin.logError(
							MessageFormat.format(
								Messages.AFLMetaData_ERROR_ROW_DUPLICATE_YMSE, 
								row,
								"SYS.AFL_FUNCTION_PROPERTIES",
								"KEY",
								name,
								"FUNCTION_NAME",
								func.getName(),
								"AREA_NAME",
								area.getName()
								)
							);
					removeFunctionFromPackageAndArea(func);
				} else {
					func.getProperties().put(name, value);
				}
			}
		} catch (SQLException | NotFoundException e) {
			AFLPlugin.logError(
				MessageFormat.format(
						Messages.AFLMetaData_EXCEPTION_ROW_ERROR_YMSE, 
						row, 
						"SYS.AFL_FUNCTION_PROPERTIES", 
						"KEY", 
						name,
						oid
						)
				
			);
		}
	}

	/**
	 * Resolves the row's AREA_NAME against the areas loaded by initializeAreas, throwing
	 * NotFoundException rather than returning null.
	 */
	protected IArea getArea(ResultSet meta) throws NotFoundException, SQLException {
		String areaName = meta.getString("AREA_NAME");
		IArea area = areas.get(areaName);
		if (area == null) {
			throw new NotFoundException(
				MessageFormat.format(
					Messages.AFLMetaData_EXCEPTION_MISSING_AFL_AREA_YMSE, 
					areaName
					)
			);
		}
		return area;
	}
	
	
	/**
	 * Looks up PACKAGE_NAME only within the given area, so the area must be resolved first.
	 */
	protected IPackage getPackage(ResultSet meta, IArea area) throws NotFoundException, SQLException {
		String packageName = meta.getString("PACKAGE_NAME");
		IPackage pack = area.getPackages().get(packageName);
		if (pack == null) {
			throw new NotFoundException(
				MessageFormat.format(
					Messages.AFLMetaData_EXCEPTION_MISSING_AFL_PACKAGE_YMSE, 
					packageName,
					area.getName()
					)
			);
		}
		return pack;
	}
	
	/**
	 * Looks up FUNCTION_NAME in the area's function map, which no longer holds functions dropped
	 * for duplicate parameters or properties.
	 */
	protected IFunction getFunction(ResultSet meta, IArea area) throws NotFoundException, SQLException {
		String functionName = meta.getString("FUNCTION_NAME");
		IFunction func = area.getFunctions().get(functionName);
		if (func == null) {
			throw new NotFoundException(
				MessageFormat.format(
					Messages.AFLMetaData_EXCEPTION_MISSING_AFL_PACKAGE_YMSE, 
					functionName,
					area.getName()
					)
			);
		}
		return func;
	}
	
	protected void putPackageInArea(IPackage pack) {
		pack.getArea().getPackages().put(pack.getName(), pack);
	}
	
	protected void removePackageFromArea(IPackage pack) {
		pack.getArea().getPackages().remove(pack.getName());
	}
	
	/**
	 * Keys both maps by function name, replacing any entry that already has that name.
	 */
	protected void putFunctionInPackageAndArea(IFunction func) {
		func.getPackage().getFunctions().put(func.getName(), func);
		func.getArea().getFunctions().put(func.getName(), func);
	}
	
	/**
	 * Removes by name, so it drops whatever entry currently holds that name in each map.
	 */
	protected void removeFunctionFromPackageAndArea(IFunction func) {
		func.getPackage().getFunctions().remove(func.getName());
		func.getArea().getFunctions().remove(func.getName());
	}

}
