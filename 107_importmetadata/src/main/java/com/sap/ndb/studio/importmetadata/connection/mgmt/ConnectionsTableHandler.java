/*
 * Keeps the TableViewer passed to its constructor and offers add, delete, delete-all and modify
 * operations for ConnectionDatastore rows. Each of those bodies is empty.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import org.eclipse.jface.viewers.TableViewer;

public class ConnectionsTableHandler {

	private TableViewer connectionTableViewer;

	public ConnectionsTableHandler(TableViewer connectionTableViewer) {
		this.connectionTableViewer= connectionTableViewer;

	}

	public void addConnection(ConnectionDatastore connectionDatastore){
	}

	public void deleteConnection(ConnectionDatastore connectionDatastore){
	}

	public void deleteAllConnections(){
	}

	public void modifyConnection(){

	}
}
