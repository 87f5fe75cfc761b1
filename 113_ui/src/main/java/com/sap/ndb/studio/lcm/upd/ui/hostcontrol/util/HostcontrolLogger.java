/*
 * Static helpers that pass log messages to the plugin's logger. The code variants wrap the code,
 * message and an optional throwable into an IStatus built by the plugin's status utility. Every
 * call does nothing while the needed plugin helpers are unavailable.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.util;

import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;

import org.eclipse.core.runtime.IStatus;

/**
 * Class for logging messager of the runtime plugin 
 *
 */
public class HostcontrolLogger
{
    
    public static void log(String message)
    {
        if (LCMPlugin.getLogger() != null)
        {
            LCMPlugin.getLogger().log(message);
        }
    }
    
    public static void log(int code, String message)
    {
        // Both helpers are checked because the status must be built before it can be logged; if
        // either is missing, the message is dropped.
        if (LCMPlugin.getStatusUtil() == null || LCMPlugin.getLogger() == null)
        {
            return;
        }
        
        IStatus status = LCMPlugin.getStatusUtil().getStatus(code, message);
        
        LCMPlugin.getLogger().log(status);
    }
    
    public static void log(int code, String message, Throwable exception)
    {
        if (LCMPlugin.getStatusUtil() == null || LCMPlugin.getLogger() == null)
        {
            return;
        }
        
        IStatus status = LCMPlugin.getStatusUtil().getStatus(code, message, exception);
        
        LCMPlugin.getLogger().log(status);
    }

}
