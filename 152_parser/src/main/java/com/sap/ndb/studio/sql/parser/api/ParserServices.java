package com.sap.ndb.studio.sql.parser.api;

import com.sap.ndb.studio.sql.parser.ParserPlugin;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The parser services implementation
 * 
 */
public class ParserServices implements IParserServices {
	/**
	 * Matched with contains(), so any directory whose name includes this text qualifies.
	 */
	private static final CharSequence GENARATED_FILES_FOLDER_NAME ="generatedfiles";
	/**
	 * Also matched with contains(), so any file name holding "pad" anywhere is listed.
	 */
	private static final CharSequence PAD_FILE_EXTENSION = "pad";
	/**
	 * A jar entry such as "com/sap/ndb/studio/sql/parser/generatedfiles/DtProcedure_1_0.pad"
	 * yields "DtProcedure_1_0".
	 */
	private static final String JAR_PREFFIX = "com/sap/ndb/studio/sql/parser/generatedfiles/";
	private static final String JAR_SUFFIX = ".pad";
	
	private static ParserServices instance = null;
	/**
	 * Each list is kept sorted from highest to lowest, and a key only exists once a version has
	 * been added to it.
	 */
	private static Map<String, List<Float>> dialectsAndVersions; // <DialectName, Versions sorted from highest to lowest>
	private static File genaratedFilesFolder;
	
	private ParserServices(){
		dialectsAndVersions = new HashMap<String, List<Float>>();
	}
	/**
	 * 
	 * @return The current instance of parser services
	 */
	public static ParserServices getInstance(){
		if (instance == null){
			instance = new ParserServices();
			// Runs only on the first call. ParserPlugin.start() should have run already, since its
			// root directory decides whether a folder or the jar is listed.
			init();
		}
		
		return instance;
	}
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.parser.api.IParserServices#isDialectVersionExist(com.sap.ndb.studio.sql.parser.api.Dialect, java.lang.Float)
	 */
	@Override
	public boolean isDialectVersionExist(Dialect dialect, Float version) {
		// The dialect must be non-null. Matching uses Float.equals, so 2.0f matches only a stored
		// 2.0f.
		List<Float> supportedVersions = dialectsAndVersions.get(dialect.getValue());
		if (supportedVersions == null){			
			return false;
		}
		Iterator<Float> itr = supportedVersions.iterator();
		Float verValue = null;		
		while(itr.hasNext()){
			verValue = itr.next();			
			if (verValue.equals(version)){
				return true;
			}
		}				 
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.parser.api.IParserServices#getHighestExistingVersionNumberForDialect(com.sap.ndb.studio.sql.parser.api.Dialect)
	 */
	@Override
	public Float getHighestExistingVersionNumberForDialect(Dialect dialect) {
		List<Float> supportedVersions = dialectsAndVersions.get(dialect.getValue());
		if (supportedVersions == null){
			return null;
		}
		// The highest version will be located on the first entry of each list.
		return supportedVersions.get(0);
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.parser.api.IParserServices#getLowestExistingVersionNumberForDialect(com.sap.ndb.studio.sql.parser.api.Dialect)
	 */
	@Override
	public Float getLowestExistingVersionNumberForDialect(Dialect dialect) {
		List<Float> supportedVersions = dialectsAndVersions.get(dialect.getValue());
		if (supportedVersions == null){
			return null;
		}
		// The lowest version will be located on the last entry of each list.
		return supportedVersions.get(supportedVersions.size()-1);
	}
	
	/**
	 * Returns early once the map holds any entry, so the listing happens at most once while it
	 * stays filled.
	 */
	private static void init(){
		// Try to optimize the initialization of the other method
		if ((dialectsAndVersions != null) && (!dialectsAndVersions.isEmpty())){
			return ;
		}if ( (genaratedFilesFolder == null) && (ParserPlugin.getRootDirectory() != null)) {
			setGenaratedFileFolderName(ParserPlugin.getRootDirectory());
		}		
		fillDialectsHashMap();
	}
	
	/**
	 * @return the path of the generated files folder
	 */
	public String getGenaratedFilesFolders(){		
		// Finds the folder lazily, the same way init() does.
		if ( (genaratedFilesFolder == null) && (ParserPlugin.getRootDirectory() != null)) {
			setGenaratedFileFolderName(ParserPlugin.getRootDirectory());
		}
		return genaratedFilesFolder.getPath();
	}
	/**
	 * 	 Each file name on the generatedFiles folder has the following structure: <dialectName>_<version as string>.pad
	 * and will inserted to the related hash map.
	 * 
	 */
	private static void fillDialectsHashMap() {
		List<String> grammarNames = getGrammarFilesNames();
		Iterator<String> itr = grammarNames.iterator();
		String grammarName = null;
		while(itr.hasNext()){
			grammarName = itr.next();
			// Format of the file name should like that: DtProcedure_0_9.pad  
			int index = grammarName.indexOf("_");
			// The file name format isn't support
			if (index < 0){
				// A name with no underscore ends the whole loop, so names listed after it are not
				// read.
				return ;
			}
			// Get the file name prefix - the dialect name
			String dialect = grammarName.substring(0, index);
			String verStr = null;
			// Get the actual version (convert from file name).
			if (grammarName.length() >= index + 1){
				// Every underscore is replaced. "X_1_0_1" becomes "1.0.1", which fails to parse,
				// is logged and is skipped.
				verStr = grammarName.substring(index + 1).replace("_", ".");
			}
			try{
				// Convert to Float value in order to insert it to the and create order on the them
				if (verStr != null){
					Float version = Float.valueOf(verStr);
					addValueToDialect(dialect, version);
				}
			}catch (NumberFormatException nfe){
				String errText = "Dialect version is not a numeric one: " + verStr;
				ParserPlugin.getLogger().error(errText, nfe);
			}
		}

	}
	/**
	 * Add the given version for the given dialect to the related hash map
	 * @param dialect the dialect
	 * @param version the version for the hash map
	 */
	private static void addValueToDialect(String dialect, Float version) {
		// The list is re-sorted in descending order after every add, and duplicates are kept.
		// Adding 2.0 to [3.0, 1.0] gives [3.0, 2.0, 1.0].
		List<Float> supportedVersions = dialectsAndVersions.get(dialect);
		if (supportedVersions == null){
			supportedVersions = new ArrayList<Float>();
		}
		supportedVersions.add(version);
		Collections.sort(supportedVersions);
		Collections.reverse(supportedVersions);
		dialectsAndVersions.put(dialect, supportedVersions);		
	}
	/**
	 * 
	 * @return An array which containing the names of the pad files in the inner files of the project  
	 */
	private static List<String> getGrammarFilesNames() {
		// Checks if the plug-in run under the Eclipse ide or from any custom code
		if (ParserPlugin.getRootDirectory() != null) {
			// If we using SDK platform we will see all the files under the generated
			// files folder
			
			if (genaratedFilesFolder == null) {
				return null;  
			}
			List<String> out = new ArrayList<String>();
			String temp = null;
			// Run over all the files of parser base and add the supported one to
			// the resulted list
			for (final File file : genaratedFilesFolder.listFiles()) {
				temp = file.getName();
				if (temp.contains(PAD_FILE_EXTENSION)) {
					// Cut at the first dot, so "DtProcedure_1_0.pad" becomes "DtProcedure_1_0".
					out.add(temp.substring(0,temp.indexOf("."))); // without ".pad" extension
				}
			}
			return out;
		} 
		
		// Jar mode scans the archive that holds ParserPlugin, reading entry names only.
		CodeSource src = ParserPlugin.class.getProtectionDomain()
				.getCodeSource();
		List<String> list = new ArrayList<String>();
		if (src != null) {
			URL jar = src.getLocation();
			try {
				ZipInputStream zip = new ZipInputStream(jar.openStream());
				ZipEntry ze = null;
				while ((ze = zip.getNextEntry()) != null) {
					String entryName = ze.getName();					
					if (entryName.startsWith(JAR_PREFFIX)
							&& entryName.endsWith(JAR_SUFFIX)) {						
						list.add(entryName.substring(JAR_PREFFIX.length(),
								(entryName.length() - JAR_SUFFIX.length())));
					}
				}
				return list;
			} catch (IOException e) {
				// On IOException, the error is logged and the names collected so far are returned.
				ParserPlugin.getLogger().error(e.getLocalizedMessage()) ;

			}
		}
		return list;
	}

	/**
	 * Depth-first search. The first directory whose name contains "generatedfiles" is chosen, and
	 * the null check stops further descent once it is set. Which folder wins among several depends
	 * on the order listFiles() returns.
	 */
	private static  void setGenaratedFileFolderName(String directoryName) {
		if (genaratedFilesFolder != null){
			return ;
		}
		File directory = new File(directoryName);
				
		for(final File file : directory.listFiles()){
			if ( genaratedFilesFolder == null && file.isDirectory()){			
				if (file.getName().contains(GENARATED_FILES_FOLDER_NAME)){
					genaratedFilesFolder = file; // stop criteria
					return ;
				}else {
					setGenaratedFileFolderName(file.getAbsolutePath());
				}
			}
		}
	}
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.parser.api.IParserServices#getHighestExistingVersionNumberForDialect(com.sap.ndb.studio.sql.parser.api.Dialect, java.lang.Float)
	 */
	@Override
	public Float getHighestExistingVersionNumberForDialect(Dialect dialect, Float versionUpperLimit) {
		// A null limit means plain highest version.
		if (versionUpperLimit == null){
			return getHighestExistingVersionNumberForDialect(dialect);
		}
		if (dialect == null || dialectsAndVersions.isEmpty()){
			return null;
		}
		
		Iterator<Float> supportedVersions = dialectsAndVersions.get(dialect.getValue()).iterator();
		
		Float version = null;
		// The list is in descending order, so the first version at or below the limit is the
		// highest allowed one. For [4.0, 3.0, 2.0] with a limit of 3.5, this gives 3.0.
		while(supportedVersions.hasNext()){
			version = supportedVersions.next();
			if (version <= versionUpperLimit){
				return version;
			}
		}
		// Reached only when every existing version is above the limit. The result is null.
		String errText = new StringBuilder("Dialect: ").append(dialect).append(" has upper version limit: ").append(versionUpperLimit)
									   .append(" but, Server's minimum version is higher then this.").toString();						
		ParserPlugin.getLogger().debug(errText);
		return null;
	}
}
