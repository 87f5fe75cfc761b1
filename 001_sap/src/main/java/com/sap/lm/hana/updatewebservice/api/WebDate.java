/*
 * Wraps a date as one boxed Long, dateRepresentation, which JAXB binds through the field. When the
 * value is null, the element is left out on marshalling.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webDate", propOrder = {
    "dateRepresentation"
})
public class WebDate {

    protected Long dateRepresentation;

    public Long getDateRepresentation() {
        return dateRepresentation;
    }

    public void setDateRepresentation(Long value) {
        this.dateRepresentation = value;
    }

}
