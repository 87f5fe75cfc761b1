package com.sap.lm.hana.updatewebservice.api;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Java class for startGetAvailableUpdatesResponse complex type. <p> The following schema
 * fragment specifies the expected content contained within this class.
 * <p>
 * <  complexType name = "startGetAvailableUpdatesResponse" ><  complexContent ><  restriction 
 * base = "{http://www.w3.org/2001/XMLSchema}anyType" ></  restriction ></  complexContent ></  complexType >
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "startGetAvailableUpdatesResponse")
public class StartGetAvailableUpdatesResponse {

}
