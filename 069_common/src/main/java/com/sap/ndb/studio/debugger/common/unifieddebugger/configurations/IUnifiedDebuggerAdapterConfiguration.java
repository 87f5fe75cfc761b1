/*
 * Declares paired getters and setters for what a debugger adapter connection needs: host, port,
 * user, token, secured flag and system name, so callers can fill and read any implementation the
 * same way.
 */
package com.sap.ndb.studio.debugger.common.unifieddebugger.configurations;

public interface IUnifiedDebuggerAdapterConfiguration {

    public String getHost();

    public void setHost(String host);

    public int getPort();

    public void setPort(int port);

    public String getDebuggerUser();

    public void setDebuggerUser(String debuggerUser);

    public String getDebuggerToken();

    public void setDebuggerToken(String debuggerToken);

    public boolean isSecured();

    public void setSecured(boolean isSecure);

    public String getSAPSystemName();

    public void setSAPSystemName(String SAPSystemName);

}
