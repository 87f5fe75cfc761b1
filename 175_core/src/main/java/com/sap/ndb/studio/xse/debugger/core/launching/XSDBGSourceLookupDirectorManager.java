package com.sap.ndb.studio.xse.debugger.core.launching;

import com.sap.ndb.studio.debugger.common.unifieddebugger.adapters.IUnifiedDebuggerAdapter;
import com.sap.ndb.studio.debugger.common.unifieddebugger.adapters.UnifiedDebuggerAdapterFactory;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGStackFrame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.debug.core.sourcelookup.AbstractSourceLookupDirector;

/**
 * The Source Look-up Director Manager.
 */
public class XSDBGSourceLookupDirectorManager {

	/** These static members are named by convention: <adapter_id>_DIRECTOR. */
	/** For example, the key for xs director is defined by: XS_DIRECTOR.  */	
	private static final String XS_DIRECTOR = "XSDBGSourceLookupDirector" ;
	private static final String SQL_DIRECTOR = "SQLScriptDbgSourceLocatorDirector" ;


	 private static HashMap<String,AbstractSourceLookupDirector> directorsMap;
	 
	 /**
	  * Currently does nothing.
	  */
	 public static void register() {
	}
		 
	 
	 /**
	  * This function creates the hashmap of directors.
	  */
	 public static void create(){
		// Must run before the getters, which read directorsMap; each call replaces it with new
		// director instances.
		directorsMap = new HashMap<String,AbstractSourceLookupDirector>();
		directorsMap.put(XS_DIRECTOR, new XSDBGSourceLookupDirector());
		// Fetched with a null token; only its source lookup director is used.
		IUnifiedDebuggerAdapter SQLAdapter = UnifiedDebuggerAdapterFactory.getAdapter("SQL", null);
		directorsMap.put(SQL_DIRECTOR, SQLAdapter.getSourceLookupDirector());
	 }
	 
	  
	 /**
	  * Gets the relevant director matched with the provided object.
	  */
	 public static AbstractSourceLookupDirector getDirectorInstance(Object object) {
		// XS frames are checked first, then the SQL adapter decides; anything else gets null.
		if(object instanceof XSDBGStackFrame){
			return directorsMap.get(XS_DIRECTOR);
		}else if(UnifiedDebuggerAdapterFactory.getAdapter("SQL", null).isStackFrameRelevant(object)){
			return directorsMap.get(SQL_DIRECTOR);
		}
		return null;
	}
		 
	/**
	 * Gets all the initialized directors.
	 */
	public static ArrayList<AbstractSourceLookupDirector> getDirectorInstances(){
		ArrayList<AbstractSourceLookupDirector> directorList = new ArrayList<AbstractSourceLookupDirector>();
		// Order follows HashMap iteration, not insertion order.
		Iterator<String> dirIterator = directorsMap.keySet().iterator();

		while(dirIterator.hasNext()){
			String temp = dirIterator.next();
			directorList.add(directorsMap.get(temp));
		}

		return directorList;
	}
}
