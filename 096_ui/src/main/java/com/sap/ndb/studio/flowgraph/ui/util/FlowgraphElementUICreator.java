package com.sap.ndb.studio.flowgraph.ui.util;

import com.sap.ndb.studio.catalog.IFoundTable;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.transform.util.DataNodeUtil;
import com.sap.ndb.studio.flowgraph.transform.util.TableTypeConverter;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.parts.FindTableDialog;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;

import java.sql.Connection;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public class FlowgraphElementUICreator {
	/**
	 * Only tables and views are offered in the find dialog.
	 */
	private static final String[] ALLOWED_TABLE_TYPES = {"TABLE", "VIEW"};
	/**
	 * Update a data node from a table or view chosen in a find table dialog.
	 * 
	 * @param dataNode The data node to be updated
	 * @param shell A shell to be used to open dialogs
	 * @param sapSystem The system to connect to and to read the table signature from
	 * @param isSource true if the data node should be created as source
	 * @return true if the data node creation was successful
	 */
	public static boolean createDataNode(DataNode dataNode, Shell shell, ISAPSystem sapSystem, boolean isSource) {
		// Without a system no dialog opens and the node is left unchanged.
		if (sapSystem == null) {
			return false;
		}
		Connection connection = SAPSystemUtil.createConnection(sapSystem);
		if (connection != null) {
			// The finally block closes the connection on every path, including the early returns
			// inside the loop.
			try {
				FindTableDialog dialog = new FindTableDialog(shell, connection, null, ALLOWED_TABLE_TYPES);
				dialog.setTitle(Messages.FIND_TABLE_DIALOG_XTIT);
				if (dialog.open()==IDialogConstants.OK_ID) {
					// Only the first IFoundTable in the result is used; the method returns while
					// handling it.
					for (Object result : dialog.getResult()) {
						if (result instanceof IFoundTable) {
							IFoundTable foundTable = (IFoundTable)result;
							DataNodeType type = DataNodeUtil.getDataNodeType(foundTable.getTableType(), foundTable.getHanaType());
							// An unmapped table type leaves the node unchanged.
							if (type==null) {
								return false;
							}
							// The node name is normalized, but the catalog object name keeps the
							// table name as found.
							dataNode.setName(normalizeString(foundTable.getTableName()));
							dataNode.setAuthoringSchemaName(foundTable.getSchemaName());
							dataNode.setCatalogObjectName(foundTable.getTableName());
							dataNode.setType(type);
							try {
								if (isSource) {
									DataNodeUtil.updateSignatureForDataNode(dataNode, sapSystem, null);
								}
								else {
									DataNodeUtil.updateSignatureForDataNode(dataNode, sapSystem, null, false);
								}
							} catch (TableTypeConverter.UnsupportedDataTypeException e) {
								String message = e.getMessage();
								MessageDialog.openError(shell, Messages.FlowgraphElementUICreator_UNSUPPORTED_DATATYPE_XTIT, message);
								return false;
							}
							// Name uniqueness and table type name uniqueness are only enforced for
							// a node that already sits in a container.
							if (dataNode.getContainerNode()!=null) {
								String name = FlowgraphConstraintUtil.getUniqueNodeName(dataNode.getContainerNode(), dataNode.getName());
								dataNode.setName(name);
								FlowgraphConstraintUtil.makeTableTypeNamesUnique(dataNode.getContainerNode(), dataNode);
							}
							return true;
						}
					}
				}
			}
			finally {
				SAPSystemUtil.closeConnection(connection);
			}
		}
		return false;
	}

	/**
	 * Replaces every character outside A-Z, a-z, 0-9 and '_' with '_', then upper-cases, e.g.
	 * "My-Table.1" becomes "MY_TABLE_1".
	 */
	private static String normalizeString(String string) {
		string = string.replaceAll("[^A-Za-z0-9_]", "_");
		return string.toUpperCase();
	}
}
