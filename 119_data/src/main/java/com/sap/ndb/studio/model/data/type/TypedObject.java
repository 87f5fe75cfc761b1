/*
 * Declares the contract for a named object that carries a type. That type can be a referenced
 * DataType, an inline structure or simple type, or the type of another element or external entity.
 * The object also holds parameter mappings, an inline hierarchy, an internal/external conversion
 * and a deprecation flag.
 */
package com.sap.ndb.studio.model.data.type;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.repository.model.resource.NamedObjectWithEndUserTexts;

import org.eclipse.emf.common.util.EList;

public interface TypedObject extends NamedObjectWithEndUserTexts, INamedObject {
	/**
	 * getParameterMappings has no setter, so mappings are added or removed by editing the returned
	 * EList. Each other single-valued feature comes with its own setter.
	 */
	DataType getType();	void setType(DataType value);	StructureType getInlineStructureType();	void setInlineStructureType(StructureType value);	SimpleType getInlineType();	void setInlineType(SimpleType value);	Element getTypeOfElement();	void setTypeOfElement(Element value);	Entity getExternalTypeOfEntity();	void setExternalTypeOfEntity(Entity value);	Element getExternalTypeOfElement();	void setExternalTypeOfElement(Element value);	EList<AbstractParameterMapping> getParameterMappings();	InlineHierarchy getHierarchy();	void setHierarchy(InlineHierarchy value);	InternalExternalConversion getInternalExternalConversion();	void setInternalExternalConversion(InternalExternalConversion value);	boolean isDeprecated();	void setDeprecated(boolean value);
}
