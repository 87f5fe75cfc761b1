package com.sap.ndb.studio.repository.model.resource.impl;

import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization;
import com.sap.ndb.studio.repository.model.resource.Origin;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Abstract Repository Object</b></em>'.
 * The schema version and origin of a repository object, and the lifetime events every repository
 * object shares: general initialization of a new resource, and refactoring of the resource URIs
 * it refers to.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.AbstractRepositoryObjectImpl#getSchemaVersion <em>Schema Version</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.AbstractRepositoryObjectImpl#getOrigin <em>Origin</em>}</li>
 * </ul>
 */
public abstract class AbstractRepositoryObjectImpl extends EObjectImpl implements AbstractRepositoryObject {
	/**
	 * The default value of the '{@link #getSchemaVersion() <em>Schema Version</em>}' attribute.
	 * @see #getSchemaVersion()
	 */
	protected static final String SCHEMA_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchemaVersion() <em>Schema Version</em>}' attribute.
	 * @see #getSchemaVersion()
	 */
	protected String schemaVersion = SCHEMA_VERSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOrigin() <em>Origin</em>}' containment reference.
	 * @see #getOrigin()
	 */
	protected Origin origin;

	protected AbstractRepositoryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ResourcePackage.Literals.ABSTRACT_REPOSITORY_OBJECT;
	}

	public String getSchemaVersion() {
		return schemaVersion;
	}

	public void setSchemaVersion(String newSchemaVersion) {
		String oldSchemaVersion = schemaVersion;
		schemaVersion = newSchemaVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSchemaVersion, schemaVersion));
	}

	public Origin getOrigin() {
		return origin;
	}

	/**
	 * Sets the field and queues the notification on msgs without touching the inverse side; the
	 * caller dispatches the chain.
	 */
	public NotificationChain basicSetOrigin(Origin newOrigin, NotificationChain msgs) {
		Origin oldOrigin = origin;
		origin = newOrigin;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldOrigin, newOrigin);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOrigin(Origin newOrigin) {
		if (newOrigin != origin) {
			NotificationChain msgs = null;
			if (origin != null)
				msgs = ((InternalEObject)origin).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newOrigin != null)
				msgs = ((InternalEObject)newOrigin).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetOrigin(newOrigin, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newOrigin, newOrigin));
	}

	/**
	 * Returns the URIs of the other resources that this object's contents refer to: for each
	 * referenced object outside this object's containment tree, the URI of its resource, or for an
	 * unresolved proxy its proxy URI, without the fragment. This object's own resource is left
	 * out. Each URI appears once, in the order found. Proxies are not resolved, so no other
	 * resource is loaded. A new list is returned on each call.
	 */
	public EList<String> getRequiredObjects() {
		return new BasicEList<String>(hlpGetReferencedResourceURIs());
	}

	/**
	 * The base object keeps no structures derived from its persisted state, so there is nothing to
	 * restore after loading. Subclasses that keep back references or caches rebuild them here and
	 * call this first.
	 */
	public void loadPostProcessing() {
		// nothing derived to restore at this level
	}

	/**
	 * The base object keeps no structures that must be brought up to date before saving.
	 * Subclasses maintain their internal structures here and call this first.
	 */
	public void savePreProcessing() {
		// nothing to maintain at this level
	}

	/**
	 * General initialization of a newly created resource: the default model elements are created.
	 * Subclasses call this first and then set their own initial values, such as the schema
	 * version.
	 */
	public void initializeNewResource() {
		setDefaultModelElements();
	}

	/**
	 * Updates the resource URIs this object refers to: each unresolved proxy among the referenced
	 * objects whose resource the parameterization maps to another URI is pointed at the new URI,
	 * keeping its fragment. A null result (no substitute) and an empty result (reference to be
	 * removed, which only the owning subclass can decide) leave the proxy as it is.
	 */
	public void refactor(IRefactoringParameterization refactoringParameterization) {
		if (refactoringParameterization == null) {
			return;
		}
		for (EObject referencedObject : hlpGetExternallyReferencedObjects().keySet()) {
			if (!referencedObject.eIsProxy()) {
				continue;
			}
			URI proxyURI = ((InternalEObject)referencedObject).eProxyURI();
			String oldUri = proxyURI.trimFragment().toString();
			String newUri = refactoringParameterization.getRefactoredUri(oldUri);
			if (newUri != null && newUri.length() > 0 && !newUri.equals(oldUri)) {
				URI refactoredURI = URI.createURI(newUri);
				if (proxyURI.hasFragment()) {
					refactoredURI = refactoredURI.appendFragment(proxyURI.fragment());
				}
				((InternalEObject)referencedObject).eSetProxyURI(refactoredURI);
			}
		}
	}

	/**
	 * The URIs, without fragment, of the resources other than this object's own that hold the
	 * objects referred to from this object's contents, in the order found.
	 */
	protected Set<String> hlpGetReferencedResourceURIs() {
		URI ownURI = eResource() != null && eResource().getURI() != null ? eResource().getURI().trimFragment() : null;
		Set<String> uris = new LinkedHashSet<String>();
		for (EObject referencedObject : hlpGetExternallyReferencedObjects().keySet()) {
			URI uri = hlpGetResourceURI(referencedObject);
			if (uri != null && !uri.equals(ownURI)) {
				uris.add(uri.toString());
			}
		}
		return uris;
	}

	/**
	 * Finds the objects outside this object's containment tree that this object or its contents
	 * refer to, without resolving proxies.
	 */
	protected Map<EObject, Collection<EStructuralFeature.Setting>> hlpGetExternallyReferencedObjects() {
		return new EcoreUtil.ExternalCrossReferencer(this) {
			private static final long serialVersionUID = 1L;

			@Override
			protected boolean resolve() {
				return false;
			}

			Map<EObject, Collection<EStructuralFeature.Setting>> find() {
				return findExternalCrossReferences();
			}
		}.find();
	}

	/**
	 * The URI of the resource the given object belongs to, without fragment: the proxy URI for an
	 * unresolved proxy, else the URI of its resource. Null when the object is in no resource.
	 */
	protected static URI hlpGetResourceURI(EObject object) {
		URI uri = null;
		if (object.eIsProxy()) {
			uri = ((InternalEObject)object).eProxyURI();
		} else if (object.eResource() != null) {
			uri = object.eResource().getURI();
		}
		if (uri == null) {
			return null;
		}
		uri = uri.trimFragment();
		return uri.isEmpty() ? null : uri;
	}


	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return basicSetOrigin(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getSchemaVersion();
			case 1:
				return getOrigin();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setSchemaVersion((String)newValue);
				return;
			case 1:
				setOrigin((Origin)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setSchemaVersion(SCHEMA_VERSION_EDEFAULT);
				return;
			case 1:
				setOrigin((Origin)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return SCHEMA_VERSION_EDEFAULT == null ? schemaVersion != null : !SCHEMA_VERSION_EDEFAULT.equals(schemaVersion);
			case 1:
				return origin != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (schemaVersion: ");
		result.append(schemaVersion);
		result.append(')');
		return result.toString();
	}

} //AbstractRepositoryObjectImpl
