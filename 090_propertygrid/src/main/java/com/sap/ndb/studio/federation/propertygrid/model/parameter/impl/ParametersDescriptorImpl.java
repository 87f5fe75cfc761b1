package com.sap.ndb.studio.federation.propertygrid.model.parameter.impl;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.GroupNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterPackage;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptor;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptorNode;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Parameters Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.ParametersDescriptorImpl#getParameters <em>Parameters</em>}</li>
 *   <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.ParametersDescriptorImpl#getRootNode <em>Root Node</em>}</li>
 * </ul>
 * </p>
 *
 */
public class ParametersDescriptorImpl extends EObjectImpl implements ParametersDescriptor {
	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParameters()
	 * @generated
	 * @ordered
	 */
	protected EList<Parameter> parameters;

	/**
	 * The cached value of the '{@link #getRootNode() <em>Root Node</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRootNode()
	 * @generated
	 * @ordered
	 */
	protected GroupNode rootNode;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ParametersDescriptorImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.PARAMETERS_DESCRIPTOR;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<Parameter> getParameters() {
		if (parameters == null) {
			parameters = new EObjectContainmentEList<Parameter>(Parameter.class, this, 0);
		}

		return parameters;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public GroupNode getRootNode() {
		return rootNode;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRootNode(GroupNode newRootNode) {
		GroupNode oldRootNode = rootNode;
		rootNode = newRootNode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldRootNode, rootNode));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Parameter getParameterByName(String name) {
		if (name == null) {
			throw new IllegalArgumentException();
		}
		// Loop through all parameters
		for (Parameter parameter : getParameters()) {
			// Check for same name
			if (name.equals(parameter.getName())) {
				// Return parameter
				return parameter;
			}
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Parameter getParameterById(String id) {
		if (id == null) {
			throw new IllegalArgumentException();
		}
		// Loop through all parameters
		for (Parameter parameter : getParameters()) {
			// Check for same id
			if (id.equals(parameter.getId())) {
				// Return parameter
				return parameter;
			}
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<Parameter> getRequiredParameters() {
		EList<Parameter> requiredParameters = new BasicEList<Parameter>();
		// Loop through all parameters
		for (Parameter parameter : getParameters()) {
			// Check if parameter is required
			if (parameter.isRequired()) {
				// Add to list
				requiredParameters.add(parameter);
			}
		}
		return requiredParameters;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<GroupNode> getExpandedGroupNodes() {
		// Create return value
		EList<GroupNode> expandedNodes = new BasicEList<GroupNode>();
		// Get root node
		GroupNode rootNode = getRootNode();
		// Check for root node
		if (rootNode != null) {
			// Fill expanded group nodes
			fillExpandedNodes(expandedNodes, rootNode);
		}
		return expandedNodes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private void fillExpandedNodes(EList<GroupNode> expandedNodes, GroupNode parentNode) {
		// Get children
		EList<ParametersDescriptorNode> children = parentNode.getChildren();
		// Iterate through children
		for (ParametersDescriptorNode node : children) {
			// Check for group node
			if (node instanceof GroupNode) {
				// Cast to group node
				GroupNode groupNode = (GroupNode) node;
				// Check for expanded
				if (groupNode.isExpanded()) {
					// Add group node
					expandedNodes.add(groupNode);
				}
				// Get children of group node
				fillExpandedNodes(expandedNodes, groupNode);
			}
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<GroupNode> getAdvancedGroupNodes() {
		// Create return value
		EList<GroupNode> advancedNodes = new BasicEList<GroupNode>();
		// Get root node
		GroupNode rootNode = getRootNode();
		// Check for root node
		if (rootNode != null) {
			// Fill advanced group nodes
			fillAdvancedNodes(advancedNodes, rootNode);
		}
		return advancedNodes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private void fillAdvancedNodes(EList<GroupNode> advancedNodes, GroupNode parentNode) {
		// Get children
		EList<ParametersDescriptorNode> children = parentNode.getChildren();
		// Iterate through children
		for (ParametersDescriptorNode node : children) {
			// Check for group node
			if (node instanceof GroupNode) {
				// Cast to group node
				GroupNode groupNode = (GroupNode) node;
				// Check for advanced
				if (groupNode.isAdvanced()) {
					// Add group node
					advancedNodes.add(groupNode);
				}
				// Get children of group node
				fillAdvancedNodes(advancedNodes, groupNode);
			}
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<ParametersDescriptorNode> getAllNodes() {
		// Create return value
		EList<ParametersDescriptorNode> allNodes = new BasicEList<ParametersDescriptorNode>();
		// Get root node
		GroupNode rootNode = getRootNode();
		// Check for root node
		if (rootNode != null) {
			// Fill all nodes
			fillNodes(allNodes, rootNode);
		}
		return allNodes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private void fillNodes(EList<ParametersDescriptorNode> allNodes, GroupNode parentNode) {
		// Get children
		EList<ParametersDescriptorNode> children = parentNode.getChildren();
		// Iterate through children
		for (ParametersDescriptorNode node : children) {
			// Add child
			allNodes.add(node);
			// Check for group node
			if (node instanceof GroupNode) {
				// Cast to group node
				GroupNode groupNode = (GroupNode) node;
				// Get children of group node
				fillNodes(allNodes, groupNode);
			}
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList)getParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getParameters();
			case 1:
				return getRootNode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getParameters().clear();
				getParameters().addAll((Collection<? extends Parameter>)newValue);
				return;
			case 1:
				setRootNode((GroupNode)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getParameters().clear();
				return;
			case 1:
				setRootNode((GroupNode)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return parameters != null && !parameters.isEmpty();
			case 1:
				return rootNode != null;
		}
		return super.eIsSet(featureID);
	}

} //ParametersDescriptorImpl
