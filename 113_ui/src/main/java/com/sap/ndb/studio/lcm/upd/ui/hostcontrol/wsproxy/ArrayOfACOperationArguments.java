package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfACOperationArguments complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfACOperationArguments">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="item" type="ACOperationArguments" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfACOperationArguments", propOrder = {
    "item"
})
public class ArrayOfACOperationArguments {

    // nillable=true allows null arguments in the list; they are marshalled as nil items rather
    // than skipped. Check each entry before use.
    @XmlElement(nillable = true)
    protected List<ACOperationArguments> item;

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
     * {@link ACOperationArguments }
     * 
     * 
     */
    public List<ACOperationArguments> getItem() {
        // Never returns null: an empty list is created on demand. The returned list is live, and
        // its order is the order written to the XML.
        if (item == null) {
            item = new ArrayList<ACOperationArguments>();
        }
        return this.item;
    }

}
