/*
 * Builds a NeighborViewController already wired to the given NeighborComposite. The factory keeps
 * no state, so each newInstance call simply returns a fresh factory.
 */
package com.sap.ndb.planviz.graph.controller;

import com.sap.ndb.planviz.graph.component.NeighborComposite;

public class NeighborViewControllerFactory
{

    public static NeighborViewControllerFactory newInstance()
    {
        return new NeighborViewControllerFactory();
    }

    public NeighborViewController createViewController(NeighborComposite neighborComposite)
    {
        NeighborViewController viewController = new NeighborViewController();
        viewController.setNeighborComposite(neighborComposite);
        return viewController;
    }
    
}
