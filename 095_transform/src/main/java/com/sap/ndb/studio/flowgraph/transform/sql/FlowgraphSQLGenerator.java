/*
 * Builds SQL text from flowgraph model objects: CREATE TYPE and CREATE TABLE scripts for table
 * types and fixed-content tables, and CALL or START TASK statements that run a container node as a
 * procedure or a task. Identifiers pass through escapeObjectName, which double-quotes them but
 * lets the "?" placeholder through, and cell values pass through escapeLiteral. Preview methods
 * resolve the root container and delegate to flowgraphToSql. Table type names join the target
 * schema, a naming prefix built from the workspace file's location, the root node name, the
 * parameter name and "__TT". The only side effect is that temporary table names are written back
 * into the caller's bindings map.
 */
package com.sap.ndb.studio.flowgraph.transform.sql;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.Row;
import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableKind;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.transform.util.FlowgraphTransformUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphAnnotation;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;

@SuppressWarnings("nls")
public class FlowgraphSQLGenerator {

	/**
	 * Emits an optional DROP TYPE, then CREATE TYPE name AS TABLE(...) with one column per
	 * attribute, in order. Column types are appended unescaped. Example: attribute A of VARCHAR
	 * with length 10, then B whose type needs no length, gives CREATE TYPE "T" AS TABLE("A"
	 * VARCHAR(10), "B" INTEGER);.
	 */
	public static String tableTypeToSql(TableType tableType,
			String tableTypeName, boolean withDrop) {
		StringBuffer result = new StringBuffer();

		if (withDrop) {
			result.append("DROP TYPE " + escapeObjectName(tableTypeName)
					+ ";\n");
		}
		result.append("CREATE TYPE " + escapeObjectName(tableTypeName)
				+ " AS TABLE(");

		for (int i = 0; i < tableType.getAttributes().size(); i++) {
			Attribute att = tableType.getAttributes().get(i);
			result.append(escapeObjectName(att.getName()) + " "
					+ att.getType());
			// A length is written only when the SQL type takes one and the length is positive. A
			// length of 0 leaves the type bare.
			if (FlowgraphUtil.sqlTypeNeedsLength(att.getType())
					&& att.getLength() > 0) {
				result.append("(" + att.getLength() + ")");
			}
			// The separator goes only between columns, so an empty attribute list yields "AS
			// TABLE();".
			if (i < tableType.getAttributes().size() - 1) {
				result.append(", ");
			}
		}

		result.append(");\n");

		return result.toString();
	}

	public static String tableToSql(Table table, String tableName,
			String tableTypeName, boolean withDrop) {
		StringBuffer result = new StringBuffer();

		// The temporary check must run before escaping, because an escaped name always starts with
		// a quote. Both a raw "#x" and an already quoted "\"#x" count as local temporary.
		boolean temporary = tableName.startsWith("#")
				|| tableName.startsWith("\"#");

		tableName = escapeObjectName(tableName);
		tableTypeName = escapeObjectName(tableTypeName);

		if (withDrop) {
			result.append("DROP TABLE " + tableName + ";\n");
		}

		result.append("CREATE " + (temporary ? "LOCAL TEMPORARY " : "")
				+ "COLUMN " + "TABLE " + tableName + " LIKE " + tableTypeName
				+ ";\n");

		for (Row row : table.getRows()) {

			result.append("INSERT INTO " + tableName + " VALUES (");

			// Values are read by position, one for each attribute of the table's type. A row with
			// fewer values than attributes throws IndexOutOfBoundsException.
			List<String> values = FlowgraphManipulationUtil
					.unwrapFixedContent(row);

			for (int i = 0; i < table.getType().getAttributes().size(); i++) {
				Attribute att = table.getType().getAttributes().get(i);
				String val = values.get(i);

				// A null or empty value becomes SQL null only in nullable columns. In other
				// columns an empty value is written as the literal ''.
				if (att.isNullable() && (val == null || val.length() == 0)) {
					result.append("null");
				} else {
					result.append(escapeLiteral(val));
				}

				if (i < table.getType().getAttributes().size() - 1) {
					result.append(", ");
				}
			}
			result.append(");\n");
		}

		return result.toString();
	}

	public static String flowgraphToSql(ContainerNode containerNode,
			ISAPSystem sapSystem, boolean withOverview,
			Map<String, String> bindings) {
		StringBuffer result = new StringBuffer();
		StringBuffer preExecute = new StringBuffer();

		// Each procedure parameter gets one argument. A data node gives schema.object, a scalar
		// gives its value, and any other parameter gives its binding or "?".
		if (containerNode.isGenerateProcedure()) {
			List<TableType> params = FlowgraphUtil.getNodeParameters(
					containerNode, true, true);

			// Arguments are keyed by parameter so the second loop can emit them in the order of
			// params.
			Map<TableType, String> values = new HashMap<TableType, String>();

			for (int i = 0; i < params.size(); i++) {
				TableType p = params.get(i);
				if (p.getNode() instanceof DataNode) {
					DataNode d = (DataNode) p.getNode();

					String physicalSchema = d.getAuthoringSchemaName();
					ISchemaMapping schemaMapping = SAPSystemUtil
							.getSchemaMapping(sapSystem);
					// The authoring schema is replaced only when a schema mapping exists and has
					// an entry for it. Otherwise the authoring name is kept.
					if (schemaMapping != null
							&& schemaMapping.getPhysicalSchema(physicalSchema) != null) {
						physicalSchema = schemaMapping
								.getPhysicalSchema(physicalSchema);
					}
					values.put(
							p,
							escapeObjectName(physicalSchema) + "."
									+ escapeObjectName(d.getCatalogObjectName()));
				} else if (p.getKind() == TableKind.SCALAR) {
					String scalarValue = FlowgraphUtil
							.getScalarValue(p.getNode().getTable(p));
					// A scalar without a value becomes the bare "?" placeholder.
					if (scalarValue == null)
						scalarValue = "?";
					values.put(p, scalarValue);
				} else {
					// Bound values are inserted exactly as given, without escaping.
					if (bindings != null && bindings.get(p.getName()) != null) {
						values.put(p, bindings.get(p.getName()));
					} else {
						// escapeObjectName returns "?" unchanged, so an unbound table parameter
						// also becomes a "?" placeholder.
						values.put(p, escapeObjectName("?"));
					}
				}
			}

			result.append("CALL "
					+ FlowgraphTransformUtil.getProcedurePath(containerNode,
							sapSystem) + "(");
			for (int i = 0; i < params.size(); i++) {
				result.append(values.get(params.get(i)));
				if (i < params.size() - 1) {
					result.append(", ");
				}
			}

			// The preview path always passes true here.
			if (withOverview) {
				result.append(") with overview;\n");
			} else {
				result.append(");\n");
			}
		} 
		else if (containerNode.isGenerateTask()) {
			// A task annotated sap.im.realtime is run by calling its procedure, at the task path
			// with suffix _SP, with no arguments. Any other task is started with START TASK.
			boolean isRealtime = FlowgraphAnnotation.isTrue(containerNode, false, new String[] { "sap.im.realtime" });
			
			if (isRealtime) {
				result.append("CALL " + FlowgraphTransformUtil.getTaskPath(containerNode, sapSystem, "_SP") + "();\n");
			} else {

				result.append(String.format("START TASK %s", 
						FlowgraphTransformUtil.getTaskPath(containerNode, sapSystem, null)));
				
				List<TableType> params = FlowgraphUtil.getNodeParameters(containerNode, true, true);
						
				// The PROCEDURE PARAMETERS clause appears only when the node has parameters.
				// Example: X bound to "S"."T" and Y unbound gives START TASK path PROCEDURE
				// PARAMETERS ("S"."T",  "#Y_<hex time>") ;.
				if (params.size() != 0) {
					
					result.append(" ");
					result.append("PROCEDURE PARAMETERS");
					result.append(" ");
					result.append("(");
						
					for (int i = 0; i < params.size(); i++) {
						if (i != 0) {
							result.append(", "); //$NON-NLS-1$
							result.append(" "); //$NON-NLS-1$
						}
						
						TableType p = params.get(i);
						
						if (bindings != null && bindings.get(p.getName()) != null) {
							result.append(bindings.get(p.getName()));
						}
						else {
						
							// Unbound parameter: pass a new local temporary table of the parameter's table type.
							String tableTypeName = FlowgraphSQLGenerator.getTableTypeName(p, sapSystem);
							
							// The name is made distinct by the parameter name plus the current
							// time in milliseconds, in hex.
							String tempTableName = escapeObjectName("#" + p.getName() + "_" + Long.toHexString(System.currentTimeMillis()));
							
							// The CREATE goes into preExecute so it lands in front of the START
							// TASK that uses the table.
							preExecute.append("CREATE "+ "LOCAL TEMPORARY " + "COLUMN " + "TABLE " + tempTableName + " LIKE " + tableTypeName
									+ ";\n");
							result.append(tempTableName);
							
							// Recording the name lets later calls with the same map reuse the
							// table. With a null map, each call creates a fresh table.
							if (bindings != null)
								bindings.put(p.getName(), tempTableName);
						}
					}
					
					result.append(") ");
					
				} 
				
				result.append(";\n");
			}
		}
		// Statements that create temporary tables are prepended, so they run before the task
		// start.
		if (preExecute.length() != 0) {
			return preExecute.toString() + result.toString();
		} else {
			return result.toString();
		}
	}

	/**
	 * Node name and parameter name joined by "_", unescaped.
	 */
	public static String getTableName(TableType tableType) {
		return tableType.getNode().getName() + "_" + tableType.getName();
	}

	/**
	 * Example: prefix "a.x::flow.", root node "FG" and type "IN" give "a.x::flow.FG_IN".
	 */
	public static String getTableNameWithFullProcedureName(TableType tableType) {
		String namingPrefix = getNamingPrefix(SAPSystemUtil.getFile(tableType
				.eResource()));
		return namingPrefix + FlowgraphUtil.getRootNode(tableType).getName() + "_" + tableType.getName();
	}

	public static String getTableTypeName(TableType tableType,
			ISAPSystem sapSystem) {
		// Continuing that example with schema SCH gives "SCH"."a.x::flow.FG_IN__TT".
		String schema = escapeObjectName(FlowgraphTransformUtil
				.getTargetSchema(FlowgraphUtil.getRootNode(tableType),
						sapSystem));
		return schema + "."
				+ escapeObjectName(getTableNameWithFullProcedureName(tableType) + "__TT");
	}

	private static String escapeLiteral(String literal) {
		// Single quotes are doubled: O'Brien becomes 'O''Brien'. The value must not be null.
		return "'" + literal.replace("'", "''") + "'";
	}

	private static String escapeObjectName(String name) {
		// "?" stays unquoted so it remains a bind marker in the generated statement.
		if ("?".equals(name)) {
			return name;
		}

		// Embedded double quotes are doubled: a"b becomes "a""b".
		name = "\"" + name.replace("\"", "\"\"") + "\"";
		return name;
	}

	public static String generatePreview(Node node, ISAPSystem sapSystem,
			Map<String, String> bindings) {
		// Only the first output is used. A node with no outputs yields "".
		if (!node.getOutputs().isEmpty()) {
			return generatePreview(node.getOutputs().get(0), sapSystem, bindings);
		} else {
			return "";
		}
	}

	public static String generateDataSourcePreview(DataNode dataSource,
			ISAPSystem sapSystem) {
		// Only database tables and views get a SELECT *. Every other data node type returns null.
		switch (dataSource.getType()) {
		case DATABASE_TABLE:
		case DATABASE_VIEW:

			String physicalSchema = dataSource.getAuthoringSchemaName();

			ISchemaMapping schemaMapping = SAPSystemUtil
					.getSchemaMapping(sapSystem);
			if (schemaMapping != null
					&& schemaMapping.getPhysicalSchema(physicalSchema) != null) {
				physicalSchema = schemaMapping.getPhysicalSchema(physicalSchema);
			}
			return "SELECT * FROM "
					+ escapeObjectName(physicalSchema)
					+ "."
					+ escapeObjectName(dataSource.getCatalogObjectName())
					+ "\n";
		default:
			return null;
		}
	}

	public static String generatePreview(TableType output,
			ISAPSystem sapSystem, Map<String, String> bindings) {
		// The output only locates the root container. The preview is the whole container's call,
		// with overview.
		ContainerNode containerNode = FlowgraphUtil.getRootNode(output);
		return flowgraphToSql(containerNode, sapSystem, true, bindings);
	}

	/**
	 * Builds the prefix as root package, then the folder path, then "::", then the file base name,
	 * then ".". Example: root package "a" and file /P/x/flow.hdbflowgraph give "a.x::flow.".
	 */
	public static String getNamingPrefix(IFile file) {
		StringBuilder sb = new StringBuilder();
		String rootPackageName = null;
		if (file.getProject() != null) {
			IHanaProject hanaProject = (IHanaProject) file.getProject()
					.getAdapter(IHanaProject.class);
			if (hanaProject != null && hanaProject.getRootPackage() != null) {
				rootPackageName = hanaProject.getRootPackage().toString();
			}
		}
		if (rootPackageName != null && !rootPackageName.equals("")) {
			sb.append(rootPackageName);
		}

		// Dropping the first segment removes the project, and dropping the last removes the file
		// name. A file directly in the project leaves this empty, so no dot is added.
		String subpackage = file.getFullPath().removeFirstSegments(1)
				.removeLastSegments(1).toString();
		if (!subpackage.equals("")) {
			if (sb.length() > 0) {
				sb.append(".");
			}

			sb.append(subpackage.replaceAll("\\/", "."));

		}

		sb.append("::");

		// append file name without extension
		String fileFullName = file.getName();
		// Only the last extension is stripped. A name with no dot is kept whole.
		int index = fileFullName.lastIndexOf(".");
		String fileName = index == -1 ? fileFullName : fileFullName.substring(
				0, index);

		sb.append(fileName).append(".");

		return sb.toString();
	}
}
