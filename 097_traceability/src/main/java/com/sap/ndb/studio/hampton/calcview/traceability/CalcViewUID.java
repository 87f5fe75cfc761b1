/*
 * Builds hierarchical identifiers for calculation-view traceability entities: scenarios, operation
 * nodes, inputs, attributes, variables and data sources. Each instance records an entity type and,
 * for some entities, a model type that getDomain reports. getUID(Object) derives the identifier
 * string from a model object, recursing from attributes and inputs to their operation node and
 * from nodes and variables to their scenario. Source references and scenario names are split into
 * schema, package and entity parts, and a tenant-qualified schema is kept as one part. The parent
 * identifier is computed lazily from the entity type and then cached.
 */
package com.sap.ndb.studio.hampton.calcview.traceability;

import com.sap.ndb.planviz.calcview.model.calcnode.CalcOperationNodeEnum;
import com.sap.ndb.studio.hampton.calcview.traceability.model.Attribute;
import com.sap.ndb.studio.hampton.calcview.traceability.model.CalculationScenarioModel;
import com.sap.ndb.studio.hampton.calcview.traceability.model.CalculationScenarioModel.ModelType;
import com.sap.ndb.studio.hampton.calcview.traceability.model.Input;
import com.sap.ndb.studio.hampton.calcview.traceability.model.NamedEntity;
import com.sap.ndb.studio.hampton.calcview.traceability.model.OperationNode;
import com.sap.ndb.studio.hampton.calcview.traceability.model.Source;
import com.sap.ndb.studio.hampton.calcview.traceability.model.TraceabilityInfo;
import com.sap.ndb.studio.hampton.calcview.traceability.model.Variable;
import com.sap.ndb.studio.hampton.traceability.HierarchicalUID;
import com.sap.ndb.studio.hampton.traceability.UID;

import java.util.Arrays;

public class CalcViewUID extends HierarchicalUID {
   /**
    * Sentinel for entities that cannot be resolved: it has no model type and three empty parts, so
    * its name is the empty string.
    */
   public static final CalcViewUID UNKNOWN_UID = new CalcViewUID(EntityType.UNKNOWN, null, "", "", ""); //$NON-NLS-1$ //$NON-NLS-2$
   private static final String TENANT_SEPARATOR = "::"; //$NON-NLS-1$
   private static final String SCHEMA_SEPARATOR = ":"; //$NON-NLS-1$
   private static final String PACKAGE_SEPARATOR = "/"; //$NON-NLS-1$
   private static final String EMPTY = ""; //$NON-NLS-1$

   /**
    * Schema of activated views; splitName drops it for view sources, so "_SYS_BIC:pkg/V" gives the
    * same parts as "pkg/V".
    */
   private static final String DEFAULT_SCHEMA = "_SYS_BIC"; //$NON-NLS-1$

   public enum EntityType {
      CALCULATION_SCENARIO, DATABASE_TABLE, TABLE_FUNCTION, OPERATION_NODE, VARIABLE, INPUT, ATTRIBUTE, OLAP_DATA_SOURCE, UNKNOWN
   };

   private EntityType entityType = EntityType.UNKNOWN;
   private UID parentUID;
   /**
    * Set by the parts constructor, or as a side effect of getUID for scenarios, sources and
    * traceability info; while it stays null, getDomain returns an empty string.
    */
   private ModelType modelType;

   public CalcViewUID(NamedEntity adapted) {
      super(adapted);
      setEntityType(adapted);
   }

   /**
    * The parts array must hold at least one element because its last element becomes the name; an
    * empty array throws ArrayIndexOutOfBoundsException.
    */
   public CalcViewUID(EntityType entityType, ModelType type, String... parts) {
      super(parts);
      this.entityType = entityType;
      this.modelType = type;
      this.name = parts[parts.length - 1];
   }

   public CalcViewUID(EntityType entityType, CalcViewUID parentUID, String name) {
      super(parentUID, name);
      this.entityType = entityType;
   }

   public CalcViewUID(final Source source) {
      super(source);
      this.name = source.getReference();
      this.entityType = getSourceType(source);
   }

   /**
    * A missing entity name falls back to the empty string, and the type is OPERATION_NODE in every
    * case.
    */
   public CalcViewUID(final TraceabilityInfo tInfo) {
      super(tInfo);
      this.name = tInfo.getEntityName() != null ? tInfo.getEntityName() : EMPTY;
      this.entityType = EntityType.OPERATION_NODE;
   }

   /**
    * The type stays UNKNOWN when the entity matches none of the listed model classes; a Source is
    * resolved further by its operation type.
    */
   private void setEntityType(NamedEntity adapted) {
      if (adapted instanceof CalculationScenarioModel) {
         entityType = EntityType.CALCULATION_SCENARIO;
      } else if (adapted instanceof OperationNode) {
         entityType = EntityType.OPERATION_NODE;
      } else if (adapted instanceof Input) {
         entityType = EntityType.INPUT;
      } else if (adapted instanceof Attribute) {
         entityType = EntityType.ATTRIBUTE;
      } else if (adapted instanceof Variable) {
         entityType = EntityType.VARIABLE;
      } else if (adapted instanceof Source) {
         entityType = getSourceType((Source)adapted);
      }
   }

   private EntityType getSourceType(Source source) {
      final CalcOperationNodeEnum sourceType = source.getOperationType();
      if (CalcOperationNodeEnum.CalcScenarioDSNodeData.equals(sourceType)) {
         return EntityType.CALCULATION_SCENARIO;
      } else if (CalcOperationNodeEnum.TableDSNodeData.equals(sourceType)) {
         return EntityType.DATABASE_TABLE;
      } else if (CalcOperationNodeEnum.CalcScenarioTemplateOpNodeData.equals(sourceType)) {
         return EntityType.TABLE_FUNCTION;
      } else if (CalcOperationNodeEnum.OlapDSNodeData.equals(sourceType)) {
         return EntityType.OLAP_DATA_SOURCE;
      } else {
         return EntityType.UNKNOWN;
      }
   }

   /**
    * Database tables, operation nodes and variables have a scenario parent, and inputs and
    * attributes have an operation-node parent; scenarios, table functions and OLAP sources map to
    * UNKNOWN.
    */
   private EntityType getParentType(EntityType entityType) {
      switch (entityType) {
      case DATABASE_TABLE:
         return EntityType.CALCULATION_SCENARIO;
      case OPERATION_NODE:
         return EntityType.CALCULATION_SCENARIO;
      case INPUT:
         return EntityType.OPERATION_NODE;
      case ATTRIBUTE:
         return EntityType.OPERATION_NODE;
      case VARIABLE:
         return EntityType.CALCULATION_SCENARIO;
      default:
         return EntityType.UNKNOWN;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof CalcViewUID)) {
         return false;
      }
      // Equality depends only on the identifier string, not on the entity type or model type.
      return this.uid.equals(((CalcViewUID)other).uid);
   }

   public boolean includes(CalcViewUID other) {
      if (other == null) {
         return false;
      }
      // A plain string prefix test on the two identifier strings; a null argument yields false.
      return this.uid.startsWith(other.uid);
   }

   public EntityType getEntityType() {
      return entityType;
   }

   @Override
   public String getUID(Object entity) {

      // The scenario branch also records the scenario's model type, which getDomain and the parent
      // constructor then use.
      if (entity instanceof CalculationScenarioModel) {
         CalculationScenarioModel scenario = (CalculationScenarioModel)entity;
         modelType = scenario.getModelType();
         return makeUID(scenario.getPackageName(), scenario.getName());
      }
      if (entity instanceof OperationNode) {
         OperationNode opNode = (OperationNode)entity;
         // Recursive: the node's scenario identifier is resolved first and combined with the node
         // name.
         return makeUID(getUID(opNode.getScenario()), opNode.getName());
      }
      if (entity instanceof Input) {
         Input input = (Input)entity;
         return makeUID(getUID(input.getOpNode()), input.getName());
      }
      if (entity instanceof Attribute) {
         Attribute attribute = (Attribute)entity;
         return makeUID(getUID(attribute.getOpNode()), attribute.getName());
      }
      if (entity instanceof Variable) {
         Variable variable = (Variable)entity;
         return makeUID(getUID(variable.getScenario()), variable.getName());
      }
      if (entity instanceof Source) {
         // Sources and traceability info always report the ORIGINAL model type.
         modelType = ModelType.ORIGINAL;
         Source source = (Source)entity;
         final String[] parts = splitName(source.getReference(), source.getOperationType());
         return makeUID(parts);
      }
      if (entity instanceof TraceabilityInfo) {
         TraceabilityInfo tInfo = (TraceabilityInfo)entity;
         final String[] scenarioParts =
               splitName(tInfo.getScenarioName(), CalcOperationNodeEnum.CalcScenarioDSNodeData);
         modelType = ModelType.ORIGINAL;
         if (tInfo.getEntityName() != null) {
            // Copies the scenario parts with one extra slot for the entity name, so [pkg, V]
            // becomes [pkg, V, node].
            final String[] parts = Arrays.copyOf(scenarioParts, scenarioParts.length + 1);
            parts[scenarioParts.length] = tInfo.getEntityName();
            return makeUID(parts);
         } else {
            return makeUID(scenarioParts);
         }
      }
      if (entity instanceof String[]) {
         return makeUID((String[])entity);
      }
      // Objects of any other type yield the empty identifier.
      return EMPTY;
   }

   /**
    * Example: in "T::S:pkg/V" the first colon is at index 1, which is where the tenant separator
    * starts, so the search resumes at index 3 and stops at 4. That gives schema "T::S", package
    * "pkg" and entity "V". A null name yields an empty array, and a separator at index 0 is not
    * treated as one.
    */
   private String[] splitName(String fullName, CalcOperationNodeEnum opType) {
      String schemaName = null;
      String packageName = null;
      String entityName = null;
      String[] parts = new String[] {};

      if (fullName != null) {
         int idx = fullName.indexOf(SCHEMA_SEPARATOR);
         final int tntIdx = fullName.indexOf(TENANT_SEPARATOR);
         if (idx > 0 && idx == tntIdx) {// search schema separator after the tenant separator
            idx = fullName.indexOf(SCHEMA_SEPARATOR, idx + 2);
         }
         if (idx > 0) {
            schemaName = fullName.substring(0, idx);
            fullName = fullName.substring(idx + 1);
         }
         // The last slash splits the package from the entity, so in "a/b/V" the nested package
         // "a/b" stays one part.
         idx = fullName.lastIndexOf(PACKAGE_SEPARATOR);
         if (idx > 0) {
            packageName = fullName.substring(0, idx);
            entityName = fullName.substring(idx + 1);
         } else {
            entityName = fullName;
         }
         // Only view-type sources drop the default schema; tables and table functions keep it.
         if (isViewType(opType) && DEFAULT_SCHEMA.equals(schemaName)) {
            schemaName = null;
         }
         if (schemaName != null) {
            if (packageName != null) {
               parts = new String[] { schemaName, packageName, entityName };
            } else {
               parts = new String[] { schemaName, entityName };
            }
         } else {
            if (packageName != null) {
               parts = new String[] { packageName, entityName };
            } else {
               parts = new String[] { entityName };
            }
         }
      }
      return parts;
   }

   private boolean isViewType(CalcOperationNodeEnum opType) {
      return (CalcOperationNodeEnum.CalcScenarioDSNodeData.equals(opType) || CalcOperationNodeEnum.OlapDSNodeData
            .equals(opType));
   }

   /**
    * Computed once and cached. When the name contains a tenant separator, chop is the number of
    * pieces around it, so "T::V" gives 2; otherwise chop is 1. The parent gets its type from
    * getParentType and keeps this model type.
    */
   public UID getParentUID() {
      if (parentUID == null) {
         int chop = 0;
         if (name.contains(TENANT_SEPARATOR)) {
            chop += name.split(TENANT_SEPARATOR).length;
         } else {
            chop = 1;
         }
         parentUID = new CalcViewUID(getParentType(entityType), modelType, getParts(chop));
      }
      return parentUID;
   }

   @Override
   public String getDomain() {
      return (modelType != null) ? modelType.toString() : EMPTY;
   }
}
