/*
 * Wraps an IStyledLabelProvider so that one object can serve both as a styled cell label provider
 * and as a plain ILabelProvider. Both text and image come from the wrapped provider; plain text is
 * the styled text with its style ranges dropped.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders;

import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

/**
 * The Class StyledTextLabelProvider.
 * 
 */
public class StyledTextLabelProvider extends StyledCellLabelProvider
        implements ILabelProvider
{

    /** The label provider. */
    private DelegatingStyledCellLabelProvider.IStyledLabelProvider labelProvider;

    /**
     * Instantiates a new styled text label provider.
     * 
     * @param labelProvider
     *            the label provider
     */
    public StyledTextLabelProvider(
            DelegatingStyledCellLabelProvider.IStyledLabelProvider labelProvider)
    {
        // The wrapped provider is owned by this wrapper and is disposed with it.
        this.labelProvider = labelProvider;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.eclipse.jface.viewers.StyledCellLabelProvider#update(org.eclipse.jface
     * .viewers.ViewerCell)
     */
    @Override
    public void update(ViewerCell cell)
    {
        // The styled text is computed once per update, and its string and ranges are read from
        // that same object so they stay in step.
        StyledString styledString = labelProvider.getStyledText(cell
                .getElement());
        cell.setText(styledString.getString());
        cell.setImage(labelProvider.getImage(cell.getElement()));
        // Style ranges index into the text set just above, so both must come from the same
        // StyledString.
        cell.setStyleRanges(styledString.getStyleRanges());

        // The superclass update must run last, because it applies the text, image and ranges
        // already set on the cell.
        super.update(cell);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.viewers.ILabelProvider#getImage(java.lang.Object)
     */
    public Image getImage(Object element)
    {
        return labelProvider.getImage(element);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.viewers.ILabelProvider#getText(java.lang.Object)
     */
    public String getText(Object element)
    {
        // Plain text drops all styling, for example in callers that use only ILabelProvider.
        return labelProvider.getStyledText(element).getString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.eclipse.jface.viewers.StyledCellLabelProvider#dispose()
     */
    @Override
    public void dispose()
    {
        // The wrapped provider is disposed first, then the superclass.
        labelProvider.dispose();
        super.dispose();
    }
}
