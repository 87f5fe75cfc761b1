package com.sap.ndb.studio.comlog.ui.internal;

import org.eclipse.core.runtime.Adapters;

/**
 * Adapts objects of the communication log to the types the view needs, such as a label provider
 * that another plug-in contributes for its kind of communication data.
 */
public final class AdapterUtil {

	private AdapterUtil() {
	}

	/**
	 * Returns the object itself when it is of the type, else what it or a registered adapter
	 * factory adapts it to; factories of plug-ins that are not yet active are loaded.
	 *
	 * @param adaptable the object to adapt, may be <code>null</code>
	 * @param adapterType the type wanted
	 * @return the adapter, or <code>null</code> when there is none
	 */
	public static <T> T getAdapter(final Object adaptable, final Class<T> adapterType) {
		if (adaptable == null) {
			return null;
		}
		return Adapters.adapt(adaptable, adapterType, true);
	}
}
