package com.sap.ndb.studio.bi.model.cube.util;

import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.BaseMeasures;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasures;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.LocalDimensions;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.MeasureDimensionality;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasures;
import com.sap.ndb.studio.bi.model.cube.RootCube;
import com.sap.ndb.studio.bi.model.datafoundation.BIResource;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculated;
import com.sap.ndb.studio.bi.model.datafoundation.IConsumableObject;
import com.sap.ndb.studio.bi.model.datafoundation.IDatatyped;
import com.sap.ndb.studio.bi.model.datafoundation.IExpressionBased;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObject;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.bi.model.cube.CubePackage
 * @generated
 */
public class CubeSwitch<T> extends Switch<T>
{
  /**
   * The cached model package
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected static CubePackage modelPackage;

  /**
   * Creates an instance of the switch.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public CubeSwitch()
  {
    if (modelPackage == null)
    {
      modelPackage = CubePackage.eINSTANCE;
    }
  }

  /**
   * Checks whether this is a switch for the given package.
   * @param ePackage the package in question.
   * @return whether this is a switch for the given package.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected boolean isSwitchFor(EPackage ePackage)
  {
    if (ePackage == modelPackage)
    {
      return true;
    }
    return false;
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  protected T doSwitch(int classifierID, EObject theEObject)
  {
    // classifier IDs of the cube package
    switch (classifierID)
    {
      case 0:
      {
        BaseMeasure baseMeasure = (BaseMeasure)theEObject;
        T result = caseBaseMeasure(baseMeasure);
        if (result == null) result = caseMeasure(baseMeasure);
        if (result == null) result = caseLogicalColumn(baseMeasure);
        if (result == null) result = caseEcoreIDObjectWithDescription(baseMeasure);
        if (result == null) result = caseEcoreIDObject(baseMeasure);
        if (result == null) result = caseIObjectWithDescription(baseMeasure);
        if (result == null) result = caseINamedObject(baseMeasure);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 1:
      {
        BaseMeasures baseMeasures = (BaseMeasures)theEObject;
        T result = caseBaseMeasures(baseMeasures);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 2:
      {
        CalculatedMeasure calculatedMeasure = (CalculatedMeasure)theEObject;
        T result = caseCalculatedMeasure(calculatedMeasure);
        if (result == null) result = caseMeasure(calculatedMeasure);
        if (result == null) result = caseICalculated(calculatedMeasure);
        if (result == null) result = caseLogicalColumn(calculatedMeasure);
        if (result == null) result = caseIDatatyped(calculatedMeasure);
        if (result == null) result = caseIExpressionBased(calculatedMeasure);
        if (result == null) result = caseEcoreIDObjectWithDescription(calculatedMeasure);
        if (result == null) result = caseEcoreIDObject(calculatedMeasure);
        if (result == null) result = caseIObjectWithDescription(calculatedMeasure);
        if (result == null) result = caseINamedObject(calculatedMeasure);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 3:
      {
        CalculatedMeasures calculatedMeasures = (CalculatedMeasures)theEObject;
        T result = caseCalculatedMeasures(calculatedMeasures);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 4:
      {
        Cube cube = (Cube)theEObject;
        T result = caseCube(cube);
        if (result == null) result = caseInformationModel(cube);
        if (result == null) result = caseISchemaDependentContainer(cube);
        if (result == null) result = caseBIResource(cube);
        if (result == null) result = caseIAuthoringSchemaBased(cube);
        if (result == null) result = caseResourceObject(cube);
        if (result == null) result = caseIConsumableObject(cube);
        if (result == null) result = caseAbstractRepositoryObject(cube);
        if (result == null) result = caseIResourceObject(cube);
        if (result == null) result = caseIRepositoryObject(cube);
        if (result == null) result = caseIObjectWithDescription(cube);
        if (result == null) result = caseIObjectWithInnerDescriptions(cube);
        if (result == null) result = caseILifeTimeEvents(cube);
        if (result == null) result = caseINamedObject(cube);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 5:
      {
        LocalDimensions localDimensions = (LocalDimensions)theEObject;
        T result = caseLocalDimensions(localDimensions);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 6:
      {
        Measure measure = (Measure)theEObject;
        T result = caseMeasure(measure);
        if (result == null) result = caseLogicalColumn(measure);
        if (result == null) result = caseEcoreIDObjectWithDescription(measure);
        if (result == null) result = caseEcoreIDObject(measure);
        if (result == null) result = caseIObjectWithDescription(measure);
        if (result == null) result = caseINamedObject(measure);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 7:
      {
        MeasureDimensionality measureDimensionality = (MeasureDimensionality)theEObject;
        T result = caseMeasureDimensionality(measureDimensionality);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 8:
      {
        MeasureGroup measureGroup = (MeasureGroup)theEObject;
        T result = caseMeasureGroup(measureGroup);
        if (result == null) result = caseLogicalObject(measureGroup);
        if (result == null) result = caseInformationModel(measureGroup);
        if (result == null) result = caseISchemaDependentContainer(measureGroup);
        if (result == null) result = caseBIResource(measureGroup);
        if (result == null) result = caseIAuthoringSchemaBased(measureGroup);
        if (result == null) result = caseResourceObject(measureGroup);
        if (result == null) result = caseIConsumableObject(measureGroup);
        if (result == null) result = caseAbstractRepositoryObject(measureGroup);
        if (result == null) result = caseIResourceObject(measureGroup);
        if (result == null) result = caseIRepositoryObject(measureGroup);
        if (result == null) result = caseIObjectWithDescription(measureGroup);
        if (result == null) result = caseIObjectWithInnerDescriptions(measureGroup);
        if (result == null) result = caseILifeTimeEvents(measureGroup);
        if (result == null) result = caseINamedObject(measureGroup);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 9:
      {
        RestrictedMeasure restrictedMeasure = (RestrictedMeasure)theEObject;
        T result = caseRestrictedMeasure(restrictedMeasure);
        if (result == null) result = caseMeasure(restrictedMeasure);
        if (result == null) result = caseLogicalColumn(restrictedMeasure);
        if (result == null) result = caseEcoreIDObjectWithDescription(restrictedMeasure);
        if (result == null) result = caseEcoreIDObject(restrictedMeasure);
        if (result == null) result = caseIObjectWithDescription(restrictedMeasure);
        if (result == null) result = caseINamedObject(restrictedMeasure);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 10:
      {
        RestrictedMeasures restrictedMeasures = (RestrictedMeasures)theEObject;
        T result = caseRestrictedMeasures(restrictedMeasures);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 11:
      {
        RootCube rootCube = (RootCube)theEObject;
        T result = caseRootCube(rootCube);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default: return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Base Measure</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Base Measure</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseBaseMeasure(BaseMeasure object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Base Measures</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Base Measures</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseBaseMeasures(BaseMeasures object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Calculated Measure</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Calculated Measure</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseCalculatedMeasure(CalculatedMeasure object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Calculated Measures</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Calculated Measures</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseCalculatedMeasures(CalculatedMeasures object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Cube</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Cube</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseCube(Cube object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Local Dimensions</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Local Dimensions</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseLocalDimensions(LocalDimensions object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Measure</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Measure</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseMeasure(Measure object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Measure Dimensionality</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Measure Dimensionality</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseMeasureDimensionality(MeasureDimensionality object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Measure Group</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Measure Group</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseMeasureGroup(MeasureGroup object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Restricted Measure</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Restricted Measure</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseRestrictedMeasure(RestrictedMeasure object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Restricted Measures</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Restricted Measures</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseRestrictedMeasures(RestrictedMeasures object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Root Cube</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Root Cube</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseRootCube(RootCube object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>INamed Object</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>INamed Object</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseINamedObject(INamedObject object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Ecore ID Object</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Ecore ID Object</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseEcoreIDObject(EcoreIDObject object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IObject With Description</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IObject With Description</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIObjectWithDescription(IObjectWithDescription object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Ecore ID Object With Description</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Ecore ID Object With Description</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseEcoreIDObjectWithDescription(EcoreIDObjectWithDescription object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Logical Column</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Logical Column</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseLogicalColumn(LogicalColumn object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IDatatyped</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IDatatyped</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIDatatyped(IDatatyped object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IExpression Based</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IExpression Based</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIExpressionBased(IExpressionBased object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>ICalculated</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>ICalculated</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseICalculated(ICalculated object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>ILife Time Events</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>ILife Time Events</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseILifeTimeEvents(ILifeTimeEvents object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IRepository Object</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IRepository Object</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIRepositoryObject(IRepositoryObject object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Abstract Repository Object</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Abstract Repository Object</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseAbstractRepositoryObject(AbstractRepositoryObject object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IObject With Inner Descriptions</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IObject With Inner Descriptions</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIObjectWithInnerDescriptions(IObjectWithInnerDescriptions object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IResource Object</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IResource Object</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIResourceObject(IResourceObject object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Resource Object</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Resource Object</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseResourceObject(ResourceObject object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IConsumable Object</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IConsumable Object</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIConsumableObject(IConsumableObject object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>BI Resource</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>BI Resource</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseBIResource(BIResource object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>ISchema Dependent Container</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>ISchema Dependent Container</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseISchemaDependentContainer(ISchemaDependentContainer object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Information Model</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Information Model</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseInformationModel(InformationModel object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>IAuthoring Schema Based</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>IAuthoring Schema Based</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIAuthoringSchemaBased(IAuthoringSchemaBased object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Logical Object</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Logical Object</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseLogicalObject(LogicalObject object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T defaultCase(EObject object)
  {
    return null;
  }

} //CubeSwitch
