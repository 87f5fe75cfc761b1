package com.sap.ndb.studio.admin.perspectives;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IPlaceholderFolderLayout;

/**
 * Opens the views below as placeholders only, so each appears in its slot when first shown.
 */
public class AdminPerspective implements IPerspectiveFactory {

	public void createInitialLayout(IPageLayout factory) {
		IPlaceholderFolderLayout folderLayout;	
	    
		//Placeholder folder on the left:
		factory.createPlaceholderFolder("topLeft", IPageLayout.LEFT, 0.25f, factory
				.getEditorArea());

	    //Group tabbed view at the bottom
		folderLayout = factory.createPlaceholderFolder("bottomRight", //$NON-NLS-1$
				IPageLayout.BOTTOM, 0.75f, factory.getEditorArea());
        
		folderLayout.addPlaceholder("org.eclipse.ui.views.PropertySheet"); //$NON-NLS-1$
		folderLayout.addPlaceholder("org.eclipse.pde.runtime.LogView"); //$NON-NLS-1$
		folderLayout.addPlaceholder("org.eclipse.ui.console.ConsoleView"); //$NON-NLS-1$
		
        //outline view on the right
        factory.addPlaceholder(IPageLayout.ID_OUTLINE, IPageLayout.RIGHT,
                0.75f, factory.getEditorArea());
	}
}
