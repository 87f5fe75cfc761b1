package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.CaseCondition;
import com.sap.ndb.studio.flowgraph.model.CaseNode;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class CaseNodeImpl extends TransformNodeImpl implements CaseNode
{
   /**
    * The default value of the '{@link #isRowTrueForOneCase() <em>Row True For One Case</em>}' attribute
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isRowTrueForOneCase()
    * @generated
    * @ordered
    */
   protected static final boolean ROW_TRUE_FOR_ONE_CASE_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isRowTrueForOneCase() <em>Row True For One Case</em>}' attribute
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isRowTrueForOneCase()
    * @generated
    * @ordered
    */
   protected boolean rowTrueForOneCase = ROW_TRUE_FOR_ONE_CASE_EDEFAULT;

   /**
    * The cached value of the '{@link #getDefaultOutput() <em>Default Output</em>}' reference
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getDefaultOutput()
    * @generated
    * @ordered
    */
   protected TableType defaultOutput;

   /**
    * The cached value of the '{@link #getCaseConditions() <em>Case Conditions</em>}' containment reference list
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getCaseConditions()
    * @generated
    * @ordered
    */
   protected EList<CaseCondition> caseConditions;

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   protected CaseNodeImpl()
   {
      super();
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   protected EClass eStaticClass()
   {
      return FlowgraphPackage.Literals.CASE_NODE;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public boolean isRowTrueForOneCase()
   {
      return rowTrueForOneCase;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setRowTrueForOneCase(boolean newRowTrueForOneCase)
   {
      boolean oldRowTrueForOneCase = rowTrueForOneCase;
      rowTrueForOneCase = newRowTrueForOneCase;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 7, oldRowTrueForOneCase, rowTrueForOneCase));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public TableType getDefaultOutput()
   {
      if (defaultOutput != null && defaultOutput.eIsProxy())
      {
         InternalEObject oldDefaultOutput = (InternalEObject)defaultOutput;
         defaultOutput = (TableType)eResolveProxy(oldDefaultOutput);
         if (defaultOutput != oldDefaultOutput)
         {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, oldDefaultOutput, defaultOutput));
         }
      }
      return defaultOutput;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public TableType basicGetDefaultOutput()
   {
      return defaultOutput;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setDefaultOutput(TableType newDefaultOutput)
   {
      TableType oldDefaultOutput = defaultOutput;
      defaultOutput = newDefaultOutput;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 8, oldDefaultOutput, defaultOutput));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public EList<CaseCondition> getCaseConditions()
   {
      if (caseConditions == null)
      {
         caseConditions = new EObjectContainmentEList<CaseCondition>(CaseCondition.class, this, 9);
      }
      return caseConditions;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
   {
      switch (featureID)
      {
         case 9:
            return ((InternalEList<?>)getCaseConditions()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      switch (featureID)
      {
         case 7:
            return isRowTrueForOneCase();
         case 8:
            if (resolve) return getDefaultOutput();
            return basicGetDefaultOutput();
         case 9:
            return getCaseConditions();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue)
   {
      switch (featureID)
      {
         case 7:
            setRowTrueForOneCase((Boolean)newValue);
            return;
         case 8:
            setDefaultOutput((TableType)newValue);
            return;
         case 9:
            getCaseConditions().clear();
            getCaseConditions().addAll((Collection<? extends CaseCondition>)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void eUnset(int featureID)
   {
      switch (featureID)
      {
         case 7:
            setRowTrueForOneCase(ROW_TRUE_FOR_ONE_CASE_EDEFAULT);
            return;
         case 8:
            setDefaultOutput((TableType)null);
            return;
         case 9:
            getCaseConditions().clear();
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public boolean eIsSet(int featureID)
   {
      switch (featureID)
      {
         case 7:
            return rowTrueForOneCase != ROW_TRUE_FOR_ONE_CASE_EDEFAULT;
         case 8:
            return defaultOutput != null;
         case 9:
            return caseConditions != null && !caseConditions.isEmpty();
      }
      return super.eIsSet(featureID);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public String toString()
   {
      return super.toString();
   }

} //CaseNodeImpl
