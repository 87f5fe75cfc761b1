package com.sap.ndb.studio.comlog.ui.internal;

import com.sap.ndb.studio.comlog.log.ILogEntry;
import com.sap.ndb.studio.comlog.notification.ICommunicationCycleData;
import com.sap.ndb.studio.comlog.notification.IRequest;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Gives access to the communication data and the request of a log entry.
 */
public final class LoggingViewAdapterFactory implements IAdapterFactory {

	/**
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object, java.lang.Class)
	 * @param adaptableObject
	 * @param adapterType
	 * @return the matching log entry part or <code>null</code>
	 */
	@Override
	public Object getAdapter(final Object adaptableObject,
			final Class adapterType) {
		// Only log entries are adapted. Any other object, or any other adapter type, yields null.
		if (adaptableObject instanceof ILogEntry) {
			final ILogEntry entry = (ILogEntry) adaptableObject;
			if (ICommunicationCycleData.class == adapterType) {
				return entry.getCommunicationData();
			} else if (IRequest.class == adapterType) {
				return entry.getRequest();
			}
		}
		return null;
	}

	/**
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 * @return the list of adapter types supported
	 */
	@Override
	public Class[] getAdapterList() {
		// Must list exactly the types that getAdapter handles.
		return new Class[] { ICommunicationCycleData.class, IRequest.class };
	}

}
