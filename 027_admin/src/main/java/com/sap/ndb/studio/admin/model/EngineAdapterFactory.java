package com.sap.ndb.studio.admin.model;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.NetInfo;
import com.sap.ndb.studio.admin.model.system.NetInfos;
import com.sap.ndb.studio.admin.model.system.SystemFactory;
import com.sap.ndb.studio.admin.model.system.SystemPackage;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.datamodel.manager.SAPSystemNetInfo;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.util.HashMap;
import java.util.Locale;

import org.eclipse.core.runtime.IAdapterFactory;
import org.osgi.framework.BundleContext;

/**
 * SystemObject to Administration Engine object adapter.
 * Manages the engine objects.
 */
public class EngineAdapterFactory implements IAdapterFactory {

	/**
	 * Static cache shared by every factory instance, keyed by systemObject.getName(). Two system
	 * objects with the same name therefore share one Engine. Entries are removed only by the
	 * closeElement listener below.
	 */
	private static HashMap <String, Engine> engines = new HashMap<String, Engine>(); 
	
	/** 
	 * Adapter of a System
	 * Creates admin model {@link Engine} from a {@link SAPSystemObject} 
	 * 
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(Object, Class)
	 * @param adaptableObject
	 * @param adapterType
	 * @return the adapted or <code>null</code>
	 */
	@Override
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		// Accepts either an ISAPSystem whose getData() is a SAPSystemObject or a SAPSystemObject
		// directly. Anything else yields null.
		SAPSystemObject systemObject = null;
		if (adaptableObject instanceof ISAPSystem) {
			Object data = ((ISAPSystem) adaptableObject).getData();
			if (data instanceof SAPSystemObject) {
				systemObject = (SAPSystemObject) data;
			}
		} else if (adaptableObject instanceof SAPSystemObject) {
			systemObject = (SAPSystemObject) adaptableObject;
		}
		
		// Identity comparison: only a request for exactly Engine.class is served.
		if (systemObject != null && adapterType == Engine.class) {
			Engine engine = engines.get(systemObject.getName());
			if (engine == null) {			
				// An engine first created on this path carries no SAP control credentials. Only
				// newEngine copies the OS credentials. getInstanceNumber() must be non-null for
				// intValue().
				engine = SystemFactory.eINSTANCE.createEngine(systemObject.getSystemName(),systemObject.getHostName(),systemObject.getInstanceNumber().intValue(),systemObject.getUserName(), systemObject.isSecure(),systemObject.isSystemDB());
				engines.put(systemObject.getName(), engine);
			}
			// update model object net info data
			updateModelObjectNetInfo(engine, systemObject);
			
			return engine;
		}
		return null;
	}

	/**
	 * Gets the list of supported adapters
	 * 
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	@Override
	public Class[] getAdapterList() {
		return new Class[] {Engine.class };
	}
	
	/** 
	 * Gets the model object Engine for a {@link SAPSystemObject}  
	 * 
	 * @param systemObject the sap system
	 * @return the engine
	 */
	public static Engine getEngine(SAPSystemObject systemObject) {
		
		// Shares the cache with getAdapter. A cached engine is returned here without refreshing
		// its net infos, whereas getAdapter refreshes them on every call.
		Engine engine = engines.get(systemObject.getName());
		if (engine == null) {
			engine = newEngine(systemObject);
			engines.put(systemObject.getName(), engine);
		}
		return engine;
	}

	/**
	 * Generates a new Engine object for a database
	 * 
	 * @param systemObject the sap system object
	 * @return a new Engine model object
	 */
	public static Engine newEngine(SAPSystemObject systemObject) {
		Engine engine = SystemFactory.eINSTANCE.createEngine(
				systemObject.getSystemName(), 
				systemObject.getHostName(), 
				systemObject.getInstanceNumber().intValue(),
				systemObject.getUserName(), 
				systemObject.isSecure(),
				systemObject.isSystemDB());
		
		// set credentials if set
		if (systemObject.existsCredentialsInMap(SAPSystemObject.CREDENTIALS_TYPE.OS)) {
			setCredentialsForEngine(engine, systemObject.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.OS));
		}
		updateModelObjectNetInfo(engine,systemObject);
		return engine;
	}
	
	/**
	 * Updates the net info data of a model engine with the netinfo data of a {@link SAPSystemObject}
	 * 
	 * @param modelObject the engine to update
	 * @param systemObject Data source object 
	 */
	private static void updateModelObjectNetInfo(Engine modelObject, SAPSystemObject systemObject) {
		NetInfos modelNetInfos = modelObject.getNetInfos();
		// Cleared first so the list mirrors the system object's current net infos. A null array
		// leaves the list empty.
		modelNetInfos.getNetInfos().clear();
		SAPSystemNetInfo[] systemNetInfos = systemObject.getSystemNetInfos();
		if (systemNetInfos != null){
			for (SAPSystemNetInfo systemNetInfo : systemNetInfos) {
				NetInfo modelNetInfo = SystemFactory.eINSTANCE.createNetInfo();
				modelNetInfo.setHostname(systemNetInfo.getHostName());
				modelNetInfo.setPublicHostname(systemNetInfo.getNetPublicName());
				modelNetInfos.getNetInfos().add(modelNetInfo);
			}
		}
	}
	
	/**
	 * Sets the SAP control credentials of an engine.
	 * 
	 * @param newCredentials the credentials to store in the model. <code>Null</code> if credentials can be removed
	 */
	private static void setCredentialsForEngine(Engine engine, BaseCredentials newCredentials) {
		if (newCredentials != null) {
			// update SAP control credentials, create if necessary
			if (engine.getCredentials() == null) {
				// Missing containers are created once. Later calls reuse them and only overwrite
				// user name and password.
				engine.setCredentials(SystemPackage.eINSTANCE.getSystemFactory().createCredentials());
			}
			if (engine.getCredentials().getSapControlCredentials() == null) {
				engine.getCredentials().setSapControlCredentials(SystemPackage.eINSTANCE.getSystemFactory().createSAPControlCredentials());
			}
			engine.getCredentials().getSapControlCredentials().setUserName(newCredentials.getUsername());
			engine.getCredentials().getSapControlCredentials().setPassword(newCredentials.getPassword());
		} else {
			// remove SAP control credentials
			if (engine.getCredentials() != null) {
				// Only the SAP control part is dropped; the outer credentials object stays
				// attached.
				engine.getCredentials().setSapControlCredentials(null);
			}
		}
	}
	
	/**
	 * Removes the cached engine when a system is closed in the data model.
	 */
	private DataModelPublisherAdapter dataModelPublisher = new DataModelPublisherAdapter() {
		
		@Override
		public void closeElement(IElement element) {
			if (element instanceof ISAPSystem) {
				Object data = ((ISAPSystem)element).getData();
				if (data instanceof SAPSystemObject) {
					SAPSystemObject systemObject = (SAPSystemObject)data;
					// Once a system is closed, its engine leaves the cache, so the next adaptation
					// builds a fresh one.
					Engine modelObject = (Engine) engines.get(systemObject.getName());
					if (modelObject != null) {
						engines.remove(systemObject.getName());
					}
				}
			}
		};
	};
	
	/**
	 * Registers the data model publisher
	 */
	public EngineAdapterFactory() {
		// Each factory instance registers its own listener, and the plugin must already be started
		// for getPlugin() to supply a bundle context.
		BundleContext bundleContext = ServerModelPlugin.getPlugin().getBundle().getBundleContext();
		bundleContext.registerService(IDataModelPublisher.class.getName(), dataModelPublisher, null);	
	}
}
