package com.sap.ndb.studio.federation.propertygrid.model.parameter;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Describes the parameters the property grid edits: it owns the parameters and points at the root
 * group of the layout tree that orders and groups them.
 */
public interface ParametersDescriptor extends EObject {
	/**
	 * Returns the value of the '<em><b>Parameters</b></em>' containment reference list.
	 */
	EList<Parameter> getParameters();

	/**
	 * Returns the value of the '<em><b>Root Node</b></em>' reference.
	 */
	GroupNode getRootNode();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptor#getRootNode <em>Root Node</em>}' reference.
	 */
	void setRootNode(GroupNode value);

	/**
	 * Returns the first parameter with the given name, or null; a null name is rejected.
	 */
	Parameter getParameterByName(String name);

	/**
	 * Returns the first parameter with the given id, or null; a null id is rejected.
	 */
	Parameter getParameterById(String id);

	/**
	 * Returns the parameters that are required, in declaration order.
	 */
	EList<Parameter> getRequiredParameters();

	/**
	 * Returns every group node below the root that is expanded.
	 */
	EList<GroupNode> getExpandedGroupNodes();

	/**
	 * Returns every group node below the root that is marked advanced.
	 */
	EList<GroupNode> getAdvancedGroupNodes();

	/**
	 * Returns every node below the root, depth first.
	 */
	EList<ParametersDescriptorNode> getAllNodes();

} // ParametersDescriptor
