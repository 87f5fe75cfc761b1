/*
 * Empty IDataModelPublisher implementation: every callback does nothing. Subclasses override only
 * the events they care about. The close-cancel query returns OK, so an unoverridden adapter never
 * stops DataModelPublisher from asking the publishers after it.
 */
package com.sap.ndb.studio.datamodel.controler;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class DataModelPublisherAdapter implements IDataModelPublisher {

	@Override
	public void addElement(IElement element) { }

	@Override
	public void collapseElement(IElement element) { }

	@Override
	public void deleteElement(IElement element) { }

	@Override
	public void beforeDeleteElement(IElement element) { }

	@Override
	public void expandElement(IElement element) {}

	@Override
	public void moveElement(IElement element, IContainer source, IContainer target) {}

	@Override
	public void operationAboutToRun(IDataModelOperation operation) {}

	@Override
	public void operationDone(IDataModelOperation operation) {}

	@Override
	public void refreshElement(IElement element) { }

	@Override
	public void updateElement(IElement element) { }

	@Override
	public void openElement(IElement element){}

	@Override
	public void closeElement(IElement element){}

	@Override
	public IStatus closeElementCancel(IElement element){
		// OK severity is not CANCEL, so this answer lets the close go ahead.
		return Status.OK_STATUS;
	}
}
