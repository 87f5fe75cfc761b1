/*
 * Paste feature used as a helper by other features. canPaste accepts only a paste onto the diagram
 * itself from a non-empty clipboard that holds nothing but ViewNode objects. paste only stores the
 * clipboard contents for getClipBoardObjects to return and adds nothing to the diagram.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ViewNode;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IPasteContext;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.features.AbstractPasteFeature;

public class PasteFeature extends AbstractPasteFeature {

    IFeatureProvider fp = null;
    private Object[] clipBoardObjects;

    public PasteFeature(IFeatureProvider fp) {
        super(fp);
        this.fp = fp;
    }

    @Override
    public void paste(IPasteContext context) {
        // Reads the clipboard again instead of reusing what canPaste saw.
        clipBoardObjects = getFromClipboard();
    }

    @Override
    public boolean canPaste(IPasteContext context) {
        final PictogramElement[] pes = context.getPictogramElements();
        // only allow pasting into a diagram
        if (pes.length == 1 && pes[0] instanceof Diagram) {
            Object[] fromClipboard = getFromClipboard();
            if (fromClipboard != null && fromClipboard.length != 0) {
                for (Object object : fromClipboard) {
                    // A single item that is not a ViewNode rejects the whole paste.
                    if (!(object instanceof ViewNode)) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns null until paste has run.
     */
    public Object[] getClipBoardObjects() {
        return clipBoardObjects;
    }
}
