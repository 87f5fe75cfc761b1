package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CtsWsLogItems complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CtsWsLogItems">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="item" type="{cts.wsCts:/SAPCTS/SFW_WS_SCV}CtsWsLogItem" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CtsWsLogItems", propOrder = {
    "item"
})
public class CtsWsLogItems {

    // This stays null until first read. A reply with no item elements never makes JAXB create it.
    protected List<CtsWsLogItem> item;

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
     * {@link CtsWsLogItem }
     * 
     * 
     */
    public List<CtsWsLogItem> getItem() {
        // Creating the list lazily means getItem never returns null, so an empty log reads as an
        // empty list. The stored list is returned, so edits affect what gets marshalled.
        if (item == null) {
            item = new ArrayList<CtsWsLogItem>();
        }
        return this.item;
    }

}
