package com.sap.ndb.studio.sql.model.expressions.impl;

import com.sap.ndb.studio.sql.model.expressions.ExpressionsFactory;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.expressions.QueryExpression;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ExpressionsFactoryImpl extends EFactoryImpl implements ExpressionsFactory {

	/**
	 * Creates the default factory implementation: the one registered for the namespace URI, or a new
	 * instance when none is registered.
	 */
	public static ExpressionsFactory init() {
		try {
			ExpressionsFactory theExpressionsFactory = (ExpressionsFactory) EPackage.Registry.INSTANCE.getEFactory(ExpressionsPackage.eNS_URI);
			if (theExpressionsFactory != null) {
				return theExpressionsFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ExpressionsFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ExpressionsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case ExpressionsPackage.QUERY_EXPRESSION:
			return createQueryExpression();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public QueryExpression createQueryExpression() {
		QueryExpressionImpl queryExpression = new QueryExpressionImpl();
		return queryExpression;
	}

	@Override
	public ExpressionsPackage getExpressionsPackage() {
		return (ExpressionsPackage) getEPackage();
	}

	/**
	 * Returns the package of this factory.
	 *
	 * @deprecated use {@link #getExpressionsPackage()} or {@link ExpressionsPackage#eINSTANCE}
	 */
	@Deprecated
	public static ExpressionsPackage getPackage() {
		return ExpressionsPackage.eINSTANCE;
	}

} // ExpressionsFactoryImpl
