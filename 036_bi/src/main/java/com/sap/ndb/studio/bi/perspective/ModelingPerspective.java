/*
 * Builds the starting layout of a workbench perspective by splitting folders off the editor area
 * and off each other, then filling them with views. Later folders are placed relative to earlier
 * ones by id ("bottom" and the navigator view id), so each reference folder or view must be
 * created before a folder is placed against it.
 */
package com.sap.ndb.studio.bi.perspective;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.progress.IProgressConstants;

/**
 * This class defines the Modeling Perspective for Eclipse.
 */
public class ModelingPerspective implements IPerspectiveFactory {

	/*
	 * Creating Layout for Modeling Perspective 
	 * */
	public void createInitialLayout(IPageLayout layout) {

		// The ratio goes to the left or top part of a split, so this folder on the left takes 17%
		// of the editor area's width.
		IFolderLayout topLeft = layout.createFolder("topLeft", IPageLayout.LEFT,	0.17f, layout.getEditorArea()); 
		topLeft.addView("com.sap.ndb.studio.navigator.view"); 
		
		// The editor, on top, keeps 75% of the height and this folder gets 25%. The console only
		// has a placeholder, so it appears here when it is opened instead of at start.
		IFolderLayout bottom = layout.createFolder("bottom", IPageLayout.BOTTOM, 0.75f, layout.getEditorArea());				
		bottom.addPlaceholder("org.eclipse.ui.console.ConsoleView");  
		
		// This splits "bottom", and the new left part takes 45% of it for the property sheet.
		IFolderLayout bottomMiddle = layout.createFolder("bottomMiddle", IPageLayout.LEFT , (float)0.45, "bottom"); 
		bottomMiddle.addView(IPageLayout.ID_PROP_SHEET);
		
		// This splits what remains of "bottom" in half. The three views stack as tabs on the
		// right.
		IFolderLayout bottomRight = layout.createFolder("bottomRight", IPageLayout.RIGHT , (float)0.50, "bottom"); 
		bottomRight.addView("com.sap.ndb.studio.modeler.editor.view.jobLog");  
		bottomRight.addView("com.sap.ndb.studiomodeler.history.view");
		bottomRight.addView(IProgressConstants.PROGRESS_VIEW_ID);		
			
		// The navigator view, above, keeps 75% of its height.
		IFolderLayout bottomleft = layout.createFolder("bottomleftnewID", IPageLayout.BOTTOM, (float)0.75, "com.sap.ndb.studio.navigator.view"); 
		bottomleft.addView("com.sap.ndb.studio.modeler.editor.view.Whereuse"); 
		bottomleft.addPlaceholder("com.sap.ndb.studio.navigator.view");
		bottomleft.setProperty("com.sap.ndb.studio.modeler.editor.view.Whereuse", null);
		
		// The editor keeps the left 75% and the quick launch folder gets the right 25%.
		IFolderLayout topRightFolLayout = layout.createFolder("topRTID", IPageLayout.RIGHT, (float)0.75, layout.getEditorArea()); 
		topRightFolLayout.addView("com.sap.ndb.studio.quickview.view.QuickLaunchView"); 
		
		
	}
}
