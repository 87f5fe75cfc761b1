/*
 * Builds and caches unified debugger adapters, loading the implementation class by reflection from
 * a debug type and keying each instance by an instance key. getAdapter creates the static map on
 * first use, returns the cached adapter when the key is present, and otherwise calls
 * registerAdapter, which constructs one through its no-argument constructor and caches it.
 * removeAdapter drops an entry so the next getAdapter builds a new instance.
 */
package com.sap.ndb.studio.xse.debugger.core.launching;

import com.sap.ndb.studio.debugger.common.unifieddebugger.adapters.IUnifiedDebuggerAdapter;
import com.sap.ndb.studio.xse.debugger.core.Activator;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public class XSDBGUnifiedAdapterFactory {

	/**
	 * Null until getAdapter first runs; removeAdapter and registerAdapter read it directly, so
	 * they need getAdapter to have been called before them.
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
				
				// A null key is never cached, so getAdapter with a null key builds a new adapter
				// on every call.
				if(instanceKey!=null)
					adaptersMap.put(instanceKey, adapter);
				
				return adapter;	
					
			} catch (ClassNotFoundException e) {
				// Each reflective failure is logged with its exception and the method then falls
				// through to the null return below.
				Activator.getLogger().log(e.getLocalizedMessage(), e);
			} catch (InstantiationException e) {
				Activator.getLogger().log(e.getLocalizedMessage(), e);
			} catch (IllegalAccessException e) {
				Activator.getLogger().log(e.getLocalizedMessage(), e);
			} catch (IllegalArgumentException e) {
				Activator.getLogger().log(e.getLocalizedMessage(), e);
			} catch (InvocationTargetException e) {
				Activator.getLogger().log(e.getLocalizedMessage(), e);
			} catch (NoSuchMethodException e) {
				Activator.getLogger().log(e.getLocalizedMessage(), e);
			} catch (SecurityException e) {
				Activator.getLogger().log(e.getLocalizedMessage(), e);
			}			
		}	
		
		return null;
	}


	/**
	 * Only the exact, case-sensitive string "SQL" maps to a class name; every other type gives
	 * null and so no adapter.
	 */
	private static String getAdapterClass(String type) {
		if(type.equals("SQL"))
			return "com.sap.ndb.studio.sqlscript.debugger.core.adapters.SQLScriptDbgUnifiedAdapter";
		return null;
	}
}
