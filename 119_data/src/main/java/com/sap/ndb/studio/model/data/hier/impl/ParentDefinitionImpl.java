/*
 * Implements the parent-definition model object as an EMF object with four features: a root node
 * parameter, an element, a parent element and a step-parent node ID string. Typed getters and
 * setters hold the state and post change notifications tagged with feature IDs 0 to 3. The
 * reflective eGet, eSet, eUnset and eIsSet methods route by those same IDs to the typed accessors.
 * The root node is kept as a two-sided link, while the two element references are resolved from
 * proxies lazily on read.
 */
package com.sap.ndb.studio.model.data.hier.impl;

import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.UDFParameter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ParentDefinitionImpl extends EObjectImpl implements ParentDefinition {

    /**
     * Feature 0; the link back to this object is kept in step by setRootNode and eInverseRemove.
     */
    protected UDFParameter rootNode;
    /**
     * Feature 1; may hold an unresolved proxy until getElement resolves it.
     */
    protected Element element;
    protected Element parent;
    /**
     * The default for feature 3 is null, so eIsSet treats any non-null ID as set.
     */
    protected static final String STEP_PARENT_NODE_ID_EDEFAULT = null;
    protected String stepParentNodeID = STEP_PARENT_NODE_ID_EDEFAULT;

    protected ParentDefinitionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return HierPackage.Literals.PARENT_DEFINITION;
    }

    public UDFParameter getRootNode() {
        return rootNode;
    }

    /**
     * Swaps the field without touching the other side, and queues a SET notification on msgs (or
     * starts a chain when msgs is null) instead of sending it, so the caller can dispatch it
     * together with the inverse-link notifications. The chain stays null when no notification is
     * required.
     */
    public NotificationChain basicSetRootNode( UDFParameter newRootNode, NotificationChain msgs ) {
        UDFParameter oldRootNode = rootNode;
        rootNode = newRootNode;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    0, oldRootNode, newRootNode);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Detaches the old root node first, then attaches the new one, then stores it, gathering every
     * notification into one chain that is sent once at the end. Setting the same value skips the
     * link work but, when notification is required, still sends a SET whose old and new values are
     * equal.
     */
    public void setRootNode( UDFParameter newRootNode ) {
        if (newRootNode != rootNode) {
            NotificationChain msgs = null;
            if (rootNode != null)
                msgs = ((InternalEObject)rootNode).eInverseRemove(this, EOPPOSITE_FEATURE_BASE, null, msgs);
            if (newRootNode != null)
                msgs = ((InternalEObject)newRootNode).eInverseAdd(this, EOPPOSITE_FEATURE_BASE, null, msgs);
            msgs = basicSetRootNode(newRootNode, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newRootNode, newRootNode));
    }

    public Element getElement() {
        // Resolves a proxy on first read and stores the result, so later reads skip resolution; a
        // RESOLVE notification goes out only when resolution returned a different object.
        if (element != null && element.eIsProxy()) {
            InternalEObject oldElement = (InternalEObject)element;
            element = (Element)eResolveProxy(oldElement);
            if (element != oldElement) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldElement, element));
            }
        }
        return element;
    }

    /**
     * Returns the field as stored, proxy or not; eGet uses it when resolve is false.
     */
    public Element basicGetElement() {
        return element;
    }

    /**
     * Plain one-sided reference with no inverse bookkeeping; a SET notification goes out even when
     * the value does not change.
     */
    public void setElement( Element newElement ) {
        Element oldElement = element;
        element = newElement;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldElement, element));
    }

    public Element getParent() {
        // Same lazy proxy resolution as getElement, reported under feature ID 2.
        if (parent != null && parent.eIsProxy()) {
            InternalEObject oldParent = (InternalEObject)parent;
            parent = (Element)eResolveProxy(oldParent);
            if (parent != oldParent) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldParent, parent));
            }
        }
        return parent;
    }

    public Element basicGetParent() {
        return parent;
    }

    public void setParent( Element newParent ) {
        Element oldParent = parent;
        parent = newParent;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldParent, parent));
    }

    public String getStepParentNodeID() {
        return stepParentNodeID;
    }

    public void setStepParentNodeID( String newStepParentNodeID ) {
        String oldStepParentNodeID = stepParentNodeID;
        stepParentNodeID = newStepParentNodeID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldStepParentNodeID, stepParentNodeID));
    }

    @Override
    public NotificationChain eInverseRemove( InternalEObject otherEnd, int featureID, NotificationChain msgs ) {
        switch (featureID) {
        case 0:
            return basicSetRootNode(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet( int featureID, boolean resolve, boolean coreType ) {
        switch (featureID) {
        case 0:
            return getRootNode();
        case 1:
            if (resolve) return getElement();
            return basicGetElement();
        case 2:
            if (resolve) return getParent();
            return basicGetParent();
        case 3:
            return getStepParentNodeID();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet( int featureID, Object newValue ) {
        switch (featureID) {
        case 0:
            setRootNode((UDFParameter)newValue);
            return;
        case 1:
            setElement((Element)newValue);
            return;
        case 2:
            setParent((Element)newValue);
            return;
        case 3:
            setStepParentNodeID((String)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset( int featureID ) {
        switch (featureID) {
        case 0:
            setRootNode((UDFParameter)null);
            return;
        case 1:
            setElement((Element)null);
            return;
        case 2:
            setParent((Element)null);
            return;
        case 3:
            setStepParentNodeID(STEP_PARENT_NODE_ID_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet( int featureID ) {
        switch (featureID) {
        case 0:
            return rootNode != null;
        case 1:
            return element != null;
        case 2:
            return parent != null;
        case 3:
            return STEP_PARENT_NODE_ID_EDEFAULT == null ? stepParentNodeID != null : !STEP_PARENT_NODE_ID_EDEFAULT.equals(stepParentNodeID);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy gets only the superclass text; otherwise the step-parent ID is appended, e.g. a
        // stepParentNodeID of "N1" adds " (stepParentNodeID: N1)".
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (stepParentNodeID: ");
        result.append(stepParentNodeID);
        result.append(')');
        return result.toString();
    }

} //ParentDefinitionImpl
