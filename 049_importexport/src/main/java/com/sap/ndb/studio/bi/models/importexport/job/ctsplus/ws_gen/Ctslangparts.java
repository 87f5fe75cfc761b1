/*
 * Wraps a list of Ctslangpart entries for JAXB and has no setter, so callers add items to the list
 * that getItem returns.
 */
package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ctslangparts", propOrder = {
        "item"
})
public class Ctslangparts {

    protected List<Ctslangpart> item;

    public List<Ctslangpart> getItem() {
        // The list is created on first access, so getItem never returns null and additions go
        // straight into the live field.
        if (item == null) {
            item = new ArrayList<Ctslangpart>();
        }
        return this.item;
    }

}
