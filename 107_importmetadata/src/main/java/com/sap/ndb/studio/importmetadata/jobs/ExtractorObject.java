package com.sap.ndb.studio.importmetadata.jobs;

/**
 * One extractor row with seven string properties. Unlike ExtractorDetailed it carries no field,
 * join or select lists, and unlike the other row classes here every property has a setter.
 */
public class ExtractorObject {

	private String nameOfExtractor;
	private String logicalSystemName;
	private String objectVersion;
	private String dataSourceExtractorMethod;
	private String dataSourceExtractorName;
	private String providerStructure;
	private String objectType;
	
	/**
	 * @param nameOfExtractor
	 * @param logicalSystemName
	 * @param objectVersion
	 * @param dataSourceExtractorMethod
	 * @param dataSourceExtractorName
	 * @param providerStructure
	 * @param objectType
	 */
	public ExtractorObject(String nameOfExtractor, String logicalSystemName, String objectVersion, String dataSourceExtractorMethod, String dataSourceExtractorName, String providerStructure, String objectType) {
		super();
		// Arguments are stored as given, so null and empty strings pass through unchanged.
		this.nameOfExtractor = nameOfExtractor;
		this.logicalSystemName = logicalSystemName;
		this.objectVersion = objectVersion;
		this.dataSourceExtractorMethod = dataSourceExtractorMethod;
		this.dataSourceExtractorName = dataSourceExtractorName;
		this.providerStructure = providerStructure;
		this.objectType = objectType;
	}

	/**
	 * @return the nameOfExtractor
	 */
	public String getNameOfExtractor() {
		return nameOfExtractor;
	}
	
	/**
	 * @param nameOfExtractor the nameOfExtractor to set
	 */
	public void setNameOfExtractor(String nameOfExtractor) {
		// Properties can be replaced after construction, so every holder of the same instance sees
		// the change.
		this.nameOfExtractor = nameOfExtractor;
	}

	/**
	 * @return the logicalSystemName
	 */
	public String getLogicalSystemName() {
		return logicalSystemName;
	}
	
	/**
	 * @param logicalSystemName the logicalSystemName to set
	 */
	public void setLogicalSystemName(String logicalSystemName) {
		this.logicalSystemName = logicalSystemName;
	}
	
	/**
	 * @return the objectVersion
	 */
	public String getObjectVersion() {
		return objectVersion;
	}
	
	/**
	 * @param objectVersion the objectVersion to set
	 */
	public void setObjectVersion(String objectVersion) {
		this.objectVersion = objectVersion;
	}
	
	/**
	 * @return the dataSourceExtractorMethod
	 */
	public String getDataSourceExtractorMethod() {
		return dataSourceExtractorMethod;
	}
	
	/**
	 * @param dataSourceExtractorMethod the dataSourceExtractorMethod to set
	 */
	public void setDataSourceExtractorMethod(String dataSourceExtractorMethod) {
		this.dataSourceExtractorMethod = dataSourceExtractorMethod;
	}
	
	/**
	 * @return the dataSourceExtractorName
	 */
	public String getDataSourceExtractorName() {
		return dataSourceExtractorName;
	}
	
	/**
	 * @param dataSourceExtractorName the dataSourceExtractorName to set
	 */
	public void setDataSourceExtractorName(String dataSourceExtractorName) {
		this.dataSourceExtractorName = dataSourceExtractorName;
	}
	
	/**
	 * @return the providerStructure
	 */
	public String getProviderStructure() {
		return providerStructure;
	}
	
	/**
	 * @param providerStructure the providerStructure to set
	 */
	public void setProviderStructure(String providerStructure) {
		this.providerStructure = providerStructure;
	}
	
	/**
	 * @return the objectType
	 */
	public String getObjectType() {
		return objectType;
	}
	
	/**
	 * @param objectType the objectType to set
	 */
	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}
}
