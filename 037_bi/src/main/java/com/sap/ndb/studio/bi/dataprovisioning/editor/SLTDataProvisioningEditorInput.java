/*
 * Editor input that names a system by URI and resolves the system object once, in the constructor.
 * If resolving fails, the error is logged and getSAPSystem returns null. Two inputs are equal when
 * their system URIs are equal. Both the name and the tooltip are the same localized message.
 */
package com.sap.ndb.studio.bi.dataprovisioning.editor;

import com.sap.ndb.studio.bi.dataprovisioning.DataProvisioningPlugin;
import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;

import java.net.URI;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class SLTDataProvisioningEditorInput implements IEditorInput {

	private URI systemURI;
	private ISAPSystem sapSystem;

	/**
	 * Editor id under which this input is meant to be opened.
	 */
	public static final String EDITOR_ID = "com.sap.ndb.studio.bi.dataprovisioning.SLTDataProvisioningEditor";

	public SLTDataProvisioningEditorInput(URI systemUri) {
		this.systemURI = systemUri;
		try {
			// Resolved once here; later calls to getSAPSystem reuse this object.
			this.sapSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (Exception e) {
			DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
		}

	}

	public Object getAdapter(Class adapter) {
		return null;
	}

	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return Messages.DATA_PROVISION_EDITOR_XMSG;
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return Messages.DATA_PROVISION_EDITOR_XMSG;
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * Equality by URI lets the workbench reuse an editor already open for the same system;
	 * otherwise identity equality from Object decides.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof SLTDataProvisioningEditorInput) {
			if (((SLTDataProvisioningEditorInput) obj).systemURI.equals(this.systemURI)) {
				return true;
			}
		}
		return super.equals(obj);
	}

	public final URI getSystemURI() {
		return systemURI;
	}

	public ISAPSystem getSAPSystem() {
		return sapSystem;
	}

}
