/*
 * Holds a decision-table information model as an EMF object with six single-valued child
 * references: data sources, private data foundation, layout, variables, alias set and decision
 * table. Each child has a getter and a notifying setter, and the reflective eGet, eSet, eUnset and
 * eIsSet switches reach the same fields through feature IDs 28 to 33. Every setter detaches the
 * old child, attaches the new one, stores it and then dispatches all resulting notifications as
 * one chain. Refactoring first lets the superclass update resource URIs, then walks the data
 * sources to rewrite matching column object names in table aliases and, through a recursive
 * operation, in the decision table.
 */
package com.sap.ndb.studio.rules.model.decisiontablemodel.impl;

import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.rules.core.operations.RefactorDataFoundationOperation;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.calculation.DataSources;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.Layout;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxies;
import com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl;
import com.sap.ndb.studio.model.base.QualifiedSQLObjectName;
import com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage;
import com.sap.ndb.studio.rules.model.decisiontablemodel.Variables;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;

import java.net.URI;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class DecisionTableModelImpl extends InformationModelImpl implements DecisionTableModel {

	/**
	 * Called by createDecisionTableModel in the package factory; all six child references start
	 * out null.
	 */
	protected DecisionTableModelImpl() {
		super();
	}

	/**
	 * Supplies the metaclass used for reflective access; IDs 28 to 33 belong to this class, and
	 * every other ID falls through to InformationModelImpl in the switches below.
	 */
	protected EClass eStaticClass() {
		return DecisiontablemodelPackage.Literals.DECISION_TABLE_MODEL;
	}

	/**
	 * Contained data sources, feature 28. getRequiredSQLObjects, refactor and
	 * getRequiredResourcesAsSet read its list without a null check, so they need it set first.
	 */
	protected DataSources dataSources;

	@Override
	public DataSources getDataSources() {
		return dataSources;
	}

	/**
	 * Stores the value without touching inverse links. When listeners are attached, it adds a SET
	 * notification carrying the old and new values to msgs, or starts a new chain if msgs is null.
	 * The caller must dispatch the returned chain. eInverseRemove also calls it with null to clear
	 * the field.
	 */
	public NotificationChain basicSetDataSources(DataSources newDataSources,
			NotificationChain msgs) {
		DataSources oldDataSources = dataSources;
		dataSources = newDataSources;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					28,
					oldDataSources, newDataSources);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDataSources(DataSources newDataSources) {
		// Compares by identity. Setting the same object skips all inverse handling but still sends
		// a SET notification whose old and new values are equal.
		if (newDataSources != dataSources) {
			NotificationChain msgs = null;
			// The old child is released from this container before the new one is attached, and
			// both calls add their notifications to the same msgs chain.
			if (dataSources != null)
				msgs = ((InternalEObject) dataSources).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 28,
						null, msgs);
			if (newDataSources != null)
				msgs = ((InternalEObject) newDataSources).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 28,
						null, msgs);
			// The field is assigned only after both inverse updates, so the single dispatch below
			// reports the container changes and this SET together.
			msgs = basicSetDataSources(newDataSources, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					28,
					newDataSources, newDataSources));
	}

	/**
	 * Contained private data foundation, feature 29. setPhysicalSchema delegates to it, and
	 * getRequiredSQLObjects falls back to it when there are no data sources.
	 */
	protected DataFoundation privateDataFoundation;

	@Override
	public DataFoundation getPrivateDataFoundation() {
		return privateDataFoundation;
	}

	/**
	 * Same pattern as basicSetDataSources, for feature 29.
	 */
	public NotificationChain basicSetPrivateDataFoundation(
			DataFoundation newPrivateDataFoundation, NotificationChain msgs) {
		DataFoundation oldPrivateDataFoundation = privateDataFoundation;
		privateDataFoundation = newPrivateDataFoundation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					29,
					oldPrivateDataFoundation, newPrivateDataFoundation);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPrivateDataFoundation(DataFoundation newPrivateDataFoundation) {
		// Same detach, attach, store and dispatch order as setDataSources, using feature 29.
		if (newPrivateDataFoundation != privateDataFoundation) {
			NotificationChain msgs = null;
			if (privateDataFoundation != null)
				msgs = ((InternalEObject) privateDataFoundation)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE
										- 29,
								null, msgs);
			if (newPrivateDataFoundation != null)
				msgs = ((InternalEObject) newPrivateDataFoundation)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE
										- 29,
								null, msgs);
			msgs = basicSetPrivateDataFoundation(newPrivateDataFoundation, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					29,
					newPrivateDataFoundation, newPrivateDataFoundation));
	}

	/**
	 * Contained layout, feature 30, managed with the same setter pattern.
	 */
	protected Layout layout;

	@Override
	public Layout getLayout() {
		return layout;
	}

	public NotificationChain basicSetLayout(Layout newLayout,
			NotificationChain msgs) {
		Layout oldLayout = layout;
		layout = newLayout;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					30,
					oldLayout, newLayout);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLayout(Layout newLayout) {
		if (newLayout != layout) {
			NotificationChain msgs = null;
			if (layout != null)
				msgs = ((InternalEObject) layout).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 30,
						null, msgs);
			if (newLayout != null)
				msgs = ((InternalEObject) newLayout).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 30,
						null, msgs);
			msgs = basicSetLayout(newLayout, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,
					Notification.SET,
					30,
					newLayout, newLayout));
	}

	/**
	 * Contained decision table, feature 33. refactor runs the recursive rename operation on it
	 * once per data source.
	 */
	protected DecisionTable decisiontable;

	@Override
	public DecisionTable getDecisiontable() {
		return decisiontable;
	}

	public NotificationChain basicSetDecisiontable(
			DecisionTable newDecisiontable, NotificationChain msgs) {
		DecisionTable oldDecisiontable = decisiontable;
		decisiontable = newDecisiontable;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					33,
					oldDecisiontable, newDecisiontable);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDecisiontable(DecisionTable newDecisiontable) {
		if (newDecisiontable != decisiontable) {
			NotificationChain msgs = null;
			if (decisiontable != null)
				msgs = ((InternalEObject) decisiontable).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 33,
						null, msgs);
			if (newDecisiontable != null)
				msgs = ((InternalEObject) newDecisiontable).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 33,
						null, msgs);
			msgs = basicSetDecisiontable(newDecisiontable, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					33,
					newDecisiontable, newDecisiontable));
	}

	/**
	 * Contained alias set, feature 32; the IDs do not follow field order, and 31 belongs to
	 * variables. refactor passes this set to operateOnVocabulary, which requires it to be
	 * non-null.
	 */
	protected AliasSet aliasset;

	@Override
	public AliasSet getAliasset() {
		return aliasset;
	}

	public NotificationChain basicSetAliasset(AliasSet newAliasset,
			NotificationChain msgs) {
		AliasSet oldAliasset = aliasset;
		aliasset = newAliasset;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					32,
					oldAliasset, newAliasset);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAliasset(AliasSet newAliasset) {
		if (newAliasset != aliasset) {
			NotificationChain msgs = null;
			if (aliasset != null)
				msgs = ((InternalEObject) aliasset).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 32,
						null, msgs);
			if (newAliasset != null)
				msgs = ((InternalEObject) newAliasset).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 32,
						null, msgs);
			msgs = basicSetAliasset(newAliasset, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,
					Notification.SET,
					32,
					newAliasset, newAliasset));
	}

	/**
	 * Contained variables, feature 31.
	 */
	protected Variables variables;

	@Override
	public Variables getVariables() {
		return variables;
	}

	public NotificationChain basicSetVariables(Variables newVariables,
			NotificationChain msgs) {
		Variables oldVariables = variables;
		variables = newVariables;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					31,
					oldVariables, newVariables);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setVariables(Variables newVariables) {
		if (newVariables != variables) {
			NotificationChain msgs = null;
			if (variables != null)
				msgs = ((InternalEObject) variables).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 31,
						null, msgs);
			if (newVariables != null)
				msgs = ((InternalEObject) newVariables).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 31,
						null, msgs);
			msgs = basicSetVariables(newVariables, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,
					Notification.SET,
					31,
					newVariables, newVariables));
	}

	/**
	 * The schema-mapping variant is not supported by this model and always throws.
	 */
	public void setPhysicalSchema(ISchemaMapping schemaMapping) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Delegates only when the private data foundation exists and has at least one table proxy.
	 * When it is null, has null TableProxies, or has an empty proxy list, nothing happens.
	 */
	public void setPhysicalSchema() {
		if (getPrivateDataFoundation() != null) {
			TableProxies tps = getPrivateDataFoundation().getTableProxies();
			if (tps != null && tps.getTableProxy().size() > 0) {
				getPrivateDataFoundation().setPhysicalSchema();
			}
		}
	}

	/**
	 * Not supported here; always throws.
	 */
	public void setAuthoringSchema() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Not supported here; always throws without renaming anything.
	 */
	public EList<String> renameAuthoringSchema(
			String oldAuthoringSchemaName,
			String newAuthoringSchemaName) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Called when a contained child is detached or moved to another container. It clears the
	 * matching field through basicSet with null rather than the public setter, so no further
	 * inverse calls are made back to the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 28:
			return basicSetDataSources(null, msgs);
		case 29:
			return basicSetPrivateDataFoundation(null, msgs);
		case 30:
			return basicSetLayout(null, msgs);
		case 31:
			return basicSetVariables(null, msgs);
		case 32:
			return basicSetAliasset(null, msgs);
		case 33:
			return basicSetDecisiontable(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * For the six own features, resolve and coreType are ignored and the field value is returned
	 * as is.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 28:
			return getDataSources();
		case 29:
			return getPrivateDataFoundation();
		case 30:
			return getLayout();
		case 31:
			return getVariables();
		case 32:
			return getAliasset();
		case 33:
			return getDecisiontable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The cast must match the feature's type; for example, passing a Layout for ID 28 fails with a
	 * ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 28:
			setDataSources((DataSources) newValue);
			return;
		case 29:
			setPrivateDataFoundation((DataFoundation) newValue);
			return;
		case 30:
			setLayout((Layout) newValue);
			return;
		case 31:
			setVariables((Variables) newValue);
			return;
		case 32:
			setAliasset((AliasSet) newValue);
			return;
		case 33:
			setDecisiontable((DecisionTable) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting is the same as calling the full setter with null, so the child is detached and
	 * listeners are notified.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 28:
			setDataSources((DataSources) null);
			return;
		case 29:
			setPrivateDataFoundation((DataFoundation) null);
			return;
		case 30:
			setLayout((Layout) null);
			return;
		case 31:
			setVariables((Variables) null);
			return;
		case 32:
			setAliasset((AliasSet) null);
			return;
		case 33:
			setDecisiontable((DecisionTable) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set exactly when its field is non-null, matching what eUnset leaves
	 * behind.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 28:
			return dataSources != null;
		case 29:
			return privateDataFoundation != null;
		case 30:
			return layout != null;
		case 31:
			return variables != null;
		case 32:
			return aliasset != null;
		case 33:
			return decisiontable != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For example, with one data source the superclass result is used. With none, the private data
	 * foundation's list is used if it has table proxies. Otherwise a new empty list is returned.
	 * Reaching each branch requires the data sources or data foundation it reads to be non-null.
	 */
	@Override
	public EList<QualifiedSQLObjectName> getRequiredSQLObjects() {
		// data sources take precedence over the private data foundation
		if (getDataSources().getDataSource().size() > 0) {
			return super.getRequiredSQLObjects();
		} else {
			if (getPrivateDataFoundation().getTableProxies() != null) {
				return getPrivateDataFoundation().getRequiredSQLObjects();
			} else {
				return new BasicEList<QualifiedSQLObjectName>(0);
			}
		}
	}

	/**
	 * The superclass runs first to update resource URIs before this class renames the column
	 * object names it derives from each data source.
	 */
	@Override
	public void refactor(IRefactoringParameterization refactoringParameterization) {
		// first, update resource uris
		super.refactor(refactoringParameterization);

		// then update the (recursive) column object names inside the mappings
		// and the (non recursive) column object names in the vocabulary
		EList<DataSource> dataSourceList = getDataSources().getDataSource();
		for (DataSource dataSource : dataSourceList) {
			String oldResourceUri = dataSource.getResourceUri();
			// The old name must be taken before setResourceUri overwrites the URI, because
			// afterwards the previous URI is no longer available.
			String oldColumnObjectName = getColumnObjectName(oldResourceUri);
			String newResourceUri = refactoringParameterization.getRefactoredUri(oldResourceUri);
			// A null result means the data source keeps its current URI.
			if (newResourceUri != null) {
				dataSource.setResourceUri(newResourceUri);
			}
			String newColumnObjectName = getColumnObjectName(newResourceUri);
			// In each iteration the alias vocabulary is updated first, then the decision table is
			// walked recursively with the same old and new names.
			operateOnVocabulary(oldColumnObjectName, newColumnObjectName, getAliasset());
			RefactorDataFoundationOperation recurOp = new RefactorDataFoundationOperation(oldColumnObjectName, newColumnObjectName);
			decisiontable.doRecursive(recurOp);
		}
	}

	/**
	 * Builds "package/object" from the URI; for example, package path p and object name V give
	 * "p/V". If parsing throws InvalidURIException, the stack trace is printed and the method
	 * still returns the concatenation of whatever parts had been read.
	 */
	private String getColumnObjectName(String resourceURI) {
		URI javaNetURI = URIToolKit.getURIfromString(resourceURI);
		String objectName = null, packagePath = null;
		try {
			objectName = URIToolKit.getObjectNameFromURI(javaNetURI);
			packagePath = URIToolKit.getPackageNameFromURI(javaNetURI);
		} catch (InvalidURIException e) {
			e.printStackTrace();
		}
		String columnObjectName = packagePath + "/" + objectName;
		return columnObjectName;
	}

	/**
	 * Only TableAlias entries whose column object name equals the old name exactly are changed.
	 * Other alias kinds and entries with a null name are left untouched.
	 */
	private void operateOnVocabulary(String oldColumnObjectName, String newColumnObjectName, AliasSet aliasSet) {
		List<BaseAlias> aliases = aliasSet.getBasealias();
		for (BaseAlias baseAlias : aliases) {
			if (baseAlias instanceof TableAlias) {
				String columnObjectName = ((TableAlias) baseAlias).getColumnObjectName();
				if (columnObjectName != null && columnObjectName.equals(oldColumnObjectName)) {
					((TableAlias) baseAlias).setColumnObjectName(newColumnObjectName);
				}
			}
		}
	}

	/**
	 * Adds the URIs of analytic, attribute and calculation view data sources to the set returned
	 * by the superclass, skipping null or empty URIs. Data sources of other types are not added,
	 * and a URI that is already present is not added again.
	 */
	@Override
	public Set<String> getRequiredResourcesAsSet() {
		Set<String> requiredResources = super.getRequiredResourcesAsSet();
		EList<DataSource> dataSourceList = getDataSources().getDataSource();
		for (DataSource dataSource : dataSourceList) {
			if (dataSource.getType() == DataSourceType.ANALYTIC_VIEW || dataSource.getType() == DataSourceType.ATTRIBUTE_VIEW
					|| dataSource.getType() == DataSourceType.CALCULATION_VIEW) {
				String uri = dataSource.getResourceUri();
				if (uri != null && !"".equals(uri)) {
					requiredResources.add(uri);
				}
			}
		}
		return requiredResources;
	}
} //DecisionTableModelImpl
