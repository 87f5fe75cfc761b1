package com.sap.ndb.studio.bi.dataprovisioning.slt;

import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;

/**
*This static class gives you the action name 
*For example load,replicate etc.
*
*
*/
public class ActionType 
{
	/**
	 * Labels read from the message bundle when the class loads. The fields are not final, so any
	 * code can reassign them.
	 */
	public static String LOAD = Messages.LOAD_TYPE_XMSG;
	public static String REPLICATE = Messages.REPLICATE_TYPE_XMSG;
	public static String STOP_REPLICATION = Messages.STOP_XMSG;
	public static String RESUME_REPLICATION = Messages.RESUME_REPLICATE_XMSG;
	public static String SUSPEND_REPLICATION = Messages.SUSPEND_REPLICATE_XMSG;
}
