/*
 * Declares the catalog operations: reading typed objects by qualified name, searching object
 * headers with a query, and mapping between authoring and physical schemas.
 */
package com.sap.ndb.studio.dwb.catalog;

import com.sap.ndb.studio.dwb.core.datamodel.QualifiedName;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface ICatalogService
{

	// object
	public <T> T readObject(Class<T> objectType, QualifiedName objectName, IProgressMonitor monitor) throws CoreException;

	/**
	 * Batch counterpart of readObject over a collection of names; unlike readObject it declares no
	 * checked CoreException.
	 */
	public <T> Iterator<T> readObjects(Class<T> objectType, Collection<QualifiedName> openObjects, IProgressMonitor monitor);

	// object header
	public Iterator<IObjectHeader> findObjects(IQuery query, IProgressMonitor monitor) throws CoreException;

	public Iterator<String> getAllAuthoringSchemas(boolean refresh);

	public String getMappedPhysicalSchema(String authoringSchema);

	public Iterator<String> getMappedAuthoringSchemas(String physicalSchema);

}
