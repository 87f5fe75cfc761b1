/*
 * Creates the concrete conversion model objects and supplies the factory instance for the
 * conversion package. init first asks the global EMF package registry for a factory already
 * registered under the package namespace and returns it. If the lookup finds nothing or throws, it
 * logs the error and builds a new instance. create then maps a classifier ID to one of the three
 * create methods, each of which returns a fresh implementation object.
 */
package com.sap.ndb.studio.bi.model.conversion.impl;

import com.sap.ndb.studio.bi.model.conversion.ConversionFactory;
import com.sap.ndb.studio.bi.model.conversion.ConversionPackage;
import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.conversion.UnitConversion;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ConversionFactoryImpl extends EFactoryImpl implements ConversionFactory {

	public static ConversionFactory init() {
		try {
			// A lookup failure is only logged, so init still ends by returning a factory, either
			// the registered one or a new one.
			ConversionFactory theConversionFactory = (ConversionFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.sap.com/ndb/BiModelConversion.ecore");
			if (theConversionFactory != null) {
				return theConversionFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ConversionFactoryImpl();
	}

	public ConversionFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only classifier IDs 1 to 3 are instantiable here; any other ID, including 0, throws
		// IllegalArgumentException with the class name in the message.
		switch (eClass.getClassifierID()) {
		case 1:
			return createCurrencyConversion();
		case 2:
			return createParameterization();
		case 3:
			return createUnitConversion();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public CurrencyConversion createCurrencyConversion() {
		CurrencyConversionImpl currencyConversion = new CurrencyConversionImpl();
		return currencyConversion;
	}
	
	public Parameterization createParameterization() {
		ParameterizationImpl parameterization = new ParameterizationImpl();
		return parameterization;
	}

	public UnitConversion createUnitConversion() {
		UnitConversionImpl unitConversion = new UnitConversionImpl();
		return unitConversion;
	}
	
	public ConversionPackage getConversionPackage() {
		// Returns the package this factory is attached to, cast to ConversionPackage.
		return (ConversionPackage) getEPackage();
	}

	@Deprecated
	public static ConversionPackage getPackage() {
		return ConversionPackage.eINSTANCE;
	}

} // ConversionFactoryImpl
