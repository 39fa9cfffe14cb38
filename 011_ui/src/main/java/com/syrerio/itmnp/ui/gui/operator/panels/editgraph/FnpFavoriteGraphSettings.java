/*
 * Stores a saved favorite graph: its graph settings, the page ID and page name, the favorite's
 * name and a vector of graph rows, each with a plain getter and setter.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.editgraph;

import java.io.Serializable;
import java.util.Vector;

public class FnpFavoriteGraphSettings extends FnpEditGraphSettings implements
		Serializable {

	protected FnpEditGraphSettings graphSettings_ = null;

	protected Vector graphRowsVector_ = null;

	protected String pageID_ = null;

	protected String pageName_ = null;

	protected String favGraphName_ = null;

	/**
	 * All five fields stay null; the implicit super() call still adds the trace logger to its
	 * group.
	 */
	public FnpFavoriteGraphSettings() {
	}

	public FnpFavoriteGraphSettings(FnpEditGraphSettings graphSettings,
			Vector graphRowsVector, String pageID, String pageName,
			String favGraphName) {
		// super copies each inherited setting from graphSettings, and graphSettings_ then keeps
		// that same object, so setters later called on either one do not reach the other, while
		// the arrays and calendars stay shared.
		super(graphSettings);

		graphSettings_ = graphSettings;
		graphRowsVector_ = graphRowsVector;
		pageID_ = pageID;
		pageName_ = pageName;
		favGraphName_ = favGraphName;
	}
	
	public FnpEditGraphSettings getGraphSettings() {
		return graphSettings_;
	}
	
	public void setGraphSettings(FnpEditGraphSettings graphSettings) {
		graphSettings_ = graphSettings;
	}
	
	public Vector getGraphRowsVector() {
		return graphRowsVector_;
	}

	public void setGraphRowsVector(Vector graphRowsVector) {
		graphRowsVector_ = graphRowsVector;
	}
	
	public String getPageID() {
		return pageID_;
	}
	
	public void setPageID(String pageID) {
		pageID_ = pageID;
	}

	public String getPageName() {
		return pageName_;
	}
	
	public void setPageName(String pageName) {
		pageName_ = pageName;
	}
	
	public String getFavoriteGraphName() {
		return favGraphName_;
	}
	
	public void setFavoriteGraphName(String favGraphName) {
		favGraphName_ = favGraphName;
	}
}
