package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CtsWsObjectListEntries complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CtsWsObjectListEntries">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="item" type="{cts.wsCts:/SAPCTS/SFW_WS_SCV}CtsWsObjectListEntry" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CtsWsObjectListEntries", propOrder = {
    "item"
})
public class CtsWsObjectListEntries {

    // This stays null until first read, and an object list with no item elements leaves it that
    // way after unmarshalling.
    protected List<CtsWsObjectListEntry> item;

    /**
     * Gets the value of the item property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the item property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CtsWsObjectListEntry }
     * 
     * 
     */
    public List<CtsWsObjectListEntry> getItem() {
        // getItem never returns null. An empty list marshals to no item elements, which the schema
        // allows through minOccurs 0. The returned list is the stored one, so adding to it changes
        // the marshalled output.
        if (item == null) {
            item = new ArrayList<CtsWsObjectListEntry>();
        }
        return this.item;
    }

}
