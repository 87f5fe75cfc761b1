package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ArrayOfString complex type: a sequence of nillable string items, used for the
 * parameter container of an installation procedure and for host agent configurations.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfString", propOrder = {
    "item"
})
public class ArrayOfString {

    @XmlElement(nillable = true)
    protected List<String> item;

    /**
     * Gets the value of the item property: the live list, created empty on first call, so items
     * are added with <code>getItem().add(newItem)</code>.
     */
    public List<String> getItem() {
        if (item == null) {
            item = new ArrayList<String>();
        }
        return this.item;
    }

}
