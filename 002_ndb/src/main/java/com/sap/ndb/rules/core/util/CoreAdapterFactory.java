package com.sap.ndb.rules.core.util;

import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.AbstractReference;
import com.sap.ndb.rules.core.Action;
import com.sap.ndb.rules.core.AndFact;
import com.sap.ndb.rules.core.Argument;
import com.sap.ndb.rules.core.AssignmentValue;
import com.sap.ndb.rules.core.CompoundRangeExpression;
import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.DocumentRoot;
import com.sap.ndb.rules.core.Expression;
import com.sap.ndb.rules.core.Fact;
import com.sap.ndb.rules.core.Lvalue;
import com.sap.ndb.rules.core.OrFact;
import com.sap.ndb.rules.core.Primitive;
import com.sap.ndb.rules.core.RangeExpression;
import com.sap.ndb.rules.core.Reference;
import com.sap.ndb.rules.core.Rvalue;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.SimpleFact;
import com.sap.ndb.rules.core.SimpleRangeExpression;
import com.sap.ndb.rules.core.TableAction;
import com.sap.ndb.rules.core.TableReference;
import com.sap.ndb.rules.core.ValueDomain;
import com.sap.ndb.rules.core.VarSelection;
import com.sap.ndb.rules.core.Variable;
import com.sap.ndb.rules.core.VariableReference;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObject;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.rules.core.CorePackage
 * @generated
 */
public class CoreAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static CorePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CoreAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = CorePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage)
				return true;
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CoreSwitch<Adapter> modelSwitch =
		new CoreSwitch<Adapter>() {
			@Override
			public Adapter caseAbstractAction(AbstractAction object) {
				return createAbstractActionAdapter();
			}
			@Override
			public Adapter caseAbstractReference(AbstractReference object) {
				return createAbstractReferenceAdapter();
			}
			@Override
			public Adapter caseAction(Action object) {
				return createActionAdapter();
			}
			@Override
			public Adapter caseAndFact(AndFact object) {
				return createAndFactAdapter();
			}
			@Override
			public Adapter caseArgument(Argument object) {
				return createArgumentAdapter();
			}
			@Override
			public Adapter caseAssignmentValue(AssignmentValue object) {
				return createAssignmentValueAdapter();
			}
			@Override
			public Adapter caseCompoundRangeExpression(
					CompoundRangeExpression object) {
				return createCompoundRangeExpressionAdapter();
			}
			@Override
			public Adapter caseDocumentRoot(DocumentRoot object) {
				return createDocumentRootAdapter();
			}
			@Override
			public Adapter caseExpression(Expression object) {
				return createExpressionAdapter();
			}
			@Override
			public Adapter caseFact(Fact object) {
				return createFactAdapter();
			}
			@Override
			public Adapter caseLvalue(Lvalue object) {
				return createLvalueAdapter();
			}
			@Override
			public Adapter caseOrFact(OrFact object) {
				return createOrFactAdapter();
			}
			@Override
			public Adapter casePrimitive(Primitive object) {
				return createPrimitiveAdapter();
			}
			@Override
			public Adapter caseRangeExpression(RangeExpression object) {
				return createRangeExpressionAdapter();
			}
			@Override
			public Adapter caseReference(Reference object) {
				return createReferenceAdapter();
			}
			@Override
			public Adapter caseRvalue(Rvalue object) {
				return createRvalueAdapter();
			}
			@Override
			public Adapter caseSimpleExp(SimpleExp object) {
				return createSimpleExpAdapter();
			}
			@Override
			public Adapter caseSimpleFact(SimpleFact object) {
				return createSimpleFactAdapter();
			}
			@Override
			public Adapter caseSimpleRangeExpression(
					SimpleRangeExpression object) {
				return createSimpleRangeExpressionAdapter();
			}
			@Override
			public Adapter caseTableAction(TableAction object) {
				return createTableActionAdapter();
			}
			@Override
			public Adapter caseTableReference(TableReference object) {
				return createTableReferenceAdapter();
			}
			@Override
			public Adapter caseValueDomain(ValueDomain object) {
				return createValueDomainAdapter();
			}
			@Override
			public Adapter caseVariable(Variable object) {
				return createVariableAdapter();
			}
			@Override
			public Adapter caseVariableReference(VariableReference object) {
				return createVariableReferenceAdapter();
			}
			@Override
			public Adapter caseVarSelection(VarSelection object) {
				return createVarSelectionAdapter();
			}
			@Override
			public Adapter caseINamedObject(INamedObject object) {
				return createINamedObjectAdapter();
			}
			@Override
			public Adapter caseEcoreIDObject(EcoreIDObject object) {
				return createEcoreIDObjectAdapter();
			}
			@Override
			public Adapter caseIObjectWithDescription(IObjectWithDescription object) {
				return createIObjectWithDescriptionAdapter();
			}
			@Override
			public Adapter caseEcoreIDObjectWithDescription(
					EcoreIDObjectWithDescription object) {
				return createEcoreIDObjectWithDescriptionAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.AbstractAction <em>Abstract Action</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.AbstractAction
	 * @generated
	 */
	public Adapter createAbstractActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.AbstractReference <em>Abstract Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.AbstractReference
	 * @generated
	 */
	public Adapter createAbstractReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.Action <em>Action</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.Action
	 * @generated
	 */
	public Adapter createActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.AndFact <em>And Fact</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.AndFact
	 * @generated
	 */
	public Adapter createAndFactAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.Argument <em>Argument</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.Argument
	 * @generated
	 */
	public Adapter createArgumentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.AssignmentValue <em>Assignment Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.AssignmentValue
	 * @generated
	 */
	public Adapter createAssignmentValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.CompoundRangeExpression <em>Compound Range Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.CompoundRangeExpression
	 * @generated
	 */
	public Adapter createCompoundRangeExpressionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.DocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.DocumentRoot
	 * @generated
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.Expression <em>Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.Expression
	 * @generated
	 */
	public Adapter createExpressionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.Fact <em>Fact</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.Fact
	 * @generated
	 */
	public Adapter createFactAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.Lvalue <em>Lvalue</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.Lvalue
	 * @generated
	 */
	public Adapter createLvalueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.OrFact <em>Or Fact</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.OrFact
	 * @generated
	 */
	public Adapter createOrFactAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.Primitive <em>Primitive</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.Primitive
	 * @generated
	 */
	public Adapter createPrimitiveAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.RangeExpression <em>Range Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.RangeExpression
	 * @generated
	 */
	public Adapter createRangeExpressionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.Reference <em>Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.Reference
	 * @generated
	 */
	public Adapter createReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.Rvalue <em>Rvalue</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.Rvalue
	 * @generated
	 */
	public Adapter createRvalueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.SimpleExp <em>Simple Exp</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.SimpleExp
	 * @generated
	 */
	public Adapter createSimpleExpAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.SimpleFact <em>Simple Fact</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.SimpleFact
	 * @generated
	 */
	public Adapter createSimpleFactAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.SimpleRangeExpression <em>Simple Range Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.SimpleRangeExpression
	 * @generated
	 */
	public Adapter createSimpleRangeExpressionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.TableAction <em>Table Action</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.TableAction
	 * @generated
	 */
	public Adapter createTableActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.TableReference <em>Table Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.TableReference
	 * @generated
	 */
	public Adapter createTableReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.ValueDomain <em>Value Domain</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.ValueDomain
	 * @generated
	 */
	public Adapter createValueDomainAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.Variable <em>Variable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.Variable
	 * @generated
	 */
	public Adapter createVariableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.VariableReference <em>Variable Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.VariableReference
	 * @generated
	 */
	public Adapter createVariableReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.core.VarSelection <em>Var Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.rules.core.VarSelection
	 * @generated
	 */
	public Adapter createVarSelectionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.base.INamedObject <em>INamed Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.base.INamedObject
	 * @generated
	 */
	public Adapter createINamedObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.EcoreIDObject <em>Ecore ID Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.EcoreIDObject
	 * @generated
	 */
	public Adapter createEcoreIDObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.base.IObjectWithDescription <em>Object With Description</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.base.IObjectWithDescription
	 * @generated
	 */
	public Adapter createIObjectWithDescriptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription <em>Ecore ID Object With Description</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription
	 * @generated
	 */
	public Adapter createEcoreIDObjectWithDescriptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //CoreAdapterFactory
