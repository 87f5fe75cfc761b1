/*
 * Dispatches an EObject to type-specific case methods, using the classifier ID the template
 * package assigned to its class. For each ID, the cases are tried from most specific to most
 * general, and the first non-null result is returned. Every case returns null by default, so
 * subclasses override the ones they care about. The shared modelPackage field and isSwitchFor
 * confine this dispatch to the template package.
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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class TemplateSwitch<T> extends Switch<T> {
 
  protected static TemplatePackage modelPackage;

  public TemplateSwitch() {
		if (modelPackage == null) {
			modelPackage = TemplatePackage.eINSTANCE;
		}
	}

  /**
   * Matches by identity against the template package singleton.
   */
  protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}
  
  @Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// TemplateInstance
			case 0: {
				TemplateInstance templateInstance = (TemplateInstance)theEObject;
				// The fallback order is the class itself, then ResourceObject, then the
				// interfaces, and finally defaultCase.
				T result = caseTemplateInstance(templateInstance);
				if (result == null) result = caseResourceObject(templateInstance);
				if (result == null) result = caseAbstractRepositoryObject(templateInstance);
				if (result == null) result = caseIResourceObject(templateInstance);
				if (result == null) result = caseIRepositoryObject(templateInstance);
				if (result == null) result = caseIObjectWithDescription(templateInstance);
				if (result == null) result = caseIObjectWithInnerDescriptions(templateInstance);
				if (result == null) result = caseILifeTimeEvents(templateInstance);
				if (result == null) result = caseINamedObject(templateInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// TemplateObject
			case 1: {
				TemplateObject templateObject = (TemplateObject)theEObject;
				// TemplateObject has no supertypes here, so a null result goes straight to
				// defaultCase.
				T result = caseTemplateObject(templateObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Parameter
			case 2: {
				Parameter parameter = (Parameter)theEObject;
				T result = caseParameter(parameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any other ID is treated as unknown and handled only by defaultCase.
			default: return defaultCase(theEObject);
		}
	}


	
	/**
	 * A null return means "not handled", so the next case in the chain is tried.
	 */
	public T caseTemplateInstance(TemplateInstance object) {
		return null;
	}

	
	public T caseTemplateObject(TemplateObject object) {
		return null;
	}

	
	public T caseParameter(Parameter object) {
		return null;
	}

	
	public T caseILifeTimeEvents(ILifeTimeEvents object) {
		return null;
	}

	
	public T caseINamedObject(INamedObject object) {
		return null;
	}

	
	public T caseIObjectWithDescription(IObjectWithDescription object) {
		return null;
	}

	
	public T caseIRepositoryObject(IRepositoryObject object) {
		return null;
	}

	
	public T caseAbstractRepositoryObject(AbstractRepositoryObject object) {
		return null;
	}

	
	public T caseResourceObject(ResourceObject object) {
		return null;
	}

	
	public T caseIObjectWithInnerDescriptions(IObjectWithInnerDescriptions object) {
		return null;
	}

	
	public T caseIResourceObject(IResourceObject object) {
		return null;
	}

	
	/**
	 * Reached last; it returns null here, so an unhandled object yields null.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
