/*
 * Resolves view-model UIDs back to the nodes, inputs and parameters of one column view. The
 * constructor passes itself to the view's accept, and the visit callbacks fill a map per entity
 * type keyed by ViewModelUID. Lookups dispatch on the UID's entity type; a column-view UID
 * resolves only to this view, and other types resolve to null.
 */
package com.sap.ndb.studio.hampton.viewmodel.traceability;

import com.sap.ndb.studio.hampton.traceability.EntityResolver;
import com.sap.ndb.studio.hampton.traceability.UID;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.data.SchemaMappingObjectWrapper;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.IViewVisitor;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ViewModelEntityResolver extends EObjectImpl implements IViewVisitor, EntityResolver {

	private final ColumnView columnView;
	/**
	 * UIDs compare by their uid string, so an object whose UID equals an earlier one replaces it.
	 */
	private final Map<ViewModelUID, ViewNode> nodeMap = new HashMap<ViewModelUID, ViewNode>();
	private final Map<ViewModelUID, Input> inputMap = new HashMap<ViewModelUID, Input>();
	private final Map<ViewModelUID, Parameter> parameterMap = new HashMap<ViewModelUID, Parameter>();
	private final ViewModelUID columnViewUID;

	public ViewModelEntityResolver(ColumnView columnView)
	{
		this.columnView = columnView;
		this.columnViewUID = new ViewModelUID(columnView);
		// Must run after columnViewUID is set and the maps exist, since the visit callbacks write
		// into the maps during construction.
		columnView.accept(this);
	}

	public String getModelType() {
		return "View Model";
	}

	/**
	 * Objects that are not INamedObject get a null UID.
	 */
	public UID getUID(Object entity) {
		if (entity instanceof INamedObject)
			return new ViewModelUID((INamedObject) entity);
		return null;
	}

	public Object getEntity(UID uid) {
		if (uid instanceof ViewModelUID)
			return get((ViewModelUID) uid);
		return null;
	}

	/**
	 * A null UID from getUID fails the instanceof test in getEntity, so unknown objects give
	 * false.
	 */
	public boolean knows(Object input) {
		if (getEntity(getUID(input)) != null)
			return true;
		return false;
	}

	public ColumnView getView() {
		return columnView;
	}

	private INamedObject get(ViewModelUID uid) {
		switch (uid.getEntityType()) {
		case COLUMN_VIEW:
			return columnViewUID.equals(uid) ? columnView : null;
		case VIEW_NODE:
			return nodeMap.get(uid);
		case INPUT:
			return inputMap.get(uid);
		case PARAMETER:
			return parameterMap.get(uid);
		default:
			return null;
		}
	}

	/**
	 * Empty because the view itself is resolved through columnViewUID.
	 */
	public void visit(ColumnView view) {
	}

	public void visit(ViewNode node) {
		nodeMap.put(new ViewModelUID(node), node);
	}

	public void visit(Input input) {
		inputMap.put(new ViewModelUID(input), input);
	}

	public void visit(Parameter parameter) {
		parameterMap.put(new ViewModelUID(parameter), parameter);
	}

	public void visit(SchemaMappingObjectWrapper schemaMappingObjectWrapper) {
	}

}
