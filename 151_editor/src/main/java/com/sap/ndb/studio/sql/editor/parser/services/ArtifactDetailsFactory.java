/*
 * Lazily shared IGetArtifactDetails. On first use, getInstance runs the private constructor, which
 * stores a new GetArtifactDetails in the static field. setInstance replaces that instance with any
 * other implementation; setting null makes the next getInstance build a fresh default.
 */
package com.sap.ndb.studio.sql.editor.parser.services;

import com.sap.ndb.studio.service.common.interfaces.parser.IGetArtifactDetails;

public class ArtifactDetailsFactory {
	private static IGetArtifactDetails m_instance = null;
	
	private ArtifactDetailsFactory()
	{
		m_instance = new GetArtifactDetails();
	}
	
	public static IGetArtifactDetails getInstance()
	{
		if(m_instance == null){
			new ArtifactDetailsFactory();
		}		
		return m_instance;
	}
	
	public static void setInstance(IGetArtifactDetails obj) {
			m_instance = obj ;
	}
	

}
