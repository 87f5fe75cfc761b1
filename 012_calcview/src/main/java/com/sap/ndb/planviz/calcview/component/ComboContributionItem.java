/*
 * Builds a read-only drop-down for a JFace contribution bar that offers only those model
 * comparisons whose two sides are both available, as told by three flags given to the constructor.
 * createControl fills the list, selects the first entry and attaches the supplied listener, while
 * dispose detaches that listener as long as the combo is still alive. getCombo returns null until
 * createControl has run.
 */
package com.sap.ndb.planviz.calcview.component;

import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;

import org.eclipse.jface.action.ControlContribution;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * The combo contribution item 
 * 
 * <p>
 * It lets the user choose which pair of XLST models to compare.
 */
public class ComboContributionItem extends ControlContribution
{
    /**
     * Localized labels used verbatim as the combo entries, so the text of any entry is one of
     * these three strings.
     */
    public static final String ORIGINAL_INSTANTIATED = Messages.ComboContributionItem_COMPARE_ORIGINAL_INSTANTIATED_MODEL_XLST;
    public static final String INSTANTIATED_OPTIMIZED = Messages.ComboContributionItem_COMPARE_INSTANTIATED_OPTIMIZED_MODEL_XLST;
    public static final String ORIGINAL_OPTIMIZED = Messages.ComboContributionItem_COMPARE_ORIGINAL_OPTIMIZED_MODEL_XLST;

    private Combo combo;
    private SelectionListener listener;

    /**
     * These flags are read only in createControl, where they decide which pairs are added.
     */
    private boolean hasOriginal;
    private boolean hasInstantiated;
    private boolean hasOptimized;

    /**
     * 
     * @param id
     *            The contribution item ID
     * @param hasOriginal
     *            has original XLST view
     * @param hasInstantiated
     *            has instantiated XLST view
     * @param hasOptimized
     *            has optimized XLST view
     * @param listener
     *            The selection listener
     */
    public ComboContributionItem(String id, boolean hasOriginal, boolean hasInstantiated, boolean hasOptimized, SelectionListener listener)
    {
        super(id);
        this.hasOriginal = hasOriginal;
        this.hasInstantiated = hasInstantiated;
        this.hasOptimized = hasOptimized;
        this.listener = listener;
    }

    /**
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.action.ControlContribution#createControl(org.eclipse.swt.widgets.Composite)
     */
    @Override
    protected Control createControl(Composite parent)
    {
        combo = new Combo(parent, SWT.DROP_DOWN | SWT.READ_ONLY);
        combo.setFont(FontManager.getInstance().getFont(FontSize.SMALL, SWT.BOLD));

        // Both pairs that need the instantiated model sit inside this block. With original and
        // optimized but no instantiated model, only ORIGINAL_OPTIMIZED is added; with all three,
        // the order is original/instantiated, instantiated/optimized, original/optimized.
        if (hasInstantiated)
        {
            if (hasOriginal)
            {
                combo.add(ORIGINAL_INSTANTIATED);
            }

            if (hasOptimized)
            {
                combo.add(INSTANTIATED_OPTIMIZED);
            }
        }
        if (hasOriginal && hasOptimized)
        {
            combo.add(ORIGINAL_OPTIMIZED);
        }

        // Preselects the first pair so the combo never starts blank when at least one pair was
        // added.
        combo.select(0);
        // Sizes the control to its widest entry so the bar can lay it out.
        combo.pack();

        if (listener != null)
        {
            combo.addSelectionListener(listener);
        }

        return combo;
    }

    public Combo getCombo()
    {
        return combo;
    }

    /**
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.action.ControlContribution#dispose()
     */
    @Override
    public void dispose()
    {
        // A disposed widget rejects listener calls in SWT, so the listener is only removed while
        // the combo is alive.
        if (this.combo != null && !this.combo.isDisposed())
        {
            this.combo.removeSelectionListener(listener);
            this.listener = null;
        }

        super.dispose();
    }

}
