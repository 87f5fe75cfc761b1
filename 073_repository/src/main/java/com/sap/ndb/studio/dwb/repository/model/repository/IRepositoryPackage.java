package com.sap.ndb.studio.dwb.repository.model.repository;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;

/**
 * A model object corresponding to a part of a {@link RepositoryPackageId}.
 */
public interface IRepositoryPackage extends IRepositoryResource
{
	/** Returns the description */
	String getDescription();

	/** Returns the name of the responsible (resp. of the creator). */
	String getResponsible();
	
	/** Returns the delivery unit */
	String getDeliveryUnitName();
	
	/** Returns the vendor of the delivery unit */
	String getDeliveryUnitVendor();

	/** Returns the text collection */
	String getTextCollection();
	
	/** Returns the nls terminology domain of the texts in this package */
	TerminologyDomainType getTextTerminologyDomain();
	
	/** Returns the translation hints */
	String getTranslationHints();

	/** Returns the source system */
	String getSourceSystem();
	
	/** Returns the original language */
	String getOriginalLanguage();

	/** Returns isStructural indicating whether the package is a structural package or not */
	boolean isStructural();

	/**
	 * Returns the id of this object. This method returns a more specialized type than the
	 * {@link IRepositoryResource#getId()} it overrides.
	 */
	@Override
	RepositoryPackageId getId();
}
