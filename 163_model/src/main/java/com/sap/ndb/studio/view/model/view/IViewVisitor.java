/*
 * Visitor over the view model, with one visit overload per element kind: column view, view node,
 * input, parameter and schema-mapping wrapper.
 */
package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.model.data.SchemaMappingObjectWrapper;
import com.sap.ndb.studio.view.model.param.Parameter;

import org.eclipse.emf.ecore.EObject;

public interface IViewVisitor extends EObject {
	void visit(ColumnView node);

	void visit(ViewNode node);

	void visit(Input input);

	void visit(Parameter parameter);

	void visit(SchemaMappingObjectWrapper wrapper);
}
