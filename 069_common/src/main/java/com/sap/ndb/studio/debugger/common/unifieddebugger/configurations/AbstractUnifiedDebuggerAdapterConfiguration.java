/*
 * Stores the connection settings for a debugger adapter in plain mutable fields behind the getters
 * and setters of IUnifiedDebuggerAdapterConfiguration. Each setter keeps its argument as given
 * with no checks, so each getter returns the last value set, or the field's default if none was
 * set.
 */
package com.sap.ndb.studio.debugger.common.unifieddebugger.configurations;

public abstract class AbstractUnifiedDebuggerAdapterConfiguration implements IUnifiedDebuggerAdapterConfiguration {

    protected String host = null;
    /**
     * Stays 0 until setPort is called, because an int field has no unset state.
     */
    protected int port;
    protected String debuggerUser = null;
    protected String debuggerToken = null;
    /**
     * Defaults to false, so isSecured reports an unsecured connection unless setSecured(true) has
     * been called.
     */
    protected boolean isSecure;
    protected String SAPSystemName;

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public void setHost(String host) {
        this.host = host;
    }

    @Override
    public String getSAPSystemName() {
        return SAPSystemName;
    }

    @Override
    public void setSAPSystemName(String SAPSystemName) {
        this.SAPSystemName = SAPSystemName;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public void setPort(int port) {
        this.port = port;
    }

    @Override
    public String getDebuggerUser() {
        return debuggerUser;
    }

    @Override
    public void setDebuggerUser(String debuggerUser) {
        this.debuggerUser = debuggerUser;
    }

    @Override
    public String getDebuggerToken() {
        return debuggerToken;
    }

    @Override
    public void setDebuggerToken(String debuggerToken) {
        this.debuggerToken = debuggerToken;
    }

    @Override
    public boolean isSecured() {
        return isSecure;
    }

    @Override
    public void setSecured(boolean isSecure) {
        this.isSecure = isSecure;
    }

}
