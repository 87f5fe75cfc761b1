package com.sap.ndb.studio.dwb.repository.whereused.util;

import org.eclipse.core.runtime.Adapters;

/**
 * Adapts the objects of the HANA tools (projects, destinations, systems, repository locations,
 * resources) to the types their callers need.
 */
public final class AdapterUtil {

	private AdapterUtil() {
	}

	/**
	 * Returns the object itself when it is of the type, else what it (as an
	 * {@link org.eclipse.core.runtime.IAdaptable}) or an adapter factory registered with the
	 * platform adapts it to. Factories of plug-ins that are not yet active are loaded.
	 *
	 * @param adaptable the object to adapt, may be <code>null</code>
	 * @param adapterType the type wanted
	 * @return the adapter, or <code>null</code> when there is none or the object is <code>null</code>
	 */
	public static <T> T getAdapter(final Object adaptable, final Class<T> adapterType) {
		if (adaptable == null) {
			return null;
		}
		return Adapters.adapt(adaptable, adapterType, true);
	}
}
