package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request root whose children are written in the order arguments, options, parameterContainer.
 * These names lack the a-prefix used by DetachDatabase and ExecuteOperation, so the element names
 * differ as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "arguments",
    "options",
    "parameterContainer"
})
@XmlRootElement(name = "ExecuteInstallationProcedure")
public class ExecuteInstallationProcedure {

    @XmlElement(required = true)
    protected ArrayOfProperty arguments;
    @XmlElement(required = true)
    protected OperationOptions options;
    // parameterContainer is a list of strings, not a property list like arguments, and is sent as
    // a single required element.
    @XmlElement(required = true)
    protected ArrayOfString parameterContainer;

    /**
     * Gets the value of the arguments property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfProperty }
     *     
     */
    public ArrayOfProperty getArguments() {
        return arguments;
    }

    /**
     * Sets the value of the arguments property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfProperty }
     *     
     */
    public void setArguments(ArrayOfProperty value) {
        // Stores the caller's list object as is; no copy is made.
        this.arguments = value;
    }

    /**
     * Gets the value of the options property.
     * 
     * @return
     *     possible object is
     *     {@link OperationOptions }
     *     
     */
    public OperationOptions getOptions() {
        return options;
    }

    /**
     * Sets the value of the options property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperationOptions }
     *     
     */
    public void setOptions(OperationOptions value) {
        this.options = value;
    }

    /**
     * Gets the value of the parameterContainer property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfString }
     *     
     */
    public ArrayOfString getParameterContainer() {
        return parameterContainer;
    }

    /**
     * Sets the value of the parameterContainer property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfString }
     *     
     */
    public void setParameterContainer(ArrayOfString value) {
        this.parameterContainer = value;
    }

}
