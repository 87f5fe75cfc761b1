/*
 * Wraps a language as one String, languageRepresentation, bound through the field. The code does
 * not check the string or turn it into a java.util.Locale.
 */
package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webLocale", propOrder = {
    "languageRepresentation"
})
public class WebLocale {

    protected String languageRepresentation;

    public String getLanguageRepresentation() {
        return languageRepresentation;
    }

    public void setLanguageRepresentation(String value) {
        this.languageRepresentation = value;
    }

}
