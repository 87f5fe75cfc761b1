package com.sap.ndb.studio.flowgraph.transform.dnd;

import com.sap.ndb.studio.catalog.internal.ConnectionResource;
import com.sap.ndb.studio.catalog.internal.Procedure;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.model.ProcedureNode;
import com.sap.ndb.studio.flowgraph.model.ProcedureType;
import com.sap.ndb.studio.flowgraph.resources.procedures.ProcedureMetaData;
import com.sap.ndb.studio.flowgraph.resources.util.FlowgraphEntityProvider;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.transform.FlowgraphTransformPlugin;
import com.sap.ndb.studio.flowgraph.transform.i18n.Messages;
import com.sap.ndb.studio.flowgraph.transform.util.DataNodeUtil;
import com.sap.ndb.studio.flowgraph.transform.util.FlowgraphTransformUtil;
import com.sap.ndb.studio.flowgraph.transform.util.ProcedureUtil;
import com.sap.ndb.studio.flowgraph.transform.util.TableTypeConverter;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.resource.util.HanaProjectUtil;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.PlatformUI;

/**
 * A helper class for dragging and dropping in flowgraph diagram - Provide
 * entrance to convert tables from different sources to {@link DataNode} of
 * flowgraph - Provide entrance to convert procedures from different sources to
 * {@link ProcedureNode} of flowgraph - Provide some utilities which can work
 * with <code>Flowgraph</code> resources, {@link ContainerNode} or
 * <code>Node</code>.
 */
@SuppressWarnings("nls")
public class FlowgraphDNDHelper {
	/*
	 * For getting synonym information
	 */
	public static final String SQL_QUERY_SYNONYM_INFO = "SELECT OBJECT_SCHEMA,OBJECT_NAME,OBJECT_TYPE FROM synonyms WHERE SCHEMA_NAME = ? AND SYNONYM_NAME = ?";

	/**
	 * Convert supported object to {@link EObject}.
	 * 
	 * @param obj
	 *            the {@link Object} which can only be
	 *            {@link com.sap.ndb.studio.catalog.internal.TableNDB},
	 *            {@link com.sap.ndb.studio.catalog.internal.Procedure} or a
	 *            file which is either .hdbcalculationview, .hdbattributeview,
	 *            .hdbflowgraph or a procedure.
	 * @param targetDiagramContainer
	 *            need to get container for checking reference as soon as the
	 *            <code>obj</code> is a flowgraph file.
	 * @param getSignatureFromServer
	 *            if true, the signature is fetched from the server and an
	 *            unsupported procedure shows an error dialog
	 * @param contextSystem
	 *            the specific contextSystem or activeSystem.
	 * @return the corresponding {@link EObject}.If <code>obj</code> is not
	 *         supported, return null.
	 */
	public static EObject object2FlowgraphElement(Object obj, ContainerNode targetDiagramContainer, boolean getSignatureFromServer, ISAPSystem contextSystem) throws TableTypeConverter.UnsupportedDataTypeException {
		if (contextSystem == null) {
			return null;
		}
		// Catalog
		if (obj instanceof TableNDB) {
			TableNDB table = (TableNDB) obj;
			switch (table.getTableType()) {
			case 0:
				DataNode dataNode = createDatabaseTable(table.getSchema(), table.getName());
				if (getSignatureFromServer) {
					// A connection is opened only to check whether the table is virtual and is
					// closed before the signature fetch. Without a connection the node stays
					// DATABASE_TABLE.
					Connection conn = null;
					boolean isVirtual = false;
					if (contextSystem != null) {
						conn = SAPSystemUtil.createConnection(contextSystem);
					}
					if (conn != null) {
						try {
							isVirtual = SAPSystemUtil.isVirtualTable(conn, table.getSchema(), table.getName());
						} finally {
							SAPSystemUtil.closeConnection(conn);
						}
					}
					if (isVirtual) {
						// The type is decided first, so the node passed to the signature update
						// already carries it.
						dataNode.setType(DataNodeType.VIRTUAL_TABLE);
					}
					DataNodeUtil.updateSignatureForDataNode(dataNode, contextSystem, null);
				}
				return dataNode;
			case 1:
			case 6:
			case 8:
			case 10:
				DataNode viewNode = createDatabaseView(table.getSchema(), table.getName());
				if (getSignatureFromServer) {
					DataNodeUtil.updateSignatureForDataNode(viewNode, contextSystem, null);
				}
				return viewNode;
				// Synonym
			case 3:
				String[] synonymInfo = getSynonymLinkObjectInfo(contextSystem, table.getSchema(), table.getName());
				EObject synonymLinkObject = getObjectBySynonymInfo(synonymInfo, getSignatureFromServer, contextSystem);
				return synonymLinkObject;
				// User_defined
			case 5:
				if (getSignatureFromServer) {
					DataNode userNode = createDatabaseTable(table.getSchema(), table.getName());
					DataNodeUtil.updateSignatureForDataNode(userNode, contextSystem, null);
					// A user-defined type yields only the output table type of a temporary table
					// node, not a node. This relies on createDatabaseTable adding exactly one
					// output.
					return (EObject) userNode.getOutputs().get(0);
				} else {
					// Without a server lookup the table type is returned empty.
					return FlowgraphFactory.eINSTANCE.createTableType();
				}
			default:
				break;
			}
		} else if (obj instanceof Procedure) {
			Procedure procedure = (Procedure) obj;
			ProcedureNode procNode = createProcedureNode(procedure.getSchema(), procedure.getName());
			if (getSignatureFromServer) {
				// Procedure parameters are filled from metadata read from the server for this
				// schema and name.
				ProcedureUtil.setDefaultFunctionParameters(procNode, new ProcedureMetaData(contextSystem, procedure.getSchema(), procedure.getName()));
			}
			return procNode;
		} else if (obj instanceof IFile) {
			/*
			 * Files (currently .hdbcalculationview , .hdbattributeview,
			 * .hdbflowgraph and procedures are supported)
			 */
			IHanaProject hanaProject = SAPSystemUtil.getHanaProject((IFile) obj);
			String repositoryPackageName = HanaProjectUtil.getRepositoryPackageName((IResource) obj);
			if (repositoryPackageName != null) {
				ResourceType resourceType = ResourceType.getBySuffix(((IFile) obj).getFileExtension());
				String name = ((IFile) obj).getName();
				int index = name.lastIndexOf(".");
				String resourceName = name.substring(0, index);
				String resourceURI = FlowgraphDNDHelper.getResourceURI((IFile) obj);
				// The resource type is matched by name against DataNodeType names. Only attribute
				// and calculation views take this branch.
				if (resourceType != null && (resourceType.getName().equals(DataNodeType.ATTRIBUTE_VIEW.getName()) || resourceType.getName().equals(DataNodeType.CALCULATION_VIEW.getName()))) {
					if (resourceURI == null) {
						FlowgraphTransformPlugin.getInstance().logError(Messages.FlowgraphDNDHelper_ERROR_IMPORTING_DATA_SOURCE_YMSE);
						return null;
					}
					DataNode dataNode = createRepositoryObjectDataNode(resourceName, resourceURI, DataNodeType.getByName(resourceType.getName()));
					if (getSignatureFromServer) {
						DataNodeUtil.updateSignatureForDataNode(dataNode, contextSystem, hanaProject);
					}
					return dataNode;
				} else if (((IFile) obj).getFileExtension().equals("hdbflowgraph")) {
					if (resourceURI == null) {
						FlowgraphTransformPlugin.getInstance().logError(Messages.FlowgraphDNDHelper_ERROR_IMPORTING_DATA_SOURCE_YMSE);
						return null;
					}
					String fullyQualifiedName = FlowgraphTransformUtil.getFullyQualifiedName(resourceURI);
					FlowgraphEntityProvider provider = new FlowgraphEntityProvider(hanaProject);
					ContainerNode containerNode = provider.getFlowgraphModel(fullyQualifiedName);
					if (containerNode != null) {
						// Only a flowgraph with no inputs and exactly one output can be used as a
						// data source. Any other flowgraph falls through and the method returns
						// null.
						if ((containerNode.getInputs().size() == 0) && (containerNode.getOutputs().size() == 1)) {
							String containerNodeResourceURI = FlowgraphDNDHelper.getResourceURI(targetDiagramContainer);
							// Rejects the drop when the dragged flowgraph already reaches the
							// target diagram through its references, since adding it would close a
							// cycle. Dropping a flowgraph onto itself also counts as a path. A
							// null target URI or an unresolvable model gives false, so the node is
							// created.
							if (!FlowgraphReferenceUtil.existPath(resourceURI, containerNodeResourceURI, hanaProject)) {
								DataNode dataNode = createRepositoryObjectDataNode(resourceName, resourceURI, DataNodeType.FLOWGRAPH_MODEL);
								if (getSignatureFromServer) {
									DataNodeUtil.updateSignatureForDataNode(dataNode, contextSystem, hanaProject);
								}
								return dataNode;
							}
						}
					}
				} else if ((resourceType != null && resourceType.getName().equals("HDB_PROCEDURE"))) {
					if (resourceURI == null) {
						FlowgraphTransformPlugin.getInstance().logError(Messages.FlowgraphDNDHelper_ERROR_IMPORTING_DT_PROCEDURE_YMSE);
						return null;
					}
					ProcedureNode procedureNode = createRepositoryObjectProcedureNode(resourceName, resourceURI);
					if (getSignatureFromServer) {
						if (!ProcedureUtil.canDTProcedureSupported(procedureNode, hanaProject)) {
							// This opens a modal dialog from the active workbench window, so the
							// call has to come from the UI thread.
							MessageDialog.open(MessageDialog.ERROR, PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Messages.Error_XTIT, Messages.FlowgraphDNDHelper_ERROR_DT_PROCEDURE_NOT_SUPPORT_YMSE, MessageDialog.NONE);
							return null;
						} else {
							ProcedureUtil.updateSignatureForProcedureNode(procedureNode, contextSystem, hanaProject);
						}
					}
					return procedureNode;
				}
			}
		}
		return null;
	}

	/**
	 * Create a <code>DataNode</code> instance which can represent a repository
	 * object in flowgraph.
	 * 
	 * @param objectName
	 *            the repository object name
	 * @param resourceURI
	 *            the URI attribute of repository object
	 * @param dataNodeType
	 *            one value in enum of {@link DataNodeType}
	 * @return the <code>DataNode</code> which can represent the repository object
	 */
	public static DataNode createRepositoryObjectDataNode(String objectName, String resourceURI, DataNodeType dataNodeType) {
		DataNode dataNode = FlowgraphFactory.eINSTANCE.createDataNode();
		// Every data node starts with one output table type named "DATA". Callers read
		// getOutputs().get(0).
		dataNode.getOutputs().add(FlowgraphFactory.eINSTANCE.createTableType("DATA"));
		objectName = normalizeString(objectName);
		dataNode.setName(objectName);
		dataNode.setType(dataNodeType);
		dataNode.setResourceURI(resourceURI);
		return dataNode;
	}

	/**
	 * Create a <code>ProcedureNode</code> instance which can represent DTProcedure.
	 * 
	 * @param objectName
	 *            the repository object name
	 * @param resourceURI
	 *            the URI attribute of repository object
	 * @return the <code>ProcedureNode</code> instance which can represent DTProcedure
	 */
	public static ProcedureNode createRepositoryObjectProcedureNode(String objectName, String resourceURI) {
		ProcedureNode procedureNode = FlowgraphFactory.eINSTANCE.createProcedureNode();
		objectName = normalizeString(objectName);
		procedureNode.setName(objectName);
		procedureNode.setType(ProcedureType.REPOSITORY);
		procedureNode.setResourceURI(resourceURI);
		return procedureNode;
	}

	/**
	 * Create DatabaseTable {@link DataNode}.
	 * 
	 * @param schemaName
	 *            the schema of the table
	 * @param catalogObjectName
	 *            the catalog name of the table
	 * @return the new <code>DataNode</code>
	 */
	public static DataNode createDatabaseTable(String schemaName, String catalogObjectName) {
		DataNode dataNode = FlowgraphFactory.eINSTANCE.createDataNode();
		dataNode.getOutputs().add(FlowgraphFactory.eINSTANCE.createTableType("DATA"));
		// Only the display name is normalized. The catalog object name keeps its exact spelling
		// for server lookups.
		dataNode.setName(normalizeString(catalogObjectName));
		dataNode.setType(DataNodeType.DATABASE_TABLE);
		dataNode.setAuthoringSchemaName(schemaName);
		dataNode.setCatalogObjectName(catalogObjectName);
		return dataNode;
	}

	/**
	 * Same as createDatabaseTable but typed DATABASE_VIEW.
	 */
	public static DataNode createDatabaseView(String schemaName, String catalogObjectName) {
		DataNode dataNode = FlowgraphFactory.eINSTANCE.createDataNode();
		dataNode.getOutputs().add(FlowgraphFactory.eINSTANCE.createTableType("DATA"));
		dataNode.setName(normalizeString(catalogObjectName));
		dataNode.setType(DataNodeType.DATABASE_VIEW);
		dataNode.setAuthoringSchemaName(schemaName);
		dataNode.setCatalogObjectName(catalogObjectName);
		return dataNode;
	}

	/**
	 * Create <code>ProcedureNode</code> instance.
	 * 
	 * @param schemaName
	 *            the schema of the procedure
	 * @param catalogObjectName
	 *            the catalog name of the procedure
	 * @return ProcedureNode
	 */
	public static ProcedureNode createProcedureNode(String schemaName, String catalogObjectName) {
		ProcedureNode procedureNode = FlowgraphFactory.eINSTANCE.createProcedureNode();
		procedureNode.setName(normalizeString(catalogObjectName));
		procedureNode.setAuthoringSchemaName(schemaName);
		procedureNode.setProcedureName(catalogObjectName);
		return procedureNode;
	}

	/**
	 * Check whether the input <code>object</code> located at the same server with
	 * context server. The supported objects are
	 * <ol>
	 * <li>{@link com.sap.ndb.studio.catalog.internal.ConnectionResource}</li>
	 * <li>{@link IResource}</li>
	 * </ol>
	 * 
	 * @param object
	 *            the unknown object which need to decide to belonged to the same
	 *            system
	 * @return true if the input <code>object</code> belongs to the context system or
	 *         false.
	 */
	public static boolean isOnSameServer(Object object, ISAPSystem contextSystem) {
		ISAPSystem objectSystem = null;
		if (object instanceof ConnectionResource) {
			objectSystem = ((ConnectionResource) object).getSAPSystem();
		} else if (object instanceof IResource) {
			objectSystem = SAPSystemUtil.getSAPSystem((IResource) object);
		}
		// contextSystem must be non-null. Systems are compared by name only, so two systems
		// sharing a name count as the same server.
		if (objectSystem != null && objectSystem.getName().equals(contextSystem.getName())) {
			return true;
		}
		return false;
	}

	/**
	 * make object's name eligible, which can only contain alphanumeric and
	 * underscore symbols
	 * 
	 * @param string
	 *            the name to normalize
	 * @return the upper-cased name with other characters replaced by underscores
	 */
	private static String normalizeString(String string) {
		// Every character outside ASCII letters, digits and underscore becomes an underscore, and
		// the result is upper-cased. For example, "my-view.v2" becomes "MY_VIEW_V2", and non-ASCII
		// letters also become underscores.
		string = string.replaceAll("[^A-Za-z0-9_]", "_");
		return string.toUpperCase();
	}

	// Get resource URI for flowgraph model to check references.
	private static String getResourceURI(ContainerNode node) {
		IFile file = FlowgraphTransformUtil.getFlowgraphFile(node);
		if (file != null) {
			return getResourceURI(file);
		} else {
			return null;
		}
	}

	private static String getResourceURI(IFile file) {
		String repositoryPackageName = HanaProjectUtil.getRepositoryPackageName(file);
		String name = file.getName();
		int index = name.lastIndexOf(".");
		String resourceName = name.substring(0, index);
		ResourceType resourceType = ResourceType.getBySuffix(file.getFileExtension());
		// Any extension that ResourceType does not know is treated as a flowgraph here.
		if (resourceType == null) {
			// Need to register the "hdbflowgraph" type first
			ResourceType.Registry.getInstance().registerResourceType("hdbflowgraph");
			resourceType = ResourceType.getBySuffix("hdbflowgraph");
		}
		try {
			URI uri = URIToolKit.createRelativeURI(repositoryPackageName, resourceType, resourceName);
			URI referenceURI = URIToolKit.getRelativeURI(uri);
			return referenceURI.toString();
		} catch (InvalidInputException e) {
			FlowgraphTransformPlugin.getInstance().logError(Messages.FlowgraphDNDHelper_COULD_NOT_OBTAIN_YMSE);
		} catch (InvalidURIException e) {
			FlowgraphTransformPlugin.getInstance().logError(Messages.FlowgraphDNDHelper_COULD_NOT_OBTAIN_YMSE);
		}
		return null;
	}

	/**
	 * Create a flowgraph element for the object a synonym links to.
	 * 
	 * @param synonymInfo
	 *            the synonym link object info as returned by
	 *            {@link #getSynonymLinkObjectInfo(ISAPSystem, String, String)}
	 * @param getSignatureFromServer
	 *            whether get the element's signature from server
	 * @param contextSystem
	 *            the specific contextSystem or activeSystem.
	 * @return an EObject for the linked object, or null if it is not supported
	 * @throws TableTypeConverter.UnsupportedDataTypeException
	 */
	public static EObject getObjectBySynonymInfo(String[] synonymInfo, boolean getSignatureFromServer, ISAPSystem contextSystem) throws TableTypeConverter.UnsupportedDataTypeException {
		// An array that is all null (no matching row, no connection or a failed query) stops here
		// with a logged error instead of reaching the type checks.
		if (synonymInfo == null || synonymInfo.length != 5 || synonymInfo[4] == null) {
			FlowgraphTransformPlugin.getInstance().logError(Messages.FlowgraphDNDHelper_ERROR_LOAD_SYNONYM_RELATE_INFO_YMSE);
			return null;
		}
		if (synonymInfo[4].equals("TABLE")) {
			DataNode dataNode = createDatabaseTable(synonymInfo[2], synonymInfo[3]);
			if (getSignatureFromServer) {
				Connection conn = null;
				boolean isVirtual = false;
				if (contextSystem != null) {
					conn = SAPSystemUtil.createConnection(contextSystem);
				}
				try {
					isVirtual = conn != null && SAPSystemUtil.isVirtualTable(conn, synonymInfo[2], synonymInfo[3]);
				} finally {
					SAPSystemUtil.closeConnection(conn);
				}
				if (isVirtual) {
					dataNode.setType(DataNodeType.VIRTUAL_TABLE);
				}
				DataNodeUtil.updateSignatureForDataNode(dataNode, contextSystem, null);
			}
			// The signature was read from the linked object, but the node is then renamed to the
			// synonym's schema and name. The catalog reference therefore goes through the synonym.
			dataNode.setAuthoringSchemaName(synonymInfo[0]);
			dataNode.setName(synonymInfo[1]);
			dataNode.setCatalogObjectName(synonymInfo[1]);
			return dataNode;
		} else if (synonymInfo[4].equals("VIEW") || synonymInfo[4].equals("CALC VIEW") || synonymInfo[4].equals("COLUMN VIEW") || synonymInfo[4].equals("JOIN VIEW")) {

			DataNode viewNode = createDatabaseView(synonymInfo[2], synonymInfo[3]);
			if (getSignatureFromServer) {
				DataNodeUtil.updateSignatureForDataNode(viewNode, contextSystem, null);
			}
			viewNode.setAuthoringSchemaName(synonymInfo[0]);
			viewNode.setName(synonymInfo[1]);
			viewNode.setCatalogObjectName(synonymInfo[1]);
			return viewNode;
		} else if (synonymInfo[4].equals("USER DEFINED")) {
			if (getSignatureFromServer) {
				DataNode userNode = createDatabaseTable(synonymInfo[2], synonymInfo[3]);
				DataNodeUtil.updateSignatureForDataNode(userNode, contextSystem, null);
				userNode.setAuthoringSchemaName(synonymInfo[0]);
				userNode.setName(synonymInfo[1]);
				userNode.setCatalogObjectName(synonymInfo[1]);
				return (EObject) userNode.getOutputs().get(0);
			} else {
				return FlowgraphFactory.eINSTANCE.createTableType();
			}
		} else if (synonymInfo[4].equals("SYNONYM")) {
			String[] nextSynonymInfo = getSynonymLinkObjectInfo(contextSystem, synonymInfo[2], synonymInfo[3]);
			EObject result = getObjectBySynonymInfo(nextSynonymInfo, getSignatureFromServer, contextSystem);
			return result;
		}
		// Type strings are matched exactly and case-sensitively. Any other object type yields
		// null.
		return null;
	}

	/**
	 * Get synonym link object info, it contains informations of the object the
	 * synonym links.
	 * 
	 * @param sapSystem
	 *            the system to query
	 * @param synonymSchemaName
	 *            the schema of the synonym
	 * @param synonymObjectName
	 *            the name of the synonym
	 * @return the synonym link object info:
	 *         {synonymSchemaName, synonymName, objectSchema, objectName,
	 *         objectType}
	 */
	public static String[] getSynonymLinkObjectInfo(ISAPSystem sapSystem, String synonymSchemaName, String synonymObjectName) {
		// Stays all null when the system is null, no connection is made, no row matches or an
		// SQLException is thrown. Null is returned only when prepareStatement yields null.
		String[] result = new String[5];
		Connection conn = null;
		if (sapSystem != null) {
			conn = SAPSystemUtil.createConnection(sapSystem);
		}
		if (conn != null) {
			PreparedStatement stmt = null;
			ResultSet rs = null;
			try {
				stmt = conn.prepareStatement(SQL_QUERY_SYNONYM_INFO);
				if (stmt == null) {
					FlowgraphTransformPlugin.getInstance().logError(Messages.FlowgraphDNDHelper_ERROR_LOAD_SYNONYM_RELATE_INFO_YMSE);
					return null;
				}
				stmt.setString(1, synonymSchemaName);
				stmt.setString(2, synonymObjectName);
				rs = stmt.executeQuery();
				// Each row overwrites the previous one, so if the query returns several rows the
				// last one wins.
				while (rs.next()) {
					result[0] = synonymSchemaName; // schemaName
					result[1] = synonymObjectName; // name
					String objectSchema = rs.getString("OBJECT_SCHEMA");
					result[2] = objectSchema; // object schema name
					String objectName = rs.getString("OBJECT_NAME");
					result[3] = objectName; // object name
					String objectType = rs.getString("OBJECT_TYPE");
					result[4] = objectType; // object type
				}
			} catch (SQLException e) {
				FlowgraphTransformPlugin.getInstance().logError(Messages.FlowgraphDNDHelper_ERROR_LOAD_SYNONYM_RELATE_INFO_YMSE);
			} finally {
				// The statement and result set are closed before the connection that owns them.
				SAPSystemUtil.close(stmt, rs);
				SAPSystemUtil.closeConnection(conn);
			}
		}
		return result;
	}
}
