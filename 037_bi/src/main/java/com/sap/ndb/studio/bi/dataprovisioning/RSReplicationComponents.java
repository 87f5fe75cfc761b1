package com.sap.ndb.studio.bi.dataprovisioning;

/**
 * Represents the data model objects for the table RS_REPLICATION_COMPONENTS.
 */
public class RSReplicationComponents {

    private enum Component {
        LoadController, RepServer;
    }

    private String sid;

    private String ciHost;

    private String schemaName;

    private String port;

    private String pdbName;

    private String component;

    private String status;
    
    private String target_schema;
    
    private String slt_sid;
    
    private String slt_host;

    /**
     * @return the sid
     */
    public final String getSid() {
        return sid;
    }

    /**
     * @param sid
     *            the sid to set
     */
    public final void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * @return the ciHost
     */
    public final String getCiHost() {
        return ciHost;
    }

    /**
     * @param ciHost
     *            the ciHost to set
     */
    public final void setCiHost(String ciHost) {
        this.ciHost = ciHost;
    }

    /**
     * @return the schemaName
     */
    public final String getSchemaName() {
        return schemaName;
    }

    /**
     * @param schemaName
     *            the schemaName to set
     */
    public final void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    /**
     * @return the port
     */
    public final String getPort() {
        return port;
    }

    /**
     * @param port
     *            the port to set
     */
    public final void setPort(String port) {
        this.port = port;
    }

    /**
     * @return the pdbName
     */
    public final String getPdbName() {
        return pdbName;
    }

    /**
     * @param pdbName
     *            the pdbName to set
     */
    public final void setPdbName(String pdbName) {
        this.pdbName = pdbName;
    }

    /**
     * @return the component
     */
    public final String getComponent() {
        return component;
    }

    /**
     * @param component
     *            the component to set
     */
    public final void setComponent(String component) {
        this.component = component;
    }

    /**
     * @return the status
     */
    public final String getStatus() {
        return status;
    }

    /**
     * @return the load controller status, or null if this is not the load controller component
     */
    public final LoadControllerStatus getLoadControllerStatus() {
        if (component.equalsIgnoreCase(Component.LoadController.name())) {
            return LoadControllerStatus.valueOf(true, status);
        }
        return null;
    }

    /**
     * @return the replication server status, or null if this is not the replication server component
     */
    public final ReplicationServerStaus getReplicationServerStaus() {
        if (component.equalsIgnoreCase(Component.RepServer.name())) {
            return ReplicationServerStaus.valueOf(true, status);
        }
        return null;
    }

    /**
     * @param status
     *            the status to set
     */
    public final void setStatus(String status) {
        this.status = status;
    }

	public void setTarget_schema(String target_schema) {
		this.target_schema = target_schema;
	}

	public String getTarget_schema() {
		return target_schema;
	}

	public void setSlt_sid(String slt_sid) {
		this.slt_sid = slt_sid;
	}

	public String getSlt_sid() {
		return slt_sid;
	}

	public void setSlt_host(String slt_host) {
		this.slt_host = slt_host;
	}

	public String getSlt_host() {
		return slt_host;
	}

}
