package com.sap.ndb.studio.bi.dataprovisioning;

public class RSInfoSourceSystem {

    private String ciHost;

    private String schemaName;

    private String loadControlPath;

    private String logFile;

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
     * @return the loadControlPath
     */
    public final String getLoadControlPath() {
        return loadControlPath;
    }

    /**
     * @param loadControlPath
     *            the loadControlPath to set
     */
    public final void setLoadControlPath(String loadControlPath) {
        this.loadControlPath = loadControlPath;
    }

    /**
     * @return the logFile
     */
    public final String getLogFile() {
        return logFile;
    }

    /**
     * @param logFile
     *            the logFile to set
     */
    public final void setLogFile(String logFile) {
        this.logFile = logFile;
    }
}
