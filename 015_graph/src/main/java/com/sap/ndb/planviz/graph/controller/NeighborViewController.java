/*
 * Holds a neighbor level, which starts at 1, and a NeighborComposite, and passes refresh requests
 * on to that composite.
 */
package com.sap.ndb.planviz.graph.controller;

import com.sap.ndb.planviz.graph.component.NeighborComposite;

public class NeighborViewController
{
    private int neighborLevel = 1;

    public int getNeighborLevel()
    {
        return neighborLevel;
    }

    public void setNeighborLevel(int neighborLevel)
    {
        this.neighborLevel = neighborLevel;
    }

    private NeighborComposite neighborComposite = null;
    
    public NeighborComposite getNeighborComposite() 
    {
        return neighborComposite;
    }

    public void setNeighborComposite(NeighborComposite neighborComposite)
    {
        this.neighborComposite = neighborComposite;
    }
    
    /**
     * The composite starts as null, so setNeighborComposite must run before refresh, or this call
     * throws NullPointerException.
     */
    public void refresh()
    {
        this.neighborComposite.refresh();
    }

}
