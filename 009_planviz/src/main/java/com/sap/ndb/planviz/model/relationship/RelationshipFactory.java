/*
 * Builds a relationship of the requested class from two operators, matching on the exact class
 * object, so any unlisted class, including a subclass, yields null. Parent–child kinds also
 * receive the optional child source. Any failure is logged and turned into a null result.
 */
package com.sap.ndb.planviz.model.relationship;

import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.ChildSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RelationshipFactory{

	private static final Logger logger =
			LoggerFactory.getLogger(RelationshipFactory.class);

	public IRelationship create(IOperator source, IOperator dest, Class<? extends IRelationship> relationshipClazz) {
		return create(source, dest, relationshipClazz, null);
	}

	public IRelationship create(IOperator source, IOperator target, Class<? extends IRelationship> relationshipClazz, ChildSource childSource) {
		try {
			IRelationship relationship = null;
			if(relationshipClazz == SubsetRelationship.class) {
				// A subset edge also registers the source as the target's container; a
				// non-container source throws ClassCastException, which the catch below turns into
				// null.
				target.setContainer((ContainerOperator) source);
				relationship = new SubsetRelationship(source, target);
			} else if (relationshipClazz == ParentChildRelationship.class) {
				relationship = new ParentChildRelationship(source, target);
				// Only the plain parent–child class records the child's order; the abstraction and
				// alternative kinds keep childIndex at 0.
				if(childSource != null) {
					((ParentChildRelationship) relationship).childIndex = childSource.getOrder();
				}
			} else if( relationshipClazz == AbstractionParentChildRelationship.class) {
				relationship = new AbstractionParentChildRelationship(source, target);
			} else if( relationshipClazz == AbstractionAlternativeParentChildRelationship.class) {
				relationship = new AbstractionAlternativeParentChildRelationship(source, target);
			} else if ( relationshipClazz == AlternativeParentChildRelationship.class) {
				relationship = new AlternativeParentChildRelationship(source, target);
			} else if (relationshipClazz == SiblingRelationship.class) {
				relationship = new SiblingRelationship(source, target);
			} else {
				relationship = null;
			}
			// Covers all four parent–child kinds; addChildSource ignores a null child source.
			if(relationship instanceof ParentChildRelationship) {
				((ParentChildRelationship) relationship).addChildSource(childSource);
			}
			
			return relationship;
			
		} catch (Throwable t) {
			logger.error(t.getMessage(), t);
		} 
		
		return null;
	}
}
