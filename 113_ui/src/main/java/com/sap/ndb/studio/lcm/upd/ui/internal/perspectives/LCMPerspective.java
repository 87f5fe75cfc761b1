package com.sap.ndb.studio.lcm.upd.ui.internal.perspectives;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IPlaceholderFolderLayout;

/**
 * Lays out placeholders only: the Systems view comes into the left folder from a perspective
 * extension, other views show when first opened. Each ratio is the share kept by the left or top
 * part of the split.
 */
public class LCMPerspective implements IPerspectiveFactory {

	/** Perspective ID. */
    public static final String PERSPECTIVE_ID = "com.sap.ndb.studio.perspective.lcm";

    /**
     * Defines an initial layout for a newly created perspective.
     *
     * @param pLayout An empty layout, whose view create method can be used to
     * 		          add views to the perspective.
     */
    public void createInitialLayout(IPageLayout pLayout) {

        // reserve a folder in the left area
        pLayout.createPlaceholderFolder("topLeft", IPageLayout.LEFT, 0.25f,
                                        pLayout.getEditorArea());

        // The editor area is now 75% of the width, so this split gives the editor the top 75% and
        // the folder the bottom 25%.
        IPlaceholderFolderLayout bottomRightFolder = pLayout.createPlaceholderFolder("bottomRight", IPageLayout.BOTTOM,
                0.75f, pLayout.getEditorArea());
        
        bottomRightFolder.addPlaceholder("org.eclipse.ui.views.PropertySheet");
        bottomRightFolder.addPlaceholder("org.eclipse.pde.runtime.LogView");
        bottomRightFolder.addPlaceholder("org.eclipse.ui.console.ConsoleView");

        // Splits what is left of the editor after the bottom split: the editor keeps the left 75%
        // and the outline gets the right 25%.
        pLayout.addPlaceholder("org.eclipse.ui.views.ContentOutline", IPageLayout.RIGHT,
                0.75f, pLayout.getEditorArea());
    }
}
