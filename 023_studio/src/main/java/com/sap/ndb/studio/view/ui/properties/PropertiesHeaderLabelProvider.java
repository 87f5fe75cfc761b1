/*
 * Supplies the icon and title for the properties view header when a union's input is selected.
 * Both methods accept only a StructuredSelection and examine its first element. That element
 * qualifies if it is an Input contained in a Union, or a diagram ContainerShapeEditPart whose
 * shape's first linked business object is such an Input. A match gives the small warning icon and
 * the technical-name status message. Anything else gives null. The listener methods do nothing and
 * no property change is reported as affecting the label, so the provider holds no state.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.ui.internal.parts.ContainerShapeEditPart;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.graphics.Image;

public class PropertiesHeaderLabelProvider implements ILabelProvider {
	 
	 	 
	  @Override
	  public Image getImage(Object element) 
	  {
		  StructuredSelection s = null;
		  if(element instanceof StructuredSelection){
			  s = (StructuredSelection)element;
			  
			  Object selection = s.getFirstElement();
			  if (selection!=null && selection instanceof ContainerShapeEditPart){
				  Object model = ((ContainerShapeEditPart) selection).getModel();
				  if (model!=null && model instanceof ContainerShape){
					  
					  if( ((ContainerShape) model).getLink() != null && ((ContainerShape) model).getLink().getBusinessObjects() != null){
						  // Only the first business object linked to the shape is checked.
						  EObject obj = ((ContainerShape) model).getLink().getBusinessObjects().get(0);
						  if(obj != null && obj instanceof Input && obj.eContainer()!= null && obj.eContainer() instanceof Union)
							  return FrameworkIcons.Small.getWarning(true);
					  }
					  
				  }
			  }else if (selection != null && selection instanceof Input && ((Input) selection).eContainer() != null && ((Input) selection).eContainer() instanceof Union){
				  return FrameworkIcons.Small.getWarning(true);
			  }
		  }

		  return null;
	  }

	  /**
	   * Uses exactly the same tests as getImage, so the message appears exactly when the warning
	   * icon does.
	   */
	  @Override
	  public String getText(Object element) 
	  {
		  StructuredSelection s = null;
		  if(element instanceof StructuredSelection){
			  s = (StructuredSelection)element;
			  
			  Object selection = s.getFirstElement();
			  if (selection!=null && selection instanceof ContainerShapeEditPart){
				  Object model = ((ContainerShapeEditPart) selection).getModel();
				  if (model!=null && model instanceof ContainerShape){
					  
					  if( ((ContainerShape) model).getLink() != null && ((ContainerShape) model).getLink().getBusinessObjects() != null){
						  EObject obj = ((ContainerShape) model).getLink().getBusinessObjects().get(0);
						  if(obj != null && obj instanceof Input && obj.eContainer()!= null && obj.eContainer() instanceof Union)
							  return Messages.TECH_NAME_STATUS_LINE_XMSG;
					  }
					  
				  }
			  }else if (selection != null && selection instanceof Input && ((Input) selection).eContainer() != null && ((Input) selection).eContainer() instanceof Union){
				  return Messages.TECH_NAME_STATUS_LINE_XMSG;
			  }
		  }

		  return null;
	  }
	  
	  @Override
	 public void addListener(ILabelProviderListener listener) {

	 }
	
	  @Override
	 public void dispose() {

	 }

	  /**
	   * Returning false means no property change on an element causes the header label to be
	   * updated.
	   */
	  @Override
	 public boolean isLabelProperty(Object element, String property) {

	  return false;
	 }

	  @Override
	 public void removeListener(ILabelProviderListener listener) {

	  
	 }
	 
	}
