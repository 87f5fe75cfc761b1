package com.sap.ndb.studio.sql.editor.xmlhandlers;

/**
 * Turns an IXmlFileProperties back into XML text.
 */
public interface IXmlBuilder {
	/**
	 * Build XML from XML FileProperties Object
	 * @param xmlFileProperties
	 * @param isNew
	 * @return XML as string
	 */
	public String build(IXmlFileProperties xmlFileProperties, boolean isNew);
}
