/*
 * Multi-page editor that opens a JDBC connection for the system URI held by its
 * DataProvisioningEditorInput and hosts a single inner editor page that uses it. init must run
 * before addPages because it sets objectURI, which the connection lookup reads.
 */
package com.sap.ndb.studio.bi.dataprovisioning;

import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.editors.SharedModelingEditor;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;

import java.sql.Connection;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

public class DataProvisioningEditor extends SharedModelingEditor {

	public static final String PANE_ID = null;
	private DataProvisioningInnerEditor dataProvisioingInnerEditor;
	private Connection connection;

	protected void addPages() {
		try {
			connection = ConnectionUtil.getJDBCConnection(objectURI);
		} catch (Exception e) {
			MessageDialog.openError(null, Messages.ERROR_XMSG, Messages.ERROR_CONNECT_XMSG + e.getMessage());
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
			// Closing without saving and returning means no inner page is ever built without a
			// live connection.
			close(false);
			return;
		}
		dataProvisioingInnerEditor = new DataProvisioningInnerEditor(objectURI);
		dataProvisioingInnerEditor.setConnection(connection);
		try {
			addPage(dataProvisioingInnerEditor, getEditorInput());
		} catch (PartInitException e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
		}
		setHeaderInfo();
		getHeaderForm().getForm().setImage(FrameworkIcons.Small.getDataProvisioning(false));
		getHeaderForm().getForm().setText(Messages.TABLE_DATA_PROVISION_XMSG);
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		// This relies on super.init having stored the input; any other input type throws
		// ClassCastException here.
		objectURI = ((DataProvisioningEditorInput) getEditorInput()).getSystemURI();
	}

}
