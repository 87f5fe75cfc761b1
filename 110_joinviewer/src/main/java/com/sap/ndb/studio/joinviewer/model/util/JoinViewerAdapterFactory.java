/*
 * Maps objects of the join viewer model package to EMF adapters. createAdapter sends the target
 * through a type switch whose case methods each delegate to a matching create method, and
 * defaultCase falls back to createEObjectAdapter. Every create method shown returns null, so this
 * factory by itself produces no adapters; a subclass supplies them by overriding the create
 * methods for the types it needs. The package reference is a static field shared by all instances
 * and filled by the first constructor call.
 */
package com.sap.ndb.studio.joinviewer.model.util;

import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.JoinCondition;
import com.sap.ndb.studio.joinviewer.model.JoinPath;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.JoinViewerPackage;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.ViewAttribute;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;
import com.sap.ndb.studio.sql.model.tables.BaseTable;
import com.sap.ndb.studio.sql.model.tables.ColumnBasedObject;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class JoinViewerAdapterFactory extends AdapterFactoryImpl
{
	/**
	 * Static, so one instance's constructor sets it for all of them; isFactoryForType compares
	 * against it by identity.
	 */
	protected static JoinViewerPackage modelPackage;

	public JoinViewerAdapterFactory()
	{
		// Sets the package only once; later instances keep the value already stored.
		if (modelPackage == null) {
			modelPackage = JoinViewerPackage.eINSTANCE;
		}
	}

	@Override
	public boolean isFactoryForType(Object object)
	{
		// Accepts the package object itself, or an EObject whose class belongs to this exact
		// package; objects from other packages and non-EObjects are rejected.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * Each case only forwards to its create method, so overriding that create method is enough to
	 * change what a type yields.
	 */
	protected JoinViewerSwitch<Adapter> modelSwitch = new JoinViewerSwitch<Adapter>() {
		@Override
		public Adapter caseJoinViewer(JoinViewer object)
		{
			return createJoinViewerAdapter();
		}
		@Override
		public Adapter caseTable(Table object)
		{
			return createTableAdapter();
		}
		@Override
		public Adapter caseJoin(Join object)
		{
			return createJoinAdapter();
		}
		@Override
		public Adapter caseJoinCondition(JoinCondition object)
		{
			return createJoinConditionAdapter();
		}
		@Override
		public Adapter caseJoinPath(JoinPath object)
		{
			return createJoinPathAdapter();
		}
		@Override
		public Adapter caseViewAttribute(ViewAttribute object)
		{
			return createViewAttributeAdapter();
		}
		@Override
		public Adapter caseILifeTimeEvents(ILifeTimeEvents object)
		{
			return createILifeTimeEventsAdapter();
		}
		@Override
		public Adapter caseINamedObject(INamedObject object)
		{
			return createINamedObjectAdapter();
		}
		@Override
		public Adapter caseIRepositoryObject(IRepositoryObject object)
		{
			return createIRepositoryObjectAdapter();
		}
		@Override
		public Adapter caseAbstractRepositoryObject(
				AbstractRepositoryObject object)
		{
			return createAbstractRepositoryObjectAdapter();
		}
		@Override
		public Adapter caseIObjectWithDescription(IObjectWithDescription object)
		{
			return createIObjectWithDescriptionAdapter();
		}
		@Override
		public Adapter caseIObjectWithInnerDescriptions(
				IObjectWithInnerDescriptions object)
		{
			return createIObjectWithInnerDescriptionsAdapter();
		}
		@Override
		public Adapter caseIResourceObject(IResourceObject object)
		{
			return createIResourceObjectAdapter();
		}
		@Override
		public Adapter caseResourceObject(ResourceObject object)
		{
			return createResourceObjectAdapter();
		}
		@Override
		public Adapter caseNamedResourceObject(NamedResourceObject object)
		{
			return createNamedResourceObjectAdapter();
		}
		@Override
		public Adapter caseColumnBasedObject(ColumnBasedObject object)
		{
			return createColumnBasedObjectAdapter();
		}
		// Handles the SQL model's Table type, which is distinct from this package's Table handled
		// in caseTable.
		@Override
		public Adapter caseTables_Table(
				com.sap.ndb.studio.sql.model.tables.Table object)
		{
			return createTables_TableAdapter();
		}
		@Override
		public Adapter caseBaseTable(BaseTable object)
		{
			return createBaseTableAdapter();
		}
		@Override
		public Adapter caseIDeployable(IDeployable object)
		{
			return createIDeployableAdapter();
		}
		@Override
		public Adapter caseIRetrievable(IRetrievable object)
		{
			return createIRetrievableAdapter();
		}
		@Override
		public Adapter caseIModifiable(IModifiable object)
		{
			return createIModifiableAdapter();
		}
		@Override
		public Adapter caseIDropable(IDropable object)
		{
			return createIDropableAdapter();
		}
		@Override
		public Adapter caseSQLTable(SQLTable object)
		{
			return createSQLTableAdapter();
		}
		// Forwards to createEObjectAdapter, the fallback for objects the switch handles with its
		// default case.
		@Override
		public Adapter defaultCase(EObject object)
		{
			return createEObjectAdapter();
		}
	};

	@Override
	public Adapter createAdapter(Notifier target)
	{
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Returns null, meaning no adapter for join viewer objects unless a subclass overrides it; the
	 * remaining create methods follow the same pattern for their types.
	 */
	public Adapter createJoinViewerAdapter()
	{
		return null;
	}
	public Adapter createTableAdapter()
	{
		return null;
	}
	public Adapter createJoinAdapter()
	{
		return null;
	}
	public Adapter createJoinConditionAdapter()
	{
		return null;
	}
	public Adapter createJoinPathAdapter()
	{
		return null;
	}
	public Adapter createViewAttributeAdapter()
	{
		return null;
	}
	/**
	 * The create methods for the inherited repository and base interfaces also return null here.
	 */
	public Adapter createINamedObjectAdapter()
	{
		return null;
	}
	public Adapter createIRepositoryObjectAdapter()
	{
		return null;
	}
	public Adapter createAbstractRepositoryObjectAdapter()
	{
		return null;
	}
	public Adapter createILifeTimeEventsAdapter()
	{
		return null;
	}
	public Adapter createIObjectWithDescriptionAdapter()
	{
		return null;
	}
	public Adapter createIObjectWithInnerDescriptionsAdapter()
	{
		return null;
	}
	public Adapter createIResourceObjectAdapter()
	{
		return null;
	}
	public Adapter createResourceObjectAdapter()
	{
		return null;
	}
	public Adapter createNamedResourceObjectAdapter()
	{
		return null;
	}
	public Adapter createColumnBasedObjectAdapter()
	{
		return null;
	}
	/**
	 * Covers the SQL model's Table type, distinct from createTableAdapter for this package's
	 * Table.
	 */
	public Adapter createTables_TableAdapter()
	{
		return null;
	}
	public Adapter createBaseTableAdapter()
	{
		return null;
	}
	public Adapter createIDeployableAdapter()
	{
		return null;
	}
	public Adapter createIRetrievableAdapter()
	{
		return null;
	}
	public Adapter createIModifiableAdapter()
	{
		return null;
	}
	public Adapter createIDropableAdapter()
	{
		return null;
	}
	public Adapter createSQLTableAdapter()
	{
		return null;
	}

	/**
	 * Target of defaultCase; returning null gives objects without a specific case no adapter
	 * either.
	 */
	public Adapter createEObjectAdapter()
	{
		return null;
	}

} // JoinViewerAdapterFactory
