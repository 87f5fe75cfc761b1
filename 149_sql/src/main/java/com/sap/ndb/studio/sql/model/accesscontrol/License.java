/*
 * Declares a product license record with getter and setter pairs for product name, validity,
 * permanence, limit, dates, hardware ID, descriptions, usage and installation time, plus deploy
 * and retrieve contracts. Unlike the other model types here, it does not extend EObject.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;

public interface License extends IDeployable, IRetrievable{
	String getProductName();
	void setProductName(String productName);
	
	boolean isValid();
	void setValid(boolean valid);
	
	boolean isPermanent();
	void setPermanent(boolean permanent);
	
	String getProductLimit();
	void setProductLimit(String productLimit);
	
	/**
	 * Start, end and first installation times are typed as String, so this interface enforces no
	 * date format.
	 */
	String getEndDate();
	void setEndDate(String endDate);
	
	String getStartDate();
	void setStartDate(String startDate);
	
	String getHardwareID();
	void setHardwareID(String hardwareID);
	
	String getProductDescription();
	void setProductDescription(String productDescription);
	
	String getProductLimitDescription();
	void setProductLimitDescription(String productLimitDescription);
	
	String getProductUsage();
	void setProductUsage(String productUsage);
	
	String getGlasID();
	void setGlasID(String glasID);
	
	String getFirstInstallationTime();
	void setFirstInstallationTime(String firstInstallationTime);
	
}
