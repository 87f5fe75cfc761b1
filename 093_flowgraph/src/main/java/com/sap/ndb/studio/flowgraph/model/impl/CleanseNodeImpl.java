package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.CleanseNode;

import org.eclipse.emf.ecore.EClass;

public class CleanseNodeImpl extends DataQualityNodeImpl implements CleanseNode
{
   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   protected CleanseNodeImpl()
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
      return FlowgraphPackage.Literals.CLEANSE_NODE;
   }

} //CleanseNodeImpl
