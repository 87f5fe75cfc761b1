package com.sap.ndb.studio.debugger.common.unifieddebugger.adapters;

import com.sap.ndb.studio.debugger.common.unifieddebugger.configurations.IUnifiedDebuggerAdapterConfiguration;
import com.sap.ndb.studio.debugger.common.unifieddebugger.notifications.DebuggerMessage;
import com.sap.ndb.studio.debugger.common.unifieddebugger.notifications.IUnifiedDebuggerPublisher;
import com.sap.ndb.studio.debugger.common.unifieddebugger.notifications.MessageType;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.sourcelookup.AbstractSourceLookupDirector;

/**
 * Debugger adapter for one launch. The factory creates it by reflection and caches it per token
 * and adapter type, so a token is shared across these calls.
 */
public interface IUnifiedDebuggerAdapter {
	
	/**
	 * Launch the unified debugger adapter
	 * 
	 * @param launch
	 *            the launch
	 * @param configuration
	 *            the debug configuration
	 * @throws UnifiedDebuggerException
	 */
	public void Launch(ILaunch launch,
			IUnifiedDebuggerAdapterConfiguration configuration)
			throws UnifiedDebuggerException, CoreException;

	/**
	 * Get the debug target
	 * 
	 * @return
	 */
	public IDebugTarget getTarget();

	/**
	 * Get source lookup director, relevant for stepping
	 * 
	 * @return the adapter source lookup director
	 */
	public AbstractSourceLookupDirector getSourceLookupDirector();

	/**
	 * Set the adapter relevance
	 * 
	 * @param isRelevant
	 */
	public void setRelevant(boolean isRelevant);

	/**
	 * Check if current frame stack is relevant for adapter
	 * 
	 * @param filter
	 *            the filter element
	 * @return
	 */
	public boolean isStackFrameRelevant(Object filter);

	/**
	 * check if adapter is currently relevant for launch
	 */
	public boolean isRelevant();
	
	
	/**
	 * Whether the configuration can be launched by this adapter. Call it before Launch to avoid an
	 * exception.
	 */
	public boolean isValidSetting(IUnifiedDebuggerAdapterConfiguration launchConfiguration);
	
	/**
	 * Create debugger message according to message type 
	 * 
	 * @param type
	 *  the message type
	 *  
	 * @return the debugger message if succeeded
	 */
	public DebuggerMessage createDebuggerMessage(MessageType type);

	/**
	 * Set token for current launch
	 */
	public void setToken(String token);

	/**
	 * Get the publisher through which the adapter sends its debugger messages
	 */
	public IUnifiedDebuggerPublisher getPublisher();
	
}
