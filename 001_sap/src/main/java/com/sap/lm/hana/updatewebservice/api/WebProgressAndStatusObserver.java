/*
 * Captures an operation's state as the service reports it. It holds boxed flags for running,
 * exception and finished-with-errors, the operation type, the current progress entry, a list of
 * progress entries and exception details. Every field is bound directly in the propOrder sequence.
 * Each Boolean may be null when its element is absent, so callers need a null test before
 * unboxing.
 */
package com.sap.lm.hana.updatewebservice.api;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webProgressAndStatusObserver", propOrder = {
    "hasException",
    "hasFinishedWithErrors",
    "isRunning",
    "operationType",
    "webProgressInfo",
    "webProgressInfoItemList",
    "webUpdateExceptionInfo"
})
public class WebProgressAndStatusObserver {

    // These flags are boxed so that an absent element stays null; unboxing the value of
    // isHasException() in that case throws NullPointerException.
    protected Boolean hasException;
    protected Boolean hasFinishedWithErrors;
    protected Boolean isRunning;
    protected OperationType operationType;
    protected WebProgressInfo webProgressInfo;
    // nillable writes null entries as xsi:nil elements, so list positions survive a round trip.
    @XmlElement(nillable = true)
    protected List<WebProgressInfo> webProgressInfoItemList;
    protected WebUpdateExceptionInfo webUpdateExceptionInfo;

    public Boolean isHasException() {
        return hasException;
    }

    public void setHasException(Boolean value) {
        this.hasException = value;
    }

    public Boolean isHasFinishedWithErrors() {
        return hasFinishedWithErrors;
    }

    public void setHasFinishedWithErrors(Boolean value) {
        this.hasFinishedWithErrors = value;
    }

    public Boolean isIsRunning() {
        return isRunning;
    }

    public void setIsRunning(Boolean value) {
        this.isRunning = value;
    }

    public OperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(OperationType value) {
        this.operationType = value;
    }

    public WebProgressInfo getWebProgressInfo() {
        return webProgressInfo;
    }

    public void setWebProgressInfo(WebProgressInfo value) {
        this.webProgressInfo = value;
    }

    // Creates the list on first access and returns the live instance. There is no setter, so
    // changes are made through the returned list.
    public List<WebProgressInfo> getWebProgressInfoItemList() {
        if (webProgressInfoItemList == null) {
            webProgressInfoItemList = new ArrayList<WebProgressInfo>();
        }
        return this.webProgressInfoItemList;
    }

    public WebUpdateExceptionInfo getWebUpdateExceptionInfo() {
        return webUpdateExceptionInfo;
    }

    public void setWebUpdateExceptionInfo(WebUpdateExceptionInfo value) {
        this.webUpdateExceptionInfo = value;
    }

}
