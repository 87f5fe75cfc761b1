/*
 * Holds the settings of one full-text index and turns them into a CREATE FULLTEXT INDEX statement
 * or a set of ALTER statements. The long constructor delegates to the short one for schema, table,
 * name, type and mode, then stores the options and derives the sync flag from the two flush
 * values. For editing, prepareForAlter copies the current settings into m_alterIndex in mode 1;
 * setters then change this object, and getAlterSQL compares it against that copy so only changed
 * settings produce statements. getSQL picks create or alter by m_mode and rebuilds the inherited
 * m_sqlCmds list on each call.
 */
package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.util.Vector;

public class FullTextIndex extends MainIndex {
	//column holding the language of each document
	private String m_LanguageColumn = null;	
	//column where mime type is stored
	private String m_MimeTypeColumn = null;	
	//static mime type to be used for all documents
	private String m_MimeType = null;
	/**
	 * Stored as given; getLanguageDetection rewrites spaces to commas in place before the value
	 * goes into LANGUAGE DETECTION (...).
	 */
	private String m_LanguageDetection = "";
	private boolean m_FastPreprocess  = false;
	private boolean m_FuzzySearchIndex  = false;
	private boolean m_SearchOnly  = false;
	private boolean m_IsExplicit  = true; 
	/**
	 * The defaults "-1" and "0" are exactly the pair the long constructor treats as synchronous.
	 */
	private String m_FlushAfterDocuments  = "-1";
	private String m_FlushEveryMinutes = "0"; 
	private String m_Configuration = null;
	private String m_ColumnName= "";
	/**
	 * On create, an empty string or "0" leaves out the PHRASE INDEX RATIO clause; on alter, any
	 * textual difference from the copy emits it.
	 */
	private String m_PhraseIndexRatio = "";
	
	private boolean m_TextMining = false;
	private boolean m_TextAnalysis = false;
	
	/**
	 * index is updated synchronously
	 */
	private boolean synch = true;
	/**
	 * queue active
	 */
	private boolean queueStatus = false;
	
	private boolean isSearchOnlyModif = false;   // true if the search-only setting has been modified
	private boolean isFastPreprocessModif = false; // true if the fast-preprocess setting has been modified
	private String m_token_separator  =  null;  
	// whether token separators are supported
	private boolean m_tokenSeparatorSupported = false;  
	/**
	 * Copy of the settings made by prepareForAlter; null until then, and getIsDirtyComment returns
	 * false while it is null.
	 */
	private FullTextIndex m_alterIndex;

	public FullTextIndex(String schema, String tableName, String indexName, String indexType,
			String columnName, String languageColumn, String mimeTypeColumn, String mimeType, 
			String languageDetection, boolean fastPreprocess, boolean fuzzySearchIndex, boolean searchOnly, boolean isExplicit, 
			String flushAfterDocuments, String flushEveryMinutes, String configuration, String phraseIndexRatio, boolean textMining, boolean textAnalysis,	
			int mode, String tokenSeparator, boolean tokenSeparatorSupported) {
		// Passes a null connection, so the mime type lookup in the short constructor never runs
		// from here; mode 1 still marks the index dirty.
		this(schema, tableName, indexName, indexType, mode, null);
		 m_LanguageColumn = languageColumn ;
		  m_MimeTypeColumn = mimeTypeColumn ;
		  m_MimeType=mimeType;
		  m_LanguageDetection = languageDetection;
		  
		 m_FastPreprocess = fastPreprocess;
		 m_FuzzySearchIndex = fuzzySearchIndex;
		 m_SearchOnly = searchOnly;
		 m_IsExplicit = isExplicit;
		 // String.valueOf turns a null argument into the text "null", so the equals checks below
		 // do not throw on null input.
		 m_FlushAfterDocuments = String.valueOf(flushAfterDocuments);
		 m_FlushEveryMinutes =  String.valueOf(flushEveryMinutes) ;
		 m_Configuration = configuration;
		 m_ColumnName = columnName;
		 m_PhraseIndexRatio = phraseIndexRatio;
		 m_TextMining = textMining;
		 m_TextAnalysis = textAnalysis;
		 m_token_separator =  tokenSeparator;
		 m_tokenSeparatorSupported = tokenSeparatorSupported;
	  
		 // For example "-1" and "0" give SYNC; "100" and "0" give ASYNC, which getIndexSQL writes
		 // as FLUSH AFTER 100 DOCUMENTS.
		 if(m_FlushAfterDocuments.equals("-1")&& m_FlushEveryMinutes.equals("0")){
			 setSynch(true);
		 }else{
			 setSynch(false);
		 }	 
	}
	
	public FullTextIndex(String schema, String tableName, String indexeName, String indexType, int mode, Connection con) {
		super(schema, tableName, indexeName, indexType);
		// Possible mime type values are loaded only for mode 0 with a live connection.
		if(con != null && mode == 0)
			setPossibleMimeTypeValues(con);		
		// Mode 1 is the alter copy; marking it dirty lets getAlterSQL consider the FUZZY and
		// PHRASE clauses.
		if(mode == 1)
			setDirty(true);
		setMode(mode);		
	}
	
	
	public String getLanguageColumn(){
		return m_LanguageColumn;
	}
	public void setLanguageColumn(String m_LanguageColumn){
		this.m_LanguageColumn = m_LanguageColumn;
	}
	
	
	public String getMimeTypeColumn(){
		return m_MimeTypeColumn;
	}
	public void setMimeTypeColumn(String m_MimeTypeColumn){
		this.m_MimeTypeColumn = m_MimeTypeColumn;
	}
	
	
	public String getMimeType(){
		return m_MimeType;
	}
	public void setMimeType(String m_MimeType){
		this.m_MimeType = m_MimeType;
	}
	
	
	/**
	 * Changes the stored field as a side effect: "de en" becomes "de,en" and stays that way.
	 */
	public String getLanguageDetection(){
		if(m_LanguageDetection != null){
			m_LanguageDetection = m_LanguageDetection.replaceAll(" ", ",");
		}
		  return m_LanguageDetection ;
	  }
	public void setLanguageDetection(String m_LanguageDetection){
		 this.m_LanguageDetection = m_LanguageDetection;
	}
	 
	
	public boolean isFastPreprocess(){
		 return m_FastPreprocess;
	} 
	public void setFastPreprocess(boolean m_FastPreprocess){
		 this.m_FastPreprocess =  m_FastPreprocess;
	} 
	
	
	public boolean isFuzzySearchIndex(){
		  return m_FuzzySearchIndex;
	  }
	public void setFuzzySearchIndex(boolean m_FuzzySearchIndex){
		  this.m_FuzzySearchIndex =m_FuzzySearchIndex ;
	  }
	  
	  
	public  boolean isSearchOnly(){
		  return m_SearchOnly;
	 }
	 public void setSearchOnly(boolean m_SearchOnly){
		 this.m_SearchOnly = m_SearchOnly;
	 }
	 
	 
	 public boolean isIsExplicit(){
		  return m_IsExplicit;
	  }
	 public void setIsExplicit(boolean m_IsExplicit){
		 this.m_IsExplicit = m_IsExplicit;
	 }
	
	 
	 public String  getFlushAfterDocuments(){
		  return m_FlushAfterDocuments;
	  }
	  
	  
	  /**
	   * Only a positive integer replaces the stored value; null, "0" or "-1" are ignored silently,
	   * and non-numeric text is logged and ignored. The sync flag is not recomputed here.
	   */
	  public void setFlushAfterDocuments(String m_FlushAfterDocuments){
		  try{
			  if(m_FlushAfterDocuments !=null && Integer.parseInt(m_FlushAfterDocuments) > 0)
				  this.m_FlushAfterDocuments = m_FlushAfterDocuments;
		  }catch(NumberFormatException e){
			  SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
		  }
	  }
		
	  
	  public	String getFlushEveryMinutes(){
		  return m_FlushEveryMinutes;
	  }
	  /**
	   * Same rule as setFlushAfterDocuments: only positive integers are kept, and the sync flag is
	   * left unchanged.
	   */
	  public void setFlushEveryMinutes(String m_FlushEveryMinutes){
		  try{
			  if(m_FlushEveryMinutes !=null && Integer.parseInt(m_FlushEveryMinutes) > 0)
			  this.m_FlushEveryMinutes = m_FlushEveryMinutes;
		  }catch(NumberFormatException e){
			  SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
		  }
	  }
		
	  
	  public	String getConfiguration(){
		  return m_Configuration;
	  }
	  public void setConfiguration(String m_Configuration){
		  this.m_Configuration = m_Configuration;
	  }
		

	  
	  public String getColumnName() {
		  return m_ColumnName;
	  }
	  public void setColumnName(String m_ColumnName){
		  this.m_ColumnName = m_ColumnName;
	  }
	  
	  
	  public String getPhraseIndexRatio(){
		  return m_PhraseIndexRatio;
	  }
	  public void setPhraseIndexRatio(String phraseIndexRatio){
		  this.m_PhraseIndexRatio = phraseIndexRatio;
	  }
	  
	  
	  public boolean isTextMining(){
		  return m_TextMining;
	  }
	  public void setTextMining(boolean textMining){
		  this.m_TextMining = textMining;
	  }
	  
	  
	  public boolean isTextAnalysis(){
		  return m_TextAnalysis;
	  }
	  
	  public void setTextAnalysis(boolean textAnalysis){
		  this.m_TextAnalysis = textAnalysis;
	  }
	  
	  public boolean isSynch() {
		return synch;
	  }
	
	  public void setSynch(boolean synch) {
		this.synch = synch;
	  }
	  
	  public boolean isQueueActive(){
		  return queueStatus;
	  }
	 
	 /**
	  * @param queueActive the queueStatus to set
	  */
	  public void setQueueStatus(boolean queueActive) {
		this.queueStatus = queueActive;
	  }
        public String getTokenSeparators() {
            return this.m_token_separator;
        }
        
        public void setTokenSeparators(String token_separators) {
            this.m_token_separator = token_separators;
        }
        
        public void setSearchOnlyModified(boolean modified) {
		isSearchOnlyModif = modified;
        }
        
        public boolean isSearchOnlyModified() {
                return isSearchOnlyModif;
        }
        
        public void setFastPreprocessModified(boolean modified) {
                isFastPreprocessModif = modified;
        } 
        
        public boolean isFastPreprocessModified() {
                return isFastPreprocessModif;
        } 
        
        /** 
         * Returns if the token separators are supported
         * 
         * @return
         */
        public boolean isTokenSeparatorSupported() {
            return this.m_tokenSeparatorSupported;
        }

        
	@Override
	public void prepareForAlter() {
		super.prepareForAlter();
		m_alterIndex = new FullTextIndex (m_schema, tableName, super.getName(), indexType,
		            m_ColumnName, m_LanguageColumn,m_MimeTypeColumn,m_MimeType,
		            m_LanguageDetection,m_FastPreprocess,m_FuzzySearchIndex,
		            m_SearchOnly,m_IsExplicit,m_FlushAfterDocuments,
		            m_FlushEveryMinutes,m_Configuration,m_PhraseIndexRatio,m_TextMining,m_TextAnalysis,                                                                                    
		            1,m_token_separator,m_tokenSeparatorSupported);
		m_alterIndex.setQueueStatus(queueStatus);
	}

	@Override
	public String getSQL() throws Exception {
		// Clearing first stops repeated calls from piling up statements; the create path replaces
		// the list anyway.
		m_sqlCmds.removeAllElements();
		// Modes 0 and 2 build a CREATE statement, mode 1 builds ALTER statements, and any other
		// mode returns an empty string.
		if(m_mode == 2 || m_mode == 0)
			return getCreateSQL();
		else if(m_mode == 1)
				return getAlterSQL();
		return "";
		}
	
	private String getAlterSQL() {
		String query = null;
		boolean changed = false;
		// A name that differs from the copy adds a rename statement built from both names ahead of
		// the other changes.
		if(!super.getName().equals(m_alterIndex.m_name)){
			m_sqlCmds.add(new SDBCatalogObjectPaar(this,getAlterNameSQL("index", super.getName(), m_schema, m_alterIndex.m_name)));
		}
		// Both option clauses go into a single ALTER statement, which is added only if at least
		// one of them changed, so the bare prefix is never emitted alone.
		if(isDirty()){
			query = getAlterFulltextIndexSQL(super.getIndexType(), getName(), super.getSchema());
			//	Only emit the FUZZY SEARCH INDEX clause if the setting has changed
			if(isFuzzySearchIndex() != m_alterIndex.isFuzzySearchIndex()){  
				// For example, turning fuzzy search on after it was off appends " FUZZY SEARCH
				// INDEX ON".
				String status = ((isFuzzySearchIndex())? "ON" : "OFF");
				query += " FUZZY SEARCH INDEX "+status;
				changed = true;
			}
			
			 if(!getPhraseIndexRatio().equals(m_alterIndex.getPhraseIndexRatio())){
			  query += " PHRASE INDEX RATIO "+getPhraseIndexRatio();				 
				 changed = true; }
			 
			if(query != null && changed)
				m_sqlCmds.add(new SDBCatalogObjectPaar(this,query));
		}
		
		//QueueStatus
		if(isQueueActive() != m_alterIndex.isQueueActive()){
			// Emitted whenever the queue status differs from the copy, independent of the dirty
			// flag.
			String type = "FULLTEXT";
			String name = getName();
			String schema = super.getSchema();
			boolean activate = isQueueActive();
			m_sqlCmds.add(new SDBCatalogObjectPaar(this,getAlterFulltextIndexQueueStatusSQL(type, name, schema, activate)));
		}
		
		
		 String tmp = "";
		    // Adds a comment statement only when the comment text differs from the copy's, as
		    // decided by getIsDirtyComment.
		    if(getIsDirtyComment() ){
			tmp = getCommentSQL(m_alterIndex, m_alterIndex.getTableName());
			if(tmp != null && tmp.length() > 0)
				m_sqlCmds.add(new SDBCatalogObjectPaar(this,tmp));
			}
		 
		String sql ="";
		// Three commands join as cmd1, separator, cmd2, separator, cmd3, with no separator after
		// the last.
		for(int i=0; i < m_sqlCmds.size();i++){
			sql += m_sqlCmds.get(i).getCurrentSQL();
			if(i < m_sqlCmds.size()-1)
				sql += SQLStudioUIPlugin.getCMDSeparatorWithNewLine();
		}
		return sql;
	}

	private String getCreateSQL() {
		// Replaces the inherited list so the caller can read the individual statements after
		// getSQL returns.
		m_sqlCmds = getCreateSQLAsVector();
		String sql = "";
		for(int i=0; i < m_sqlCmds.size();i++){
			sql+=m_sqlCmds.get(i).getCurrentSQL();
			if(i < m_sqlCmds.size()-1)
				sql += SQLStudioUIPlugin.getCMDSeparatorWithNewLine();
		}
		return sql;
	}

	private Vector<SDBCatalogObjectPaar> getCreateSQLAsVector() {
		Vector<SDBCatalogObjectPaar> sqlCmds = new Vector<SDBCatalogObjectPaar>();
		String tmp = getIndexSQL();
		sqlCmds.add(new SDBCatalogObjectPaar(this,tmp));
		// Passes the alter copy, which is null unless prepareForAlter has run.
		tmp = getCommentSQL(m_alterIndex, tableName);
		if(tmp != null && tmp.length() > 0)
			sqlCmds.add(new SDBCatalogObjectPaar(this,tmp));
		return sqlCmds;
	}

	private String getIndexSQL() {
    	 // Index, schema, table and column names are escaped and double-quoted; the option values
    	 // appended below go in as stored.
    	 String sql = "CREATE FULLTEXT INDEX "+  "\"" + SQLStudioUIPlugin.escapeIdentifier(m_name) + "\"" +" on " + "\""
		 		+ SQLStudioUIPlugin.escapeIdentifier(m_schema)
    	 		+   "\".\"" + SQLStudioUIPlugin.escapeIdentifier(tableName) + "\"" +"(" +"\""+ 
		 		SQLStudioUIPlugin.escapeIdentifier(getColumnName()) + "\"" +" " ;
			 sql += ") ";
			if(getLanguageColumn() != null && ! getLanguageColumn().equals("")){
			  sql +="LANGUAGE COLUMN " +getLanguageColumn() +" ";
			}
			
			if(getLanguageDetection() != null && ! getLanguageDetection().equals("")){
				 sql +="LANGUAGE DETECTION (" +getLanguageDetection() +") " ;
			  }
			if(getMimeTypeColumn() != null && ! getMimeTypeColumn().equals("")){
				 sql +="MIME TYPE COLUMN " +getMimeTypeColumn() +" " ;
			  }
		  
			  if(getMimeType() != null && ! getMimeType().equals("")){
				 sql +="MIME TYPE '" +getMimeType() +"' " ;
			  }
			  
			  if(isSynch()){
					sql +=" SYNC "; 
				}
				if(!isSynch()){
					sql +=" ASYNC "; 
					boolean flushed = false;
					// Non-numeric flush text makes Integer.valueOf throw NumberFormatException out
					// of getSQL. Example: minutes "5" and documents "100" give "ASYNC FLUSH EVERY
					// 5 MINUTES OR AFTER 100 DOCUMENTS", while "-1" and "0" with sync off give a
					// bare ASYNC.
					if(!getFlushEveryMinutes().equals("") && Integer.valueOf(getFlushEveryMinutes()).intValue() > 0){
						sql +="FLUSH EVERY " +getFlushEveryMinutes() +" MINUTES ";
						flushed = true;
					}
					if(!getFlushAfterDocuments().equals("") && Integer.valueOf(getFlushAfterDocuments()).intValue() > 0){
						if(flushed){
							sql += "OR ";
						}else{
							sql += "FLUSH ";
						}
						
						sql +="AFTER " +getFlushAfterDocuments() +" DOCUMENTS ";
					}
				}
			  
			//{FUZZY SEARCH INDEX ON | FUZZY SEARCH INDEX OFF} 
			  
			    if(isFuzzySearchIndex()){		          	  
			    	// Only ON is written; when fuzzy search is off the clause is left out.
			    	sql +=" FUZZY SEARCH INDEX ON ";
			    }

			    if(!getPhraseIndexRatio().equals("") && !getPhraseIndexRatio().equals("0") &&  !getPhraseIndexRatio().equals("")){
			    	sql +="PHRASE INDEX RATIO " +getPhraseIndexRatio() +" " ;
				  }
				  
				if(getConfiguration() != null && ! getConfiguration().equals("")){
					sql +="CONFIGURATION '" +getConfiguration() +"' " ;
				}
			
				//<search_only> ::= [ SEARCH ONLY [ON | OFF] ]
				if(isSearchOnly()){
					// SEARCH ONLY and FAST PREPROCESS are always written, as ON or OFF.
					sql +="SEARCH ONLY ON ";
				}else{
					sql +="SEARCH ONLY OFF ";
				}
				//<fast_preprocess> ::= [ FAST PREPROCESS [ON | OFF] ]
				if(isFastPreprocess()){
					sql +="FAST PREPROCESS ON ";
				}else{
					sql +="FAST PREPROCESS OFF ";
				}
				
				if(isTextMining())					
					sql +="TEXT MINING ON ";
				
				if(isTextAnalysis())					
					sql +="TEXT ANALYSIS ON ";
				

				// This is the last clause, so it gets no trailing space.
				if (getTokenSeparators() != null )
			   sql +="TOKEN SEPARATORS '" + getTokenSeparators()+ "'";
		 
		return sql;
	}
	
	
	/**
	 * Returns true when the copy has no comment and the current comment is non-empty, or when both
	 * comments exist and differ after CRLF is turned into LF, so "a\r\nb" and "a\nb" count as
	 * equal. It returns false when there is no copy or the current comment is null.
	 */
	public boolean getIsDirtyComment(){
		if((m_alterIndex!= null) && (m_alterIndex.getComment() == null) 
				&& (m_comment != null) && m_comment.length() > 0){
			return true;
		}else if(m_alterIndex!= null && m_alterIndex.getComment() != null && m_comment != null){
			String temp = m_alterIndex.getComment().replaceAll("\r\n", "\n");
			String temp2 = m_comment.replaceAll("\r\n", "\n");
			return !temp.equals(temp2);
		}
		return false;
	}
	
@Override
	  public Object clone() {
	// Passes the current mode, so a mode-1 clone is marked dirty by the constructor; index columns
	// and the alter copy are cloned one by one.
	FullTextIndex idx = new FullTextIndex(super.getSchema(), super.getTableName(), super.getName(),
				super.getIndexType(), m_ColumnName,m_LanguageColumn, m_MimeTypeColumn, m_MimeType,
				m_LanguageDetection,m_FastPreprocess,m_FuzzySearchIndex,m_SearchOnly,m_IsExplicit,
				m_FlushAfterDocuments,m_FlushEveryMinutes,m_Configuration,m_PhraseIndexRatio,m_TextMining
		   ,m_TextAnalysis,this.getMode(),m_token_separator,m_tokenSeparatorSupported);
	idx.setIndexPosition(m_pos);
	idx.setMode(m_mode);
	for(int i=0; i < m_indexColumns.size(); i++){
		IndexColumn tmp =  m_indexColumns.get(i);
		idx.addIndexColumn((IndexColumn)tmp.clone());
	}
	if(m_alterIndex != null)
		idx.m_alterIndex = (FullTextIndex) m_alterIndex.clone();
	return idx;
	}

@Override
	public String getIndexColumnsAsString(){
		// Returns the double-quoted column name, or a localized prompt when the name is blank.
		if(m_ColumnName!=null && m_ColumnName.trim().length() > 0)
			return "\"" + m_ColumnName+ "\"";
		return Resources.Index_Define_Column_YMSG;
	}
	
}
