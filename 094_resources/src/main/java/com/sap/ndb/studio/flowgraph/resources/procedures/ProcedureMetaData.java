/*
 * Reads procedure and table-type metadata from the SYS catalog through a connection opened for the
 * given SAP system, and builds an in-memory tree under the root container "Procedures". The root
 * holds one container per schema, and each schema holds one ProcedureNode per procedure. All
 * querying happens once, inside the constructor. A first pass collects table types keyed by schema
 * and name; a second pass groups the sorted procedure rows and attaches parameters. Table-type
 * parameters are copied from the first pass. Procedures with unresolvable or non-IN/OUT parameters
 * are then pruned, along with schemas left empty. The getters only walk the finished tree.
 */
package com.sap.ndb.studio.flowgraph.resources.procedures;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.ProcedureNode;
import com.sap.ndb.studio.flowgraph.model.ProcedureType;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.TableKind;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.FlowgraphResourcesPlugin;
import com.sap.ndb.studio.flowgraph.resources.i18n.Messages;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphAnnotation;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.util.EcoreUtil;

/** 
 * Procedure Metadata model, containing all available procedures and their parameters from SYS tables.
 */
public class ProcedureMetaData {
	/**
	 * The left outer join yields one row with null parameter columns for a procedure without
	 * parameters. The ORDER BY on schema, procedure and position is what lets initMetadata group
	 * consecutive rows into schema and procedure nodes.
	 */
	public static final String SQL_QUERY_PROCEDURE_METADATA = "SELECT  \"PROC\".\"SCHEMA_NAME\", \"PROC\".\"PROCEDURE_NAME\", \"PROC\".\"READ_ONLY\", "
			+ "\"PARAMS\".\"PARAMETER_NAME\", \"PARAMS\".\"DATA_TYPE_NAME\", \"PARAMS\".\"LENGTH\", \"PARAMS\".\"SCALE\", \"PARAMS\".\"POSITION\", "
			+ "\"PARAMS\".\"TABLE_TYPE_SCHEMA\", \"PARAMS\".\"TABLE_TYPE_NAME\", \"PARAMS\".\"PARAMETER_TYPE\", \"PARAMS\".\"IS_NULLABLE\" FROM "
			+ "\"SYS\".\"PROCEDURES\" AS \"PROC\" LEFT OUTER JOIN \"SYS\".\"PROCEDURE_PARAMETERS\" AS \"PARAMS\" ON "
			+ " \"PROC\".\"PROCEDURE_OID\" = \"PARAMS\".\"PROCEDURE_OID\" ORDER BY \"PROC\".\"SCHEMA_NAME\", \"PROC\".\"PROCEDURE_NAME\", \"PARAMS\".\"POSITION\"";
	/**
	 * Reads every table with its columns, to serve as templates for TABLE_TYPE parameters.
	 * Ordering by POSITION keeps the attribute order of each table type.
	 */
	public static final String SQL_QUERY_TABLE_TYPES = "SELECT \"TABLES\".\"SCHEMA_NAME\", \"TABLES\".\"TABLE_NAME\", "
			+ "\"COLUMNS\".\"COLUMN_NAME\", \"COLUMNS\".\"DATA_TYPE_NAME\", \"COLUMNS\".\"LENGTH\", \"COLUMNS\".\"SCALE\", "
			+ "\"COLUMNS\".\"POSITION\", \"COLUMNS\".\"IS_NULLABLE\" FROM "
			+ "\"SYS\".\"TABLES\" AS \"TABLES\" LEFT OUTER JOIN  \"SYS\".\"TABLE_COLUMNS\" AS \"COLUMNS\" ON "
			+ "\"TABLES\".\"TABLE_OID\" = \"COLUMNS\".\"TABLE_OID\"" + " ORDER BY \"TABLES\".\"SCHEMA_NAME\", "
			+ "\"TABLES\".\"TABLE_NAME\", \"POSITION\"";
	/**
	 * Same as SQL_QUERY_PROCEDURE_METADATA, but restricted by two bound parameters: first the
	 * schema, then the procedure name.
	 */
	public static final String SQL_QUERY_PROCEDURE_METADATA_HAVE_SCHEMA_PROCEDURE_NAME = "SELECT  \"PROC\".\"SCHEMA_NAME\", \"PROC\".\"PROCEDURE_NAME\", \"PROC\".\"READ_ONLY\", "
			+ "\"PARAMS\".\"PARAMETER_NAME\", \"PARAMS\".\"DATA_TYPE_NAME\", \"PARAMS\".\"LENGTH\", \"PARAMS\".\"SCALE\", \"PARAMS\".\"POSITION\", "
			+ "\"PARAMS\".\"TABLE_TYPE_SCHEMA\", \"PARAMS\".\"TABLE_TYPE_NAME\", \"PARAMS\".\"PARAMETER_TYPE\", \"PARAMS\".\"IS_NULLABLE\" FROM "
			+ "\"SYS\".\"PROCEDURES\" AS \"PROC\" LEFT OUTER JOIN \"SYS\".\"PROCEDURE_PARAMETERS\" AS \"PARAMS\" ON "
			+ " \"PROC\".\"PROCEDURE_OID\" = \"PARAMS\".\"PROCEDURE_OID\" WHERE \"PROC\".\"SCHEMA_NAME\" = ? "
			+ "AND \"PROC\".\"PROCEDURE_NAME\" = ? ORDER BY \"PROC\".\"SCHEMA_NAME\", \"PROC\".\"PROCEDURE_NAME\", \"PARAMS\".\"POSITION\"";
	/**
	 * Binds only the schema. A parameter whose table type lives in another schema therefore finds
	 * no template, and its procedure is pruned.
	 */
	public static final String SQL_QUERY_TABLE_TYPES_HAVE_SCHEMA_NAME = "SELECT \"TABLES\".\"SCHEMA_NAME\", \"TABLES\".\"TABLE_NAME\", "
			+ "\"COLUMNS\".\"COLUMN_NAME\", \"COLUMNS\".\"DATA_TYPE_NAME\", \"COLUMNS\".\"LENGTH\", \"COLUMNS\".\"SCALE\", "
			+ "\"COLUMNS\".\"POSITION\", \"COLUMNS\".\"IS_NULLABLE\" FROM "
			+ "\"SYS\".\"TABLES\" AS \"TABLES\" LEFT OUTER JOIN  \"SYS\".\"TABLE_COLUMNS\" AS \"COLUMNS\" ON "
			+ "\"TABLES\".\"TABLE_OID\" = \"COLUMNS\".\"TABLE_OID\" WHERE \"TABLES\".\"SCHEMA_NAME\"= ? "
			+ "ORDER BY \"TABLES\".\"SCHEMA_NAME\", \"TABLES\".\"TABLE_NAME\", \"POSITION\"";
	/** Flowgraph Ecore Factory */
	private FlowgraphFactory FLOW_FAC = FlowgraphFactory.eINSTANCE;
	/** SAP System*/
	private ISAPSystem sapSystem;

	/** Flowgraph container representing the procedure metadata */
	private ContainerNode procedureContainer = FLOW_FAC.createContainerNode();

	/**
	 * Metadata corresponding to the given SAP System
	 * @param sapSystem SAP System
	 */
	public ProcedureMetaData(ISAPSystem sapSystem) {
		this.sapSystem = sapSystem;
		// The empty strings are ignored, because the false flag selects the unfiltered queries.
		initMetadata(false, "", "");
	}
	
	/**
	 * Metadata corresponding to the given procedure within the SAP System
	 * @param sapSystem SAP System
	 * @param schemaName schema for procedure
	 * @param procedureName procedure name
	 */
	public ProcedureMetaData(ISAPSystem sapSystem, String schemaName, String procedureName) {
		this.sapSystem = sapSystem;
		// Failures are logged, not thrown. A caller may get a tree that is empty or only partly
		// filled.
		initMetadata(true, schemaName, procedureName);
	}

	/**
	 * Initialize metadata for procedures
	 * @param haveSchemaProcedureName defining whether the parameters have a schema and a procedure name
	 * @param schemaName schema for procedure
	 * @param procedureName procedure name
	 */
	private void initMetadata(boolean haveSchemaProcedureName, String schemaName, String procedureName) {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		// A null system leaves conn null. The method then returns with just the named, empty root,
		// and the getters return empty lists or null.
		if (sapSystem != null) {
			conn = SAPSystemUtil.createConnection(sapSystem);
		}
		procedureContainer.setName("Procedures");

		// Store the tabletypes avaialble in the system. Type name is SCHEMA.TABLETYPE
		HashMap<String, TableType> tableTypes = new HashMap<String, TableType>();

		// The Set of all procedure nodes with erroneous procedure parameters
		Set<Node> toBeRemoved = new HashSet<Node>();

		// Connection is null
		if (conn == null) {
			return;
		}

		try {
			// Get all tabletypes
			if (!haveSchemaProcedureName) {
				stmt = conn.prepareStatement(SQL_QUERY_TABLE_TYPES);
			} else {
				stmt = conn.prepareStatement(SQL_QUERY_TABLE_TYPES_HAVE_SCHEMA_NAME);
				// Parameter 1 of the filtered table query is the schema name.
				if (stmt != null) {
					stmt.setString(1, schemaName);
				}
			}

			if (stmt == null) {
				FlowgraphResourcesPlugin.getInstance().logError(Messages.ProcedureMetaData_COULD_NOT_PROCEDURES_YMSE);
				return;
			}
			rs = stmt.executeQuery();
			// Rows for one table are consecutive. The first row creates and registers the
			// TableType under a key such as "S1.T1", and later rows only append attributes to it.
			while (rs.next()) {
				String schema = rs.getString("SCHEMA_NAME"); //$NON-NLS-1$
				String tableName = rs.getString("TABLE_NAME"); //$NON-NLS-1$
				String ttIdentifier = schema + "." + tableName; //$NON-NLS-1$
				TableType tableType = tableTypes.get(ttIdentifier);
				if (tableType == null) {
					tableType = FLOW_FAC.createTableType(tableName);
					tableType.setKind(TableKind.TABLE);
					tableTypes.put(ttIdentifier, tableType);
				}
				// A table without columns comes back with a null column name from the left join.
				// It is still registered, just with no attributes.
				String columnName = rs.getNString("COLUMN_NAME"); //$NON-NLS-1$
				if (columnName != null && !columnName.isEmpty()) {
					Attribute att = FLOW_FAC.createAttribute(columnName);
					String dataTypeName = rs.getNString("DATA_TYPE_NAME"); //$NON-NLS-1$
					att.setType(SQLDataType.get(dataTypeName));
					// Length and scale are read only for SQL types that carry them; otherwise the
					// attribute keeps its defaults.
					if (FlowgraphUtil.sqlTypeNeedsLength(att.getType())) {
						att.setLength(rs.getInt("LENGTH")); //$NON-NLS-1$
					}
					if (FlowgraphUtil.sqlTypeNeedsScale(att.getType())) {
						att.setScale(rs.getInt("SCALE")); //$NON-NLS-1$
					}
					// parseBoolean yields true only for "true" in any letter case. A null value or
					// any other text gives false.
					att.setNullable(Boolean.parseBoolean(rs.getString("IS_NULLABLE"))); //$NON-NLS-1$
					FlowgraphManipulationUtil.setReadOnly(att, true);

					tableType.getAttributes().add(att);
				}
			}

			// Close
			SAPSystemUtil.close(stmt, rs);

			// Get all procedures
			if (!haveSchemaProcedureName) {
				stmt = conn.prepareStatement(SQL_QUERY_PROCEDURE_METADATA);
			} else {
				stmt = conn.prepareStatement(SQL_QUERY_PROCEDURE_METADATA_HAVE_SCHEMA_PROCEDURE_NAME);
				if (stmt != null) {
					stmt.setString(1, schemaName);
					stmt.setString(2, procedureName);
				}
			}
			if (stmt == null) {
				FlowgraphResourcesPlugin.getInstance().logError(Messages.ProcedureMetaData_COULD_NOT_PROCEDURES_YMSE);
				return;
			}
			rs = stmt.executeQuery();
			// These two variables track the current group. This only works because the query sorts
			// rows by schema and then by procedure name.
			ProcedureNode procedureNode = null;
			ContainerNode schemaContainer = null;
			while (rs.next()) {
				String schema = rs.getString("SCHEMA_NAME"); //$NON-NLS-1$
				// Example: rows (A,P1), (A,P1), (A,P2), (B,P1) give schema A with P1 and P2, and
				// schema B with P1. Resetting procedureNode stops B's P1 from being merged into
				// A's P1 because the names match.
				if (schemaContainer == null || !schemaContainer.getName().equals(schema)) {
					schemaContainer = FLOW_FAC.createContainerNode();
					schemaContainer.setName(schema);
					procedureContainer.getNodes().add(schemaContainer);
					// A new schema always starts a new procedure node
					procedureNode = null;
				}
				String procName = rs.getString("PROCEDURE_NAME"); //$NON-NLS-1$
				if (procedureNode == null || !procedureNode.getProcedureName().equals(procName)) {
					procedureNode = FLOW_FAC.createProcedureNode();
					procedureNode.setName(procName);
					procedureNode.setAuthoringSchemaName(schema);
					procedureNode.setProcedureName(procName);
					procedureNode.setType(ProcedureType.DATABASE);

					// READ_ONLY is lowercased, or becomes "false" when null. It is stored as an
					// annotation rather than a model field.
					String readOnly = rs.getString("READ_ONLY"); //$NON-NLS-1$
					if (readOnly == null) {
						readOnly = "false"; //$NON-NLS-1$
					} else {
						readOnly = readOnly.toLowerCase();
					}
					FlowgraphAnnotation.setValue(procedureNode, readOnly, true, "sap.afm.isProcedureReadOnly"); //$NON-NLS-1$

					schemaContainer.getNodes().add(procedureNode);
				}
				// A procedure without parameters yields a null name here. Its node stays in the
				// tree with no parameters.
				String paramName = rs.getNString("PARAMETER_NAME"); //$NON-NLS-1$
				if (paramName != null && !paramName.isEmpty()) {
					String parameterType = rs.getString("PARAMETER_TYPE"); //$NON-NLS-1$
					String dataTypeName = rs.getNString("DATA_TYPE_NAME"); //$NON-NLS-1$
					TableType paramTT = null;
					// EcoreUtil.copy gives each parameter its own deep copy of the template,
					// renamed to the parameter. The shared template in tableTypes stays unchanged
					// for other procedures.
					if ("TABLE_TYPE".equals(dataTypeName)) { //$NON-NLS-1$
						String tableTypeName = rs.getString("TABLE_TYPE_NAME"); //$NON-NLS-1$
						String tableTypeSchema = rs.getString("TABLE_TYPE_SCHEMA"); //$NON-NLS-1$
						String ttIdentifier = tableTypeSchema + "." + tableTypeName; //$NON-NLS-1$
						TableType templateTT = tableTypes.get(ttIdentifier);
						if (templateTT != null) {
							paramTT = (TableType) EcoreUtil.copy(templateTT);
							paramTT.setName(paramName);
						}
					} else {
						// A scalar parameter is wrapped as a SCALAR table type holding one
						// attribute of the same name, so every parameter is handled as a
						// TableType.
						paramTT = FLOW_FAC.createTableType(paramName);
						paramTT.setKind(TableKind.SCALAR);
						Attribute att = FLOW_FAC.createAttribute(paramName);
						att.setType(SQLDataType.get(dataTypeName));
						if (FlowgraphUtil.sqlTypeNeedsLength(att.getType())) {
							att.setLength(rs.getInt("LENGTH")); //$NON-NLS-1$
						}
						if (FlowgraphUtil.sqlTypeNeedsScale(att.getType())) {
							att.setScale(rs.getInt("SCALE")); //$NON-NLS-1$
						}
						att.setNullable(Boolean.parseBoolean(rs.getString("IS_NULLABLE"))); //$NON-NLS-1$

						paramTT.getAttributes().add(att);
					}
					// Marking only records the node for later. Later rows of the same procedure
					// are still processed, and the Set collapses repeated marks.
					if (paramTT == null) {
						toBeRemoved.add(procedureNode);
					} else {
						procedureNode.getProcedureParameters().add(paramTT);
						if ("IN".equals(parameterType)) { //$NON-NLS-1$
							procedureNode.getInputs().add(paramTT);
						} else if ("OUT".equals(parameterType)) { //$NON-NLS-1$
							procedureNode.getOutputs().add(paramTT);
						} else {
							toBeRemoved.add(procedureNode);
						}
					}
				}
			}
		} catch (SQLException e) {
			// Nodes built before the exception remain, and the cleanup below still runs on them.
			FlowgraphResourcesPlugin.getInstance().logError(Messages.ProcedureMetaData_COULD_NOT_PROCEDURES_YMSE);
		} finally {
			SAPSystemUtil.close(stmt, rs);
			SAPSystemUtil.closeConnection(conn);
		}

		// Clean up: removing procedure nodes with unresolved or unsupported parameters, and schemas left empty
		for (Node removeNode : toBeRemoved) {
			if (removeNode.getContainerNode() != null) {
				ContainerNode schemaNode = removeNode.getContainerNode();
				schemaNode.getNodes().remove(removeNode);
				if (schemaNode.getNodes().size() == 0) {
					// Here getContainerNode() of a schema container is the root
					// procedureContainer.
					schemaNode.getContainerNode().getNodes().remove(schemaNode);
				}
			}
		}
	}

	/**
	 * List of schema names
	 * @return List of schema names
	 */
	public List<String> getSchemaNames() {
		// Schema names come back in query order, which is sorted by schema.
		List<String> ret = new LinkedList<String>();
		for (Node schemaNode : procedureContainer.getNodes()) {
			ret.add(schemaNode.getName());
		}
		return ret;
	}

	/**
	 * Return the list of procedures based on the provided schema
	 * @param schema schema name
	 * @return List of procedures corresponding to the given schema
	 */
	public List<String> getProcedureNamesBySchema(String schema) {
		// Procedure names come back in query order. Unknown schemas give an empty list.
		List<String> ret = new LinkedList<String>();
		for (Node schemaNode : procedureContainer.getNodes()) {
			if (schemaNode.getName().equals(schema)) {
				for (Node procedureNode : ((ContainerNode) schemaNode).getNodes()) {
					ret.add(procedureNode.getName());
				}
				// Each schema appears only once under the root, because rows are grouped by sorted
				// schema, so the search can stop at the first match.
				break;
			}
		}
		return ret;
	}

	/**
	 * Procedure node based on a schema and a procedure name
	 * @param schema schema name
	 * @param procedure procedure name
	 * @return ProcedureNode
	 */
	public ProcedureNode getProcedure(String schema, String procedure) {
		// Returns null when either the schema or the procedure is not found. The search is limited
		// to the first matching schema container.
		for (Node schemaNode : procedureContainer.getNodes()) {
			if (schemaNode.getName().equals(schema)) {
				for (Node procedureNode : ((ContainerNode) schemaNode).getNodes()) {
					if (procedureNode.getName().equals(procedure)) {
						return (ProcedureNode) procedureNode;
					}
				}
				return null;
			}
		}
		return null;
	}
}
