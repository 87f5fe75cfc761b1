/*
 * Describes one progress entry: a step counter out of a maximum, a description, a finished flag, a
 * ProgressInfoType and a list of timestamped messages. All of these are bound through the fields
 * in the listed order.
 */
package com.sap.lm.hana.updatewebservice.api;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webProgressInfo", propOrder = {
    "currentProgressStep",
    "description",
    "isFinished",
    "maximumNumberOfProgressSteps",
    "type",
    "webProgressMessageList"
})
public class WebProgressInfo {

    // Nothing here ties the current step to the maximum. A caller computing a share, e.g. step 3
    // of 12 giving 25 percent, has to handle a null or zero maximum itself.
    protected Integer currentProgressStep;
    protected String description;
    protected Boolean isFinished;
    protected Integer maximumNumberOfProgressSteps;
    protected ProgressInfoType type;
    // nillable keeps null messages in the list as xsi:nil elements.
    @XmlElement(nillable = true)
    protected List<WebProgressMessage> webProgressMessageList;

    public Integer getCurrentProgressStep() {
        return currentProgressStep;
    }

    public void setCurrentProgressStep(Integer value) {
        this.currentProgressStep = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public Boolean isIsFinished() {
        return isFinished;
    }

    public void setIsFinished(Boolean value) {
        this.isFinished = value;
    }

    public Integer getMaximumNumberOfProgressSteps() {
        return maximumNumberOfProgressSteps;
    }

    public void setMaximumNumberOfProgressSteps(Integer value) {
        this.maximumNumberOfProgressSteps = value;
    }

    public ProgressInfoType getType() {
        return type;
    }

    public void setType(ProgressInfoType value) {
        this.type = value;
    }

    // Creates the list on first access and hands back the live list. Since there is no setter,
    // this is the only way to add messages.
    public List<WebProgressMessage> getWebProgressMessageList() {
        if (webProgressMessageList == null) {
            webProgressMessageList = new ArrayList<WebProgressMessage>();
        }
        return this.webProgressMessageList;
    }

}
