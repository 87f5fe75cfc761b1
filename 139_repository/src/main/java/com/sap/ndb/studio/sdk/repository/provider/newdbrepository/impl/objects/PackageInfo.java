package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.json.JSONDataStructure;
import com.sap.ndb.studio.sdk.base.json.JSONException;
import com.sap.ndb.studio.sdk.base.json.JSONObject;
import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;

import java.util.Map;

/**
 * Package attributes sent to and read back from the repository. JSON keys differ from the field
 * names, e.g. language is "orig_lang" and source system is "src_system".
 */
public class PackageInfo implements IRequestObject, IResponseObject, IRepositoryConstants {
	private String desc;
	private String lang;
	private String pkg;
	private String responsible;
	private String srcSystem;
	private String srcTenant;
	private String tenant;
	private boolean structural;
	private String delivUnit;
	private String vendor;
	private boolean transportable;
	private String content; // content type: generated/edited
	private String textCollection;
	private String translationHint;
	private String terminologyDomain;
	private String textStatus;

	/**
	 * Default constructor.
	 */
	public PackageInfo() {
	}

	/**
	 * Package Constructor
	 * 
	 */
	public PackageInfo(String packageName, String description, String tenant, String responsible, String language,
			String sourceSystem, String sourceTenant, boolean structural, String deliveryUnit, String vendor,
			boolean transportable, String contentType) {
		// Goes through the setters so that a null package name gets the same handling as
		// setPackage.
		setPackage(packageName);
		setDescription(description);
		setTenant(tenant);
		setResponsible(responsible);
		setLanguage(language);
		setSourceSystem(sourceSystem);
		setSourceTenant(sourceTenant);
		setStructural(structural);
		setDeliveryUnit(deliveryUnit);
		setVendor(vendor);
		setTransportable(transportable);
		setContentType(contentType);
	}

	/*
	 * The following enum is used to depict the content type of a package
	 */
	public static enum ContentType {
		/**
		 * setContentType takes a plain string, so these values are not enforced; e.g.
		 * Generated.getTypeString() gives "generated".
		 */
		Edited("edited"), Generated("generated");
		private final String type;

		private ContentType(String type) {
			this.type = type;
		}

		public String getTypeString() {
			return type;
		}
	}

	@Override
	public String toJSONString() throws JSONSerializationException {
		String strJSON = "";
		try {
			strJSON = this.getJSONObject().toJSONString();
		} catch (JSONException e) {
			throw new JSONSerializationException(e);
		}
		return strJSON;
	}

	@Override
	public JSONDataStructure getJSONObject() {
		JSONObject jObj = new JSONObject();

		// Every key is written even when its value is null.
		jObj.put("package", this.getPackage());
		jObj.put("description", this.getDescription());
		jObj.put("responsible", this.getResponsible());
		jObj.put("tenant", this.getTenant());
		jObj.put("orig_lang", this.getLanguage());
		jObj.put("src_system", this.getSourceSystem());
		jObj.put("src_tenant", this.getSourceTenant());
		// Booleans go out in numeric string form via getBooleanAsNumber, and set reads them back
		// with getBooleanFromNumber.
		jObj.put("structural", RepositoryUtility.getBooleanAsNumber(this.isStructural()));
		jObj.put("delivery", this.getDeliveryUnit());
		jObj.put("vendor", this.getVendor());
		jObj.put("transportable", RepositoryUtility.getBooleanAsNumber(this.isTransportable()));
		jObj.put("content", this.getContentType());
		jObj.put("text_status", this.getTextStatus());
		jObj.put("text_collection", this.getTextCollection());
		jObj.put("text_terminology_domain", this.getTerminologyDomain());
		jObj.put("hints_for_translation", this.getTranslationHint());

		return jObj;
	}

	@Override
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
		// All thirteen keys are checked before any setter runs, so a response missing one throws
		// and leaves this object unchanged.
		if (elements.containsKey("description") && elements.containsKey("orig_lang")
				&& elements.containsKey("package") && elements.containsKey("responsible")
				&& elements.containsKey("src_system") && elements.containsKey("src_tenant")
				&& elements.containsKey("tenant") && elements.containsKey("text_collection")
				&& elements.containsKey("text_status") && elements.containsKey("text_terminology_domain")
				&& elements.containsKey("hints_for_translation") && elements.containsKey("content")
				&& elements.containsKey("transportable")) {

			setDescription(RepositoryUtility.getString(elements.get("description")));
			setLanguage(RepositoryUtility.getString(elements.get("orig_lang")));
			setPackage(RepositoryUtility.getString(elements.get("package")));
			setResponsible(RepositoryUtility.getString(elements.get("responsible")));
			setSourceSystem(RepositoryUtility.getString(elements.get("src_system")));
			setSourceTenant(RepositoryUtility.getString(elements.get("src_tenant")));
			setTenant(RepositoryUtility.getString(elements.get("tenant")));
			// structural and delivery unit are optional
			if (elements.containsKey("structural")) {
				setStructural(RepositoryUtility.getBooleanFromNumber(elements.get("structural")));
			}
			// The vendor is read only when "delivery_unit" is present, and "du_vendor" itself is
			// not checked.
			if (elements.containsKey("delivery_unit")) {
				setDeliveryUnit(RepositoryUtility.getString(elements.get("delivery_unit")));
				setVendor(RepositoryUtility.getString(elements.get("du_vendor")));
			}
			setTextStatus(RepositoryUtility.getString(elements.get("text_status")));
			setTextCollection(RepositoryUtility.getString(elements.get("text_collection")));
			setTerminologyDomain(RepositoryUtility.getString(elements.get("text_terminology_domain")));
			setTranslationHint(RepositoryUtility.getString(elements.get("hints_for_translation")));
			setContentType(RepositoryUtility.getString(elements.get("content")));
			// "transportable" is required, unlike "structural".
			setTransportable(RepositoryUtility.getBooleanFromNumber(elements.get("transportable")));
		} else {
			throw new InvalidResponseObjectException("Response does not contain all attributes");
		}
	}

	/**
	 * Set the package description.
	 * 
	 */
	public void setDescription(String desc) {
		this.desc = desc;
	}

	/**
	 * Get the package description.
	 * 
	 * @return description
	 */
	public String getDescription() {
		return desc;
	}

	/**
	 * Set the package language of the source text.
	 * 
	 */
	public void setLanguage(String lang) {
		this.lang = lang;
	}

	/**
	 * Get the package language of the source text.
	 * 
	 * @return language
	 */
	public String getLanguage() {
		return lang;
	}

	/**
	 * Set the package
	 * 
	 */
	public void setPackage(String pkg) {
		// a missing package name is stored as the string "null"
		if (pkg == null) {
			// After any setPackage call getPackage never returns null, but the default constructor
			// leaves the field null.
			this.pkg = "null";
		} else {
			this.pkg = pkg;
		}
	}

	/**
	 * Get the package
	 * 
	 * @return package */
	public String getPackage() {
		return pkg;
	}

	/**
	 * Set the person responsible for this package
	 * 
	 */
	public void setResponsible(String responsible) {
		this.responsible = responsible;
	}

	/**
	 * Get the person responsible for this package
	 * 
	 * @return responsible
	 */
	public String getResponsible() {
		return responsible;
	}

	/**
	 * Set the source system of this package
	 * 
	 */
	public void setSourceSystem(String srcSystem) {
		this.srcSystem = srcSystem;
	}

	/**
	 * Get the source system of this package
	 * 
	 * @return source-system
	 */
	public String getSourceSystem() {
		return srcSystem;
	}

	/**
	 * Set the source tenant of this package
	 * 
	 */
	public void setSourceTenant(String srcTenant) {
		this.srcTenant = srcTenant;
	}

	/**
	 * Get the source tenant of this package
	 * 
	 * @return source-tenant
	 */
	public String getSourceTenant() {
		return srcTenant;
	}

	/**
	 * Set the tenant of this package
	 * 
	 */
	public void setTenant(String tenant) {
		this.tenant = tenant;
	}

	/**
	 * Get the tenant of this package
	 * 
	 * @return tenant
	 */
	public String getTenant() {
		return tenant;
	}

	/**
	 * Set the structural type of this package.
	 * 
	 */
	public void setStructural(boolean structural) {
		this.structural = structural;
	}

	/**
	 * Get the structural type of this package.
	 * 
	 * @return structural
	 */
	public boolean isStructural() {
		return structural;
	}

	/**
	 * Set the delivery unit of this package
	 * 
	 */
	public void setDeliveryUnit(String delivUnit) {
		this.delivUnit = delivUnit;
	}

	/**
	 * Get the delivery unit of this package
	 * 
	 * @return deliveryUnit
	 */
	public String getDeliveryUnit() {
		return delivUnit;
	}

	/**
	 * Set vendor of the delivery unit to which this package belongs
	 * 
	 */
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	/**
	 * Get vendor of the delivery unit to which this package belongs
	 * 
	 * @return vendor
	 */
	public String getVendor() {
		return vendor;
	}

	/**
	 * Set the transportable type of this package.
	 * 
	 */
	public void setTransportable(boolean transportable) {
		this.transportable = transportable;
	}

	/**
	 * Get the transportable type of this package.
	 * 
	 * @return transportable
	 */
	public boolean isTransportable() {
		return transportable;
	}

	/**
	 * Set the content type of this package (generated or edited).
	 * 
	 */
	public void setContentType(String content) {
		this.content = content;
	}

	/**
	 * Get the content type of this package.
	 * 
	 * @return content
	 */
	public String getContentType() {
		return content;
	}

	/**
	 * Get the structural type value as its numeric string form for the given
	 * boolean value.
	 */
	public static String getStructuralTypeValue(boolean structural) {
		// Static form of the conversion used for the "structural" key in getJSONObject.
		return RepositoryUtility.getBooleanAsNumber(structural);
	}

	/**
	 * Get the structural type as boolean from its numeric string form.
	 */
	public static boolean getStructuralTypeValue(String structural) {
		// Inverse of the boolean overload, for a value read as a string.
		return RepositoryUtility.getBooleanFromNumber(structural);
	}

	/**
	 * Get the text collection of this package
	 * 
	 * @return textCollection
	 */
	public String getTextCollection() {
		return textCollection;
	}

	/**
	 * Set the text collection of this package
	 */
	public void setTextCollection(String textCollection) {
		this.textCollection = textCollection;
	}

	/**
	 * Get the translation hint of this package
	 * 
	 * @return translationHint
	 */
	public String getTranslationHint() {
		return translationHint;
	}

	/**
	 * Set the translation hint of this package
	 */
	public void setTranslationHint(String translationHint) {
		this.translationHint = translationHint;
	}

	/**
	 * Get the text status of this package
	 * 
	 * @return textStatus
	 */
	public String getTextStatus() {
		return textStatus;
	}

	/**
	 * Set the text status of this package
	 */
	public void setTextStatus(String textStatus) {
		this.textStatus = textStatus;
	}

	/**
	 * Set the terminology domain of this package
	 * 
	 */
	public void setTerminologyDomain(String terminologyDomain) {
		this.terminologyDomain = terminologyDomain;
	}

	/**
	 * Get the terminology domain of this package
	 * 
	 * @return terminologyDomain
	 */
	public String getTerminologyDomain() {
		return terminologyDomain;
	}
}
