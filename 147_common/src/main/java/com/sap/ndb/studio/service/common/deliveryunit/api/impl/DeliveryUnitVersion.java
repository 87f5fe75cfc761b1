/*
 * Answers whether a delivery unit is installed on a system and at what version, by running an
 * OData request and reading back a list of detailed versions. Every single-unit and list query
 * goes through createDeliveryUnitsDetailedVersion. It first tries a static cache shared by all
 * instances and keyed by system id and unit name. On a miss it builds and executes the request,
 * falls back to the repository REST provider when the request fails, and finally stores the
 * outcome for HANA_DT_BASE. getAllDeliveryUnits takes the same request path but skips the cache.
 * The existence and version checks turn lookup exceptions into boolean answers, and they treat
 * missing read privileges as success.
 */
package com.sap.ndb.studio.service.common.deliveryunit.api.impl;

import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequest;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestExecutor;
import com.sap.ndb.studio.service.common.core.IServiceCommonResponseProcessor;
import com.sap.ndb.studio.service.common.core.ServiceCommonRequestExecutorFactory;
import com.sap.ndb.studio.service.common.core.ServiceInsufficientPrivilegesException;
import com.sap.ndb.studio.service.common.core.ServiceNotFoundCommonException;
import com.sap.ndb.studio.service.common.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitDetailedVersion;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitVersionExceptionInvalidVersionFormat;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitVersionExceptionNotExist;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitsDetailedVersion;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitsVersion;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.IDeliveryUnitVersion;

import org.eclipse.core.runtime.IStatus;

import java.util.ArrayList;
import java.util.List;

public class DeliveryUnitVersion implements IDeliveryUnitVersion{
    /**
     * Shared by every instance; the keys built in this class include the system id, so results for
     * different systems are kept apart.
     */
    private static DeliveryUnitVersionCache deliveryUnitVersionCache =
        DeliveryUnitVersionCache.getInstance();

    /**
     * Target of every request and the source of the id used in cache keys; a null host on it
     * suppresses execution in the cached path.
     */
    private final ISystem system;

    public DeliveryUnitVersion(final ISystem system) {
        this.system = system;
    }

    public String getDeliveryUnitVersion(final String deliveryUnit) 
                 throws ServiceCommonException, 
                        DeliveryUnitVersionExceptionNotExist{
        // Throws instead of returning null for a missing unit, because
        // getDeliveryUnitDetailedVersion reports an empty result as
        // DeliveryUnitVersionExceptionNotExist.
        return getDeliveryUnitDetailedVersion(deliveryUnit).getVersion();
    }

    
    /**
     * A null name is not mapped to false: the plain ServiceCommonException from the lookup's input
     * check propagates, while the not-found and not-exist outcomes both become false.
     */
    public boolean isDeliveryUnitExist(final String deliveryUnit) throws ServiceCommonException {

    	DeliveryUnitDetailedVersion deliveryUnitDetailedVersion = null;
    	try {
    		deliveryUnitDetailedVersion = getDeliveryUnitDetailedVersion(deliveryUnit);
    	} catch (ServiceInsufficientPrivilegesException e) {
    		// Without read privileges the delivery unit is assumed to exist
        	return true;
    	} catch (ServiceNotFoundCommonException e) {
        	return false;       	    		
    	} catch (DeliveryUnitVersionExceptionNotExist e) {
        	return false;
    	}
    	if (deliveryUnitDetailedVersion != null)
    	{
    		return true;
    	}
    	return false;

    }
    
    /**
     * Returns true when the installed version is at least the required one. The required version
     * must be three dot-separated non-negative integers such as 1.2.3; otherwise a
     * ServiceCommonException is thrown before any lookup.
     */
    public boolean isDeliveryUnitVersionSupported(final String deliveryUnit, final String version) 
                     throws ServiceCommonException, DeliveryUnitVersionExceptionInvalidVersionFormat {
    	
    	boolean validInput = false;

    	int[] versionIntInputArray = new int[3];

   	    if ((deliveryUnit != null)&&(version != null)){
   	    	
   	    	// split drops trailing empty parts, so "1.2." yields two parts and is rejected, while
   	    	// "1..2" yields an empty middle part that fails parseInt.
   	    	String[] versionStringInputArray = version.split("\\.");
   	    	if (versionStringInputArray.length == 3)
   	    	{
   	    	   	try {
   	    	   		for (int i = 0 ; i < 3 ; i++)
   	    	   		{
   	    	   			versionIntInputArray[i]= Integer.parseInt(versionStringInputArray[i]);
   	    	   			
   	    	   			if (versionIntInputArray[i] < 0)
   	    	   			{
   	    	   				// Thrown inside the try but not caught by the NumberFormatException
   	    	   				// handler, so it leaves the method directly.
   	    	   				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil()
   	    	                        .getStatus(IStatus.ERROR, Messages.INVALID_INPUT_PARAMS_XMSG));

   	    	   			}
   	    	   		}
   	    	   			validInput = true; 
   	    	   	}
   	    	   	catch (NumberFormatException e)
   	    	   	{
	    	   		throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil()
	                        .getStatus(IStatus.ERROR, Messages.INVALID_INPUT_PARAMS_XMSG));   	    	   	}
   	    	   
   	    	}
   	    }
   	 	// validInput is still false here when either argument is null or the version does not have
   	 	// exactly three parts.
   	 	if (!validInput) {
 			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil()
                     .getStatus(IStatus.ERROR, Messages.INVALID_INPUT_PARAMS_XMSG));
 		}

   	    DeliveryUnitDetailedVersion deliveryUnitDetailedVersion = null;
   	    try {
   	    	// Missing privileges are answered with true and both not-found outcomes with false, so
   	    	// only other failures reach the caller as exceptions.
   	    	deliveryUnitDetailedVersion = getDeliveryUnitDetailedVersion(deliveryUnit);
   	    } catch (ServiceInsufficientPrivilegesException e) {
   	    	// Without read privileges the version is assumed to be supported
	    	return true;
   	    } catch (ServiceNotFoundCommonException e) {
	    	return false;

   	    } catch (DeliveryUnitVersionExceptionNotExist e) {
	    	return false;
   	    }

   	    boolean versionSupported = true;
   	    
   	    try {
			// Compares lexicographically, major then minor then patch: the unit is unsupported as
			// soon as an installed part is lower while all earlier parts are equal. Example:
			// installed 1.4.0 against required 1.3.9 has equal majors and 4 > 3, so it stays
			// supported. Installed 1.2.9 against required 1.3.0 fails on the minor, 2 < 3, and
			// returns false.
			if ( (Integer.parseInt(deliveryUnitDetailedVersion.getMajor()) < versionIntInputArray[0]) || 
			     ((Integer.parseInt(deliveryUnitDetailedVersion.getMajor()) == versionIntInputArray[0]) && 
			      (Integer.parseInt(deliveryUnitDetailedVersion.getMinor()) < versionIntInputArray[1] ))|| 
                 ((Integer.parseInt(deliveryUnitDetailedVersion.getMajor()) == versionIntInputArray[0]) && 
                  (Integer.parseInt(deliveryUnitDetailedVersion.getMinor()) == versionIntInputArray[1]) &&
                  (Integer.parseInt(deliveryUnitDetailedVersion.getPatch()) < versionIntInputArray[2])) ) {
				versionSupported = false;
			}
		} catch (NumberFormatException e) {
			// A non-numeric part in the installed version is reported as a format error, separate
			// from the invalid-input error for the caller's version.
			throw new DeliveryUnitVersionExceptionInvalidVersionFormat(ServiceCommonPlugin.getStatusUtil()
                    .getStatus(IStatus.ERROR, Messages.TECHNICAL_ERROR_XMSG ,e));
		}


   	    return versionSupported;
    }

    
    /**
     * Resolves exactly one unit. One entry is returned, more than one is treated as invalid
     * response data, none as a not-exist warning, and a null list as a failed request.
     */
    public DeliveryUnitDetailedVersion getDeliveryUnitDetailedVersion(final String deliveryUnit)
            throws ServiceCommonException, DeliveryUnitVersionExceptionNotExist {
 		if ((deliveryUnit == null)) {
 			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil()
                     .getStatus(IStatus.ERROR, Messages.INVALID_INPUT_PARAMS_XMSG));
 		}
 		
        IServiceCommonRequestDirector director =
            DeliveryUnitVersionBuilderFactory.getInstance().getDeliveryUnitVersionDirector(this, deliveryUnit);
        IServiceCommonRequestBuilder builder =
            DeliveryUnitVersionBuilderFactory.getInstance().getDeliveryUnitVersionBuilder();
        List<DeliveryUnitsDetailedVersion> deliveryUnitsDetailedVersionList = createDeliveryUnitsDetailedVersion(director, builder);

        if (deliveryUnitsDetailedVersionList != null) {
			if (deliveryUnitsDetailedVersionList.size() == 1) {
				return (DeliveryUnitDetailedVersion) deliveryUnitsDetailedVersionList.get(0);	
			}
			else if (deliveryUnitsDetailedVersionList.size() > 1) 
			{
	 			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil()
                     .getStatus(IStatus.ERROR, Messages.HTTP_RESPONSE_INVALID_DATA_XMSG));

			}
			else
			{
				throw new DeliveryUnitVersionExceptionNotExist(ServiceCommonPlugin.getStatusUtil()
                     .getStatus(IStatus.WARNING, Messages.DELIVERY_UNIT_NOT_EXIST_XMSG));
			}

        } else {
 			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil()
                     .getStatus(IStatus.ERROR, Messages.HTTP_PROCESS_FAILED_XMSG));
        }

    }

    
    /**
     * Get detailed version of all available delivery units
     * 
     * @return A list of DeliveryUnitsDetailedVersion objects 
     * @throws ServiceCommonException If any error has occurred during retrieving
     */
    public List<DeliveryUnitsDetailedVersion> getAllDeliveryUnits() throws ServiceCommonException {
    	
        // Uses the director built without a unit argument together with the uncached path, so
        // every call executes the request or its fallback and neither reads nor fills the cache.
        IServiceCommonRequestDirector director =
                DeliveryUnitVersionBuilderFactory.getInstance().getDeliveryUnitVersionDirector();
            IServiceCommonRequestBuilder builder =
                DeliveryUnitVersionBuilderFactory.getInstance().getDeliveryUnitVersionBuilder();
            List<DeliveryUnitsDetailedVersion> deliveryUnitsDetailedVersionList = createDeliveryUnitsDetailedVersionWithoutCache(director, builder);

            return deliveryUnitsDetailedVersionList;
    	
    }
    
    
    /**
     * Get version of delivery unit list
     * 
     * @param List of delivery units
     * @return List of DeliveryUnitsVersion
     * @throws ServiceCommonException
     */
    public List<DeliveryUnitsVersion> getDeliveryUnitsVersion(final List<String> deliveryUnitList)
        throws ServiceCommonException {
        // Keeps only the name and version of each detailed entry, in the order returned; entries
        // the lookup left out stay left out.
        List<DeliveryUnitsDetailedVersion> deliveryUnitsDetailedVersionList =
            getDeliveryUnitsDetailedVersion(deliveryUnitList);
        List<DeliveryUnitsVersion> deliveryUnitsVersionList = new ArrayList<DeliveryUnitsVersion>();

        for (DeliveryUnitsDetailedVersion deliveryUnitsDetailedVersion : deliveryUnitsDetailedVersionList) {
            DeliveryUnitsVersion deliveryUnitsVersion = new DeliveryUnitsVersion();

            deliveryUnitsVersion.setDeliveryUnit(deliveryUnitsDetailedVersion.getDeliveryUnit());
            deliveryUnitsVersion.setVersion(deliveryUnitsDetailedVersion.getVersion());

            deliveryUnitsVersionList.add(deliveryUnitsVersion);

        }
        return deliveryUnitsVersionList;
    }

    /**
     * Get detailed version of delivery unit list.
     * 
     * @param List of delivery units
     * @return List of DeliveryUnitsDetailedVersion
     * @throws ServiceCommonException
     */
	public List<DeliveryUnitsDetailedVersion> getDeliveryUnitsDetailedVersion(final List<String> deliveryUnitList) throws ServiceCommonException{
		

	 		// Rejects a null or empty list and any null element before the director is built, so
	 		// the cache and request code below can rely on named units.
	 		if ((deliveryUnitList == null)||(deliveryUnitList.size() == 0)) {
	 			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil()
	                     .getStatus(IStatus.ERROR, Messages.INVALID_INPUT_PARAMS_XMSG));
	 		}
	 		
	 		for (String deliveryUnit : deliveryUnitList)
			{
		 		if (deliveryUnit == null) {
		 			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil()
		                     .getStatus(IStatus.ERROR, Messages.INVALID_INPUT_PARAMS_XMSG));
		 		}					
			}
			
	        IServiceCommonRequestDirector director =
	            DeliveryUnitVersionBuilderFactory.getInstance().getDeliveryUnitVersionDirector(this, deliveryUnitList);
	        IServiceCommonRequestBuilder builder =
	            DeliveryUnitVersionBuilderFactory.getInstance().getDeliveryUnitVersionBuilder();
	        // The result may hold fewer entries than were requested, because units cached as
	        // non-existent are left out.
	        List<DeliveryUnitsDetailedVersion> deliveryUnitsDetailedVersion = createDeliveryUnitsDetailedVersion(director, builder);
	        if (deliveryUnitsDetailedVersion != null) {
	        	return deliveryUnitsDetailedVersion;
	        }
	        else
	        {
	 			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil()
	                     .getStatus(IStatus.ERROR, Messages.HTTP_PROCESS_FAILED_XMSG));

	        }

	}

	
    /**
     * Serves all requested units from the cache when every one of them has an entry; otherwise it
     * runs the request and caches the outcome.
     */
    private List<DeliveryUnitsDetailedVersion> createDeliveryUnitsDetailedVersion(final IServiceCommonRequestDirector director, final IServiceCommonRequestBuilder builder)
            throws ServiceCommonException {
    	
    	List<DeliveryUnitsDetailedVersion> deliveryUnitsDetailedVersionList = null;
    	List<DeliveryUnitVersionCacheRecord> deliveryUnitVersionCacheRecord = null;
    	
    	
    	// Fixed to true, so the lookup and the store below run on every call.
    	final boolean cahceActivated = true;
    	
    	if (cahceActivated)
    	{
    		deliveryUnitVersionCacheRecord = getCachedData(director);
    	}
    	if (deliveryUnitVersionCacheRecord != null)
    	{
    		deliveryUnitsDetailedVersionList = new ArrayList<DeliveryUnitsDetailedVersion>();
    		for (DeliveryUnitVersionCacheRecord deliveryUnitVersion : deliveryUnitVersionCacheRecord)
    		{
    			// Units cached as non-existent are skipped, so a single-unit lookup for such a
    			// unit yields an empty list and the caller's not-exist exception.
    			if (deliveryUnitVersion.getDeliveryUnitVersionCacheData().isExist())
    			{
    			    DeliveryUnitsDetailedVersion deliveryUnitsDetailedVersion = new DeliveryUnitsDetailedVersion();
    			    deliveryUnitsDetailedVersion.setDeliveryUnit(deliveryUnitVersion.getDeliveryUnitVersionCacheKey().getDeliveryUnit());
                    deliveryUnitsDetailedVersion.setMajor(deliveryUnitVersion.getDeliveryUnitVersionCacheData().getMajor());
                    deliveryUnitsDetailedVersion.setMinor(deliveryUnitVersion.getDeliveryUnitVersionCacheData().getMinor());
                    deliveryUnitsDetailedVersion.setPatch(deliveryUnitVersion.getDeliveryUnitVersionCacheData().getPatch());
                    deliveryUnitsDetailedVersion.setVersion(deliveryUnitVersion.getDeliveryUnitVersionCacheData().getVersion());
                    deliveryUnitsDetailedVersionList.add(deliveryUnitsDetailedVersion);
    			}    			
    		}
    		return deliveryUnitsDetailedVersionList;
    	}
    	
        try {
            // Build the request.
            IServiceCommonRequest request = director.build(builder);
    
            // Create the processor.
            IServiceCommonResponseProcessor responseProcessor =
                DeliveryUnitVersionBuilderFactory.getInstance().getDeliveryUnitVersionResponseProcessor();
            
            // The request is only executed when the system has a host.
            if (system.getHost() != null) {
    
                // Create the executor.
                IServiceCommonRequestExecutor executor =
                        ServiceCommonRequestExecutorFactory.getInstance().getExecutor(system);
                // Execute the request.
                executor.execute(request, responseProcessor);
            }
    
            // When the host is null the executor never runs, so this reads the fresh processor's
            // response object without any response having been processed.
            deliveryUnitsDetailedVersionList = (List<DeliveryUnitsDetailedVersion>) responseProcessor.getResponseObject();
        } catch (ServiceCommonException ex) {
        	// Fall back to the repository REST service
        	deliveryUnitsDetailedVersionList = new DeliveryUnitVersionRepositoryRestProvider().getDeliveryUnits(system,((DeliveryUnitVersionRequestDirector)director).getDeliveryUnitList());
        }
        
    	if (cahceActivated)
    	{
    		// A null result from both the request and the fallback stores nothing, so the next
    		// call tries again.
    		putCachedData(director, deliveryUnitsDetailedVersionList);
    	}

        return deliveryUnitsDetailedVersionList;
    }
    
    
    
    /**
     * Same request and fallback as createDeliveryUnitsDetailedVersion, but with no cache step and
     * no host check, so the executor runs even when the system has no host.
     */
    private List<DeliveryUnitsDetailedVersion> createDeliveryUnitsDetailedVersionWithoutCache(final IServiceCommonRequestDirector director, final IServiceCommonRequestBuilder builder) throws ServiceCommonException {
    	
        List<DeliveryUnitsDetailedVersion> deliveryUnitsDetailedVersionList;
        try {
            // Build the request.
            IServiceCommonRequest request = director.build(builder);
    
            // Create the processor.
            IServiceCommonResponseProcessor responseProcessor =
                DeliveryUnitVersionBuilderFactory.getInstance().getDeliveryUnitVersionResponseProcessor();
    
            // Create the executor.
            IServiceCommonRequestExecutor executor =
                    ServiceCommonRequestExecutorFactory.getInstance().getExecutor(system);
            // Execute the request.
            executor.execute(request, responseProcessor);
            
            deliveryUnitsDetailedVersionList = (List<DeliveryUnitsDetailedVersion>) responseProcessor.getResponseObject();
        } catch (ServiceCommonException ex) {
        	// Fall back to the repository REST service
        	deliveryUnitsDetailedVersionList = new DeliveryUnitVersionRepositoryRestProvider().getDeliveryUnits(system,((DeliveryUnitVersionRequestDirector)director).getDeliveryUnitList());
        }
        

        return deliveryUnitsDetailedVersionList;
    }    
    
    
	/**
	 * Returns one record per requested unit only when all of them are cached; otherwise it returns
	 * null so the caller sends the request.
	 */
	private List<DeliveryUnitVersionCacheRecord> getCachedData(final IServiceCommonRequestDirector director)
	{
		
       // The cast expects a director from DeliveryUnitVersionBuilderFactory; a null unit list
       // yields null and forces a request.
       List<String> deliveryUnitList = ((DeliveryUnitVersionRequestDirector)director).getDeliveryUnitList();
       if (deliveryUnitList != null)
       {
    	    List<DeliveryUnitVersionCacheRecord> deliveryUnitVersionCacheRecordList = new ArrayList<DeliveryUnitVersionCacheRecord>();
    	    
            for (String deliveryUnit: deliveryUnitList)
            {
            	DeliveryUnitVersionCacheKey deliveryUnitVersionCacheKey = new DeliveryUnitVersionCacheKey(system.getId(), deliveryUnit);
            	DeliveryUnitVersionCacheData deliveryUnitVersionCacheData = deliveryUnitVersionCache.get(deliveryUnitVersionCacheKey);
            	if (deliveryUnitVersionCacheData != null)
            	{
            		DeliveryUnitVersionCacheRecord deliveryUnitVersionCacheRecord = 
            				new DeliveryUnitVersionCacheRecord(deliveryUnitVersionCacheKey, deliveryUnitVersionCacheData);
            		deliveryUnitVersionCacheRecordList.add(deliveryUnitVersionCacheRecord);
            		deliveryUnitVersionCacheData = null;
            	}
            	else
            	{
            		// Stops at the first miss. For [A, HANA_DT_BASE] with A uncached, the list
            		// stays empty, 0 differs from 2, and null is returned.
            		break;
            	}
            }
            // Cached data is only used when every delivery unit was found
            if ((deliveryUnitList.size() == deliveryUnitVersionCacheRecordList.size()))
            {
            	return deliveryUnitVersionCacheRecordList;
            }
            else
            {
                return null;
            }
        }
        return null;

	}

	
    /**
     * Remembers both a found version and absence, so later lookups for that unit skip the request
     * either way; a null result list stores nothing.
     */
    private void putCachedData(final IServiceCommonRequestDirector director, final List<DeliveryUnitsDetailedVersion> deliveryUnitsDetailedVersionList)
    {
    	if (deliveryUnitsDetailedVersionList != null)
    	{

           List<String> deliveryUnitList = ((DeliveryUnitVersionRequestDirector)director).getDeliveryUnitList();
           
           for (String deliveryUnit : deliveryUnitList)
           {
        	   // Only HANA_DT_BASE is cached
        	   if (deliveryUnit.equalsIgnoreCase("HANA_DT_BASE"))
        	   {
        	       boolean deliveryUnitExist = false;
        	       for (DeliveryUnitsDetailedVersion deliveryUnitsDetailedVersion: deliveryUnitsDetailedVersionList)
        	       {
        	    	   if (deliveryUnit.equalsIgnoreCase(deliveryUnitsDetailedVersion.getDeliveryUnit()))
        	    	   {
        	    		   deliveryUnitExist = true;
                	       // Stored under the requested spelling of the name rather than the one
                	       // in the response, since the two are matched ignoring case.
                	       deliveryUnitVersionCache.put(system.getId(), 
                	            		 deliveryUnit,  
                	            		 true, 
                	            		 deliveryUnitsDetailedVersion.getMajor(), 
                	            		 deliveryUnitsDetailedVersion.getMinor(), 
                	            		 deliveryUnitsDetailedVersion.getPatch(), 
                	            		 deliveryUnitsDetailedVersion.getVersion());
            	    	   break;
        	    		   
        	    	   }
        	       }
        	       if (!deliveryUnitExist)
        	       {
        	    	   // Absence is cached too: when the response lacks the unit, later lookups
        	    	   // return an empty list without sending a request.
        	    	   deliveryUnitVersionCache.putNotExist(system.getId(), deliveryUnit);
        	       }

        	  }
        	   
           }
    	}
	
    	
    	
    }
    
}
