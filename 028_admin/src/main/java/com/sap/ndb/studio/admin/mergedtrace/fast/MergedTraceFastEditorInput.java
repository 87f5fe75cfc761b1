/*
 * Describes the merged trace editor's input, wrapping a content manager created from one admin
 * connection. The connection, system and engine are reached through that manager, and the trace
 * content is fetched from it once and then cached. Two inputs are equal when they refer to equal
 * systems. The input is never persisted and reports that it does not exist.
 */
package com.sap.ndb.studio.admin.mergedtrace.fast;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;

import java.sql.Connection;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class MergedTraceFastEditorInput implements IEditorInput {

	private static final String MERGED_TRACE_EDITOR = Messages.MergedTrace_MERGED_TRACE_EDITOR_XTIT;
	private AdminContentManager adminContentManager;
	private MergedTraceFastContent content;
	
	public MergedTraceFastEditorInput (AdminConnection adminConnection) {
		this.adminContentManager = new AdminContentManager(adminConnection);
	}

	public AdminContentManager getAdminContentManager() {
		return adminContentManager;
	}

	public AdminConnection getAdminConnection() {
		return getAdminContentManager().getAdminConnection();
	}

	public ISAPSystem getSAPSystem() {
		return getAdminContentManager().getAdminConnection().getSAPSystem();
	}

	public Engine getEngine() {
		return getAdminConnection().getEngine();
	}

	public boolean hasConnection() {
		if (getAdminContentManager().getAdminConnection().getConnection() != null) {
			return true;
		}
		return false;
	}

	public Connection getConnection() {
		if (getAdminContentManager().getAdminConnection() !=null) {
			return getAdminContentManager().getAdminConnection().getConnection();
		}
		return null;
	}

	/**
	 * Fetched on first call and cached; later calls return the same object.
	 */
	public MergedTraceFastContent getContent() {
		if (this.content == null) {
			this.content = (MergedTraceFastContent)getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.MERGED_TRACE);
		}
		return content;
	}

	/**
	 * Disposes the content manager created in the constructor.
	 */
	public void dispose() {
		adminContentManager.dispose();
	}

	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return MERGED_TRACE_EDITOR;
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		// A tooltip without the connected user is used when there is no live connection.
		if (getConnection() == null) {
			return LabelUtil.getToolTipTextWithoutConnectedUser(getSAPSystem(), null);
		} 
		return LabelUtil.getToolTipText(getSAPSystem(), null);
	}

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {	
		if (ISAPSystem.class.equals(adapter)) {
			return getSAPSystem();
		}
		return null;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof MergedTraceFastEditorInput))
			return false;
		MergedTraceFastEditorInput other = (MergedTraceFastEditorInput) obj;
		// Equality depends only on the system, so any two inputs for the same system compare
		// equal.
		return getSAPSystem().equals(other.getSAPSystem());
	}

}
