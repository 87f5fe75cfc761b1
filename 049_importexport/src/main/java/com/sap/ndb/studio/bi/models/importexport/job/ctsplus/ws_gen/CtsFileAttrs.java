package com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CtsFileAttrs complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CtsFileAttrs">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="item" type="{cts.wsCts:/SAPCTS/SFW_WS_SCV}CtsFileAttr" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CtsFileAttrs", propOrder = {
    "item"
})
public class CtsFileAttrs {

    // This stays null until first read, since XML with no item elements gives JAXB nothing to add.
    protected List<CtsFileAttr> item;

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
     * {@link CtsFileAttr }
     * 
     * 
     */
    public List<CtsFileAttr> getItem() {
        // Creating the list on demand means getItem never returns null, even for an empty list. An
        // empty list marshals to no item elements at all, which minOccurs 0 allows.
        if (item == null) {
            item = new ArrayList<CtsFileAttr>();
        }
        return this.item;
    }

}
