/*
 * Checks whether a HANA system has the HANA_UI_INTEGRATION_SVC delivery unit at the minimum SP and
 * patch level that one of two editor kinds needs. validateDU builds a cache key from host, system
 * name and editor kind, and only asks the repository for its delivery units when no positive
 * result is cached. getRepository supplies the repository factory with an input whose JDBC
 * connection comes from the system's own connection properties. Only OK results go into a static
 * map shared by all callers, so every other outcome is checked again on the next call.
 */
package com.sap.ndb.studio.portal.ui.editors;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.portal.ui.Activator;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;

import java.net.URI;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class SapSystemHelper {

	public enum DUStatus  {DU_NOT_IMPORTED, DU_TOO_OLD, OK, CANT_ACCESS_SERVER}
	
	private static final String HANA_UI_INTEGRATION_SVC = "HANA_UI_INTEGRATION_SVC";
	private static final int MIN_UIS_DU_VERSION = 5;
	private static final int MIN_UIS_PATCH_VERSION = 0;
	private static final int MIN_FIORI_DU_VERSION = 6;
	private static final int MIN_FIORI_PATCH_VERSION = 5;
	
	/**
	 * Keyed by "host:system:F" or "host:system:U"; only true is ever stored and nothing removes
	 * entries, so an OK result lasts for the life of the class.
	 */
	private static HashMap<String, Boolean> duStatusesPerSystem = new HashMap<String, Boolean>();
	
	
	private SapSystemHelper()
	{
		
	}
	
	public static String getSystemUniqueID(ISAPSystem system)
	{
		// String.valueOf turns a null host name into the text "null" instead of failing; for host
		// myhost and system HDB the ID is "myhost:HDB".
		return new StringBuilder(String.valueOf(system.getHostName()))
		.append(":").append(system.getSystemName()).toString();
	}
	
	/**
	 * validate the server DU of the specified {@link ISAPSystem}
	 * @param  system - the ISAPSystem to check
	 * @param isFiori
	 *           false - validating a DU of at least SP 5 patch 0 as a pre-requisite for the WorkspaceEditor (Manage Site)
	 *           true  - validating a DU of at least SP 6 patch 5 as a pre-requisite for the FioriEditor (App to site)  
	 * @return the status of the DU on the server
	 */ 
	public static DUStatus validateDU(ISAPSystem system, boolean isFiori)
	{
		DUStatus status = DUStatus.DU_NOT_IMPORTED;
		String systemID = getSystemUniqueID(system);
		// A separate suffix per editor kind keeps the Fiori and non-Fiori results apart, because
		// their thresholds differ: "myhost:HDB:F" versus "myhost:HDB:U".
		String duStatusPerSystemKey = new StringBuilder(systemID).append(":").append((isFiori ? "F" : "U")).toString();

		int minSPVersion;
		int minPatch;
		if (isFiori) {
			minSPVersion = MIN_FIORI_DU_VERSION;
			minPatch = MIN_FIORI_PATCH_VERSION;
		} else {
			minSPVersion = MIN_UIS_DU_VERSION;
			minPatch = MIN_UIS_PATCH_VERSION;
		}
			
		try {
			Boolean isValid = duStatusesPerSystem.get(duStatusPerSystemKey);
			if (isValid != null && isValid.booleanValue() == true)
			{
				status = DUStatus.OK;
			}
			else
			{
				List<IDeliveryUnit> deliveryUnitList = null;

				// getRepository returns null after an AuthorizationException; the call below then
				// throws, and the catch block turns that into CANT_ACCESS_SERVER.
				INewDBRepository repository = (INewDBRepository) getRepository(system);
				deliveryUnitList = repository.getAllDeliveryUnits();
    			
   			// If no unit has the expected name, the status stays DU_NOT_IMPORTED. All versions are
   			// parsed as doubles, so a non-numeric string also ends in CANT_ACCESS_SERVER. With the
   			// Fiori minimum of 6/5, SP "6", patch "3" and version "1.0" gives DU_TOO_OLD, while SP
   			// "5" with version "2.0" stays OK.
   			for (IDeliveryUnit du : deliveryUnitList) {
    				if (du.getName().equals(HANA_UI_INTEGRATION_SVC)) {
    					status = DUStatus.OK;

    					/* only a DU of version 1.0 is checked against the
    					 * minimum SP and patch level */
    					if ((Double.parseDouble(du.getSPVersion()) < minSPVersion ||
    						  (Double.parseDouble(du.getSPVersion()) == minSPVersion && Double.parseDouble(du.getPatchLevel()) < minPatch)) && 
    							Double.parseDouble(du.getVersion()) == 1.0) {
    							
    						status = DUStatus.DU_TOO_OLD;
    						break;
    					}
    				}
        		}
	        	
	        	// DU_TOO_OLD and DU_NOT_IMPORTED are not cached, so a later upgrade or import is
	        	// seen on the next check.
	        	if (status == DUStatus.OK) {
    				duStatusesPerSystem.put(duStatusPerSystemKey, true);
    			}
    			
			}
		}catch (Exception e) {
			Activator.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", "failed to get UIS Delivery Unit information: " + e.getMessage()));
			status = DUStatus.CANT_ACCESS_SERVER;
		}
		return status;
	}
	
    private static URI getSapSystemUri(final ISAPSystem system) {
        return URI.create(new StringBuilder("newdb://")
            .append(system.getName()).toString());
    }

    private static IRepository getRepository(final ISAPSystem system) {
        IRepository repository = null;
        try {
            repository =  RepositoryFactory.getRepository(new IRepositoryInput() {

                public String getUser() {
                    return system.getUserName();
                }
                public URI getSystemUri() {
                    return getSapSystemUri(system);
                }
                public Locale getLocale() {
                    return null;
                }
                // Builds a fresh connection on each call. It returns null when the system does not
                // adapt to IJDBCConnectionProps, or after a logged failure.
                public Connection getConnection() {
                    Connection conn = null;
                    try{
                        Object adapter = system.getAdapter(IJDBCConnectionProps.class);
                        if (adapter instanceof IJDBCConnectionProps) {
                            IJDBCConnectionProps props = (IJDBCConnectionProps)adapter;
                            // The properties are loaded before the connection is created from
                            // them.
                            props.load();
                            conn = JDBCPlugin.createConnection(props);
                        }
                    } catch (Exception e) {
                    	Activator.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.portal.ui", e.getMessage()));
                    }
                    return conn;
                }

            });
        } catch (AuthorizationException e1) {
            repository = null;
        }
        return repository;
    }
	
	
	
}
