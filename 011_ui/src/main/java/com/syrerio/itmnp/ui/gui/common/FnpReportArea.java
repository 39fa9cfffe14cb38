package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.skins.base.BaseContainerStyleInfo;
import com.ibm.psw.wcl.skins.base.BaseTableStyleInfo;
import com.ibm.psw.wcl.skins.base.BaseTextComponentStyleInfo;
import com.ibm.psw.wcl.skins.base.BaseWizardStyleInfo;

/**
 * This class is used to create an area
 * that will act as a place to hold
 * various report tables.
 * 
 */
public class FnpReportArea extends WBoxLayout
{
	private static final String 		copyright	= "\n\nLicensed Materials - Property of Sample Vendor\n5698-FNP\n(C) Copyright Sample Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n";
	public static final String 			CLASSNAME	= (FnpReportArea.fnpReportAreaClass == null ? (FnpReportArea.fnpReportAreaClass = FnpReportArea.loadClass("com.syrerio.itmnp.ui.gui.common.FnpReportArea")) : FnpReportArea.fnpReportAreaClass).getName();

	/** Resource Id Strings */
	private static final String 		TitleID 	= "ReportAreaTitle";

	/** The report area's title */
	private String      title_;

	/** Title holder box */
	private WBoxLayout  titleBox_;

	/** The inner box to hold all of the report area's contents */
	private WBoxLayout  innerBox_;

	static Class fnpReportAreaClass;

	/**
	 * Creates a new bordered report area with an empty title.
	 */
	public FnpReportArea()
	{
		this(null);
	}

	/**
	 * Creates a new bordered vertical report area with the title at the top left.
	 * @param title - The title for the area.
	 */
	public FnpReportArea(String title)
	{
		//Set up references
		title_ 	= title;

		// Report areas stack their contents vertically with a 12 pixel gap and span the full
		// width.
		setVertical();
		setGap(12);
		setWidth("100%");

		//Make sure the title will show
		if(title_ == null)
		{
			// Replacing a null title with an empty string ensures slot 0 always holds a title
			// component, which setTitle depends on.
			title_ = "";
		}

		//Create the title component
		WTextComponent wtc = makeTitle(title_);

		//Put title at top left
		add(wtc, 0);
		setAlignment(wtc, "topleft");


		BaseTableStyleInfo btsi = new BaseTableStyleInfo();
		BaseContainerStyleInfo info = new BaseContainerStyleInfo();

		//Get our colors from the base style info (in this case, those of BaseTableStyleInfo)
		String bgcolor=(String)btsi.getStyleValue("tbl7","background-color");
		String bw=(String)btsi.getStyleValue("tbl1","border-width");
		String bs=(String)btsi.getStyleValue("tbl1","border-style");
		String bc=(String)btsi.getStyleValue("tbl1","border-color");
		String border= bw + " " + bs + " " + bc;
		
		info.setStyleValue("lyt1","background-color", bgcolor);
		info.setStyleValue("lyt1","border-top",border);
		info.setStyleValue("lyt1","border-right",border);
		info.setStyleValue("lyt1","border-bottom",border);
		info.setStyleValue("lyt1","border-left",border);
		this.setStyleInfo(info);
	}

	/**
	 * Creates the title component.
	 *
	 * @param title String
	 * @return WTextComponent
	 */
	public WTextComponent makeTitle(String title)
	{
		WTextComponent titleComp = new WTextComponent(title);

		/* Style and add it */
		BaseWizardStyleInfo bwsi = new BaseWizardStyleInfo();
		BaseTextComponentStyleInfo info = new BaseTextComponentStyleInfo();
		info.setStyleValue("txt", "color",
						   bwsi.getStyleValue("wiz7", "color"));
		info.setStyleValue("txt", "font-weight",
						   bwsi.getStyleValue("wiz7", "font-weight"));
		info.setStyleValue("txt", "white-space", "nowrap");
		titleComp.setStyleInfo(info);
		return titleComp;
	}

	/**
	 * Return the title of this panel
	 * 
	 * @return the title of this panel
	 */
	public String getTitle()
	{
		return title_;
	}

	/**
	 * Set the title of this area
	 * 
	 * @param title
	 */
	public void setTitle(String title)
	{
		title_ = title;
		// The new title is stored as given, so a null title is not replaced with "" here, unlike
		// in the constructor.
		remove(0);
		WTextComponent wtc = makeTitle(title);
		add(wtc, 0);
		setAlignment(wtc, "topleft");
	}

	/**
	 * Adds the component passed in to the report area.
	 *
	 * @param c WComponent
	 */
	public void addComp(WComponent c)
	{
		//Establish the width of the table, and center it
		WBoxLayout wbl = new WBoxLayout();
		// Each component is wrapped in its own box at 85% width and centred within the full-width
		// area.
		wbl.setWidth("85%");
		wbl.add(c);
		add(wbl);
		setAlignment(wbl, "center");
	}

	/**
	 * Adds the component passed in to the report area at the given position.
	 *
	 * @param c WComponent
	 * @param x position
	 */
	public void addComp(WComponent c, int x)
	{
		//Establish the width of the table, and center it
		WBoxLayout wbl = new WBoxLayout();
		wbl.setWidth("85%");
		wbl.add(c);
		// An index of 0 places the component before the title, so the next setTitle removes that
		// component instead of the title.
		add(wbl, x);
		setAlignment(wbl, "center");
	}

	/**
	 * Remove all components in the area.
	 */
	public void removeCompAll()
	{
		// This also removes the title, so a later setTitle would remove the first added component.
		this.removeAll();
	}
	
	/**
	 * Loads the class specified by className, mapping a
	 * ClassNotFoundException to a linkage error.
	 *
	 * @param className java.lang.String
	 * @return java.lang.Class
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
