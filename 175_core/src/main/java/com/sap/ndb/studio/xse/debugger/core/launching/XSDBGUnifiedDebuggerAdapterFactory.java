/*
 * Keeps one unified debugger adapter per instance key in a static map and creates missing adapters
 * by reflection. getAdapter first ensures the map exists, then either returns the stored adapter
 * or passes the type to registerAdapter. registerAdapter resolves the type to a class name,
 * instantiates that class with its no-argument constructor and stores the result when a key is
 * given. removeAdapter forgets a key so that a later lookup creates a fresh adapter.
 */
package com.sap.ndb.studio.xse.debugger.core.launching;

import com.sap.ndb.studio.debugger.common.DbgLogger;
import com.sap.ndb.studio.debugger.common.unifieddebugger.adapters.IUnifiedDebuggerAdapter;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public class XSDBGUnifiedDebuggerAdapterFactory {

	/**
	 * Created lazily only through getAdapter; the other static methods use the field as it stands.
	 */
	private static HashMap<String, IUnifiedDebuggerAdapter> adaptersMap =null;
	
	public static IUnifiedDebuggerAdapter getAdapter(String type, String instanceKey){
		
		adaptersMap = getAdaptersMap();
		
		if(adaptersMap.containsKey(instanceKey)){
			
			return adaptersMap.get(instanceKey);
		}
			return (registerAdapter(type, instanceKey));
	}

	
	private static HashMap<String, IUnifiedDebuggerAdapter> getAdaptersMap() {
		
		if(adaptersMap==null)
			adaptersMap = new HashMap<String, IUnifiedDebuggerAdapter>();
			
		return adaptersMap;
	}
	
	public static void removeAdapter(String instanceKey){
		
		if(adaptersMap.containsKey(instanceKey))
			adaptersMap.remove(instanceKey);
	}


	public static IUnifiedDebuggerAdapter registerAdapter(String type, String instanceKey) {
		
		String adapterClassName = getAdapterClass(type);
		
		if(adapterClassName != null)
		{
			try {
				
				@SuppressWarnings("rawtypes")
				Class adapterCls = Class.forName(adapterClassName);
				IUnifiedDebuggerAdapter adapter = (IUnifiedDebuggerAdapter) adapterCls.getDeclaredConstructor().newInstance();
				
				
				// Putting an existing key replaces the earlier adapter, so a direct
				// registerAdapter call overrides what getAdapter would have returned for that key.
				if(instanceKey!=null)
					adaptersMap.put(instanceKey, adapter);
				
				return adapter;	
					
			} catch (ClassNotFoundException e) {
				// Only the exception's message is logged, not its stack trace; after any of these
				// failures the method returns null.
				DbgLogger.logErrorMessage(e.getLocalizedMessage());
			} catch (InstantiationException e) {
				DbgLogger.logErrorMessage(e.getLocalizedMessage());
			} catch (IllegalAccessException e) {
				DbgLogger.logErrorMessage(e.getLocalizedMessage());	
			} catch (IllegalArgumentException e) {
				DbgLogger.logErrorMessage(e.getLocalizedMessage());
			} catch (InvocationTargetException e) {
				DbgLogger.logErrorMessage(e.getLocalizedMessage());
			} catch (NoSuchMethodException e) {
				DbgLogger.logErrorMessage(e.getLocalizedMessage());
			} catch (SecurityException e) {
				DbgLogger.logErrorMessage(e.getLocalizedMessage());
			}			
		}	
		
		return null;
	}


	private static String getAdapterClass(String type) {
		// type must be non-null because equals is called on it; anything other than "SQL" yields
		// null, and registerAdapter then returns null.
		if(type.equals("SQL"))
			return "com.sap.ndb.studio.sqlscript.debugger.core.adapters.SQLScriptDbgUnifiedAdapter";
		return null;
	}
}
