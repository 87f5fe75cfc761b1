package com.sap.ndb.studio.flowgraph.ui.properties.tabs;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.ui.platform.AbstractPropertySectionFilter;

/**
 * Accepts pictogram elements whose business object matches the given EClass.
 * In strict mode the business object must be of exactly that type (not a
 * subtype).
 */
public class EClassTabFilter extends AbstractPropertySectionFilter
{
    private final EClass eClass;
    private final boolean strict;

    public EClassTabFilter(EClass eClass, boolean strict)
    {
        this.eClass = eClass;
        this.strict = strict;
    }

    /**
     * Elements without a business object, or whose object has no EClass, never match.
     */
    @Override
    protected boolean accept(PictogramElement pe)
    {
        EObject bo = Graphiti.getLinkService().getBusinessObjectForLinkedPictogramElement(pe);
        if (bo == null || bo.eClass() == null)
        {
            return false;
        }
        if (strict)
        {
            // Exact type match only; a subtype is rejected, and a null eClass never matches.
            return bo.eClass().equals(eClass);
        }
        else
        {
            // Subtypes are accepted here, and a null eClass rejects everything.
            return eClass != null && eClass.isInstance(bo);
        }
    }
}
