package com.klg.jclass.schart;

import java.util.List;
import java.util.Map;

/**
 * A chart drawer that can tell the shapes it drew, for image maps. Each shape is put into the
 * pick table with the JCDataIndex it stands for.
 */
public interface DrawableBounding {

	public void initializeBoundingCalcs();

	/**
	 * The shown drawers return null before drawing and accept a null pickTable, which skips the
	 * indexing.
	 */
	public List getBoundingShapeList(ImageMapRules rules, Map pickTable);
}
