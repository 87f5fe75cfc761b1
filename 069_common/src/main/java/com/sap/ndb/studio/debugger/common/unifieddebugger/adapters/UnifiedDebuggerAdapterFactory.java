/*
 * Creates debugger adapters and caches them per launch token and adapter type. For a non-null
 * token, getAdapter returns the cached adapter if there is one. Otherwise registerAdapter maps the
 * type to a hard-coded class name and instantiates that class reflectively through its no-argument
 * constructor. The new adapter is cached only when a token is given. removeAdapter drops every
 * cached adapter for one token, and the cache is a static HashMap shared by all callers.
 */
package com.sap.ndb.studio.debugger.common.unifieddebugger.adapters;

import com.sap.ndb.studio.debugger.common.DbgLogger;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;

public class UnifiedDebuggerAdapterFactory {
	/**
	 * Lazily created by getAdaptersMap, which getAdapter calls before it uses the map.
	 */
	private static HashMap<UnifiedAdapterKey, IUnifiedDebuggerAdapter> adaptersMap = null;

	public static IUnifiedDebuggerAdapter getAdapter(String type,
			String instanceKey) {
		adaptersMap = getAdaptersMap();
		UnifiedAdapterKey adapterKey = new UnifiedAdapterKey(instanceKey, type);
		// A null token skips the cache lookup, and registerAdapter does not store the result
		// either, so each such call yields a new adapter.
		if (instanceKey != null && adaptersMap.containsKey(adapterKey)) {
			return adaptersMap.get(adapterKey);
		}
		return registerAdapter(type, instanceKey);
	}

	private static HashMap<UnifiedAdapterKey, IUnifiedDebuggerAdapter> getAdaptersMap() {
		if (adaptersMap == null) {
			adaptersMap = new HashMap<UnifiedAdapterKey, IUnifiedDebuggerAdapter>();
		}
		return adaptersMap;
	}

	public static void removeAdapter(String token) {
		Iterator<UnifiedAdapterKey> it = adaptersMap.keySet().iterator();
		while (it.hasNext()) {
			UnifiedAdapterKey adapterKey = it.next();
			// Matches on the token alone, so one call removes the adapters of every type cached
			// for that launch.
			if (adapterKey.getToken().equals(token)) {
				it.remove();
			}
		}
	}

	public static IUnifiedDebuggerAdapter registerAdapter(String adapterType,
			String token) {
		Class adapterCls = null;
		String adapterClassName = getAdapterClass(adapterType);
		if (adapterClassName != null) {
			try {
				adapterCls = Class.forName(adapterClassName);
				// Needs a no-argument constructor the caller can access. Each reflective failure
				// below is logged and makes the method return null.
				IUnifiedDebuggerAdapter adapter = (IUnifiedDebuggerAdapter) adapterCls
						.getDeclaredConstructor().newInstance();
				if (token != null) {
					UnifiedAdapterKey adapterKey = new UnifiedAdapterKey(
							token, adapterType);
					adaptersMap.put(adapterKey, adapter);
				}
				return adapter;
			} catch (ClassNotFoundException e) {
				DbgLogger.logErrorMessage(e.getLocalizedMessage());
				return null;
			} catch (InstantiationException e) {
				DbgLogger.logErrorMessage(e.getLocalizedMessage());
				return null;
			} catch (IllegalAccessException e) {
				DbgLogger.logErrorMessage(e.getLocalizedMessage());
				return null;
			} catch (IllegalArgumentException e) {
				DbgLogger.logErrorMessage(e.getLocalizedMessage());
				return null;
			} catch (InvocationTargetException e) {
				DbgLogger.logErrorMessage(e.getLocalizedMessage());
				return null;
			} catch (NoSuchMethodException e) {
				DbgLogger.logErrorMessage(e.getLocalizedMessage());
				return null;
			} catch (SecurityException e) {
				DbgLogger.logErrorMessage(e.getLocalizedMessage());
				return null;
			}
		} else {
			return null;
		}
	}

	private static String getAdapterClass(String type) {
		// Only the SQL adapter id maps to a class name. Any other type yields null, and so no
		// adapter is created.
		if (type.equals(UnifiedDebuggerConstants.SQL_ADAPTER_ID)) {
			return "com.sap.ndb.studio.sqlscript.debugger.core.adapters.SQLScriptDbgUnifiedAdapter";
		} else {
			return null;
		}
	}
}
