package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.RuntimeBehaviorType;
import com.sap.ndb.studio.flowgraph.model.Variable;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ContainerNodeImpl extends MappingNodeImpl implements ContainerNode
{
   /**
    * The cached value of the '{@link #getNodes() <em>Nodes</em>}' containment reference list.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getNodes()
    * @generated
    * @ordered
    */
   protected EList<Node> nodes;

   /**
    * The cached value of the '{@link #getVariables() <em>Variables</em>}' containment reference list.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getVariables()
    * @generated
    * @ordered
    */
   protected EList<Variable> variables;

   /**
    * The default value of the '{@link #isGenerateProcedure() <em>Generate Procedure</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isGenerateProcedure()
    * @generated
    * @ordered
    */
   protected static final boolean GENERATE_PROCEDURE_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isGenerateProcedure() <em>Generate Procedure</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isGenerateProcedure()
    * @generated
    * @ordered
    */
   protected boolean generateProcedure = GENERATE_PROCEDURE_EDEFAULT;

   /**
    * The default value of the '{@link #isGenerateTask() <em>Generate Task</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isGenerateTask()
    * @generated
    * @ordered
    */
   protected static final boolean GENERATE_TASK_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isGenerateTask() <em>Generate Task</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isGenerateTask()
    * @generated
    * @ordered
    */
   protected boolean generateTask = GENERATE_TASK_EDEFAULT;

   /**
    * The default value of the '{@link #getTargetSchema() <em>Target Schema</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getTargetSchema()
    * @generated
    * @ordered
    */
   protected static final String TARGET_SCHEMA_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getTargetSchema() <em>Target Schema</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getTargetSchema()
    * @generated
    * @ordered
    */
   protected String targetSchema = TARGET_SCHEMA_EDEFAULT;

   /**
    * The default value of the '{@link #getRuntimeBehavior() <em>Runtime Behavior</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getRuntimeBehavior()
    * @generated
    * @ordered
    */
   protected static final RuntimeBehaviorType RUNTIME_BEHAVIOR_EDEFAULT = RuntimeBehaviorType.BATCH_TASK;

   /**
    * The cached value of the '{@link #getRuntimeBehavior() <em>Runtime Behavior</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getRuntimeBehavior()
    * @generated
    * @ordered
    */
   protected RuntimeBehaviorType runtimeBehavior = RUNTIME_BEHAVIOR_EDEFAULT;

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   protected ContainerNodeImpl()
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
      return FlowgraphPackage.Literals.CONTAINER_NODE;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public EList<Node> getNodes()
   {
      if (nodes == null)
      {
         nodes = new EObjectContainmentWithInverseEList<Node>(Node.class, this, 7, 4);
      }
      return nodes;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public EList<Variable> getVariables()
   {
      if (variables == null)
      {
         variables = new EObjectContainmentEList<Variable>(Variable.class, this, 8);
      }
      return variables;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public boolean isGenerateProcedure()
   {
      return generateProcedure;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setGenerateProcedure(boolean newGenerateProcedure)
   {
      boolean oldGenerateProcedure = generateProcedure;
      generateProcedure = newGenerateProcedure;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 9, oldGenerateProcedure, generateProcedure));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public boolean isGenerateTask()
   {
      return generateTask;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setGenerateTask(boolean newGenerateTask)
   {
      boolean oldGenerateTask = generateTask;
      generateTask = newGenerateTask;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 10, oldGenerateTask, generateTask));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public String getTargetSchema()
   {
      return targetSchema;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setTargetSchema(String newTargetSchema)
   {
      String oldTargetSchema = targetSchema;
      targetSchema = newTargetSchema;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 11, oldTargetSchema, targetSchema));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public RuntimeBehaviorType getRuntimeBehavior()
   {
      return runtimeBehavior;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setRuntimeBehavior(RuntimeBehaviorType newRuntimeBehavior)
   {
      RuntimeBehaviorType oldRuntimeBehavior = runtimeBehavior;
      runtimeBehavior = newRuntimeBehavior == null ? RUNTIME_BEHAVIOR_EDEFAULT : newRuntimeBehavior;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 12, oldRuntimeBehavior, runtimeBehavior));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   public Node getNode(String name)
   {
      for (Node node : getNodes())
      {
         if (name.equals(node.getName()))
         {
            return node;
         }
      }

      return null;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @SuppressWarnings("unchecked")
   @Override
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
   {
      switch (featureID)
      {
         case 7:
            return ((InternalEList<InternalEObject>)(InternalEList<?>)getNodes()).basicAdd(otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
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
         case 7:
            return ((InternalEList<?>)getNodes()).basicRemove(otherEnd, msgs);
         case 8:
            return ((InternalEList<?>)getVariables()).basicRemove(otherEnd, msgs);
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
            return getNodes();
         case 8:
            return getVariables();
         case 9:
            return isGenerateProcedure();
         case 10:
            return isGenerateTask();
         case 11:
            return getTargetSchema();
         case 12:
            return getRuntimeBehavior();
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
            getNodes().clear();
            getNodes().addAll((Collection<? extends Node>)newValue);
            return;
         case 8:
            getVariables().clear();
            getVariables().addAll((Collection<? extends Variable>)newValue);
            return;
         case 9:
            setGenerateProcedure((Boolean)newValue);
            return;
         case 10:
            setGenerateTask((Boolean)newValue);
            return;
         case 11:
            setTargetSchema((String)newValue);
            return;
         case 12:
            setRuntimeBehavior((RuntimeBehaviorType)newValue);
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
            getNodes().clear();
            return;
         case 8:
            getVariables().clear();
            return;
         case 9:
            setGenerateProcedure(GENERATE_PROCEDURE_EDEFAULT);
            return;
         case 10:
            setGenerateTask(GENERATE_TASK_EDEFAULT);
            return;
         case 11:
            setTargetSchema(TARGET_SCHEMA_EDEFAULT);
            return;
         case 12:
            setRuntimeBehavior(RUNTIME_BEHAVIOR_EDEFAULT);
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
            return nodes != null && !nodes.isEmpty();
         case 8:
            return variables != null && !variables.isEmpty();
         case 9:
            return generateProcedure != GENERATE_PROCEDURE_EDEFAULT;
         case 10:
            return generateTask != GENERATE_TASK_EDEFAULT;
         case 11:
            return TARGET_SCHEMA_EDEFAULT == null ? targetSchema != null : !TARGET_SCHEMA_EDEFAULT.equals(targetSchema);
         case 12:
            return runtimeBehavior != RUNTIME_BEHAVIOR_EDEFAULT;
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

} //ContainerNodeImpl
