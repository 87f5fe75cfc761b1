/*
 * Draws the rows of the tree that lists refactored and affected objects, choosing each cell's
 * label and icon by the element's type. Container placeholders show their name and a package icon.
 * Refactored objects show their resource name and the editor icon registered for their extension.
 * Affected objects delegate text, icon and tooltip to the where-used label provider. ArrayList
 * elements are shown as an affected folder with a decorated file count. Affected objects whose
 * repository file has inactive version info get an overlay marker on their icon.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard;

import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IAffectedObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IRefactoredObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.RepositoryResourceUIActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.search.WhereUsedResultLabelProvider;
import com.sap.ndb.studio.images.Images;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class AffectedObjectsLabelProvider extends StyledCellLabelProvider {
	/**
	 * Holds images created from editor descriptors, keyed by "." plus the file extension; each
	 * refactored-object lookup puts a fresh image under its key.
	 */
	private final Map<String, Image> imageMap = new HashMap<String,Image>();
	
	HanaProjectRepositoryService service = new HanaProjectRepositoryService() ; 
	WhereUsedResultLabelProvider whereUsedResultLabelProvider = new WhereUsedResultLabelProvider() ; 
	/**
	 * Placed between the affected-folder label and its file-count suffix.
	 */
	public static final String SEPARATOR = " - ";
	 
	
	
	@Override
	public void update(ViewerCell cell) {
		
		Object element = cell.getElement();
		
		// Text and base image are computed first; for affected objects the image set just below
		// may then be replaced by an overlaid one.
		StyledString text = getStyleText(cell,element);
		Image baseImage = getStyleImage(element);
		
		cell.setText(text.toString());
		cell.setImage(baseImage);	
		
		if(element instanceof IAffectedObject){
			IRepositoryFile repositoryFile = ((IAffectedObject)element).getRepositoryFile();
			// Only an IInactiveVersionInfo gets the overlay; a missing or other version info
			// leaves the base image.
			IVersionInfo type = repositoryFile.getVersionInfo() ;
			if (type != null) {
				if (type instanceof IInactiveVersionInfo) {
					// overlay slots: the inactive marker goes into the second one
					Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
					ovrs[1] = Images.IMAGES_OVR16.LED_UNKNOWN;
					Image overlayImage = Images.getOverlayImage(baseImage, ovrs);
					cell.setImage(overlayImage);
				} else {
					cell.setImage(baseImage);
				}
			}	else
				cell.setImage(baseImage);
		}
		
        
		// The style ranges come from the same StyledString as the text, so the decoration styling
		// of the count suffix lines up with the characters shown.
		cell.setStyleRanges(text.getStyleRanges());
		super.update(cell);
	}

	/**
	 * The type checks are not exclusive: an element that matches several of them takes the label
	 * of the last matching branch, and an unmatched element gets an empty string.
	 */
	StyledString getStyleText(ViewerCell cell,Object element )   {
		
		StyledString text =  new StyledString();
		
		if(element instanceof RefactoredDummyObjectsContainer) {
			RefactoredDummyObjectsContainer packageObject =(RefactoredDummyObjectsContainer)element;
    			text = new StyledString(packageObject.getContainerName());
		}
		
		if(element instanceof IRefactoredObject) {
			IRefactoredObject refactoredObject  = (IRefactoredObject)element ; 
			text = new StyledString(refactoredObject.getEclipseResource().getName()); 
		}
		
		if (element instanceof IAffectedObject) {
			text = whereUsedResultLabelProvider.getStyleText(cell,((IAffectedObject)element).getRepositoryFile());
		}
		
		// For a list of 3 elements, the label is the affected-folder message followed by SEPARATOR
		// and the count message bound with 3, with the suffix in decoration style.
		if (element instanceof ArrayList) {
			ArrayList<?> list = (ArrayList<?>) element;
			text = new StyledString(Messages.RefactoringUI_AffectedObjectsLabelProvider_affectedFolder_xmsg);
			String bind = new StringBuilder(SEPARATOR)
					.append(Messages.bind(Messages.RefactorUI_AffectedObjectsLabelProvider_affectedfilescount_xmsg, list.size()))
					.toString();
			text.append(bind, StyledString.DECORATIONS_STYLER);
		}
		
		return text;		
	}
	
/**
 * As in getStyleText, the last matching type check wins, and an element of no listed type gets a
 * null image.
 */
Image getStyleImage(Object element){
	Image image = null;
	
	if (element instanceof RefactoredDummyObjectsContainer) {
		image = RepositoryResourceUIActivator.getDefault().getImage("icons/repository_package_node.gif"); 
	}
	if(element instanceof IAffectedObject){
		image = whereUsedResultLabelProvider.getStyleImage(((IAffectedObject)element).getRepositoryFile());
	}
	if (element instanceof IRefactoredObject){
		IRefactoredObject refactoredObject = (IRefactoredObject) element ; 		
		String fileExtension = refactoredObject.getEclipseResource().getFileExtension() ; 
		// The registry is asked about a name made of "." plus the extension, so a resource with
		// extension "xsjs" is looked up as ".xsjs" and gets the icon for that extension.
		fileExtension = new StringBuilder(".").append(fileExtension).toString() ; 
		ImageDescriptor imageDescriptor = PlatformUI.getWorkbench().getEditorRegistry().getImageDescriptor(fileExtension);
		image = imageDescriptor.createImage();
		imageMap.put(fileExtension, image);
	}	
	if (element instanceof ArrayList) {
		image = PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FOLDER);
	}
	return image ; 
}

@Override
public String getToolTipText(Object element) {
	// Only affected objects get a where-used tooltip; all other elements fall back to the
	// superclass.
	if(element instanceof IAffectedObject)
		return whereUsedResultLabelProvider.getToolTipText(((IAffectedObject)element).getRepositoryFile());
	
	return super.getToolTipText(element);
}

}
