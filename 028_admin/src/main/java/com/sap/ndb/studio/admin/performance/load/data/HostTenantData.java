/*
 * Models a host or one of its tenants as a node with a name, optional begin and end timestamps and
 * a visibility flag. A tenant is built with its host passed in and is registered on that host with
 * addTenant, so the host can hand out itself plus its tenants in one array.
 */
package com.sap.ndb.studio.admin.performance.load.data;

import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

public class HostTenantData {

	public static final String HOST_TENANT_SEPARATOR = ";";

	/**
	 * Null for a host; for a tenant it is the owning host, whose name getFullName puts in front of
	 * the tenant name.
	 */
	private HostTenantData m_host;
	private String m_name;
	private Long m_timeBegin;
	private Long m_timeEnd;
	private boolean m_visible;
	private Vector<HostTenantData> m_tenants;
	private DateFormat m_dateFormat;

	public HostTenantData(final HostTenantData host, final String name, final Long timeBegin, final Long timeEnd, final boolean visible) {
		m_tenants = new Vector<HostTenantData>();
		m_dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);

		m_host = host;
		m_name = name;
		m_timeBegin = timeBegin;
		m_timeEnd = timeEnd;
		m_visible = visible;
	}

	public String getName() {
		return m_name;
	}

	/**
	 * Currently only relevant for tenants: get host name + HOST_TENANT_SEPARATOR + tenant name; just the name for a host
	 */
	public String getFullName() {
		String hostTenant = m_name;
		// For example host "h1" with tenant "t1" gives "h1;t1".
		if (m_host != null) {
			hostTenant = m_host.getName() + HOST_TENANT_SEPARATOR + hostTenant;
		}
		return hostTenant;
	}

	public HostTenantData getHost() {
		return m_host;
	}

	public String getTimeBegin() {
		// A missing timestamp yields an empty string; otherwise the epoch milliseconds are
		// formatted with medium date and short time in the default locale.
		if (m_timeBegin == null) {
			return "";
		}
		return m_dateFormat.format(new Date(m_timeBegin));
	}

	public String getTimeEnd() {
		if (m_timeEnd == null) {
			return "";
		}
		return m_dateFormat.format(new Date(m_timeEnd));
	}

	public boolean getVisible() {
		return m_visible;
	}

	public void setVisible(final boolean visible) {
		m_visible = visible;
	}

	public void addTenant(final HostTenantData tenant) {
		m_tenants.add(tenant);
	}

	public HostTenantData[] getTenantData() {
		return m_tenants.toArray(new HostTenantData[0]);
	}

	public HostTenantData[] getHostAndTenantData() {
		HostTenantData[] tenants = getTenantData();
		HostTenantData[] tenantsAndHost = new HostTenantData[tenants.length + 1];
		// The host itself comes first, followed by its tenants in the order they were added, so
		// two tenants give an array of length 3.
		tenantsAndHost[0] = this;

		System.arraycopy(tenants, 0, tenantsAndHost, 1, tenants.length);

		return tenantsAndHost;
	}

}
