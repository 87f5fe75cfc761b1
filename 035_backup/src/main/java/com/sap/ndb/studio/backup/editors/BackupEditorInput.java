/*
 * Editor input that identifies a backup editor by its ISAPSystem. It also carries a BnREnvironment
 * and a list of tenant database names for the editor to use. Equality and hash code depend only on
 * the system, so the workbench's editor lookup matches any input for the same system, whatever its
 * environment or tenant list. The input adapts only to ISAPSystem, which BackupEditor.init reads.
 * exists returns false and getPersistable returns null, so the input is not saved for later
 * restore.
 */
package com.sap.ndb.studio.backup.editors;

import com.sap.ndb.studio.backup.BackupConnectionHandler;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class BackupEditorInput implements IEditorInput {

	private ISAPSystem system;
	private BnREnvironment bnrEnvironment;
	private List<String> tenantDBNames;

	public ISAPSystem getSystem() {
		return system;
	}

	public BackupEditorInput(
			ISAPSystem sapSystem, 
			BnREnvironment bnrEnvironment, 
			List<String> tenantDBNames) {
		this.system = sapSystem;
		this.bnrEnvironment = bnrEnvironment;
		this.tenantDBNames = tenantDBNames;
	}

	/**
	 * Any adapter class other than ISAPSystem yields null.
	 */
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {
		if (adapter.equals(ISAPSystem.class)) {
			return system;
		}
		return null;
	}

	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return Messages.BackupEditorInput_BACKUP_COCKPIT_XGRP + system.getLabel();
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return LabelUtil.getToolTipText(system, null);
	}

	/**
	 * Fetches the connection from the shared handler for this system; an SQLException is passed on
	 * to the caller.
	 */
	public Connection getConnection(IStatus status) throws SQLException
	{
		return BackupConnectionHandler.getInstance().getConnection(system);
	}

	public BnREnvironment getBnrEnvironment() {
		return bnrEnvironment;
	}

	/**
	 * A null list is replaced by a new empty list on each call, so callers never get null, but
	 * changes to that empty list are not kept.
	 */
	public List<String> getTenantDBNames() {
		return this.tenantDBNames == null ? new ArrayList<String>() : this.tenantDBNames;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((system == null) ? 0 : system.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BackupEditorInput other = (BackupEditorInput) obj;
		if (system == null) {
			if (other.system != null)
				return false;
		} else if (!system.equals(other.system))
			return false;
		return true;
	}

}
