package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.DataQualityNode;

import org.eclipse.emf.ecore.EClass;

public class DataQualityNodeImpl extends TransformNodeImpl implements DataQualityNode
{
   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   protected DataQualityNodeImpl()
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
      return FlowgraphPackage.Literals.DATA_QUALITY_NODE;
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

} //DataQualityNodeImpl
