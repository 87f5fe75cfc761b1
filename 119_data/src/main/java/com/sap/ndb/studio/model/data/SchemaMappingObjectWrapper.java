package com.sap.ndb.studio.model.data;

import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.intf.ISchemaVisitor;

/**
 * Hands a schema mapping based object (for example the schema of a currency conversion) to an
 * {@link ISchemaVisitor}, so that the visitor sees it next to the entities. One wrapper can be
 * reused: set the object, then let the visitor visit the wrapper.
 */
public class SchemaMappingObjectWrapper {

	private SchemaMappingBasedObject schemaMappingBasedObject;

	/**
	 * Creates an empty wrapper.
	 */
	public SchemaMappingObjectWrapper() {
		super();
	}

	/**
	 * Creates a wrapper of the given object.
	 * 
	 * @param schemaMappingBasedObject
	 *            the wrapped object, may be null
	 */
	public SchemaMappingObjectWrapper(SchemaMappingBasedObject schemaMappingBasedObject) {
		this.schemaMappingBasedObject = schemaMappingBasedObject;
	}

	/**
	 * @return the wrapped object, null when none is set
	 */
	public SchemaMappingBasedObject getSchemaMappingBasedObject() {
		return schemaMappingBasedObject;
	}

	/**
	 * @param schemaMappingBasedObject
	 *            the object to wrap, may be null
	 */
	public void setSchemaMappingBasedObject(SchemaMappingBasedObject schemaMappingBasedObject) {
		this.schemaMappingBasedObject = schemaMappingBasedObject;
	}

	/**
	 * Lets the visitor visit this wrapper.
	 * 
	 * @param visitor
	 *            the schema visitor
	 */
	public void accept(ISchemaVisitor visitor) {
		visitor.visit(this);
	}

	@Override
	public String toString() {
		return "SchemaMappingObjectWrapper: " + schemaMappingBasedObject; //$NON-NLS-1$
	}
}
