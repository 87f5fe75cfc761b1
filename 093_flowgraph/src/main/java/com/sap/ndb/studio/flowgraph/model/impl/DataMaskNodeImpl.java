package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.DataMaskNode;

import org.eclipse.emf.ecore.EClass;

public class DataMaskNodeImpl extends DataQualityNodeImpl implements DataMaskNode
{
   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   protected DataMaskNodeImpl()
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
      return FlowgraphPackage.Literals.DATA_MASK_NODE;
   }

} //DataMaskNodeImpl
