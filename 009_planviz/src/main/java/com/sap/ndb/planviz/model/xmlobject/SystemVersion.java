/*
 * Holds server build information as strings: version, branch, git hash, merge time, weekstone,
 * compile date, host and type. The fields are filled either from a JSON object string or directly
 * from eight strings. isParsed tells callers whether the fields came from a usable source or were
 * left null.
 */
package com.sap.ndb.planviz.model.xmlobject;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SystemVersion {
	private static final Logger logger = LoggerFactory.getLogger(SystemVersion.class.getName());
	private String version;
	private String branch;
	private String gitHash;
	private String gitMergeTime;
	private String weekstone;
	private String compileDate;
	private String compileHost;
	private String compileType;
	private boolean isParsed = false;

	// Expects a JSON object with the keys Version, Branch, GitHash, GitMergeTime,
	// Weekstone, CompileDate, CompileHost and CompileType.
	public SystemVersion(String jsonStr) {
		JsonParser parser = new JsonParser();
		try {
			JsonElement je = parser.parse(jsonStr);
			// A valid JSON value that is not an object, such as an array or a bare string, leaves
			// every field null and isParsed false.
			if (je.isJsonObject()) {
				JsonObject jo = je.getAsJsonObject();
				version = getValue(jo.get("Version"));
				branch = getValue(jo.get("Branch"));
				gitHash = getValue(jo.get("GitHash"));
				gitMergeTime = getValue(jo.get("GitMergeTime"));
				weekstone = getValue(jo.get("Weekstone"));
				compileDate = getValue(jo.get("CompileDate"));
				compileHost = getValue(jo.get("CompileHost"));
				compileType = getValue(jo.get("CompileType"));
				isParsed = true;
			}
		} catch (JsonSyntaxException e) {
			// Syntax errors are logged and swallowed, so the instance is still built, with null
			// fields and isParsed false.
			logger.error("Error while parsing system version information (wrong JSON syntax)", e);
		}
	}

	public SystemVersion(String strVersion, String strBranch, String strGitHash, String strGitMergeTime,
			String strWeekstone,
			String strCompileDate, String strCompiltHost, String strCompileType) {
		this.version = strVersion;
		this.branch = strBranch;
		this.gitHash = strGitHash;
		this.gitMergeTime = strGitMergeTime;
		this.weekstone = strWeekstone;
		this.compileDate = strCompileDate;
		this.compileHost = strCompiltHost;
		this.compileType = strCompileType;
		// Values are stored as given, including null, and this instance counts as parsed in every
		// case.
		isParsed = true;
	}

	private String getValue(JsonElement elem) {
		// A key missing from the object reads as an empty string rather than null, so after a
		// successful parse no field is null.
		if (elem == null) {
			return "";
		}
		return elem.getAsString();
	}

	public String getVersion() {
		return version;
	}

	public String getBranch() {
		return branch;
	}

	public String getGitHash() {
		return gitHash;
	}

	public String getGitMergeTime() {
		return gitMergeTime;
	}

	public String getWeekstone() {
		return weekstone;
	}

	public String getCompileDate() {
		return compileDate;
	}

	public String getCompileHost() {
		return compileHost;
	}

	public String getCompileType() {
		return compileType;
	}

	public boolean isParsed() {
		return isParsed;
	}
}
