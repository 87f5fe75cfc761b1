package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.Joins;
import com.sap.ndb.studio.bi.model.datafoundation.Layout;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxies;
import com.sap.ndb.studio.model.base.QualifiedSQLObjectName;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.repository.model.resource.ResourceException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Data Foundation</b></em>'.
 * The tables of a model and the joins between them, with their layout. The authoring and physical
 * schemas of its tables follow the schema mapping.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.DataFoundationImpl#getTableProxies <em>Table Proxies</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.DataFoundationImpl#getJoins <em>Joins</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.DataFoundationImpl#getLayout <em>Layout</em>}</li>
 * </ul>
 */
public class DataFoundationImpl extends BIResourceImpl implements DataFoundation {

	/**
	 * The cached value of the '{@link #getTableProxies() <em>Table Proxies</em>}' containment reference.
	 */
	protected TableProxies tableProxies;

	/**
	 * The cached value of the '{@link #getJoins() <em>Joins</em>}' containment reference.
	 */
	protected Joins joins;

	/**
	 * The cached value of the '{@link #getLayout() <em>Layout</em>}' containment reference.
	 */
	protected Layout layout;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected DataFoundationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.DATA_FOUNDATION;
	}

	@Override
	public TableProxies getTableProxies() {
		return tableProxies;
	}

	/**
	 * Sets the 'Table Proxies' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetTableProxies(TableProxies newTableProxies, NotificationChain msgs) {
		TableProxies oldTableProxies = tableProxies;
		tableProxies = newTableProxies;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__TABLE_PROXIES, oldTableProxies, newTableProxies);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setTableProxies(TableProxies newTableProxies) {
		if (newTableProxies != tableProxies) {
			NotificationChain msgs = null;
			if (tableProxies != null) {
				msgs = ((InternalEObject) tableProxies).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__TABLE_PROXIES, null, msgs);
			}
			if (newTableProxies != null) {
				msgs = ((InternalEObject) newTableProxies).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__TABLE_PROXIES, null, msgs);
			}
			msgs = basicSetTableProxies(newTableProxies, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__TABLE_PROXIES, newTableProxies, newTableProxies));
		}
	}

	@Override
	public Joins getJoins() {
		return joins;
	}

	/**
	 * Sets the 'Joins' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetJoins(Joins newJoins, NotificationChain msgs) {
		Joins oldJoins = joins;
		joins = newJoins;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__JOINS, oldJoins, newJoins);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setJoins(Joins newJoins) {
		if (newJoins != joins) {
			NotificationChain msgs = null;
			if (joins != null) {
				msgs = ((InternalEObject) joins).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__JOINS, null, msgs);
			}
			if (newJoins != null) {
				msgs = ((InternalEObject) newJoins).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__JOINS, null, msgs);
			}
			msgs = basicSetJoins(newJoins, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__JOINS, newJoins, newJoins));
		}
	}

	@Override
	public Layout getLayout() {
		return layout;
	}

	/**
	 * Sets the 'Layout' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetLayout(Layout newLayout, NotificationChain msgs) {
		Layout oldLayout = layout;
		layout = newLayout;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__LAYOUT, oldLayout, newLayout);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setLayout(Layout newLayout) {
		if (newLayout != layout) {
			NotificationChain msgs = null;
			if (layout != null) {
				msgs = ((InternalEObject) layout).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__LAYOUT, null, msgs);
			}
			if (newLayout != null) {
				msgs = ((InternalEObject) newLayout).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__LAYOUT, null, msgs);
			}
			msgs = basicSetLayout(newLayout, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__LAYOUT, newLayout, newLayout));
		}
	}

	/**
	 * Gives every table and column object of the data foundation the physical schema of the same
	 * name as its authoring schema, as when no schema mapping is defined.
	 */
	@Override
	public void setPhysicalSchema() {
		for (SchemaMappingBasedObject object : getSchemaMappingBasedObjects()) {
			if (object.getSchemaName() != null) {
				object.setPhysicalSchemaName(object.getSchemaName());
			}
		}
	}

	/**
	 * Gives every table and column object of the data foundation the authoring schema of the same
	 * name as its physical schema.
	 */
	@Override
	public void setAuthoringSchema() {
		for (SchemaMappingBasedObject object : getSchemaMappingBasedObjects()) {
			if (object.getPhysicalSchemaName() != null) {
				object.setSchemaName(object.getPhysicalSchemaName());
			}
		}
	}

	/**
	 * Replaces the authoring schema oldAuthoringSchemaName by newAuthoringSchemaName on every
	 * table and column object of the data foundation. Returns the names ("SCHEMA:OBJECT") of the
	 * objects changed; empty when either name is missing or nothing uses the old schema.
	 */
	@Override
	public EList<String> renameAuthoringSchema(String oldAuthoringSchemaName, String newAuthoringSchemaName) throws ResourceException {
		EList<String> renamed = new BasicEList<String>();
		if (oldAuthoringSchemaName == null || newAuthoringSchemaName == null || oldAuthoringSchemaName.equals(newAuthoringSchemaName)) {
			return renamed;
		}
		for (SchemaMappingBasedObject object : getSchemaMappingBasedObjects()) {
			if (oldAuthoringSchemaName.equals(object.getSchemaName())) {
				object.setSchemaName(newAuthoringSchemaName);
				renamed.add(object instanceof QualifiedSQLObjectName ? newAuthoringSchemaName + ':' + ((QualifiedSQLObjectName) object).getColumnObjectName()
						: newAuthoringSchemaName);
			}
		}
		return renamed;
	}

	/**
	 * Sets the physical schema of every table and column object of the data foundation to the one
	 * the schema mapping gives for its authoring schema. Objects whose authoring schema is not
	 * mapped keep their physical schema.
	 */
	@Override
	public void setPhysicalSchema(ISchemaMapping schemaMapping) {
		if (schemaMapping == null) {
			setPhysicalSchema();
			return;
		}
		for (SchemaMappingBasedObject object : getSchemaMappingBasedObjects()) {
			if (object.getSchemaName() != null) {
				String physicalSchema = schemaMapping.getPhysicalSchema(object.getSchemaName());
				if (physicalSchema != null) {
					object.setPhysicalSchemaName(physicalSchema);
				}
			}
		}
	}

	/**
	 * The schema dependent objects of the data foundation: its tables, join tables and column
	 * mappings, in content order.
	 */
	protected List<SchemaMappingBasedObject> getSchemaMappingBasedObjects() {
		List<SchemaMappingBasedObject> objects = new ArrayList<SchemaMappingBasedObject>();
		for (TreeIterator<EObject> contents = eAllContents(); contents.hasNext();) {
			EObject content = contents.next();
			if (content instanceof SchemaMappingBasedObject) {
				objects.add((SchemaMappingBasedObject) content);
			}
		}
		return objects;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.DATA_FOUNDATION__TABLE_PROXIES:
				return basicSetTableProxies(null, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__JOINS:
				return basicSetJoins(null, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__LAYOUT:
				return basicSetLayout(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.DATA_FOUNDATION__TABLE_PROXIES:
				return getTableProxies();
			case DatafoundationPackage.DATA_FOUNDATION__JOINS:
				return getJoins();
			case DatafoundationPackage.DATA_FOUNDATION__LAYOUT:
				return getLayout();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.DATA_FOUNDATION__TABLE_PROXIES:
				setTableProxies((TableProxies) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__JOINS:
				setJoins((Joins) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__LAYOUT:
				setLayout((Layout) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.DATA_FOUNDATION__TABLE_PROXIES:
				setTableProxies((TableProxies) null);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__JOINS:
				setJoins((Joins) null);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__LAYOUT:
				setLayout((Layout) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.DATA_FOUNDATION__TABLE_PROXIES:
				return tableProxies != null;
			case DatafoundationPackage.DATA_FOUNDATION__JOINS:
				return joins != null;
			case DatafoundationPackage.DATA_FOUNDATION__LAYOUT:
				return layout != null;
		}
		return super.eIsSet(featureID);
	}

} // DataFoundationImpl
