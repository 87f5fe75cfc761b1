package com.sap.ndb.studio.model.data;

import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.type.TypePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Base of the lightweight stand-ins of model objects (entity, element and inline hierarchy
 * proxies). A proxy keeps its own few fields and implements the model interface directly; its
 * {@link #eClass()} is the model class of that interface, so switches, adapter factories and type
 * checks treat it like the real object. Since the proxy has no generated feature switch, features
 * read or written reflectively are kept as dynamic settings. A proxy whose object could not be
 * found any more is marked as deleted and kept, so the broken reference can be shown.
 */
public class ProxyImpl extends EObjectImpl {

	/**
	 * The data model packages, searched in this order for the class of a proxy.
	 */
	private static EPackage[] modelPackages() {
		return new EPackage[] { EntityPackage.eINSTANCE, TypePackage.eINSTANCE, HierPackage.eINSTANCE,
				FilterPackage.eINSTANCE, GraphPackage.eINSTANCE };
	}

	/**
	 * Creates the proxy.
	 */
	protected ProxyImpl() {
		super();
	}

	/**
	 * Returns the model class whose instance class this proxy implements, found once and then
	 * kept. Falls back to EObject when the proxy implements no model interface.
	 */
	@Override
	public EClass eClass() {
		EClass eClass = super.eClass();
		if (eClass == EcorePackage.Literals.EOBJECT) {
			EClass modelClass = findModelClass(getClass());
			if (modelClass != null) {
				eSetClass(modelClass);
				eClass = modelClass;
			}
		}
		return eClass;
	}

	/**
	 * Whether the object this proxy stands for was found to no longer exist.
	 */
	private boolean deleted;

	/**
	 * Returns whether the object this proxy stands for was found to no longer exist, so that the
	 * proxy is only kept to show the broken reference.
	 * 
	 * @return true once the proxy was marked as deleted
	 * @see com.sap.ndb.studio.model.data.intf.IProxy#isDeleted()
	 */
	public boolean isDeleted() {
		return deleted;
	}

	/**
	 * Marks the proxy as standing for an object that no longer exists, or clears that mark.
	 * 
	 * @param deleted
	 *            true when the referenced object could not be found
	 */
	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	/**
	 * Looks for the model class of the first model interface among the interfaces of the given class
	 * and of its superclasses: first in the data model packages, then in the other packages already
	 * loaded into the package registry (for proxies of other models built on this one).
	 */
	private static EClass findModelClass(Class<?> javaClass) {
		for (Class<?> current = javaClass; current != null && current != ProxyImpl.class; current = current
				.getSuperclass()) {
			for (Class<?> javaInterface : current.getInterfaces()) {
				for (EPackage ePackage : modelPackages()) {
					EClass eClass = findModelClass(ePackage, javaInterface);
					if (eClass != null) {
						return eClass;
					}
				}
				for (Object registered : EPackage.Registry.INSTANCE.values().toArray()) {
					// Descriptors of packages that are not loaded yet are skipped rather than
					// loaded here.
					if (registered instanceof EPackage) {
						EClass eClass = findModelClass((EPackage) registered, javaInterface);
						if (eClass != null) {
							return eClass;
						}
					}
				}
			}
		}
		return null;
	}

	private static EClass findModelClass(EPackage ePackage, Class<?> javaInterface) {
		for (EClassifier eClassifier : ePackage.getEClassifiers()) {
			if (eClassifier instanceof EClass && eClassifier.getInstanceClass() == javaInterface) {
				return (EClass) eClassifier;
			}
		}
		return null;
	}
}
