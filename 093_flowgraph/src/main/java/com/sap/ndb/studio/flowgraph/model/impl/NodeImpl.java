/*
 * Gives a flowgraph node its EMF model state: the node owns its input and output table types and
 * its tables through containment lists, and may itself be held by a container node. The container
 * link has two sides. setContainerNode, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature keep this node's container pointer and the container's feature
 * 7 list in step, and gather the resulting notifications in one chain. Lookup helpers search the
 * lists by name or by type. The reflective eGet, eSet, eUnset and eIsSet map feature IDs 2 to 5
 * onto the typed accessors and pass other IDs to the superclass.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Node</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.NodeImpl#getInputs <em>Inputs</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.NodeImpl#getOutputs <em>Outputs</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.NodeImpl#getContainerNode <em>Container Node</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.NodeImpl#getTables <em>Tables</em>}</li>
 * </ul>
 * </p>
 */
public abstract class NodeImpl extends NamedElementImpl implements Node {
	/**
	 * The cached value of the '{@link #getInputs() <em>Inputs</em>}' containment reference list.
	 * @see #getInputs()
	 */
	protected EList<TableType> inputs;

	/**
	 * The cached value of the '{@link #getOutputs() <em>Outputs</em>}' containment reference list.
	 * @see #getOutputs()
	 */
	protected EList<TableType> outputs;

	/**
	 * The cached value of the '{@link #getTables() <em>Tables</em>}' containment reference list.
	 * @see #getTables()
	 */
	protected EList<Table> tables;

	protected NodeImpl()
	{
		super();
	}

	@Override
    protected EClass eStaticClass()
	{
		return FlowgraphPackage.Literals.NODE;
	}

	/**
	 * The list is created on first call and then cached, so callers always get a live, non-null
	 * list. Being a containment list, adding a TableType here moves it out of whatever container
	 * held it before.
	 */
	@Override
	public EList<TableType> getInputs()
	{
		if (inputs == null)
		{
			inputs = new EObjectContainmentEList<TableType>(TableType.class, this, 2);
		}
		return inputs;
	}

	@Override
	public EList<TableType> getOutputs()
	{
		if (outputs == null)
		{
			outputs = new EObjectContainmentEList<TableType>(TableType.class, this, 3);
		}
		return outputs;
	}

	/**
	 * Yields null when the node has no container and also when it is contained through some
	 * feature other than 4, so a node held elsewhere never reports a ContainerNode.
	 */
	@Override
	public ContainerNode getContainerNode()
	{
		if (eContainerFeatureID() != 4) return null;
		return (ContainerNode)eInternalContainer();
	}

	/**
	 * Only sets this node's side of the link and appends notifications to msgs. The caller must
	 * also update the container's list and then dispatch the chain.
	 */
	public NotificationChain basicSetContainerNode(ContainerNode newContainerNode, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject)newContainerNode, 4, msgs);
		return msgs;
	}

	@Override
	public void setContainerNode(ContainerNode newContainerNode)
	{
		// The outer branch runs when the container actually changes, or when it stays the same
		// object but is reached through a feature other than 4. Setting the same container again
		// skips all list updates and only emits a SET notification whose old and new values are
		// equal.
		if (newContainerNode != eInternalContainer() || (eContainerFeatureID() != 4 && newContainerNode != null))
		{
			// Stops a node from being placed inside itself or its own descendant, which would make
			// a containment cycle.
			if (EcoreUtil.isAncestor(this, newContainerNode))
			{
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			}
			// Old container removal, new container insertion and the pointer update all add to one
			// chain, so listeners are told only after the whole move is done.
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newContainerNode != null)
				msgs = ((InternalEObject)newContainerNode).eInverseAdd(this, 7, ContainerNode.class, msgs);
			msgs = basicSetContainerNode(newContainerNode, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newContainerNode, newContainerNode));
	}

	@Override
	public EList<Table> getTables()
	{
		if (tables == null)
		{
			tables = new EObjectContainmentEList<Table>(Table.class, this, 5);
		}
		return tables;
	}

	/**
	 * Returns the first input whose name matches, ignoring case (for example "Sales" matches
	 * "SALES"), or null if none does. input must be non-null when the list is non-empty, and a
	 * table type with a null name never matches.
	 */
	@Override
	public TableType getInput(String input)
	{
		for (TableType tableType : getInputs())
		{
			if (input.equalsIgnoreCase(tableType.getName()))
			{
				return tableType;
			}
		}

		return null;
	}

	@Override
	public TableType getOutput(String output)
	{
		for (TableType tableType : getOutputs())
		{
			if (output.equalsIgnoreCase(tableType.getName()))
			{
				return tableType;
			}
		}

		return null;
	}

	/**
	 * Builds a fresh copy with inputs first and then outputs, wrapped as read-only. Later changes
	 * to the node do not show up in a list already returned.
	 */
	@Override
	public EList<TableType> getAllTableTypes()
	{
		EList<TableType> result = new BasicEList<TableType>();

		result.addAll(getInputs());
		result.addAll(getOutputs());

		return ECollections.unmodifiableEList(result);
	}

	/**
	 * Matches by object identity, not by name, and returns the first table of that type or null.
	 */
	@Override
	public Table getTable(TableType tableType)
	{
		for (Table table : getTables())
		{
			if (table.getType() == tableType)
			{
				return table;
			}
		}

		return null;
	}

	@Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
		case 4:
			// Reached when a ContainerNode adds this node from its side. The node is first
			// detached from any current container so that it never has two owners.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetContainerNode((ContainerNode)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
		case 2:
			// basicRemove takes the object out without sending an inverse call back to the other
			// end, since the other end started the removal.
			return ((InternalEList<?>)getInputs()).basicRemove(otherEnd, msgs);
		case 3:
			return ((InternalEList<?>)getOutputs()).basicRemove(otherEnd, msgs);
		case 4:
			return basicSetContainerNode(null, msgs);
		case 5:
			return ((InternalEList<?>)getTables()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		switch (eContainerFeatureID())
		{
		case 4:
			// Tells the container to drop this node from its feature 7 list; other container
			// features are left to the superclass.
			return eInternalContainer().eInverseRemove(this, 7, ContainerNode.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case 2:
			return getInputs();
		case 3:
			return getOutputs();
		case 4:
			return getContainerNode();
		case 5:
			return getTables();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
    public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case 2:
			// Clearing and then adding replaces the whole list. newValue must be a Collection of
			// the right element type, or the cast fails.
			getInputs().clear();
			getInputs().addAll((Collection<? extends TableType>)newValue);
			return;
		case 3:
			getOutputs().clear();
			getOutputs().addAll((Collection<? extends TableType>)newValue);
			return;
		case 4:
			setContainerNode((ContainerNode)newValue);
			return;
		case 5:
			getTables().clear();
			getTables().addAll((Collection<? extends Table>)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
    public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case 2:
			getInputs().clear();
			return;
		case 3:
			getOutputs().clear();
			return;
		case 4:
			setContainerNode((ContainerNode)null);
			return;
		case 5:
			getTables().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Uses the fields directly so that asking does not create empty lists. An empty list counts
	 * the same as one never created.
	 */
	@Override
    public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case 2:
			return inputs != null && !inputs.isEmpty();
		case 3:
			return outputs != null && !outputs.isEmpty();
		case 4:
			return getContainerNode() != null;
		case 5:
			return tables != null && !tables.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Joins the EClass name and the node name with one space, for example "PivotNode p1".
	 */
	@Override
    public String toString()
	{
		return eClass().getName() + " " + getName();
	}

} //NodeImpl
