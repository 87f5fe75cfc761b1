/*
 * Describes one data source that feeds a view node: the entity it reads, the view node it is tied
 * to, and how its elements reach that node through mappings, filters, exclusions and parameter
 * mappings. It also keeps an alias, a client column, a layout shape, runtime state and a behaviour
 * for empty unions.
 */
package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.model.base.EmptyUnionBehavior;
import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.StructureType;

import org.eclipse.emf.common.util.EList;

public interface Input extends INamedObject, IViewVisitorElement {
	Entity getEntity();

	void setEntity(Entity value);

	EList<FeaturedHierarchyReference> getHierarchyFeatures();

	String getClientColumn();

	void setClientColumn(String value);

	ViewNode getViewNode();

	void setViewNode(ViewNode value);

	EList<ElementFilter> getElementFilters();

	EList<AbstractElementMapping> getMappings();

	EList<String> getExcludedElementNames();

	EList<AbstractParameterMapping> getParameterMappings();

	ShapeLayoutProperties getLayout();

	void setLayout(ShapeLayoutProperties value);

	/**
	 * Runtime state is held in a separate InputRuntime object.
	 */
	InputRuntime getRuntime();

	void setRuntime(InputRuntime value);

	String getAlias();

	void setAlias(String value);

	/**
	 * Select-all and the empty-union behaviour are unsettable, so their isSet methods separate an
	 * explicit choice from the default.
	 */
	boolean isSelectAll();

	void setSelectAll(boolean value);

	void unsetSelectAll();

	boolean isSetSelectAll();

	EmptyUnionBehavior getEmptyUnionBehavior();

	void setEmptyUnionBehavior(EmptyUnionBehavior value);

	void unsetEmptyUnionBehavior();

	boolean isSetEmptyUnionBehavior();

	StructureType getStructure();

	/**
	 * Looks up a source element by its name string.
	 */
	Element getSourceElement(String element);
}
