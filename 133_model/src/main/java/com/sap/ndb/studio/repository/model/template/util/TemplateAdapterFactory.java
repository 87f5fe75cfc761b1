/*
 * Creates adapters for template-model objects by passing each object through a TemplateSwitch
 * whose cases call one create…Adapter hook per type. isFactoryForType accepts the template package
 * itself or any EObject whose class belongs to it. All hooks return null here, so subclasses
 * override only the hooks they need. A null result lets the switch try the next, more general
 * type, ending at createEObjectAdapter.
 */
package com.sap.ndb.studio.repository.model.template.util;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.repository.model.template.Parameter;
import com.sap.ndb.studio.repository.model.template.TemplateInstance;
import com.sap.ndb.studio.repository.model.template.TemplateObject;
import com.sap.ndb.studio.repository.model.template.TemplatePackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class TemplateAdapterFactory extends AdapterFactoryImpl {
  
  /**
   * Shared by all instances; the first constructor call sets it to the package singleton.
   */
  protected static TemplatePackage modelPackage;

  public TemplateAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = TemplatePackage.eINSTANCE;
		}
	}

  
  @Override
	public boolean isFactoryForType(Object object) {
		// An identity check against the package singleton.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Only objects whose EClass lives in this package qualify, so instances of the
			// resource package's own classes return false.
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}
  
  
  /**
   * Each case just forwards to its hook; the order in which the cases are tried comes from
   * TemplateSwitch.
   */
  protected TemplateSwitch<Adapter> modelSwitch = new TemplateSwitch<Adapter>() {
		@Override
		public Adapter caseTemplateInstance(TemplateInstance object) {
			return createTemplateInstanceAdapter();
		}
		@Override
		public Adapter caseTemplateObject(TemplateObject object) {
			return createTemplateObjectAdapter();
		}
		@Override
		public Adapter caseParameter(Parameter object) {
			return createParameterAdapter();
		}
		@Override
		public Adapter caseILifeTimeEvents(ILifeTimeEvents object) {
			return createILifeTimeEventsAdapter();
		}
		@Override
		public Adapter caseINamedObject(INamedObject object) {
			return createINamedObjectAdapter();
		}
		@Override
		public Adapter caseIRepositoryObject(IRepositoryObject object) {
			return createIRepositoryObjectAdapter();
		}
		@Override
		public Adapter caseAbstractRepositoryObject(AbstractRepositoryObject object) {
			return createAbstractRepositoryObjectAdapter();
		}
		@Override
		public Adapter caseIObjectWithDescription(IObjectWithDescription object) {
			return createIObjectWithDescriptionAdapter();
		}
		@Override
		public Adapter caseIObjectWithInnerDescriptions(IObjectWithInnerDescriptions object) {
			return createIObjectWithInnerDescriptionsAdapter();
		}
		@Override
		public Adapter caseIResourceObject(IResourceObject object) {
			return createIResourceObjectAdapter();
		}
		@Override
		public Adapter caseResourceObject(ResourceObject object) {
			return createResourceObjectAdapter();
		}
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};
  
	
	@Override
	public Adapter createAdapter(Notifier target) {
		// A target that is not an EObject throws ClassCastException. For example, suppose only
		// createResourceObjectAdapter is overridden. For a TemplateInstance, the switch gets null
		// from caseTemplateInstance and then returns the adapter from caseResourceObject.
		return modelSwitch.doSwitch((EObject)target);
	}


	
	/**
	 * Returns null by default, which tells the switch to keep looking.
	 */
	public Adapter createTemplateInstanceAdapter() {
		return null;
	}

	
	public Adapter createTemplateObjectAdapter() {
		return null;
	}

	
	public Adapter createParameterAdapter() {
		return null;
	}

	
	/**
	 * This hook and the other supertype hooks are reached only for TemplateInstance objects, the
	 * one class here with supertypes.
	 */
	public Adapter createILifeTimeEventsAdapter() {
		return null;
	}

	public Adapter createINamedObjectAdapter() {
		return null;
	}

	public Adapter createIObjectWithDescriptionAdapter() {
		return null;
	}

	public Adapter createIRepositoryObjectAdapter() {
		return null;
	}

	public Adapter createAbstractRepositoryObjectAdapter() {
		return null;
	}

	public Adapter createResourceObjectAdapter() {
		return null;
	}

	public Adapter createIObjectWithInnerDescriptionsAdapter() {
		return null;
	}

	public Adapter createIResourceObjectAdapter() {
		return null;
	}

	
	/**
	 * The last resort, reached when every more specific hook returned null.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

  
}
