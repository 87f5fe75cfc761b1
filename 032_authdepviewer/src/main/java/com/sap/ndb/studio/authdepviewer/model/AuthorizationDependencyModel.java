package com.sap.ndb.studio.authdepviewer.model;

import com.sap.ndb.studio.authdepviewer.AuthDepViewerPlugin;
import com.sap.ndb.studio.authdepviewer.i18n.Messages;
import com.sap.ndb.studio.catalog.internal.CatalogObject;
import com.sap.ndb.studio.catalog.internal.Procedure;
import com.sap.ndb.studio.jdbc.JDBCExceptionHandler;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Point;

/**
 * This class contains the model for the authorization dependencies view. There are different ways to
 * view the model: as a tree, as a graph, or as the list of property time dependencies.
 */

public class AuthorizationDependencyModel implements TreeGraphSwitch {
	// list of authorization dependency nodes
	private HashMap<String, AuthorizationNode> nodes;
	// list of dependent nodes
	private HashSet<String> depNodes;
	// list of underlying nodes
	private HashSet<String> undNodes;
	// mapping between the dependent and underlying nodes, used to create the
	// tree / graph
	private HashMap<String, ArrayList<AuthorizationConnection>> connectionsByDep;
	// separate lists for tree, graph and property time connections
	private ArrayList<AuthorizationConnection> treeConnectionsList;
	private ArrayList<AuthorizationConnection> graphConnectionsList;
	private ArrayList<AuthorizationConnection> ptimeConnectionsList;
	// the root of the dependency tree or graph
	private AuthorizationNode root = null;
	// milestone, an array containing the sizes of the tree levels
	private int[] nodeNumbers = new int[10000];
	// indicates if the columns related to the root are supported by the
	// authorization_graph view
	protected boolean authorizationGraphHasRootColumns;

	// holds the view Id and name etc
	private CatalogObject view;

	// indicates if the graph or the tree view was loaded
	private boolean showGraph = false;
	/**
	 * Starts false, so object dependencies are shown first.
	 */
	private boolean pTimeGraph;

	/**
	 * OWNERSHIP is joined once for the base object and once for the dependent, to get each side's
	 * owner and object id.
	 */
	private static final String P_TIME_DEP_QUERY = "select "
			+ "d.dependent_object_name dependent_object_name,"
			+ "d.dependent_schema_name dependent_schema_name,"
			+ "d.dependent_object_type dependent_object_type,"
			+ "d.base_object_name base_object_name,"
			+ "d.base_schema_name base_schema_name,"
			+ "d.base_object_type base_object_type,"
			+ "o.owner_name base_owner_name,"
			+ "o.object_oid base_object_oid,"
			+ "w.owner_name dependent_owner_name,"
			+ "w.object_oid dependent_object_oid  from \"SYS\".\"OBJECT_DEPENDENCIES\" d"
			+ " join \"SYS\".\"OWNERSHIP\" o on d.BASE_OBJECT_NAME = o.object_name and d.base_schema_name = o.schema_name"
			+ " join \"SYS\".\"OWNERSHIP\" w on d.dependent_object_name = w.object_name and d.dependent_schema_name = w.schema_name"
			+ " where dependent_object_name = ? and dependent_schema_name = ?";

	// to display in the error message in case of a SQLException
	private String queryString;

	/**
	 * Creates an instance of the AuthorizationDependencyModel
	 *
	 * @param selectedObject
	 *            the object for which we display the dependencies
	 */
	public AuthorizationDependencyModel(CatalogObject selectedObject) {
		view = selectedObject;
	}


	/**
	 * Checks if the Authorization graph has the needed columns
	 *
	 * @param connection
	 * @return true if the Authorization graph has the columns needed
	 * @throws SQLException
	 */
	protected boolean authorizationGraphHasRootColumns(Connection connection) throws SQLException {
		PreparedStatement stmt = null;
		ResultSet resultSet = null;

		queryString = "SELECT * FROM \"SYS\".\"VIEW_COLUMNS\" WHERE SCHEMA_NAME='SYS' AND VIEW_NAME = 'AUTHORIZATION_GRAPH' AND COLUMN_NAME='ROOT_DEPENDENT_TYPE_ID'";
		try {
			stmt = connection.prepareStatement(queryString);
			resultSet = stmt.executeQuery();
			// If no columns were found
			if (!resultSet.next()) {
				return false;
			}
			// The column ROOT DEPENDENT TYPE can be read, which means it exist
			return true;

		} finally {
			if (resultSet != null)
				resultSet.close();
		}
	}

	/**
	 * Queries (level by level) and stores the dependency hierarchy in the model.
	 *
	 * @param connection
	 *            the SQL connection
	 * @param version
	 *            the version used to choose the queries and messages
	 * @return a status object
	 */
	public IStatus loadGraph(Connection connection, int version) {
		String depTypeidString = null;
		String depSubtypeidString = null;
		String depSchema = null;
		String depName = null;
		String depOwnerName = null;
		String undTypeidString = null;
		String undSubtypeidString = null;
		String undSchema = null;
		String undName = null;
		String undOwnerName = null;
		String depTypeString = null;
		String privilegeName = null;
		String dependencyStatus = null;
		String availablePrivileges = null;

		LinkedList<Triple<Integer, Integer, Integer>> pendingNodes = new LinkedList<Triple<Integer, Integer, Integer>>();
		initializeGraph();
		// This must run after initializeGraph, which creates a fresh ptimeConnectionsList. Its
		// failures are logged inside the call, and the object graph still loads.
		loadFromPTimesDependencies(connection);
		IStatus status;
		ResultSet authorizationResult = null;
		Statement stmt = null;

		try {
			// This flag must be set before getStatementForPendingNodes runs, because that method
			// reads the field to choose between the level-by-level query and the root-column
			// query.
			authorizationGraphHasRootColumns = authorizationGraphHasRootColumns(connection);
			addRootElementToPendingNodes(pendingNodes, connection, version);

			// execute the query, in case no exception is thrown, build the connections
			int rootType = 0;
			int rootObject = 0;

			if (!pendingNodes.isEmpty()) {
				rootType = pendingNodes.get(0).getA();
				rootObject = pendingNodes.get(0).getC();
			}

			root = null;

			// this loop continues until the list of pending dependencies are empty
			while (!pendingNodes.isEmpty()) {
				// Without root columns, this drains every pending node into one OR query, and the
				// rows below queue the next level. With root columns, only the first node is
				// removed, and the loop normally runs once.
				queryString = getStatementForPendingNodes(pendingNodes);
				stmt = connection.createStatement();
				authorizationResult = stmt.executeQuery(queryString);
				while (authorizationResult.next()) // build the tree and graph from the dependency list
				{
					int depTypeid = authorizationResult.getInt("DEPENDENT_TYPE_ID");
					depTypeidString = authorizationResult.getString("DEPENDENT_TYPE_ID_NAME");
					int depSubtypeid = authorizationResult.getInt("DEPENDENT_SUBTYPE_ID");
					depSubtypeidString = authorizationResult.getString("DEPENDENT_SUBTYPE_ID_NAME");
					int depExternalobjid = authorizationResult.getInt("DEPENDENT_OBJECT_ID");

					// SCHEMA
					depSchema = authorizationResult.getString("DEPENDENT_SCHEMA_NAME");
					depName = authorizationResult.getString("DEPENDENT_OBJECT_NAME");
					int depOwnerOID = authorizationResult.getInt("DEPENDENT_OWNER_OID");
					depOwnerName = authorizationResult.getString("DEPENDENT_OWNER_NAME");
					// underlying node details
					int undTypeid = authorizationResult.getInt("UNDERLYING_TYPE_ID");
					undTypeidString = authorizationResult.getString("UNDERLYING_TYPE_ID_NAME");
					int undSubtypeid = authorizationResult.getInt("UNDERLYING_SUBTYPE_ID");
					undSubtypeidString = authorizationResult.getString("UNDERLYING_SUBTYPE_ID_NAME");
					int undExternalobjid = authorizationResult.getInt("UNDERLYING_OBJECT_ID");
					undSchema = authorizationResult.getString("UNDERLYING_SCHEMA_NAME");
					undName = authorizationResult.getString("UNDERLYING_OBJECT_NAME");
					int undOwnerOID = authorizationResult.getInt("UNDERLYING_OWNER_OID");
					undOwnerName = authorizationResult.getString("UNDERLYING_OWNER_NAME");

					int depUser = authorizationResult.getInt("DEPENDENCY_USER_OID");
					String depUserName = authorizationResult.getString("DEPENDENCY_USER_NAME");
					int depType = authorizationResult.getInt("DEPENDENCY_TYPE");
					int privilegeid = authorizationResult.getInt("PRIVILEGE_ID");
					privilegeName = authorizationResult.getString("PRIVILEGE_NAME");
					int validity = authorizationResult.getInt("IS_VALID");
					// Only results with more than 26 columns carry DEPENDENCY_STATUS and
					// AVAILABLE_PRIVILEGES. Otherwise both are never assigned and stay null.
					if (authorizationResult.getMetaData().getColumnCount() > 26) {
						dependencyStatus = authorizationResult.getString("DEPENDENCY_STATUS");
						availablePrivileges = authorizationResult
								.getString("AVAILABLE_PRIVILEGES");
					}

					// set depTypeString
					depTypeString = mapDepTypeToString(depType);

					// build AuthorizationNode objects from the dependency and underlying
					AuthorizationNode depNode = new AuthorizationNode(depTypeid, depTypeidString,
							depSubtypeid, depSubtypeidString, depExternalobjid, depSchema,
							depName, depOwnerOID, depOwnerName, availablePrivileges, depType);
					AuthorizationNode undNode = new AuthorizationNode(undTypeid, undTypeidString,
							undSubtypeid, undSubtypeidString, undExternalobjid, undSchema, undName,
							undOwnerOID, undOwnerName, "", -1);

					// property time dependencies are loaded separately
					if (depType == 5) {
						continue;
					}

					// The root is the first dependent whose type id and object id match the
					// queried object. The subtype is not compared.
					if (root == null && depNode.getTypeid() == rootType
							&& depNode.getExternalobjid() == rootObject) {
						root = depNode;
						// initialise the validity on root path attribute of the root
						depNode.setValidOnTheRootPath(false);
					}

					// avoid rebuilding the dependent node
					if (!nodes.containsKey(depNode.getId())) {
						nodes.put(depNode.getId(), depNode);
						if (availablePrivileges != null && !availablePrivileges.equals(""))
							depNode.setAvailablePrivileges(availablePrivileges);
					} else {
						// A node already in the map is reused, so every connection shares one
						// instance per id. Its dependency type is overwritten with the type of the
						// latest row.
						AuthorizationNode tmp = nodes.get(depNode.getId());
						tmp.setDepType(depType);
						depNode = tmp;
					}

					// add the nodes to the list of dependent or underlying nodes
					if (!depNodes.contains(depNode.getId()))
						depNodes.add(depNode.getId());
					if (!undNodes.contains(undNode.getId()))
						undNodes.add(undNode.getId());
					// The tree keeps the instance built from this row, while the graph connection
					// below uses the shared instance from the node map.
					AuthorizationNode treeUndNode = undNode;
					if (!nodes.containsKey(undNode.getId())) {
						nodes.put(undNode.getId(), undNode);
					} else {
						undNode = nodes.get(undNode.getId());
					}
					new AuthorizationConnection(depNode, treeUndNode, depUser,
							depUserName, depType, depTypeString, privilegeid, privilegeName,
							validity, dependencyStatus);

					// graph connection shares the underlying node stored in the node map
					AuthorizationConnection graphConnection = new AuthorizationConnection(depNode,
							undNode, depUser, depUserName, depType, depTypeString, privilegeid,
							privilegeName, validity, dependencyStatus);
					// skip connections that are already part of the graph
					if (graphConnectionsList.contains(graphConnection)) {
						continue;
					}
					// put the node in the global map, we use an id-based hashmap to avoid adding the
					// same node more than once
					if (connectionsByDep.get(depNode.getId()) == null) {
						connectionsByDep.put(depNode.getId(), new ArrayList<AuthorizationConnection>());
					}
					connectionsByDep.get(depNode.getId()).add(graphConnection);
					graphConnectionsList.add(graphConnection);

					// calculate if a node has to be added to the list of the dependencies of the
					// next level
					//
					// if the authorization graph view has the root columns, it returns
					// all dependencies of the root directly, so no further levels are queried

					if (authorizationGraphHasRootColumns)
						continue;
					// Only objects not yet queried as dependents are queued, so no object is
					// expanded twice, even in a cycle. Equality of Triple prevents duplicates
					// within one level.
					if (!depNodes.contains(undNode.getId())) {
						Triple<Integer, Integer, Integer> newPendingElement = new Triple<Integer, Integer, Integer>(
								undNode.getTypeid(), undNode.getSubtypeid(), undNode
										.getExternalobjid());
						if (!pendingNodes.contains(newPendingElement))
							pendingNodes.add(newPendingElement);
					}
				}
			}

			// When no root was found, a builtin procedure gets its own info message and returns
			// before the generic checks below.
			if (root == null) {
				IStatus status2 = null;
				PreparedStatement procedureStmt = null;
				ResultSet typeResult = null;
				if (view instanceof Procedure) {
					try {
						procedureStmt = connection
								.prepareStatement("select procedure_type from sys.procedures where schema_name = ? "
										+ "and procedure_name = ?");
						procedureStmt.setString(1, view.getSchema());
						procedureStmt.setString(2, view.getName());
						typeResult = procedureStmt.executeQuery();
						if (typeResult != null && typeResult.next()) {
							String type = typeResult.getString(1);
							if ("BUILTIN".equals(type)) {
								status2 = AuthDepViewerPlugin.getStatusUtil().getStatus(
										IStatus.INFO,
										NLS.bind(Messages.INFO_BUILTIN_PROCEDURE_ymsg,
												view.getName()), null);
								return status2;
							}
						}
					}
					finally {
						try {
							if (procedureStmt != null){
								procedureStmt.close();
							}
							if (typeResult != null) {
								typeResult.close();
							}

						} catch (SQLException e1) {
							AuthDepViewerPlugin.getLogger().log(
									Messages.AuthorizationContentProvider_ERROR_CLOSE_SQL_RESOURCE_notr, e1);
						}
					}
				}
			}

			// Neither object nor property time dependencies exist, which is reported as info
			// rather than as an error.
			if (graphConnectionsList.isEmpty() && ptimeConnectionsList.isEmpty()) {
				status = AuthDepViewerPlugin.getStatusUtil().getStatus(
						IStatus.INFO,
						NLS.bind(Messages.INFO_NO_GRAPH_DEPENDENCY_ymsg, view
								.getName()), null);
				return status;
			}

			// This is reached when dependencies exist but none starts at the queried object, for
			// example only property time dependencies. The tree is then not built.
			if (root == null) {
				status = AuthDepViewerPlugin
						.getStatusUtil()
						.getStatus(
								IStatus.INFO,
								NLS.bind(
										Messages.AuthorizationContentProvider_Error_Load_Graph_xmsg,
										NLS.bind(Messages.ERROR_NO_DEP_GRAPH_EXIST_xmsg, view.getName())),
								null);
				AuthDepViewerPlugin.getLogger().log(status);
				return status;
			}

			// build a tree from the connections in the list: graph connections
			List<AuthorizationConnection> currentConnections = connectionsByDep
					.get(root.getId());
			// Level 0 holds only the root. buildDepTree counts level 1 and deeper, and every level
			// indexes into nodeNumbers.
			nodeNumbers[0] = 1;
			buildDepTree(currentConnections, nodeNumbers, 1, false);
			return Status.OK_STATUS;
		} catch (SQLException e) { // if exception is thrown return the exception message
			// This is replaced in both branches below. An SQL error never returns OK.
			status = Status.OK_STATUS;
			// Error code 258 is reported with the privilege warning, and version 1 uses its own
			// message instead. Any other SQL error shows the JDBC message text.
			if (e.getErrorCode() == 258) {
				String msg = NLS.bind(Messages.WARNING_PRIVILEGES_ymsg,
						SystemAction.CATALOG_READ.getLiteral(),
						SystemAction.DATA_ADMIN.getLiteral());
				if (version == 1) {
					msg = Messages.WRONG_USER_ymsg;
				}
				status = AuthDepViewerPlugin.getStatusUtil().getStatus(IStatus.ERROR, msg);
			} else {
				status = AuthDepViewerPlugin.getStatusUtil()
						.getStatus(
								IStatus.ERROR,
								NLS.bind(
										Messages.AuthorizationContentProvider_Error_Load_Graph_xmsg,
										new JDBCExceptionHandler(e).getMessageText()));
			}
			// queryString holds the last statement that was assigned, so the log names the query
			// that failed.
			AuthDepViewerPlugin.getLogger().log(
					AuthDepViewerPlugin.getStatusUtil()
							.getStatus(
									IStatus.ERROR,
									NLS.bind(
											Messages.AuthorizationDependencyModel_ERROR_EXECUTE_SQL_notr,
											queryString), e));
			return status;
		} finally {
			// Only the statement and result set of the last level are closed here.
			try {
				if (stmt != null)
					stmt.close();
				if (authorizationResult != null) {
					authorizationResult.close();
				}
			} catch (SQLException e1) {
				AuthDepViewerPlugin.getLogger().log(Messages.AuthorizationContentProvider_ERROR_CLOSE_SQL_RESOURCE_notr,
						e1);
			}
		}
	}

	private IStatus loadFromPTimesDependencies(Connection connection) {

		PreparedStatement stmt = null;
		ResultSet authorizationResult = null;

		IStatus status;
		try {
			queryString = P_TIME_DEP_QUERY;
			stmt = connection
					.prepareStatement(P_TIME_DEP_QUERY);
			// Parameter order follows the query: object name first, then schema.
			stmt.setString(1, view.getName());
			stmt.setString(2, view.getSchema());
			authorizationResult = stmt.executeQuery();

			// build the property_time connections list
			AuthorizationNode depNode = null;
			while (authorizationResult
					.next()) {
				if (depNode == null) {
					// All rows share the dependent node built from the first row, because the
					// query is restricted to the one viewed object.
					depNode = new AuthorizationNode(0, authorizationResult
							.getString("DEPENDENT_OBJECT_TYPE"), 0, " ",
							authorizationResult.getInt("DEPENDENT_OBJECT_OID"), authorizationResult
									.getString("DEPENDENT_SCHEMA_NAME"), authorizationResult
							.getString("DEPENDENT_OBJECT_NAME"), 0, authorizationResult
							.getString("DEPENDENT_OWNER_NAME"), "", -1);
				}
				AuthorizationNode undNode = new AuthorizationNode(0, authorizationResult
						.getString("BASE_OBJECT_TYPE"), 0, " ", authorizationResult
						.getInt("BASE_OBJECT_OID"),
						authorizationResult.getString("BASE_SCHEMA_NAME"), authorizationResult
								.getString("BASE_OBJECT_NAME"), 0, authorizationResult
								.getString("BASE_OWNER_NAME"), "", -1);
				// Property time connections use type 5 for both the dependency type and the
				// validity, and 0 or an empty string for the user and privilege fields.
				AuthorizationConnection ptimeConnection = new AuthorizationConnection(
						depNode, undNode, 0, "", 5,
						mapDepTypeToString(5), 0, "",
						5, "");
				// An empty result leaves the list empty, which loadGraph treats as having no
				// property time dependencies.
				ptimeConnectionsList.add(ptimeConnection);
			}
		} catch (SQLException e) {
			status = AuthDepViewerPlugin
					.getStatusUtil()
					.getStatus(
							IStatus.ERROR,
							NLS.bind(
									Messages.AuthorizationContentProvider_Error_Load_Graph_xmsg,
									new JDBCExceptionHandler(e).getMessageText()), e);
			AuthDepViewerPlugin
					.getLogger()
					.log(AuthDepViewerPlugin.getStatusUtil().getStatus(
							IStatus.ERROR,
							NLS.bind(
									Messages.AuthorizationDependencyModel_ERROR_EXECUTE_SQL_notr,
									queryString), e));
			return status;
		} finally {
			try {
				if (stmt != null)
					stmt.close();
				if (authorizationResult != null) {
					authorizationResult.close();
				}
			} catch (SQLException e1) {
				AuthDepViewerPlugin.getLogger().log(
						Messages.AuthorizationContentProvider_ERROR_CLOSE_SQL_RESOURCE_notr,
						e1);
			}
		}
		return Status.OK_STATUS;

	}

	/**
	 * This function builds the dependency tree from the list of connections
	 *
	 * @param inConnections
	 *            the connections to add to the tree
	 * @param nodeNumbers
	 *            the node numbers
	 * @param level
	 *            the dependency level
	 * @param validOnRoot
	 *            whether the parent is valid on the root path
	 */
	private void buildDepTree(List<AuthorizationConnection> inConnections, int[] nodeNumbers, int level,
			boolean validOnRoot) {
		if (inConnections == null || inConnections.isEmpty())
			return;
		for (AuthorizationConnection graphConnection : inConnections) {
			List<AuthorizationConnection> newConnections = new ArrayList<AuthorizationConnection>();
			AuthorizationNode depNode = graphConnection.getDep();
			AuthorizationNode undNode = graphConnection.getUnd();

			AuthorizationConnection treeConnection = addToTree(depNode, undNode, graphConnection
					.getUnd().getExternalobjid(), graphConnection.getDepUser(), graphConnection
					.getDepUserName(), graphConnection.getDepType(), graphConnection
					.getDepTypeString(), graphConnection.getPrivilegeid(), graphConnection
					.getPrivilegeName(), graphConnection.getValidity(), graphConnection.getDependencyStatus());

			// the node is only valid by itself if all connections of this list
			// leading to it are valid
			boolean outgoingValidity = graphConnection.getValidity() == 4;

			for (AuthorizationConnection connection: inConnections) {
				if (undNode.getId().equals(connection.getUnd().getId())) {
					outgoingValidity = outgoingValidity &&
							(connection.getValidity() == 4);
				}
			}

			// node valid when its parent is valid or all its incoming connections are valid
			boolean nodeValidityOnRoot = validOnRoot || outgoingValidity;
			// connection valid when node's parent is valid or connection itself is valid
			boolean connectionValidityOnRoot = validOnRoot ||
					(graphConnection.getValidity() == 4);

			graphConnection.setValidOnTheRootPath(connectionValidityOnRoot);
			// A node already marked invalid on the root path is never set back to valid. This
			// includes the root, which was set to false when found.
			if (graphConnection.getUnd().isValidOnTheRootPath() == true)
				graphConnection.getUnd().setValidOnTheRootPath(nodeValidityOnRoot);

			treeConnection.setValidOnTheRootPath(connectionValidityOnRoot);
			if (treeConnection.getUnd().isValidOnTheRootPath() == true)
				treeConnection.getUnd().setValidOnTheRootPath(nodeValidityOnRoot);

			// Every visit is counted. A node reached through several paths adds to its level once
			// per path.
			nodeNumbers[level]++;
			if (connectionsByDep.get(undNode.getId()) != null) {
				// The connections are copied into a new list before the recursion. Recursion ends
				// at nodes that have no outgoing connections.
				newConnections.addAll(connectionsByDep.get(undNode.getId()));
				buildDepTree(newConnections, nodeNumbers, level + 1, nodeValidityOnRoot);
			}
		}
	}

	/**
	 * This function adds a connection between aDep and aUnd to the tree structure. The connection
	 * uses the tree nodes already present for aDep and aUnd, or clones of them otherwise.
	 *
	 * @param aDep
	 *            (AuthorizationNode)
	 * @param aUnd
	 *            (AuthorizationNode)
	 * @param undExternalobjid
	 *            (int)
	 * @param depUser
	 *            (int)
	 * @param depUserName
	 *            (String)
	 * @param depType
	 *            (int)
	 * @param depTypeString
	 *            (String)
	 * @param privilegeid
	 *            (int)
	 * @param privilegeName
	 *            (String)
	 * @param validity
	 *            (int)
	 * @param dependencyStatus
	 *            (String)
	 * @return AuthorizationConnection the new added authorization connection with clones
	 */
	private AuthorizationConnection addToTree(AuthorizationNode aDep, AuthorizationNode aUnd,
			int undExternalobjid, int depUser, String depUserName, int depType, String depTypeString,
			int privilegeid, String privilegeName, int validity, String dependencyStatus) {
		AuthorizationNode dep = null;
		AuthorizationNode und = null;

		// dep becomes the last tree node placed as a child with aDep's id, so the new edge hangs
		// under that instance. und is reused only if this same dep and und edge already exists.
		for (AuthorizationConnection conn : treeConnectionsList) {
			if (conn.getUnd().getId().equals(aDep.getId()))
				dep = conn.getUnd();
			if (conn.getDep().getId().equals(aDep.getId())
					&& conn.getUnd().getId().equals(aUnd.getId()))
				und = conn.getUnd();
		}
		if (dep == null)
			dep = new AuthorizationNode(aDep);
		if (und == null)
			und = new AuthorizationNode(aUnd);

		AuthorizationConnection newConnection = new AuthorizationConnection(dep, und, depUser,
				depUserName, depType, depTypeString, privilegeid, privilegeName, validity, dependencyStatus);
		// The first tree connection starts at the root, so both the graph root and its tree clone
		// are marked invalid on the root path. Validity is then derived downward from there.
		if (treeConnectionsList.isEmpty()) {
			aDep.setValidOnTheRootPath(false);
			dep.setValidOnTheRootPath(false);
		}
		// Equality of AuthorizationConnection prevents duplicate entries. The new instance is
		// returned even when an equal one is already in the list.
		if (!treeConnectionsList.contains(newConnection))
			treeConnectionsList.add(newConnection);
		return newConnection;
	}

	private String mapDepTypeToString(int depType) {
		String depTypeString;
		switch (depType) {
		case 1:
			depTypeString = Messages.AuthorizationDependencyModel_OR_xtxt;
			break;
		case 2:
			depTypeString = Messages.AuthorizationDependencyModel_AND_xtxt;
			break;
		case 3:
			depTypeString = Messages.AuthorizationDependencyModel_CONSISTSOF_xtxt;
			break;
		case 5:
			depTypeString = Messages.AuthorizationDependencyModel_PTIME_xtxt;
			break;
		// Type 4 and any unknown type both map to the invalid text.
		default:
			depTypeString = Messages.AuthorizationDependencyModel_INVALID_xtxt;
		}
		return depTypeString;
	}

	/**
	 * Expand the given list by a new element (obtained by executing a query).<br>
	 * This new element corresponds to the view identified by a given schema name and root name.
	 *
	 * @param pendingNodes
	 * @param connection
	 * @param version
	 * @throws SQLException
	 */
	protected void addRootElementToPendingNodes(
			LinkedList<Triple<Integer, Integer, Integer>> pendingNodes, Connection connection,
			int version) throws SQLException {
		// Versions above 1 resolve the type id through AUTHORIZATION_TYPES, and version 1 resolves
		// it through P_OBJTYPES_.
		if (version > 1) {
			queryString = "SELECT TOP 1\n" + "\"O\".\"OBJECT_OID\" AS OBJECT_OID, \"T\".\"TYPE_ID\" AS TYPE_ID FROM \n"
					+ "\t\"SYS\".\"OBJECTS\" AS \"O\" \n" + "\tINNER JOIN \"SYS\".\"AUTHORIZATION_TYPES\" AS \"T\" \n"
					+ "\t\tON \"O\".\"OBJECT_TYPE\" = \"T\".\"TYPE_NAME\" \n" + "WHERE \n"
					+ "\t\"O\".\"SCHEMA_NAME\" = ? \n" + "\tAND \"O\".\"OBJECT_NAME\" = ? ";
		} else {
			queryString = "SELECT TOP 1\n" +
					"\"O\".\"OBJECT_OID\" AS OBJECT_OID, \"T\".\"OID\" AS TYPE_ID FROM \n" +
					"\t\"SYS\".\"OBJECTS\" AS \"O\" \n" +
					"\tINNER JOIN \"SYS\".\"P_OBJTYPES_\" AS \"T\" \n" +
					"\t\tON \"O\".\"OBJECT_TYPE\" = \"T\".\"NAME\" \n" +
					"WHERE \n" +
					"\t\"O\".\"SCHEMA_NAME\" = ? \n" +
					"\tAND \"O\".\"OBJECT_NAME\" = ? ";
			}
		PreparedStatement initialQuery = connection.prepareStatement(queryString);

		initialQuery.setString(1, view.getSchema());
		initialQuery.setString(2, view.getName());

		ResultSet authorizationResult = initialQuery.executeQuery();
		// With no matching object, nothing is added, the pending list stays empty, and loadGraph
		// finds no root.
		if (authorizationResult.next()) {
			int depExternalobjid = authorizationResult.getInt(1);
			int depTypeid = authorizationResult.getInt(2);

			// The root is queued with subtype 0. The level query also accepts a null subtype.
			pendingNodes.add(new Triple<Integer, Integer, Integer>(depTypeid, 0, depExternalobjid));
		}
	}

	protected String getStatementForPendingNodes(
			LinkedList<Triple<Integer, Integer, Integer>> pendingNodes) {
		// Build the conditioning part of the statement

		String statement =
				"SELECT \n" +
				"\t* \n" +
				"FROM \n" +
				"\t\"PUBLIC\".\"AUTHORIZATION_GRAPH\" \n" +
				"WHERE \n";

		if (!authorizationGraphHasRootColumns) {
			// The "1 != 1" seed lets every pending node be appended with a leading OR. An empty
			// list yields a statement that matches no rows.
			statement += " 1 != 1 ";

			while (!pendingNodes.isEmpty()) {
				Triple<Integer, Integer, Integer> nodeIdentifier = pendingNodes.remove();
				// Ids are written into the SQL text as quoted literals. They come only from
				// integers read from the database.
				statement = statement +
						"\tOR (\n " +
						"\t\"DEPENDENT_TYPE_ID\" = '" + nodeIdentifier.getA() + "' \n" +
						"\tAND (\"DEPENDENT_SUBTYPE_ID\" = '" + nodeIdentifier.getB()
								+ "' OR \"DEPENDENT_SUBTYPE_ID\" IS NULL) \n"
						+ "\tAND \"DEPENDENT_OBJECT_ID\" = '" + nodeIdentifier.getC() + "' \n"
						+ "\t) \n";
			}
			return statement;
		}
		// Else the root columns return all dependencies of a single root node,
		// so only the first pending node is queried.

		Triple<Integer, Integer, Integer> nodeIdentifier = pendingNodes.remove();
		statement = statement
				+ "\t\"ROOT_DEPENDENT_TYPE_ID\" = '" + nodeIdentifier.getA() + "' \n" +
				"\tAND \"ROOT_DEPENDENT_OBJECT_ID\" = '" + nodeIdentifier.getC() + "' \n";

		return statement;
	}

	/**
	 * Initializes the graph components (nodes and connections between them)
	 */
	protected void initializeGraph() {
		// Every load starts from empty collections and zeroed level counts, so repeated loads do
		// not mix results.
		nodes = new HashMap<String, AuthorizationNode>();
		depNodes = new HashSet<String>();
		undNodes = new HashSet<String>();

		connectionsByDep = new HashMap<String, ArrayList<AuthorizationConnection>>();
		treeConnectionsList = new ArrayList<AuthorizationConnection>();
		graphConnectionsList = new ArrayList<AuthorizationConnection>();
		ptimeConnectionsList = new ArrayList<AuthorizationConnection>();
		Arrays.fill(nodeNumbers, 0);
	}

	/**
	 * Toggles between the graph and the tree view.
	 */
	public void switchBetweenGraphandTree() {
		showGraph = !showGraph;
	}

	/**
	 * Toggles between the property time and the object dependencies.
	 */
	public void switchBetweenPtimeAndObjectDepency() {
		pTimeGraph = !pTimeGraph;
	}

	/**
	 * Returns a list of non-duplicate connections from the property time list, the tree or the graph,
	 * depending on the attributes pTimeGraph and showGraph.
	 *
	 * @return ArrayList of non-duplicate connections
	 */

	public ArrayList<AuthorizationConnection> getConnections() {
		// Property time mode takes precedence over the graph or tree toggle. The internal lists
		// are returned directly.
		if (pTimeGraph)
			return ptimeConnectionsList;
		if (showGraph)
			return graphConnectionsList;
		return treeConnectionsList;

	}

	@Override
	public boolean showGraph() {
		return showGraph;
	}

	/**
	 * Return the size of the Tree in nodes
	 *
	 * @return Point x-represents the width of the widest level and y-represents the number of levels
	 */
	public Point getTreeSize() {
		int y = 0;
		int x = 0;

		// Counting stops at the first empty level. For example, counts {1, 3, 2, 0, ...} give x =
		// 3 and y = 3.
		for (int i = 0; i < nodeNumbers.length; i++) {
			if (nodeNumbers[i] == 0) {
				break;
			}
			y++;
			x = Math.max(x, nodeNumbers[i]);
		}
		return new Point(x, y);
	}

	/**
	 * Returns a list of selected objects (which have the same id)
	 *
	 * @param node
	 *            a node object
	 * @return List of AuthorizationNodes
	 */
	public List<AuthorizationNode> getSelectedNodes(AuthorizationNode node) {
		// In tree mode, one id can appear as several cloned instances, and all of them are
		// returned. An instance is added once for each connection it appears in.
		List<AuthorizationConnection> connections = getConnections();
		List<AuthorizationNode> selectedNodes = new ArrayList<AuthorizationNode>();
		for (AuthorizationConnection connection : connections) {
			if (node.getId().equals(connection.getDep().getId())) {
				selectedNodes.add(connection.getDep());
			}
			if (node.getId().equals(connection.getUnd().getId())) {
				selectedNodes.add(connection.getUnd());
			}
		}
		return selectedNodes;
	}
}
