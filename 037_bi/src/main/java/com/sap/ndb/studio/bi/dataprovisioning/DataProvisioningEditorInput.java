/*
 * Editor input of the replication server editor, identified by the system URI alone.
 */
package com.sap.ndb.studio.bi.dataprovisioning;

import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;

import java.net.URI;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Input of the replication server editor: the system whose replication is managed.
 */
public class DataProvisioningEditorInput implements IEditorInput {

	private final URI systemURI;

	/**
	 * @param systemURI
	 *            the system URI
	 */
	public DataProvisioningEditorInput(URI systemURI) {
		this.systemURI = systemURI;
	}

	/**
	 * @return the system URI
	 */
	public URI getSystemURI() {
		return systemURI;
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}

	@Override
	public boolean exists() {
		// Returning false keeps the input out of the workbench's list of recently opened editors.
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	@Override
	public String getName() {
		return Messages.DATA_PROVISION_EDITOR_XMSG;
	}

	@Override
	public IPersistableElement getPersistable() {
		// With no persistable element, the editor is not reopened when the workbench restarts.
		return null;
	}

	@Override
	public String getToolTipText() {
		return Messages.DATA_PROVISION_EDITOR_XMSG;
	}

	@Override
	public boolean equals(Object obj) {
		// The workbench compares inputs with equals to find an editor that is already open, so
		// opening the same URI again reuses that editor. An input whose URI is null equals
		// nothing.
		return obj instanceof DataProvisioningEditorInput && systemURI != null
				&& systemURI.equals(((DataProvisioningEditorInput) obj).systemURI);
	}

	@Override
	public int hashCode() {
		return systemURI == null ? 0 : systemURI.hashCode();
	}
}
