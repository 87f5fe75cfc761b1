package com.sap.ndb.studio.federation.propertygrid.model.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A node of the layout tree of a parameters descriptor: either a GroupNode holding further nodes
 * or a ParameterNode pointing at one parameter.
 */
public interface ParametersDescriptorNode extends EObject {
} // ParametersDescriptorNode
