/*
 * A column view that holds one reference to a base column view (feature ID 45) and answers most
 * structural reads by forwarding them to that base view. Setters for the forwarded properties
 * throw UnsupportedOperationException, so those values can only be changed on the base view
 * itself. Execution hints are the one exception: they come from this object's own inherited state.
 * The forwarding getters read the baseView field directly, so setBaseView must have been called
 * before any of them is used.
 */
package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.i18n.Messages;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.osgi.util.NLS;

/**
 * An implementation of the model object '<em><b>Derived Column View</b></em>'.
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.DerivedColumnViewImpl#getBaseView <em>Base View</em>}</li>
 * </ul>
 * </p>
 */
public class DerivedColumnViewImpl extends ColumnViewImpl implements DerivedColumnView {

	/**
	 * The cached value of the '{@link #getBaseView() <em>Base View</em>}' reference
	 * (feature ID 45).
	 * @see #getBaseView()
	 */
	protected ColumnView baseView;

	protected DerivedColumnViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.DERIVED_COLUMN_VIEW;
	}

	/**
	 * Resolves the reference lazily: if the cached base view is a proxy, it is replaced by the
	 * resolved object. A RESOLVE notification is sent only when resolution returned a different
	 * object and listeners are attached.
	 */
	public ColumnView getBaseView() {
		if (baseView != null && baseView.eIsProxy()) {
			InternalEObject oldBaseView = (InternalEObject)baseView;
			baseView = (ColumnView)eResolveProxy(oldBaseView);
			if (baseView != oldBaseView) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 45, oldBaseView, baseView));
			}
		}
		return baseView;
	}

	/**
	 * Returns the cached reference without resolving a proxy; eGet uses this when its resolve flag
	 * is false.
	 */
	public ColumnView basicGetBaseView() {
		return baseView;
	}

	/**
	 * Stores the new reference, including null, and sends a SET notification carrying both the old
	 * and the new value when listeners are attached.
	 */
	public void setBaseView(ColumnView newBaseView) {
		ColumnView oldBaseView = baseView;
		baseView = newBaseView;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 45, oldBaseView, baseView));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature 45 is handled here; every other feature ID is passed up the ColumnViewImpl
		// chain.
		switch (featureID) {
			case 45:
				if (resolve) return getBaseView();
				return basicGetBaseView();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 45:
				setBaseView((ColumnView)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 45:
				// Unsetting stores null, so eIsSet reports false afterwards.
				setBaseView((ColumnView)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 45:
				return baseView != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Forwarded to the base view through the raw field, so no proxy resolution happens on this
	 * path.
	 */
	@Override
	public EList<ViewNode> getViewNodes() {
		return baseView.getViewNodes();
	}



	@Override
	public EList<Parameter> getParameters() {
		return baseView.getParameters();
	}

	@Override
	public EList<Element> getElements() {
		return baseView.getElements();
	}

	@Override
	public EList<InlineHierarchy> getInlineHierarchies() {
		return baseView.getInlineHierarchies();
	}

	@Override
	public SchemaMappingBasedObject getDefaultSchema() {
		return baseView.getDefaultSchema();
	
	}

	@Override
	public ViewNode getDefaultNode() {
		
		return baseView.getDefaultNode();
	}

	@Override
	public ExecutionHints getExecutionHints() {
		
		// Not forwarded: returns the hints stored on this derived view rather than on the base
		// view.
		return super.getExecutionHints();
	}

	
	@Override
	public short getFixedClient() {
		return baseView.getFixedClient();
	}



	@Override
	public EList<String> renameAuthoringSchema(String oldAuthoringSchemaName, String newAuthoringSchemaName) {
		EList<String> messages = new BasicEList<String>();
		
		messages.add(NLS.bind(Messages.AUTHORING_SCHEMA_NOTHING_TO_DO_YINF, new String[]{this.getName()}));
		
		return messages;
	}

	@Override
	public boolean isClientDependent() {
		return baseView.isClientDependent();

	}

	

	@Override
	public String getPrincipalKeyElementName() {
		return baseView.getPrincipalKeyElementName();

	}

	

	@Override
	public void setPrincipalKeyElementName(String newPrincipalKeyElementName) {
		// The principal key element name belongs to the base view, so it cannot be set here.
		throw new UnsupportedOperationException();

	}

	@Override
	public boolean isSetFixedClient() {
		return baseView.isSetFixedClient();
	}


	@Override
	public void setFixedClient(short newFixedClient) {
		// The fixed client is read from the base view, so it cannot be changed here.
		throw new UnsupportedOperationException();

	}

	@Override
	public void setClientDependent(boolean newClientDependent) {
		throw new UnsupportedOperationException();

	}

	@Override
	public void unsetFixedClient() {
		throw new UnsupportedOperationException();

	}

	@Override
	public void unsetScriptParametersCaseSensitive() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setScriptParametersCaseSensitive(boolean newScriptParametersCaseSensitive) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setDefaultNode(ViewNode newDefaultNode) {
		throw new UnsupportedOperationException();
		
	}

	@Override
	public void setDefaultSchema(SchemaMappingBasedObject newDefaultSchema) {
		throw new UnsupportedOperationException();
		
	}
	
	@Override
	public void unsetClientDependent() {
		throw new UnsupportedOperationException();
		
	}

	/**
	 * Translation relevance is read from the base view as well.
	 */
	@Override
	public boolean isTranslationRelevant() {
		return baseView.isTranslationRelevant();
	}

} //DerivedColumnViewImpl
