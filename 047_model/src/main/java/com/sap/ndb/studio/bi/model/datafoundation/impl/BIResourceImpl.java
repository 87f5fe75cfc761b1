package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.BIResource;
import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource;
import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.IConsumableObject;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.repository.model.resource.impl.ResourceObjectImpl;
import java.sql.Connection;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>BI Resource</b></em>'.
 * A repository resource that can be consumed through SQL objects: the column views into which
 * activated models are deployed.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.BIResourceImpl#getConsumptionResource <em>Consumption Resource</em>}</li>
 * </ul>
 */
public abstract class BIResourceImpl extends ResourceObjectImpl implements BIResource {

	/**
	 * The cached value of the '{@link #getConsumptionResource() <em>Consumption Resource</em>}' containment reference list.
	 */
	protected EList<ConsumptionResource> consumptionResource;

	/**
	 * The schema that holds the column views of activated repository models.
	 */
	public static final String CONSUMPTION_SCHEMA = "_SYS_BIC"; //$NON-NLS-1$


	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected BIResourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.BI_RESOURCE;
	}

	@Override
	public EList<ConsumptionResource> getConsumptionResource() {
		if (consumptionResource == null) {
			consumptionResource = new EObjectContainmentEList<ConsumptionResource>(ConsumptionResource.class, this, DatafoundationPackage.BI_RESOURCE__CONSUMPTION_RESOURCE);
		}
		return consumptionResource;
	}

	/**
	 * Returns the SQL object through which this resource is consumed for the given usage: a
	 * consumption resource of this usage held by the resource itself, else the object the
	 * subclass derives in {@link #getConsumptionResourceInternal(ConsumptionUsage, Connection)}.
	 * Null when the resource is not consumable that way.
	 */
	@Override
	public QualifiedColumnObjectName getConsumptionSQLObject(ConsumptionUsage usage, Connection connection) {
		for (ConsumptionResource resource : getConsumptionResource()) {
			if (resource.getUsage() == usage && resource.getSqlObject() != null) {
				return resource.getSqlObject();
			}
		}
		return getConsumptionResourceInternal(usage, connection);
	}

	/**
	 * Derives the SQL object for a usage that the resource does not hold. A plain BI resource is
	 * not consumed through any SQL object; the models that are (cubes, dimensions, calculation
	 * scenarios, privileges) override this.
	 */
	protected QualifiedColumnObjectName getConsumptionResourceInternal(ConsumptionUsage usage, Connection connection) {
		return null;
	}

	/**
	 * Returns the column view of this resource for the given usage, named after the package of its
	 * metadata and its name.
	 */
	protected QualifiedColumnObjectName hlpGetConsumptionResource(ConsumptionUsage usage, Connection connection) {
		String packageName = getMetadata() == null ? null : getMetadata().getPackageName();
		return hlpGetConsumptionResource(usage, packageName, getName(), connection);
	}

	/**
	 * Returns the column view that an activated model with the given package and name is consumed
	 * through: "package/name" in the schema {@link #CONSUMPTION_SCHEMA}, with the suffix
	 * {@link Constants#BASE_OLAP_COLUMNE_VIEW_SUFFIX} for the OLAP view, e.g. "a.b/SALES/olap".
	 * The name follows from the repository name alone, so the connection is not read. Null
	 * without an object name.
	 */
	public static QualifiedColumnObjectName hlpGetConsumptionResource(ConsumptionUsage usage, String packageName, String objectName,
			Connection connection) {
		if (objectName == null || objectName.length() == 0) {
			return null;
		}
		StringBuilder viewName = new StringBuilder();
		if (packageName != null && packageName.length() > 0) {
			viewName.append(packageName).append('/');
		}
		viewName.append(objectName);
		if (usage == ConsumptionUsage.OLAP_VIEW) {
			viewName.append('/').append(Constants.BASE_OLAP_COLUMNE_VIEW_SUFFIX.getLiteral());
		}
		QualifiedColumnObjectName columnView = BaseFactory.eINSTANCE.createQualifiedColumnObjectName();
		columnView.setSchemaName(CONSUMPTION_SCHEMA);
		columnView.setPhysicalSchemaName(CONSUMPTION_SCHEMA);
		columnView.setColumnObjectName(viewName.toString());
		return columnView;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.BI_RESOURCE__CONSUMPTION_RESOURCE:
				return ((InternalEList<?>) getConsumptionResource()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.BI_RESOURCE__CONSUMPTION_RESOURCE:
				return getConsumptionResource();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.BI_RESOURCE__CONSUMPTION_RESOURCE:
				getConsumptionResource().clear();
				getConsumptionResource().addAll((Collection<? extends ConsumptionResource>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.BI_RESOURCE__CONSUMPTION_RESOURCE:
				getConsumptionResource().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.BI_RESOURCE__CONSUMPTION_RESOURCE:
				return consumptionResource != null && !consumptionResource.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == IConsumableObject.class) {
			switch (derivedFeatureID) {
				case DatafoundationPackage.BI_RESOURCE__CONSUMPTION_RESOURCE:
					return DatafoundationPackage.ICONSUMABLE_OBJECT__CONSUMPTION_RESOURCE;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IConsumableObject.class) {
			switch (baseFeatureID) {
				case DatafoundationPackage.ICONSUMABLE_OBJECT__CONSUMPTION_RESOURCE:
					return DatafoundationPackage.BI_RESOURCE__CONSUMPTION_RESOURCE;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} // BIResourceImpl
