package com.sap.ndb.studio.model.data.intf.util;

import com.sap.ndb.studio.model.data.intf.ICalculationDetail;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.intf.IDatatyped;
import com.sap.ndb.studio.model.data.intf.IExpressionBased;
import com.sap.ndb.studio.model.data.intf.IProxy;
import com.sap.ndb.studio.model.data.intf.IProxyEnabled;
import com.sap.ndb.studio.model.data.intf.ISchemaVisitee;
import com.sap.ndb.studio.model.data.intf.ISchemaVisitor;
import com.sap.ndb.studio.model.data.intf.IWithDisplayName;
import com.sap.ndb.studio.model.data.intf.IntfPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/** <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.model.data.intf.IntfPackage
 * @generated
 */
public class IntfAdapterFactory extends AdapterFactoryImpl {
	/** <!-- begin-user-doc -->
	 * The cached model package.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static IntfPackage modelPackage;

	/** <!-- begin-user-doc -->
	 * Creates an instance of the adapter factory.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IntfAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = IntfPackage.eINSTANCE;
		}
	}

	/** <!-- begin-user-doc -->
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}

	/** <!-- begin-user-doc -->
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected IntfSwitch<Adapter> modelSwitch =
		new IntfSwitch<Adapter>() {
			@Override
			public Adapter caseICalculationDetail(ICalculationDetail object) {
				return createICalculationDetailAdapter();
			}
			@Override
			public Adapter caseIDatatyped(IDatatyped object) {
				return createIDatatypedAdapter();
			}
			@Override
			public Adapter caseIDataTypeProvider(IDataTypeProvider object) {
				return createIDataTypeProviderAdapter();
			}
			@Override
			public Adapter caseIExpressionBased(IExpressionBased object) {
				return createIExpressionBasedAdapter();
			}
			@Override
			public Adapter caseIProxy(IProxy object) {
				return createIProxyAdapter();
			}
			@Override
			public Adapter caseIProxyEnabled(IProxyEnabled object) {
				return createIProxyEnabledAdapter();
			}
			@Override
			public Adapter caseISchemaVisitee(ISchemaVisitee object) {
				return createISchemaVisiteeAdapter();
			}
			@Override
			public Adapter caseISchemaVisitor(ISchemaVisitor object) {
				return createISchemaVisitorAdapter();
			}
			@Override
			public Adapter caseIWithDisplayName(IWithDisplayName object) {
				return createIWithDisplayNameAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/** <!-- begin-user-doc -->
	 * Creates an adapter for the <code>target</code>.
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/** <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.ICalculationDetail <em>ICalculation Detail</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.data.intf.ICalculationDetail
	 * @generated
	 */
	public Adapter createICalculationDetailAdapter() {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.IDatatyped <em>IDatatyped</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.data.intf.IDatatyped
	 * @generated
	 */
	public Adapter createIDatatypedAdapter() {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.IDataTypeProvider <em>IData Type Provider</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.data.intf.IDataTypeProvider
	 * @generated
	 */
	public Adapter createIDataTypeProviderAdapter() {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.IExpressionBased <em>IExpression Based</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.data.intf.IExpressionBased
	 * @generated
	 */
	public Adapter createIExpressionBasedAdapter() {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.IProxy <em>IProxy</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.data.intf.IProxy
	 * @generated
	 */
	public Adapter createIProxyAdapter() {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.IProxyEnabled <em>IProxy Enabled</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.data.intf.IProxyEnabled
	 * @generated
	 */
	public Adapter createIProxyEnabledAdapter() {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.ISchemaVisitee <em>ISchema Visitee</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.data.intf.ISchemaVisitee
	 * @generated
	 */
	public Adapter createISchemaVisiteeAdapter() {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.ISchemaVisitor <em>ISchema Visitor</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.data.intf.ISchemaVisitor
	 * @generated
	 */
	public Adapter createISchemaVisitorAdapter() {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.IWithDisplayName <em>IWith Display Name</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.data.intf.IWithDisplayName
	 * @generated
	 */
	public Adapter createIWithDisplayNameAdapter() {
		return null;
	}

	/** <!-- begin-user-doc -->
	 * Creates a new adapter for the default case.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //IntfAdapterFactory
