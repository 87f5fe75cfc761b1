package com.sap.ndb.studio.lcm.upd.ui.hostcontrol.wsproxy;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for HostAgentConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostAgentConfiguration", propOrder = { "target", "name",
        "properties", "configuration" })
public class HostAgentConfiguration {
    // This is a named complex type without a root element, so it is only marshalled nested inside
    // another element. Target, name and properties are optional JAXBElement wrappers, and a null
    // field omits the element.
    @XmlElementRef(name = "target", type = JAXBElement.class)
    protected JAXBElement<String> target;
    // Reading the string takes getName().getValue(), which throws a NullPointerException when the
    // element was absent.
    @XmlElementRef(name = "name", type = JAXBElement.class)
    protected JAXBElement<String> name;
    // The JAXBElement wraps the whole ArrayOfProperty, so an absent properties element gives a
    // null wrapper, not an empty array.
    @XmlElementRef(name = "properties", type = JAXBElement.class)
    protected JAXBElement<ArrayOfProperty> properties;
    // Only configuration is a plain required field, and propOrder marshals it last. Null is not
    // rejected on marshal.
    @XmlElement(required = true)
    protected ArrayOfString configuration;

    /**
     * Gets the value of the target property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }
     *         {@code >}
     * 
     */
    public JAXBElement<String> getTarget() {
        return target;
    }

    /**
     * Sets the value of the target property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link String }
     *            {@code >}
     * 
     */
    public void setTarget(JAXBElement<String> value) {
        target = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }
     *         {@code >}
     * 
     */
    public JAXBElement<String> getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link String }
     *            {@code >}
     * 
     */
    public void setName(JAXBElement<String> value) {
        name = value;
    }

    /**
     * Gets the value of the properties property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}
     *         {@link ArrayOfProperty }{@code >}
     * 
     */
    public JAXBElement<ArrayOfProperty> getProperties() {
        return properties;
    }

    /**
     * Sets the value of the properties property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}
     *            {@link ArrayOfProperty }{@code >}
     * 
     */
    public void setProperties(JAXBElement<ArrayOfProperty> value) {
        properties = value;
    }

    /**
     * Gets the value of the configuration property.
     * 
     * @return possible object is {@link ArrayOfString }
     * 
     */
    public ArrayOfString getConfiguration() {
        return configuration;
    }

    /**
     * Sets the value of the configuration property.
     * 
     * @param value
     *            allowed object is {@link ArrayOfString }
     * 
     */
    public void setConfiguration(ArrayOfString value) {
        configuration = value;
    }

}
