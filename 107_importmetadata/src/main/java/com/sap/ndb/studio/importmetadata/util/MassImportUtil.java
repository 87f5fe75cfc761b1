/*
 * Helpers around mass import: getBaseTablesForExtractor parses an XML file and collects the text
 * of every child of each Tables element, and the host constructor opens a SAPControl connection
 * and queries two parameters. main drives the table lookup once. The source and target fields
 * start null, and only sourceSystemName has a getter.
 */
package com.sap.ndb.studio.importmetadata.util;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * the utility class for 
 * performing mass import activities
 * 
 */
public class MassImportUtil {

	private String sourceSystemName = null;
	
	private String sourceHostName = null;
	private String sourceDBInstance = null;
	private String sourceDBHost = null;
	
	private String targetServer = null;
	private String targetInstance = null;
	
	private String targetDescription = null;
	
	public static void main(String args[]){
		MassImportUtil massImportUtil = new MassImportUtil();
		ArrayList<String> tables = massImportUtil.getBaseTablesForExtractor("test");
		
		if(tables!=null){
			for(String table : tables	)	{
				
			}
		}
		
	}
	
	public ArrayList<String> getBaseTablesForExtractor(String xmlDefinition){
		
		ArrayList<String> tables = new ArrayList<String>();

		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder;
		try {
			// no external entities
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docBuilderFactory.setExpandEntityReferences(false);
			docBuilder = docBuilderFactory.newDocumentBuilder();
			Document doc = docBuilder.parse (new File("C:/Users/user01/Desktop/view_def.xml"));
			
			// normalize text representation
			doc.getDocumentElement ().normalize ();
			 
			NodeList nodes = doc.getElementsByTagName("Tables");
			for (int i = 0; i < nodes.getLength(); i++) {
				Node node = (Node) nodes.item(i); 
				NodeList childNodes = node.getChildNodes();
				for(int j =0;j< childNodes.getLength();j++	)	{
					// Every child node counts, including whitespace text between elements:
					// <Tables> <T>A</T> </Tables> yields " ", "A", " " in that order.
					tables.add(childNodes.item(j).getTextContent().toString());
				}
				
			}
			
			    
			return tables;
		} catch (ParserConfigurationException e1) {
			Activator.getLogger().log(e1.getMessage(), e1);
		} catch (SAXException e) {
			Activator.getLogger().log(e.getMessage(), e);
		} catch (IOException e) {
			Activator.getLogger().log(e.getMessage(), e);
		}		  
	
		// After a logged failure the list is returned as filled so far, which is empty when
		// parsing itself failed.
		return tables;
		
	}
	
	public MassImportUtil(String hostName, int instanceNumber, boolean SSLEnabled){
		
		URL url;
		try {
			// A SAPControlException from any step is logged and the constructor still returns
			// normally, leaving every field null.
			url = SAPControl.createURL(hostName, instanceNumber, SSLEnabled);
		
			SAPControlCredentials credentials = new SAPControlCredentials("<user>","<password>");
		
			SAPControl sapControl = new SAPControl(url,credentials);
			sapControl.open();
			
			sapControl.getParameterValue("SAPSYSTEM");
			sapControl.getParameterValue("SAPSYSTEMNAME");
		} catch (SAPControlException e) {
			Activator.getLogger().log(e.getMessage(), e);
		}
		
		
	}
	
	public MassImportUtil(){}
	
	
	
	public String getSourceSystemName(){
		return sourceSystemName;
	}
}
