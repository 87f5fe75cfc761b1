package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Language and code page of an application datastore.
 */
public class SAPECCLocale implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private SAPECCLocaleLanguage language;
	private CodePage codePage;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public SAPECCLocale() {
	}

	public SAPECCLocaleLanguage getLanguage() {
		return language;
	}

	public void setLanguage(SAPECCLocaleLanguage language) {
		this.language = language;
	}

	public CodePage getCodePage() {
		return codePage;
	}

	public void setCodePage(CodePage codePage) {
		this.codePage = codePage;
	}
}
