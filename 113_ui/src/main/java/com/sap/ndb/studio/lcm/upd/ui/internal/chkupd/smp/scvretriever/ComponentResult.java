/*
 * Binds one queried Component, with its new versions and its errors, to and from XML through JAXB;
 * the retriever returns one such result for each component it was given.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * XmlSeeAlso registers the list element types with the JAXB context built for this class.
 */
@XmlRootElement
@XmlSeeAlso({ NewComponent.class, ErrorComponent.class, ArrayList.class })
public class ComponentResult {

    private Component component;
    private List<NewComponent> newComponents;
    private List<ErrorComponent> errorComponents;

    public Component getComponent() {
        return component;
    }

    public void setComponent(Component component) {
        this.component = component;
    }

    // Each list is nested in a wrapper, as newComponents holding one newComponent per item; both
    // lists stay null until their setters run.
    @XmlElementWrapper(name = "newComponents")
    @XmlElement(name = "newComponent")
    public List<NewComponent> getNewComponents() {
        return newComponents;
    }

    public void setNewComponents(List<NewComponent> newComponents) {
        this.newComponents = newComponents;
    }

    @XmlElementWrapper(name = "errorComponents")
    @XmlElement(name = "errorComponent")
    public List<ErrorComponent> getErrorComponents() {
        return errorComponents;
    }

    public void setErrorComponents(List<ErrorComponent> errorComponents) {
        this.errorComponents = errorComponents;
    }
}
