/*
 * Locates the .pad file for a dialect and version and opens it as a stream. With a plugin root
 * directory, the file is read from the generated-files folder on disk. Otherwise, the constructor
 * scans the plugin's own jar for a matching entry and keeps the jar location for
 * getPadFileContent. The name chosen at construction serves every later read.
 */
package com.sap.ndb.studio.sql.parser.common;

import com.sap.ndb.studio.sql.parser.ParserPlugin;
import com.sap.ndb.studio.sql.parser.api.ParserServices;
import com.sap.rnd.rndrt.IPadFileResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.CodeSource;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SQLPadFileResolver implements IPadFileResolver {

	private static final String JAR_PREFFIX = "com/sap/ndb/studio/sql/parser/generatedfiles/";
	private static final String JAR_SUFFIX = ".pad";
	private String padFileName;
	private URL jar;

	/**
	 * Dialect X with version 2.0f gives X_2_0.pad in the folder case, or the jar entry whose
	 * middle part equals X_2_0 ignoring case.
	 */
	public SQLPadFileResolver( String dialect, Float version ){
		if ( ParserPlugin.getRootDirectory() != null )
		{
			padFileName = ParserServices.getInstance().getGenaratedFilesFolders()+File.separator 
				+ dialect + "_" + convertVersionToString(version) + JAR_SUFFIX;
		}
		else
		{
			padFileName = getPadFileName(dialect,version);
		}
		ParserPlugin.getLogger().debug("PAD file name: " + padFileName );
	}
	
	/**
	 * Returns the first entry under the prefix whose name between prefix and .pad equals
	 * dialect_version, ignoring case. No code source, no match or an I/O error gives null. It sets
	 * the jar field as a side effect.
	 */
	private String getPadFileName(String dialect, Float version) {
		ZipEntry ze=null;
		String padFileName = null;
		String currentName = null;
		String entryName= null;
		
		CodeSource src = ParserPlugin.class.getProtectionDomain().getCodeSource();
		if(src!=null)
		{
			jar=src.getLocation();
			try (ZipInputStream zip = new ZipInputStream(jar.openStream())) {
				while ((ze = zip.getNextEntry()) != null){
					entryName = ze.getName();
					 if (	 	entryName.startsWith(JAR_PREFFIX) 
								&& entryName.endsWith(JAR_SUFFIX))
					 {
						 	currentName = entryName.substring(JAR_PREFFIX.length(), entryName.length() - JAR_SUFFIX.length());
							if (currentName.equalsIgnoreCase(dialect + "_" + convertVersionToString(version) ))
							{
								padFileName = entryName;
								break;
							}
					 }
				}
			} catch (IOException e) {
				
				ParserPlugin.getLogger().error(e.getLocalizedMessage());
			}
			
		}
		return padFileName;
	}

	/**
	 * Returns null when no name was resolved or opening fails. The root-directory check must
	 * answer as it did at construction, since the jar branch needs the jar field set there.
	 */
	public InputStream getPadFileContent()
	{
		if ( padFileName == null )
		{
			String errText = "Error, no pad file name exist to create pad File content";
			ParserPlugin.getLogger().error(errText);
			return null;
			
		}
		InputStream is = null;
		JarFile jarFile = null;
		try
		{
			if ( ParserPlugin.getRootDirectory() != null)
			{
				is = new FileInputStream( padFileName );
			}
			else
			{
				jarFile = new JarFile( jar.getPath() );
				ZipEntry entry = jarFile.getEntry( padFileName );
				is = jarFile.getInputStream( entry );
			}
		}
		catch (FileNotFoundException e)
		{
			String errText = "Error, can't open pad file name : " + padFileName ;
			ParserPlugin.getLogger().error(errText, e);
		} catch (IOException e) {
			ParserPlugin.getLogger().error(e.getLocalizedMessage());
		}
		return is;
	}


	public String getRelease() {
		return padFileName;
	}

	/**
	 * Float.toString with dots replaced by underscores, so 1.5f becomes 1_5; version must not be
	 * null.
	 */
	private String convertVersionToString(Float version) {
		
		String ver = version.toString().replace(".", "_");
		return ver;
	}


}
