/*
 * Holds the extra metadata a package carries in this repository type on top of the base repository
 * package: delivery unit, vendor, tenants, responsible person, original language, text and
 * translation settings, content type and transportability. The getters for delivery unit, vendor,
 * source system, tenant, source tenant and responsible turn a null field into an empty string on
 * first read. The original language falls back to the JVM default locale in the same way. create()
 * fills in the vendor from the repository before the base creation runs. clone() and
 * setMetadataFromPackage() copy every one of these fields through the getters and setters.
 */
package com.sap.ndb.studio.sdk.repository.newdbrepository.impl;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.impl.RepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import java.net.URI;
import java.util.Locale;

public class NewDBRepositoryPackage extends RepositoryPackage implements INewDBRepositoryPackage {

	private String srcSystem;
	private String duName;
	private String vend;
	private String tenant;
	private String srcTenant;
	private String responsible;
	/**
	 * Null until it is set or first read through getOriginalLanguage(), which then pins it to the
	 * default locale current at that moment.
	 */
	private Locale origLangu;
	private String textCollection;
	private String translationHint;
	private String terminologyDomain;
	private String textStatus;
	/**
	 * Defaults to false until set and has no lazy default like the string fields.
	 */
	private boolean transportability;
	private String contentType;

	public NewDBRepositoryPackage(URI packageUri, IRepository repository) {
		super(packageUri, repository);
	}

	public NewDBRepositoryPackage(URI packageUri, IRepositoryFolder parent) {
		super(packageUri, parent);
	}

	/**
	 * Sets nothing itself; clone() relies on super.clone(clonePackage) for the base state and on
	 * the setters for the fields of this class.
	 */
	private NewDBRepositoryPackage()
	{
		// used by clone()
	}

	@Override
	public String getDeliveryUnit() {
		// Lazy default: the first read stores an empty string, so later reads return the same
		// non-null value; setDeliveryUnit(null) undoes this until the next read.
		if (this.duName == null) {
			this.duName = "";
		}
		return duName;
	}

	@Override
	public void setDeliveryUnit(String deliveryUnit) {
		this.duName = deliveryUnit;
	}

	@Override
	public String getVendor() {
		if (this.vend == null) {
			this.vend = "";
		}
		return vend;
	}

	@Override
	public void setVendor(String vendor) {
		this.vend = vendor;
	}

	@Override
	public String getSourceSystem() {

		if (this.srcSystem == null) {
			this.srcSystem = "";
		}
		return srcSystem;
	}

	@Override
	public void setSourceSystem(String sourceSystem) {
		this.srcSystem = sourceSystem;
	}

	@Override
	public IStatusMessage create() {

		// A non-empty delivery unit makes the vendor come from the repository's content vendor,
		// overwriting any value set earlier, while with no delivery unit the vendor stays as set.
		// The repository must be an INewDBRepository or the cast throws ClassCastException.
		if (getDeliveryUnit() != null && !getDeliveryUnit().isEmpty()) {
			this.vend = ((INewDBRepository) getRepository()).getContentVendor();
		}

		return super.create();
	}

	@Override
	public String getTenant() {
		if (this.tenant == null) {
			this.tenant = "";
		}
		return this.tenant;
	}

	@Override
	public void setTenant(String tenant) {
		this.tenant = tenant;
	}

	@Override
	public String getSourceTenant() {
		if (this.srcTenant == null) {
			this.srcTenant = "";
		}
		return this.srcTenant;
	}

	@Override
	public void setSourceTenant(String srcTenant) {
		this.srcTenant = srcTenant;
	}

	@Override
	public String getResponsible() {
		if (this.responsible == null) {
			this.responsible = "";
		}
		return this.responsible;
	}

	@Override
	public void setResponsible(String personResponsible) {
		this.responsible = personResponsible;
	}

	@Override
	public Locale getOriginalLanguage() {
		if (this.origLangu == null) {
			// The default locale is read once and stored, so a later change of the JVM default
			// does not affect this package.
			this.origLangu = Locale.getDefault();
		}
		return this.origLangu;
	}

	@Override
	public void setOriginalLanguage(Locale language) {
		this.origLangu = language;
	}
	
	@Override
	public void setMetadataFromPackage(RepositoryPackage fromPackage, RepositoryPackage toPackage) 
	{
		super.setMetadataFromPackage(fromPackage, toPackage);
		// Both packages must be NewDBRepositoryPackage instances or these casts throw
		// ClassCastException; the superclass has already copied the base fields.
		NewDBRepositoryPackage fromNewDBPackage = (NewDBRepositoryPackage)fromPackage;
		NewDBRepositoryPackage toNewDBPackage = (NewDBRepositoryPackage)toPackage;
		
		// Copying through the getters means a null delivery unit, language, responsible, source
		// system, tenant, source tenant or vendor reaches the target as an empty string or the
		// default locale, and is also stored that way in the source. The text fields and content
		// type are copied as they are, null included.
		toNewDBPackage.setDeliveryUnit((fromNewDBPackage).getDeliveryUnit());
		toNewDBPackage.setOriginalLanguage((fromNewDBPackage).getOriginalLanguage());
		toNewDBPackage.setResponsible((fromNewDBPackage).getResponsible());
		toNewDBPackage.setSourceSystem((fromNewDBPackage).getSourceSystem());
		toNewDBPackage.setSourceTenant((fromNewDBPackage).getSourceTenant());
		toNewDBPackage.setTenant(fromNewDBPackage.getTenant());
		toNewDBPackage.setVendor(fromNewDBPackage.getVendor());
		toNewDBPackage.setTerminologyDomain(fromNewDBPackage.getTerminologyDomain());
		toNewDBPackage.setTranslationHint(fromNewDBPackage.getTranslationHint());
		toNewDBPackage.setTextCollection(fromNewDBPackage.getTextCollection());
		toNewDBPackage.setTextStatus(fromNewDBPackage.getTextStatus());
		toNewDBPackage.setContentType(fromNewDBPackage.getContentType());
		toNewDBPackage.setTransportability(fromNewDBPackage.isTransportable());
		
	}
	
	@Override
	public RepositoryPackage clone() 
	{
		// Built with the private constructor, so the base state comes only from the superclass
		// clone helper called next.
		NewDBRepositoryPackage clonePackage = new NewDBRepositoryPackage();
		super.clone(clonePackage);
		
		// Example: a package whose vendor was never set yields a clone with vendor "", and the
		// getter also stores "" as this package's own vendor.
		clonePackage.setDeliveryUnit(this.getDeliveryUnit());
		clonePackage.setOriginalLanguage(this.getOriginalLanguage());
		clonePackage.setResponsible(this.getResponsible());
		clonePackage.setSourceSystem(this.getSourceSystem());
		clonePackage.setSourceTenant(this.getSourceTenant());
		clonePackage.setTenant(this.getTenant());
		clonePackage.setVendor(this.getVendor());
		clonePackage.setTerminologyDomain(this.getTerminologyDomain());
		clonePackage.setTranslationHint(this.getTranslationHint());
		clonePackage.setTextCollection(this.getTextCollection());
		clonePackage.setTextStatus(this.getTextStatus());
		clonePackage.setContentType(this.getContentType());
		clonePackage.setTransportability(this.isTransportable());
		
		return clonePackage;
	}

	@Override
	public void setTextCollection(String textCollection) {
		this.textCollection = textCollection;
		
	}

	@Override
	public String getTextCollection() {
		// No lazy default here, unlike the delivery unit and similar getters: returns null until a
		// value is set. The same holds for text status, terminology domain, translation hint and
		// content type.
		return this.textCollection;
	}

	@Override
	public void setTextStatus(String textStatus) {
		this.textStatus = textStatus;
		
	}

	@Override
	public String getTextStatus() {
		return this.textStatus;
	}

	@Override
	public void setTerminologyDomain(String terminologyDomain) {
		this.terminologyDomain = terminologyDomain;
		
	}

	@Override
	public String getTerminologyDomain() {
		return this.terminologyDomain;
	}

	@Override
	public void setTranslationHint(String translationHint) {
		this.translationHint = translationHint;
		
	}

	@Override
	public String getTranslationHint() {
		return this.translationHint;
	}

	@Override
	public String getContentType() {
		return contentType;
	}

	@Override
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	@Override
	public boolean isTransportable() {
		return transportability;
	}

	@Override
	public void setTransportability(boolean transportability) {
		this.transportability = transportability;
	}

}
