package com.klg.jclass.schart;

import java.text.MessageFormat;

/**
 * The href and the extra attributes of each image-map tag, as MessageFormat patterns over the
 * data view index {0}, the series index {1} and the point index {2}.
 */
public class ImageMapTagRules {

	private String hrefPattern;
	private String extrasPattern;

	public ImageMapTagRules(String hrefPattern, String extrasPattern) {
		this.hrefPattern = hrefPattern;
		this.extrasPattern = extrasPattern;
	}

	public String getHrefTagString(ImageMapRules rules, int dataViewIndex, int series, int point) {
		return format(hrefPattern, dataViewIndex, series, point);
	}

	public String getExtrasTagString(ImageMapRules rules, int dataViewIndex, int series, int point) {
		return format(extrasPattern, dataViewIndex, series, point);
	}

	/**
	 * The indexes are passed as strings so MessageFormat does not group their digits: point 1234
	 * stays "1234", not "1,234". In the patterns a single quote starts quoted text, so a literal
	 * quote must be written as two.
	 */
	private static String format(String pattern, int dataViewIndex, int series, int point) {
		// A null pattern gives a null string, which the tag generator writes as NOHREF or as no
		// extras.
		if (pattern == null) {
			return null;
		}
		return MessageFormat.format(pattern, new Object[] {String.valueOf(dataViewIndex),
			String.valueOf(series), String.valueOf(point)});
	}
}
