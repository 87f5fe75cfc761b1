/*
 * Editor input that holds the admin connection and system for a merged trace editor, plus
 * per-input state: a filter collection, the system's hosts, a list of process service names, and
 * the result set of the last query. The constructor gathers hosts and services from the
 * connection's engine model. update runs a MergedTraceIterator into a fresh
 * TempTableQueryResultSet, and getItems turns that result set's rows into an array. Inputs compare
 * equal by system, and dispose releases the admin connection.
 */
package com.sap.ndb.studio.admin.mergedtrace.editor;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.mergedtrace.editor.util.MergedTraceFilterCollection;
import com.sap.ndb.studio.admin.mergedtrace.fast.MergedTraceFastEditorInput;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceIterator;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceLineItem;
import com.sap.ndb.studio.admin.model.services.DaemonProcess;
import com.sap.ndb.studio.admin.model.services.ProcessServiceName;
import com.sap.ndb.studio.admin.model.services.SlaveIndexServer;
import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.admin.model.temptableapi.TempTableQueryResultSet;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;

import java.sql.Connection;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class MergedTraceEditorInput implements IEditorInput {

	private static final String MERGED_TRACE_EDITOR = Messages.MergedTrace_MERGED_TRACE_EDITOR_XTIT;

	private AdminConnection adminConnection;
	private ISAPSystem sapSystem;
	private MergedTraceFastEditorInput fastInput;
	private TempTableQueryResultSet resultSet;
	protected IStatus status;
	private MergedTraceFilterCollection filterCollection;
	private EList<Host> hosts;
	/**
	 * Starts empty and is filled only in the constructor, so it stays empty when no connection is
	 * given.
	 */
	private ArrayList<ProcessServiceName> services = new ArrayList<ProcessServiceName>();

	public ArrayList<ProcessServiceName> getServices() {
		return services;
	}

	public MergedTraceEditorInput(AdminConnection adminConnection, ISAPSystem sapSystem) {
		this.adminConnection = adminConnection;
		this.sapSystem = sapSystem;

		// With a null connection, filterCollection and hosts stay null and services stays empty.
		if (adminConnection != null) {
			filterCollection = new MergedTraceFilterCollection();
			hosts = adminConnection.getEngine().getEnv().getEngine().getServices().getHosts();

			// Order in the list is daemon, master index server, master name server, then each
			// slave index server; the first two are added only when present, while the master name
			// server is added without a check.
			DaemonProcess daemon = adminConnection.getEngine().getServices().getDaemon();
			if (daemon != null) {
				services.add(adminConnection.getEngine().getServices().getDaemon().getServiceName());
			}
			if (adminConnection.getEngine().getServices().getMasterIndexServer() != null) {
				services.add(adminConnection.getEngine().getServices().getMasterIndexServer().getServiceName());
			}
			services.add(adminConnection.getEngine().getServices().getMasterNameServer().getServiceName());
			EList<SlaveIndexServer> slaves = adminConnection.getEngine().getServices().getSlaveIndexServers();
			for (SlaveIndexServer slaveIndexServer : slaves) {
				services.add(slaveIndexServer.getServiceName());
			}
		}
	}

	public MergedTraceFastEditorInput getFastInput() {
		return fastInput;
	}

	public void setFastInput(MergedTraceFastEditorInput fastInput) {
		this.fastInput = fastInput;
	}

	/**
	 * Returns the given system's data only when it is a SAPSystemObject; a null system or other
	 * data gives null. It uses the argument, not this input's own system.
	 */
	public SAPSystemObject getSAPSystemObject(ISAPSystem sapSystem) {
		if (sapSystem != null) {
			Object data = sapSystem.getData();
			if (data instanceof SAPSystemObject) {
				return (SAPSystemObject) data;
			}
		}
		return null;
	}

	/**
	 * @return the admin connection
	 */
	public AdminConnection getAdminConnection() {
		return adminConnection;
	}

	/**
	 * @param sapConnection
	 *            the admin connection to set
	 */
	public void setAdminConnection(AdminConnection sapConnection) {
		this.adminConnection = sapConnection;
	}

	/**
	 * Requires a non-null admin connection.
	 */
	public Connection getConnection() {
		return adminConnection.getConnection();
	}

	public EList<Host> getHosts() {
		return hosts;
	}

	/**
	 * @return the sapSystem
	 */
	public ISAPSystem getSAPSystem() {
		return sapSystem;
	}

	public MergedTraceFilterCollection getFilterCollection() {
		return filterCollection;
	}

	/**
	 * @return the status
	 */
	public IStatus getStatus() {
		return status;
	}

	/**
	 * Disposes the admin connection.
	 */
	public void dispose() {
		// Called by MergedTraceEditor.dispose, so the connection's lifetime ends with the editor.
		adminConnection.dispose();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorInput#exists()
	 */
	@Override
	public boolean exists() {
		// Returning false keeps the input out of the workbench's recently opened list.
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorInput#getImageDescriptor()
	 */
	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorInput#getName()
	 */
	@Override
	public String getName() {
		return MERGED_TRACE_EDITOR;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorInput#getPersistable()
	 */
	@Override
	public IPersistableElement getPersistable() {
		// No persistable element, so the editor is not restored when the workbench restarts.
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorInput#getToolTipText()
	 */
	@Override
	public String getToolTipText() {
		return LabelUtil.getToolTipText(getSAPSystem(), null);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") Class key) {
		// Adapts only to ISAPSystem; every other key yields null.
		if (ISAPSystem.class.equals(key)) {
			return sapSystem;
		} else {
			return null;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MergedTraceEditorInput)) {
			return false;
		}
		MergedTraceEditorInput other = (MergedTraceEditorInput) obj;
		// Equality is by system only, so two inputs for the same system are equal and the
		// workbench may reuse an editor already open for that system.
		return getSAPSystem().equals(other.getSAPSystem());
	}

	public IStatus update(IProgressMonitor monitor, Connection connection, MergedTraceIterator mergedTraceIterator) {
		// Each call replaces resultSet with a new one, so getItems reflects only the latest run;
		// the iterator fills it and its status is returned.
		resultSet = new TempTableQueryResultSet();
		return mergedTraceIterator.get(resultSet, connection, monitor);
	}

	public MergedTraceLineItem[] getItems() {
		MergedTraceLineItem[] array;
		// Before any update there is no result set and an empty array is returned; otherwise rows
		// come out in the row map's iteration order.
		if (resultSet != null) {
			array = resultSet.rows.values().toArray(new MergedTraceLineItem[resultSet.rows.size()]);
		} else {
			array = new MergedTraceLineItem[0];
		}
		return array;
	}
}
