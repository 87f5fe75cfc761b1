package com.sap.ndb.studio.sdk.repository.capability;

import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IExportDeliveryUnitResult;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
public interface IExportable {
	/***
	 * method to get the final export file URI
	 * 
	 * @return the full URI of the exported file
	 */
	public String getExportFile();
	
	/**
	 * The String-returning overloads give the exported file's path, while the others return an
	 * IExportDeliveryUnitResult.
	 */
	public String export() throws RepositoryException;
	/**
	 * These overloads differ only in which of delivery unit, vendor, target, subpackages and
	 * inactive objects the caller fixes. Every one of them throws RepositoryException on failure.
	 */
	public IExportDeliveryUnitResult export(String deliveryUnit, String target,
	        final boolean withAllDeliveryUnitSubPackages)
	        throws RepositoryException;
	
	/***
	 * method to export a Delivery Unit to the show open file system dialog. 
	 * 
	 * @param  target:
	 *             ask the user to get a target file
	 * 
	 * @return the full path of the exported file
	 * 
	 * @throws  RepositoryException
	 */    
	public String export(String target) throws RepositoryException;
	public IExportDeliveryUnitResult export(final String deliveryUnit,
	        final String vendor, final String target,
	        final boolean withAllDeliveryUnitSubPackages)
	        throws RepositoryException;
	public IExportDeliveryUnitResult export(final String deliveryUnit,
	        final String vendor, final String target,
	        final boolean withAllDeliveryUnitSubPackages,
	        final boolean includeInactive)
	        throws RepositoryException;
	public String export(String target, final boolean withAllDeliveryUnitSubPackages)
	        throws RepositoryException;
}
