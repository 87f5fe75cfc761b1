/*
 * A repository package whose package metadata is fixed: the getters shown return an empty string,
 * false or English, and the setters discard their argument. Refresh does nothing. Cloning builds a
 * blank instance through the private no-argument constructor and hands it to the superclass clone
 * overload to fill.
 */
package com.sap.ndb.studio.sdk.repository.model.impl;

import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.model.INewDBRepositoryPackageWithNoPrivileges;

import java.net.URI;
import java.util.Locale;

public class NewDBRepositoryPackageWithNoPrivileges extends RepositoryPackage implements INewDBRepositoryPackageWithNoPrivileges{

	public NewDBRepositoryPackageWithNoPrivileges(URI packageUri,
			IRepository repository) {
		super(packageUri, repository);
	}
	
	/**
	 * Used by clone below, which leaves populating the new instance to the superclass overload.
	 */
	private NewDBRepositoryPackageWithNoPrivileges()
	{
		
	}
	
	/**
	 * A no-op that does not call the superclass, so this package is not reloaded, and neither are
	 * its sub packages when isCascaded is true.
	 */
	@Override
	public void refresh(boolean isCascaded) {
		
		return;
		
	}
	

	/**
	 * Creates the copy as this subclass rather than a plain RepositoryPackage, so the clone keeps
	 * the no-privileges type and its fixed overrides.
	 */
	@Override
	public RepositoryPackage clone() {
		NewDBRepositoryPackageWithNoPrivileges clonePackage = new NewDBRepositoryPackageWithNoPrivileges();
		super.clone(clonePackage);
		return clonePackage;
	}


	@Override
	public String getDeliveryUnit() {
		return "";
	}


	@Override
	public void setDeliveryUnit(String deliveryUnit) {
		return;
		
	}

	@Override
	public String getVendor() {
		return "";
	}

	@Override
	public void setVendor(String vendor) {
		return;
	}

	@Override
	public String getSourceSystem() {
		return "";
	}

	@Override
	public void setSourceSystem(String sourceSystem) {
		return;
		
	}

	@Override
	public String getTenant() {
		return "";
	}

	@Override
	public void setTenant(String tenant) {
		return;
		
	}

	@Override
	public String getSourceTenant() {
		return "";
	}

	@Override
	public void setSourceTenant(String srcTenant) {
		return;
		
	}

	@Override
	public String getResponsible() {
		return "";
	}

	@Override
	public void setResponsible(String personResponsible) {
		return;
		
	}

	/**
	 * Always English, whatever was passed to setOriginalLanguage.
	 */
	@Override
	public Locale getOriginalLanguage() {
		return Locale.ENGLISH;
	}

	@Override
	public void setOriginalLanguage(Locale language) {
		return;
		
	}
	
	@Override
    public void setTextCollection(String textCollection){
		return;
    }
	
	@Override
    public String getTextCollection(){
    	return "";
    }

	@Override
    public void setTextStatus(String textStatus) {
		return;
		
	}

	@Override
    public String getTextStatus() {
		return "";
	}

	@Override
    public void setTerminologyDomain(String terminologyDomain) {
		return;
		
	}

	@Override
    public String getTerminologyDomain() {
		return "";
	}

	@Override
    public void setTranslationHint(String translationHint) {
		return;
		
	}

	@Override
    public String getTranslationHint() {
		return "";
	}

	/**
	 * Always false; setTransportability cannot change it.
	 */
	@Override
    public boolean isTransportable() {
		return false;
	}

	@Override
    public void setTransportability(boolean transportability) {
		return;
		
	}

	@Override
	public String getContentType() {
		return "";
	}

	@Override
	public void setContentType(String contentType) {
		return;
	}

}
