package com.sap.ndb.studio.admin.performance.load.control;

import com.sap.ndb.studio.admin.performance.load.data.HostTenantData;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content provider for the hosts control: the hosts of the data on the top level, each with its
 * tenants below it.
 */
public class HostsControlContentProvider implements ITreeContentProvider {

	private final Vector<HostTenantData> m_data;

	/**
	 * @param data the host (and tenant) entries; read on each request, so later changes show
	 */
	public HostsControlContentProvider(Vector<HostTenantData> data) {
		this.m_data = data;
	}

	public Object[] getElements(Object inputElement) {
		List<HostTenantData> hosts = new ArrayList<HostTenantData>();
		for (HostTenantData data : m_data) {
			if (data.getHost() == null) {
				hosts.add(data);
			}
		}
		return hosts.toArray();
	}

	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof HostTenantData) {
			return ((HostTenantData) parentElement).getTenantData();
		}
		return new Object[0];
	}

	public Object getParent(Object element) {
		if (element instanceof HostTenantData) {
			return ((HostTenantData) element).getHost();
		}
		return null;
	}

	public boolean hasChildren(Object element) {
		return element instanceof HostTenantData && ((HostTenantData) element).getTenantData().length > 0;
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
