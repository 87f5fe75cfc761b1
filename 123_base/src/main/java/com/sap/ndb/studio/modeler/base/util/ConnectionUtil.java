/*
 * Finds systems in the navigator's data-model tree by name and turns them into JDBC connections,
 * loaded connection properties, URIs or catalog resources. Each lookup first restores navigator
 * state if it has not been restored yet. It then scans the ISAPSystem elements under the tree
 * root, comparing getName() with the requested name, and the first match wins. The URI overloads
 * reduce the URI to a system name with URIToolKit and then do the same name match. A static map
 * caches URLClassLoaders keyed by the joined driver paths, so the same driver set reuses one
 * loader.
 */
package com.sap.ndb.studio.modeler.base.util;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.NoDriverException;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sdk.base.PerformanceLogger;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

public class ConnectionUtil {
	
	/**
	 * Maps a driver path key, the jar paths joined with ";", to the class loader built for exactly
	 * those jars in that order.
	 */
	private static Hashtable<String,URLClassLoader> m_classLoader = new Hashtable<String,URLClassLoader>();
	
	/**
	 * Returns null for a null URI, an empty tree or no name match; InvalidURIException from
	 * URIToolKit propagates to the caller.
	 */
	public static ISAPSystem getSAPSystem(URI systemUri) throws InvalidURIException {
		if (systemUri == null) return null;
		String systemName = URIToolKit.getSystemNameFromURI(systemUri);
		
		// Navigator state is restored before the tree is read, so the lookup sees the restored
		// systems.
		if(!NavigatorPlugin.isStateRestored()){
			NavigatorPlugin.restoreState();
		}
		
		Collection<ISAPSystem> 	list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
		Iterator iterator;
		  ISAPSystem sapSystem;
		if (list.size() == 0) return null;
		for(iterator = list.iterator(); iterator.hasNext();){
			ISAPSystem sapSys = (ISAPSystem)iterator.next();
			// This cast throws ClassCastException for any ISAPSystem element that is not a
			// SAPSystem.
			sapSystem = (SAPSystem)sapSys;
			// The match uses case-sensitive String.equals, so "Dev" does not find a system named
			// "dev".
			if(sapSystem.getName().equals(systemName)) return sapSystem;
		}
		
		return null;
	}
	
	/**
	 * The string is used directly as the system name. There is no null check, but a null id
	 * matches no system because equals(null) is false.
	 */
	public static ISAPSystem getSAPSystem(String systemId) {
		if(!NavigatorPlugin.isStateRestored()){
			NavigatorPlugin.restoreState();
		}
		
		Collection<ISAPSystem> 	list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
		Iterator iterator;
		  ISAPSystem sapSystem;
		if (list.size() == 0) return null;
		for(iterator = list.iterator(); iterator.hasNext();){
			ISAPSystem sapSys = (ISAPSystem)iterator.next();
			sapSystem = (SAPSystem)sapSys;
			if(sapSystem.getName().equals(systemId)) return sapSystem;
		}
		
		return null;
	}
	
	
	
	public static SAPInstanceObject getSAPInstance(URI systemUri) {
		return null;
	}
	
	public static SAPInstanceObject getSAPInstance(String systemId) {
		return null;
	}

	/**
	 * Returns null when no system carries the URI's system name.
	 */
	public static Connection getJDBCConnection(URI systemUri) throws Exception {
		
		
		String systemName = URIToolKit.getSystemNameFromURI(systemUri);
		return getJDBCConnection(systemName);
	}
	
	/**
	 * Returns null when no name matches. Otherwise it loads the matching system's JDBC properties
	 * adapter and asks JDBCPlugin for a new connection, timing the whole call with
	 * PerformanceLogger.
	 */
	public static Connection getJDBCConnection(String systemName) throws Exception {
		long handle =0l;
		// The handle pairs this start with the endLog calls on both return paths.
		handle = PerformanceLogger.getInstance().startLog(Messages.PERF_GETCONNECTION_NOTR);
		
		Connection connection = null;
		
		
	      if(!NavigatorPlugin.isStateRestored()){
	    	  NavigatorPlugin.restoreState();
	      }
	      
	      Collection<ISAPSystem> 	list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
	    
	      Iterator iterator;
	      ISAPSystem sapSystem = null;
	     
	      // The flag is needed because sapSystem still holds the last element scanned when nothing
	      // matched; without it, the last system in the tree would be connected instead of
	      // returning null.
	      boolean found = false;
	      for(iterator = list.iterator(); iterator.hasNext();){
		    	ISAPSystem sapSys = (ISAPSystem)iterator.next();
		    	sapSystem = (SAPSystem)sapSys;
		    	if(sapSystem.getName().equals(systemName)){ 
		    		found = true;
		    		break;
		    	}
		  }
		 // Ends the log here as well, so the early return also closes its timing entry.
		 if(!found) {  
			 PerformanceLogger.getInstance().endLog(handle);
			 return null;
		 }  
	    
	      if (sapSystem != null) {
	    	  IJDBCConnectionProps props = (IJDBCConnectionProps)
	    	  	sapSystem.getAdapter(IJDBCConnectionProps.class);
	    	  // The properties are loaded before they are passed to createConnection.
	    	  props.load();
	    	   
	    	    connection = JDBCPlugin.createConnection(props);        	 
	    	  
	      }
		PerformanceLogger.getInstance().endLog(handle);
		return connection;
	}
	
	/**
	 * Uses the same name match as getJDBCConnection but returns the loaded properties rather than
	 * a connection, with no performance logging. Returns null when no system has the name.
	 */
	public static IJDBCConnectionProps getConnectionProperties(String systemName) throws Exception {
	    	 IJDBCConnectionProps props = null;
	    	  
	    	  
	 	      if(!NavigatorPlugin.isStateRestored()){
	 	    	  NavigatorPlugin.restoreState();
	 	      }
	 	      
	 	      Collection<ISAPSystem> 	list =  DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
	 	     
	 	      Iterator iterator;
	 	      ISAPSystem sapSystem = null;
	 	     
	 	      boolean found = false;
	 	      for(iterator = list.iterator(); iterator.hasNext();){
		    	ISAPSystem sapSys = (ISAPSystem)iterator.next();
		    	sapSystem = (SAPSystem)sapSys;
		    	if(sapSystem.getName().equals(systemName)){ 
		    		found = true;
		    		break;
		    	}
		  }
		 if(!found) {  
			 return null;
		 }  
	    
	      if (sapSystem == null) {
	    	  return null;
	      } else {
	    	  props = (IJDBCConnectionProps)
	    	  	sapSystem.getAdapter(IJDBCConnectionProps.class);
	    	  props.load();
	      }
	    
	      return props;
	}
	
	
	
	
	/**
	 * Returns the URI of whichever system the tree collection yields first, or null for an empty
	 * tree; the loop breaks after one element.
	 */
	public static URI getFirstSAPSystemURI() {
		if(!NavigatorPlugin.isStateRestored()){
			NavigatorPlugin.restoreState();
		}
		
		Collection<ISAPSystem> 	list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
		Iterator iterator;
		  String systemName = null;
		  URI systemUri;
		if (list.size() == 0) return null;
		for(iterator = list.iterator(); iterator.hasNext();){
		ISAPSystem sapSys = (ISAPSystem)iterator.next();
		ISAPSystem sapSystem = (SAPSystem)sapSys;
		systemName = sapSystem.getName();
		break;
		
		}
		
		 systemUri = URIToolKit.getURIFromSystemName(systemName);
		 
		 return systemUri;
		
	}

	/**
	 * Builds the URI from the given system's own name. The tree is only checked for emptiness, so
	 * the system does not have to be in the tree. sapSystem must be non-null and a SAPSystem.
	 */
	public static URI getSystemURI(ISAPSystem sapSystem) {
		if(!NavigatorPlugin.isStateRestored()){
			NavigatorPlugin.restoreState();
		}
		
		Collection<ISAPSystem> 	list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
			
		if (list.size() == 0) return null;
			ISAPSystem sapSys = (SAPSystem)sapSystem;
			String systemName = sapSys.getName();
			URI systemUri = URIToolKit.getURIFromSystemName(systemName);
			return systemUri;
	}
	
	
	
	/**
	 * Throws NoDriverException for a null or empty list. Otherwise it turns each path into a file
	 * URL and builds a cache key. For example, {"a.jar","b.jar"} gives the key "a.jar;b.jar", and
	 * that key returns the same loader on later calls.
	 */
	private static URLClassLoader createClassLoader(String [] driverList) throws Exception {
		URLClassLoader cl;
		String driverPath = "";

		if( driverList==null || driverList.length<1){
			throw new NoDriverException();
		}
		
	    
	    URL [] jars = new URL [driverList.length] ;
		for (int i = 0, n = jars.length; i < n; ++i) {
			try {
				jars[i] = new File (driverList[i]).toURI().toURL();
				driverPath+=driverList[i];
				driverPath+=";";
				
			} catch (MalformedURLException e) {
				// Only the cause of the MalformedURLException is kept in the new exception.
				throw new Exception(e.getCause());
			} 		
		}
		
		// The guard keeps a single key of ";" untrimmed, which is what a one-element list holding
		// "" produces.
		if(driverPath.length() > 1) //drop the trailing separator
			driverPath = driverPath.substring(0,driverPath.length()-1);
		// class loaders are cached per joined driver path
	    cl = m_classLoader.get(driverPath);
		// Order matters: {"b.jar","a.jar"} gives a different key and gets its own loader.
		if(cl == null){								
			cl = URLClassLoader.newInstance(jars);
			m_classLoader.put(driverPath,cl);
		}
		
		return cl;
	}
	
	
	/**
	 * User and password are set only when non-null. The driver class is loaded from cl and
	 * instantiated through its no-arg constructor, bypassing DriverManager. Per JDBC,
	 * Driver.connect returns null when the driver does not accept connectURL.
	 */
	private static Connection createConnection(ClassLoader cl, String driverClass, String connectURL, String uid, String pwd) throws Exception{
		Properties connectionProps = new Properties();
		if (uid != null){
			connectionProps.setProperty("user", uid);
		}
		
		if (pwd != null){
			connectionProps.setProperty("password", pwd);
		}	
		
		java.sql.Driver d = (Driver) cl.loadClass(driverClass).newInstance(); 
		return d.connect(connectURL, connectionProps);
	}

	/**
	 * Wraps the system's JDBC properties adapter in a new Catalog with the default name. Unlike
	 * getConnectionProperties, it does not call load() on the properties. Returns null when no
	 * system matches.
	 */
	public static IConnectionResource getConnectionResource(URI uri)
			throws InvalidURIException {
		  ISAPSystem sapSystem = getSAPSystem(uri);
		  if(sapSystem == null)
			  return null;
		  IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);
		  
		  Catalog schemas = new Catalog();
		  schemas.setJDBCConnectionProps(props);
		  schemas.setSAPSystem(sapSystem);
		  schemas.setName(Resources.Catalog_Default_XTND);
		 
		  return (IConnectionResource) schemas;
	}
	
	/**
	 * Same as the URI overload, but it looks the system up directly by name and throws no
	 * InvalidURIException.
	 */
	public static IConnectionResource getConnectionResource(String systemName) {
		 ISAPSystem sapSystem = getSAPSystem(systemName);
		  if(sapSystem != null)
		  {
		  IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);
		  
		  Catalog schemas = new Catalog();
		  schemas.setJDBCConnectionProps(props);
		  schemas.setSAPSystem(sapSystem);
		  schemas.setName(Resources.Catalog_Default_XTND);
		 
		  return (IConnectionResource) schemas;
		  }
		  else
			  return null;
	}
}
