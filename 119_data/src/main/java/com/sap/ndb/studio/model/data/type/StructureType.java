/*
 * Declares the contract for a structured data type: an element list, key elements and display
 * folders, with authoring and physical schema and database names. It also offers element lookup by
 * name or by name and alias. Operations add, rename and delete elements, collect an element's
 * references and move translated texts. Every one of these operations, except analyzeElement, can
 * throw DataModelException.
 */
package com.sap.ndb.studio.model.data.type;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.ElementInfos;
import com.sap.ndb.studio.model.data.intf.IProxyEnabled;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;

import org.eclipse.emf.common.util.EList;

public interface StructureType extends DataType, IProxyEnabled {
	/**
	 * hlpDeleteElement takes an ElementInfos, the type analyzeElement returns.
	 * getReferencesOfElement returns void, so its output can only come back through the
	 * xmlReferences list it is given. catalogOnly is the one unsettable feature here.
	 */
	EList<Element> getElements();	EList<Element> getKeyElements();	EList<DisplayFolder> getDisplayFolders();	String getAuthoringSchemaName();	void setAuthoringSchemaName(String value);	String getPhysicalDatabaseName();	void setPhysicalDatabaseName(String value);	String getAuthoringDatabaseName();	void setAuthoringDatabaseName(String value);	boolean isCatalogOnly();	void setCatalogOnly(boolean value);	void unsetCatalogOnly();	boolean isSetCatalogOnly();	String getPhysicalSchemaName();	void setPhysicalSchemaName(String value);	Element getElementByName(String name);	Element getElementByNameOrAlias(String name);	void renameElement(Element element, String newName) throws DataModelException;	EList<Element> deleteElement(Element element, EList<String> xmlToDelete) throws DataModelException;	void getReferencesOfElement(Element element, EList<String> xmlReferences) throws DataModelException;	void addElement(Element element) throws DataModelException;	void mergeTranslatedTexts(String newObjName, EList<IRepositoryText> repoTexts) throws DataModelException;	EList<IRepositoryText> extractTranslatedTexts(String oldFullObjName) throws DataModelException;	void hlpRenameElement(String newObjName, String newFullObjName, boolean isUpdate, boolean renameAlias, boolean checkAlias) throws DataModelException;	void hlpDeleteElement(Element element, boolean deleteAlias, ElementInfos elemInfos, EList<String> xmlToDelete) throws DataModelException;	ElementInfos analyzeElement(Element element);

}
