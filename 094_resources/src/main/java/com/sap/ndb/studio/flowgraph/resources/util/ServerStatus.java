package com.sap.ndb.studio.flowgraph.resources.util;

import java.util.Set;

/**
 * What a system offers for flowgraphs, as found by {@link SAPSystemUtil#getServerStatus}: whether
 * the system is open and connected, supports flowgraph activation, has the AFL installed (and in
 * which areas the user may execute), a script server, the R integration and the modeling role. A
 * new status reports nothing available.
 */
public class ServerStatus
{
	private boolean open;
	private boolean connected;
	private boolean supportsFlowgraphActivation;
	private boolean hasAflInstalled;
	private Set<String> aflAreaNamesWithExecutionPrivilege;
	private boolean scriptServerAvailable;
	private boolean hasModelingRole;
	private boolean rScriptAvailable;
	private boolean canCreateRScriptProcedures;

	public boolean isOpen()
	{
		return open;
	}

	public void setOpen(boolean open)
	{
		this.open = open;
	}

	public boolean isConnected()
	{
		return connected;
	}

	public void setConnected(boolean connected)
	{
		this.connected = connected;
	}

	public boolean isSupportsFlowgraphActivation()
	{
		return supportsFlowgraphActivation;
	}

	public void setSupportsFlowgraphActivation(boolean supportsFlowgraphActivation)
	{
		this.supportsFlowgraphActivation = supportsFlowgraphActivation;
	}

	public boolean isHasAflInstalled()
	{
		return hasAflInstalled;
	}

	public void setHasAflInstalled(boolean hasAflInstalled)
	{
		this.hasAflInstalled = hasAflInstalled;
	}

	/**
	 * @return the AFL areas whose execute role the user holds, null if not determined
	 */
	public Set<String> getAflAreaNamesWithExecutionPrivilege()
	{
		return aflAreaNamesWithExecutionPrivilege;
	}

	public void setAflAreaNamesWithExecutionPrivilege(Set<String> aflAreaNamesWithExecutionPrivilege)
	{
		this.aflAreaNamesWithExecutionPrivilege = aflAreaNamesWithExecutionPrivilege;
	}

	public boolean isScriptServerAvailable()
	{
		return scriptServerAvailable;
	}

	public void setScriptServerAvailable(boolean scriptServerAvailable)
	{
		this.scriptServerAvailable = scriptServerAvailable;
	}

	public void setHasModelingRole(boolean hasModelingRole)
	{
		this.hasModelingRole = hasModelingRole;
	}

	public boolean isrScriptAvailable()
	{
		return rScriptAvailable;
	}

	public void setrScriptAvailable(boolean rScriptAvailable)
	{
		this.rScriptAvailable = rScriptAvailable;
	}

	public boolean isCanCreateRScriptProcedures()
	{
		return canCreateRScriptProcedures;
	}

	public void setCanCreateRScriptProcedures(boolean canCreateRScriptProcedures)
	{
		this.canCreateRScriptProcedures = canCreateRScriptProcedures;
	}

	@Override
	public String toString()
	{
		return "ServerStatus [open=" + open + ", connected=" + connected + ", flowgraphActivation=" + supportsFlowgraphActivation //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ ", afl=" + hasAflInstalled + ", aflAreas=" + aflAreaNamesWithExecutionPrivilege + ", scriptServer=" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ scriptServerAvailable + ", modelingRole=" + hasModelingRole + ", r=" + rScriptAvailable //$NON-NLS-1$ //$NON-NLS-2$
				+ ", rProcedures=" + canCreateRScriptProcedures + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
